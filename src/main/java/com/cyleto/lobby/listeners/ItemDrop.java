/*
 * Keeps players without the lobby.itemdrop permission from dropping items and warns them in red.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDrop implements Listener{
	
	
	@EventHandler 
	public void onItemDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("lobby.itemdrop")) {
			p.sendMessage(ChatColor.RED + "You are not permitted to do this!");
			// Cancelling keeps the item in the player's inventory.
			e.setCancelled(true);
		}
		
	}

}
