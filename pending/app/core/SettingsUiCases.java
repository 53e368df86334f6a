package app.core;

// Members of SettingsUi that the settings screen does not use, moved here word for word from
// SettingsUi.java: semanticsNodeOf, unwrapInline, findRectOffset, getStructureKind and the UTF-8
// codec (the mode field and constructor, incompleteState, isNotTrailingByte, decodeUtf8, encodeUtf8,
// partialIsValid; only pending/app/core/Utf8.java builds one, as `new SettingsUi(mode)`);
// isNotTrailingByte stands in SettingsUi.java again. They read
// Compose's layout nodes, kotlinx-serialization descriptors, text-layout and byte helpers that the
// first commit does not hold (UiNode, ModifierNodeBase, SemanticsElement, SerialDescriptorElement,
// ModuleScope, FormattedText, OffsetMap, RectPredicate, NavigationSerializer, StructureResult,
// UnsafeBytes, UtfException, ...), so this file stays out of the build (pending/).

import android.graphics.RectF;
import android.text.Layout;

import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The moved members of SettingsUi. mode picks the codec: 0 works on arrays directly, while any
 * other value decodes through the platform charset and encodes and validates through UnsafeBytes.
 */
public final class SettingsUiCases {
  public final int mode;

  public SettingsUiCases(int mode) {
    this.mode = mode;
  }

  /** Builds the semantics node for the first semantics element in the layout node's modifier chain. */
  public static final SemanticsNodeInfo semanticsNodeOf(UiNode layoutNode, boolean mergingEnabled) {
    ModifierNodeBase node = (ModifierNodeBase) layoutNode.nodes.head;
    // Kind bit 8 in aggregateKinds says whether this node or any node after it in the chain has
    // that kind. If none does, the walk is skipped and found stays null.
    int aggregate = node.aggregateKinds & 8;
    ModifierNodeBase found = null;
    if (aggregate != 0) {
      outer:
      for (; node != null; node = node.child) {
        if ((node.kindSet & 8) != 0) {
          ModifierNodeBase current = node;
          NodeVector stack = null;
          // Depth-first walk through delegates. A single matching delegate is followed in place;
          // two or more go onto a stack (created on demand with room for 16) and are popped later.
          while (current != null) {
            if (current instanceof SemanticsElement) {
              found = current;
              break outer;
            }
            if ((current.kindSet & 8) != 0 && current instanceof DelegatingElement) {
              ModifierNodeBase delegate = ((DelegatingElement) current).delegate;
              int count = 0;
              for (; delegate != null; delegate = delegate.child) {
                if ((delegate.kindSet & 8) != 0) {
                  if (++count == 1) {
                    current = delegate;
                  } else {
                    if (stack == null) {
                      stack = new NodeVector(new ModifierNodeBase[16]);
                    }
                    // The first matching delegate was parked in current. When a second one appears
                    // it is pushed as well, and current is cleared so it is not pushed twice.
                    if (current != null) {
                      stack.add(current);
                      current = null;
                    }
                    stack.add(delegate);
                  }
                }
              }
              if (count == 1) {
                continue;
              }
            }
            // This branch is finished: resume from the stack, or end the walk when the stack is
            // empty.
            current = ModifierExtras.popOrNull(stack);
          }
        }
        // Stops once no later node in the chain has the kind.
        if ((node.aggregateKinds & 8) == 0) {
          break;
        }
      }
    }
    // Throws when the chain holds no SemanticsElement, so callers must only pass layout nodes that
    // have one.
    KtChecks.checkNotNull(found);
    ModifierNodeBase semanticsNode = ((ModifierNodeBase) (SemanticsElement) found).node;
    SemanticsConfig config = layoutNode.collapsedConfig();
    // A node with no collapsed configuration gets an empty SemanticsConfig.
    SemanticsConfig resolvedConfig = config == null ? new SemanticsConfig() : config;
    return new SemanticsNodeInfo(semanticsNode, mergingEnabled, layoutNode, resolvedConfig);
  }

  /**
   * Follows inline descriptors down to their single element until a non-inline one is reached. A
   * contextual descriptor is returned unchanged after checkContextual.
   */
  public static final SerialDescriptorElement unwrapInline(SerialDescriptorElement descriptor, ModuleScope module) {
    KtChecks.checkNotNullParameter(descriptor, "<this>");
    KtChecks.checkNotNullParameter(module, "module");
    if (KtChecks.areEqual(descriptor.getKind(), SerialKinds.contextual)) {
      DescriptorChecks.checkContextual(descriptor);
      return descriptor;
    }
    // Recursion depth equals the number of nested inline wrappers.
    return descriptor.isInline() ? unwrapInline(descriptor.elementDescriptor(0), module) : descriptor;
  }

  /** Returns the offset of the first matching text segment on the line whose bounds satisfy the predicate, or -1. */
  public static final int findRectOffset(FormattedText format, Layout textLayout, OffsetMap offsetMap, int lineIndex,
      RectF area, IntIndexMapper map, RectPredicate predicate, boolean rtlText) {
    int lineTop = textLayout.getLineTop(lineIndex);
    int lineBottom = textLayout.getLineBottom(lineIndex);
    int lineStart = textLayout.getLineStart(lineIndex);
    int lineEnd = textLayout.getLineEnd(lineIndex);
    // An empty line has no characters to test, so it returns -1.
    if (lineStart != lineEnd) {
      // Holds two floats per character, left edge then right edge, indexed from lineStart:
      // character k of the line uses fArr[2k] and fArr[2k+1].
      int arraySize = (lineEnd - lineStart) * 2;
      float[] fArr = new float[arraySize];
      Layout layout = format.layout;
      int offset = layout.getLineStart(lineIndex);
      int endOffset = format.lineEnd(lineIndex);
      // The line end from format must not lie past the one from textLayout, or the loop below
      // would write past fArr.
      if (arraySize < (endOffset - offset) * 2) {
        BoundsChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
      }
      TextOffsetCache textOffsetCache = new TextOffsetCache(format);
      boolean ltrParagraph = layout.getParagraphDirection(lineIndex) == 1;
      // left and right edge of every character on the line
      int index = 0;
      for (; offset < endOffset; offset++) {
        boolean isRtlChar = layout.isRtlCharAt(offset);
        float left;
        float right;
        // Four direction cases. A character running against its paragraph direction has its edges
        // swapped: for an RTL char in an LTR paragraph, the position at offset is its right edge
        // and the one at offset+1 its left edge.
        if (ltrParagraph && !isRtlChar) {
          left = textOffsetCache.horizontalPosition(offset, false, false, true);
          right = textOffsetCache.horizontalPosition(offset + 1, true, true, true);
        } else if (ltrParagraph && isRtlChar) {
          right = textOffsetCache.horizontalPosition(offset, false, false, false);
          left = textOffsetCache.horizontalPosition(offset + 1, true, true, false);
        } else if (isRtlChar) {
          right = textOffsetCache.horizontalPosition(offset, false, false, true);
          left = textOffsetCache.horizontalPosition(offset + 1, true, true, true);
        } else {
          left = textOffsetCache.horizontalPosition(offset, false, false, false);
          right = textOffsetCache.horizontalPosition(offset + 1, true, true, false);
        }
        fArr[index] = left;
        fArr[index + 1] = right;
        index += 2;
      }
      Layout runLayout = (Layout) offsetMap.layout;
      int runLineStart = runLayout.getLineStart(lineIndex);
      int runLineEnd = runLayout.getLineEnd(lineIndex);
      int paragraph = offsetMap.paragraphForOffset(runLineStart, false);
      int paragraphStart = offsetMap.paragraphStart(paragraph);
      Bidi bidi = offsetMap.paragraphBidi(paragraph);
      Bidi lineBidi;
      BidiRun[] runs;
      // Visual runs come from java.text.Bidi limited to this line. Bidi offsets are relative to
      // the paragraph start and are shifted back to text offsets; an odd embedding level marks a
      // right-to-left run.
      if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
        int runCount = lineBidi.getRunCount();
        runs = new BidiRun[runCount];
        for (int run = 0; run < runCount; run++) {
          runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
              lineBidi.getRunLevel(run) % 2 == 1);
        }
      } else {
        // Without bidi data the whole line is one run, and its direction is taken from the first
        // character.
        runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart))};
      }
      IntStepRange range;
      // With rtlText set, runs are visited first to last and the result is the start of the first
      // matching segment. Otherwise they are visited last to first and the result is the exclusive
      // end of the last matching segment.
      if (rtlText) {
        range = new ClosedIntRange(0, runs.length - 1, 1);
      } else {
        int lastRun = runs.length - 1;
        range = new IntStepRange(lastRun, 0, -1);
      }
      int runIndex = range.first;
      int lastIndex = range.last;
      int step = range.step;
      if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
        while (true) {
          BidiRun bidiRun = runs[runIndex];
          boolean runRtl = bidiRun.isRtl;
          int runStart = bidiRun.start;
          int runEnd = bidiRun.end;
          float runLeft;
          // Gets the visual left and right of the whole run. For an RTL run the leftmost character
          // is its last one and the rightmost its first.
          if (runRtl) {
            runLeft = fArr[(runEnd - 1 - lineStart) * 2];
          } else {
            runLeft = fArr[(runStart - lineStart) * 2];
          }
          float runRight;
          if (runRtl) {
            runRight = getPairSecond(runStart, lineStart, fArr);
          } else {
            runRight = getPairSecond(runEnd - 1, lineStart, fArr);
          }
          search: {
            if (rtlText) {
              float left = area.left;
              // Runs that don't overlap area horizontally are skipped.
              if (runRight >= left) {
                float right = area.right;
                if (runLeft <= right) {
                  int hit;
                  // If area starts before the run's leading edge, the search starts at the run's
                  // first character. Otherwise a binary search over left edges finds the character
                  // under area's leading edge.
                  if (!runRtl && left <= runLeft || runRtl && right >= runRight) {
                    hit = runStart;
                  } else {
                    int high = runEnd;
                    int low = runStart;
                    // Invariant: the character at high has its left edge beyond the area edge, and
                    // the one at low does not. Left edges rise with offset in an LTR run and fall
                    // in an RTL run, which is why the comparison flips.
                    while (high - low > 1) {
                      int mid = (high + low) / 2;
                      float midLeft = fArr[(mid - lineStart) * 2];
                      if (!runRtl && midLeft > area.left || runRtl && midLeft < area.right) {
                        high = mid;
                        continue;
                      }
                      low = mid;
                    }
                    hit = runRtl ? high : low;
                  }
                  // Widens the hit to the map segment that contains it, then clips that segment to
                  // the run. A -1 from the map means no segment follows.
                  int segmentEnd = map.followingEnd(hit);
                  if (segmentEnd != -1) {
                    int segmentStart = map.precedingStart(segmentEnd);
                    if (segmentStart < runEnd) {
                      if (segmentStart >= runStart) {
                        runStart = segmentStart;
                      }
                      if (segmentEnd > runEnd) {
                        segmentEnd = runEnd;
                      }
                      RectF bounds = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                      while (true) {
                        // The segment box spans the full line height; its horizontal extent comes
                        // from fArr, mirrored for RTL runs.
                        bounds.left = runRtl ? fArr[(segmentEnd - 1 - lineStart) * 2] : fArr[(runStart - lineStart) * 2];
                        float boundsRight;
                        if (runRtl) {
                          boundsRight = getPairSecond(runStart, lineStart, fArr);
                        } else {
                          // segmentEnd is exclusive, so it is stepped back to the last character
                          // before its right edge is read.
                          segmentEnd--;
                          boundsRight = getPairSecond(segmentEnd, lineStart, fArr);
                        }
                        bounds.right = boundsRight;
                        // The first segment that satisfies the predicate wins, and runStart then
                        // holds its start offset.
                        if ((Boolean) predicate.invoke(bounds, area)) {
                          break search;
                        }
                        // Moves to the next segment in the run; leaving the run ends the search in
                        // this run.
                        runStart = map.followingStart(runStart);
                        if (runStart == -1 || runStart >= runEnd) {
                          break;
                        }
                        segmentEnd = map.followingEnd(runStart);
                        if (segmentEnd > runEnd) {
                          segmentEnd = runEnd;
                        }
                      }
                    }
                  }
                }
              }
              // No match in this run; -1 lets the outer loop try the next run.
              runStart = -1;
            } else {
              float left = area.left;
              found: {
                if (runRight >= left) {
                  float right = area.right;
                  if (runLeft <= right) {
                    int hit;
                    // Mirror of the forward search: starts from area's trailing edge and walks
                    // segments backwards.
                    if (!runRtl && right >= runRight || runRtl && left <= runLeft) {
                      hit = runEnd - 1;
                    } else {
                      int high = runEnd;
                      int low = runStart;
                      while (high - low > 1) {
                        int mid = (high + low) / 2;
                        float midLeft = fArr[(mid - lineStart) * 2];
                        if (!runRtl && midLeft > area.right || runRtl && midLeft < area.left) {
                          high = mid;
                          continue;
                        }
                        low = mid;
                      }
                      hit = runRtl ? high : low;
                    }
                    // Uses hit + 1 so that a segment starting exactly at hit is still found.
                    int segmentStart = map.precedingStart(hit + 1);
                    if (segmentStart != -1) {
                      int segmentEnd = map.followingEnd(segmentStart);
                      if (segmentEnd > runStart) {
                        if (segmentStart < runStart) {
                          segmentStart = runStart;
                        }
                        if (segmentEnd <= runEnd) {
                          runEnd = segmentEnd;
                        }
                        RectF bounds = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                        while (true) {
                          bounds.left = runRtl ? fArr[(runEnd - 1 - lineStart) * 2]
                              : fArr[(segmentStart - lineStart) * 2];
                          bounds.right = runRtl ? getPairSecond(segmentStart, lineStart, fArr)
                              : getPairSecond(runEnd - 1, lineStart, fArr);
                          if ((Boolean) predicate.invoke(bounds, area)) {
                            break found;
                          }
                          // Steps back to the previous segment; leaving the run ends the search in
                          // this run.
                          runEnd = map.precedingEnd(runEnd);
                          if (runEnd == -1 || runEnd <= runStart) {
                            break;
                          }
                          segmentStart = map.precedingStart(runEnd);
                          if (segmentStart < runStart) {
                            segmentStart = runStart;
                          }
                        }
                      }
                    }
                  }
                }
                runEnd = -1;
              }
              // Holds either -1 or the exclusive end of the matching segment.
              runStart = runEnd;
            }
          }
          if (runStart >= 0) {
            return runStart;
          }
          // The last run in visiting order was checked without a match.
          if (runIndex == lastIndex) {
            return -1;
          }
          runIndex += step;
        }
      }
    }
    return -1;
  }

  /**
   * Chooses how a descriptor is encoded: kinds of type Category become POLY_OBJ, the list and map
   * kinds LIST and MAP, and everything else OBJ.
   */
  public static final StructureResult getStructureKind(NavigationSerializer navigationSerializer, SerialDescriptorElement desc) {
    KtChecks.checkNotNullParameter(desc, "desc");
    DescriptorKind kind = desc.getKind();
    if (kind instanceof Category) {
      return StructureResult.POLY_OBJ;
    }
    if (KtChecks.areEqual(kind, StructureKinds.list)) {
      return StructureResult.LIST;
    }
    if (KtChecks.areEqual(kind, StructureKinds.map)) {
      // Map keys, after unwrapping inline wrappers, must be a primitive or enum kind; any other
      // key kind throws.
      SerialDescriptorElement keyDescriptor = unwrapInline(desc.elementDescriptor(0), navigationSerializer.module);
      DescriptorKind keyKind = keyDescriptor.getKind();
      if (!(keyKind instanceof PrimitiveKindBase) && !KtChecks.areEqual(keyKind, SerialKinds.enumKind)) {
        throw SerializationErrors.invalidKeyKind(keyDescriptor);
      }
      return StructureResult.MAP;
    }
    return StructureResult.OBJ;
  }

  /**
   * Finishes the state of a sequence cut off by the end of the input. remaining is how many bytes
   * after the lead are present (0, 1 or 2); any other count raises AssertionError.
   */
  public static int incompleteState(byte[] bytes, int leadingByte, long offset, int remaining) {
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2) {
          throw new AssertionError();
        }
        return Utf8Support.incompleteStateTwoBytes(leadingByte, UnsafeBytes.getByte(bytes, offset),
            UnsafeBytes.getByte(bytes, offset + 1L));
      }
      return Utf8Support.incompleteStateOneByte(leadingByte, UnsafeBytes.getByte(bytes, offset));
    }
    SettingsUi processor = Utf8Support.processor;
    // A lead above 0xF4 (-12 as a signed byte) cannot begin any valid sequence, so it returns -1
    // (invalid) rather than an incomplete state.
    if (leadingByte > -12) {
      return -1;
    }
    return leadingByte;
  }

  /**
   * Decodes size bytes starting at offset. Malformed or truncated input throws
   * UtfException.invalidUtf8 instead of producing replacement characters. Mode 0 decodes by hand;
   * any other mode uses the platform UTF-8 charset and validates afterwards.
   */
  public final String decodeUtf8(byte[] buffer, int offset, int size) throws UtfException {
    switch (mode) {
      case 0:
        {
          // One test covers all three range errors: if offset, size or the bytes left after
          // offset+size is negative, the OR of the three has its sign bit set. Example: length 10,
          // offset 8, size 4 gives 10 - 8 - 4 = -2, so it throws.
          if ((offset | size | buffer.length - offset - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                Integer.valueOf(buffer.length), Integer.valueOf(offset), Integer.valueOf(size)));
          }
          int limit = offset + size;
          // One char per input byte is always enough, because a UTF-8 sequence never yields more
          // UTF-16 units than it has bytes (four bytes give two units).
          char[] chars = new char[size];
          int count = 0;
          // Copies the ASCII prefix directly, stopping at the first byte with the high bit set.
          while (offset < limit) {
            byte value = buffer[offset];
            if (value < 0) {
              break;
            }
            offset++;
            chars[count] = (char) value;
            count++;
          }
          while (offset < limit) {
            int next = offset + 1;
            byte first = buffer[offset];
            if (first >= 0) {
              int nextCount = count + 1;
              chars[count] = (char) first;
              while (next < limit) {
                byte value = buffer[next];
                if (value < 0) {
                  break;
                }
                next++;
                chars[nextCount] = (char) value;
                nextCount++;
              }
              count = nextCount;
              offset = next;
              continue;
            }
            // Below 0xE0 (-32) is a two-byte lead. Values below 0xC2 (-62) are rejected, which
            // covers stray continuation bytes and the overlong leads 0xC0 and 0xC1.
            if (first < -32) {
              if (next >= limit) {
                throw UtfException.invalidUtf8();
              }
              offset += 2;
              byte second = buffer[next];
              int nextCount = count + 1;
              if (first < -62 || Utf8Bytes.isNotTrailing(second)) {
                throw UtfException.invalidUtf8();
              }
              // Five payload bits come from the lead and six from the continuation byte. Example:
              // 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
              chars[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
              count = nextCount;
              continue;
            }
            // Below 0xF0 (-16) is a three-byte lead. A lead of 0xE0 needs a second byte of at
            // least 0xA0 (-96) to rule out overlong forms. A lead of 0xED needs a second byte
            // below 0xA0, so the surrogate code points U+D800..U+DFFF are refused.
            if (first < -16) {
              if (next >= limit - 1) {
                throw UtfException.invalidUtf8();
              }
              int thirdIndex = offset + 2;
              byte second = buffer[next];
              offset += 3;
              byte third = buffer[thirdIndex];
              int nextCount = count + 1;
              if (Utf8Bytes.isNotTrailing(second) || first == -32 && second < -96 || first == -19 && second >= -96
                  || Utf8Bytes.isNotTrailing(third)) {
                throw UtfException.invalidUtf8();
              }
              chars[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
              count = nextCount;
              continue;
            }
            // A four-byte lead needs three more bytes before limit; with fewer, the input counts
            // as invalid here, not incomplete.
            if (next >= limit - 2) {
              throw UtfException.invalidUtf8();
            }
            byte second = buffer[next];
            int fourthIndex = offset + 3;
            byte third = buffer[offset + 2];
            offset += 4;
            byte fourth = buffer[fourthIndex];
            int nextCount = count + 1;
            // Adding 112 turns a second byte of 0x90 into zero. The lead is shifted into the top
            // bits, and the sum stays in 0..2^30 only for leads 0xF0..0xF4. Within those leads it
            // also rejects overlong forms (0xF0 followed by less than 0x90) and code points above
            // U+10FFFF (0xF4 followed by 0x90 or more).
            if (Utf8Bytes.isNotTrailing(second) || second + 112 + (first << 28) >> 30 != 0 || Utf8Bytes.isNotTrailing(third)
                || Utf8Bytes.isNotTrailing(fourth)) {
              throw UtfException.invalidUtf8();
            }
            int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
            // Splits a supplementary code point into a surrogate pair. 55232 is 0xD800 - (0x10000
            // >> 10) and 56320 is 0xDC00. Example: U+1F600 gives 0xD7C0 + 0x7D = 0xD83D, then
            // 0xDC00 + 0x200 = 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[nextCount] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
          }
          return new String(chars, 0, count);
        }
      default:
        {
          // The charset decoder puts U+FFFD in place of malformed input rather than failing. A
          // replacement char counts as an error only if re-encoding no longer gives back the
          // source bytes, so text that really contains U+FFFD still decodes.
          Charset utf8 = CharsetHolder.utf8;
          String str = new String(buffer, offset, size, utf8);
          if (str.contains("\ufffd") && !Arrays.equals(str.getBytes(utf8), Arrays.copyOfRange(buffer, offset, size + offset))) {
            throw UtfException.invalidUtf8();
          }
          return str;
        }
    }
  }

  /**
   * Writes in as UTF-8 into out[offset .. offset+length) and returns the index just past the last
   * byte written, not a byte count. An unpaired surrogate throws SurrogateException; running out
   * of room throws ArrayIndexOutOfBoundsException.
   */
  public final int encodeUtf8(String in, byte[] out, int offset, int length) {
    switch (mode) {
      case 0:
        {
          int charCount = in.length();
          int limit = length + offset;
          int index;
          // ASCII fast path; it stops at the first char of 0x80 or more, or when the window is
          // full.
          for (index = 0; index < charCount; index++) {
            int position = index + offset;
            if (position >= limit) {
              break;
            }
            char c = in.charAt(index);
            if (c >= '\u0080') {
              break;
            }
            out[position] = (byte) c;
          }
          int position;
          // The whole string was ASCII and fitted, so the end index is offset plus the char count.
          if (index == charCount) {
            position = offset + charCount;
          } else {
            position = offset + index;
            for (; index < charCount; index++) {
              char c = in.charAt(index);
              if (c < '\u0080' && position < limit) {
                out[position] = (byte) c;
                position++;
              } else if (c < '\u0800' && position <= limit - 2) {
                int next = position + 1;
                // The byte cast keeps only the low eight bits, so OR-ing 0x3C0 yields the lead
                // 0xC0 | (c >>> 6). Example: U+00E9 is written as 0xC3 0xA9.
                out[position] = (byte) (c >>> 6 | 0x3c0);
                position += 2;
                out[next] = (byte) (c & 0x3f | 0x80);
              } else {
                // Reached for surrogates, and for any char once fewer than three bytes remain. A
                // valid pair needs four bytes and consumes two chars.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                  if (position <= limit - 4) {
                    int next = index + 1;
                    if (next != in.length()) {
                      char low = in.charAt(next);
                      if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        out[position] = (byte) (codePoint >>> 18 | 0xf0);
                        out[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                        int last = position + 3;
                        out[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                        position += 4;
                        out[last] = (byte) (codePoint & 0x3f | 0x80);
                        index = next;
                        continue;
                      }
                      index = next;
                    }
                    throw new SurrogateException(--index, charCount);
                  }
                  // Out of room: a surrogate without a partner is still reported as a surrogate
                  // error, and every other case as lack of space.
                  if ('\ud800' <= c && c <= '\udfff') {
                    int next = index + 1;
                    if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                      throw new SurrogateException(index, charCount);
                    }
                  }
                  throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                }
                // Three-byte form for U+0800..U+FFFF outside the surrogate range; once cast,
                // OR-ing 0x1E0 gives the lead 0xE0 | (c >>> 12).
                out[position] = (byte) (c >>> 12 | 0x1e0);
                int third = position + 2;
                out[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                position += 3;
                out[third] = (byte) (c & 0x3f | 0x80);
              }
            }
          }
          return position;
        }
      default:
        {
          long address = offset;
          long limit = length + address;
          int charCount = in.length();
          // This mode writes through UnsafeBytes with no bounds check per byte, so the whole
          // window is checked before any write. in may not have more chars than length allows
          // (each needs at least one byte), and offset+length may not pass the end of out.
          if (charCount > length || out.length - length < offset) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(--charCount) + " at index "
                + (offset + length));
          }
          int index = 0;
          while (index < charCount) {
            char c = in.charAt(index);
            if (c >= '\u0080') {
              break;
            }
            UnsafeBytes.putByte(out, address, (byte) c);
            index++;
            address = 1L + address;
          }
          int result;
          if (index == charCount) {
            // As in mode 0, the result is the absolute end index in out.
            result = (int) address;
          } else {
            while (index < charCount) {
              char c = in.charAt(index);
              long nextAddress;
              written: {
                if (c < '\u0080' && address < limit) {
                  UnsafeBytes.putByte(out, address, (byte) c);
                  nextAddress = address + 1L;
                } else if (c < '\u0800' && address <= limit - 2L) {
                  UnsafeBytes.putByte(out, address, (byte) (c >>> 6 | 0x3c0));
                  UnsafeBytes.putByte(out, address + 1L, (byte) (c & 0x3f | 0x80));
                  nextAddress = address + 2L;
                } else {
                  if (c >= '\ud800' && '\udfff' >= c || address > limit - 3L) {
                    if (address <= limit - 4L) {
                      int next = index + 1;
                      if (next != charCount) {
                        char low = in.charAt(next);
                        if (Character.isSurrogatePair(c, low)) {
                          int codePoint = Character.toCodePoint(c, low);
                          UnsafeBytes.putByte(out, address, (byte) (codePoint >>> 18 | 0xf0));
                          UnsafeBytes.putByte(out, address + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                          UnsafeBytes.putByte(out, address + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                          UnsafeBytes.putByte(out, address + 3L, (byte) (codePoint & 0x3f | 0x80));
                          nextAddress = address + 4L;
                          index = next;
                          break written;
                        }
                        index = next;
                      }
                      throw new SurrogateException(--index, charCount);
                    }
                    if ('\ud800' <= c && c <= '\udfff') {
                      int next = index + 1;
                      if (next == charCount || !Character.isSurrogatePair(c, in.charAt(next))) {
                        throw new SurrogateException(index, charCount);
                      }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + address);
                  }
                  UnsafeBytes.putByte(out, address, (byte) (c >>> 12 | 0x1e0));
                  UnsafeBytes.putByte(out, address + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                  nextAddress = address + 3L;
                  UnsafeBytes.putByte(out, address + 2L, (byte) (c & 0x3f | 0x80));
                }
              }
              index++;
              address = nextAddress;
            }
            result = (int) address;
          }
          return result;
        }
    }
  }

  /** Returns 0 for complete valid UTF-8, -1 for invalid input, or the state of a truncated trailing sequence. */
  public final int partialIsValid(byte[] bytes, int index, int limit) {
    // Mode 0 scans with plain array indexing. Any other mode does an explicit bounds check first
    // and then reads through UnsafeBytes.
    switch (mode) {
      case 0:
        // Skips the ASCII prefix; a range that is all ASCII falls through to return 0.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit) {
          while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
              // Stray continuation bytes (0x80..0xBF) also land in this branch and fail the 0xC2
              // test below, returning -1.
              if (first < -32) {
                if (next >= limit) {
                  // A two-byte lead as the last byte returns the lead itself as the state, so a
                  // later call can finish the sequence.
                  return first;
                }
                if (first >= -62) {
                  index += 2;
                  if (bytes[next] <= -65) {
                    continue;
                  }
                }
              } else if (first < -16) {
                if (next >= limit - 1) {
                  // For a truncated three- or four-byte sequence, Utf8Support.incompleteStateFor
                  // packs the lead and the bytes that are present into the returned state.
                  return Utf8Support.incompleteStateFor(bytes, next, limit);
                }
                int thirdIndex = index + 2;
                byte second = bytes[next];
                // Same overlong (0xE0) and surrogate (0xED) rules as in decodeUtf8.
                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                  index += 3;
                  if (bytes[thirdIndex] <= -65) {
                    continue;
                  }
                }
              } else {
                if (next >= limit - 2) {
                  return Utf8Support.incompleteStateFor(bytes, next, limit);
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                if (second <= -65) {
                  // Same 0xF0..0xF4 range test as in decodeUtf8, using the +112 shift.
                  second += 112;
                  if (second + (first << 28) >> 30 == 0) {
                    int fourthIndex = index + 3;
                    if (bytes[thirdIndex] <= -65) {
                      index += 4;
                      if (bytes[fourthIndex] <= -65) {
                        continue;
                      }
                    }
                  }
                }
              }
              return -1;
            }
            index = next;
          }
        }
        return 0;
      default:
        {
          // Checks the index..limit window; any negative term makes the OR negative.
          if ((index | limit | bytes.length - limit) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(limit)));
          }
          long address = index;
          int remaining = (int) (limit - address);
          int asciiCount;
          // Ranges shorter than 16 bytes go straight to the byte-wise loop below.
          if (remaining >= 16) {
            // Counts the bytes checked singly before the index reaches a multiple of 8 (1..8).
            // Example: index 3 gives five single bytes, then 8-byte words from index 8. An index
            // already on a multiple of 8 still checks eight single bytes first.
            int unaligned = 8 - ((int) address & 7);
            long cursor = address;
            asciiCount = 0;
            scan: while (true) {
              if (asciiCount >= unaligned) {
                // checks eight bytes at a time for non-ASCII bits
                while (true) {
                  int nextCount = asciiCount + 8;
                  if (nextCount > remaining) {
                    break;
                  }
                  long wordAddress = UnsafeBytes.arrayBaseOffset + cursor;
                  // 0x8080808080808080 picks the high bit of each of the eight bytes. Any set bit
                  // means a non-ASCII byte in this word, which the byte loop below then locates.
                  if ((UnsafeBytes.memory.getLong(bytes, wordAddress) & 0x8080808080808080L) != 0L) {
                    break;
                  }
                  cursor += 8L;
                  asciiCount = nextCount;
                }
                while (asciiCount < remaining) {
                  long nextCursor = cursor + 1L;
                  if (UnsafeBytes.getByte(bytes, cursor) < 0) {
                    break scan;
                  }
                  asciiCount++;
                  cursor = nextCursor;
                }
                // Every remaining byte was ASCII.
                asciiCount = remaining;
                break;
              }
              long nextCursor = cursor + 1L;
              if (UnsafeBytes.getByte(bytes, cursor) < 0) {
                break;
              }
              asciiCount++;
              cursor = nextCursor;
            }
          } else {
            asciiCount = 0;
          }
          int left = remaining - asciiCount;
          long cursor = address + asciiCount;
          int result;
          while (true) {
            byte first = 0;
            // Skips ASCII. Once a lead is found, left still counts that lead among the unread
            // bytes.
            while (left > 0) {
              long nextCursor = cursor + 1L;
              first = UnsafeBytes.getByte(bytes, cursor);
              if (first < 0) {
                cursor = nextCursor;
                break;
              }
              left--;
              cursor = nextCursor;
            }
            if (left == 0) {
              result = 0;
              return result;
            }
            // rest is the number of bytes available after the lead.
            int rest = left - 1;
            if (first < -32) {
              if (rest == 0) {
                return first;
              }
              left -= 2;
              if (first >= -62) {
                long nextCursor = cursor + 1L;
                if (UnsafeBytes.getByte(bytes, cursor) <= -65) {
                  cursor = nextCursor;
                  continue;
                }
              }
            } else if (first < -16) {
              if (rest < 2) {
                // A truncated sequence at the end returns the packed state from incompleteState,
                // with cursor on the first byte after the lead.
                return incompleteState(bytes, first, cursor, rest);
              }
              left -= 3;
              long nextCursor = cursor + 1L;
              byte second = UnsafeBytes.getByte(bytes, cursor);
              if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                cursor += 2L;
                if (UnsafeBytes.getByte(bytes, nextCursor) <= -65) {
                  continue;
                }
              }
            } else {
              if (rest < 3) {
                return incompleteState(bytes, first, cursor, rest);
              }
              left -= 4;
              long nextCursor = cursor + 1L;
              int second = UnsafeBytes.getByte(bytes, cursor);
              if (second <= -65) {
                second += 112;
                if (second + (first << 28) >> 30 == 0) {
                  long thirdCursor = 2L + cursor;
                  if (UnsafeBytes.getByte(bytes, nextCursor) <= -65) {
                    cursor += 3L;
                    if (UnsafeBytes.getByte(bytes, thirdCursor) <= -65) {
                      continue;
                    }
                  }
                }
              }
            }
            break;
          }
          result = -1;
          return result;
        }
    }
  }
}
