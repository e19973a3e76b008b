// Replacement for GregTech's API, written from its callers here: the wrench list.
package gregtechmod.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class GregTech_API {
	public static final List<ItemStack> sWrenchList = new ArrayList<ItemStack>();

	public static boolean registerWrench(ItemStack wrench) {
		return sWrenchList.add(wrench);
	}
}
