/*
 * Handles /clearchat by broadcasting a run of single-space lines to the whole server, so earlier
 * chat scrolls out of view, then confirms to the sender. Senders that are not players are turned
 * away first, and only holders of lobby.clearchat get past the permission check.
 */
package com.cyleto.lobby.commands;

import com.cyleto.lobby.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor {
	
	/**
	 * Always returns true, so Bukkit never falls back to printing the command's usage text, even
	 * when nothing is done.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// This check comes before the command-name check, so the console gets the players-only
		// notice and can never clear the chat.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Prefix.NOTPLAYER);
			return true;
		}
		
		// A name other than clearchat sends nothing and falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			// Permission is checked after the player check, so a player without lobby.clearchat
			// gets the denial and no lines are broadcast.
			if(!(sender.hasPermission("lobby.clearchat"))){
				sender.sendMessage(Prefix.NO_PERMISSIONS);
				return true;
			}
			// 84 identical broadcasts follow, and each one reaches every online player; the count
			// sets how far existing messages are pushed up, so removing lines leaves more old chat
			// visible.
			Server server = Bukkit.getServer();
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			server.broadcastMessage(" ");
			// Only the sender is told; other players see just the blank lines.
			sender.sendMessage(ChatColor.GREEN + "Chat has been successfully cleared!");
		}
		return true;
	}
}
