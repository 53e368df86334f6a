/*
 * Builds a string together with ranged annotations and style spans, then turns both into a Handle.
 * When a Handle is appended, its annotation ranges are shifted by the current text length so they
 * still cover the same characters; plain text is appended as is. pushStyle opens a span at the
 * current length and popStyle closes it. The same MutableRange object sits in both styleStack and
 * annotations, so closing it on the stack also closes it in the result.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList styleStack = new ArrayList();
    public final ArrayList annotations = new ArrayList();

    public AnnotatedStringBuilder() {
        // Allocated but never stored
        new ArrayList();
    }

    public AnnotatedStringBuilder(Handle handle) {
        this();
        appendAnnotated(handle);
    }

    /**
     * Offsets are based on the text length before the append. For example, with 5 characters
     * already present, an annotation spanning 0..3 in the appended Handle is stored as 5..8. A
     * null annotation list adds text only.
     */
    public final void appendAnnotated(Handle text) {
        StringBuilder stringBuilder = this.text;
        int length = stringBuilder.length();
        stringBuilder.append(text.text);
        List annotations = text.annotations;
        if (annotations != null) {
            int size = ((Collection) annotations).size();
            for (int i = 0; i < size; i++) {
                AnnotationRange annotationRange = (AnnotationRange) annotations.get(i);
                this.annotations.add(new MutableRange(length + annotationRange.start, length + annotationRange.end, annotationRange.value, annotationRange.tag));
            }
        }
    }

    public final void appendText(String text) {
        this.text.append(text);
    }

    /**
     * Returns the new span's index on the stack; popStyle takes this index to close that span and
     * every span pushed after it.
     */
    public final int pushStyle(SpanStyle style) {
        MutableRange mutableRange = new MutableRange(style, this.text.length(), 0, 12);
        this.styleStack.add(mutableRange);
        this.annotations.add(mutableRange);
        return this.styleStack.size() - 1;
    }

    /**
     * Pops from the top down to and including index, setting each popped span's end to the current
     * length. With spans 0, 1 and 2 open, popStyle(1) closes 2, then 1, and leaves 0 open.
     */
    public final void popStyle(int index) {
        ArrayList arrayList = this.styleStack;
        // An index at or past the stack size is reported through Preconditions.fail.
        if (index >= arrayList.size()) {
            Preconditions.fail(index + " should be less than " + arrayList.size());
        }
        while (arrayList.size() - 1 >= index) {
            if (arrayList.isEmpty()) {
                Preconditions.fail("Nothing to pop.");
            }
            ((MutableRange) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
        }
    }

    /**
     * Every recorded range is converted, including spans still open on the style stack; each
     * conversion is given the final text length.
     */
    public final Handle toAnnotatedString() {
        String sb = this.text.toString();
        int size = this.annotations.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(((MutableRange) this.annotations.get(i)).toRange(this.text.length()));
        }
        return new Handle(sb, arrayList);
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * A Handle argument keeps its annotations through appendAnnotated; any other sequence
     * contributes only its characters.
     */
    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof Handle) {
            appendAnnotated((Handle) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        if (charSequence instanceof Handle) {
            Handle text = (Handle) charSequence;
            int length = this.text.length();
            this.text.append(text.text, i, i2);
            // The ranges that AnnotatedSlices.slice returns for i..i2 are shifted by the length
            // before the append, the same way appendAnnotated shifts them.
            List slices = AnnotatedSlices.slice(text, i, i2, null);
            if (slices != null) {
                int size = ((Collection) slices).size();
                for (int i3 = 0; i3 < size; i3++) {
                    AnnotationRange annotationRange = (AnnotationRange) slices.get(i3);
                    this.annotations.add(new MutableRange(length + annotationRange.start, length + annotationRange.end, annotationRange.value, annotationRange.tag));
                }
            }
        } else {
            this.text.append(charSequence, i, i2);
        }
        return this;
    }
}
