// Stand-in for an online Bukkit player, whose messages are printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {
	final Location location;
	final boolean op;

	public Player(String name, Location location, boolean op) {
		super(name);
		this.location = location;
		this.op = op;
	}

	public World getWorld() {
		return Bukkit.getServer().world;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Printed as [name] message; Bukkit sends it to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}
}
