// Stand-in for Bukkit's plug-in manager.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Bukkit's PluginManager is an interface.
 */
public class PluginManager {
	public final Map<String, Plugin> plugins = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}
}
