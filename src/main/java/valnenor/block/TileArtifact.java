package valnenor.block;

import cofh.network.ITinyTilePacketHandler;

import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Instances come from BlockPlinth.createTileEntity, picked by metadata.
 */
public abstract class TileArtifact extends TileEntity implements ITinyTilePacketHandler {
	/**
	 * Frees the artifact component to a world.
	 * @return True iff successfully dismantled.
	 */
	public abstract boolean dismantle();
	
	/**
	 * Opens the artifact's relative GUI to the player given.
	 * @param player Player requesting GUI
	 * @return True iff successfully opened GUI
	 */
	public abstract boolean openGui(EntityPlayer player);
	
	/**
	 * Handles incoming packets, to be used with subclass specific tiles
	 * @param packetId requested packet ID
	 */
	public abstract void handlePacket(int packetId);
	
	/**
	 * Sends a packet with the given ID.
	 * @param packetId packet ID to send
	 */
	public abstract void sendPacket(int packetId);
	
	@Override
	public void handleTinyTilePacket(DataInputStream data)throws IOException {
		// Only the first int, the packet id, is read here. Subclasses act on the id alone.
		this.handlePacket(data.readInt());
	}
}
