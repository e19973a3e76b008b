// Stand-in for Minecraft 1.5.2's Material (host, not rebuilt).
package net.minecraft.block.material;

public class Material {
	public static final Material field_76246_e = new Material();
}
