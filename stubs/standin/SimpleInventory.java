/** Stand-in for a server's inventory, such as the workbench that a player opens: a type and its slots. */
package standin;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SimpleInventory implements Inventory {
	private final InventoryType type;
	private final ItemStack[] slots;

	public SimpleInventory(InventoryType type, int size) {
		this.type = type;
		slots = new ItemStack[size];
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public InventoryType getType() {
		return type;
	}
}
