// A stand-in of the Bukkit API.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack {
	Material type
	short durability
	ItemMeta itemMeta = new ItemMeta()

	ItemStack(Material type, int amount, short durability) {
		this.type = type
		this.durability = durability
	}

	boolean isSimilar(ItemStack other) { other != null && type == other.type && durability == other.durability && itemMeta == other.itemMeta }

	String toString() { itemMeta.displayName ? "$type \"$itemMeta.displayName\"" : type.name() }
}

class PlayerInventory {
	List<ItemStack> items = []
	ItemStack itemInOffHand = new ItemStack(Material.AIR, 1, (short) 0)

	void addItem(ItemStack item) { items << item }

	void removeItem(ItemStack item) { items.remove(items.find { it.isSimilar(item) }) }
}
