// Stand-in for Bukkit's chat colours: each prints as its § code.
package org.bukkit;

public enum ChatColor {
	AQUA, RED;

	public String toString() {
		return this == AQUA ? "§b" : "§c";
	}
}
