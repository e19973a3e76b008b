// Stand-in for Minecraft 1.5.2's custom payload packet (host, not rebuilt): a channel and its bytes.
package net.minecraft.network.packet;

public class Packet250CustomPayload {
	public String field_73630_a;
	public byte[] field_73629_c;

	public Packet250CustomPayload(String channel, byte[] data) {
		field_73630_a = channel;
		// The game also records the length and rejects payloads longer than 32767 bytes.
		field_73629_c = data;
	}
}
