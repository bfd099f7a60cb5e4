// Stand-in for a Minecraft server with Bukkit and WorldGuard: it loads the plug-in, then takes typed lines.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, unlike Bukkit's Server interface; it reads typed lines: region, join (an operator
 * if the last word is op), quit, or a player name with a slash command.
 */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	final Map<String, Player> online = new HashMap<>();
	final Map<UUID, OfflinePlayer> known = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server server = Bukkit.server = new Server();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		server.pluginManager.plugins.put("WorldGuard", worldGuard);
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			int[] numbers = Arrays.stream(words).skip(2).filter(s -> s.matches("-?\\d+")).mapToInt(Integer::parseInt).toArray();
			if (words[0].equals("region")) {
				worldGuard.getRegionManager(server.world).addRegion(new ProtectedRegion(words[1], numbers));
			} else if (words[0].equals("join")) {
				Player p = new Player(words[1], new Location(numbers), words[words.length - 1].equals("op"));
				server.online.put(words[1], p);
				server.known.put(p.getUniqueId(), p);
			} else if (words[0].equals("quit")) {
				server.online.remove(words[1]);
			} else if (!server.online.containsKey(words[0])) {
				System.out.println("Not online: " + words[0]);
			} else {
				Player p = server.online.get(words[0]);
				String label = words[1].substring(1);
				Map<String, String> command = commands.get(label.toLowerCase());
				if (command == null) {
					p.sendMessage("Unknown command.");
				} else if (!plugin.onCommand(p, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
					p.sendMessage(command.get("usage").replace("<command>", label));
				}
			}
		}
		plugin.onDisable();
	}
}
