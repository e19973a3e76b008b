// Replacement for the cofh library's SlotLocked, written from its callers here: takes nothing in, gives nothing out.
package cofh.gui.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotLocked extends Slot {
	public SlotLocked(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return false;
	}
}
