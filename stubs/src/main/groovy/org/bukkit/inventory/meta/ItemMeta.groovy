// A stand-in of the Bukkit API.
package org.bukkit.inventory.meta

@groovy.transform.EqualsAndHashCode
class ItemMeta {
	String displayName
	List<String> lore
}
