/*
 * Holds a schema, an info string and an object array, and decodes a flags int from the start of
 * info that getSyntax reads.
 */
package app.core;

public final class MessageInfo {
    public final nh9 schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(nh9 schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }

        // Chars at or above 0xD800 carry 13 more bits each; the first lower char ends the value
        int i = charAt & 0x1FFF;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            next = info.charAt(index);
            index++;
            if (next >= 55296) {
                i |= (next & 0x1FFF) << shift;
                shift += 13;
            } else {
                break;
            }
        }
        this.flags = i | (next << shift);
    }

    /**
     * Bit 1 gives 1, otherwise bit 4 gives 3, otherwise 2; when both bits are set, bit 1 wins.
     */
    public final int getSyntax() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
