/*
 * Plugin entry point: on enable it builds the inventory listener and the recipe manager, and a
 * static method lets other plugins register recipes with the running instance.
 */
package pelsarex.srlib.main;

import pelsarex.srlib.events.InventoryListener;
import pelsarex.srlib.recipes.CRecipe;
import pelsarex.srlib.recipes.RecipeManager;

import org.bukkit.plugin.java.JavaPlugin;

public class CustomRecipeLib extends JavaPlugin{

	private RecipeManager rm;
	private InventoryListener il;
	
	public void onEnable(){
		il = new InventoryListener(this);
		rm = new RecipeManager(this);
	}
	
	public static void registerCustomRecipe(CRecipe recipe){
		getPlugin(CustomRecipeLib.class).getRecipeManager().registerRecipe(recipe);
	}
	
	public RecipeManager getRecipeManager(){
		return rm;
	}
}
