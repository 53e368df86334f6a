/*
 * Builds Entity messages. bitField tracks which scalar fields were set and whether each list is a
 * mutable copy owned by the builder. buildPartial copies every field into a new Entity and turns
 * the presence bits into its bitField0_. It also freezes any owned list and gives up ownership, so
 * the built message and the builder share that list until the next append copies it.
 * mergeFrom(Entity) overwrites the scalars that are present, then adopts or appends the lists,
 * extensions and unknown fields. The stream overload parses a whole Entity and merges it; on a
 * parse failure it first merges whatever partial message was read.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityBuilder extends ExtensibleMessageBuilder {
    /**
     * Bits 1, 2, 4 and 8 mark index_, count_, enabled_ and mode_ as set. 0x10 and 0x20 mark items_
     * or tags_ as a private mutable list that may be appended to in place.
     */
    public int bitField;
    public int index_;
    public int count_;
    public boolean enabled_;
    public EntityMode mode_;
    public List items_;
    public List tags_;

    @Override
    public final ProtoMessage build() {
        Entity result = buildPartial();
        if (!result.isInitialized()) {
            // buildPartial never checks initialization, so this is the only place an incomplete
            // message is rejected.
            throw new UnexpectedResultException(10);
        }
        return result;
    }

    @Override
    public final Object clone() {
        // Copies by merging a built snapshot into a fresh builder, so the clone starts without
        // list ownership and copies a list before its first append.
        EntityBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    public static EntityBuilder create() {
        EntityBuilder builder = new EntityBuilder();
        // Both lists start as the shared empty list, which mergeFrom replaces rather than appends
        // to.
        builder.mode_ = EntityMode.INV;
        builder.tags_ = builder.items_ = Collections.EMPTY_LIST;
        return builder;
    }

    public final Entity buildPartial() {
        Entity result = new Entity(this);
        int from = this.bitField;
        // Presence bits are rebuilt one by one: bitField 0b1011 gives to = 0b1011, leaving enabled
        // unset. Scalars are copied whether or not their bit is set.
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }
        result.index_ = index_;
        if ((from & 2) == 2) {
            to |= 2;
        }
        result.count_ = count_;
        if ((from & 4) == 4) {
            to |= 4;
        }
        result.enabled_ = enabled_;
        if ((from & 8) == 8) {
            to |= 8;
        }
        result.mode_ = mode_;
        // An owned list is wrapped read-only and ownership is cleared, so a later mergeFrom copies
        // it before appending instead of changing the built message.
        if ((from & 0x10) == 16) {
            items_ = Collections.unmodifiableList(items_);
            this.bitField &= ~0x10;
        }
        result.items_ = items_;
        if ((this.bitField & 0x20) == 32) {
            tags_ = Collections.unmodifiableList(tags_);
            this.bitField &= ~0x20;
        }
        result.tags_ = tags_;
        result.bitField0_ = to;
        return result;
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoInput input, ExtensionLookup extensions) throws ProtoParseException {
        Entity partial = null;
        Entity parsed;
        try {
            try {
                // Only null-checks the parser; the Entity constructor does the parsing.
                Entity.PARSER.getClass();
                parsed = new Entity(input, extensions);
            } catch (ProtoParseException e) {
                // Keep whatever was read before the failure.
                partial = (Entity) e.partialMessage;
                throw e;
            }
        } catch (Throwable e) {
            // partial is set only on the ProtoParseException path, so other failures propagate
            // without merging anything.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final ProtoBuilder mergeFromMessage(GeneratedProtoMessage message) {
        mergeFrom((Entity) message);
        return this;
    }

    public final void mergeFrom(Entity other) {
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (other == Entity.DEFAULT_INSTANCE) {
            return;
        }
        int flags = other.bitField0_;
        // Scalars present in other overwrite this builder's values; absent ones leave them as they
        // are.
        if ((flags & 1) == 1) {
            int index = other.index_;
            this.bitField = 1 | this.bitField;
            this.index_ = index;
        }
        if ((flags & 2) == 2) {
            int count = other.count_;
            this.bitField = 2 | this.bitField;
            count_ = count;
        }
        if ((flags & 4) == 4) {
            boolean enabled = other.enabled_;
            this.bitField = 4 | this.bitField;
            enabled_ = enabled;
        }
        if ((flags & 8) == 8) {
            EntityMode mode = other.mode_;
            mode.getClass();
            this.bitField = 8 | this.bitField;
            mode_ = mode;
        }
        if (!other.items_.isEmpty()) {
            // An empty list here adopts other's list without copying and marks it not owned. A
            // non-empty one is copied once into an ArrayList, marked owned, then appended to.
            if (items_.isEmpty()) {
                items_ = other.items_;
                this.bitField &= ~0x10;
            } else {
                if ((this.bitField & 0x10) != 16) {
                    items_ = new ArrayList<>(items_);
                    this.bitField |= 0x10;
                }
                items_.addAll(other.items_);
            }
        }
        if (!other.tags_.isEmpty()) {
            if (tags_.isEmpty()) {
                tags_ = other.tags_;
                this.bitField &= ~0x20;
            } else {
                if ((this.bitField & 0x20) != 32) {
                    tags_ = new ArrayList<>(tags_);
                    this.bitField |= 0x20;
                }
                tags_.addAll(other.tags_);
            }
        }
        mergeExtensionFields(other);
        // Unknown fields accumulate in order, this builder's first and then other's.
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
