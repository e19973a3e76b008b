// Stand-in for Minecraft 1.5.2's ItemStack (host, not rebuilt): id, damage, size and tag, as the game keeps them.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	public int field_77993_c;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(int id, int size, int damage) {
		field_77993_c = id;
		field_77994_a = size;
		itemDamage = damage;
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item, int size, int damage) {
		this(item.field_77779_bT, size, damage);
	}

	public Item func_77973_b() {
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public void func_77964_b(int damage) {
		itemDamage = damage;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	/** Same id and damage; size and tag aside. */
	public boolean func_77969_a(ItemStack other) {
		return field_77993_c == other.field_77993_c && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return a == null || b == null ? a == b : a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag) {
		stackTagCompound = tag;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound data) {
		// Written as ints, where the game writes id and Damage as shorts and Count as a byte.
		data.func_74768_a("id", field_77993_c);
		data.func_74768_a("Count", field_77994_a);
		data.func_74768_a("Damage", itemDamage);
		if (stackTagCompound != null)
			data.func_74782_a("tag", stackTagCompound);
		return data;
	}

	public static ItemStack func_77949_a(NBTTagCompound data) {
		ItemStack stack = new ItemStack(data.func_74762_e("id"), data.func_74762_e("Count"), data.func_74762_e("Damage"));
		stack.stackTagCompound = (NBTTagCompound) data.tags.get("tag");
		return stack;
	}

	@Override
	public String toString() {
		// The game prints the item's name where this prints the id.
		return field_77994_a + "x" + field_77993_c + "@" + itemDamage;
	}
}
