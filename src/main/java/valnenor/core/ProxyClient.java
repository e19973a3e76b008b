/*
 * Client proxy that binds the lexicon tile renderer, adds a renderer for the fake lightning entity
 * and sets up the update-notice tick handler.
 */
package valnenor.core;

import cofh.entity.EntityLightningBoltFake;
import cofh.render.RenderLightningBoltFake;
import cofh.util.version.TickHandlerVersion;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.renderer.entity.RenderManager;

import valnenor.ValneNor;
import valnenor.block.TileLexicon;
import valnenor.render.RenderLexicon;

public class ProxyClient extends Proxy {

	@Override
	public void registerRenderInformation() {

		ClientRegistry.bindTileEntitySpecialRenderer(TileLexicon.class, new RenderLexicon());
		RenderManager.field_78727_a.field_78729_o.put(EntityLightningBoltFake.class, new RenderLightningBoltFake());
	}

	@Override
	public void registerTickHandlers() {

		if (ValneNor.version.isMinecraftOutdated()) {
			return;
		}
		// Even with notices disabled, a critical update is still announced.
		if (!OTProps.enableUpdateNotice && !ValneNor.version.isCriticalUpdate()) {
			return;
		}
		TickHandlerVersion.registerModVersionInfo(ValneNor.version);

		// The version tick handler is shared, so it is added to the client tick registry only
		// once; later calls only add this mod's info.
		if (!TickHandlerVersion.isInitialized()) {
			TickRegistry.registerScheduledTickHandler(TickHandlerVersion.instance, Side.CLIENT);
			TickHandlerVersion.initialize();
		}
	}

}
