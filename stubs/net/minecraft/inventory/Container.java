// Stand-in for Minecraft 1.5.2's Container (host, not rebuilt): the slot list, stack merging, and change
// detection that tells the crafters (the server's link to a client) of changed slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();
	public List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public void func_75132_a(ICrafting crafter) {
		// Adds a duplicate again, where the game throws, and it skips the game's full-contents
		// send before the change check.
		field_75149_d.add(crafter);
		func_75142_b();
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack stack = ((Slot) field_75151_b.get(i)).func_75211_c();
			if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), stack)) {
				stack = stack == null ? null : stack.func_77946_l();
				field_75153_a.set(i, stack);
				for (Object crafter : field_75149_d)
					((ICrafting) crafter).func_71111_a(this, i, stack);
			}
		}
	}

	public void func_75141_a(int slot, ItemStack stack) {
		((Slot) field_75151_b.get(slot)).func_75215_d(stack);
	}

	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	public void func_75134_a(EntityPlayer player) {
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public void func_75137_b(int bar, int value) {
	}

	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		// Always null, where the game's base version returns the slot's current stack.
		return null;
	}

	/** Fills stacks of the same item in slots start to end - 1 (backwards when reverse), then the first empty one. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
				Slot slot = (Slot) field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.func_75211_c();
				if (pass == 0 && held != null && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack)) {
					int room = Math.min(stack.field_77994_a, held.func_77976_d() - held.field_77994_a);
					if (room > 0) {
						held.field_77994_a += room;
						stack.field_77994_a -= room;
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && held == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
