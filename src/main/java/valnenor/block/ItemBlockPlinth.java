/*
 * Item form of the plinth block: func_77647_b returns the damage value unchanged, the display name
 * is always "Mystical Plinth", and the rarity is uncommon.
 */
package valnenor.block;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockPlinth extends ItemBlock {
	public ItemBlockPlinth(int blockId) {
		super(blockId);

		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	public String func_77628_j(ItemStack stack) {
		return "Mystical Plinth";
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.uncommon;
	}

}
