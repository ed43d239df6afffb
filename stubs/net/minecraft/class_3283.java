// Stand-in for Minecraft's ResourcePackManager.
package net.minecraft;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class class_3283 {
    public final Set<String> registered = new HashSet<>();
    private final Set<String> enabled = new HashSet<>();

    /**
     * Returns the live, unordered set; Minecraft returns a snapshot that keeps pack order.
     */
    public Collection<String> method_29210() {
        return enabled;
    }

    public boolean method_49427(String id) {
        return registered.contains(id) && enabled.add(id);
    }

    public boolean method_49428(String id) {
        return enabled.remove(id);
    }
}
