/*
 * Sets up the lobby plug-in when the server enables it. It first copies the shipped config.yml
 * into the data folder if none is there, then binds four command names to their executors. It
 * registers eight listeners, and the plug-in itself as a ninth so the server-list ping reaches
 * onPing. LobbyCommand, MotdCommand and PlayerLeave are given the plug-in; the other handlers take
 * no arguments.
 */
package com.cyleto.lobby;

import com.cyleto.lobby.commands.ClearChatCommand;
import com.cyleto.lobby.commands.LobbyCommand;
import com.cyleto.lobby.commands.MotdCommand;
import com.cyleto.lobby.commands.VanishCommand;
import com.cyleto.lobby.listeners.BlockBreak;
import com.cyleto.lobby.listeners.BlockPlace;
import com.cyleto.lobby.listeners.ItemDrop;
import com.cyleto.lobby.listeners.ItemPickup;
import com.cyleto.lobby.listeners.PlayerDamage;
import com.cyleto.lobby.listeners.PlayerDeath;
import com.cyleto.lobby.listeners.PlayerFood;
import com.cyleto.lobby.listeners.PlayerLeave;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		// This must run before anything reads the config, because onPing and the commands given
		// this plug-in read or write the copied file.
		saveDefaultConfig();
		// Each name must be declared under commands in plugin.yml; for an undeclared name
		// getCommand gives null and setExecutor throws.
		getCommand("ln").setExecutor(new LobbyCommand(this));
		getCommand("motdset").setExecutor(new MotdCommand(this));
		getCommand("vanish").setExecutor(new VanishCommand());
		getCommand("clearchat").setExecutor(new ClearChatCommand());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockBreak(), this);
		pm.registerEvents(new BlockPlace(), this);
		pm.registerEvents(new ItemDrop(), this);
		pm.registerEvents(new ItemPickup(), this);
		pm.registerEvents(new PlayerDamage(), this);
		pm.registerEvents(new PlayerDeath(), this);
		pm.registerEvents(new PlayerFood(), this);
		pm.registerEvents(new PlayerLeave(this), this);
		// Without this line onPing is never called, because the server only calls @EventHandler
		// methods on registered listeners.
		pm.registerEvents(this, this);
	}
	
	// The server list shows the motd stored by /motdset, its '&' codes turned into colours.
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		// A missing motd key gives null, which translateAlternateColorCodes rejects, so the
		// shipped config.yml must keep that key. For example, the stored "Hi &aall " becomes "Hi
		// §aall ".
		e.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("motd")));
	}

}
