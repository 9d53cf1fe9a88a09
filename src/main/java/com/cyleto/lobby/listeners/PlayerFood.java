/*
 * Freezes every player's food level by cancelling each change, so hunger neither drains nor
 * refills.
 */
package com.cyleto.lobby.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerFood implements Listener{
	

	
	
	@EventHandler
	public void onfood(FoodLevelChangeEvent e) {
		
		
		
			e.setCancelled(true);
		
	}

}
