/*
 * Converts ampersand colour codes in raw text or messages.yml entries into chat colours.
 */
package fenrera.prison.utils;

import fenrera.prison.Configs;

import net.md_5.bungee.api.ChatColor;

public class MessageUtil {

    /**
     * For example, "&cHi" becomes red "Hi".
     */
    public static String translate(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static String getMessage(String s){
        // A key that messages.yml lacks gives null.
        if (Configs.Messages().get(s) == null) return null;
        // A non-String value here throws ClassCastException.
        return ChatColor.translateAlternateColorCodes('&', (String) Configs.Messages().get(s));
    }
}
