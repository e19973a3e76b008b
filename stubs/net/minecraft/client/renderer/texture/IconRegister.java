// Stand-in for Minecraft 1.5.2's icon register (host, not rebuilt): "domain:NAME" resolves to
// /mods/domain/textures/<kind>/NAME.png on the class path, kind being blocks or items; a missing PNG fails loudly.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.util.Icon;

public class IconRegister {
	private final String kind;

	public IconRegister(String kind) {
		this.kind = kind;
	}

	public Icon func_94245_a(String name) {
		// A name without a colon fails here, where the game reads it from the game's own textures.
		String[] parts = name.split(":");
		RenderEngine.find("/mods/" + parts[0] + "/textures/" + kind + "/" + parts[1] + ".png");
		return new Icon(name);
	}
}
