/** Stand-in for a Bukkit server: loads the plug-in, dispatches events, runs tasks when it ticks. */
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	private final Map<HandlerList, List<Consumer<Event>>> handlers = new HashMap<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;
	private int taskIds;

	/** Creates the class that plugin.yml's main: names, hands it this server and enables it. */
	public JavaPlugin load() throws ReflectiveOperationException {
		try (Scanner yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"), "UTF-8")) {
			while (yml.hasNextLine()) {
				String[] entry = yml.nextLine().split(":", 2);
				if (entry[0].trim().equals("main")) {
					JavaPlugin plugin = (JavaPlugin) Class.forName(entry[1].trim()).getDeclaredConstructor().newInstance();
					plugin.init(this);
					plugin.onEnable();
					return plugin;
				}
			}
		}
		throw new ClassNotFoundException("plugin.yml names no main class");
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit refuses one that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class)) {
				continue;
			}
			method.setAccessible(true);
			try {
				// Unlike Bukkit, which skips a handler without exactly one Event parameter, this
				// takes the first parameter unchecked.
				HandlerList list = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
				handlers.computeIfAbsent(list, key -> new ArrayList<>()).add(event -> {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A throwing handler stops dispatch here; Bukkit logs the error and calls
						// the rest.
						throw new IllegalStateException(e);
					}
				});
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers.getOrDefault(event.getHandlers(), new ArrayList<>())) {
			handler.accept(event);
		}
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(delay, 1), key -> new ArrayList<>()).add(task);
		return ++taskIds;
	}

	/** Advances one tick and runs the tasks that are due. */
	public void tick() {
		List<Runnable> due = tasks.remove(++tick);
		if (due != null) {
			for (Runnable task : due) {
				task.run();
			}
		}
	}
}
