/*
 * Treats chat from players listed in Main.renamingItems as the new name for the item in their off
 * hand. Each such message is cancelled and handled later in a main-thread task, and every handled
 * message removes the player from the list. Rejected attempts (cancel word, blocked word, blocked
 * item type, empty hand or the renaming item itself) give back a fresh renaming item built by
 * getRenamingItem. Otherwise the off-hand item gets the new display name. Main.onDisable also
 * calls the static builder to return items to pending renamers.
 */
package com.quaneto.renameitems.listeners;

import com.quaneto.renameitems.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class PlayerChat implements Listener {
	
	/**
	 * Looked up by plugin name when this listener is constructed, so a plugin must already be
	 * registered under that name by then.
	 */
	Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RenameItems");
	
	/**
	 * Builds the renaming item from config.
	 */
	public static ItemStack getRenamingItem(Plugin plugin) {
		
		String type = plugin.getConfig().getString("item.type");
		int data = plugin.getConfig().getInt("item.data");
		String name = plugin.getConfig().getString("item.name");
		List<String> lines = plugin.getConfig().getStringList("item.lore");
		
		// The type string must match a Material name; data is cast to short and becomes the
		// stack's damage value on a single item.
		ItemStack is = new ItemStack(Material.matchMaterial(type), 1, (short) data);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		List<String> lore = new ArrayList<>();
		for (String line : lines) {
			line = ChatColor.translateAlternateColorCodes('&', line);
			lore.add(line);
		}
		meta.setLore(lore);
		is.setItemMeta(meta);
		
		return is;
		
	}
	
	/**
	 * Runs on a chat thread, so the rename is handed to the main thread, which checks the list again.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		ItemStack is = getRenamingItem(plugin);
		
		// Only players in the shared list are intercepted; other chat passes through untouched.
		if (Main.renamingItems.contains(p.getName())) {
			
			// Cancelling keeps the typed name out of public chat.
			e.setCancelled(true);
			
			Bukkit.getScheduler().runTask(plugin, () -> {
			
			// The player may have been removed between the chat event and this task, for example
			// by quitting, so the list is checked again.
			if (!Main.renamingItems.contains(p.getName())) {
				
				return;
				
			}
			
			// Compared ignoring case, so a configured cancel word "cancel" also matches "CANCEL".
			if (e.getMessage().equalsIgnoreCase(plugin.getConfig().getString("wordToCancel"))) {
				
				Main.renamingItems.remove(p.getName());
				
				p.getInventory().addItem(is);
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.noLongerRenaming")));
				
				return;
				
			} else {
			
					for (String word : plugin.getConfig().getStringList("blockedWords")) {
						// Case-insensitive substring match: a blocked word "bad" rejects
						// "MyBADsword".
						if (e.getMessage().toLowerCase().contains(word.toLowerCase())) {
							
							Main.renamingItems.remove(p.getName());
							
							p.getInventory().addItem(is);
							
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.nameContainsBlockedWord")));
							
							return;
							
						}
					}
					
					for (String itemType : plugin.getConfig().getStringList("blockedItems")) {
						// This checks the held item's type, not the typed name.
						if (p.getInventory().getItemInOffHand().getType() == Material.matchMaterial(itemType)) {
							
							Main.renamingItems.remove(p.getName());
							
							p.getInventory().addItem(is);
							
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.itemIsBlocked")));
							
							return;
							
						}
					}
				
					String newName = ChatColor.translateAlternateColorCodes('&', e.getMessage());
					
					// Every early exit removes the player from the list and returns the renaming
					// item.
					if (p.getInventory().getItemInOffHand() == null || p.getInventory().getItemInOffHand().getType() == Material.AIR) {
						
						Main.renamingItems.remove(p.getName());
						
						p.getInventory().addItem(is);
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.cantRenameAir")));
						
						return;
						
					} else {
						
						// isSimilar stops the renaming item itself from being renamed.
						if (p.getInventory().getItemInOffHand().isSimilar(is)) {
							
							Main.renamingItems.remove(p.getName());
							
							p.getInventory().addItem(is);
							
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.cantRenameTool")));
							
							return;
							
						}
						
					// Unlike the rejected paths, this path gives no renaming item back, so a
					// successful rename consumes it.
					Main.renamingItems.remove(p.getName());
					
					ItemStack item = p.getInventory().getItemInOffHand();
					ItemMeta itemMeta = item.getItemMeta();
					
					itemMeta.setDisplayName(newName);
					
					item.setItemMeta(itemMeta);
	
					// %type% becomes the material name with underscores turned into spaces, e.g.
					// DIAMOND_SWORD gives "DIAMOND SWORD".
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.renamedItem").replace("%name%", newName).replace("%type%", p.getInventory().getItemInOffHand().getType().name().replace("_", " "))));
					
				}
			}
			
			});
			
		}
	}
}
