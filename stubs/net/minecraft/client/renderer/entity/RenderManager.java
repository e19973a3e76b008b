// Stand-in for Minecraft 1.5.2's RenderManager (host, not rebuilt): the entity renderer map.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
	public static final RenderManager field_78727_a = new RenderManager();
	/**
	 * Starts empty, where the game fills it with its entity renderers.
	 */
	public final Map field_78729_o = new HashMap();
}
