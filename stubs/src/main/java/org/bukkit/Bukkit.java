// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
  static final Map<String, Player> players = new HashMap<>();

  private static final PluginManager pluginManager = new PluginManager();

  public static PluginManager getPluginManager() { return pluginManager; }

  /**
   * Exact-name map lookup, unlike Bukkit's case-insensitive prefix match.
   */
  public static Player getPlayer(String name) { return players.get(name); }
}
