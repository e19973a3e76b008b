/*
 * Checks how the mod looks on the client: what its creative tab lists, which icon and texture
 * names its blocks, items, GUI and book renderer resolve to, and how the lexicon tile's book opens
 * toward a nearby player. Start.load runs once for the class, before any test reads the static
 * ValneNor objects. All tests share the Minecraft singleton, so texture checks read whichever
 * texture was bound last.
 */
package valnenor.render;

import static org.junit.Assert.*;

import example.Start;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import valnenor.ValneNor;
import valnenor.block.TileLexicon;
import valnenor.core.OTProps;

public class ClientLookTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh world and player.
	 */
	World client = new World(true);
	EntityPlayer player = new EntityPlayer(client);

	@BeforeClass
	public static void load() throws Exception {
		Start.load(folder.getRoot());
	}

	/**
	 * Sets the plinth at (0, 64, 0) with the lexicon ordinal as its metadata; the cast needs that
	 * block to hold a TileLexicon.
	 */
	TileLexicon placedLexicon() {
		client.func_72832_d(0, 64, 0, ValneNor.blockPlinth.field_71990_ca, OTProps.Artifacts.LEXICON.ordinal(), 3);
		return (TileLexicon) client.func_72796_p(0, 64, 0);
	}

	@Test
	public void creativeTabListsNamedItems() {
		List list = new ArrayList();
		ValneNor.tab.func_78018_a(list);
		String[] names = { "Mystical Plinth", "Prototype OmniWrench", "Forge Lexicon" };
		EnumRarity[] rarities = { EnumRarity.uncommon, EnumRarity.common, EnumRarity.common };
		ItemStack[] stacks = { ValneNor.plinth, ValneNor.omniwrench, ValneNor.lexicon };
		// An extra or missing tab entry fails here, before the loop compares entries by index.
		assertEquals(3, list.size());
		for (int i = 0; i < 3; i++) {
			ItemStack stack = (ItemStack) list.get(i);
			assertTrue(stack.func_77969_a(stacks[i]));
			assertEquals(names[i], stack.func_77973_b().func_77628_j(stack));
			assertEquals(rarities[i], stack.func_77973_b().func_77613_e(stack));
		}
		assertEquals("ValneNor", ValneNor.tab.func_78024_c());
		assertEquals(ValneNor.artifact.field_77779_bT, ValneNor.tab.func_78012_e());
	}

	@Test
	public void iconsAndTexturesResolve() {
		String[] plinthIcons = { "PlinthBottom", "PlinthTopDefault", "PlinthSide" };
		for (int side = 0; side < 3; side++)
			assertEquals("valnenor:" + plinthIcons[side], ValneNor.blockPlinth.func_71858_a(side, 15).func_94215_i());
		// Metadata 15 above gives the default faces; metadata 0 gives the lexicon top instead.
		assertEquals("valnenor:PlinthTopLexicon", ValneNor.blockPlinth.func_71858_a(1, 0).func_94215_i());
		assertEquals("valnenor:OmniWrench", ValneNor.wrench.func_77617_a(0).func_94215_i());
		assertEquals("valnenor:Lexicon", ValneNor.artifact.func_77617_a(0).func_94215_i());

		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = player;
		player.field_71071_by.field_70462_a[0] = ValneNor.lexicon.func_77946_l();
		ValneNor.artifact.func_77659_a(player.func_71045_bC(), client, player);
		// This throws if the right-click opened no screen; drawing the screen must leave the
		// lexicon GUI texture bound last.
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		assertEquals(OTProps.PATH_GUI + "Lexicon.png", mc.field_71446_o.bound);
	}

	@Test
	public void rendersTheTilesBook() {
		TileLexicon tile = placedLexicon();
		tile.bookSpreadPrev = 0.0F;
		tile.bookSpread = 1.0F;
		RenderLexicon renderer = new RenderLexicon();
		renderer.func_76894_a(tile, 0.0D, 64.0D, 0.0D, 0.5F);
		assertEquals(OTProps.PATH_GFX + "models/Lexicon.png", Minecraft.func_71410_x().field_71446_o.bound);
		// Half spread: the left cover opens by half its angle at time 0.5.
		float angle = ((float) Math.sin(0.5F * 0.02F) * 0.1F + 1.25F) * 0.5F;
		// sin(0.01) ≈ 0.01, so angle ≈ (0.001 + 1.25) × 0.5 ≈ 0.6255, and the left cover takes it
		// negated.
		assertEquals(-angle, renderer.model.coverLeft.field_78796_g, 1e-6);
	}

	@Test
	public void bookOpensTowardNearPlayer() {
		TileLexicon tile = placedLexicon();
		tile.func_70316_g();
		assertEquals(0.0F, tile.bookSpread, 0.0F);

		player.field_70165_t = 0.5D;
		player.field_70163_u = 64.5D;
		player.field_70161_v = 2.5D;
		// The player's offset from the block centre (0.5, 64.5, 0.5) is 0 in x and +2 in z.
		client.func_72838_d(player);
		tile.func_70316_g();
		// One update opens the book 0.1 from shut, and π/2 is atan2(2, 0) of that offset.
		assertEquals(0.1F, tile.bookSpread, 1e-6);
		assertEquals((float) Math.PI / 2, tile.bookRotation, 1e-6);
	}
}
