// Stand-in for Minecraft 1.5.2's FontRenderer (a renderer, not rebuilt): draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		// Returns 0, where the game's drawString returns the x at which the text ended.
		return 0;
	}
}
