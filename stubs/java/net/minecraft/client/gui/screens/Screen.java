/*
 * Stand-in for Minecraft's Screen: here only the client's Shift key, which the game sets as the
 * keyboard reports it.
 */
package net.minecraft.client.gui.screens;

public class Screen {
    private static boolean shiftDown;

    public static boolean hasShiftDown() {
        return shiftDown;
    }

    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }
}
