// Stand-in for a Bukkit location: the x, y and z of one block.
package org.bukkit;

public class Location {
	public final int[] block;

	public Location(int[] block) {
		this.block = block;
	}
}
