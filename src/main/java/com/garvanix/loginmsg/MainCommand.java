/*
 * Handles the loginmsg command. With no arguments or "author" it replies with the plugin name and
 * version. With "login" or "logout", a sender holding lm.use has the remaining arguments joined
 * into a new message. That message is written both to the shared static field on MainClass and to
 * the plugin config, and the config is saved. The constructor reads MainClass.getInstance(), so
 * the plugin must be enabled before this class is built.
 */
package com.garvanix.loginmsg;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class MainCommand implements CommandExecutor
{
	
	private Plugin instance;
	
	public MainCommand()
	{
		// onEnable assigns the instance before building this executor, so the stored plugin is
		// non-null here.
		this.instance = MainClass.getInstance();

	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("loginmsg"))
		{
			// Checking for zero arguments first keeps every args[0] read below in bounds.
			if (args.length == 0)
			{
				sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + MainClass.pName + " " + MainClass.pVersion + " is enabled.");
			} 
			else if (args[0].equals("author"))
			{
				sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + MainClass.pName + " " + MainClass.pVersion + " is enabled.");
			}
			else if(args[0].equals("login"))
			{
				if(sender.hasPermission("lm.use"))
				{
					String myString = "";
                	// Joins args from index 1 with a trailing space on each. For example,
                	// ["login","Welcome","&aback"] gives "Welcome &aback ", and a bare "login"
                	// gives "".
                	for(int i = 1; i < args.length; i++)
                	{
                		String arg = args[i] + " ";
						myString = myString + arg;
                	}
                	MainClass.loginMsg = myString;
                	// The static field is updated for immediate use, and saveConfig writes the
                	// value to disk so onEnable reloads it after a restart.
                	instance.getConfig().set("login", MainClass.loginMsg);
                	instance.saveConfig();
                	sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Successfully set a new login message.");
            	} else {
            		sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + "You don't have access to this.");
            	}
            	
			}
			else if(args[0].equals("logout"))
			{
				if(sender.hasPermission("lm.use"))
				{
					String myString = "";
                	// Builds the message the same way as the login branch.
                	for(int i = 1; i < args.length; i++)
                	{
                		String arg = args[i] + " ";
						myString = myString + arg;
                	}
                	MainClass.logoutMsg = myString;
                	instance.getConfig().set("logout", MainClass.logoutMsg);
                	instance.saveConfig();
                	sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Successfully set a new logout message.");
            	} else {
            		sender.sendMessage(ChatColor.BLUE + MainClass.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + "You don't have access to this.");
            	}
			}
		}
		// Returns true in every case, so Bukkit never shows the usage text, and unmatched
		// subcommands get no reply.
		return true;
	}
}
