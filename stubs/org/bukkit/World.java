// Stand-in for the server's one Bukkit world.
package org.bukkit;

public class World {
}
