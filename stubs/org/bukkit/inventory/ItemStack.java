// Stand-in for the Bukkit API: an item, as a dying player drops it.
package org.bukkit.inventory;

public class ItemStack {
}
