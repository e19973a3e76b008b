/*
 * Wrench item named OTProps.WRENCH_NAME, shown in the mod's tab with the valnenor:OmniWrench icon.
 * It has no use action of its own, and the plinth is what reacts to it.
 */
package valnenor.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import valnenor.ValneNor;
import valnenor.core.OTProps;

/**
 * Sneak-use on a plinth is handled by the plinth itself, through Utils.isHoldingWrench.
 */
public class ItemWrench extends Item {
	public static boolean enable;
	public static boolean enableIC2Logging;

	public ItemWrench(int id) {
		super(id);

		this.func_77625_d(1);
		this.func_77664_n();
		this.func_77637_a(ValneNor.tab);
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		return OTProps.WRENCH_NAME;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister ir) {
		this.field_77791_bV = ir.func_94245_a("valnenor:OmniWrench");
	}
}
