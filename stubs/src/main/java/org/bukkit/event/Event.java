// Stand-in for the Minecraft server's API.
package org.bukkit.event;

public class Event {

    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
