// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory
{
  private final ItemStack[] contents = new ItemStack[40];

  /**
   * Returns the live array; Bukkit returns a new one.
   */
  public ItemStack[] getContents() { return contents; }

  public void setBoots(ItemStack boots) { contents[36] = boots; }

  public void setLeggings(ItemStack leggings) { contents[37] = leggings; }

  public void setChestplate(ItemStack chestplate) { contents[38] = chestplate; }

  public void setHelmet(ItemStack helmet) { contents[39] = helmet; }
}
