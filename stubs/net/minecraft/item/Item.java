// Stand-in for Minecraft 1.5.2's Item (host, not rebuilt): Item(id) takes item id 256 + id in itemsList;
// the rest does nothing unless the mod's behaviour depends on it.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77702_n = new Item(8);
	public static final Item field_77703_o = new Item(9);
	public static final Item field_77717_p = new Item(10);
	public static final Item field_77760_aL = new Item(84);

	public final int field_77779_bT;
	protected Icon field_77791_bV;
	protected int field_77777_bU = 64;
	private CreativeTabs creativeTab;

	public Item(int id) {
		field_77779_bT = 256 + id;
		// Overwrites silently, where the game reports an id conflict before replacing.
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	/**
	 * Ignored here, as are the next two setters, where the game stores each value.
	 */
	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		return this;
	}

	public Item func_77664_n() {
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return creativeTab;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_77633_a(int itemId, CreativeTabs tab, List list) {
		list.add(new ItemStack(itemId, 1, 0));
	}

	public void func_94581_a(IconRegister register) {
	}

	public Icon func_77617_a(int damage) {
		return field_77791_bV;
	}

	public String func_77628_j(ItemStack stack) {
		// The game gives the translated display name instead of this key.
		return "item." + field_77779_bT;
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.common;
	}

	public int func_77647_b(int damage) {
		return 0;
	}
}
