/*
 * Edits the mod's stored settings. When the screen is built, four text fields and an on/off toggle
 * are filled from static state held in CsnExportClient and LandTracker. Those values are only
 * written back when Save is pressed; Cancel just returns to the parent, so any edits are dropped.
 * Help opens CsnHelpScreen with this screen as its parent, so its back button comes straight back
 * here. method_25394 draws the labels and hints at fixed offsets around the widgets placed in
 * method_25426.
 */
package com.gartatia.csnexport;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings screen for CSN Export.
 * Opens from Mod Menu (Configure button).
 *
 * Lets users set:
 *  - Discord Webhook URL
 *  - Market ID
 *  - Market Code
 *  - Land claim name(s)
 *  - Automatic export on/off
 */
public class CsnSettingsScreen extends class_437 {

    private final class_437 parent;
    private class_342 webhookField;
    private class_342 marketIdField;
    private class_342 marketCodeField;
    private class_342 landsField;
    private class_4185 autoButton;
    /**
     * This is a working copy of the toggle, not the stored setting. It is reset from
     * autoExportMinutes every time method_25426 runs, so a toggle that hasn't been saved is lost
     * if the screen is rebuilt.
     */
    private boolean autoExportOn = true;
    private static final int HINT  = 0xFF888888;
    private static final int LABEL = 0xFFCCCCCC;

    public CsnSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("CSN Export Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The config is loaded lazily here if nothing has loaded it yet, so the fields show the
        // stored values rather than the static defaults.
        if (!CsnExportClient.configLoaded) {
            CsnExportClient.loadConfig(class_310.method_1551());
        }
        int cx = this.field_22789 / 2;

        // ── Webhook URL field ─────────────────────────────────────────────────
        webhookField = new class_342(this.field_22793, cx - 150, 36, 300, 16,
                class_2561.method_43470("Webhook URL"));
        webhookField.method_1880(512);
        webhookField.method_1852(CsnExportClient.discordWebhook);
        webhookField.method_47404(
                class_2561.method_43470("https://discord.com/api/webhooks/..."));
        this.method_37063(webhookField);

        // ── Market ID + Code (side by side) ──────────────────────────────────
        marketIdField = new class_342(this.field_22793,
                cx - 150, 90, 118, 16, class_2561.method_43470("Market ID"));
        marketIdField.method_1880(64);
        marketIdField.method_1852(CsnExportClient.marketId);
        marketIdField.method_47404(class_2561.method_43470("main"));
        this.method_37063(marketIdField);

        marketCodeField = new class_342(this.field_22793,
                cx - 26, 90, 176, 16, class_2561.method_43470("Market Code"));
        marketCodeField.method_1880(64);
        marketCodeField.method_1852(CsnExportClient.marketCode);
        marketCodeField.method_47404(class_2561.method_43470("from /my market in Discord"));
        this.method_37063(marketCodeField);

        // ── Land claim name(s) ────────────────────────────────────────────────
        LandTracker.ensureConfig(class_310.method_1551());
        landsField = new class_342(this.field_22793,
                cx - 150, 148, 300, 16, class_2561.method_43470("Land Claim Name(s)"));
        landsField.method_1880(256);
        // Names are joined with ", " so that save() splits them back into the same list. For
        // example, ["Spawn", "Farm"] becomes "Spawn, Farm", is split on commas, and is stripped
        // back to ["Spawn", "Farm"].
        landsField.method_1852(String.join(", ", LandTracker.getLands()));
        landsField.method_47404(class_2561.method_43470("Blank = off. Your claim(s), comma-separated"));
        this.method_37063(landsField);

        // ── Behaviour toggle ──────────────────────────────────────────────────
        autoExportOn = CsnExportClient.autoExportMinutes > 0;
        // A click only flips the local flag and relabels the button. Nothing is persisted until
        // save() runs.
        this.autoButton = class_4185.method_46430(autoExportLabel(), btn -> {
            autoExportOn = !autoExportOn;
            btn.method_25355(autoExportLabel());
        }).method_46434(cx - 150, 182, 300, 20).method_46431();
        this.method_37063(autoButton);

        // ── Save / Cancel ─────────────────────────────────────────────────────
        int bottomY = this.field_22790 - 28;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), btn -> save())
                .method_46434(cx - 82, bottomY, 78, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), btn -> cancel())
                .method_46434(cx + 4, bottomY, 78, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Help"),
                btn -> class_310.method_1551().method_1507(new CsnHelpScreen(this)))
                .method_46434(cx + 86, bottomY, 64, 20).method_46431());
    }

    private class_2561 autoExportLabel() {
        return class_2561.method_43470(autoExportOn
                ? "Automatic export: ON — reports every 5 min after login, then periodically"
                : "Automatic export: OFF — F6 only (use this on a tracking account)");
    }

    private void save() {
        // Leading and trailing whitespace is stripped, and a blank field is stored as an empty
        // string.
        CsnExportClient.discordWebhook = webhookField.method_1882().strip();
        CsnExportClient.marketId       = marketIdField.method_1882().strip();
        CsnExportClient.marketCode     = marketCodeField.method_1882().strip();
        // toggle maps to a 5-minute interval, or 0 for off
        CsnExportClient.autoExportMinutes = autoExportOn ? 5 : 0;
        // saveConfig writes only the CsnExportClient values; land names are persisted by the
        // separate LandTracker calls below.
        CsnExportClient.saveConfig();

        // land names are saved separately through LandTracker
        List<String> newLands = new ArrayList<>();
        // Empty and whitespace-only pieces are dropped. For example, "A,, B , " yields ["A", "B"],
        // and a blank field yields an empty list, which the placeholder describes as turning
        // tracking off. Duplicate names are kept as entered.
        for (String part : landsField.method_1882().split(",")) {
            if (!part.strip().isEmpty()) newLands.add(part.strip());
        }
        LandTracker.setLands(newLands);
        LandTracker.saveLandsConfig();

        // The screen returns to the parent only after both configs have been saved.
        class_310.method_1551().method_1507(parent);
    }

    private void cancel() {
        class_310.method_1551().method_1507(parent);
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25296(0, 0, this.field_22789, this.field_22790, 0xC8101010, 0xD0101010);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);
        int cx = this.field_22789 / 2;
        // Labels sit just above their fields and hints just below them. The webhook label is at 22
        // with its field at 36–52 and its hint at 55. The market labels are at 70 with their
        // fields at 90. The land field is at 148–164 with its hint at 167, above the toggle at
        // 182.
        ctx.method_27534(this.field_22793, this.field_22785, cx, 8, 0xFFFFFFFF);

        // Webhook
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Discord Webhook URL"), cx - 150, 22, LABEL);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Posts CSV to Discord after export.  Get from: Server Settings > Integrations > Webhooks"),
                cx - 150, 55, HINT);

        // Market ID + Code labels
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Market ID"), cx - 150, 70, LABEL);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Market Code"), cx - 26, 70, LABEL);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Market ID = name for your shop (e.g. main)"),
                cx - 150, 109, HINT);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Market Code = /my market -> Get CSN code"),
                cx - 150, 119, HINT);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Both fields are optional."),
                cx - 150, 129, HINT);

        // Land claim name(s)
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Your Land Claim Name(s)"), cx - 150, 136, LABEL);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Leave BLANK unless this is YOUR claim — tracks treasury + teleport fees."),
                cx - 150, 167, HINT);
    }

    @Override
    public boolean method_25421() { return false; }
}
