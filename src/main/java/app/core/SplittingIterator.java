/*
 * Lazily splits a character sequence into pieces, either at any char that a precomputed matcher
 * accepts (mode 0) or at each occurrence of a separator string (any other mode). hasNext computes
 * and caches one piece ahead, trims each piece at both ends with the options' matcher and honors a
 * piece limit. next hands out the cached piece and marks the cache stale. Empty pieces between
 * adjacent separators are kept.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {

    public String next;
    public final int mode;
    public final SplitStrategy splitter;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state;
    /**
     * Start of the next search, or -1 once the input is exhausted.
     */
    public int offset;
    public final CharPredicate separatorMatcher;
    /**
     * Number of pieces still allowed; when it reaches 1, the next piece takes the rest of the
     * input.
     */
    public int limit;

    @Override
    public final boolean hasNext() {
        // state is 4 while a piece is being computed, so an exception thrown mid-computation
        // leaves it at 4, and any later call reaches this check with state 4.
        Guards.checkState(this.state != 4);
        int ordinal = Ordinals.of(this.state);
        // Ordinal 0 answers true from the cached piece, ordinal 2 answers false, and anything else
        // computes a new piece.
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.offset;
                String piece;
                while (true) {
                    int separatorPosition = this.offset;
                    if (separatorPosition == -1) {
                        this.state = 3;
                        piece = null;
                        break;
                    }
                    search:
                    switch (this.mode) {
                        case 0: {
                            SeparatorMatcher precomputed = (SeparatorMatcher) ((CharSplitterStrategy) this.splitter).matcher;
                            CharSequence charSequence = this.input;
                            int length = charSequence.length();
                            Guards.checkPositionIndex(separatorPosition, length);
                            for (; separatorPosition < length; separatorPosition++) {
                                if (precomputed.matches(charSequence.charAt(separatorPosition))) {
                                    break search;
                                }
                            }
                            separatorPosition = -1;
                            break;
                        }
                        default: {
                            StringSplitterStrategy lineSplitterStrategy = (StringSplitterStrategy) this.splitter;
                            int delimiterLength = lineSplitterStrategy.separator.length();
                            CharSequence charSequence2 = this.input;
                            // Last index at which the whole separator still fits; a separator
                            // longer than the input makes this negative, so the search fails at
                            // once.
                            int last = charSequence2.length() - delimiterLength;
                            scan:
                            while (separatorPosition <= last) {
                                for (int j = 0; j < delimiterLength; j++) {
                                    if (charSequence2.charAt(j + separatorPosition) != lineSplitterStrategy.separator.charAt(j)) {
                                        separatorPosition++;
                                        continue scan;
                                    }
                                }
                                break search;
                            }
                            separatorPosition = -1;
                            break;
                        }
                    }
                    CharSequence charSequence3 = this.input;
                    // No separator was found, so the piece runs to the end of the input and the
                    // next call reports done.
                    if (separatorPosition == -1) {
                        separatorPosition = charSequence3.length();
                        this.offset = -1;
                    } else {
                        int nextOffset;
                        switch (this.mode) {
                            case 0:
                                // A single-char match advances past one char; splitting "a,,b" at
                                // ',' yields "a", "" and "b".
                                nextOffset = separatorPosition + 1;
                                break;
                            default:
                                nextOffset = ((StringSplitterStrategy) this.splitter).separator.length() + separatorPosition;
                                break;
                        }
                        this.offset = nextOffset;
                    }
                    int newOffset = this.offset;
                    if (newOffset == start) {
                        // Empty match at the current start: step past it and search again.
                        newOffset++;
                        this.offset = newOffset;
                        // Only a zero-length separator reaches this step. With a matcher that
                        // trims nothing, splitting "ab" this way yields "a" and then "b", because
                        // each hit at start is skipped; stepping past the input length sets offset
                        // to -1.
                        if (newOffset > charSequence3.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    CharPredicate trimmer = this.separatorMatcher;
                    // Trimming works only between start and separatorPosition, so a piece made
                    // entirely of trim chars becomes empty rather than being dropped.
                    while (start < separatorPosition && trimmer.matches(charSequence3.charAt(start))) {
                        start++;
                    }
                    while (separatorPosition > start && trimmer.matches(charSequence3.charAt(separatorPosition - 1))) {
                        separatorPosition--;
                    }
                    int remaining = this.limit;
                    // With limit 2, splitting "a,b,c" at ',' gives "a" and then "b,c", since the
                    // second piece runs to the end of the input.
                    if (remaining == 1) {
                        // The last allowed piece takes the rest of the input.
                        separatorPosition = charSequence3.length();
                        this.offset = -1;
                        while (separatorPosition > start && trimmer.matches(charSequence3.charAt(separatorPosition - 1))) {
                            separatorPosition--;
                        }
                    } else {
                        this.limit = remaining - 1;
                    }
                    piece = charSequence3.subSequence(start, separatorPosition).toString();
                    break;
                }
                // Caches the piece; state 3 (done) makes this return false, with next left null.
                this.next = piece;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // hasNext computes the piece if one is needed; setting state 2 afterwards forces the
        // following hasNext to compute a new one.
        if (hasNext()) {
            this.state = 2;
            String next = this.next;
            this.next = null;
            return next;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final CharSequence input;

    /**
     * Starts in state 2 at offset 0, so the first hasNext computes the first piece; the options
     * supply the trimmer and the limit.
     */
    public SplittingIterator(SplitStrategy splitter, SplitterOptions options, CharSequence toSplit, int mode) {
        this.mode = mode;
        this.splitter = splitter;
        this.state = 2;
        this.offset = 0;
        this.separatorMatcher = (CharPredicate) options.trimmer;
        this.limit = options.limit;
        this.input = toSplit;
    }
}
