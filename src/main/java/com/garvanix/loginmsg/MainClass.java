package com.garvanix.loginmsg;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin
{

	public static String pVersion = "0.0.1";
	public static String pName = "LoginMSG";
	/**
	 * Set in onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static Plugin instance;
	
	/**
	 * Loaded from config in onEnable and replaced by MainCommand when a sender sets a new message.
	 */
	public static String loginMsg = "";
	public static String logoutMsg = "";
	
	@Override
	public void onEnable()
	{
		instance = this;
		
		System.out.print("[" + pName + "] successfully loaded version: " + pVersion);
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MainListener(), this);
		
		// Writes the bundled config.yml only if no file exists yet, so the reads below see the
		// file's values.
		saveDefaultConfig();
		
		getCommand("loginmsg").setExecutor(new MainCommand());
		
		// getString gives null if the key is absent from the config.
		loginMsg = instance.getConfig().getString("login");
		logoutMsg = instance.getConfig().getString("logout");
	}
	
	@Override
	public void onDisable() 
	{
		System.out.print("[" + pName + "] successfully disabled version: " + pVersion);
	}
	
	public static Plugin getInstance()
	{
		return instance;
	}
	
	/**
	 * For example, "&aHi" becomes "§aHi", while uppercase codes such as "&A" are left unchanged.
	 */
	public static String CM(String message)
	{
	/* Turns &-color codes into Minecraft color codes:
	 * > &a becomes the color green.
	 * > Works with &a-f and &0-9.
	 */
	return message.replaceAll("&([a-f0-9])", "\u00A7$1");
	}
}
