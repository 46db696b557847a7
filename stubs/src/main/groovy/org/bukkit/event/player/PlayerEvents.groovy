// A stand-in of the Bukkit API.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

class AsyncPlayerChatEvent {
	Player player
	String message
	boolean cancelled
}

class PlayerQuitEvent {
	Player player
}

class PlayerInteractEvent {
	Player player
	Action action
	ItemStack item
}
