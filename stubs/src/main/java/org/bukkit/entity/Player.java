// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
  private final String name;

  private final Collection<String> permissions;

  private final PlayerInventory inventory = new PlayerInventory();

  public Player(String name, Collection<String> permissions)
  {
    this.name = name;
    this.permissions = permissions;
  }

  public String getName() { return name; }

  public boolean hasPermission(String permission) { return permissions.contains(permission); }

  public PlayerInventory getInventory() { return inventory; }

  public boolean isOnline() { return Bukkit.getPlayer(name) == this; }

  /**
   * Prints "[name] message" to standard output, whereas Bukkit's Player sends the message to the
   * client.
   */
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
