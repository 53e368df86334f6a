/*
 * Exposes three actions behind one invoke call, chosen by kind. Kinds 0 and 1 both pass the target
 * PlaceableSize, with start and end, to PlacementContext.place for the given PlacementContext. Any
 * other kind takes a ParagraphEntry, builds the selection outline for the start..end range of that
 * paragraph's text, moves it down to the entry's top, and appends it to the target PathWrapper's
 * path. Every branch returns VoidResult.INSTANCE.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionPathFunction implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final int start;
    public final int end;

    public SelectionPathFunction(Object target, int start, int end, int kind) {
        this.kind = kind;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementContext.place((PlacementContext) obj, (PlaceableSize) this.target, this.start, this.end);
                break;
            case 1:
                PlaceableSize placeableSize = (PlaceableSize) this.target;
                int i = this.end;
                PlacementContext.place((PlacementContext) obj, placeableSize, this.start, i);
                break;
            default:
                PathWrapper pathWrapper = (PathWrapper) this.target;
                ParagraphEntry entry = (ParagraphEntry) obj;
                TextParagraph paragraph = entry.paragraph;
                // start and end are converted to offsets local to this paragraph before being
                // checked and passed to the layout.
                int localStart = entry.localIndex(this.start);
                int localEnd = entry.localIndex(this.end);
                CharSequence text = paragraph.text;
                // The range must satisfy 0 <= localStart <= localEnd <= text length. For example,
                // localStart 5 with localEnd 3 fails, and so does localEnd 12 on a 10-character
                // text; the failure is reported through Checks.illegalArgument.
                if (localStart < 0 || localStart > localEnd || localEnd > text.length()) {
                    Checks.illegalArgument(StringParts.join(localStart, localEnd, "start(", ") or end(", ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                }
                Path selectionPath = new Path();
                TextLayoutInfo layoutInfo = paragraph.layout;
                layoutInfo.layout.getSelectionPath(localStart, localEnd, selectionPath);
                int verticalOffset = layoutInfo.verticalOffset;
                // Applies the layout's own vertical offset. It is skipped when the offset is zero
                // or the path is empty, since there is nothing to move.
                if (verticalOffset != 0 && !selectionPath.isEmpty()) {
                    selectionPath.offset(0.0f, verticalOffset);
                }
                float top = entry.top;
                // x = 0 and y = top packed into one long, then unpacked for the translation
                long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                Matrix matrix = new Matrix();
                // The translation moves the outline from paragraph coordinates to entry.top,
                // leaving x unchanged.
                matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                selectionPath.transform(matrix);
                // The path is appended at zero offset, so repeated calls build up outlines in the
                // same wrapper path.
                pathWrapper.path.addPath(selectionPath, Float.intBitsToFloat((int) 0), Float.intBitsToFloat((int) 0));
                break;
        }
        return VoidResult.INSTANCE;
    }
}
