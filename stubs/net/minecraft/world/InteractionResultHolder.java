// Stand-in for Minecraft. Result plays InteractionResult.
package net.minecraft.world;

public record InteractionResultHolder<T>(Result result, T object) {
    /**
     * Lacks FAIL and CONSUME_PARTIAL.
     */
    public enum Result {
        SUCCESS, CONSUME, PASS
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? Result.SUCCESS : Result.CONSUME, object);
    }
}
