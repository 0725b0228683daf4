/*
 * A Bukkit plugin whose /armor command puts four named diamond armor pieces, with enchantments at
 * level 99, on the sending player, and whose /takearmor command empties the armor slots of the
 * sender or of a named online player. The four ItemStacks are built once per plugin instance, by
 * the field initializers and then the constructor. The same objects are equipped by the command
 * handler and compared against in the death and drop handlers. Those handlers only run after
 * onEnable registers the class as its own listener.
 */
package me.Shadow48402.AdminArmor;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminArmor extends JavaPlugin
  implements Listener
{
  public Logger logger = Logger.getLogger("Minecraft");

  public PluginManager pm = Bukkit.getPluginManager();

  /**
   * Field initializers run before the constructor body, so each piece starts with only a name and
   * lore, and its enchantments are added afterwards.
   */
  private ItemStack Helmet = createItem(Material.DIAMOND_HELMET, ChatColor.GREEN + "Admin Helmet", new StringBuilder().append(ChatColor.ITALIC).append("Soundbount").toString());

  private ItemStack ChestPlate = createItem(Material.DIAMOND_CHESTPLATE, ChatColor.GREEN + "Admin ChestPlate", new StringBuilder().append(ChatColor.ITALIC).append("Soundbount").toString());

  private ItemStack Leggings = createItem(Material.DIAMOND_LEGGINGS, ChatColor.GREEN + "Admin Leggings", new StringBuilder().append(ChatColor.ITALIC).append("Soundbount").toString());

  private ItemStack Boots = createItem(Material.DIAMOND_BOOTS, ChatColor.GREEN + "Admin Boots", new StringBuilder().append(ChatColor.ITALIC).append("Soundbount").toString());

  public AdminArmor()
  {
    // addUnsafeEnchantment skips Bukkit's level and applicability checks, which is what allows
    // level 99, far above the normal maximum.
    this.Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 99);
    this.Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);
    this.Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);

    this.ChestPlate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 99);
    this.ChestPlate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);
    this.ChestPlate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);

    this.Leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 99);
    this.Leggings.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);
    this.Leggings.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);

    this.Boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 99);
    this.Boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);
    this.Boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 99);
  }

  public void onEnable() {
    this.logger.info("AdminArmor is enabled!");
    // Registers this plugin both as the listener and as its owner, so the @EventHandler methods
    // below start receiving events.
    this.pm.registerEvents(this, this);
  }

  public void onDisable() {
    this.logger.info("AdminArmor is disabled!");
  }

  private ItemStack createItem(Material mat, String name, String LoreString)
  {
    ItemStack i = new ItemStack(mat, 1);
    ItemMeta m = i.getItemMeta();
    m.setDisplayName(name);

    // The lore is three lines, with the given text between two blank lines.
    m.setLore(Arrays.asList("", LoreString, ""));

    i.setItemMeta(m);
    return i;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Any sender that is not a player falls through to the log message, so the console cannot run
    // either command.
    if ((sender instanceof Player)) {
      Player p = (Player)sender;

      if (cmd.getName().equalsIgnoreCase("armor"))
      {
        if (p.hasPermission("adminarmor.armor"))
        {
          // Any extra argument to /armor is rejected, and nothing is equipped.
          if (args.length == 0)
          {
            p.getInventory().setHelmet(this.Helmet);
            p.getInventory().setChestplate(this.ChestPlate);
            p.getInventory().setLeggings(this.Leggings);
            p.getInventory().setBoots(this.Boots);
            p.sendMessage(ChatColor.GREEN + "Your AdminArmor has setted!");
          } else {
            p.sendMessage(ChatColor.RED + "Invalid args");
          }
        }
        else p.sendMessage(ChatColor.RED + "You don't have the permissions to do this!");

      }
      else if (cmd.getName().equalsIgnoreCase("takearmor"))
      {
        if (p.hasPermission("adminarmor.takearmor"))
        {
          // With no arguments the sender's own armor slots are emptied, and with exactly one
          // argument the named player's slots are emptied.
          if (args.length == 0)
          {
            p.getInventory().setHelmet(null);
            p.getInventory().setChestplate(null);
            p.getInventory().setLeggings(null);
            p.getInventory().setBoots(null);
            p.sendMessage("Your armor is cleared!");
          }
          else if (args.length == 1)
          {
            // Bukkit.getPlayer returns null when no online player matches the name, which the null
            // check below handles.
            Player tp = Bukkit.getPlayer(args[0]);

            if (tp != null && tp.isOnline())
            {
              tp.getInventory().setHelmet(null);
              tp.getInventory().setChestplate(null);
              tp.getInventory().setLeggings(null);
              tp.getInventory().setBoots(null);

              tp.sendMessage("Your armor is cleared!");
              p.sendMessage("You cleared " + tp.getName() + " his armor!");
            }
            else
            {
              p.sendMessage("The target player is not online!");
            }
          }
          else
          {
            p.sendMessage("Invalide args");
          }
        }
      }
    }
    else {
      this.logger.info("Error: AdminArmor commands are only posseble by players!");
    }

    // Returning true in every case means Bukkit never prints the command's usage text, even for
    // bad arguments.
    return true;
  }

  @EventHandler
  public void onPlayerDeathEvent(PlayerDeathEvent e)
  {
    // contains relies on ItemStack equality, which compares type, amount and meta, so only drops
    // identical to one of the four pieces count. If any one matches, the entire drop list is
    // cleared, so every other item the player carried is removed from the drops too.
    if ((e.getDrops().contains(this.Boots)) || (e.getDrops().contains(this.Leggings)) || (e.getDrops().contains(this.ChestPlate)) || (e.getDrops().contains(this.Helmet)))
    {
      e.getDrops().clear();
    }
  }

  @EventHandler
  public void onPlayerDrop(PlayerDropItemEvent e) {
    // Cancelling the drop event leaves the item in the player's inventory instead of spawning it
    // in the world.
    if ((e.getItemDrop().getItemStack().equals(this.Boots)) || (e.getItemDrop().getItemStack().equals(this.Leggings)) || (e.getItemDrop().getItemStack().equals(this.ChestPlate)) || (e.getItemDrop().getItemStack().equals(this.Helmet)))
      e.setCancelled(true);
  }
}
