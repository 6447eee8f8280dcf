// Stand-in for AE2.
package appeng.api.ids;

import net.minecraft.resources.ResourceLocation;

public final class AECreativeTabIds {
    public static final ResourceLocation MAIN = new ResourceLocation("ae2", "main");
}
