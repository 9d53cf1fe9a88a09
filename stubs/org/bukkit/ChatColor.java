// Stand-in for the Bukkit API: the chat colours and formats that the plug-in names.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** Turns altColorChar plus any valid colour or format code into the section sign plus that code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E([0-9a-fk-orA-FK-OR])", "\u00A7$1");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
