/*
 * Handles /ln, a help and reload command with subcommands chosen by the first argument. The sender
 * must hold lobby.ln, and after that only players get any output. reload sends a confirmation and
 * asks the plugin to reread its config file, while commands and permissions print fixed lists
 * framed by dividers. The lists are plain text, so they change only when these lines are edited.
 */
package com.cyleto.lobby.commands;

import com.cyleto.lobby.Main;
import com.cyleto.lobby.Prefix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {
	
	/**
	 * Set once by the constructor and used only by the reload subcommand to call reloadConfig.
	 */
	Main plugin;
	public LobbyCommand(Main instance) {
		plugin = instance;
	}

	/**
	 * Always returns true, so Bukkit never shows the usage text; wrong or missing input is
	 * answered by the messages here or not at all.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// getName gives the registered command name, so an alias typed by the player still matches
		// ln.
		if(cmd.getName().equalsIgnoreCase("ln")){
			// Permission is checked before the player check, so a console sender without lobby.ln
			// is denied, while one that holds it gets past and then receives nothing.
			if(!(sender.hasPermission("lobby.ln"))){
				sender.sendMessage(Prefix.NO_PERMISSIONS);
				return true;
			}
			// This instanceof test guards the cast; all three subcommands send to the player, so
			// console senders skip them entirely.
			if(sender instanceof Player) {
				Player player = (Player) sender;
				// With no arguments, the syntax hint is sent between two dividers and nothing else
				// runs.
				if(args.length == 0) {
					sender.sendMessage(Prefix.DIVIDER);
					sender.sendMessage(ChatColor.RED + "Incorrect syntax! /ln <reload/permissions/commands>");
					sender.sendMessage(Prefix.DIVIDER);
				}
				else {
					// Subcommands are matched case-insensitively on args[0] only, so extra words,
					// as in /ln reload now, are ignored.
					if(args[0].equalsIgnoreCase("reload")) {
						sender.sendMessage(Prefix.DIVIDER);
						// The success message is sent before the reload runs, so it appears even
						// if the reload throws.
						player.sendMessage(Prefix.PREFIX + ChatColor.RED + "LobbyNeccesities V1.0 has been successfully reloaded!" + ChatColor.GREEN + " \u221A");
						sender.sendMessage(Prefix.DIVIDER);
						// The reload reads the file as it is now, edits made since it was last
						// loaded included. A motd set by /motdset is already saved there.
						plugin.reloadConfig();
					}
					else if(args[0].equalsIgnoreCase("commands")) {
						// This list is hard-coded and separate from the commands actually
						// registered, so adding or renaming a command means editing these lines by
						// hand, markers included.
						player.sendMessage(Prefix.DIVIDER);
						player.sendMessage(ChatColor.GREEN + "\u2780 " + ChatColor.GRAY + "/fly" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to fly.");
						player.sendMessage(ChatColor.GREEN + "\u2781 " + ChatColor.GRAY + "/ln" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to execute /ln");
						player.sendMessage(ChatColor.GREEN + "\u2782" + ChatColor.GRAY + "/motdset" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to set the server motd (message of the day)");
						player.sendMessage(ChatColor.GREEN + "\u2783" + ChatColor.GRAY + "/setlobby" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to set the server lobby");
						player.sendMessage(ChatColor.GREEN + "\u2784" + ChatColor.GRAY + "/lobby" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to teleport to the lobby");
						player.sendMessage(ChatColor.GREEN + "\u2785" + ChatColor.GRAY + "/fw" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Spawns a firework at the player's location.");
						player.sendMessage(ChatColor.GREEN + "\u2466" + ChatColor.GRAY + "/broadcast" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Broadcast a message in the server!");
						player.sendMessage(ChatColor.GREEN + "\u2467" + ChatColor.GRAY + "/tp" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Teleport to a player!");
						player.sendMessage(ChatColor.GREEN + "\u2468" + ChatColor.GRAY + "/tphere" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Teleports a player to you!");
						player.sendMessage(ChatColor.GREEN + "\u2469" + ChatColor.GRAY + "/vanish" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Vanishes yourself from the server!");
						player.sendMessage(ChatColor.GREEN + "\u246A" + ChatColor.GRAY + "/clearchat" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Clears the server chat!");
						player.sendMessage(Prefix.DIVIDER);
					}
					else if(args[0].equalsIgnoreCase("permissions")) {
						// Each node listed here has to match the string passed to hasPermission
						// elsewhere, for example lobby.clearchat in ClearChatCommand and
						// lobby.motdset in MotdCommand, so a renamed check must be renamed here
						// too.
						player.sendMessage(Prefix.DIVIDER);
						player.sendMessage(ChatColor.GREEN + "\u2780 " + ChatColor.GRAY + "lobby.ln" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /ln");
						player.sendMessage(ChatColor.GREEN + "\u2781 " + ChatColor.GRAY + "lobby.blockbreak" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to break blocks");
						player.sendMessage(ChatColor.GREEN + "\u2782 " + ChatColor.GRAY + "lobby.itemdrop" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to drop items");
						player.sendMessage(ChatColor.GREEN + "\u2783 " + ChatColor.GRAY + "lobby.itempickup" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to pick up items");
						player.sendMessage(ChatColor.GREEN + "\u2784 " + ChatColor.GRAY + "lobby.blockplace" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to place blocks");
						player.sendMessage(ChatColor.GREEN + "\u2785 " + ChatColor.GRAY + "lobby.motdset" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /motdset");
						player.sendMessage(ChatColor.GREEN + "\u2786 " + ChatColor.GRAY + "lobby.lobby" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /lobby");
						player.sendMessage(ChatColor.GREEN + "\u2787 " + ChatColor.GRAY + "lobby.setlobby" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /setlobby");
						player.sendMessage(ChatColor.GREEN + "\u2788 " + ChatColor.GRAY + "lobby.fw" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /fw");
						player.sendMessage(ChatColor.GREEN + "\u2789 " + ChatColor.GRAY + "lobby.broadcast" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /broadcast");
						player.sendMessage(ChatColor.GREEN + "\u246A" + ChatColor.GRAY + "lobby.tp" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /tp");
						player.sendMessage(ChatColor.GREEN + "\u246B" + ChatColor.GRAY + "lobby.tphere" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /tphere");
						player.sendMessage(ChatColor.GREEN + "\u246C" + ChatColor.GRAY + "lobby.vanish" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /vanish");
						player.sendMessage(ChatColor.GREEN + "\u246D" + ChatColor.GRAY + "lobby.clearchat" + ChatColor.AQUA + " \u25B6 " + ChatColor.YELLOW + " Enables the player to have access to /clearchat");
						player.sendMessage(Prefix.DIVIDER);
					}
				}
			}
			// Reached after every player or console path; an unknown subcommand such as /ln foo
			// ends here with no reply.
			return true;
		}
		// Only reached when the command name is not ln; nothing is sent.
		return true;
	}

}
