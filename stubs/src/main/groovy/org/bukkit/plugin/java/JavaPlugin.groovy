// A stand-in of the Bukkit API.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.plugin.*
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin implements Plugin {
	PluginDescriptionFile description
	FileConfiguration config

	void saveDefaultConfig() { config = new FileConfiguration(values: new Yaml().load(getClass().getResourceAsStream('/config.yml'))) }

	Command getCommand(String name) { Bukkit.server.commands[name] }
}
