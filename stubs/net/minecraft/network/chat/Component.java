// Stand-in for Minecraft. Also plays MutableComponent.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final String text;
    private final Object[] args;

    private Component(String key, String text, Object... args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key, null);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, null, args);
    }

    public static Component m_237113_(String text) {
        return new Component(null, text);
    }

    public static Component m_237119_() {
        return m_237113_("");
    }

    /**
     * Formatting is dropped here; Minecraft applies it to the style.
     */
    public Component m_130940_(ChatFormatting style) {
        return this;
    }

    // Through assets/NAMESPACE/lang/en_us.json, NAMESPACE being the key's second part.
    public String getString() {
        if (key == null) {
            return text;
        }
        String[] parts = (key + ".").split("\\.");
        JsonObject language = LANGUAGES.computeIfAbsent(parts[1], Component::load);
        if (!language.has(key)) {
            return key;
        }
        // Uses String.format here; Minecraft's translation only handles %s, %n$s and %%.
        return String.format(language.get(key).getAsString(), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    private static JsonObject load(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
