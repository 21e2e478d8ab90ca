/*
 * Stand-in for Minecraft's MutableComponent: a literal text, or a translation key with its
 * arguments, and a style.
 */
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    /** Null for a literal text; otherwise text is a translation key. */
    @Nullable
    private final Object[] args;
    private Style style = Style.EMPTY;

    MutableComponent(String text, @Nullable Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        this.style = new Style(format);
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        if (args == null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        return String.format(Locale.ROOT, Language.getInstance().getOrDefault(text), shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
