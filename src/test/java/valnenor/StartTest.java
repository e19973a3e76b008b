/*
 * Loads the mod into an empty folder and checks the defaults it writes and registers. These are
 * the ids in the new config, a whitelist of the ores Start registers, three recipes, the tile
 * entity and wrench names, the GUI handler, the renderer, the tool class and the Lexicon packet
 * id.
 */
package valnenor;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import example.Start;

import gregtechmod.api.GregTech_API;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import valnenor.block.ItemBlockPlinth;
import valnenor.block.TileLexicon;
import valnenor.core.OTProps;
import valnenor.gui.GuiHandler;
import valnenor.render.RenderLexicon;

public class StartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadsOnNewFolder() throws Exception {
		File dir = folder.getRoot();
		Start.load(dir);

		assertEquals(2101, ValneNor.blockPlinth.field_71990_ca);
		// The plinth's block id also holds its item in the item table, and that item is an
		// ItemBlockPlinth.
		assertTrue(Item.field_77698_e[2101] instanceof ItemBlockPlinth);
		// A configured item id of 21001 becomes 21257 once 256 is added.
		assertEquals(21001 + 256, ValneNor.wrench.field_77779_bT);
		assertEquals(21002 + 256, ValneNor.artifact.field_77779_bT);
		String cfg = new String(Files.readAllBytes(new File(dir, "cofh/ValneNor.cfg").toPath()), "UTF-8");
		assertTrue(cfg, cfg.contains("I:MysticalPlinth=2101") && cfg.contains("I:OmniWrench=21001") && cfg.contains("I:Artifact=21002"));
		// Both ore names that Start registered are written, and no others.
		assertEquals(Arrays.asList("ingotCopper", "ingotTin"), Files.readAllLines(new File(dir, "cofh/Lexicon_Whitelist.txt").toPath()));

		assertEquals(3, GameRegistry.recipes.size());
		assertEquals(TileLexicon.class, GameRegistry.registered.get("valnenor.Lexicon"));
		assertSame(ValneNor.omniwrench, GameRegistry.registered.get("OmniWrench"));
		assertSame(GuiHandler.instance, NetworkRegistry.instance().guiHandlers.get(ValneNor.instance));
		assertTrue(ClientRegistry.renderers.get(TileLexicon.class) instanceof RenderLexicon);
		assertEquals("crowbar", MinecraftForge.toolClasses.get(ValneNor.wrench)[0]);
		assertEquals(1, OTProps.Artifact_Packet[OTProps.Artifacts.LEXICON.ordinal()]);
		// Without GregTech_Addon loaded, GregTech gets no wrench.
		assertTrue(GregTech_API.sWrenchList.isEmpty());
	}
}
