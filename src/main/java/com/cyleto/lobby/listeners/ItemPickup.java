/*
 * Silently stops players without the lobby.itempickup permission from picking up items; unlike the
 * block and drop guards, it sends no message.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemPickup implements Listener{
	
	
	@EventHandler 
	public void onItemPickup(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("lobby.itempickup")) {
			e.setCancelled(true);
		}
		
	}

}
