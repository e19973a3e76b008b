/*
 * Drives the plinth on a server world with GregTech_Addon marked loaded. It covers placing it
 * empty at metadata 15, setting the lexicon on it, opening it, converting copper through client
 * packets, dismantling with the wrench in two steps, breaking it, and saving the tile to NBT. The
 * mod loads once for the class, and each test gets a fresh world, player and lexicon, while the
 * mod's statics are shared.
 */
package valnenor.block;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;

import example.Start;

import gregtechmod.api.GregTech_API;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import valnenor.ValneNor;
import valnenor.core.OTProps;
import valnenor.gui.ContainerLexicon;

public class PlinthTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	World server = new World(false);
	EntityPlayer player = new EntityPlayer(server);
	/**
	 * A fresh copy is needed per test, since setting it on a plinth drops its count to 0.
	 */
	ItemStack lexicon = ValneNor.lexicon.func_77946_l();
	static BlockPlinth plinth;
	static ItemStack copperA, copperB;

	@BeforeClass
	public static void load() throws Exception {
		Loader.loadedMods.add("GregTech_Addon");
		Start.load(folder.getRoot());
		plinth = (BlockPlinth) ValneNor.blockPlinth;
		// These are the two copper items that Start.load registered; stepping right moves from the
		// first to the second.
		copperA = (ItemStack) OreDictionary.getOres("ingotCopper").get(0);
		copperB = (ItemStack) OreDictionary.getOres("ingotCopper").get(1);
	}

	static ItemStack stack(ItemStack ore, int size) {
		ItemStack stack = ore.func_77946_l();
		stack.field_77994_a = size;
		return stack;
	}

	/** Places an empty plinth at 0, 64, 0 with its item, as a player does on the block below. */
	void placePlinth(World world) {
		ItemStack item = ValneNor.plinth.func_77946_l();
		// Used on the block at y 63 from above, the plinth goes to y 64 and its single item is
		// used up.
		assertTrue(item.func_77973_b().func_77648_a(item, player, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, item.field_77994_a);
	}

	TileLexicon placeLexicon() {
		placePlinth(server);
		assertTrue(lexicon.func_77973_b().func_77648_a(lexicon, player, server, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F));
		return (TileLexicon) server.func_72796_p(0, 64, 0);
	}

	boolean activate(World world, boolean sneaking, ItemStack held) {
		// The held stack is read from main slot 0 here, so the plinth sees whatever was put there.
		player.func_70095_a(sneaking);
		player.field_71071_by.field_70462_a[0] = held;
		return plinth.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void tilePacketConvertsPlacedOre() {
		placePlinth(server);
		assertEquals(15, server.func_72805_g(0, 64, 0));
		// An empty plinth has no tile entity; the tile appears once the metadata becomes the
		// lexicon's ordinal.
		assertNull(server.func_72796_p(0, 64, 0));
		TileLexicon tile = placeLexicon();
		assertEquals(OTProps.Artifacts.LEXICON.ordinal(), server.func_72805_g(0, 64, 0));
		assertEquals(0, lexicon.field_77994_a);
		assertEquals(15, plinth.getLightValue(server, 0, 64, 0));

		assertTrue(activate(server, false, null));
		assertSame(tile, ((ContainerLexicon) player.field_71070_bA).myLexicon);
		// After input is set, an update tick fills slot 2 with the current entry, which starts as
		// copperA itself.
		tile.func_70299_a(0, stack(copperA, 10));
		tile.func_70316_g();
		assertTrue(copperA.func_77969_a(tile.func_70301_a(2)));

		// The client's tile sends the GUI's commands; they reach the server's tile at its position.
		World client = new World(true);
		client.func_72832_d(0, 64, 0, plinth.field_71990_ca, OTProps.Artifacts.LEXICON.ordinal(), 3);
		PacketDispatcher.serverPlayer = player;
		TileLexicon clientTile = (TileLexicon) client.func_72796_p(0, 64, 0);
		// Right moves the choice from copperA to copperB, and convert turns all 10 inputs into
		// slot 1.
		clientTile.sendPacket(OTProps.CONV_LIST_RIGHT);
		clientTile.sendPacket(OTProps.CONVERT);
		assertNull(tile.func_70301_a(0));
		assertTrue(copperB.func_77969_a(tile.func_70301_a(1)));
		assertEquals(10, tile.func_70301_a(1).field_77994_a);
	}

	@Test
	public void wrenchDismantlesLexiconThenPlinth() {
		TileLexicon tile = placeLexicon();
		tile.func_70299_a(0, stack(copperA, 3));
		tile.func_70299_a(1, stack(copperB, 5));
		// Sneak-wrenching a plinth that holds a lexicon takes only the lexicon off. Metadata
		// returns to 15, the tile is removed, and input, output and the lexicon drop in that
		// order.
		assertTrue(activate(server, true, ValneNor.omniwrench.func_77946_l()));
		assertEquals(15, server.func_72805_g(0, 64, 0));
		assertNull(server.func_72796_p(0, 64, 0));
		assertEquals(3, server.field_72996_f.size());
		assertDropped(0, copperA, 3);
		assertDropped(1, copperB, 5);
		assertDropped(2, ValneNor.lexicon, 1);

		// A second sneak-wrench on the now empty plinth removes the block and drops the plinth
		// item.
		assertTrue(activate(server, true, ValneNor.omniwrench.func_77946_l()));
		assertEquals(0, server.func_72798_a(0, 64, 0));
		assertDropped(3, ValneNor.plinth, 1);
		// Because GregTech_Addon was marked loaded, the wrench is in GregTech's list, unlike in
		// StartTest.
		assertTrue(GregTech_API.sWrenchList.contains(ValneNor.omniwrench));
	}

	void assertDropped(int index, ItemStack expected, int size) {
		ItemStack dropped = ((EntityItem) server.field_72996_f.get(index)).func_92059_d();
		assertTrue(dropped + " is not " + expected, expected.func_77969_a(dropped) && dropped.field_77994_a == size);
	}

	@Test
	public void activationBranches() {
		placePlinth(server);
		// On an empty plinth, neither a plain use nor a sneaking use with a non-wrench does
		// anything.
		assertFalse(activate(server, false, lexicon));
		assertFalse(activate(server, true, lexicon));
		// On a client world the wrench use returns true, but the server's plinth stays and nothing
		// drops.
		assertTrue(activate(new World(true), true, ValneNor.omniwrench.func_77946_l()));
		assertEquals(plinth.field_71990_ca, server.func_72798_a(0, 64, 0));
		assertTrue(server.field_72996_f.isEmpty());
	}

	@Test
	public void dismantleAndBreak() {
		placePlinth(server);
		// Here dismantleBlock hands back the plinth item and removes the block without spawning a
		// drop.
		ItemStack returned = plinth.dismantleBlock(server, 0, 64, 0, true);
		assertTrue(ValneNor.plinth.func_77969_a(returned));
		assertEquals(0, server.func_72798_a(0, 64, 0));
		assertTrue(server.field_72996_f.isEmpty());

		// Breaking a plinth frees its lexicon.
		placeLexicon();
		// Setting the block to 0 runs the plinth's break handling, which drops the lexicon and
		// removes the tile.
		server.func_94575_c(0, 64, 0, 0);
		assertDropped(0, ValneNor.lexicon, 1);
		assertNull(server.func_72796_p(0, 64, 0));
	}

	@Test
	public void updateTickAndNbt() {
		TileLexicon tile = placeLexicon();
		tile.func_70299_a(0, stack(copperA, 4));
		tile.func_70316_g();
		// Left on the two-entry copper list wraps to copperB. Emptying the input clears slot 2,
		// and putting copper back restores copperB.
		tile.handlePacket(OTProps.CONV_LIST_LEFT);
		tile.func_70299_a(0, null);
		tile.func_70316_g();
		assertNull(tile.func_70301_a(2));
		tile.func_70299_a(0, stack(copperA, 2));
		tile.func_70316_g();
		assertTrue(copperB.func_77969_a(tile.func_70301_a(2)));

		tile.func_70299_a(1, stack(copperB, 6));
		// facing, the position and all three slots must survive the NBT round trip.
		tile.facing = 5;
		NBTTagCompound data = new NBTTagCompound();
		tile.func_70310_b(data);
		TileLexicon loaded = new TileLexicon();
		loaded.func_70307_a(data);
		assertEquals(5, loaded.facing);
		assertEquals(0, loaded.field_70329_l);
		assertEquals(64, loaded.field_70330_m);
		assertTrue(copperA.func_77969_a(loaded.func_70301_a(0)) && loaded.func_70301_a(0).field_77994_a == 2);
		assertTrue(copperB.func_77969_a(loaded.func_70301_a(1)) && loaded.func_70301_a(1).field_77994_a == 6);
		assertTrue(copperB.func_77969_a(loaded.func_70301_a(2)));
	}
}
