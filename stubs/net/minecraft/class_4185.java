package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for the game's button (class_4185) and its builder: pressing runs its action. */
public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        super(0, 0, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25306() {
        onPress.accept(this);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_27535(null, class_2561.method_43470("button [" + method_25369() + "]"), x, y, 0xFFFFFF);
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        /**
         * This stub ignores width and height, unlike the game's button builder, which sizes the
         * button with them.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
