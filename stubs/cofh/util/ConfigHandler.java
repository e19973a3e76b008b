// Replacement for the cofh library's ConfigHandler, written from its callers here: a Forge Configuration with
// block and item id entries; init() gives each entry the id in the file, or the next one from its start.
package cofh.util;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

public class ConfigHandler {
	private Configuration config;
	private int blockStart;
	private int itemStart;
	private final Map<String, Integer> blockIds = new LinkedHashMap<String, Integer>();
	private final Map<String, Integer> itemIds = new LinkedHashMap<String, Integer>();

	public ConfigHandler(String version, int blockStart, int itemStart) {
		this.blockStart = blockStart;
		this.itemStart = itemStart;
	}

	public void setConfiguration(Configuration config) {
		this.config = config;
	}

	public boolean get(String category, String key, boolean defaultValue) {
		return getProperty(category, key, defaultValue).getBoolean(defaultValue);
	}

	public Property getProperty(String category, String key, boolean defaultValue) {
		return config.get(category, key, defaultValue);
	}

	public void addBlockEntry(String name) {
		blockIds.put(name, null);
	}

	public void addItemEntry(String name) {
		itemIds.put(name, null);
	}

	public void init() {
		for (String name : blockIds.keySet())
			blockIds.put(name, config.get("block", name, blockStart++).getInt());
		for (String name : itemIds.keySet())
			itemIds.put(name, config.get("item", name, itemStart++).getInt());
	}

	public int getBlockId(String name) {
		return blockIds.get(name);
	}

	public int getItemId(String name) {
		return itemIds.get(name);
	}

	/** Saves the file; nothing is left to clear here, so the flag changes nothing. */
	public void cleanUp(boolean clear) {
		config.save();
	}
}
