/*
 * Keeps one boolean preference in static memory, reading it lazily from a properties file on first
 * access and rewriting that file after each toggle. Both public methods call ensureLoaded first,
 * so the file is read at most once per process. A missing or unreadable file leaves the value
 * false.
 */
package com.fennemex.trashslot.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Persistent client-only settings, stored in a properties file under the game's config directory.
 */
@Environment(EnvType.CLIENT)
public final class TrashSlotClientState {

    private static final String KEY_TOOLTIP = "showDeleteTooltip";
    private static boolean showDeleteTooltip = false;
    private static boolean loaded = false;

    private TrashSlotClientState() {
    }

    /** Whether the delete tooltip is currently enabled. */
    public static boolean showDeleteTooltip() {
        ensureLoaded();
        return showDeleteTooltip;
    }

    /** Flip the delete tooltip setting and persist it. @return the new state */
    public static boolean toggleDeleteTooltip() {
        ensureLoaded();
        showDeleteTooltip = !showDeleteTooltip;
        // Every flip is saved at once; save writes only this one key, so the whole file is
        // replaced each time.
        save();
        return showDeleteTooltip;
    }

    private static Path configPath() {
        // The path is rebuilt on each call from field_1697 of method_1551()'s result, joined with
        // config/trashslot-client.properties.
        return class_310.method_1551().field_1697.toPath()
                .resolve("config").resolve("trashslot-client.properties");
    }

    private static void ensureLoaded() {
        if (loaded) return;
        // The flag is set before reading, so an absent or failing file is not retried on later
        // calls.
        loaded = true;
        Path path = configPath();
        if (!Files.exists(path)) return;
        try (InputStream in = Files.newInputStream(path)) {
            Properties properties = new Properties();
            properties.load(in);
            // Any stored value other than a case-insensitive "true", such as "yes", parses as
            // false.
            showDeleteTooltip = Boolean.parseBoolean(properties.getProperty(KEY_TOOLTIP, "false"));
        } catch (IOException ignored) {
            // unreadable client config leaves the default
        }
    }

    private static void save() {
        Path path = configPath();
        try {
            // Creates the config folder if it is absent, because newOutputStream does not create
            // parent directories.
            Files.createDirectories(path.getParent());
            try (OutputStream out = Files.newOutputStream(path)) {
                Properties properties = new Properties();
                properties.setProperty(KEY_TOOLTIP, Boolean.toString(showDeleteTooltip));
                properties.store(out, "Trash Slot client settings");
            }
        } catch (IOException ignored) {
            // best-effort preference persistence
        }
    }
}
