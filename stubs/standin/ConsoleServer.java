// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then turns each line of
// standard input into a join, a command or an event, and prints what comes of it (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final Server server = new Server();

	/** Loads and enables the plug-in, its data folder under folder/plugins. */
	public ConsoleServer(File folder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Bukkit.setServer(server);
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		commands.forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(name);
			server.register(name, command);
			if (properties != null && properties.get("aliases") instanceof List<?> aliases) {
				aliases.forEach(alias -> server.register(alias.toString(), command));
			}
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(server, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer console = new ConsoleServer(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				console.handle(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	public void handle(String line) {
		String[] words = line.trim().split(" +");
		if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : player(words[0]);
			server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (words[0]) {
			case "" -> { }
			// Joining only adds the player to the online list; no PlayerJoinEvent is fired, unlike
			// Bukkit, which calls one for each join.
			case "join" -> server.getOnlinePlayers().add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			case "break" -> call(new BlockBreakEvent(player(words[1])));
			case "place" -> call(new BlockPlaceEvent(player(words[1])));
			case "drop" -> call(new PlayerDropItemEvent(player(words[1])));
			case "pickup" -> call(new PlayerPickupItemEvent(player(words[1])));
			case "hunger" -> call(new FoodLevelChangeEvent(player(words[1])));
			case "damage" -> call(new EntityDamageEvent(words.length > 1 ? player(words[1]) : new Entity()));
			case "death" -> {
				List<ItemStack> drops = new ArrayList<ItemStack>(List.of(new ItemStack()));
				PlayerDeathEvent event = new PlayerDeathEvent(player(words[1]), drops, words[1] + " died");
				server.getPluginManager().callEvent(event);
				System.out.println("drops left: " + drops.size() + ", death message: " + event.getDeathMessage());
			}
			case "quit" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(player(words[1]), words[1] + " left the game");
				server.getPluginManager().callEvent(event);
				server.getOnlinePlayers().remove(event.getPlayer());
				System.out.println("quit message: " + event.getQuitMessage());
			}
			case "ping" -> {
				ServerListPingEvent event = new ServerListPingEvent("A lobby server");
				server.getPluginManager().callEvent(event);
				System.out.println("motd: " + event.getMotd());
			}
			default -> System.out.println("unknown line: " + line);
		}
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
		System.out.println(event.isCancelled() ? "cancelled" : "allowed");
	}

	private Player player(String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException(name + " is not online");
	}
}
