/*
 * Matches a crafting grid against a stored shape by mapping each slot's item, counted as one, to
 * its character and comparing the built rows with the stored row strings.
 */
package pelsarex.srlib.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**Represents a shaped recipe**/
public class CShapedRecipe implements CRecipe{
	
	private List<String> recipe = new ArrayList<String>();
	private HashMap<ItemStack, Character> items;
	private ItemStack returnItem;
	private boolean override;

	public CShapedRecipe(List<String> recipe,  HashMap<ItemStack, Character> itemchars, ItemStack returnItem){
		this.recipe.addAll(recipe);
		items = itemchars;
		this.returnItem = returnItem;
	}

	/**Pass a list going left to right, top to bottom**/
	public boolean isRecipe(List<ItemStack> itemCheck) {

		List<String> recipe = new ArrayList<String>();

		for(int i = 0; i<itemCheck.size(); i++){

			// Cloned and set to one so stack size does not affect the map lookup; an item with no
			// character, including air unless mapped, fails at once.
			ItemStack item = itemCheck.get(i).clone();
			item.setAmount(1);

			if(!items.containsKey(item)){
				return false;
			}

			// Slots 0, 3 and 6 start a new row; any other slot appends to row i / 3, e.g. slot 5
			// becomes row 1's third character.
			if(i%3 == 0){
				recipe.add(items.get(item) + "");
			}else{
				int row = i / 3;
				String str = recipe.get(row);
				str+=items.get(item);
				recipe.set(row, str);
			}

		}

		if(recipe.equals(this.recipe)){
			return true;
		}

		return false;
	}

	public ItemStack getResult() {
		return returnItem;
	}

}
