/*
 * Turns a Location into one comma-separated line of world name, x, y, z, yaw and pitch, and parses
 * that line back.
 */
package fenrera.prison.utils;

import fenrera.prison.PrisonEssentialsPlugin;

import org.bukkit.Location;

public class LocationUtil {

    public static String parseToString(Location location) {
        return location.getWorld().getName() + ", " + location.getX() + ", " + location.getY() + ", " + location.getZ()
                + ", " + location.getYaw() + ", " + location.getPitch();
    }

    public static Location parseToLocation(String s) {
        // Needs exactly the parseToString layout: "world, 10.0, 70.0, -5.0, 0.0, 0.0" splits into
        // six parts, the last two read as floats.
        String[] parts = s.split(", ");
        return new Location(PrisonEssentialsPlugin.getInstance().getServer().getWorld(parts[0]),
                Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]),
                Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}
