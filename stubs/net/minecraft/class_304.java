// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    final int code;
    /**
     * Filled by class_310.tick from a key string, not by keyboard input.
     */
    int presses;

    /**
     * Keeps only the code; name, input type and category are dropped.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900();
        }
    }
}
