/** Stand-in for Bukkit's Material: the items that the example and tests use. */
package org.bukkit;

public enum Material {
	AIR, COAL, DIAMOND, DIAMOND_PICKAXE, STICK, TORCH
}
