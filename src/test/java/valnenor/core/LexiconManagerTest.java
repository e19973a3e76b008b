/*
 * Checks how LexiconManager names ores, how it reads a list file, and how invalidOre answers in
 * whitelist and blacklist mode. A listed entry counts in both modes with opposite meaning, while
 * null is invalid in both.
 */
package valnenor.core;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LexiconManagerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void listEntriesDecideInvalidOreInBothModes() throws Exception {
		// The manager is put on the event bus so the ore registrations below reach it.
		MinecraftForge.EVENT_BUS.register(LexiconManager.getInstance());
		ItemStack copper = new ItemStack(new Item(6000), 1, 0);
		ItemStack gold = new ItemStack(new Item(6001), 1, 0);
		OreDictionary.registerOre("ingotCopper", copper);
		OreDictionary.registerOre("ingotGold", gold);
		// The first name registered for an item is kept.
		OreDictionary.registerOre("ingotBronze", copper);
		assertEquals("ingotCopper", LexiconManager.getName(copper));

		// "1:2:3" has too many colons; "bad:1" stops the reading, so "ingotGold" is not listed.
		File list = folder.newFile();
		// 300:2 names item id 300 with damage 2 only, so 300:3 and 1:2 stay unlisted.
		Files.write(list.toPath(), Arrays.asList("ingotCopper 300:2", "1:2:3", "bad:1", "ingotGold"));
		LexiconManager.addAllListedOres(list);

		ItemStack listedById = new ItemStack(300, 1, 2);
		ItemStack[] unlisted = { new ItemStack(300, 1, 3), new ItemStack(1, 1, 2), gold };
		// In whitelist mode a listed stack is valid and an unlisted one invalid; blacklist mode
		// below reverses each answer except null.
		LexiconManager.isWhitelist = true;
		assertFalse(LexiconManager.invalidOre(copper));
		assertFalse(LexiconManager.invalidOre(listedById));
		for (ItemStack stack : unlisted)
			assertTrue(stack.toString(), LexiconManager.invalidOre(stack));
		assertTrue(LexiconManager.invalidOre(null));

		LexiconManager.isWhitelist = false;
		assertTrue(LexiconManager.invalidOre(copper));
		assertTrue(LexiconManager.invalidOre(listedById));
		for (ItemStack stack : unlisted)
			assertFalse(stack.toString(), LexiconManager.invalidOre(stack));
		assertTrue(LexiconManager.invalidOre(null));
	}
}
