// A stand-in of the Bukkit API.
package org.bukkit.command

interface CommandSender {
	void sendMessage(String message)
}

interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args)
}

class Command {
	String name
	CommandExecutor executor
}
