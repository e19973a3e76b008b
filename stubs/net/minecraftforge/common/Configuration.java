// Stand-in for Forge's Configuration (host, not rebuilt): categories of typed properties, read from the file
// when made (the file and its folder are created if missing) and written back on save().
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
			String category = null;
			// Reads only one-line type:name=value entries, where the game's parser also takes
			// quoted names and multi-line list properties.
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (!line.startsWith("#") && line.indexOf('=') > line.indexOf(':')) {
					get(category, line.substring(line.indexOf(':') + 1, line.indexOf('=')), line.substring(line.indexOf('=') + 1), line.substring(0, line.indexOf(':')));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, String.valueOf(defaultValue), "B");
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, String.valueOf(defaultValue), "I");
	}

	private Property get(String category, String key, String defaultValue, String type) {
		if (!categories.containsKey(category))
			categories.put(category, new LinkedHashMap<String, Property>());
		Property prop = categories.get(category).get(key);
		if (prop == null)
			categories.get(category).put(key, prop = new Property(type, defaultValue));
		return prop;
	}

	public void save() {
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				out.println();
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> prop : category.getValue().entrySet()) {
					if (prop.getValue().comment != null)
						out.println("    # " + prop.getValue().comment);
					out.println("    " + prop.getValue().type + ":" + prop.getKey() + "=" + prop.getValue().value);
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
