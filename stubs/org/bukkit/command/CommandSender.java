// Stand-in for Bukkit's CommandSender; by default it has every permission, as the console does.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);

	default boolean hasPermission(String permission)
	{
		return true;
	}
}
