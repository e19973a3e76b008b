// Replacement for the cofh library's TinyPacketHandler, written from its callers here: on the server, a tile
// packet reads x, y, z and hands the rest to the tile there in the sender's world; any other id goes to the
// handler it was given to, with the sending player.
package cofh.network;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.tileentity.TileEntity;

public class TinyPacketHandler implements IPacketHandler {
	public static final String CHANNEL = "CoFH";
	public static final int PACKET_TILE = 0;
	private static final List<IGeneralPacketHandler> handlers = new ArrayList<IGeneralPacketHandler>();

	static {
		NetworkRegistry.instance().registerChannel(new TinyPacketHandler(), CHANNEL);
	}

	public static int getAvailablePacketIdAndRegister(IGeneralPacketHandler handler) {
		handlers.add(handler);
		return handlers.size();
	}

	@Override
	public void onPacketData(Packet250CustomPayload packet, EntityPlayer player) {
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		try {
			int id = data.readByte();
			if (id == PACKET_TILE) {
				TileEntity tile = player.field_70170_p.func_72796_p(data.readInt(), data.readInt(), data.readInt());
				if (tile instanceof ITinyTilePacketHandler)
					((ITinyTilePacketHandler) tile).handleTinyTilePacket(data);
			} else {
				handlers.get(id - 1).handlePacket(id, data, player);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
