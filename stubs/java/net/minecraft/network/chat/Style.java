/*
 * Stand-in for Minecraft's Style: here only the colour of a text.
 */
package net.minecraft.network.chat;

import org.jetbrains.annotations.Nullable;

import net.minecraft.ChatFormatting;

public record Style(@Nullable ChatFormatting color) {
    public static final Style EMPTY = new Style(null);
}
