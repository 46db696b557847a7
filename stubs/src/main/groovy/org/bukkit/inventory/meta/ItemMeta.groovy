// A stand-in of the Bukkit API's ItemMeta.
package org.bukkit.inventory.meta

import groovy.transform.EqualsAndHashCode

@EqualsAndHashCode
class ItemMeta {
	String displayName
	List<String> lore
}
