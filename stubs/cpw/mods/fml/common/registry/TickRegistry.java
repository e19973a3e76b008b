// Stand-in for FML's TickRegistry (host, not rebuilt): keeps the scheduled tick handlers of each side.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry {
	public static final Map<Side, List<IScheduledTickHandler>> scheduled = new EnumMap<Side, List<IScheduledTickHandler>>(Side.class);

	public static void registerScheduledTickHandler(IScheduledTickHandler handler, Side side) {
		if (!scheduled.containsKey(side))
			scheduled.put(side, new ArrayList<IScheduledTickHandler>());
		scheduled.get(side).add(handler);
	}
}
