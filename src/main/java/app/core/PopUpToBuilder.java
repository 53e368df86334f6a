package app.core;

/** The pop-up-to builder under its readable name (see iz5). */
public final class PopUpToBuilder extends iz5 {
}
