/*
 * Checks the client update notice. A version file showing a newer mod version for this game
 * version makes one scheduled client tick handler post one chat message, only once. The player is
 * set as the client's player before loading. check rewrites the file and repeats the check and
 * registration to reach the other branches.
 */
package valnenor.core;

import static org.junit.Assert.*;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import example.Start;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

import valnenor.ValneNor;

/**
 * The first test reads what loading registered, so the tests run by name.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UpdateNoticeTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	static File versionFile;
	static EntityPlayer player = new EntityPlayer(new World(true));

	@BeforeClass
	public static void load() throws Exception {
		versionFile = folder.newFile();
		// The line holds the mod version, then the game version, and the later test adds a third
		// word, critical.
		Files.write(versionFile.toPath(), Arrays.asList("3.2.0.0 1.5.2"));
		System.setProperty("cofh.version.ValneNor", versionFile.toURI().toString());
		Minecraft.func_71410_x().field_71439_g = player;
		Start.load(folder.newFolder());
	}

	/** Ticks the client's scheduled handlers and gives how many messages the player has had. */
	static int tick() {
		for (IScheduledTickHandler handler : TickRegistry.scheduled.get(Side.CLIENT))
			handler.tickEnd();
		return player.chat.size();
	}

	/** Reads the version file anew and registers the notice as post-init does. */
	static void check(String version) throws Exception {
		Files.write(versionFile.toPath(), Arrays.asList(version));
		ValneNor.version.checkForNewVersion();
		ValneNor.proxy.registerTickHandlers();
	}

	@Test
	public void newerVersionIsToldOnce() {
		List<IScheduledTickHandler> handlers = TickRegistry.scheduled.get(Side.CLIENT);
		assertEquals(1, handlers.size());
		assertEquals(1, tick());
		assertTrue(player.chat.get(0), player.chat.get(0).contains("3.2.0.0"));
		// A second tick adds no message.
		assertEquals(1, tick());
	}

	@Test
	public void registerTickHandlersBranches() throws Exception {
		int told = tick();
		// An update meant for another game version, 1.6.1, gives no message.
		check("3.2.0.0 1.6.1");
		assertEquals(told, tick());

		// With the notice turned off, an ordinary update stays silent, but a critical one is still
		// told once.
		OTProps.enableUpdateNotice = false;
		check("3.2.0.0 1.5.2");
		assertEquals(told, tick());
		check("3.2.0.0 1.5.2 critical");
		assertEquals(told + 1, tick());
		// Registering again never adds a second handler.
		assertEquals(1, TickRegistry.scheduled.get(Side.CLIENT).size());
	}
}
