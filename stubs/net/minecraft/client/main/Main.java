package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Stand-in for the game's start, with Mod Menu's part and no more: a "Mods" screen whose
 * Configure button opens the config screen of the class registered under "modmenu" in
 * fabric.mod.json. Prints each frame, then takes one command a line from standard input:
 * "click <label>" presses the button whose label starts with it; "type <field name> = <text>"
 * sets that field's text.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310.method_1551().method_1507(modsScreen());
        printFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line);
                printFrame();
            } catch (IllegalArgumentException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    public static class_437 modsScreen() throws IOException, ReflectiveOperationException {
        String json;
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher entry = Pattern.compile("\"modmenu\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!entry.find()) throw new IllegalStateException("fabric.mod.json registers no modmenu entry point");
        ModMenuApi api = (ModMenuApi) Class.forName(entry.group(1)).getDeclaredConstructor().newInstance();
        return new class_437(class_2561.method_43470("Mods")) {
            @Override
            protected void method_25426() {
                method_37063(class_4185.method_46430(class_2561.method_43470("Configure"),
                        btn -> field_22787.method_1507(api.getModConfigScreenFactory().create(this)))
                        .method_46434(field_22789 / 2 - 50, 40, 100, 20).method_46431());
            }

            @Override
            public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
                super.method_25394(ctx, mouseX, mouseY, delta);
                ctx.method_27534(field_22793, field_22785, field_22789 / 2, 10, 0xFFFFFF);
            }
        };
    }

    /** Follows one command on the current screen; one it can't follow throws IllegalArgumentException. */
    public static void run(String line) {
        class_437 screen = class_310.method_1551().field_1755;
        if (line.startsWith("click ")) {
            String label = line.substring(6);
            for (class_339 child : screen.method_25396()) {
                if (child instanceof class_4185 button && button.method_25369().toString().startsWith(label)) {
                    button.method_25306();
                    return;
                }
            }
            throw new IllegalArgumentException("no button labelled " + label);
        }
        int eq = line.indexOf('=');
        if (!line.startsWith("type ") || eq < 0) throw new IllegalArgumentException("unknown command: " + line);
        String name = line.substring(5, eq).strip();
        for (class_339 child : screen.method_25396()) {
            if (child instanceof class_342 field && field.method_25369().toString().equals(name)) {
                field.method_1852(line.substring(eq + 1).strip());
                return;
            }
        }
        throw new IllegalArgumentException("no field named " + name);
    }

    /** What the current screen draws, top to bottom. */
    public static List<String> frame() {
        class_332 ctx = new class_332();
        class_310.method_1551().field_1755.method_25394(ctx, 0, 0, 0);
        return ctx.drawn.stream().sorted().toList();
    }

    static void printFrame() {
        System.out.println("----");
        frame().forEach(System.out::println);
    }
}
