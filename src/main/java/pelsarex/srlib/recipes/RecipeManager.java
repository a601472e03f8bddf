package pelsarex.srlib.recipes;

import pelsarex.srlib.main.CustomRecipeLib;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**A class to manage and check recipes against crafting slots**/
public class RecipeManager {
	
	private CustomRecipeLib main;
	private List<CRecipe> recipes;
	
	public RecipeManager(CustomRecipeLib main){
		this.main = main;
		recipes = new ArrayList<CRecipe>();
	}
	
	/**Register a recipe for checking**/
	public void registerRecipe(CRecipe recipe){
		recipes.add(recipe);
	}
	
	/**Check a list of items against all recipes and see if there's a match**/
	public CRecipe getRecipe(List<ItemStack> inventory){
		
		// Returns null when nothing matches, and the listeners treat null as no recipe.
		if(recipes.isEmpty()) return null;
		
		// Recipes are checked in the order they were registered, and the first match wins.
		for(CRecipe recipe : recipes){
			if(recipe.isRecipe(inventory)){
				return recipe;
			}
		}
		return null;
	}

}
