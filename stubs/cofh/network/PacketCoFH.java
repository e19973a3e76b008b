// Replacement for the cofh library's PacketCoFH, written from its callers here: a tiny packet is a custom payload
// on TinyPacketHandler's channel holding its id byte, then the bytes.
package cofh.network;

import java.io.ByteArrayOutputStream;

import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketCoFH {
	public static Packet250CustomPayload getTinyPacket(int id, ByteArrayOutputStream bytes) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		data.write(id);
		data.write(bytes.toByteArray(), 0, bytes.size());
		return new Packet250CustomPayload(TinyPacketHandler.CHANNEL, data.toByteArray());
	}
}
