// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public interface ResourceManagerHelper {
    /**
     * Ignores mod and type and just records the id; Fabric API builds a pack from the mod's files.
     */
    static boolean registerBuiltinResourcePack(class_2960 id, ModContainer mod, ResourcePackActivationType type) {
        return class_310.method_1551().method_1520().registered.add(id.id());
    }
}
