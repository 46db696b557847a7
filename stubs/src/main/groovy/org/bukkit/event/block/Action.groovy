// A stand-in of the Bukkit API.
package org.bukkit.event.block

enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
