// Stand-in for Minecraft 1.5.2's GuiContainer (host, not rebuilt): a screen over a container, centred by its
// size; it becomes the player's open container and draws its background, then its foreground.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container field_74193_d;
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	protected int field_74198_m;
	protected int field_74197_n;

	public GuiContainer(Container container) {
		field_74193_d = container;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_73882_e.field_71439_g.field_71070_bA = field_74193_d;
		field_74198_m = (field_73880_f - field_74194_b) / 2;
		field_74197_n = (field_73881_g - field_74195_c) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Draws only these two layers, where the game also draws the default background, slots,
		// held item and tooltips.
		func_74185_a(partialTicks, mouseX, mouseY);
		func_74189_g(mouseX, mouseY);
	}

	protected void func_74189_g(int mouseX, int mouseY) {
	}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
