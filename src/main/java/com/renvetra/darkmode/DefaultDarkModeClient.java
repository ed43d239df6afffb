/*
 * Adds a key-toggled dark mode: it registers a built-in resource pack, loads the saved on/off flag
 * from a small JSON file, and binds a key (default K) that flips the flag. setDarkMode is the only
 * path that changes state: it sets darkMode, enables or disables the pack, saves the file, then
 * calls further client methods. A second end-of-tick listener checks whether PACK_ID is among the
 * client's enabled pack names and re-applies darkMode when the two differ. The changing flag
 * blocks re-entry and makes that listener skip while a change runs.
 */
package com.renvetra.darkmode;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public final class DefaultDarkModeClient implements ClientModInitializer {
    /**
     * The namespace and path of the pack identifier registered in onInitializeClient; both the
     * sync check and setDarkMode look the pack up by this string.
     */
    private static final String PACK_ID = "default_dark_mode:darkmode";
    private static final String CONFIG_FILE = "default-dark-mode.json";
    private static final class_304.class_11900 TOGGLE_DARK_MOD_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("default_dark_mode", "toggle_dark_mod"));

    private static class_304 toggleKey;
    /**
     * The wanted state; the sync listener makes the pack follow this flag, not the other way
     * round.
     */
    private static boolean darkMode;
    private static boolean changing;

    @Override
    public void onInitializeClient() {
        ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655("default_dark_mode", "darkmode"), FabricLoader.getInstance().getModContainer("default_dark_mode").orElseThrow(), ResourcePackActivationType.NORMAL);

        // A missing or unreadable file gives false.
        darkMode = Config.load();

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("key.default_dark_mode.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, TOGGLE_DARK_MOD_CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register( client -> {
            // Each true result flips the state once, so two presses in one tick return to the
            // starting state.
            while (toggleKey.method_1436()) {
                setDarkMode(!darkMode, client, true);
            }
        });

        // Re-apply the saved state if the pack was toggled elsewhere (e.g. the resource pack screen)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (changing) {
                return;
            }
            // Example: darkMode is true and the pack was removed elsewhere, so enabled is false
            // and setDarkMode(true) enables it again without a message.
            boolean enabled = client.method_1520().method_29210().contains(PACK_ID);
            if (enabled != darkMode) {
                setDarkMode(darkMode, client, false);
            }
        });
    }

    private static void setDarkMode(boolean enabled, class_310 client, boolean notify) {
        if (changing) {
            return;
        }
        changing = true;
        // The flag is set before the pack calls, so if one throws, the next sync tick sees the
        // mismatch and retries.
        darkMode = enabled;
        try {
            if (enabled) {
                client.method_1520().method_49427(PACK_ID);
            } else {
                client.method_1520().method_49428(PACK_ID);
            }
            Config.save(enabled);
            client.field_1690.method_1640();
            client.method_1521();
            if (notify && client.field_1724 != null) {
                client.field_1724.method_7353(class_2561.method_43471(enabled ? "text.default_dark_mode.enabled" : "text.default_dark_mode.disabled"), true);
            }
        } finally {
            // Reset even on an exception, otherwise both listeners would stay locked out.
            changing = false;
        }
    }

    private static final class Config {
        private static boolean load() {
            try {
                Path path = class_310.method_1551().field_1697.toPath().resolve(CONFIG_FILE);
                if (!Files.exists(path)) {
                    return false;
                }
                String json = Files.readString(path);
                // All whitespace is stripped before the substring test, so "enabled": true
                // matches; anything else yields false.
                return json.replaceAll("\\s", "").contains("\"enabled\":true");
            } catch (Exception ignored) {
                return false;
            }
        }

        private static void save(boolean enabled) {
            try {
                Path path = class_310.method_1551().field_1697.toPath().resolve(CONFIG_FILE);
                // The written format is accepted by load because load strips whitespace; a failed
                // write is ignored and leaves the previous file.
                Files.writeString(path, "{\n  \"enabled\": " + enabled + "\n}\n");
            } catch (Exception ignored) {
            }
        }
    }
}
