// Stand-in for the Bukkit API: a player holding only the permissions it joined with.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final Set<String> hidden = new HashSet<String>();

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void setAllowFlight(boolean flight) {
		System.out.println(name + " may fly: " + flight);
	}

	/** A player never hides from themself; a hidden player stays hidden after rejoining. */
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player.getName())) {
			System.out.println(name + " no longer sees " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player.getName())) {
			System.out.println(name + " sees " + player.getName());
		}
	}
}
