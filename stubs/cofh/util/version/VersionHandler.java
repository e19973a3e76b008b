// Replacement for the cofh library's VersionHandler, written from its callers here. The version file holds the
// newest version, the Minecraft version it is for, and "critical" when the update is. The system property
// "cofh.version.<mod>" may point the url elsewhere, such as a file on this machine.
package cofh.util.version;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VersionHandler {
	static final String MINECRAFT_VERSION = "1.5.2";
	final String modName;
	final String currentVersion;
	private final String url;
	private final Logger log;
	String latestVersion;
	private String latestMinecraft = MINECRAFT_VERSION;
	private boolean critical;

	public VersionHandler(String modName, String version, String url, Logger log) {
		this.modName = modName;
		this.currentVersion = latestVersion = version;
		this.url = url;
		this.log = log;
	}

	public void checkForNewVersion() {
		try {
			URLConnection connection = new URL(System.getProperty("cofh.version." + modName, url)).openConnection();
			connection.setConnectTimeout(2000);
			connection.setReadTimeout(2000);
			try (InputStream in = connection.getInputStream()) {
				String[] fields = new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim().split("\\s+");
				latestVersion = fields[0];
				latestMinecraft = fields.length > 1 ? fields[1] : MINECRAFT_VERSION;
				critical = fields.length > 2 && fields[2].equals("critical");
			}
		} catch (Exception e) {
			log.log(Level.WARNING, "Version check for " + modName + " failed: " + e);
		}
	}

	public boolean isNewVersionAvailable() {
		return compare(latestVersion, currentVersion) > 0;
	}

	public boolean isMinecraftOutdated() {
		return compare(latestMinecraft, MINECRAFT_VERSION) > 0;
	}

	public boolean isCriticalUpdate() {
		return critical && isNewVersionAvailable();
	}

	/** Compares dotted versions number by number. */
	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
			if (diff != 0)
				return diff;
		}
		return 0;
	}
}
