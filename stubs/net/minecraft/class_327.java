package net.minecraft;

/** Stand-in for the game's text renderer (class_327): screens hand it on, nothing draws with it. */
public class class_327 {
}
