// Stand-in for FML's NetworkRegistry (host, not rebuilt): keeps GUI handlers by mod and packet handlers by channel.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	public final Map<String, IPacketHandler> channels = new HashMap<String, IPacketHandler>();

	public static NetworkRegistry instance() {
		return INSTANCE;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/**
	 * A second handler replaces the first; FML keeps every handler of a channel.
	 */
	public void registerChannel(IPacketHandler handler, String channel) {
		channels.put(channel, handler);
	}
}
