/** Stand-in for Bukkit's InventoryDragEvent. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

public class InventoryDragEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Inventory inventory;
	private final HumanEntity who;

	/**
	 * Bukkit's takes a view, cursors and slots; this takes only inventory and player.
	 */
	public InventoryDragEvent(Inventory inventory, HumanEntity who) {
		this.inventory = inventory;
		this.who = who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
