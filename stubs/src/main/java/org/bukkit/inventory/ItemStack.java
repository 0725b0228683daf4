// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
  private final Material type;

  private final int amount;

  private ItemMeta meta = new ItemMeta();

  private final Map<Enchantment, Integer> enchantments = new TreeMap<>();

  public ItemStack(Material type, int amount)
  {
    this.type = type;
    this.amount = amount;
  }

  /**
   * Returns the stored meta itself, so changes stick without setItemMeta; Bukkit's getItemMeta
   * returns a copy.
   */
  public ItemMeta getItemMeta() { return meta; }

  public void setItemMeta(ItemMeta meta) { this.meta = meta; }

  public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

  public boolean equals(Object other)
  {
    if (!(other instanceof ItemStack)) return false;
    ItemStack stack = (ItemStack) other;
    return type == stack.type && amount == stack.amount && meta.equals(stack.meta) && enchantments.equals(stack.enchantments);
  }

  public int hashCode() { return type.hashCode(); }

  public String toString() { return amount + " " + type + " " + meta + " " + enchantments; }
}
