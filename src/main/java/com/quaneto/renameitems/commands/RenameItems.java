/*
 * Command handler that adds one renaming item, built by PlayerChat from the plugin registered as
 * "RenameItems", to the sender's inventory.
 */
package com.quaneto.renameitems.commands;

import com.quaneto.renameitems.listeners.PlayerChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RenameItems implements CommandExecutor {
	
	/**
	 * Gives a player one renaming item.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only players have an inventory to receive the item. Returning false makes Bukkit reply
		// with the command's usage text.
		if (!(sender instanceof Player)) {
			
			return false;
			
		}
		
		((Player) sender).getInventory().addItem(PlayerChat.getRenamingItem(Bukkit.getServer().getPluginManager().getPlugin("RenameItems")));
		
		return true;
		
	}
}
