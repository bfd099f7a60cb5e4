// Stand-in for WorldGuard's set of the regions around one spot.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps the given set as is, without WorldGuard's flag queries.
 */
public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
	final Set<ProtectedRegion> regions;

	public ApplicableRegionSet(Set<ProtectedRegion> regions) {
		this.regions = regions;
	}

	public Set<ProtectedRegion> getRegions() {
		return regions;
	}

	public Iterator<ProtectedRegion> iterator() {
		return regions.iterator();
	}
}
