// Stand-in for Minecraft 1.5.2's client (host, not rebuilt): its render engine, font, player and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final RenderEngine field_71446_o = new RenderEngine();
	public final FontRenderer field_71466_p = new FontRenderer();
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public void func_71373_a(GuiScreen screen) {
		field_71462_r = screen;
		// Fixed at 427 by 240; Minecraft scales the size to the window.
		screen.func_73872_a(this, 427, 240);
	}
}
