package app.core;

/** A mutable boolean that lambdas share. Grab-bag: others add members. */
public class FlagHolder {
    public boolean value;

    /** Made with the defaults mask: the value starts false. */
    public FlagHolder(int defaults) {
    }

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
