// Stand-in for a Bukkit plug-in as the server calls it.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	default void onEnable() {
	}

	default void onDisable() {
	}

	default boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
