package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen (class_437): a title, a size and the widgets added to it. */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Initialises the screen at the given scaled size: children are added anew. */
    public void method_25423(class_310 client, int width, int height) {
        children.clear();
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<class_339> method_25396() {
        return children;
    }

    /**
     * Draws no background here, while the game's draws one.
     */
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx, mouseX, mouseY, delta);
        for (class_339 child : children) {
            child.method_25394(ctx, mouseX, mouseY, delta);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
