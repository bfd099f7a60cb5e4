/*
 * Answers five player-only chat commands about the WorldGuard regions at the sender's current
 * location. plotinfo gathers owner and member names from every region there into two sentences.
 * addmember, addowner, removemember and removeowner are restricted to operators and change one
 * region's members or owners for an online player named in the first argument. No state is kept
 * between calls: WorldGuard is looked up again through getWorldGuard on every command, and replies
 * are Dutch text with § colour codes.
 */
package nl.Elsara.Plotinfo;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Dispatches on the command name, ignoring case, and each branch returns by itself; returning
	 * false for an unmatched name lets Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		 // This check runs before any name test, so every command, including unknown ones, answers
		 // non-player senders and returns true.
		 if (!(sender instanceof Player)) {
			 sender.sendMessage("§cAlleen spelers kunnen dit gebruiken!");
			 return true;
		 }
		 if (cmd.getName().equalsIgnoreCase("plotinfo")) {
			 // The command works only for a player; other senders were turned away above.
			 Player p = (Player) sender;
			 // Collects every region whose area contains the player's current location.
			 ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			 if (set == null) {
				 p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
				 return true;
			 }
			 String eigenaren = "§3De eigenaar van dit plot is:";
			 String medeEigenaren = "§3De mede-eigenaar van dit plot is:";
			
			 if (set.getRegions().isEmpty()) {
				 p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
				 return true;
			 }
			 // Names from every region at this spot are appended to the same two strings. A string
			 // that got no names becomes its "none" sentence.
			 for(ProtectedRegion region : set.getRegions()) {
				 // Empty domains are skipped so that a string with no names still ends in ":" for
				 // the test below.
				 if(region.getOwners().size() != 0) {
				 for (UUID owner : region.getOwners().getPlayerDomain().getUniqueIds()) {
				    	// Each name is followed by a comma; two owners A and B give "...is: A, B,"
				    	// which the trim below turns into "...is: A, B" plus "§3.".
				    	eigenaren = eigenaren + ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(owner).getName() + ",";
				    }
				 }
				 if(region.getMembers().size() != 0) {
					 for (UUID member : region.getMembers().getPlayerDomain().getUniqueIds()) {
					    	medeEigenaren = medeEigenaren + ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(member).getName() + ",";
					    }
					 }
			 }
			 // A string still ending in ":" received no names from any region.
			 if(eigenaren.endsWith(":")) {
				 eigenaren = "§3Er is op dit moment geen eigenaar van dit plot.";
			 }
			 if(medeEigenaren.endsWith(":")) {
				 // The trim below also removes this sentence's final ".", which is then added back
				 // as "§3.".
				 medeEigenaren = ChatColor.RED + "§3Er is op dit moment geen mede-eigenaar van dit plot.";
			 }
			
			 // Strip the trailing character and close the sentence
			 p.sendMessage(eigenaren.substring(0, eigenaren.length() - 1) + "§3.");
			 p.sendMessage(medeEigenaren.substring(0, medeEigenaren.length() - 1) + "§3.");
			 return true;
			 
		 }
		 
// Checks run in order: operator status, then an argument, then a region at the player's location,
// so each failure gets its own message.
if (cmd.getName().equalsIgnoreCase("addmember")) {
			 Player p = (Player) sender;
			 if(!p.isOp()) {
				 p.sendMessage("§cJe hebt geen juiste permissies!");
				 return true;
			 }
			 if(args.length == 0) {
				 p.sendMessage("§cGebruik: /addmember SPELER");
				 return true;
			 }
			 ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			 if (set == null || set.getRegions().isEmpty()) {
				 p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				 return true;
			 }
			 // Every path inside the loop returns during the first pass, so only the first region
			 // the set yields is changed, even when several overlap.
			 for(ProtectedRegion region : set) {
				 if(args.length > 0) {
				 // Looks the name up among online players only; an offline name ends the command
				 // with a message.
				 Player t = Bukkit.getPlayer(args[0]);
				 if(t == null) {
					 p.sendMessage("Deze speler is niet online!");
					 return true;
				 }
				    // The player is stored by UUID, so a later rename does not affect the
				    // membership.
				    region.getMembers().addPlayer(t.getUniqueId());
					p.sendMessage("§3Speler §b" + t.getName() + "§3 is nu een mede-eigenaar van: §b" + region.getId() + "§3!");
					return true;
				 }
			 }
			 // Reached only if iterating the set yields no region.
			 return false;
		 }
		 
// Same steps as addmember, but the player is added to the region's owners.
if (cmd.getName().equalsIgnoreCase("addowner")) {
			 Player p = (Player) sender;
			 if(!p.isOp()) {
				 p.sendMessage("§cJe hebt geen juiste permissies!");
				 return true;
			 }
			 if(args.length == 0) {
				 p.sendMessage("§cGebruik: /addowner SPELER");
				 return true;
			 }
			 ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			 if (set == null || set.getRegions().isEmpty()) {
				 p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				 return true;
			 }
			 for(ProtectedRegion region : set) {
				 if(args.length > 0) {
				 Player t = Bukkit.getPlayer(args[0]);
				 if(t == null) {
					 p.sendMessage("Deze speler is niet online!");
					 return true;
				 }
				    region.getOwners().addPlayer(t.getUniqueId());
					p.sendMessage("§3Speler §b" + t.getName() + "§3 is nu een eigenaar van: §b" + region.getId() + "§3!");
					return true;
				 }
			 }
			 return false;
		 }
		 
// Same steps as addmember, but the player is removed from the members.
if (cmd.getName().equalsIgnoreCase("removemember")) {
			 Player p = (Player) sender;
			 if(!p.isOp()) {
				 p.sendMessage("§cJe hebt geen juiste permissies!");
				 return true;
			 }
			 if(args.length == 0) {
				 p.sendMessage("§cGebruik: /removemember SPELER");
				 return true;
			 }
			 ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			 if (set == null || set.getRegions().isEmpty()) {
				 p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				 return true;
			 }
			 for(ProtectedRegion region : set) {
				 if(args.length > 0) {
				 Player t = Bukkit.getPlayer(args[0]);
				 if(t == null) {
					 p.sendMessage("Deze speler is niet online!");
					 return true;
				 }
				    region.getMembers().removePlayer(t.getUniqueId());
					p.sendMessage("§3Speler §b" + t.getName() + "§3 is nu geen mede-eigenaar meer van: §b" + region.getId() + "§3!");
					return true;
				 }
			 }
			 return false;
		}
// Same steps as addmember, but the player is removed from the owners.
if (cmd.getName().equalsIgnoreCase("removeowner")) {
			 Player p = (Player) sender;
			 if(!p.isOp()) {
				 p.sendMessage("§cJe hebt geen juiste permissies!");
				 return true;
			 }
			 if(args.length == 0) {
				 p.sendMessage("§cGebruik: /removeowner SPELER");
				 return true;
			 }
			 ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			 if (set == null || set.getRegions().isEmpty()) {
				 p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				 return true;
			 }
			 for(ProtectedRegion region : set) {
				 if(args.length > 0) {
				 Player t = Bukkit.getPlayer(args[0]);
				 if(t == null) {
					 p.sendMessage("Deze speler is niet online!");
					 return true;
				 }
				    region.getOwners().removePlayer(t.getUniqueId());
					p.sendMessage("§3Speler §b" + t.getName() + "§3 is nu geen eigenaar meer van: §b" + region.getId() + "§3!");
					return true;
				 }
			 }
			 return false;
		 }
		// Command names not matched above are left unhandled.
		return false;


	}
	
	/**
	 * Finds WorldGuard by plugin name on each call; null is returned when it is not loaded or is
	 * not a WorldGuardPlugin, and the instanceof test keeps the cast below from throwing.
	 */
	public static WorldGuardPlugin getWorldGuard() {
	    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)){
	        return null; 
	    }
	    return (WorldGuardPlugin) plugin;
	}
	
}
