// Replacement for the cofh library's ITinyTilePacketHandler, written from its callers here.
package cofh.network;

import java.io.DataInputStream;
import java.io.IOException;

public interface ITinyTilePacketHandler {
	void handleTinyTilePacket(DataInputStream data) throws IOException;
}
