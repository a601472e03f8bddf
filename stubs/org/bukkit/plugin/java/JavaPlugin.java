/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
	private Server server;

	/** Stand-in only: the server that loads this plug-in hands itself over and records it for getPlugin. */
	public final void init(Server server) {
		this.server = server;
		loaded.put(getClass(), this);
	}

	public void onEnable() {
	}

	public final Server getServer() {
		return server;
	}

	/**
	 * A class that is not loaded gives null here, where Bukkit throws.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(loaded.get(clazz));
	}
}
