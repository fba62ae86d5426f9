/*
 * Converts '&' colour codes to Minecraft formatting, e.g. "&a" to section-sign a.
 */
package me.jalrebex.waterdamage;

import org.bukkit.ChatColor;

public class utils {

    public static String chat(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
