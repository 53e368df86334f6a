/*
 * Builds Typeface objects through the hidden android.graphics.FontFamily class, which the static
 * block reaches by reflection. Both creation paths make one empty family, load each font's bytes
 * into a ByteBuffer, add it with its ttc index, weight and italic flag, and turn the family into a
 * Typeface. Any single failure returns null rather than a partial typeface. createFromResources
 * copies each resource to a temporary file and memory-maps it, while createFromFonts maps content
 * URIs.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public final class ReflectiveFontProvider extends PlayerHelpers {
    public static final Class fontFamilyClass;
    public static final Constructor fontFamilyConstructor;
    public static final Method addFontWeightStyleMethod;
    public static final Method createFromFamiliesMethod;

    // Looks up the hidden FontFamily API by reflection; all stay null when it is missing.
    static {
        Class cls;
        Method method;
        Method method2;
        Constructor constructor2 = null;
        try {
            cls = Class.forName("android.graphics.FontFamily");
            Constructor constructor3 = cls.getConstructor(new Class[0]);
            method2 = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass());
            method = cls.getMethod("addFontWeightStyle", ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE);
            // The constructor is kept only when every lookup succeeds, so a found class with a
            // missing method still leaves all four fields null.
            constructor2 = constructor3;
        } catch (ClassNotFoundException | NoSuchMethodException unused) {
            cls = null;
            method = null;
            method2 = null;
        }
        fontFamilyConstructor = constructor2;
        fontFamilyClass = cls;
        addFontWeightStyleMethod = method;
        createFromFamiliesMethod = method2;
    }

    public static boolean addFontWeightStyle(Object obj, ByteBuffer byteBuffer, int i, int i2, boolean z8) {
        try {
            // Passes null for the List parameter. Reflective access or invocation errors report
            // false, the same as a rejected font.
            return ((Boolean) addFontWeightStyleMethod.invoke(obj, byteBuffer, Integer.valueOf(i), null, Integer.valueOf(i2), Boolean.valueOf(z8))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    public static Typeface createFromFamilies(Object obj) {
        try {
            // The target method takes an array of families, so the single family is wrapped in a
            // one-element array of the reflected class.
            Object objNewInstance = Array.newInstance(fontFamilyClass, 1);
            Array.set(objNewInstance, 0, obj);
            return (Typeface) createFromFamiliesMethod.invoke(null, objNewInstance);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final Typeface createFromResources(Context context, FontFamilyInfo fontFamilyInfo, Resources resources, int i) {
        Object objNewInstance = null;
        try {
            objNewInstance = fontFamilyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
        }
        // A failed reflective construction leaves the object null and ends the call with null.
        if (objNewInstance == null) {
            return null;
        }
        // An empty entry list skips the loop and builds a typeface from the empty family.
        for (FontFileInfo fontFileInfo : fontFamilyInfo.entries) {
            int resourceId = fontFileInfo.resourceId;
            ByteBuffer byteBuffer = null;
            File file = FontFileUtils.createTempFile(context);
            if (file != null) {
                try {
                    // The resource is copied into a temporary file and the whole file is mapped
                    // read-only. The finally block deletes the file whether copying or mapping
                    // succeeded.
                    if (FontFileUtils.copyResource(file, resources, resourceId)) {
                        try (FileInputStream stream = new FileInputStream(file)) {
                            FileChannel channel = stream.getChannel();
                            long size = channel.size();
                            byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                        } catch (IOException e) {
                            byteBuffer = null;
                        }
                    }
                } finally {
                    file.delete();
                }
            }
            // Any font that fails to load or is refused aborts the whole family.
            if (byteBuffer == null || !addFontWeightStyle(objNewInstance, byteBuffer, fontFileInfo.ttcIndex, fontFileInfo.weight, fontFileInfo.italic)) {
                return null;
            }
        }
        return createFromFamilies(objNewInstance);
    }

    @Override
    public final Typeface createFromFonts(Context context, FontSource[] fontSources, int i) {
        Object objNewInstance = null;
        try {
            objNewInstance = fontFamilyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
        }
        if (objNewInstance == null) {
            return null;
        }
        // Caches mapped buffers per Uri for this call, so a Uri listed by several sources is
        // mapped only once.
        UriCache uriCache = new UriCache(0);
        for (FontSource fontSource : fontSources) {
            Uri uri = fontSource.uri;
            ByteBuffer byteBuffer = (ByteBuffer) uriCache.get(uri);
            if (byteBuffer == null) {
                byteBuffer = FontFileUtils.mapUri(context, uri);
                uriCache.put(uri, byteBuffer);
            }
            if (byteBuffer == null || !addFontWeightStyle(objNewInstance, byteBuffer, fontSource.ttcIndex, fontSource.weight, fontSource.italic)) {
                return null;
            }
        }
        Typeface typeface = createFromFamilies(objNewInstance);
        if (typeface == null) {
            return null;
        }
        // Applies the requested style i to the family typeface.
        return Typeface.create(typeface, i);
    }
}
