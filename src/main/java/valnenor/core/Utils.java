/*
 * Reports whether the player's held stack is an ItemWrench, which the plinth checks when a
 * sneaking player uses it.
 */
package valnenor.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import valnenor.item.ItemWrench;

public class Utils {

	/**
	 * False for an empty hand as well as for any other item.
	 */
	public static boolean isHoldingWrench(EntityPlayer player) {

		ItemStack held = player.func_71045_bC();
		return held != null && held.func_77973_b() instanceof ItemWrench;
	}

}
