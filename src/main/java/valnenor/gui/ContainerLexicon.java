/*
 * Container for the lexicon screen, which turns the stack in the input slot into another stack
 * registered under the same ore dictionary name. It is backed either by the inner Lexicon
 * inventory or by a TileLexicon, and the change and close handlers act only for the inner one. The
 * change handler builds convList from the input's ore name and shows the chosen entry in slot 2.
 * sendPacket sends button commands to the server, and handlePacket steps the selection or performs
 * the conversion. convListSize goes to listeners through func_71112_a with id 0 and is read back
 * in func_75137_b.
 */
package valnenor.gui;

import cofh.gui.slot.SlotLocked;
import cofh.gui.slot.SlotOutput;
import cofh.network.PacketCoFH;
import cofh.util.CoreUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

import valnenor.block.TileLexicon;
import valnenor.core.ILexicon;
import valnenor.core.LexiconManager;
import valnenor.core.OTProps;

public class ContainerLexicon extends Container {

	/**
	 * convList holds the entries for the input's ore name and convSelection indexes it, with -1
	 * after a reset. convItem is the reference stack that decides whether a new input keeps the
	 * current list.
	 */
	ArrayList convList;
	int convSelection;
	ItemStack convItem;
	int convListSize;

	/**
	 * Slot 0 is input, 1 output and 2 the chosen entry. Only writes to slot 0 through func_70299_a
	 * notify the container, so the change handler can write slot 2 without re-entering itself.
	 */
	class Lexicon implements ILexicon {

		ItemStack[] contents = new ItemStack[ILexicon.INV_SIZE];
		ContainerLexicon eventHandler;

		public Lexicon(ContainerLexicon container) {
			eventHandler = container;
		}

		private void convert() {
			
			if (!canConvert()) return;

			ItemStack input = func_70301_a(0);
			ItemStack output = func_70301_a(1);
			ItemStack entry = func_70301_a(2);
			// convItem becomes the entry so that, once slot 0 is written below, leftover input of
			// the same ore name falls into the change handler's first branch, which keeps the
			// current list and selection.
			convItem = entry.func_77946_l();
			if (output == null) {
				output = entry.func_77946_l();
				output.field_77994_a = input.field_77994_a;
				input = null;
			} else if (output.field_77994_a + input.field_77994_a > output.func_77976_d()) {

				int diff = output.func_77976_d() - output.field_77994_a;
				output.field_77994_a = output.func_77976_d();
				input.field_77994_a -= diff;

			} else {
				output.field_77994_a += input.field_77994_a;
				input = null;
			}
			// Output is stored before input; only the slot 0 write runs the change handler.
			func_70299_a(1, output);
			func_70299_a(0, input);
		}

		// From IInventory
		@Override
		public int func_70302_i_() {

			return contents.length;
		}
		@Override
		public ItemStack func_70301_a(int i) {

			return contents[i];
		}
		@Override
		public ItemStack func_70298_a(int i, int j) {

			// If j covers the whole field_77994_a, the stack leaves the slot; otherwise
			// func_77979_a(j) splits off part and the slot empties if nothing is left. Both paths
			// notify through func_70296_d.
			if (contents[i] != null) {
				if (contents[i].field_77994_a <= j) {
					ItemStack ret = contents[i];
					contents[i] = null;
					func_70296_d();
					return ret;
				} else {
					ItemStack ret = contents[i].func_77979_a(j);
					if (contents[i].field_77994_a == 0) {
						contents[i] = null;
					}
					func_70296_d();
					return ret;
				}
			} else {
				return null;
			}
		}
		@Override
		public ItemStack func_70304_b(int i) {

			// Takes the stack without notifying the container.
			if (contents[i] != null) {
				ItemStack stack = contents[i];
				contents[i] = null;
				return stack;
			} else {
				return null;
			}
		}
		@Override
		public void func_70299_a(int i, ItemStack stack) {

			contents[i] = stack;
			if (i == 0)
				eventHandler.func_75130_a(this);
		}
		@Override
		public String func_70303_b() {

			return OTProps.ARTIFACT_NAMES[OTProps.Artifacts.LEXICON.ordinal()];
		}
		@Override
		public boolean func_94042_c() {

			return true;
		}
		@Override
		public int func_70297_j_() {

			return 64;
		}
		@Override
		public void func_70296_d() {

			eventHandler.func_75130_a(this);
		}
		@Override
		public boolean func_70300_a(EntityPlayer entityplayer) {

			return true;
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

		// From ILexicon
		@Override
		public boolean canConvert() {
			ItemStack input = myLexicon.func_70301_a(0);
			ItemStack output = myLexicon.func_70301_a(1);
			ItemStack entry = myLexicon.func_70301_a(2);

			// The invalidOre checks come first, so a null input or entry returns false before
			// func_77969_a runs on input. Input must also differ from the entry and share its ore
			// name, and the output must be empty or match the entry with field_77994_a below
			// func_77976_d.
			return !LexiconManager.invalidOre(input) && !LexiconManager.invalidOre(entry) && !input.func_77969_a(entry) && LexiconManager.equivalentOres(input, entry) && (output == null || (output.func_77969_a(entry) && output.field_77994_a < output.func_77976_d()));
		}
		@Override
		public boolean hasMultipleEntries() {

			// On a client, convListSize arrives through func_75137_b.
			return (convListSize > 1);
		}
		@Override
		public boolean canInteractWith(EntityPlayer player) {

			return true;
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
		public void handlePacket(final int command) {

			switch (command) {

			case (OTProps.CONV_LIST_LEFT):
				if (convList != null) {
					// Adding size - 1 and then taking the remainder steps back with wrap-around:
					// with 4 entries, 0 becomes 3 and 2 becomes 1.
					convSelection += convList.size() - 1;
					convSelection = convSelection % convList.size();
					convItem = (ItemStack) convList.get(convSelection);

					myLexicon.func_70299_a(OTProps.CONVERT, convItem);
				}
				return;

			case (OTProps.CONV_LIST_RIGHT):
				if (convList != null) {
					// Steps forward with wrap-around: with 4 entries, 3 becomes 0.
					convSelection++;
					convSelection = convSelection % convList.size();
					convItem = (ItemStack) convList.get(convSelection);

					myLexicon.func_70299_a(OTProps.CONVERT, convItem);
				}
				return;

			case (OTProps.CONVERT):
				convert();
				return;

			default:
				return;
			}
		}
		@Override
		public void sendPacket(final int command) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);

			try {

				// The payload is two bytes, the artifact ordinal followed by the command.
				data.writeByte(OTProps.Artifacts.LEXICON.ordinal());
				data.writeByte(command);
			} catch (IOException ex) {

				ex.printStackTrace();
			}

			if (command == OTProps.CONVERT) {
				convItem = myLexicon.func_70301_a(OTProps.CONVERT).func_77946_l();
			}
			// The packet id comes from Artifact_Packet, filled by Proxy.registerPacketHandlers.
			PacketDispatcher.sendPacketToServer(PacketCoFH.getTinyPacket(OTProps.Artifact_Packet[OTProps.Artifacts.LEXICON.ordinal()], bytes));
		}

	}

	/**
	 * Hotbar index of the held lexicon; it stays -1 for a tile-backed container.
	 */
	int lexiconIndex = -1;
	public ILexicon myLexicon;

	public ContainerLexicon(InventoryPlayer inventory) {

		myLexicon = new Lexicon(this);
		// Slot layout: 0 input, 1 output, 2 locked entry, then 3-29 main inventory and 30-38
		// hotbar. func_82846_b depends on these indices.
		func_75146_a(new Slot(myLexicon, 0, 44, 53));
		func_75146_a(new SlotOutput(myLexicon, 1, 116, 53));
		func_75146_a(new SlotLocked(myLexicon, 2, 80, 23));

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Inventory indices start at 9 to skip the hotbar: row 1, column 2 maps to 2 + 9 +
				// 9 = 20.
				func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + 20 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			// The held lexicon's hotbar slot is locked so it cannot be moved while open
			if (inventory.field_70461_c == i) {
				lexiconIndex = i;
				func_75146_a(new SlotLocked(inventory, i, 8 + i * 18, 84 + 78));
			} else {
				func_75146_a(new Slot(inventory, i, 8 + i * 18, 84 + 78));
			}
		}
		// One pass with all slots empty resets slot 2 and the list state.
		func_75130_a(myLexicon);
	}

	public ContainerLexicon(InventoryPlayer inventory, TileEntity entity) {

		// The tile supplies its own ILexicon; no initial change-handler pass runs, and every
		// hotbar slot stays movable.
		myLexicon = (TileLexicon) entity;
		func_75146_a(new Slot(myLexicon, 0, 44, 53));
		func_75146_a(new SlotOutput(myLexicon, 1, 116, 53));
		func_75146_a(new SlotLocked(myLexicon, 2, 80, 23));

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + 20 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(inventory, i, 8 + i * 18, 84 + 78));
		}
	}

	@Override
	public void func_75130_a(IInventory inventory) {

		super.func_75130_a(inventory);

		// Tile-backed containers skip all conversion-list handling.
		if (myLexicon instanceof TileLexicon)
			return;

		ItemStack input = inventory.func_70301_a(0);

		// First branch: slot 0 is empty or still holds the same ore name as convItem.
		if (input == null || (convItem != null && LexiconManager.equivalentOres(input, convItem))) {
			// After a reset, an input matching convItem rebuilds the list and reselects the entry
			// that equals convItem.
			if (input != null && convSelection == -1 && LexiconManager.equivalentOres(input, convItem)) {
				String oreName = LexiconManager.getName(input);
				if (oreName == "")
					return;
				convList = OreDictionary.getOres(oreName);
				convListSize = convList.size();

				for (int i = 0; i < convListSize; i++) {

					if (convItem.func_77969_a((ItemStack) convList.get(i))) {
						inventory.func_70299_a(OTProps.CONVERT, (ItemStack) convList.get(i));
						convSelection = i;
						return;
					}
				}
			} else if (LexiconManager.getName(input) == "") {
				inventory.func_70299_a(OTProps.CONVERT, null);
				convList = null;
				convSelection = -1;
				convListSize = 0;
			}
		} else {
			// A new ore type was inserted: rebuild the list of conversion targets
			String oreName = LexiconManager.getName(input);
			if (oreName == "")
				return;
			convList = OreDictionary.getOres(oreName);
			convListSize = convList.size();

			// A name with no registered stacks clears slot 2 and the list.
			if (convListSize == 0) {
				inventory.func_70299_a(OTProps.CONVERT, null);
				convList = null;
				convItem = null;
				return;
			}
			// Defaults to the first entry. convItem is set from the input so that later changes
			// with the same ore name take the first branch.
			field_75153_a.set(OTProps.CONVERT, convList.get(0));
			inventory.func_70299_a(OTProps.CONVERT, (ItemStack) convList.get(0));
			convSelection = 0;
			convItem = input.func_77946_l();
		}
	}

	@Override
	public void func_75134_a(EntityPlayer player) {

		super.func_75134_a(player);

		if (myLexicon instanceof TileLexicon)
			return;

		// Only on the server are slots 0 and 1 handed back through func_71021_b; slot 2 is not
		// returned. A tile keeps its items.
		if (CoreUtils.isServerWorld(player.field_70170_p)) {
			ItemStack stack = myLexicon.func_70304_b(0);

			if (stack != null) {
				player.func_71021_b(stack);
			}
			stack = myLexicon.func_70304_b(1);

			if (stack != null) {
				player.func_71021_b(stack);
			}
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer) {

		return myLexicon.canInteractWith(entityplayer);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// Sends convListSize to every listener under id 0.
		for (int i = 0; i < field_75149_d.size(); i++) {
			((ICrafting) field_75149_d.get(i)).func_71112_a(this, 0, myLexicon.getConvListSize());
		}
	}

	@Override
	public void func_75137_b(int i, int j) {
		// The id is ignored; any value received sets the size.
		myLexicon.setConvListSize(j);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int i) {
		ItemStack theStack = null;
		Slot slot = (Slot) field_75151_b.get(i);
		// 30 is 3 lexicon slots plus 27 main slots, and 39 adds the 9 hotbar slots.
		int invPlayer = 30;
		int invFull = 39;

		if (slot != null && slot.func_75216_d()) {

			ItemStack stackInSlot = slot.func_75211_c();
			theStack = stackInSlot.func_77946_l();

			// Routing: slot 2 goes to the player slots in reverse, slots 0 and 1 go to the player
			// slots, stacks with an ore name go toward the lexicon slots, and the rest move
			// between main inventory and hotbar.
			if (i == OTProps.CONVERT) {
				if (!func_75135_a(stackInSlot, 3, invFull, true))
					return null;
			} else if (i == OTProps.CONV_LIST_LEFT || i == OTProps.CONV_LIST_RIGHT) {
				if (!func_75135_a(stackInSlot, 3, invFull, false))
					return null;
			} else if (LexiconManager.getName(stackInSlot) != "") {
				if (!func_75135_a(stackInSlot, OTProps.CONV_LIST_LEFT, OTProps.CONV_LIST_RIGHT, false))
					return null;
			} else if (i >= 3 && i < invPlayer) {
				if (!func_75135_a(stackInSlot, invPlayer, invFull, false))
					return null;
			} else if (i >= invPlayer && i < invFull) {
				if (!func_75135_a(stackInSlot, 3, invPlayer, false))
					return null;
			}
			// An emptied slot is cleared; otherwise func_75218_e runs on it.
			if (stackInSlot.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}
			// If nothing moved, null is returned.
			if (stackInSlot.field_77994_a == theStack.field_77994_a)
				return null;
			slot.func_82870_a(player, stackInSlot);
		}
		return theStack;
	}
}
