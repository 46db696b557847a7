// A stand-in of the Bukkit API: the server has one thread, so a task runs at once.
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

class BukkitScheduler {
	void runTask(Plugin plugin, Runnable task) { task.run() }
}
