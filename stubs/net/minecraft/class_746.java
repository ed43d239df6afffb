// Stand-in for Minecraft's ClientPlayerEntity: prints each notice.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println("notice " + text);
    }
}
