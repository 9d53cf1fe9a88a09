// Stand-in for the Bukkit API: a player grows hungry.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent extends EntityEvent {
	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}
