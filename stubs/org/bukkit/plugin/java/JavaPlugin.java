// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) throws IOException
	{
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists())
		{
			config = new Yaml().loadAs(new String(Files.readAllBytes(configFile.toPath()), "UTF-8"), FileConfiguration.class);
		}
	}

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return server.getCommand(name);
	}

	public void saveDefaultConfig()
	{
		if (config == null)
		{
			config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
			saveConfig();
		}
	}

	/**
	 * Returns null when no config.yml existed and saveDefaultConfig was not called, whereas
	 * Bukkit's getConfig loads one on first use.
	 */
	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		try
		{
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), new Yaml().dumpAsMap(config).getBytes("UTF-8"));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
