package app.core;

import android.content.Context;
import android.os.Build;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

// Members of MediaComponents that nothing calls, moved here word for word from MediaComponents.java:
// its interface implementations, shared instances and helpers (copies of kotlin-reflect, protobuf,
// media metadata and component-registry internals) read names the first commit declares nowhere
// (Converter2, ClassFilter2, ComponentFactory, IndexedComponent, LockToken, JvmType, ...). Only
// createEnhancementConfig is called (DeferredAction3, TrackSelectionTask). This file stays out of the
// build (pending/).
/**
 * Each instance carries a code, and createComponent only checks whether it is 8. The other methods
 * ignore the code, so any instance serves them equally.
 */
final class MediaComponentsCases implements Converter2, ClassFilter2, ComponentFactory, FlexibleTypeFactory, MessageInfoProvider, ChildrenProvider, ProtoMarker {
    public final    int code;

    public static final    MediaComponents codeTwenty;
    public static final    MediaComponents codeTwoFive;
    public static final      LockToken sharedLock;
    public static   MediaComponents instance;
    public static final   MediaComponents codeFour;
    public static final   MediaComponents codeFive;
    public static final   MediaComponents codeSix;
    public static final    DefaultHelper defaultHelper;
    public static final   MediaComponents codeEight;
    public static final   MediaComponents codeNine;
    public static final   MediaComponents codeTen;
    public static final   MediaComponents codeEleven;
    public static final   MediaComponents codeTwo;
    public static final   MediaComponents codeFifteen;
    public static final   MediaComponents codeFourteen;
    public static final   MediaComponents codeSeventeen;
    public static final   MediaComponents codeSixteen;
    public static final   MediaComponents codeEighteen;
    public static final   MediaComponents codeTwentyFour;
    public static  RegistryHolder registry;
    public static final   MediaComponents codeTwentyTwo;
    public static final   MediaComponents codeTwentyThree;
    public static final   MediaComponents codeTwentySix;
    public static final   MediaComponents codeTwentySeven;
    public static final   IndexedComponent componentZero;
    public static final   IndexedComponent componentOne;
    public static final   IndexedComponent componentTwo;
    public static final   IndexedComponent componentThree;
    
    static {
        // The static instances are built eagerly in this order when the class loads. Codes 8 and
        // 20 are the only ones whose behaviour differs, and only in createComponent.
        sharedLock = new LockToken();
        codeTwo = new MediaComponents(2);
        codeFour = new MediaComponents(4);
        codeFive = new MediaComponents(5);
        codeSix = new MediaComponents(6);
        codeEight = new MediaComponents(8);
        codeNine = new MediaComponents(9);
        codeTen = new MediaComponents(10);
        codeEleven = new MediaComponents(11);
        codeFourteen = new MediaComponents(14);
        codeFifteen = new MediaComponents(15);
        codeSixteen = new MediaComponents(16);
        codeSeventeen = new MediaComponents(17);
        codeEighteen = new MediaComponents(18);
        codeTwenty = new MediaComponents(20);
        componentZero = new IndexedComponent(0);
        componentOne = new IndexedComponent(1);
        componentTwo = new IndexedComponent(2);
        componentThree = new IndexedComponent(3);
        codeTwentyTwo = new MediaComponents(22);
        codeTwentyThree = new MediaComponents(23);
        defaultHelper = new DefaultHelper();
        codeTwentyFour = new MediaComponents(24);
        codeTwoFive = new MediaComponents(25);
        codeTwentySix = new MediaComponents(26);
        codeTwentySeven = new MediaComponents(27);
    }

    public MediaComponentsCases(final int code) {
        this.code = code;
    }

    @Override
    public final Object convert(final Object o) {
        return (AppInfo) o;
    }

    @Override
    public final Iterable getNeighbors(final Object o) {
        final ModuleElement element = (ModuleElement) o;
        final int id = ClassMapper.ID;
        final Collection children = element.getChildren();
        final ArrayList list = new ArrayList(CollectionUtils5.collectionSizeOrDefault(children, 10));
        final Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            list.add(((ModuleElement) iterator.next()).unwrap());
        }
        return list;
    }

    /**
     * This set of five MIME types must stay the same as the cases in createDecoder. A null
     * mimeType gives false.
     */
    public boolean supportsFormat(final Format format) {
        final String mimeType = format.mimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    public final MetadataDecoder createDecoder(final Format format) {
        final String mimeType = format.mimeType;
        // A switch on a null String throws NullPointerException, so null skips the switch and
        // reaches the IllegalArgumentException below.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-scte35": {
                    return new Scte35Decoder();
                }
                case "application/x-icy": {
                    return new IcyDecoder();
                }
                case "application/vnd.dvb.ait": {
                    // The AIT and emsg types share one decoder class and differ only in the
                    // constructor argument.
                    return new EventMessageDecoder(0);
                }
                case "application/x-emsg": {
                    return new EventMessageDecoder(1);
                }
                case "application/id3": {
                    return new Id3Decoder(null);
                }
            }
        }
        throw new IllegalArgumentException(ProtoMessage.join("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    public final JavaClassWrapper wrapJavaElement(final BaseJavaElement javaElement) {
        return new JavaClassWrapper((JavaElement)javaElement);
    }

    /**
     * Only classes listed in readOnlyCollections are accepted. Any other class throws rather than
     * returning null, unlike mapToBuiltInClass.
     */
    public static final ClassDescriptor toMutableClass(final ClassDescriptor classDescriptor) {
        final ClassId classId = ClassIds.getClassId(classDescriptor);
        final String tag = BuiltInMaps.TAG;
        final ReadOnlyClass readOnlyClass = (ReadOnlyClass) BuiltInMaps.readOnlyCollections.get(classId);
        if (readOnlyClass != null) {
            return ClassMapper.getBuiltIns(classDescriptor).getBuiltInClass(readOnlyClass);
        }
        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a read-only collection");
    }

    @Override
    public final FlexibleType create(final ProtoSettings proto, final String s, final KotlinType kotlinType, final KotlinType kotlinType2) {
        if (!s.equals("kotlin.jvm.PlatformType")) {
            return DiagnosticFactory.createErrorType(DiagnosticType.ERROR_FLEXIBLE_TYPE, new String[] { s, kotlinType.toString(), kotlinType2.toString() });
        }
        if (proto.hasExtension(ProtoFlags.IS_RAW)) {
            return new RawFlexibleType(kotlinType, kotlinType2);
        }
        return RequestDataNull.flexibleType(kotlinType, kotlinType2);
    }

    /**
     * Parses a JVM type descriptor from its first character. Primitives are tried first, then 'V',
     * then arrays. For example "[[I" becomes an array of an array of the 'I' primitive. An empty
     * string throws from charAt(0).
     */
    public static JvmType parseDescriptor(final String str) {
        final char char1 = str.charAt(0);
        final JvmPrimitive[] values = JvmPrimitive.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final JvmPrimitive jvmPrimitive = values[i];
            if (jvmPrimitive.getDesc().charAt(0) == char1) {
                return new PrimitiveJvmType(jvmPrimitive);
            }
        }
        if (char1 == 'V') {
            // A null primitive stands for void, and toDescriptor maps it back to "V".
            return new PrimitiveJvmType(null);
        }
        if (char1 == '[') {
            final String substring = str.substring(1);
            return new ArrayJvmType(parseDescriptor(substring));
        }
        if (char1 == 'L') {
            StringUtils.endsWith(str, ';');
        }
        // Drops the first and last characters, so "Ljava/lang/String;" becomes "java/lang/String".
        final String substring2 = str.substring(1, str.length() - 1);
        return new ObjectJvmType(substring2);
    }

    public void logMessage(final String s) {
        final Log instance = Log.INSTANCE;
        final String s2 = s;
        Log.logDefault(Log.INSTANCE, s2, 6);
    }

    @Override
    public final boolean isAllowed(final ClassDescriptor classDescriptor, final ClassData classData) {
        return !classData.getAnnotations().hasAnnotation(AnnotationNames.EXCLUDED);
    }

    /**
     * Takes an internal name with no leading 'L' or trailing ';'. toDescriptor adds them back.
     */
    public static ObjectJvmType fromInternalName(final String str) {
        return new ObjectJvmType(str);
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        return FieldType.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo messageInfoFor(final Class clazz) {
        // This is the same test as isSupported. An unsupported class fails fast here instead of
        // inside the reflective call.
        if (!FieldType.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            return (MessageInfo)FieldType.getDefaultInstance(clazz.asSubclass(FieldType.class)).dynamicMethod(3);
        }
        catch (final Exception cause) {
            // Any failure while fetching the default instance is rethrown with the class name and
            // the original cause.
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), cause);
        }
    }

    @Override
    public Object createComponent(final DependencyContainer container) {
        switch (code) {
            case 8: {
                final Object o = container.get(new QualifiedKey(SecondaryExecutor.class, Executor.class));
                final Executor executor = (Executor) o;
                return new ExecutorWrapper(executor);
            }
            default: {
                final Object o = container.get(new QualifiedKey(PrimaryExecutor.class, Executor.class));
                final Executor executor = (Executor) o;
                return new ExecutorWrapper(executor);
            }
        }
    }

    public static int toPriorityCode(final Priority priority) {
        // A null priority falls through to the default code, like an unmapped one.
        if (priority == null) {
            return 1;
        }
        // Switch-map values 1 to 4 map to codes 1, 3, 4 and 2 respectively. For example, a map
        // value of 3 returns 4. Any other value returns 1.
        if (EnumSwitchMaps.$SwitchMap$sl$Priority[priority.ordinal()] != 1) {
            if (EnumSwitchMaps.$SwitchMap$sl$Priority[priority.ordinal()] != 2) {
                if (EnumSwitchMaps.$SwitchMap$sl$Priority[priority.ordinal()] != 3) {
                    if (EnumSwitchMaps.$SwitchMap$sl$Priority[priority.ordinal()] != 4) {
                        return 1;
                    }
                    return 2;
                }
                return 4;
            }
            else {
                return 3;
            }
        }
        else {
            return 1;
        }
    }

    /**
     * This is the inverse of parseDescriptor. An array of ObjectJvmType("java/lang/String") gives
     * "[Ljava/lang/String;". Unknown JvmType subclasses throw.
     */
    public static String toDescriptor(final JvmType jvmType) {
        if (jvmType instanceof ArrayJvmType) {
            return "[" + toDescriptor(((ArrayJvmType)jvmType).elementType);
        }
        if (jvmType instanceof PrimitiveJvmType) {
            final JvmPrimitive primitive = ((PrimitiveJvmType)jvmType).primitive;
            // A primitive with no descriptor is written as void.
            if (primitive != null) {
                final String c = primitive.getDesc();
                if (c != null) {
                    return c;
                }
            }
            return "V";
        }
        if (jvmType instanceof ObjectJvmType) {
            return StringBuilderUtils.appendAndBuild(new StringBuilder("L"), ((ObjectJvmType)jvmType).internalName, ';');
        }
        throw new UnexpectedResultException();
    }

    /**
     * Returns null when the read-only class has no built-in mapping.
     */
    public static ClassDescriptor mapToBuiltInClass(final ReadOnlyClass readOnlyClass, final BuiltIns kotlinBuiltIns) {
        final String tag = BuiltInMaps.TAG;
        final BuiltInMapping mapping = (BuiltInMapping) BuiltInMaps.builtInMappings.get(readOnlyClass.getFqName());
        if (mapping != null) {
            return kotlinBuiltIns.getBuiltInClass(mapping.getBuiltInName());
        }
        return null;
    }

}
