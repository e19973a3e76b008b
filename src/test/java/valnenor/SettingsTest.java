/*
 * Checks that a hand-written old lowercase config file is read, replaced by ValneNor.cfg with
 * comments added, and obeyed. Its settings are a custom plinth id, the wrench turned off and
 * blacklist mode. The test also checks the default blacklist built from the registered ores, the
 * logged messages, and that an ore registered after loading still gets a name.
 */
package valnenor;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import example.Start;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import valnenor.core.LexiconManager;

public class SettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void handEditedOldFileIsRenamedAndHonoured() throws Exception {
		File dir = folder.getRoot();
		new File(dir, "cofh").mkdirs();
		Files.write(new File(dir, "cofh/valnenor.cfg").toPath(), Arrays.asList("block {", "    I:MysticalPlinth=2200", "}", "general {",
				"    B:Lexicon.UseWhitelist=false", "    B:Lexicon.LogEntries=true", "}", "item.feature {", "    B:OmniWrench=false", "}"));
		// gemRuby is registered before load so the default blacklist can take it.
		OreDictionary.registerOre("gemRuby", new ItemStack(new Item(6000), 1, 0));
		final List<String> log = new ArrayList<String>();
		// The handler collects every log message, so the failed version check and the list entries
		// can be asserted from it.
		ValneNor.logOT.addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Start.load(dir);
		// The version file is missing: that is logged and loading goes on.
		assertTrue(log.toString(), log.toString().contains("Version check for ValneNor failed"));

		// The lowercase file is gone, and its values are read back from ValneNor.cfg below.
		assertFalse(new File(dir, "cofh/valnenor.cfg").exists());
		assertEquals(2200, ValneNor.blockPlinth.field_71990_ca);
		// There are two recipes, one fewer than the three a default load gives in StartTest, and
		// the wrench is not among them.
		assertEquals(2, GameRegistry.recipes.size());
		for (Object[] recipe : GameRegistry.recipes)
			assertNotSame(ValneNor.omniwrench, recipe[0]);
		String cfg = new String(Files.readAllBytes(new File(dir, "cofh/ValneNor.cfg").toPath()), "UTF-8");
		assertTrue(cfg, cfg.contains("I:MysticalPlinth=2200") && cfg.contains("B:OmniWrench=false") && cfg.contains("B:Lexicon.UseWhitelist=false"));
		// This comment line is one that loading added to the hand-written file.
		assertTrue(cfg, cfg.contains("# If this setting is changed to false, a Blacklist model will instead be enforced."));

		// The default blacklist takes the names that do not look like ore types.
		assertEquals(Arrays.asList("gemRuby"), Files.readAllLines(new File(dir, "cofh/Lexicon_Blacklist.txt").toPath()));
		assertFalse(new File(dir, "cofh/Lexicon_Whitelist.txt").exists());
		assertTrue(log.toString(), log.contains("[Blacklist] Forge Lexicon will disable conversions for ALL items of type 'gemRuby'."));

		// An ore registered after post-init is named by the listener.
		ItemStack late = new ItemStack(new Item(6001), 1, 0);
		OreDictionary.registerOre("ingotBronze", late);
		assertEquals("ingotBronze", LexiconManager.getName(late));
	}
}
