// Stand-in for FML's ClientRegistry (host, not rebuilt): keeps each tile class's special renderer.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class ClientRegistry {
	public static final Map<Class, TileEntitySpecialRenderer> renderers = new HashMap<Class, TileEntitySpecialRenderer>();

	/**
	 * This only stores the pair; FML also gives it to TileEntityRenderer.
	 */
	public static void bindTileEntitySpecialRenderer(Class tileClass, TileEntitySpecialRenderer renderer) {
		renderers.put(tileClass, renderer);
	}
}
