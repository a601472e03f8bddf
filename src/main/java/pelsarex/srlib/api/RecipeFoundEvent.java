package pelsarex.srlib.api;

import pelsarex.srlib.recipes.CRecipe;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**Called when the workbench contents match a registered custom recipe**/
public class RecipeFoundEvent extends Event{
	
	/**
	 * Shared by every instance so that getHandlers always returns the same list that listeners are
	 * registered to.
	 */
	public static HandlerList handlers = new HandlerList();
	
	private CRecipe recipe;
	
	public RecipeFoundEvent(CRecipe recipe){
		this.recipe = recipe;
	}
	
	public CRecipe getRecipe(){
		return recipe;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	/**The server finds the listeners of this event through this list**/
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
