// Stand-in for Minecraft 1.5.2's ItemBlock (host, not rebuilt): serves block id + 256 and places it against
// the clicked side with the metadata func_77647_b gives.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	private final int blockID;

	public ItemBlock(int id) {
		super(id);
		blockID = id + 256;
	}

	@Override
	public CreativeTabs func_77640_w() {
		return Block.field_71973_m[blockID].func_71882_w();
	}

	@Override
	public void func_77633_a(int itemId, CreativeTabs tab, List list) {
		Block.field_71973_m[blockID].func_71879_a(itemId, tab, list);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		int[] offset = { 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0 };
		if (stack.field_77994_a == 0)
			return false;
		// Places without the game's checks for room, permission and placeability, and skips its
		// sound and placement callbacks.
		world.func_72832_d(x + offset[side * 3], y + offset[side * 3 + 1], z + offset[side * 3 + 2], blockID, func_77647_b(stack.func_77960_j()), 3);
		stack.field_77994_a--;
		return true;
	}
}
