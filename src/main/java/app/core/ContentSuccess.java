/*
 * Success result that carries a non-null content list, compares and hashes by that list, and
 * prints as Success(content=...).
 */
package app.core;

import java.util.List;

public final class ContentSuccess extends BaseSpec {
    public final List content;

    public ContentSuccess(List list) {
        super();
        Checks.checkNotNullParameter(list, "content");
        this.content = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentSuccess)) {
            return false;
        }
        if (!Checks.areEqual(this.content, ((ContentSuccess) object).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing on the list alone matches equals, which compares only the list.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(content=" + this.content + ")";
    }
}
