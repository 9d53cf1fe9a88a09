package com.cyleto.lobby.commands;

import com.cyleto.lobby.Prefix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {
	
	/**
	 * Holds the names of vanished players, so a player who leaves and rejoins keeps the state.
	 * Being in the list is what toggles vanish on or off at the next use.
	 */
	private ArrayList<String> vanish = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.GOLD + "Your a robot :(");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!Bukkit.getServer().getOnlinePlayers().isEmpty()){
			if(cmd.getName().equalsIgnoreCase("vanish")) {
				if(!(sender.hasPermission("lobby.vanish"))) {
					sender.sendMessage(Prefix.NO_PERMISSIONS);
					return true;
				}
				if(vanish.contains(p.getName())) {
					sender.sendMessage(ChatColor.GREEN + "You have unvanished!");
					// Unvanishing always turns flight off, whether or not flight was allowed
					// before vanishing.
					p.setAllowFlight(false);
					vanish.remove(p.getName());
					for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) onlinePlayer.showPlayer(p);
					return true;
				}
				else {
					vanish.add(p.getName());
					for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) onlinePlayer.hidePlayer(p);
					sender.sendMessage(ChatColor.RED + "You have vanished!");
					return true;
				}
			}
			return true;
		}
		return true;
	}
}
