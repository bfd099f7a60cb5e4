// Stand-in for WorldGuard's owners or members of a region.
package com.sk89q.worldguard.domains;

import java.util.UUID;

public class DefaultDomain {
	final PlayerDomain players = new PlayerDomain();

	public void addPlayer(UUID id) {
		players.ids.add(id);
	}

	public void removePlayer(UUID id) {
		players.ids.remove(id);
	}

	public int size() {
		return players.ids.size();
	}

	public PlayerDomain getPlayerDomain() {
		return players;
	}
}
