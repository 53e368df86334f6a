/*
 * Immutable pairing of a tag with a work spec id; each is passed to gk3.w along with its name
 * before being stored.
 */
package app.core;

public final class TagWorkSpecPair {
    public final String tag;
    public final String workSpecId;

    public TagWorkSpecPair(String tag, String workSpecId) {
        gk3.w(tag, "tag");
        gk3.w(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
