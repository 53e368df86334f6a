/*
 * A shared two-argument function object, CREATE_SEGMENT, builds a ChannelSegment that follows a
 * given one. It reads the first argument as a long, links the new segment to the given segment and
 * reuses that segment's buffer.
 */
package app.core;

public final class CreateSegmentFunction extends FunctionBase implements TwoArgFunction {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        // Reading the field initializes ChannelSegments.
        ChannelSegment channelSegment2 = ChannelSegments.initial;
        // A previous segment with a null buffer fails here, before any segment is built.
        Checks.checkNotNull(channelSegment.buffer);
        return new ChannelSegment(longValue, channelSegment, channelSegment.buffer, 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
