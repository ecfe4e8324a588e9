package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entry point type: a mod hands Mod Menu its config screen factory. */
public interface ModMenuApi {
    /**
     * Abstract here; Mod Menu's version has a default that gives no screen.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
