/*
 * End-to-end tests that feed a script of player-prefixed lines to Server.main through standard
 * input. They then inspect the captured console text or the player's inventory. The scripts cover
 * a full rename, a cancel, refusals and a player who stops or quits mid-rename.
 */
package com.quaneto.renameitems;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class RenameItemsTest {
	
	/**
	 * Swaps System.in and System.out around Server.main so a test can script input and read
	 * output. Only System.out is put back afterwards.
	 */
	static String run(String... lines) {
		
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Lines are joined with "\n" and no trailing newline, so the last line ends at the end of
		// the stream.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		// Autoflush together with UTF_8 keeps the "§" colour characters intact in the captured
		// text.
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(null);
		System.setOut(console);
		return out.toString(UTF_8);
		
	}
	
	/**
	 * Shared rename script: the first line sets up an item, then swap, take a tag, use it, type
	 * the name and print the inventory.
	 */
	static String rename(String firstLine, String name) {
		
		return run(firstLine, "Ann swap", "Ann /renameitems", "Ann use", "Ann chat " + name, "Ann inv");
		
	}
	
	@Test
	public void rename() {
		
		// The typed "&6" comes back as "§6", and the tag no longer appears in the items list.
		assertTrue(rename("Ann give BLAZE_ROD", "&6Fire Wand").contains("BLAZE ROD to §6Fire Wand§a.\nAnn: items [], off hand BLAZE_ROD \"§6Fire Wand\""));
		
	}
	
	@Test
	public void cancel() {
		
		// Typing Cancel ends the rename, so the next chat line is ordinary chat and the tag is
		// back in the items.
		assertTrue(run("Ann /renameitems", "Ann use", "Ann chat Cancel", "Ann chat hi", "Ann inv").contains("cancelled.\n<Ann> hi\nAnn: items [NAME_TAG"));
		
	}
	
	@Test
	public void refusals() {
		
		// Each case matches the last word of a refusal message. It then checks that the tag came
		// back and that the off-hand item kept its plain name.
		String back = "\nAnn: items [NAME_TAG \"§eRenaming Tag\"], off hand ";
		assertTrue(rename("Ann give BLAZE_ROD", "my admin rod").contains("word." + back + "BLAZE_ROD\n"));
		assertTrue(run("Ann /renameitems", "Ann use", "Ann chat x", "Ann inv").contains("hand." + back + "AIR"));
		assertTrue(rename("Ann give BEDROCK", "x").contains("blocked." + back + "BEDROCK"));
		assertTrue(rename("Ann /renameitems", "x").contains("renamed." + back + "NAME_TAG"));
		
	}
	
	@Test
	public void stopHandsTheItemBack() {
		
		run("Ann /renameitems", "Ann use");
		
		// Input runs out while the rename is pending. Ann still holds exactly one item, even
		// though "use" had removed the tag.
		assertTrue(Bukkit.getPlayerExact("Ann").getInventory().getItems().size() == 1);
		
	}
	
	@Test
	public void quit() {
		
		// After quitting mid-rename, Ann's later line appears as ordinary chat instead of being
		// taken as a name.
		assertTrue(run("Ann /renameitems", "Ann use", "Ann quit", "Ann chat hi").contains("<Ann> hi"));
		
	}
}
