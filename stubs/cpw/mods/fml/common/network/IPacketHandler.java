// Stand-in for FML's packet handler (host, not rebuilt): takes a channel's packets with the sending player.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler {
	/**
	 * FML's version also takes the INetworkManager, and a Player.
	 */
	void onPacketData(Packet250CustomPayload packet, EntityPlayer player);
}
