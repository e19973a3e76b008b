// Stand-in for Minecraft 1.5.2's ModelRenderer (host, not rebuilt): a model part's pose; drawing does nothing.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78800_c;
	public float field_78796_g;

	public ModelRenderer(ModelBase model) {
	}

	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		// Keeps only x, where the game also stores y and z.
		field_78800_c = x;
	}

	public void func_78785_a(float scale) {
	}
}
