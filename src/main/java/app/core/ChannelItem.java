/*
 * Value object for a channel menu entry. `id` and `name` are required, while `number` and
 * `logoUrl` may be null. `equals`, `hashCode` and `toString` all cover these four fields, and
 * `getType` always reports `CHANNEL`.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem extends QuickMenuItem {
    public final String id;
    public final String logoUrl;
    public final String name;
    public final Integer number;
    /**
     * Every instance reports `CHANNEL`. This field takes no part in `equals` or `hashCode`.
     */
    public final ItemKind type = ItemKind.CHANNEL;

    public ChannelItem(String id, String name, Integer number, String logoUrl) {
        // A null `id` or `name` fails here. `hashCode` relies on this, since it calls
        // `id.hashCode()` with no null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.number = number;
        this.logoUrl = logoUrl;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof ChannelItem)) {
            return false;
        }
        ChannelItem channelItem = (ChannelItem) p;
        // `areEqual` is null-safe, so two items with null `number` or null `logoUrl` compare equal
        // on that field.
        if (!Intrinsics.areEqual(this.id, channelItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, channelItem.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, channelItem.logoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The `id` hash times 31 is combined with `name`. Then `number` and `logoUrl` are folded
        // in as `(hash + number) * 31 + logo`, with each null counting as 0.
        int hash = HashUtils.combine(this.name, this.id.hashCode() * 31, 31);
        Integer num = this.number;
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.logoUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // `number` and `logoUrl` are appended after the prefix, and a null prints as "null".
        StringBuilder sb = HashUtils.concat("ChannelItem(id=", this.id, ", name=", this.name, ", number=");
        sb.append(this.number);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final ItemKind getType() {
        return this.type;
    }
}
