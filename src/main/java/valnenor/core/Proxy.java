/*
 * Common proxy: render and tick hooks do nothing, and packet setup registers the artifact handler
 * and stores its id for the lexicon.
 */
package valnenor.core;

import cofh.network.TinyPacketHandler;

import valnenor.network.ArtifactPacketHandler;

public class Proxy {

	public void registerRenderInformation() {
	}

	public void registerTickHandlers() {
	}

	public void registerPacketHandlers() {

		OTProps.Artifact_Packet[OTProps.Artifacts.LEXICON.ordinal()] = TinyPacketHandler.getAvailablePacketIdAndRegister(new ArtifactPacketHandler());
	}

}
