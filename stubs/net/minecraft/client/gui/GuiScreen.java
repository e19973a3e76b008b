// Stand-in for Minecraft 1.5.2's GuiScreen (host, not rebuilt): shown with a size, it lays out its buttons in
// initGui; a left click on a button calls actionPerformed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	protected Minecraft field_73882_e;
	protected FontRenderer field_73886_k;
	protected List field_73887_h = new ArrayList();
	public int field_73880_f;
	public int field_73881_g;

	public void func_73872_a(Minecraft mc, int width, int height) {
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		field_73887_h.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73876_c() {
	}

	/**
	 * Draws nothing, where the game's screen draws every button in its list here.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_73864_a(int x, int y, int button) {
		for (Object b : field_73887_h) {
			if (button == 0 && ((GuiButton) b).func_73736_c(x, y))
				func_73875_a((GuiButton) b);
		}
	}

	protected void func_73875_a(GuiButton button) {
	}
}
