// A stand-in of the Bukkit API.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory

class Player implements CommandSender {
	String name
	PlayerInventory inventory = new PlayerInventory()

	void sendMessage(String message) { println "[$name] $message" }
}
