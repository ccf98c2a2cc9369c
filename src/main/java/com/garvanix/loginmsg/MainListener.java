/*
 * Replaces the server's join and quit broadcasts with the configured messages. Each handler reads
 * the current static text, puts the player's name in place of every "%s", then turns &-codes into
 * colour codes.
 */
package com.garvanix.loginmsg;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class MainListener implements Listener
{
	private Plugin instance;
	
	public MainListener()
	{
		this.instance = MainClass.getInstance();
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerJoinEvent e)
	{
		Player player = e.getPlayer();
		String prName = player.getName();
		
		// String.replace is literal and replaces every match, so "&a%s joined" for Steve becomes
		// "&aSteve joined" and then "§aSteve joined".
		String nLogin = MainClass.loginMsg.replace("%s", prName);
		String cLogin = MainClass.CM(nLogin);
		
		e.setJoinMessage(cLogin);
	}
	
	@EventHandler
	public void onPlayerLogout(PlayerQuitEvent e)
	{
		Player player = e.getPlayer();
		String prName = player.getName();
		
		String nLogout = MainClass.logoutMsg.replace("%s", prName);
		String cLogout = MainClass.CM(nLogout);
		
		e.setQuitMessage(cLogout);
	}
}
