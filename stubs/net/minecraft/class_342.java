package net.minecraft;

/** Stand-in for the game's text field (class_342): its message is the field's name. */
public class class_342 extends class_339 {
    private int maxLength = 32;
    private String text = "";
    private class_2561 placeholder;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 name) {
        super(x, y, name);
    }

    public void method_1880(int maxLength) {
        // Existing text is not cut here; the game cuts it to the new length.
        this.maxLength = maxLength;
    }

    /** Sets the text, cut to the max length as the game does. */
    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        String shown = text.isEmpty() ? "(" + placeholder + ")" : text;
        ctx.method_27535(null, class_2561.method_43470("field " + method_25369() + ": " + shown), x, y, 0xFFFFFF);
    }
}
