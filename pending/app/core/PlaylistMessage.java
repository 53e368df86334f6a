/*
 * Holds a playlist record with a repeated list of PlaylistItem entries plus title and subtitle
 * strings, and records whether each string was set through bits in bitField. Static helpers change
 * a given instance directly, and the item helpers swap in a mutable copy of the list before
 * writing to it. invoke answers numbered requests with a new instance, a builder, schema info, the
 * shared default instance or a lazily created parser.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistMessage extends ProtoMessageBase {
    /**
     * Created once, on the first parser request in invoke; it is volatile so the double-checked
     * read there sees a fully built parser.
     */
    private static volatile MessageParser parser;
    private static final PlaylistMessage defaultInstance = new PlaylistMessage();
    private int bitField;
    private int reserved;
    private ProtoList items;
    private String title;
    private String subtitle;

    static {
        // Runs after the defaultInstance initializer above, because static initializers run in
        // source order, so the instance registered here is never null.
        ProtoMessageBase.registerDefaultInstance(PlaylistMessage.class, defaultInstance);
    }

    public PlaylistMessage() {
        this.items = ProtoLists.EMPTY;
        this.title = "";
        this.subtitle = "";
    }

    public static PlaylistMessageBuilder newBuilderFrom(PlaylistMessage message) {
        PresenterWrapper builder = defaultInstance.createBuilder();
        builder.mergeFrom(message);
        return (PlaylistMessageBuilder) builder;
    }

    public static void setTitle(PlaylistMessage message, String title) {
        // Throws NullPointerException on a null title before bitField or the field is touched.
        title.getClass();
        // Bit 1 marks the title as set and is what hasTitle reads, so even an empty title counts
        // as present.
        message.bitField |= 1;
        message.title = title;
    }

    public static void addAllItems(PlaylistMessage message, ArrayList list) {
        ProtoList items = message.items;
        // The cast assumes every list stored here, ProtoLists.EMPTY included, is a
        // MutableProtoList. A list that is not mutable is replaced by a copy with twice its size
        // as capacity, so 3 items give room for 6.
        if (!((MutableProtoList) items).isMutable) {
            message.items = items.withCapacity(items.size() << 1);
        }

        ListHelper.addAll(list, message.items);
    }

    public static void addItem(PlaylistMessage message, PlaylistItem item) {
        ProtoList items = message.items;
        if (!((MutableProtoList) items).isMutable) {
            message.items = items.withCapacity(items.size() << 1);
        }

        message.items.add(item);
    }

    public static void clearItems(PlaylistMessage message) {
        // Goes back to the shared empty list, so the next add runs the isMutable check on it
        // again.
        message.items = ProtoLists.EMPTY;
    }

    public static void setSubtitle(PlaylistMessage message, String subtitle) {
        subtitle.getClass();
        // Bit 2 marks the subtitle as set, independent of the title bit.
        message.bitField |= 2;
        message.subtitle = subtitle;
    }

    public static PlaylistMessageBuilder newBuilder() {
        return (PlaylistMessageBuilder) defaultInstance.createBuilder();
    }

    public final boolean hasSubtitle() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object invoke(int method) {
        // The request number is mapped through MethodToInvokeMap.indexes at method - 1, and a
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodToInvokeMap.indexes[method - 1]) {
            case 1:
                return new PlaylistMessage();
            case 2:
                return new PlaylistMessageBuilder(defaultInstance);
            case 3:
                Object[] objects = new Object[]{"", "", PlaylistItem.class, "", "", "", FieldHolder.DEFAULT_VALUE};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PlaylistMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedParser(23);
                            parser = result;
                        }
                    }
                }

                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final PlaylistItem getFirstItem() {
        // The caller must make sure getItemsCount() is above zero first.
        return (PlaylistItem) this.items.get(0);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getItemsList() {
        // Returns the backing list itself, so later writes through addItem on a mutable list show
        // through it.
        return this.items;
    }

    public final boolean hasTitle() {
        return (this.bitField & 1) != 0;
    }
}
