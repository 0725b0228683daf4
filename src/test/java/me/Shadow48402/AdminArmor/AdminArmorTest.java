/*
 * Runs the stub server as a child Java process on the test's class path, feeds it a script on
 * standard input and checks the printed transcript. The console run must match exactly; player
 * runs are checked as a substring, since their output also holds the plugin's enable and disable
 * lines.
 */
package me.Shadow48402.AdminArmor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import org.junit.Test;

public class AdminArmorTest
{
  private static String serve(String... lines) throws Exception
  {
    Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").redirectErrorStream(true).start();
    server.getOutputStream().write(String.join("\n", lines).getBytes());
    // Closing stdin ends the server's read loop, so it can disable the plugin and exit; otherwise
    // reading the output would block.
    server.getOutputStream().close();
    return new Scanner(server.getInputStream()).useDelimiter("\\A").next();
  }

  @Test
  public void loadsAndOnlyLogsConsoleCommands() throws Exception
  {
    assertEquals("INFO: AdminArmor is enabled!\nINFO: Error: AdminArmor commands are only posseble by players!\nINFO: AdminArmor is disabled!\n", serve("/armor"));
  }

  @Test
  public void armorPiecesCannotBeDroppedNorLeftByADeath() throws Exception
  {
    String expected = "Invalid args\n[b] \u00a7cYou don't have the permissions to do this!\n[a] \u00a7aYour AdminArmor has setted!\ndropped: 1 DIAMOND_BOOTS null null {}";
    // Drops 36 to 39 hit the boots, leggings, chestplate and helmet in that order, which is the
    // order this loop builds.
    for (String piece : new String[] { "Boots", "Leggings", "ChestPlate", "Helmet" })
      expected += "\ncancelled: 1 DIAMOND_" + piece.toUpperCase() + " \u00a7aAdmin " + piece + " [, \u00a7oSoundbount, ] {PROTECTION_ENVIRONMENTAL=99, PROTECTION_PROJECTILE=99}";
    assertTrue(serve("join a adminarmor.armor", "join b", "a /armor x", "b /armor", "a /armor", "a give DIAMOND_BOOTS", "a give DIAMOND_BOOTS",
        "a drop 0", "a drop 36", "a drop 37", "a drop 38", "a drop 39", "a die").contains(expected + "\ndrops: []"));
  }

  @Test
  public void takearmorClearsOwnOrAnOnlinePlayersArmor() throws Exception
  {
    // c never joined, so it is not online; both deaths then drop only the plain boots given
    // before.
    assertTrue(serve("join a adminarmor.armor adminarmor.takearmor", "join b adminarmor.armor", "a /armor", "b /armor", "a give DIAMOND_BOOTS", "b give DIAMOND_BOOTS", "a /takearmor c", "a /takearmor b c", "a /takearmor", "a /takearmor b", "a die", "b die")
        .contains("[a] The target player is not online!\n[a] Invalide args\n[a] Your armor is cleared!\n[b] Your armor is cleared!\n[a] You cleared b his armor!\ndrops: [1 DIAMOND_BOOTS null null {}]\ndrops: [1 DIAMOND_BOOTS null null {}]"));
  }
}
