/*
 * Shows a read-only help page of five titled sections of setup text, with a single back button
 * that returns to the screen passed into the constructor. That parent is kept only for the button.
 * Each frame, method_25394 lays the SECTIONS table out from top to bottom and stops once the next
 * line would reach the band kept free for the button.
 */
package com.gartatia.csnexport;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CsnHelpScreen extends class_437 {

    private final class_437 parent;
    private static final int MARGIN = 20;
    private static final int LINE_H = 11;

    /**
     * Each row's first string is drawn as a yellow heading and the rest as indented grey body
     * lines. The draw loop reads index 0 without a check, so every row needs at least a heading.
     */
    private static final String[][] SECTIONS = {
        {"Export Key (Key Binds)",
         "Assign a key in Options -> Controls -> Key Binds -> CSN Export.",
         "Press it in-game to scrape your full /csn history and save",
         "it to .minecraft/sales/ as CSV files."},

        {"Discord Webhook URL",
         "Paste your webhook here to auto-post the monthly CSV to Discord",
         "after every export.",
         "How to get it: Discord -> Server Settings -> Integrations",
         "-> Webhooks -> New Webhook -> Copy Webhook URL."},

        {"Market ID",
         "A short label for your shop (e.g. main, potions, goldmart).",
         "Written into the CSV so you can tell markets apart if you run",
         "multiple shops. Leave as \"main\" if unsure."},

        {"Market Code",
         "A verification code used by the companion Discord bot.",
         "How to get it: /market settings in Discord, then Get CSN code,",
         "adding the CSN bot, then paste the code it gives you here."},

        {"Brew Aliases",
         "CSN appends colour codes to potion names (e.g. Potion#32L).",
         "Aliases map those raw names to readable ones automatically:",
         "the F7 stock scan + the Discord bot learn them from item lore.",
         "(The in-mod alias editor was removed - manage names in Discord.)"},
    };

    public CsnHelpScreen(class_437 parent) {
        super(class_2561.method_43470("CSN Export - Help"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The button is 100 wide and centred at width/2 - 50. Its top sits 28 pixels above the
        // bottom edge, which is why the text cutoff below is 36 (8 pixels of clearance).
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<- Back"), btn ->
                this.field_22787.method_1507(parent))
            .method_46434(this.field_22789 / 2 - 50, this.field_22790 - 28, 100, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);
        ctx.method_27534(this.field_22793,
                this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);

        // y starts at 26, just under the title drawn at 10. A line is drawn only while y + 11 <=
        // height - 36. For example, with height 240 the cutoff is 204, so the last line that can
        // be drawn starts at y = 193.
        int y = 26;
        for (String[] section : SECTIONS) {
            // stop if we're running out of vertical space
            if (y + LINE_H > this.field_22790 - 36) break;

            // Section heading
            ctx.method_27535(this.field_22793,
                    class_2561.method_43470(section[0]), MARGIN, y, 0xFFFF55);
            y += LINE_H;

            // Body lines
            for (int i = 1; i < section.length; i++) {
                // This break leaves only the body loop. The outer loop still adds the 6-pixel gap,
                // then its own check at the next heading ends the drawing.
                if (y + LINE_H > this.field_22790 - 36) break;
                ctx.method_27535(this.field_22793,
                        class_2561.method_43470(section[i]), MARGIN + 4, y, 0xCCCCCC);
                y += LINE_H;
            }
            y += 6; // gap between sections
        }
    }

    @Override
    public boolean method_25421() { return false; }
}
