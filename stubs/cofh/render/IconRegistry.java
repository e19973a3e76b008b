// Replacement for the cofh library's IconRegistry, written from its callers here: icons registered under a key.
package cofh.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class IconRegistry {
	private static final Map<String, Icon> icons = new HashMap<String, Icon>();

	public static void addIcon(String key, String name, IconRegister register) {
		icons.put(key, register.func_94245_a(name));
	}

	public static Icon getIcon(String key) {
		return icons.get(key);
	}
}
