/*
 * Block entity that turns an item in slot 0 into another entry of the same ore dictionary name,
 * shown in slot 2, and merges the converted items into slot 1. On the server, each func_70316_g
 * call rebuilds the candidate list from the ore name whenever slot 0 changes, and picks a default
 * entry. Client commands sent by sendPacket step through that list or run convert through
 * handlePacket. convList, convSelection and convItem together hold the current choice. On the
 * client the same tick only animates the book toward the nearest player.
 */
package valnenor.block;

import cofh.network.PacketCoFH;
import cofh.network.TinyPacketHandler;
import cofh.util.CoreUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.oredict.OreDictionary;

import valnenor.ValneNor;
import valnenor.core.ILexicon;
import valnenor.core.LexiconManager;
import valnenor.core.OTProps;

public class TileLexicon extends TileArtifact implements ILexicon, ISidedInventory {
	public ItemStack[] inventory = new ItemStack[ILexicon.INV_SIZE];
	public byte facing = 3;
	/**
	 * Ore dictionary entries for the name of slot 0's item; null when there is no usable name.
	 */
	ArrayList convList;
	/**
	 * Index of the chosen entry in convList; -1 marks a cleared list that func_70316_g rebuilds
	 * and matches against convItem again.
	 */
	int convSelection;
	/**
	 * Reference stack for the current choice; func_70316_g compares slot 0 with it to decide
	 * whether the list must be rebuilt.
	 */
	ItemStack convItem;
	public int convListSize;
	
	//Book animation variables
	public float pageFlip;
	public float pageFlipPrev;
	public float pageFlipTarget;
	public float pageFlipSpeed;
	public float bookSpread;
	public float bookSpreadPrev;
	public float bookRotation2;
	public float bookRotationPrev;
	public float bookRotation;

	/**
	 * Moves slot 0 into slot 1 as the slot 2 item, in one of three cases. If slot 1 is empty it
	 * gets the whole slot 0 amount. If the sum is over slot 1's func_77976_d limit, only the
	 * difference moves: with a limit of 64, 60 in slot 1 and 10 in slot 0, diff is 4, so slot 1
	 * ends at 64 and slot 0 keeps 6. Otherwise all of slot 0 is added and slot 0 is emptied.
	 */
	private void convert() {
		if (!canConvert())
			return;

		// Records the output, so the next tick sees slot 0 as equivalent and keeps the selection
		// instead of resetting it to the first entry.
		convItem = inventory[2].func_77946_l();
		
		if (inventory[1] == null) {
			inventory[1] = inventory[2].func_77946_l();
			inventory[1].field_77994_a = inventory[0].field_77994_a;
			inventory[0] = null;

		} else if (inventory[1].field_77994_a + inventory[0].field_77994_a > inventory[1].func_77976_d()) {
			final int diff = inventory[1].func_77976_d() - inventory[1].field_77994_a;
			inventory[1].field_77994_a = inventory[1].func_77976_d();
			inventory[0].field_77994_a -= diff;
		} else {
			inventory[1].field_77994_a += inventory[0].field_77994_a;
			inventory[0] = null;
		}
	}
	
	public void updateAnimation() {
	        bookSpreadPrev = bookSpread;
	        bookRotationPrev = bookRotation2;
	        EntityPlayer nearestPlayer = field_70331_k.func_72977_a(field_70329_l + 0.5F, field_70330_m + 0.5F, field_70327_n + 0.5F, 3.0D);

	        if (nearestPlayer != null) {
	        	double deltaX = nearestPlayer.field_70165_t - (field_70329_l + 0.5F);
	        	double deltaZ = nearestPlayer.field_70161_v - (field_70327_n + 0.5F);
	        	bookRotation = (float)Math.atan2(deltaZ, deltaX);
	        	bookSpread += 0.1F;

	        	// While the book is still opening, and at random about once in 40 ticks after
	        	// that, a new page target is picked; the loop repeats until the target really
	        	// changes.
	        	if (bookSpread < 0.5F || field_70331_k.field_73012_v.nextInt(40) == 0) {
	        		float previousFlip = pageFlipTarget;

	        		do {
	        			pageFlipTarget += field_70331_k.field_73012_v.nextInt(4) - field_70331_k.field_73012_v.nextInt(4);
	        		} while (previousFlip == pageFlipTarget);
	        	}
	        } else {
	        	bookRotation += 0.02F;
	        	bookSpread -= 0.1F;
	        }

	        // Both angles are wrapped into [-π, π) so their difference below measures the short
	        // way round.
	        while (bookRotation2 >= (float)Math.PI) {
	        	bookRotation2 -= ((float)Math.PI * 2F);
	        }

	        while (bookRotation2 < -(float)Math.PI) {
	        	bookRotation2 += ((float)Math.PI * 2F);
	        }

	        while (bookRotation >= (float)Math.PI) {
	        	bookRotation -= ((float)Math.PI * 2F);
	        }

	        while (bookRotation < -(float)Math.PI) {
	        	bookRotation += ((float)Math.PI * 2F);
	        }

	        float rotationDelta;

	        // Wraps the difference the same way. For example, with bookRotation 3.0 and
	        // bookRotation2 -3.0 the raw delta of 6.0 becomes about -0.283, so the book turns
	        // 0.113 across ±π rather than nearly a full circle.
	        for (rotationDelta = bookRotation - bookRotation2; rotationDelta >= (float)Math.PI; rotationDelta -= ((float)Math.PI * 2F)) {
	        	;
	        }

	        while (rotationDelta < -(float)Math.PI) {
	        	rotationDelta += ((float)Math.PI * 2F);
	        }

	        bookRotation2 += rotationDelta * 0.4F;

	        if (bookSpread < 0.0F) {
	        	bookSpread = 0.0F;
	        }

	        if (bookSpread > 1.0F) {
	        	bookSpread = 1.0F;
	        }

	        pageFlipPrev = pageFlip;
	        // Eases toward the target by 40% of the gap, capped at ±0.2 per tick; a gap of 2 gives
	        // 0.8, which is clamped to 0.2.
	        float flipDelta = (pageFlipTarget - pageFlip) * 0.4F;
	        final float maxFlip = 0.2F;

	        if (flipDelta < -maxFlip) {
	        	flipDelta = -maxFlip;
	        }

	        if (flipDelta > maxFlip) {
	        	flipDelta = maxFlip;
	        }

	        pageFlipSpeed += (flipDelta - pageFlipSpeed) * 0.9F;
	        pageFlip += pageFlipSpeed;
	}

	@Override
	public void func_70316_g() {

		// Client worlds only animate; all list and slot logic runs on the server.
		if (CoreUtils.isClientWorld(field_70331_k)) {
			updateAnimation();
			return;
		}

		// A new item in slot 0, or one not equivalent to convItem, rebuilds the list and selects
		// its first entry.
		if (inventory[0] != null && (convItem == null || !LexiconManager.equivalentOres(inventory[0], convItem))) {
			final String oreName = LexiconManager.getName(inventory[0]);

			if (oreName == "")
				return;

			convList = OreDictionary.getOres(oreName);
			convListSize = convList.size();

			if (convListSize == 0) {
				inventory[2] = null;
				convList = null;
				convItem = null;
				return;
			} else {
				inventory[2] = (ItemStack)convList.get(0);
				convSelection = 0;
				convItem = inventory[0].func_77946_l();
			}
		} else {
			// After a reset, an equivalent item restores the list and looks for the entry matching
			// convItem so the earlier choice survives. If none matches, slot 2 and the selection
			// stay as they were.
			if (inventory[0] != null && convSelection == -1 && LexiconManager.equivalentOres(inventory[0], convItem)) {
				final String oreName = LexiconManager.getName(inventory[0]);

				if (oreName == "")
					return;

				convList = OreDictionary.getOres(oreName);
				convListSize = convList.size();

				for (int i = 0; i < convListSize; i++) {
					if (convItem.func_77969_a((ItemStack)convList.get(i))) {
						inventory[2] = (ItemStack)convList.get(i);
						convSelection = i;
						super.func_70316_g();
						return;
					}
				}
				super.func_70316_g();
				return;
			}

			// Clears the list when slot 0 has no usable name, for example after it is emptied;
			// convSelection -1 allows the branch above to rebuild later.
			if (LexiconManager.getName(inventory[0]) == "") {
				inventory[2] = null;
				convList = null;
				convSelection = -1;
				convListSize = 0;
			}
		}
		super.func_70316_g();
	}

	@Override
	public void func_70307_a(NBTTagCompound data) {
		super.func_70307_a(data);
		facing = data.func_74771_c("side.facing");

		// A stored facing of 0 is replaced with the field's default of 3.
		if (facing == 0)
			facing = 3;

		final NBTTagList list = data.func_74761_m("inventory");
		// A fresh array means any slot missing from the saved list loads as empty; entries whose
		// slot lies outside the array are skipped.
		inventory = new ItemStack[inventory.length];
		for (int i = 0; i < list.func_74745_c(); i++) {
			final NBTTagCompound compound = (NBTTagCompound)list.func_74743_b(i);
			final int slot = compound.func_74762_e("slot");

			if (slot >= 0 && slot < inventory.length)
				inventory[slot] = ItemStack.func_77949_a(compound);
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound data) {
		super.func_70310_b(data);
		data.func_74774_a("side.facing", facing);
		final NBTTagList list = new NBTTagList();

		// Only filled slots are written, each tagged with its index so func_70307_a can put it
		// back.
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				final NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a("slot", i);
				inventory[i].func_77955_b(compound);
				list.func_74742_a(compound);
			}
		}
		data.func_74782_a("inventory", list);
	}

	@Override
	public boolean dismantle() {
		// Loops up to func_70302_i_, which is one less than the array length, so the last slot is
		// never dropped. Each stack drops at a random point within the block, with a small random
		// push and an upward lift of 0.2.
		for (int n = 0; n < func_70302_i_(); n++) {
			final ItemStack stack = func_70301_a(n);
			if (stack != null) {
				final float offsetX = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
				final float offsetY = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
				final float offsetZ = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
				final int size = stack.field_77994_a;
				stack.field_77994_a -= size;

				final EntityItem entity = new EntityItem(field_70331_k, field_70329_l + offsetX, field_70330_m + offsetY, field_70327_n + offsetZ, new ItemStack(stack.field_77993_c, size, stack.func_77960_j()));

				// Copies the stack's compound tag onto the dropped item so its data is kept.
				if (stack.func_77942_o())
					entity.func_92059_d().func_77982_d((NBTTagCompound)stack.func_77978_p().func_74737_b());

				entity.field_70159_w = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F;
				entity.field_70181_x = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F + 0.2F;
				entity.field_70179_y = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F;

				field_70331_k.func_72838_d(entity);
			}
		}

		final float artifactOffsetX = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
		final float artifactOffsetY = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
		final float artifactOffsetZ = field_70331_k.field_73012_v.nextFloat() * 0.8F + 0.1F;
		// The block itself always drops as a copy of ValneNor.lexicon, even when every slot is
		// empty.
		final EntityItem artifact = new EntityItem(field_70331_k, field_70329_l + artifactOffsetX, field_70330_m + artifactOffsetY, field_70327_n + artifactOffsetZ, ValneNor.lexicon.func_77946_l());
		artifact.field_70159_w = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F;
		artifact.field_70181_x = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F + 0.2F;
		artifact.field_70179_y = (float)field_70331_k.field_73012_v.nextGaussian() * 0.05F;
		field_70331_k.func_72838_d(artifact);
		return true;
	}

	@Override
	public boolean openGui(EntityPlayer player) {
		player.openGui(ValneNor.instance, OTProps.Artifacts.LEXICON.ordinal() + OTProps.TILEOFFSET, field_70331_k, field_70329_l, field_70330_m, field_70327_n);
		return true;
	}

	@Override
	public void handlePacket(int command) {
		switch (command) {
		case OTProps.CONV_LIST_LEFT:
			if (convList != null) {
				// Adding size-1 before the modulo steps back with wrap-around: with 3 entries,
				// selection 0 becomes 2. Slot 2 and convItem both point at the new entry.
				convSelection += convList.size() - 1;
				convSelection %= convList.size();
				convItem = (ItemStack)convList.get(convSelection);
				inventory[2] = convItem;
			}
			return;
		case OTProps.CONV_LIST_RIGHT:
			if (convList != null) {
				convSelection += 1;
				convSelection %= convList.size();
				convItem = (ItemStack)convList.get(convSelection);
				inventory[2] = convItem;
			}
			return;
		case OTProps.CONVERT:
			convert();
			return;
		}
	}

	@Override
	public void sendPacket(int command) {
		// Only the client sends. The packet holds the block's x, y and z, then the command number
		// that handlePacket switches on.
		if (CoreUtils.isClientWorld(field_70331_k)) {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream data = new DataOutputStream(bytes);
			try {
				data.writeInt(field_70329_l);
				data.writeInt(field_70330_m);
				data.writeInt(field_70327_n);
				data.writeInt(command);
			} catch (final IOException ex) {
				ex.printStackTrace();
			}
			PacketDispatcher.sendPacketToServer(PacketCoFH.getTinyPacket(TinyPacketHandler.PACKET_TILE, bytes));
		}
	}

	@Override
	public boolean canConvert() {
		// Requires valid ores in slots 0 and 2 that are equivalent but not the same item, and slot
		// 1 either empty or holding the slot 2 item below its func_77976_d limit.
		return !LexiconManager.invalidOre(inventory[0]) && !LexiconManager.invalidOre(inventory[2]) && !inventory[0].func_77969_a(inventory[2]) && LexiconManager.equivalentOres(inventory[0], inventory[2]) && (inventory[1] == null || inventory[1].func_77969_a(inventory[2]) && inventory[1].field_77994_a < inventory[1].func_77976_d());
	}

	@Override
	public boolean hasMultipleEntries() {
		return convListSize > 1;
	}

	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return func_70300_a(player);
	}

	@Override
	public int getConvListSize() {
		return convListSize;
	}

	@Override
	public void setConvListSize(int size) {
		convListSize = size;
	}

	@Override
	public int func_70302_i_() {
		// Reports one slot fewer than the array holds, so the last slot lies outside the reported
		// range.
		return inventory.length - 1;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return inventory[i];
	}

	@Override
	public ItemStack func_70298_a(int i, int amount) {
		// Takes the whole stack when the request covers it; otherwise splits off the amount, and
		// clears the slot if the split leaves nothing.
		if (inventory[i] != null) {
			if (inventory[i].field_77994_a <= amount) {
				final ItemStack stack = inventory[i];
				inventory[i] = null;
				return stack;
			}

			final ItemStack stack = inventory[i].func_77979_a(amount);

			if (inventory[i].field_77994_a <= 0)
				inventory[i] = null;

			return stack;
		} else
			return null;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		if (inventory[i] != null) {
			final ItemStack stack = inventory[i];
			inventory[i] = null;
			return stack;
		} else
			return null;
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		inventory[i] = stack;
		// Amounts above func_70297_j_, which is 64, are clamped on the stack that was passed in
		// and is now held by the slot.
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
	}

	@Override
	public String func_70303_b() {
		return OTProps.ARTIFACT_NAMES[OTProps.Artifacts.LEXICON.ordinal()];
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {

	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// True only while the world still has this exact object at this position.
		return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		return true;
	}

	@Override
	public int[] func_94128_d(int side) {
		// Returns the single index 0 for every side.
		return new int[] { 0 };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemstack, int side) {
		return true;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemstack, int side) {
		return true;
	}
}
