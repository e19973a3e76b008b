/*
 * Routes artifact packets: the first byte picks the artifact, and for the lexicon a second byte is
 * passed to the lexicon of the ContainerLexicon held in player.field_71070_bA.
 */
package valnenor.network;

import cofh.network.IGeneralPacketHandler;

import java.io.DataInputStream;

import net.minecraft.entity.player.EntityPlayer;

import valnenor.core.OTProps;
import valnenor.gui.ContainerLexicon;

public class ArtifactPacketHandler implements IGeneralPacketHandler
{
	@Override
	public void handlePacket(int id, DataInputStream data, EntityPlayer player) throws Exception
	{
		byte artifactId = data.readByte();
		// Any other artifact id, or any other container, does nothing and leaves the second byte
		// unread.
		if(artifactId == OTProps.Artifacts.LEXICON.ordinal())
		{
			if(player.field_71070_bA instanceof ContainerLexicon)
			{
				((ContainerLexicon)player.field_71070_bA).myLexicon.handlePacket(data.readByte());
			}
		}
	}
}
