// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public interface ChatColor
{
	String BLUE = "\u00A79", DARK_GRAY = "\u00A78", GREEN = "\u00A7a", RED = "\u00A7c";
}
