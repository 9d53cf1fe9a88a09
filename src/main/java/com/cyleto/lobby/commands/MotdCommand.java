/*
 * Handles /motdset: after the lobby.motdset check it joins the arguments into one string, echoes
 * it with '&' codes translated, and saves it raw as motd in the plugin config, writing the file at
 * once.
 */
package com.cyleto.lobby.commands;

import com.cyleto.lobby.Main;
import com.cyleto.lobby.Prefix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MotdCommand implements CommandExecutor{

	Main plugin;
	public MotdCommand(Main instance) {
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("motdset")){
			if(!(sender.hasPermission("lobby.motdset"))){
				sender.sendMessage(Prefix.NO_PERMISSIONS);
				return true;
			}
			// Only players are stopped on empty input; a console sender with no arguments stores
			// an empty motd.
			if(sender instanceof Player && args.length == 0){
				sender.sendMessage(ChatColor.RED + "Incorrect syntax! /motd <message of the day>");
				return true;
			}
			StringBuilder str = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				// Every word gets a trailing space, so the args &aHello and world become "&aHello
				// world " with a space at the end.
				str.append(args[i] + " ");
			}
			sender.sendMessage(Prefix.PREFIX + ChatColor.GRAY + "Changed the message of the day to " + "'" + ChatColor.translateAlternateColorCodes('&', str.toString() + ChatColor.GRAY +"'"));
			// The text is stored raw with its '&' codes. The confirmation message above and the
			// server list (Main) translate them into colours.
			plugin.getConfig().set("motd", str.toString());
			plugin.saveConfig();
			return true;
		}
		return true;
	}
}
