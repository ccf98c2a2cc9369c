// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
	public String getString(String path)
	{
		return (String) get(path);
	}

	/**
	 * A dotted path stays one flat key here, unlike Bukkit's nested sections.
	 */
	public void set(String path, Object value)
	{
		put(path, value);
	}
}
