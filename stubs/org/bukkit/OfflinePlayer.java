// Stand-in for a Bukkit player, online or not.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {
	final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
}
