/*
 * Drops a quitting player's name from the shared renaming list so a pending rename ends; unlike
 * Main.onDisable, no renaming item is handed back.
 */
package com.quaneto.renameitems.listeners;

import com.quaneto.renameitems.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
	
		Player p = e.getPlayer();
		
		if (Main.renamingItems.contains(p.getName())) {
			
			Main.renamingItems.remove(p.getName());
			
		}
		
	}
}
