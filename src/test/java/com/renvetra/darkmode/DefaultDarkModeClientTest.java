/*
 * Checks that the dark-mode pack follows the key and survives restarts: on() ticks with typed keys
 * and reports whether the pack is enabled, and nulling client makes it rebuild over the same
 * folder.
 */
package com.renvetra.darkmode;

import static org.junit.Assert.*;

import net.minecraft.class_310;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultDarkModeClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private class_310 client;

    private boolean on(String keys) {
        if (client == null) {
            client = new class_310(folder.getRoot());
            new DefaultDarkModeClient().onInitializeClient();
        }
        client.tick(keys);
        return client.method_1520().method_29210().contains("default_dark_mode:darkmode");
    }

    @Test
    public void keyTogglesAndSavedStateIsAppliedAtStart() {
        assertTrue(on("k"));
        assertTrue(on("kk"));
        client = null;
        assertTrue(on(""));
        assertFalse(on("k"));
        client = null;
        assertFalse(on(""));
    }

    @Test
    public void guardPutsSavedStateBack() {
        assertFalse(on(""));
        assertEquals(0, folder.getRoot().list().length);
        // Enables the pack behind the mod's back; the next tick must switch it off again.
        client.method_1520().method_49427("default_dark_mode:darkmode");
        assertFalse(on(""));
    }
}
