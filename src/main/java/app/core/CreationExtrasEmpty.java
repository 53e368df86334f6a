package app.core;

/** The extras that hold nothing (lifecycle's CreationExtras.Empty in the form of Extras). */
public final class CreationExtrasEmpty extends Extras {
    public static final CreationExtrasEmpty INSTANCE = new CreationExtrasEmpty();

    private CreationExtrasEmpty() {
    }
}
