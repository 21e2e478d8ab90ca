/*
 * Stand-in for Minecraft's Component: a text shown to a player, read against the language files.
 */
package net.minecraft.network.chat;

public interface Component {
    /** The text as a player reads it; a translation key missing from the language files reads as the key. */
    String getString();

    Style getStyle();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
