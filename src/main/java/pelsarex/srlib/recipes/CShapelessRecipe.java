package pelsarex.srlib.recipes;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**Represents a shapeless recipe**/
public class CShapelessRecipe implements CRecipe{
	
	private HashMap<ItemStack, Integer> recipeamts;
	private ItemStack returnItem;
	private boolean override;
	private boolean registered;
	
	/**Pass a hashmap of itemstack and the amount needed (relevant metadata for the item matters), the amounts may total at most 9**/
	public CShapelessRecipe(HashMap<ItemStack, Integer> recipeamts, ItemStack returnItem){
		
		// Adds up the needed amounts; more than 9 cannot fit in the grid.
		int i = 0;
		for(int j : recipeamts.values()){
			i+=j;
		}
		
		if(i > 9){
			System.out.println("ERROR ADDING RECIPE FOR " + (returnItem.getItemMeta().hasDisplayName() ? returnItem.getItemMeta().getDisplayName() : returnItem.getType().toString()));
		}
		
		// A recipe over 9 is still built, but isRecipe always returns false for it.
		registered = i<=9;

		this.recipeamts = recipeamts;
		this.returnItem = returnItem;
	}

	/**Pass a list going left to right, top to bottom**/
	public boolean isRecipe(List<ItemStack> itemCheck) {

		if(!registered){
			return false;
		}

		HashMap<ItemStack, Integer> testamts = new HashMap<ItemStack, Integer>();

		for(ItemStack item : itemCheck){
			item = item.clone();
			item.setAmount(1);

			// Air is allowed and is counted, but it is never required.
			if(!recipeamts.containsKey(item)&&item.getType()!=Material.AIR){
				return false;
			}

			if(testamts.containsKey(item)){
				testamts.put(item, testamts.get(item)+1);
			}else{
				testamts.put(item, 1);
			}

		}

		for(ItemStack item : recipeamts.keySet()){
			if(!recipeamts.get(item).equals(testamts.get(item))){
				return false;
			}
		}

		return true;
	}

	public ItemStack getResult() {
		return returnItem;
	}

}
