// Stand-in for Minecraft 1.5.2's ICrafting (host, not rebuilt): what watches a container, such as the server's
// link to a client.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Lacks the game's method for sending a container's whole contents.
 */
public interface ICrafting {
	void func_71111_a(Container container, int slot, ItemStack stack);

	void func_71112_a(Container container, int bar, int value);
}
