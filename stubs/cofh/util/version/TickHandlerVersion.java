// Replacement for the cofh library's TickHandlerVersion, written from its callers here: once a client player
// exists, each registered mod with a newer version is told to it once.
package cofh.util.version;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.IScheduledTickHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class TickHandlerVersion implements IScheduledTickHandler {
	public static final TickHandlerVersion instance = new TickHandlerVersion();
	private static final List<VersionHandler> versions = new ArrayList<VersionHandler>();
	private static boolean initialized;

	public static void registerModVersionInfo(VersionHandler version) {
		versions.add(version);
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void initialize() {
		initialized = true;
	}

	@Override
	public void tickEnd() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
			return;
		for (VersionHandler version : versions) {
			if (version.isNewVersionAvailable())
				player.func_71035_c("[" + version.modName + "] A new version is available: " + version.latestVersion + " (you have " + version.currentVersion + ").");
		}
		versions.clear();
	}
}
