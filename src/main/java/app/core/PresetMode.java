package app.core;

/** The video effect preset as the player's processing takes it: off, or the lens preset. */
public enum PresetMode {
    OFF,
    LENS_PRO
}
