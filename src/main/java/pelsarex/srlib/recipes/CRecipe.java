package pelsarex.srlib.recipes;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public interface CRecipe {
	
	/**
	 * Checks the grid slots, left to right and top to bottom, with air for empty slots.
	 */
	public boolean isRecipe(List<ItemStack> itemCheck);
	public ItemStack getResult();

}
