// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
  GREEN('a'), RED('c'), ITALIC('o');

  private final char code;

  ChatColor(char code) { this.code = code; }

  public String toString() { return "\u00a7" + code; }
}
