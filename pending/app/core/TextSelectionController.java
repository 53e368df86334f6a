/*
 * Computes cursor and selection moves over a text field's text and keeps the working selection in
 * the mutable selection field. Offsets from selection go through offsetMapping.v before layout
 * queries, and offsets the layout returns mostly go back through offsetMapping.j before they are
 * returned or stored. The horizontal move methods clear the remembered x position in
 * horizontalPositionState. Vertical movement fills that position once and then reuses it, so
 * repeated line moves keep the same x. Queries that need a layout return null, or fall back, when
 * the layout input was null.
 */
package app.core;

import java.util.List;

public final class TextSelectionController {
    public final tl initialText;
    public final long initialSelection;
    public final h78 layout;
    public final jc5 offsetMapping;
    /**
     * Shared x-position cache: null after any horizontal move, filled on the first vertical move
     * after that.
     */
    public final r78 horizontalPositionState;
    /**
     * Packed pair of offsets in one long; getCurrentOffset and the character moves read the low 32
     * bits as the cursor, and setSelection replaces the whole value.
     */
    public long selection;
    public final tl text;
    public final o68 textFieldValue;
    public final i78 layoutInput;

    public TextSelectionController(o68 textFieldValue, jc5 offsetMapping, i78 layoutInput, r78 horizontalPositionState) {
        tl text = textFieldValue.a;
        long selection = textFieldValue.b;
        // A null layoutInput leaves layout null, so the line and word queries return null and
        // isLtr returns true.
        h78 layout = layoutInput != null ? layoutInput.a : null;
        this.initialText = text;
        this.initialSelection = selection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.horizontalPositionState = horizontalPositionState;
        this.selection = selection;
        this.text = text;
        this.textFieldValue = textFieldValue;
        this.layoutInput = layoutInput;
    }

    /**
     * When s78.c holds for the selection, fn builds one command from this controller, and a null
     * command gives null rather than an empty list. Otherwise a fixed pair is returned: an ny0
     * with an empty string and 0, then an ab7 whose two arguments are both s78.f of the selection.
     */
    public final List getSelectionPath(ex2 fn) {
        if (s78.c(this.selection)) {
            x62 command = (x62) fn.invoke(this);
            if (command != null) {
                return rz.Q(command);
            }
            return null;
        }
        return yw0.d0(new x62[]{new ny0("", 0), new ab7(s78.f(this.selection), s78.f(this.selection))});
    }

    public final Integer getLineEndOffset() {
        h78 layout = this.layout;
        if (layout != null) {
            h25 multiParagraph = layout.b;
            int end = s78.e(this.selection);
            jc5 offsetMapping = this.offsetMapping;
            // The s78.e side of the selection is mapped into layout offsets, d finds its line, c
            // with true gives that line's end offset in the layout, and j maps it back.
            return offsetMapping.j(multiParagraph.c(multiParagraph.d(offsetMapping.v(end)), true));
        }
        return null;
    }

    public final Integer getLineStartOffset() {
        h78 layout = this.layout;
        if (layout != null) {
            int start = s78.f(this.selection);
            jc5 offsetMapping = this.offsetMapping;
            int transformedStart = offsetMapping.v(start);
            // Follows the same path as getLineEndOffset but starts from the s78.f side, and
            // layout.f gives the line's first offset.
            return offsetMapping.j(layout.f(layout.b.d(transformedStart)));
        }
        return null;
    }

    public final Integer getNextWordOffset() {
        h78 layout = this.layout;
        if (layout != null) {
            int currentOffset = this.getCurrentOffset();
            // Walks forward until layout.i reports a word end beyond the cursor, so a cursor
            // already at a word end moves on to the next word's end.
            while (true) {
                tl initialText = this.initialText;
                int nextOffset;
                // At or past the end of the text the result is the text length, which also ends
                // the loop.
                if (currentOffset >= initialText.w.length()) {
                    nextOffset = initialText.w.length();
                } else {
                    int lastIndex = this.text.w.length() - 1;
                    if (currentOffset <= lastIndex) {
                        lastIndex = currentOffset;
                    }
                    long wordBounds = layout.i(lastIndex);
                    // The low 32 bits hold the word end. For bounds packed as (3L << 32) | 5 this
                    // reads 5; the high half, 3, is what getPreviousWordOffset reads.
                    int wordEnd = (int) (wordBounds & 0xffffffffL);
                    if (wordEnd <= currentOffset) {
                        currentOffset++;
                        continue;
                    }
                    nextOffset = this.offsetMapping.j(wordEnd);
                }
                return nextOffset;
            }
        }
        return null;
    }

    // Steps back one character at a time until a word start before the current offset is found.
    public final Integer getPreviousWordOffset() {
        h78 layout = this.layout;
        if (layout != null) {
            int currentOffset = this.getCurrentOffset();
            while (true) {
                int mappedOffset;
                // At offset 0 or below the walk stops at 0 without asking the layout, so the loop
                // always ends.
                if (currentOffset <= 0) {
                    mappedOffset = 0;
                } else {
                    int lastIndex = this.text.w.length() - 1;
                    if (currentOffset <= lastIndex) {
                        lastIndex = currentOffset;
                    }
                    long wordBounds = layout.i(lastIndex);
                    int wordStart = (int) (wordBounds >> 32);
                    // A word start at or after the cursor means the cursor sits on that start, so
                    // it steps back one character and tries again.
                    if (wordStart >= currentOffset) {
                        currentOffset--;
                        continue;
                    }
                    mappedOffset = this.offsetMapping.j(wordStart);
                }
                return mappedOffset;
            }
        }
        return null;
    }

    public final boolean isLtr() {
        h78 layout = this.layout;
        // Only an explicit cr6.Rtl at the current offset counts as right-to-left, so a missing
        // layout is treated as left-to-right.
        return (layout != null ? layout.g(this.getCurrentOffset()) : null) != cr6.Rtl;
    }

    // Moves the cursor by whole lines, keeping the remembered horizontal position.
    public final int getVerticalOffset(h78 layout, int verticalOffset) {
        int currentOffset = this.getCurrentOffset();
        r78 horizontalPositionState = this.horizontalPositionState;
        // The x position is read from the cursor rectangle only when nothing is cached, so later
        // vertical moves reuse the first x instead of the x where the last move landed.
        if (horizontalPositionState.a == null) {
            horizontalPositionState.a = layout.c(currentOffset).a;
        }
        h25 multiParagraph = layout.b;
        int lineIndex = multiParagraph.d(currentOffset) + verticalOffset;
        if (lineIndex < 0) {
            return 0;
        }
        if (lineIndex >= multiParagraph.f) {
            return this.text.w.length();
        }
        // The target y is one less than the value b returns for the target line; the target x is
        // the cached position.
        float targetY = multiParagraph.b(lineIndex) - 1;
        Number cachedX = horizontalPositionState.a;
        gk3.r(cachedX);
        float targetX = cachedX.floatValue();
        // If the cached x lies beyond the line's trailing edge for the text direction, the cursor
        // goes to the line's end from c(lineIndex, true) instead of using a hit test.
        if (this.isLtr() && targetX >= layout.e(lineIndex) || !this.isLtr() && targetX <= layout.d(lineIndex)) {
            return multiParagraph.c(lineIndex, true);
        }
        long packedX = Float.floatToRawIntBits(cachedX.floatValue());
        // Packs the float bits of x into the high 32 bits and y into the low 32 bits; g returns
        // the layout offset at that point, and j maps it back.
        int offset = multiParagraph.g(Float.floatToRawIntBits(targetY) & 0xffffffffL | packedX << 32);
        return this.offsetMapping.j(offset);
    }

    public final int getVerticalOffsetFromInput(i78 input, int line) {
        uw3 coordinates = input.b;
        h78 layout = input.a;
        rj6 visibleBounds;
        // The bounds come from the parent coordinates relative to the inner ones only when both
        // are present and d returns a value; every other case falls back to rj6.e.
        if (coordinates != null) {
            uw3 parentCoordinates = input.c;
            if (parentCoordinates != null) {
                visibleBounds = parentCoordinates.d(coordinates, true);
            } else {
                visibleBounds = null;
            }
            if (visibleBounds == null) {
                visibleBounds = rj6.e;
            }
        } else {
            visibleBounds = rj6.e;
        }
        // Reads the selection of the original field value rather than this.selection, so moves
        // already made on this controller do not shift the starting point.
        long rawSelection = this.textFieldValue.b;
        jc5 offsetMapping = this.offsetMapping;
        rj6 cursorRect = layout.c(offsetMapping.v((int) (rawSelection & 0xffffffffL)));
        float cursorX = cursorRect.a;
        float cursorY = cursorRect.b;
        // The new y is the cursor's y plus line times the float in the low 32 bits of
        // visibleBounds.b(). With that float at 400 and line -1, a cursor at y 900 targets y 500.
        float targetY = Float.intBitsToFloat((int) (visibleBounds.b() & 0xffffffffL)) * line + cursorY;
        long packedX = Float.floatToRawIntBits(cursorX);
        long point = Float.floatToRawIntBits(targetY) & 0xffffffffL | packedX << 32;
        return offsetMapping.j(layout.b.g(point));
    }

    public final void moveRight() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        tl text = this.text;
        if (text.w.length() > 0) {
            // In right-to-left text, moving right steps back one character through x27.j; a result
            // of -1 leaves the selection as it is.
            if (this.isLtr()) {
                this.moveToNextChar();
            } else {
                horizontalPositionState.a = null;
                if (text.w.length() > 0) {
                    int previousIndex = x27.j((int) (this.selection & 0xffffffffL), text.w);
                    if (previousIndex != -1) {
                        this.setSelection(previousIndex, previousIndex);
                    }
                }
            }
        }
    }

    public final void moveToNextWord() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        tl text = this.text;
        String value = text.w;
        String textString = text.w;
        if (value.length() > 0) {
            int nextIndex = i27.d(textString, s78.e(this.selection));
            // If i27.d returns the cursor position itself and the cursor is not at the end, the
            // search runs again one character later so the cursor moves past the boundary it sits
            // on.
            if (nextIndex == s78.e(this.selection) && nextIndex != textString.length()) {
                nextIndex = i27.d(textString, nextIndex + 1);
            }
            this.setSelection(nextIndex, nextIndex);
        }
    }

    public final void moveToNextChar() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        tl text = this.text;
        if (text.w.length() > 0) {
            int nextIndex = x27.k((int) (this.selection & 0xffffffffL), text.w);
            if (nextIndex != -1) {
                this.setSelection(nextIndex, nextIndex);
            }
        }
    }

    public final void moveToPreviousWord() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        tl text = this.text;
        String value = text.w;
        String textString = text.w;
        if (value.length() > 0) {
            int previousIndex = i27.e(textString, s78.f(this.selection));
            // Same retry as in moveToNextWord, run backward: a result equal to the cursor is
            // searched again one character earlier unless the cursor is already at 0.
            if (previousIndex == s78.f(this.selection) && previousIndex != 0) {
                previousIndex = i27.e(textString, previousIndex - 1);
            }
            this.setSelection(previousIndex, previousIndex);
        }
    }

    public final void moveLeft() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        tl text = this.text;
        if (text.w.length() > 0) {
            // Mirrors moveRight: right-to-left text moves forward through moveToNextChar, and
            // left-to-right text steps back through x27.j.
            if (!this.isLtr()) {
                this.moveToNextChar();
            } else {
                horizontalPositionState.a = null;
                if (text.w.length() > 0) {
                    int previousIndex = x27.j((int) (this.selection & 0xffffffffL), text.w);
                    if (previousIndex != -1) {
                        this.setSelection(previousIndex, previousIndex);
                    }
                }
            }
        }
    }

    public final void moveToLineEnd() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        // Empty text or a missing layout leaves the selection unchanged.
        if (this.text.w.length() > 0) {
            Number lineEndOffset = this.getLineEndOffset();
            if (lineEndOffset != null) {
                int offset = lineEndOffset.intValue();
                this.setSelection(offset, offset);
            }
        }
    }

    public final void moveToLineStart() {
        r78 horizontalPositionState = this.horizontalPositionState;
        horizontalPositionState.a = null;
        if (this.text.w.length() > 0) {
            Number lineStartOffset = this.getLineStartOffset();
            if (lineStartOffset != null) {
                int offset = lineStartOffset.intValue();
                this.setSelection(offset, offset);
            }
        }
    }

    public final void selectAll() {
        if (this.text.w.length() > 0) {
            // Combines the high 32 bits of the initial selection with the low 32 bits of the
            // current one; empty text leaves the selection unchanged.
            this.selection = nw6.b((int) (this.initialSelection >> 32), (int) (this.selection & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        // nw6.b packs both offsets into the single long stored in selection.
        this.selection = nw6.b(start, end);
    }

    public final int getCurrentOffset() {
        // The low 32 bits of the selection, mapped through v into layout offsets.
        return this.offsetMapping.v((int) (this.selection & 0xffffffffL));
    }
}
