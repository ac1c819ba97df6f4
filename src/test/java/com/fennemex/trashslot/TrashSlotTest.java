package com.fennemex.trashslot;

import static org.junit.jupiter.api.Assertions.*;

import com.fennemex.trashslot.client.TrashSlotNetworking;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs with the stand-in loader as agent, as the game runs. */
class TrashSlotTest {
	/**
	 * Printed state when slot 36 holds three stone on both sides and nothing is carried; run
	 * prints it after every accepted line.
	 */
	private static final String STONE = "server: 36=minecraft:stone x3\nclient: 36=minecraft:stone x3\n";
	/**
	 * Static, so every test shares one directory, and a setting that one test saves stays for the
	 * tests after it.
	 */
	@TempDir
	static Path gameDirectory;

	@BeforeEach
	void startGame() throws Exception {
		// The tooltip setting is saved before its first use in this JVM.
		Path settings = gameDirectory.resolve("config/trashslot-client.properties");
		Files.createDirectories(settings.getParent());
		// Written only when absent, so a value the toggle test saves is not reset by the next
		// start.
		if (!Files.exists(settings)) Files.writeString(settings, "showDeleteTooltip=true");
		Main.start(gameDirectory.toFile());
	}

	/**
	 * Returns everything the lines print, in order, with System.out redirected only while they
	 * run.
	 */
	private static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		for (String line : lines) Main.run(line);
		System.setOut(console);
		return out.toString();
	}

	@Test
	void deleteKeyDeletesTheHoveredItem() {
		assertTrue(run("put 36 minecraft:stone 3", "hover 36", "key 261").endsWith("handled: true\nserver: empty\nclient: empty\n"));
	}

	@Test
	void deleteFallsThroughOnOtherKeysEmptySlotsAndOtherScreens() {
		// Expected tail: key 65 over the stone is not handled, hover 0 only prints the state, and
		// key 261 over empty slot 0 is not handled either.
		assertTrue(run("put 36 minecraft:stone 3", "hover 36", "key 65", "hover 0", "key 261").endsWith("handled: false\n" + STONE + STONE + "handled: false\n" + STONE));
		// A screen other than the inventory screen, here an anonymous subclass over the client
		// menu, must ignore key 261 even with stone hovered.
		class_465<class_1723> chest = new class_465<>(Main.clientMenu, null, null) {
		};
		chest.field_2787 = Main.clientMenu.method_7611(36);
		assertFalse(chest.method_25404(261, 0, 0));
		assertEquals(STONE, run("hover -1"));
	}

	@Test
	void clickingTheTrashDestroysTheCarriedStack() {
		assertTrue(run("carry minecraft:dirt 5", "click 202 81").endsWith("handled: true\nserver: empty\nclient: empty\n"));
		// Carried on the server alone, so a payload sent would empty it.
		Main.player.field_7512.method_34254(new class_1799("minecraft:dirt", 5));
		// The client's menu carries nothing, so the click is handled but the server keeps its
		// dirt; 217,96 is the last pixel inside the slot.
		assertEquals("handled: true\nserver: carried=minecraft:dirt x5\nclient: empty\n", run("click 217 96"));
		// 218 is one past the right edge of the 202 to 217 range.
		assertTrue(run("click 218 81").startsWith("handled: false"));
	}

	@Test
	void theTrashSlotIsDrawnAndHighlightedUnderTheMouse() {
		// The frame is blitted one pixel up and left of the highlight, which spans 202,81 up to
		// 218,97.
		assertTrue(run("render 202 81").matches("(?s)blit minecraft:textures/gui/container/inventory.png at 201,80 from 7,83 size 18x18\nfill 208,83 .*fill 202,81 to 218,97 color 80FFFFFF\n.*"));
		assertFalse(run("render 201 81").contains("80FFFFFF"));
	}

	@Test
	void toggleCommandFlipsTheSavedTooltipSetting() throws Exception {
		// start's join step gives the client a new command tree, so this checks that the command
		// is in the tree that replaced it.
		assertEquals("toggletrashslottooltip", class_310.method_1551().method_1562().method_2886().getRoot().getChildren().iterator().next().getName());
		assertTrue(run("render 210 85").contains("tooltip \"Delete item\" at 210,85"));
		assertTrue(run("chat /toggletrashslottooltip").startsWith("[chat] Trash slot \"Delete item\" tooltip: off\n"));
		assertTrue(Files.readString(gameDirectory.resolve("config/trashslot-client.properties")).contains("showDeleteTooltip=false"));
		assertFalse(run("render 210 85").contains("tooltip"));
		// With an extra word the line no longer matches, so it falls through to the server, which
		// knows no commands.
		assertTrue(run("chat /toggletrashslottooltip x").startsWith("[chat] Unknown command"));
	}

	@Test
	void serverIgnoresBadSlotsUnknownModesOtherChannelsAndLockedSlots() {
		run("put 36 minecraft:stone 3");
		// -1 and 46 lie outside the inventory menu's slots 0 to 45.
		TrashSlotNetworking.send(new TrashPayload(TrashSlotMod.MODE_SLOT, -1));
		TrashSlotNetworking.send(new TrashPayload(TrashSlotMod.MODE_SLOT, 46));
		TrashSlotNetworking.send(new TrashPayload(2, 36));
		// A body valid for slot 36, sent under another namespace, must not be acted on.
		class_310.method_1551().method_1562().method_52787(new class_2817(new class_8710() {
			public void method_53028(class_2540 buf) {
				new TrashPayload(TrashSlotMod.MODE_SLOT, 36).method_53028(buf);
			}

			public class_2960 comp_1678() {
				return new class_2960("other", "trash");
			}
		}));
		assertEquals(STONE, run("hover -1"));
		// Replaces slot 36 in the server menu only, with one that refuses the player; the client's
		// slot stays as it was.
		Main.player.field_7512.field_7761.set(36, new class_1735(36) {
			public boolean method_7674(class_3222 player) {
				return false;
			}
		});
		// The client still handles the key, but the server leaves the stone in place.
		assertTrue(run("put 36 minecraft:stone 3", "hover 36", "key 261").endsWith("handled: true\n" + STONE));
	}
}
