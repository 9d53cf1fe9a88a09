/*
 * Players holding ln.nodeathdrops lose no items on death and get no death message; other deaths
 * are left unchanged.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener{
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if(p.hasPermission("ln.nodeathdrops")) {
			e.getDrops().clear();
			// A null message means no death message is broadcast.
			e.setDeathMessage(null);
		}
		
	}

}
