// Stand-in for Minecraft 1.5.2's MathHelper (host, not rebuilt).
package net.minecraft.util;

public class MathHelper {
	public static float func_76126_a(float value) {
		// Exact sine, where the game reads a lookup table.
		return (float) Math.sin(value);
	}
}
