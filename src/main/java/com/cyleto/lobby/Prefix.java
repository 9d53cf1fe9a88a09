/*
 * Holds the fixed chat strings the commands send: a coloured plugin tag put before messages, a
 * permission denial, a divider that frames multi-line output, and a players-only notice.
 */
package com.cyleto.lobby;

import org.bukkit.ChatColor;

public class Prefix {
	public static final String PREFIX = ChatColor.GRAY + "[" + ChatColor.GREEN + "Lobby" + ChatColor.GRAY + "]" + ChatColor.BOLD + "\u00BB" + ChatColor.RESET;
	public static final String NO_PERMISSIONS = ChatColor.RED + "You are not allowed to do this!";
	public static final String DIVIDER = ChatColor.GRAY + "" + ChatColor.BOLD + "\u00BB\u00BB" + "---------------" + "\u00A4" + "---------------" + "\u00AB\u00AB";
	public static final String NOTPLAYER = ChatColor.RED + "Only players are able to execute this command!";
}
