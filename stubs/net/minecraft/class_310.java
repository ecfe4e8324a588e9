package net.minecraft;

import java.io.File;

/** Stand-in for the game client (class_310): one instance, its run directory and current screen. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The run directory: the folder the game was started in. */
    public File field_1697 = new File(".");
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Makes the screen current and initialises it at the default window's scaled size. */
    public void method_1507(class_437 screen) {
        // The old screen is not closed first here, unlike the game.
        field_1755 = screen;
        screen.method_25423(this, 427, 240);
    }
}
