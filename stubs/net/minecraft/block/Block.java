// Stand-in for Minecraft 1.5.2's Block with Forge's additions (host, not rebuilt): a block takes its id in
// blocksList; the rest does nothing unless the mod's behaviour depends on it.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final Block[] field_71973_m = new Block[4096];
	public static final Block field_72101_ab = new Block(35, Material.field_76246_e);
	public static final Block field_72089_ap = new Block(49, Material.field_76246_e);

	public final int field_71990_ca;
	private CreativeTabs creativeTab;

	public Block(int id, Material material) {
		field_71990_ca = id;
		// A taken id is overwritten; Minecraft throws when the slot is occupied.
		field_71973_m[id] = this;
	}

	/**
	 * Hardness is dropped; Minecraft stores it and raises resistance to match.
	 */
	public Block func_71848_c(float hardness) {
		return this;
	}

	public Block func_71894_b(float resistance) {
		return this;
	}

	public void func_71905_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public Block func_71868_h(int opacity) {
		return this;
	}

	public Block func_71849_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public CreativeTabs func_71882_w() {
		return creativeTab;
	}

	public void func_71879_a(int itemId, CreativeTabs tab, List list) {
		list.add(new ItemStack(itemId, 1, 0));
	}

	public void func_71852_a(World world, int x, int y, int z, int id, int meta) {
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	public int func_71899_b(int meta) {
		return 0;
	}

	/**
	 * Always null; Minecraft returns blockIcon, which registerIcons sets.
	 */
	public Icon func_71858_a(int side, int meta) {
		return null;
	}

	public boolean func_71926_d() {
		return true;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return 0;
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_71862_a(World world, int x, int y, int z, Random rand) {
	}

	public boolean func_71886_c() {
		return true;
	}

	public void func_94332_a(IconRegister register) {
	}
}
