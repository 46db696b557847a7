// A stand-in of the Bukkit API.
package org.bukkit.configuration.file

class FileConfiguration {
	Map values

	Object get(String path) {
		Object value = values
		for (String key : path.split('\\.')) value = value?.get(key)
		value
	}

	String getString(String path) { get(path) }

	int getInt(String path) { get(path) ?: 0 }

	List<String> getStringList(String path) { get(path) ?: [] }
}
