// Stand-in for FML's PacketDispatcher (host, not rebuilt): a packet sent to the server reaches its channel's
// handler at once, as from serverPlayer, the server's player of this client's connection (set by the host).
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher {
	public static EntityPlayer serverPlayer;

	public static void sendPacketToServer(Packet250CustomPayload packet) {
		NetworkRegistry.instance().channels.get(packet.field_73630_a).onPacketData(packet, serverPlayer);
	}
}
