/*
 * Stops players lacking the lobby.blockplace permission from placing blocks and sends them a red
 * refusal first.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener{
	
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("lobby.blockplace")) {
			p.sendMessage(ChatColor.RED + "You are not permitted to do this!");

			// Cancelling keeps the block from being placed.
			e.setCancelled(true);
		}
		
	}

}
