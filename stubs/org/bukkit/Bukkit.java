// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.UUID;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		// Exact names; Bukkit also takes prefixes.
		return server.online.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return server.known.get(id);
	}
}
