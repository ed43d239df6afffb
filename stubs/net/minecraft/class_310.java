// Stand-in for Minecraft's client: starts the mod and runs its ticks.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    /**
     * Set by each constructor, so method_1551 returns the latest client, or null before any.
     */
    private static class_310 instance;
    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    /**
     * Never null here, unlike Minecraft, where the player is null outside a world.
     */
    public final class_746 field_1724 = new class_746();
    private final class_3283 packs = new class_3283();
    public final List<class_304> keyBindings = new ArrayList<>();

    public class_310(File folder) {
        field_1697 = folder;
        instance = this;
        // Drops handlers from an earlier client so a rebuilt one starts with none.
        ClientTickEvents.END_CLIENT_TICK.clear();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_3283 method_1520() {
        return packs;
    }

    /**
     * Only prints the enabled ids and returns a completed future; nothing is reloaded.
     */
    public CompletableFuture<Void> method_1521() {
        System.out.println("reload " + packs.method_29210());
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Counts each uppercased character equal to a binding's code as one press, so "kk" gives two
     * presses to code 'K', then runs the end-tick handlers.
     */
    public void tick(String keys) {
        for (class_304 binding : keyBindings) {
            binding.presses += keys.toUpperCase().chars().filter(key -> key == binding.code).count();
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(this));
    }

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(new File(args[0]));
        ((ClientModInitializer) Class.forName(args[1]).getConstructor().newInstance()).onInitializeClient();
        for (int i = 2; i < args.length; i++) {
            client.tick(args[i]);
        }
    }
}
