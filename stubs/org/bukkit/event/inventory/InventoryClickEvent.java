/** Stand-in for Bukkit's InventoryClickEvent. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Inventory clicked;
	private final HumanEntity who;

	/**
	 * Bukkit's is built from a view and slot; this takes both values directly.
	 */
	public InventoryClickEvent(Inventory clicked, HumanEntity who) {
		this.clicked = clicked;
		this.who = who;
	}

	public Inventory getClickedInventory() {
		return clicked;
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
