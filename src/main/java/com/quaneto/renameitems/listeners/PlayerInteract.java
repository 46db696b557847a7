/*
 * Listens for right-clicks with the renaming item. When the player is not already mid-rename, it
 * removes the item, records the player's name in the shared Main.renamingItems collection and
 * sends the prompt text from the plugin config, with '&' colour codes translated.
 */
package com.quaneto.renameitems.listeners;

import com.quaneto.renameitems.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class PlayerInteract implements Listener {
	
	/**
	 * Looked up once, when the listener is constructed, so the plugin must already be registered
	 * by then.
	 */
	Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RenameItems");
	
	/**
	 * A right-click with the renaming item starts a rename.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		// Builds a fresh reference item to compare against. isSimilar ignores stack size, so a
		// stack of several tags still matches.
		ItemStack is = PlayerChat.getRenamingItem(plugin);
		
		// The contains check stops a second right-click from taking another item while a rename is
		// still pending.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && is.isSimilar(e.getItem()) && !Main.renamingItems.contains(p.getName())) {
			
			p.getInventory().removeItem(is);
			
			Main.renamingItems.add(p.getName());
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.typeNewName")));
			
		}
	}
}
