// Stand-in for WorldGuard's region manager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.Location;

public class RegionManager {
	final List<ProtectedRegion> regions = new ArrayList<>();

	public void addRegion(ProtectedRegion region) {
		// Keeps two regions with one ID; WorldGuard replaces the older.
		regions.add(region);
	}

	public ApplicableRegionSet getApplicableRegions(Location location) {
		return new ApplicableRegionSet(regions.stream().filter(region -> region.contains(location))
				.collect(Collectors.toCollection(LinkedHashSet::new)));
	}
}
