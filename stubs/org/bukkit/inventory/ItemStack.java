/** Stand-in for Bukkit's ItemStack: a type and an amount, without a display name. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemStack clone() {
		return new ItemStack(type, amount);
	}

	/**
	 * Always reports no display name; Bukkit's meta keeps the stack's name.
	 */
	public ItemMeta getItemMeta() {
		return new ItemMeta() {
			public boolean hasDisplayName() {
				return false;
			}

			public String getDisplayName() {
				return null;
			}
		};
	}

	public boolean equals(Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount;
	}

	public int hashCode() {
		return type.hashCode() * 31 + amount;
	}

	public String toString() {
		return type + " x " + amount;
	}
}
