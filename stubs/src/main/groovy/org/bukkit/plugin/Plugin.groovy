// A stand-in of the Bukkit API.
package org.bukkit.plugin

import java.lang.reflect.Method
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.event.*

interface Plugin {
	FileConfiguration getConfig()
}

class PluginDescriptionFile {
	String version
}

class PluginManager {
	Map<String, Plugin> plugins = [:]
	List<Listener> listeners = []

	void registerEvents(Listener listener, Plugin plugin) { listeners << listener }

	Plugin getPlugin(String name) { plugins[name] }

	void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.class.methods) {
				if (method.isAnnotationPresent(EventHandler) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
			}
		}
	}
}
