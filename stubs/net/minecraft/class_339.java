package net.minecraft;

/** Stand-in for the game's widget base (class_339): a position and a message; draws itself. */
public abstract class class_339 {
    protected int x, y;
    private class_2561 message;

    protected class_339(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public abstract void method_25394(class_332 ctx, int mouseX, int mouseY, float delta);
}
