// Stand-in for Minecraft 1.5.2's InventoryPlayer (host, not rebuilt): 36 slots, 0-8 the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	@Override
	public int func_70302_i_() {
		// Gives 36, where the game's inventory also counts four armour slots, making 40.
		return field_70462_a.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return field_70462_a[i];
	}

	@Override
	public ItemStack func_70298_a(int i, int amount) {
		if (field_70462_a[i] == null)
			return null;
		ItemStack taken = field_70462_a[i].func_77979_a(Math.min(amount, field_70462_a[i].field_77994_a));
		if (field_70462_a[i].field_77994_a == 0)
			field_70462_a[i] = null;
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack stack = field_70462_a[i];
		field_70462_a[i] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		field_70462_a[i] = stack;
	}

	@Override
	public String func_70303_b() {
		return "container.inventory";
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Always true, where the game refuses a dead player or one more than 8 blocks away.
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int i, ItemStack stack) {
		return true;
	}
}
