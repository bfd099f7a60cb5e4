// Stand-in for a WorldGuard region: a box between two corner blocks.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.domains.DefaultDomain;
import org.bukkit.Location;

/**
 * Concrete here; WorldGuard's ProtectedRegion is abstract, with cuboids a subclass.
 */
public class ProtectedRegion {
	final String id;
	final int[] corners;
	final DefaultDomain owners = new DefaultDomain();
	final DefaultDomain members = new DefaultDomain();

	public ProtectedRegion(String id, int[] corners) {
		this.id = id;
		this.corners = corners;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public boolean contains(Location location) {
		for (int i = 0; i < 3; i++) {
			int at = location.block[i];
			if (at < Math.min(corners[i], corners[i + 3]) || at > Math.max(corners[i], corners[i + 3])) {
				return false;
			}
		}
		return true;
	}
}
