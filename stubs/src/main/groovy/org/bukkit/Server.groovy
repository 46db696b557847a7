// A stand-in of a Minecraft server and of the Bukkit API.
package org.bukkit

import java.util.logging.Logger
import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.event.player.*
import org.bukkit.inventory.*
import org.bukkit.plugin.*
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.*
import org.yaml.snakeyaml.Yaml

class Bukkit {
	static Server server
	static BukkitScheduler scheduler = new BukkitScheduler()

	static Player getPlayerExact(String name) { server.players[name] }
}

class ChatColor {
	static String translateAlternateColorCodes(char code, String text) { text.replaceAll("\\Q$code\\E(?=[0-9a-fk-orx])", '\u00A7') }
}

enum Material {
	AIR, NAME_TAG, BEDROCK, BLAZE_ROD

	static Material matchMaterial(String name) { values().find { it.name() == name.toUpperCase() } }
}

class Server {
	Logger logger = Logger.global
	PluginManager pluginManager = new PluginManager()
	Map<String, Command> commands = [:]
	Map<String, Player> players = [:]

	static void main(String[] args) {
		Server server = Bukkit.server = new Server()
		Map description = new Yaml().load(Server.getResourceAsStream('/plugin.yml'))
		JavaPlugin plugin = Server.classLoader.loadClass(description.main).newInstance()
		plugin.description = new PluginDescriptionFile(version: description.version)
		server.pluginManager.plugins[description.name] = plugin
		description.commands.each { String name, value -> server.commands[name] = new Command(name: name) }
		plugin.onEnable()
		System.in.eachLine { server.act(*it.split(' ', 3)) }
		plugin.onDisable()
	}

	void act(String name, String action, String text = '') {
		Player player = players.computeIfAbsent(name) { new Player(name: name) }
		PlayerInventory inventory = player.inventory
		List<ItemStack> items = inventory.items
		ItemStack held = items ? items[0] : null
		if (action.startsWith('/')) {
			Command command = commands[action.substring(1)]
			command.executor.onCommand(player, command, command.name, text.split(' '))
		} else if (action == 'give') {
			items << new ItemStack(Material.matchMaterial(text), 1, (short) 0)
		} else if (action == 'swap') {
			items.remove(held)
			if (inventory.itemInOffHand.type != Material.AIR) items.add(0, inventory.itemInOffHand)
			inventory.itemInOffHand = held ?: new ItemStack(Material.AIR, 1, (short) 0)
		} else if (action == 'use') {
			pluginManager.callEvent(new PlayerInteractEvent(player: player, action: Action.RIGHT_CLICK_AIR, item: held))
		} else if (action == 'chat') {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player: player, message: text)
			pluginManager.callEvent(event)
			if (!event.cancelled) println "<$name> $text"
		} else if (action == 'inv') {
			println "$name: items $items, off hand $inventory.itemInOffHand"
		} else if (action == 'quit') {
			pluginManager.callEvent(new PlayerQuitEvent(player: player))
			players.remove(name)
		}
	}
}
