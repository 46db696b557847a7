package com.quaneto.renameitems;

import com.quaneto.renameitems.commands.RenameItems;
import com.quaneto.renameitems.listeners.PlayerChat;
import com.quaneto.renameitems.listeners.PlayerInteract;
import com.quaneto.renameitems.listeners.PlayerQuit;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Holds names of players waiting to type a new item name in chat. Created in onEnable and set
	 * to null in onDisable, so listeners must only run while enabled.
	 */
	public static ArrayList<String> renamingItems;
	
	/**
	 * The list must exist before the listeners are registered, since the chat and quit handlers
	 * read it.
	 */
	public void onEnable() {
		
		Bukkit.getServer().getLogger().info("[RenameItems] Enabling the plugin...");
		
		// Initialize variables
		
		renamingItems = new ArrayList<>();
		
		// Load the configuration
		
		saveDefaultConfig();
		
		// Add command
		
		getCommand("renameitems").setExecutor(new RenameItems());
		
		// Register listeners
		
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerInteract(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerQuit(), this);
		
        Bukkit.getServer().getLogger().info("[RenameItems] Enabled RenameItems v" + this.getDescription().getVersion() + "!");
		
	}
	
	/**
	 * Dropping the list ends every pending rename, so those players get their renaming item
	 * back first.
	 */
	public void onDisable() {
		
		Bukkit.getServer().getLogger().info("[RenameItems] Disabling the plugin...");
		
		// Give pending renamers their renaming item back
		
		for (String name : renamingItems) {
			
			Bukkit.getPlayerExact(name).getInventory().addItem(PlayerChat.getRenamingItem(this));
			
		}
		
		// Clear variables
		
		renamingItems = null;
		
		// Save the default configuration
		
		saveDefaultConfig();
		
        Bukkit.getServer().getLogger().info("[RenameItems] Disabled RenameItems v" + this.getDescription().getVersion() + "!");
		
	}

}
