// Stand-in for a Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface implemented by the running server; this class instead has a main
 * that enables the plugin named by main: in plugin.yml, replays stdin lines as joins, item
 * actions, deaths and commands, then disables it.
 */
public class Server
{
  public static void main(String[] args) throws Exception
  {
    System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
    String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
    JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*\nmain: (\\S+).*", "$1")).newInstance();
    plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      String[] words = in.nextLine().split(" ");
      int at = words[0].startsWith("/") ? 0 : 1;
      String action = words[at], command = action.substring(1);
      Player player = Bukkit.getPlayer(words[0]);
      ItemStack[] items = player == null ? null : player.getInventory().getContents();
      if (words[0].equals("join"))
        Bukkit.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
      else if (at == 1 && player == null)
        System.out.println("Unknown player: " + words[0]);
      else if (action.equals("give"))
        items[Arrays.asList(items).indexOf(null)] = new ItemStack(Material.valueOf(words[2]), 1);
      else if (action.equals("drop")) {
        int slot = Integer.parseInt(words[2]);
        PlayerDropItemEvent event = new PlayerDropItemEvent(new Item(items[slot]));
        Bukkit.getPluginManager().callEvent(event);
        System.out.println((event.isCancelled() ? "cancelled: " : "dropped: ") + items[slot]);
        if (!event.isCancelled()) items[slot] = null;
      } else if (action.equals("die")) {
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(items));
        drops.removeIf(item -> item == null);
        Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(drops));
        System.out.println("drops: " + drops);
      } else if (yml.contains("\n  " + command + ":\n"))
        plugin.onCommand(at == 0 ? (CommandSender) System.out::println : player, new Command(command), command, Arrays.copyOfRange(words, at + 1, words.length));
      else System.out.println("Unknown command: " + command);
    }
    plugin.onDisable();
  }
}
