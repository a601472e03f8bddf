/*
 * Tests the recipe library end to end, as a player at a workbench would use it. Before each test a
 * fresh server from standin loads the plug-in that plugin.yml names and registers a listener that
 * copies every RecipeFoundEvent's recipe into found. Each test registers recipes through
 * CustomRecipeLib and then lays items into the grid. It fires a click or drag, lets one tick pass
 * and reads result slot 0. JUnit makes a new instance per test, so found starts empty each time.
 */
package pelsarex.srlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.bukkit.Material.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Test;

import pelsarex.srlib.api.RecipeFoundEvent;
import pelsarex.srlib.main.CustomRecipeLib;
import pelsarex.srlib.recipes.CRecipe;
import pelsarex.srlib.recipes.CShapedRecipe;
import pelsarex.srlib.recipes.CShapelessRecipe;
import standin.Example;
import standin.SimpleInventory;
import standin.StandInServer;

public class CustomRecipeLibTest {
	private final List<CRecipe> found = new ArrayList<>();
	private StandInServer server;

	@Before
	public void load() throws Exception {
		server = new StandInServer();
		server.load();
		server.registerEvents(new Listener() {
			@EventHandler
			public void found(RecipeFoundEvent event) {
				found.add(event.getRecipe());
			}
		}, new Plugin() {
		});
	}

	/**
	 * Slot 0 is the result and slots 1 to 9 hold the grid, left to right and top to bottom; a
	 * shorter grid leaves later slots null.
	 */
	private ItemStack craft(boolean drag, Material... grid) {
		return Example.play(server, new SimpleInventory(InventoryType.WORKBENCH, 10), drag, grid);
	}

	/**
	 * Builds a recipe that needs amount of one item and gives one torch; the parameter is an
	 * Integer so a boxed object can be passed.
	 */
	private static CShapelessRecipe shapeless(Material item, Integer amount) {
		HashMap<ItemStack, Integer> amounts = new HashMap<>();
		amounts.put(new ItemStack(item, 1), amount);
		return new CShapelessRecipe(amounts, new ItemStack(TORCH, 1));
	}

	@Test
	public void shapedRecipeClickedFillsResultAndFiresEvent() {
		CShapedRecipe pickaxe = Example.pickaxe();
		CustomRecipeLib.registerCustomRecipe(pickaxe);
		// Rows DDD, AIR STICK AIR and AIR STICK AIR match the pickaxe shape, with AIR standing for
		// its blank key.
		assertEquals(new ItemStack(DIAMOND_PICKAXE, 1), craft(false, DIAMOND, DIAMOND, DIAMOND, AIR, STICK, AIR, AIR, STICK, AIR));
		assertEquals(Arrays.asList(pickaxe), found);
	}

	@Test
	public void shapedRejectsUnmappedItemAndWrongShape() {
		CustomRecipeLib.registerCustomRecipe(Example.pickaxe());
		// COAL has no key in the pickaxe recipe; the next grid moves the upper stick to the left
		// column, so the shape no longer lines up.
		assertNull(craft(false, DIAMOND, DIAMOND, DIAMOND, AIR, COAL, AIR, AIR, STICK, AIR));
		assertNull(craft(false, DIAMOND, DIAMOND, DIAMOND, STICK, AIR, AIR, STICK, AIR, AIR));
		assertEquals(0, found.size());
	}

	@Test
	public void shapelessRecipeDraggedInAnotherOrderFillsResult() {
		CustomRecipeLib.registerCustomRecipe(Example.torches());
		// Coal lands in slot 3 and stick in slot 7, with AIR elsewhere, yet the shapeless recipe
		// still matches.
		assertEquals(new ItemStack(TORCH, 4), craft(true, AIR, AIR, STICK, AIR, AIR, AIR, COAL));
	}

	@Test
	public void shapelessRejectsExtraItemTooFewAndOverNine() {
		CustomRecipeLib.registerCustomRecipe(Example.torches());
		// This recipe needs ten coal, more than nine slots can hold, so the nine-coal grid below
		// must give nothing.
		CustomRecipeLib.registerCustomRecipe(shapeless(COAL, 10));
		assertNull(craft(true, COAL, STICK, DIAMOND));
		assertNull(craft(true, COAL));
		assertNull(craft(true, COAL, COAL, COAL, COAL, COAL, COAL, COAL, COAL, COAL));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void shapelessComparesAmountsByValue() {
		// new Integer(2) is a different object from any cached 2, so a match only succeeds when
		// amounts are compared by value.
		CustomRecipeLib.registerCustomRecipe(shapeless(COAL, new Integer(2)));
		assertEquals(new ItemStack(TORCH, 1), craft(false, AIR, COAL, AIR, COAL));
	}

	@Test
	public void clickOutsideAnyOrInOtherInventoryIsIgnored() {
		CustomRecipeLib.registerCustomRecipe(Example.torches());
		Player player = () -> {
		};
		// A click with no clicked inventory must be ignored without failing.
		server.callEvent(new InventoryClickEvent(null, player));
		server.tick();
		// A chest is not a workbench, so coal and stick give nothing.
		assertNull(Example.play(server, new SimpleInventory(InventoryType.CHEST, 10), false, COAL, STICK));
	}

	@Test
	public void firstRegisteredRecipeWins() {
		CShapelessRecipe first = Example.torches();
		CustomRecipeLib.registerCustomRecipe(first);
		CustomRecipeLib.registerCustomRecipe(Example.torches());
		// Both torch recipes match; only the first registered is reported.
		craft(false, COAL, STICK);
		assertEquals(Arrays.asList(first), found);
	}
}
