package app.core;

/** A key known by its name, with a number and a flag. */
public final class NamedKey {
    public final String name;
    public final int id;
    public final boolean flag;

    public NamedKey(String name, int id, boolean flag) {
        this.name = name;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}
