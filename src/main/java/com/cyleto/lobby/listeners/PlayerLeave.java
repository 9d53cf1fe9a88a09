/*
 * Builds each quit broadcast from the configured leavemessage, filling in the player's name and
 * translating & colour codes.
 */
package com.cyleto.lobby.listeners;

import com.cyleto.lobby.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener{
	Main plugin;
	
	public PlayerLeave(Main instance) {
		plugin = instance;
	}
	@EventHandler
	public void onleave(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// Each "player" becomes the name, e.g. "&eplayer left" gives "&eSteve left"; the key must
		// be set, as getString returns null otherwise.
		String leavemessagenocolor = plugin.getConfig().getString("leavemessage").replaceAll("player", player.getName());
		String leavemessage = ChatColor.translateAlternateColorCodes('&', leavemessagenocolor);
		e.setQuitMessage(leavemessage);
	}

}
