package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's draw context (class_332): renders nothing, but records what is drawn,
 * one line each, "y=.. x=.. what", so a frame can be printed and read.
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    private void record(int x, int y, String what) {
        drawn.add(String.format("y=%3d x=%3d %s", y, x, what));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int color) {
        record(centreX, y, "(centred) " + text);
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        record(x, y, text.toString());
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        record(x1, y1, "(gradient to " + x2 + "," + y2 + ")");
    }
}
