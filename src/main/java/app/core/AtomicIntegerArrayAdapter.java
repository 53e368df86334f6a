/*
 * Converts between AtomicIntegerArray and a sequence of ints through the reader and writer it is
 * given, buffering reads in a list because the final size is known only once the sequence ends.
 */
package app.core;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

import app.core.gp3;
import app.core.wo3;

public class AtomicIntegerArrayAdapter extends ug8 {
    @Override
    public final Object read(wo3 jsonReader) {
        ArrayList arrayList = new ArrayList();
        jsonReader.c();
        while (jsonReader.J()) {
            // A NumberFormatException while reading one element is rethrown as Gson's
            // JsonSyntaxException, so callers see it as a syntax error.
            try {
                arrayList.add(Integer.valueOf(jsonReader.O()));
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        jsonReader.t();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(gp3 jsonWriter, Object value) {
        AtomicIntegerArray array = (AtomicIntegerArray) value;
        jsonWriter.f();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.N(array.get(i));
        }
        jsonWriter.t();
    }
}
