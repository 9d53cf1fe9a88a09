// Stand-in for the Bukkit API: a thing in the world; one that is not a Player is a mob.
package org.bukkit.entity;

public class Entity {
}
