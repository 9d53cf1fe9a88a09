/*
 * Stops players lacking the lobby.blockbreak permission from breaking blocks and tells them why;
 * players holding it break blocks normally.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener{
	
	
	@EventHandler
	public void blockbreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// Cancelling leaves the block where it was.
		if(!(p.hasPermission("lobby.blockbreak"))) {
			p.sendMessage(ChatColor.RED + "You are not permitted to do this!");
			e.setCancelled(true);
		}
		
	}

}
