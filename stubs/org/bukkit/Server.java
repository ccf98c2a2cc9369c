// Stand-in for Bukkit's Server: a console that loads the plugin from plugin.yml.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class has a main that loads the plugin named
 * in plugin.yml and plays console lines: join Name perms, quit Name, Name /cmd args or CONSOLE
 * /cmd args, until stop.
 */
public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			server.commands.put((String) name, new Command((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")));
		plugin.onEnable();
		System.out.println();
		Map<String, Player> players = new HashMap<>();
		Scanner console = new Scanner(System.in);
		String[] words;
		while (console.hasNextLine() && !(words = console.nextLine().split(" "))[0].equals("stop"))
		{
			if (words[0].equals("join"))
			{
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				server.show(new PlayerJoinEvent(players.get(words[1]), words[1] + " joined the game"));
			}
			else if (words[0].equals("quit"))
			{
				server.show(new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game"));
			}
			else if (words.length > 1)
			{
				server.getCommand(words[1].substring(1)).execute(words[0].equals("CONSOLE") ? System.out::println : players.get(words[0]), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
		System.out.println();
	}

	private void show(PlayerEvent event) throws Exception
	{
		pluginManager.callEvent(event);
		if (!event.getMessage().isEmpty())
		{
			System.out.println(event.getMessage());
		}
	}
}
