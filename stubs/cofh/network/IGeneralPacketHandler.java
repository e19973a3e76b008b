// Replacement for the cofh library's IGeneralPacketHandler, written from its callers here.
package cofh.network;

import java.io.DataInputStream;

import net.minecraft.entity.player.EntityPlayer;

public interface IGeneralPacketHandler {
	void handlePacket(int id, DataInputStream data, EntityPlayer player) throws Exception;
}
