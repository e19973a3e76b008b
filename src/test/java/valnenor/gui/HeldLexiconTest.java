/*
 * Tests the lexicon opened from the hand. Both sides open it from hotbar slot 0, the server
 * container's changes are copied into the client's, and the client GUI's buttons drive conversion
 * on the server. It covers button states, canConvert against the list and the output slot, keeping
 * or rebuilding the entry list, shift-click routing, and what closing drops.
 */
package valnenor.gui;

import static org.junit.Assert.*;

import cofh.gui.slot.SlotLocked;

import cpw.mods.fml.common.network.PacketDispatcher;

import example.Start;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import valnenor.ValneNor;
import valnenor.core.ILexicon;
import valnenor.core.OTProps;

public class HeldLexiconTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each test gets its own pair of worlds and players, while the mod loads once for the class.
	 */
	World server = new World(false);
	World client = new World(true);
	EntityPlayer serverPlayer = new EntityPlayer(server);
	EntityPlayer clientPlayer = new EntityPlayer(client);

	@BeforeClass
	public static void load() throws Exception {
		// Two rubies share a name that the default whitelist leaves out.
		OreDictionary.registerOre("gemRuby", new ItemStack(new Item(6000), 1, 0));
		OreDictionary.registerOre("gemRuby", new ItemStack(new Item(6001), 1, 0));
		Start.load(folder.getRoot());
	}

	static ItemStack ore(String name, int index, int size) {
		// A copy is taken so tests can set the size without changing the dictionary's stack.
		ItemStack stack = ((ItemStack) OreDictionary.getOres(name).get(index)).func_77946_l();
		stack.field_77994_a = size;
		return stack;
	}

	static void assertStack(ItemStack expected, int size, ItemStack actual) {
		// The item is matched with expected's func_77969_a and the count is checked on its own,
		// since expected stacks are often built with size 1.
		assertTrue(expected + " is not " + actual, actual != null && expected.func_77969_a(actual) && actual.field_77994_a == size);
	}

	/**
	 * Right-clicks the lexicon in hotbar slot 0 on both sides; the server container's changes reach
	 * the client's as the host's link does.
	 */
	ContainerLexicon open() {
		// Packets from the client reach the server player, and the client GUI opens on the
		// client's Minecraft instance.
		PacketDispatcher.serverPlayer = serverPlayer;
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		for (EntityPlayer player : new EntityPlayer[] { serverPlayer, clientPlayer }) {
			player.field_71071_by.field_70462_a[0] = ValneNor.lexicon.func_77946_l();
			// Using the held lexicon in the air opens the GUI whose id is its damage.
			player.func_71045_bC().func_77973_b().func_77659_a(player.func_71045_bC(), player.field_70170_p, player);
		}
		final Container clientContainer = clientPlayer.field_71070_bA;
		// Every slot and progress-bar change that the server container reports is copied straight
		// into the client container.
		serverPlayer.field_71070_bA.func_75132_a(new ICrafting() {
			public void func_71111_a(Container container, int slot, ItemStack stack) {
				clientContainer.func_75141_a(slot, stack);
			}

			public void func_71112_a(Container container, int bar, int value) {
				clientContainer.func_75137_b(bar, value);
			}
		});
		return (ContainerLexicon) serverPlayer.field_71070_bA;
	}

	void click(GuiLexicon gui, GuiButton button) {
		// The click lands one pixel inside the button's corner, using mouse button 0.
		gui.func_73864_a(button.field_73746_c + 1, button.field_73743_d + 1, 0);
	}

	@Test
	public void buttonPressConvertsHeldOre() {
		ContainerLexicon container = open();
		GuiLexicon gui = (GuiLexicon) Minecraft.func_71410_x().field_71462_r;
		assertTrue(container.myLexicon instanceof ContainerLexicon.Lexicon);
		assertSame(gui.field_74193_d, clientPlayer.field_71070_bA);
		// Slot 30 is hotbar slot 0, which holds the lexicon, and is locked while the GUI is open.
		assertTrue(container.field_75151_b.get(30) instanceof SlotLocked);

		((Slot) container.field_75151_b.get(0)).func_75215_d(ore("ingotCopper", 0, 10));
		// The change check copies the new slots to the client, where the GUI reads them.
		container.func_75142_b();
		assertStack(ore("ingotCopper", 0, 1), 1, container.myLexicon.func_70301_a(2));
		gui.func_73876_c();
		assertTrue(gui.right.field_73742_g);
		// Convert is off while the chosen entry is the input's own item.
		assertFalse(gui.convert.field_73742_g);

		click(gui, gui.right);
		container.func_75142_b();
		gui.func_73876_c();
		assertTrue(gui.convert.field_73742_g);
		// Convert moves all 10 into slot 1 on the server.
		click(gui, gui.convert);
		assertNull(container.myLexicon.func_70301_a(0));
		assertStack(ore("ingotCopper", 1, 1), 10, container.myLexicon.func_70301_a(1));
	}

	@Test
	public void canConvertFollowsListAndOutput() {
		ILexicon lexicon = open().myLexicon;
		lexicon.func_70299_a(0, ore("ingotCopper", 0, 10));
		// With copperA both in the input and chosen, there is nothing to convert.
		assertFalse(lexicon.canConvert());
		// Left from the first entry wraps to copperB.
		lexicon.handlePacket(OTProps.CONV_LIST_LEFT);
		lexicon.func_70299_a(1, ore("ingotCopper", 1, 60));
		assertTrue(lexicon.canConvert());
		// Output 60 plus input 10 passes 64, so only 4 move: the output reaches 64 and the input
		// keeps 6.
		lexicon.handlePacket(OTProps.CONVERT);
		assertStack(ore("ingotCopper", 1, 1), 64, lexicon.func_70301_a(1));
		assertStack(ore("ingotCopper", 0, 1), 6, lexicon.func_70301_a(0));
		// A full output blocks conversion.
		assertFalse(lexicon.canConvert());

		lexicon.func_70299_a(1, ore("ingotTin", 0, 1));
		// An output of another ore type blocks conversion as well.
		assertFalse(lexicon.canConvert());

		// The default whitelist leaves gemRuby out.
		lexicon.func_70304_b(1);
		lexicon.func_70299_a(0, ore("gemRuby", 0, 5));
		lexicon.handlePacket(OTProps.CONV_LIST_RIGHT);
		assertStack(ore("gemRuby", 1, 1), 1, lexicon.func_70301_a(2));
		// gemRuby has two entries but isn't on the whitelist, so convert leaves the input at 5 and
		// the output empty.
		assertFalse(lexicon.canConvert());
		lexicon.handlePacket(OTProps.CONVERT);
		assertStack(ore("gemRuby", 0, 1), 5, lexicon.func_70301_a(0));
		assertNull(lexicon.func_70301_a(1));
	}

	@Test
	public void listIsKeptOrRebuilt() {
		ContainerLexicon container = open();
		ILexicon lexicon = container.myLexicon;
		lexicon.func_70299_a(0, ore("ingotCopper", 0, 10));
		lexicon.handlePacket(OTProps.CONV_LIST_RIGHT);
		assertTrue(lexicon.hasMultipleEntries());

		// The same ore type keeps the chosen entry; an empty input clears it until that type is back.
		lexicon.func_70299_a(0, ore("ingotCopper", 0, 3));
		// Changing only the count keeps copperB chosen.
		assertStack(ore("ingotCopper", 1, 1), 1, lexicon.func_70301_a(2));
		lexicon.func_70299_a(0, null);
		assertNull(lexicon.func_70301_a(2));
		assertFalse(lexicon.hasMultipleEntries());
		lexicon.func_70299_a(0, ore("ingotCopper", 1, 2));
		assertStack(ore("ingotCopper", 1, 1), 1, lexicon.func_70301_a(2));

		lexicon.func_70299_a(0, ore("ingotTin", 0, 2));
		assertStack(ore("ingotTin", 0, 1), 1, lexicon.func_70301_a(2));
		// Tin has a single entry, so the arrows would be off.
		assertFalse(lexicon.hasMultipleEntries());

		// The list size reaches the client as progress bar 0.
		container.func_75142_b();
		// The client's lexicon now sees a one-entry list as well.
		assertFalse(((ContainerLexicon) clientPlayer.field_71070_bA).myLexicon.hasMultipleEntries());
	}

	@Test
	public void shiftClickMovesByKind() {
		ContainerLexicon container = open();
		ItemStack[] inventory = serverPlayer.field_71071_by.field_70462_a;
		inventory[9] = ore("ingotTin", 0, 4);
		inventory[10] = new ItemStack(Item.field_77702_n, 2, 0);
		inventory[1] = new ItemStack(Item.field_77703_o, 3, 0);

		// An ore goes to the input only, the rest between the main inventory (slots 3-29) and the
		// hotbar (30-38), whose slot 0 holds the lexicon.
		assertStack(inventory[9], 4, container.func_82846_b(serverPlayer, 3));
		// Slot 3 is inventory[9], the first main slot; its tin goes into the input, never the
		// output.
		assertStack(ore("ingotTin", 0, 1), 4, container.myLexicon.func_70301_a(0));
		assertNull(container.myLexicon.func_70301_a(1));
		// Slot 4 is inventory[10], a non-ore item, which goes to inventory[2], the first free
		// hotbar slot, since 0 and 1 are taken.
		container.func_82846_b(serverPlayer, 4);
		assertStack(new ItemStack(Item.field_77702_n, 1, 0), 2, inventory[2]);
		// Slot 31 is inventory[1], which goes to inventory[9], the first free main slot, emptied
		// by the first move.
		container.func_82846_b(serverPlayer, 31);
		assertStack(new ItemStack(Item.field_77703_o, 1, 0), 3, inventory[9]);

		// The input goes back to the start of the main inventory.
		container.func_82846_b(serverPlayer, 0);
		// inventory[9] is taken again, so the tin lands in inventory[10], freed by the second
		// move.
		assertStack(ore("ingotTin", 0, 1), 4, inventory[10]);
		assertNull(container.myLexicon.func_70301_a(0));
	}

	@Test
	public void closingGivesBackInputAndOutput() {
		ContainerLexicon container = open();
		container.myLexicon.func_70299_a(1, ore("ingotCopper", 1, 7));
		container.myLexicon.func_70299_a(0, ore("ingotCopper", 0, 3));
		// Closing on the server drops the input first, then the output, and empties both slots.
		container.func_75134_a(serverPlayer);
		assertEquals(2, server.field_72996_f.size());
		assertStack(ore("ingotCopper", 0, 1), 3, ((EntityItem) server.field_72996_f.get(0)).func_92059_d());
		assertStack(ore("ingotCopper", 1, 1), 7, ((EntityItem) server.field_72996_f.get(1)).func_92059_d());
		assertNull(container.myLexicon.func_70301_a(0));

		// The client drops nothing itself.
		clientPlayer.field_71070_bA.func_75134_a(clientPlayer);
		assertTrue(client.field_72996_f.isEmpty());
	}
}
