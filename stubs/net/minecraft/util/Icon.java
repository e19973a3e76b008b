// Stand-in for Minecraft 1.5.2's Icon (host, not rebuilt): a registered texture by name.
package net.minecraft.util;

/**
 * The game's Icon is an interface that gives texture coordinates.
 */
public class Icon {
	private final String name;

	public Icon(String name) {
		this.name = name;
	}

	public String func_94215_i() {
		return name;
	}
}
