// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.util.Optional;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // Any id gets an empty container; Fabric Loader gives an empty Optional for an unknown
        // mod.
        return id -> Optional.of(new ModContainer() {
        });
    }

    Optional<ModContainer> getModContainer(String id);
}
