/*
 * Holds a name, a version, an id array and entry records. getPath joins name and version with a
 * slash, so name "a" and version "1" give "a/1".
 */
package app.core;

public final class NamedEntries {
    public final String name;
    public final String version;
    public final long[] ids;
    public final EntryRecord[] entries;

    public NamedEntries(String name, String version, long[] ids, EntryRecord[] entries) {
        this.name = name;
        this.version = version;
        this.ids = ids;
        this.entries = entries;
    }
    public String getPath() {
        return name + "/" + version;
    }
}
