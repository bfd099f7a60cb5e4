// Stand-in for WorldGuard's players of a domain, by UUID.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerDomain {
	final Set<UUID> ids = new LinkedHashSet<>();

	public Set<UUID> getUniqueIds() {
		return ids;
	}
}
