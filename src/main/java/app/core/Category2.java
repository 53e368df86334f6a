/*
 * An immutable category record keyed by id and categoryId, with a name, content type, source,
 * optional parent, sort order and two optional dates. The constructor rejects a null id,
 * categoryId, name, type or sourceId; parentId and both dates may be null. equals, hashCode and
 * toString all cover the nine fields.
 */
package app.core;

import java.util.Date;

public final class Category2 {
    public final String id;
    public final String categoryId;
    public final String name;
    public final ContentType3 type;
    public final String sourceId;
    public final String parentId;
    public final int order;
    public final Date addedAt;
    public final Date updatedAt;

    public Category2(String id, String categoryId, String name, ContentType3 type,
                     String sourceId, String parentId, int order, Date addedAt, Date updatedAt) {
        RuntimeChecks.checkNotNullParameter(id, "id");
        RuntimeChecks.checkNotNullParameter(categoryId, "categoryId");
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(type, "type");
        RuntimeChecks.checkNotNullParameter(sourceId, "sourceId");
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.type = type;
        this.sourceId = sourceId;
        this.parentId = parentId;
        this.order = order;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
    }

    /**
     * order always comes from the argument, and only bits 128 and 256 of i are read. Example: i =
     * 384 keeps both original dates, while i = 128 keeps addedAt and takes the passed updatedAt.
     */
    public static Category2 copy(Category2 category2,
                                 int order,
                                 Date addedAt,
                                 Date updatedAt,
                                 int i) {
        String id = category2.id;
        String categoryId = category2.categoryId;
        String name = category2.name;
        ContentType3 type = category2.type;
        String sourceId = category2.sourceId;
        String parentId = category2.parentId;
        // Bits in the mask mark dates that keep the original value.
        if ((i & 128) != 0) {
            addedAt = category2.addedAt;
        }
        if ((i & 256) != 0) {
            updatedAt = category2.updatedAt;
        }
        // These checks repeat the constructor's on values copied from an instance that already
        // passed them.
        RuntimeChecks.checkNotNullParameter(id, "id");
        RuntimeChecks.checkNotNullParameter(categoryId, "categoryId");
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(type, "type");
        RuntimeChecks.checkNotNullParameter(sourceId, "sourceId");
        return new Category2(id, categoryId, name, type, sourceId, parentId, order, addedAt,
                updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category2)) {
            return false;
        }
        Category2 category = (Category2) other;
        if (!RuntimeChecks.areEqual(id, category.id)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(categoryId, category.categoryId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(name, category.name)) {
            return false;
        }
        // type is compared with != rather than areEqual, so two distinct type objects make the
        // categories unequal even if they would compare equal.
        if (type != category.type) {
            return false;
        }
        if (!RuntimeChecks.areEqual(sourceId, category.sourceId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(parentId, category.parentId)) {
            return false;
        }
        if (order != category.order) {
            return false;
        }
        if (!RuntimeChecks.areEqual(addedAt, category.addedAt)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(updatedAt, category.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier polynomial over the fields in declaration order. The five non-null
        // fields are hashed directly, and a null parentId, addedAt or updatedAt each adds 0,
        // matching how equals treats those fields as nullable.
        int hashCode = ((id.hashCode() * 31) + categoryId.hashCode()) * 31;
        String name = this.name;
        int result = ((hashCode + name.hashCode()) * 31) + type.hashCode();
        int sourceIdHash = ((result * 31) + sourceId.hashCode()) * 31;
        String parentId = this.parentId;

        return ((((((sourceIdHash) + (parentId == null ? 0 : parentId.hashCode())) * 31)
                + order) * 31) + (addedAt == null ? 0 : addedAt.hashCode())) * 31
                + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = HashUtil.startBuilder("Category(id=", id, ", categoryId=",
                categoryId, ", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", sourceId=");
        builder.append(sourceId);
        builder.append(", parentId=");
        builder.append(parentId);
        builder.append(", order=");
        builder.append(order);
        builder.append(", addedAt=");
        builder.append(addedAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A new category with order 0, added and updated now (the form the Stalker and plugin mappers
     * call; mask is the compiled default-argument mask and is not read).
     */
    public static Category2 createCategory(String id, String categoryId, String name, ContentType3 type, String sourceId, String parentId, int mask) {
        // One Date object becomes both addedAt and updatedAt, so the two fields share the same
        // mutable instance.
        Date now = new Date();
        return new Category2(id, categoryId, name, type, sourceId, parentId, 0, now, now);
    }
}
