// Stand-in for Minecraft 1.5.2's RenderEngine (host, not rebuilt): binding a texture looks the PNG up on the
// class path and fails loudly when it is missing; bound keeps the last one.
package net.minecraft.client.renderer;

public class RenderEngine {
	public String bound;

	public static void find(String path) {
		// The game substitutes a placeholder texture here instead of throwing.
		if (RenderEngine.class.getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
	}

	public void func_98187_b(String path) {
		find(path);
		bound = path;
	}
}
