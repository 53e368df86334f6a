package app.core;

// Static helpers of ProtoHelpers that nothing calls, moved here word for word from ProtoHelpers.java.
// They read names the first commit declares nowhere (SizeCalculator, MutableState2, StringSink,
// ObjectValue, LayoutNode, ComposeNodeFactories.scopeSetter/emptyNode, FlowUtils.checkValid), so this
// file stays out of the build (pending/).
abstract class ProtoHelpersCases {
    public static int computeSize4(int fieldNumber, int i, int i2, int i3) {
        // Varint size of the field number, not of a full tag, plus three precomputed sizes.
        return SizeCalculator.varintSize(fieldNumber) + i + i2 + i3;
    }

    public static int computeSize3(int fieldNumber, int i, int i2) {
        // Uses the tag size rather than the varint size used by computeSize4.
        return SizeCalculator.tagSize(fieldNumber) + i + i2;
    }

    public static void dispatchInt(int f, MutableState2 stateHolder, Object obj) {
        // new Integer always creates a new box, so identity comparisons with cached Integers never
        // match.
        stateHolder.put(obj, new Integer(f));
    }

    public static void writeFourStrings(StringSink compressorStream, String a, String b, String c, String d) {
        compressorStream.write(a);
        compressorStream.write(b);
        compressorStream.write(c);
        compressorStream.write(d);
    }

    public static String concatObject(String a, ObjectValue obj, String b) {
        return new StringBuilder(a).append(obj).append(b).toString();
    }

    public static LayoutNode measureWithPadding(Composer composer, RowMeasurePolicy rowMeasurePolicy, Composer composer2, RecomposeScope recomposeScope) {
        // Sets the measure policy before the recompose scope, and always returns the same
        // emptyNode.
        ComposeNodeSetter.update(rowMeasurePolicy, composer, ComposeNodeFactories.measurePolicySetter);
        ComposeNodeSetter.update(recomposeScope, composer2, ComposeNodeFactories.scopeSetter);
        return ComposeNodeFactories.emptyNode;
    }

    public static LayoutNode measureWithPaddingBox(Composer composer, BoxMeasurePolicy boxMeasurePolicy, Composer composer2, RecomposeScope recomposeScope) {
        ComposeNodeSetter.update(boxMeasurePolicy, composer, ComposeNodeFactories.measurePolicySetter);
        ComposeNodeSetter.update(recomposeScope, composer2, ComposeNodeFactories.scopeSetter);
        return ComposeNodeFactories.emptyNode;
    }

    public static void checkValidArgs(int a, int b, int c, int d, int e) {
        // Checked in order; the first invalid argument stops the rest from being checked.
        FlowUtils.checkValid(a);
        FlowUtils.checkValid(b);
        FlowUtils.checkValid(c);
        FlowUtils.checkValid(d);
        FlowUtils.checkValid(e);
    }
}
