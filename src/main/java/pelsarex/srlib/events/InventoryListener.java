/*
 * Watches click and drag events on crafting windows. One tick later, it reads the grid slots and
 * asks the plugin's recipe manager for a matching custom recipe. On a match it fires a
 * RecipeFoundEvent and puts the recipe's result in the output slot. Both handlers follow the same
 * steps, but the drag handler reads the event's top inventory while the click handler reads the
 * inventory that was clicked.
 */
package pelsarex.srlib.events;

import pelsarex.srlib.api.RecipeFoundEvent;
import pelsarex.srlib.main.CustomRecipeLib;
import pelsarex.srlib.recipes.CRecipe;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryListener implements Listener{

	private CustomRecipeLib main;
	
	/**
	 * Registers itself with the plugin manager as soon as it is built, so creating one instance is
	 * enough to start receiving events.
	 */
	public InventoryListener(CustomRecipeLib main){
		this.main = main;
		main.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void inventoryDrag(InventoryDragEvent event){
		
		// Deferred by one tick so the grid is read after the drag has been applied to the slots.
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new BukkitRunnable(){public void run(){
				if(event.getInventory().getType() == InventoryType.WORKBENCH){
					
					List<ItemStack> invcontents = new ArrayList<ItemStack>();
					Inventory inv = event.getInventory();
					// Starts at 1 because slot 0 of a workbench is the result slot; empty slots
					// become a one-item air stack, so a workbench always yields nine entries in
					// grid order.
					for(int i = 1; i<event.getInventory().getSize(); i++){
						if(inv.getItem(i) == null || inv.getItem(i).getType() == Material.AIR){
							invcontents.add(new ItemStack(Material.AIR, 1));
						}else{
							invcontents.add(inv.getItem(i));
						}
					}
					
					if(main.getRecipeManager().getRecipe(invcontents)!=null){
						CRecipe recipe = main.getRecipeManager().getRecipe(invcontents);
						main.getServer().getPluginManager().callEvent(new RecipeFoundEvent(recipe));
						inv.setItem(0, recipe.getResult());
						((Player)event.getWhoClicked()).updateInventory();
					}
				}
			}
			}, 1);
		
	}
	
	@EventHandler
	public void inventoryClick(InventoryClickEvent event){
		
		// A click outside the window has no clicked inventory, so nothing is scheduled.
		if(event.getClickedInventory() == null){
			return;
		}
		
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new BukkitRunnable(){public void run(){
			if(event.getClickedInventory().getType() == InventoryType.WORKBENCH){
				
				List<ItemStack> invcontents = new ArrayList<ItemStack>();
				Inventory inv = event.getClickedInventory();
				for(int i = 1; i<event.getClickedInventory().getSize(); i++){
					if(inv.getItem(i) == null || inv.getItem(i).getType() == Material.AIR){
						invcontents.add(new ItemStack(Material.AIR, 1));
					}else{
						invcontents.add(inv.getItem(i));
					}
				}
				
				if(main.getRecipeManager().getRecipe(invcontents)!=null){
					CRecipe recipe = main.getRecipeManager().getRecipe(invcontents);
					main.getServer().getPluginManager().callEvent(new RecipeFoundEvent(recipe));
					inv.setItem(0, recipe.getResult());
					((Player)event.getWhoClicked()).updateInventory();
				}
			}
		}
		}, 1);
		
	}
	
	
	
	
	
}
