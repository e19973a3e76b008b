// Stand-in for Minecraft 1.5.2's CreativeTabs (host, not rebuilt): a labelled tab that lists the items set on it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String label;

	/**
	 * Takes no index and joins no tab list, unlike the game's constructor.
	 */
	public CreativeTabs(String label) {
		this.label = label;
	}

	public String func_78024_c() {
		return "itemGroup." + label;
	}

	public abstract int func_78012_e();

	public void func_78018_a(List list) {
		for (Item item : Item.field_77698_e) {
			if (item != null && item.func_77640_w() == this)
				item.func_77633_a(item.field_77779_bT, this, list);
		}
	}
}
