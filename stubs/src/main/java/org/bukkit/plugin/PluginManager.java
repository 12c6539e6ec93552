// Stand-in for the Minecraft server's API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private record Handler(JavaPlugin plugin, Listener listener, Method method, EventHandler info) { }

    private static final List<Handler> handlers = new ArrayList<>();

    /** Every @EventHandler method of the listener, whatever its visibility. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler info = method.getAnnotation(EventHandler.class);
            if (info == null) continue;
            method.setAccessible(true);
            handlers.add(new Handler(plugin, listener, method, info));
        }
    }

    /** From LOWEST to MONITOR; ignoreCancelled handlers are skipped once the event is cancelled. */
    public void callEvent(Event event) {
        for (Handler handler : handlers.stream().sorted(Comparator.comparing(h -> h.info().priority())).toList()) {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) continue;
            if (handler.info().ignoreCancelled() && event.isCancelled()) continue;
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What HandlerList.unregisterAll does. */
    public static void unregisterAll(JavaPlugin plugin) { handlers.removeIf(handler -> handler.plugin() == plugin); }
}
