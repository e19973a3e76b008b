/*
 * Contract for a three-slot lexicon inventory with conversion hooks; both the container's inner
 * Lexicon and TileLexicon serve as the container's ILexicon.
 */
package valnenor.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

public interface ILexicon extends IInventory {

	public static final int INV_SIZE = 3;

	public boolean canConvert();

	public boolean hasMultipleEntries();

	public boolean canInteractWith(EntityPlayer player);

	public int getConvListSize();

	public void setConvListSize(int i);

	public void handlePacket(int command);

	public void sendPacket(int command);

}
