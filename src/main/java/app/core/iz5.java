package app.core;

/**
 * The pop-up-to builder (androidx PopUpToBuilder) as the option blocks write it: a inclusive,
 * b saveState. PopUpToBuilder extends this class in one line.
 */
public class iz5 {
    public boolean a;
    public boolean b;
    public boolean inclusive;
    public boolean saveState;
}
