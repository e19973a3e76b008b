// Stand-in for Minecraft 1.5.2's GuiButton (host, not rebuilt): pressed by a click inside it while enabled.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public int field_73741_f;
	public boolean field_73742_g = true;
	public int field_73746_c;
	public int field_73743_d;
	private final int width;
	private final int height;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_73741_f = id;
		field_73746_c = x;
		field_73743_d = y;
		this.width = width;
		this.height = height;
	}

	public boolean func_73736_c(int x, int y) {
		// Ignores visibility, where the game also requires the button to be drawn.
		return field_73742_g && x >= field_73746_c && y >= field_73743_d && x < field_73746_c + width && y < field_73743_d + height;
	}
}
