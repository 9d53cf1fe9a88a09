/*
 * Runs the lobby plug-in end to end through ConsoleServer, which reads each input line as a join,
 * a command or an event. Each test joins players with the permissions listed after their names,
 * feeds lines through run, and checks the console lines captured from System.out. start redirects
 * System.out before the server is built, so the output from enabling the plug-in is caught as
 * well, and stop puts it back. JUnit gives every test a new temporary folder, so config.yml always
 * starts as the shipped copy.
 */
package com.cyleto.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Each test feeds input lines to the stand-in server, which loads the plug-in from plugin.yml. */
class LobbyNeccesitiesTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	private ConsoleServer server;

	@BeforeEach
	void start() throws Exception {
		// Autoflush makes each println reach the buffer at once, so out.toString sees everything
		// printed so far.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new ConsoleServer(folder);
	}

	@AfterEach
	void stop() {
		System.setOut(systemOut);
	}

	/** What the lines print, one string a printed line. */
	private String[] run(String... lines) {
		// Clearing the buffer first makes each call return only the lines its own input produced,
		// which is why tests can index from 0.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		// split drops trailing empty strings, so N printed lines give N elements; a run that
		// prints nothing gives one empty string.
		return out.toString(StandardCharsets.UTF_8).split("\n");
	}

	private Path config() {
		// ConsoleServer puts the data folder at folder/plugins/<name from plugin.yml>, so this
		// path holds only while plugin.yml names the plug-in LobbyNeccesities.
		return folder.toPath().resolve("plugins/LobbyNeccesities/config.yml");
	}

	@Test
	void lnShowsUsageCommandsAndPermissionsOnlyToHolders() {
		run("join Alice", "join Bob lobby.ln");
		assertEquals("[Alice] " + Prefix.NO_PERMISSIONS, run("Alice /ln commands")[0]);
		// The usage reply is the second line printed for a bare /ln.
		assertEquals("[Bob] " + ChatColor.RED + "Incorrect syntax! /ln <reload/permissions/commands>", run("Bob /ln")[1]);
		String[] commands = run("Bob /ln commands");
		// The command list is 13 lines long, and index 8 carries the circled digit 8 entry for
		// /tp.
		assertEquals(13, commands.length);
		assertTrue(commands[8].startsWith("[Bob] " + ChatColor.GREEN + "\u2467" + ChatColor.GRAY + "/tp" + ChatColor.AQUA));
		// "LN" is found because the server lower-cases labels, and the test expects the
		// "Permissions" argument to match regardless of case.
		String[] permissions = run("Bob /LN Permissions");
		assertEquals(16, permissions.length);
		assertTrue(permissions[14].contains("lobby.clearchat"));
	}

	@Test
	void lnReloadReadsEditsToTheConfigFile() throws Exception {
		run("join Alice", "join Bob lobby.ln", "quit Alice");
		// Replacing the whole file leaves only leavemessage, so after the reload the quit text
		// must come from it, with "player" replaced by the leaving player's name.
		Files.writeString(config(), "leavemessage: '&cplayer is gone'\n");
		run("Bob /ln reload");
		assertEquals("quit message: " + ChatColor.RED + "Bob is gone", run("quit Bob")[0]);
		// The reload must read the file without rewriting it.
		assertEquals("leavemessage: '&cplayer is gone'\n", Files.readString(config()));
	}

	@Test
	void motdIsSavedAndShownInColourInTheServerList() throws Exception {
		run("join Alice lobby.motdset");
		assertEquals("[Alice] " + ChatColor.RED + "Incorrect syntax! /motd <message of the day>", run("Alice /motd")[0]);
		run("Alice /motdset Hi &aall");
		// Each word is stored with a trailing space, so "Hi &aall" is saved as 'Hi &aall '.
		assertTrue(Files.readString(config()).contains("motd: 'Hi &aall '"));
		assertEquals("motd: Hi " + ChatColor.GREEN + "all ", run("ping")[0]);
	}

	@Test
	void clearChatBroadcastsBlankLinesToPlayersOnly() {
		run("join Alice lobby.clearchat");
		String[] lines = run("Alice /clearchat");
		// 84 blank broadcasts, each printed once to Alice and once to the console, plus one
		// confirmation, give 169 lines; index 168 is the last.
		assertEquals(2 * 84 + 1, lines.length);
		assertEquals("[Alice]  ", lines[0]);
		assertEquals("[console]  ", lines[1]);
		assertEquals("[Alice] " + ChatColor.GREEN + "Chat has been successfully cleared!", lines[168]);
		assertEquals("[console] " + Prefix.NOTPLAYER, run("console /clearchat")[0]);
	}

	@Test
	void vanishHidesTheSenderFromOthersUntilUsedAgain() {
		run("join Alice", "join Bob lobby.vanish");
		// The first /vanish hides Bob from every other online player; the stub skips hiding Bob
		// from himself.
		assertEquals("Alice no longer sees Bob", run("Bob /vanish")[0]);
		String[] lines = run("Bob /vanish");
		// A second /vanish undoes the first: flight is turned off and Alice sees Bob again.
		assertEquals("Bob may fly: false", lines[1]);
		assertEquals("Alice sees Bob", lines[2]);
	}

	@Test
	void blocksAndItemsNeedTheirPermissions() {
		run("join Alice", "join Bob lobby.blockbreak lobby.blockplace lobby.itemdrop lobby.itempickup");
		String warning = "[Alice] " + ChatColor.RED + "You are not permitted to do this!";
		String[] denied = run("break Alice", "place Alice", "drop Alice", "pickup Alice");
		// Break, place and drop each warn and then cancel, but pickup cancels without a warning,
		// so there are seven lines in all.
		assertEquals(String.join("\n", warning, "cancelled", warning, "cancelled", warning, "cancelled", "cancelled"), String.join("\n", denied));
		String[] allowed = run("break Bob", "place Bob", "drop Bob", "pickup Bob");
		assertEquals("allowed allowed allowed allowed", String.join(" ", allowed));
	}

	@Test
	void playersTakeNoDamageAndNoHunger() {
		run("join Alice");
		assertEquals("cancelled", run("damage Alice")[0]);
		// A damage line with no name hurts a bare Entity, which the plug-in must leave alone.
		assertEquals("allowed", run("damage")[0]);
		assertEquals("cancelled", run("hunger Alice")[0]);
	}

	@Test
	void noDeathDropsKeepsItemsAndHidesTheDeathMessage() {
		// Only this permission, under the ln prefix rather than lobby, turns on the death
		// handling.
		run("join Alice ln.nodeathdrops", "join Bob");
		// With the permission, the single item is removed from the drops and the death message is
		// cleared to null.
		assertEquals("drops left: 0, death message: null", run("death Alice")[0]);
		assertEquals("drops left: 1, death message: Bob died", run("death Bob")[0]);
	}

	@Test
	void quitMessageNamesThePlayerInColour() {
		run("join Alice");
		// The default "left the game" message is replaced by a grey "<name> left the lobby."
		assertEquals("quit message: " + ChatColor.GRAY + "Alice left the lobby.", run("quit Alice")[0]);
	}
}
