/** Example start, left out of the jar: plays the server, another plug-in with two recipes, and a player at a workbench. */
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import pelsarex.srlib.api.RecipeFoundEvent;
import pelsarex.srlib.main.CustomRecipeLib;
import pelsarex.srlib.recipes.CShapedRecipe;
import pelsarex.srlib.recipes.CShapelessRecipe;

public class Example {

	/** Three diamonds on top and two sticks down the middle make a diamond pickaxe. */
	public static CShapedRecipe pickaxe() {
		HashMap<ItemStack, Character> keys = new HashMap<>();
		keys.put(new ItemStack(Material.DIAMOND, 1), 'D');
		keys.put(new ItemStack(Material.STICK, 1), 'S');
		keys.put(new ItemStack(Material.AIR, 1), ' ');
		return new CShapedRecipe(Arrays.asList("DDD", " S ", " S "), keys, new ItemStack(Material.DIAMOND_PICKAXE, 1));
	}

	/** One coal and one stick, anywhere, make four torches. */
	public static CShapelessRecipe torches() {
		HashMap<ItemStack, Integer> amounts = new HashMap<>();
		amounts.put(new ItemStack(Material.COAL, 1), 1);
		amounts.put(new ItemStack(Material.STICK, 1), 1);
		return new CShapelessRecipe(amounts, new ItemStack(Material.TORCH, 4));
	}

	/** Plays a player: lays out stacks of two in grid slots 1 to 9, clicks or drags, lets one tick pass and returns slot 0. */
	public static ItemStack play(StandInServer server, Inventory inventory, boolean drag, Material... grid) {
		for (int i = 0; i < grid.length; i++) {
			inventory.setItem(i + 1, new ItemStack(grid[i], 2));
		}
		Player player = () -> {
		};
		server.getPluginManager().callEvent(drag ? new InventoryDragEvent(inventory, player) : new InventoryClickEvent(inventory, player));
		server.tick();
		return inventory.getItem(0);
	}

	/** Arguments: click or drag, then up to nine Material names, left to right and top to bottom. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load();
		CustomRecipeLib.registerCustomRecipe(pickaxe());
		CustomRecipeLib.registerCustomRecipe(torches());
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void found(RecipeFoundEvent event) {
				System.out.println("RecipeFoundEvent: " + event.getRecipe().getResult());
			}
		}, new Plugin() {
		});
		Material[] grid = new Material[Math.min(args.length, 10) - 1];
		for (int i = 0; i < grid.length; i++) {
			grid[i] = Material.valueOf(args[i + 1]);
		}
		ItemStack result = play(server, new SimpleInventory(InventoryType.WORKBENCH, 10), args[0].equals("drag"), grid);
		System.out.println(result == null ? "slot 0 is empty" : "slot 0 holds " + result);
	}
}
