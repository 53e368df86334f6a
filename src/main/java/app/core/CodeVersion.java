/*
 * Keeps a fixed table of forty versions, numbered 1 to 40, each with a list of EcBlockGroup
 * layouts and a derived count of total codewords. buildVersions builds every entry once, during
 * class initialization, to fill the shared VERSIONS array. forNumber looks a number up in that
 * array at index number - 1. Each constructor call sums codewords from its first group alone, so
 * the other groups of an entry are stored but never enter totalCodewords. All fields are final,
 * forNumber hands the same instances to every caller, and toString prints just the number.
 */
package app.core;

/**
 * The constructor is public, so a version built outside buildVersions is not in VERSIONS and
 * forNumber can never return it. Its number also need not lie in 1 to 40, since only forNumber
 * checks that range.
 */
public final class CodeVersion {
    /**
     * Holds the same array the caller passed, not a copy, so final fixes only the reference and
     * the elements stay writable. Every table entry supplies four groups. The constructor needs at
     * least one, because it reads ecBlocks[0] without a length check.
     */
    public final EcBlockGroup[] ecBlocks;
    /**
     * For every table entry this equals its VERSIONS index plus one, which forNumber depends on
     * when it reads VERSIONS[number - 1].
     */
    public final int number;
    /**
     * Assigned once in the constructor from the first group's blocks, so later writes into the
     * ecBlocks array do not change it.
     */
    public final int totalCodewords;

    /**
     * Filled by buildVersions while the class initializes, so the table exists before any
     * forNumber call reads it. Until buildVersions returns, the field is still null. The
     * constructor runs forty times inside that call, so it must never read VERSIONS or call
     * forNumber, which would then fail with a NullPointerException.
     */
    public static final CodeVersion[] VERSIONS = buildVersions();

    /**
     * Requires a non-empty ecBlocks: with no groups, ecBlocks[0] throws
     * ArrayIndexOutOfBoundsException and no instance is produced. All the work happens here, so
     * each instance is complete once the constructor returns and needs no later setup call.
     */
    public CodeVersion(int number, EcBlockGroup... ecBlocks) {
        // Stored with no range check: a number of 0 or 41 is accepted here and rejected only by
        // forNumber.
        this.number = number;
        this.ecBlocks = ecBlocks;
        // Total codewords are taken from the first group: (data + EC per block) for every block.
        EcBlockGroup first = ecBlocks[0];
        // Only the first group's ecCodewordsPerBlock is read, and it is added to every block
        // whatever dataCodewords that block carries.
        int ecPerBlock = first.ecCodewordsPerBlock;
        // Starts at 0, so a first group whose blocks array is empty skips the loop and yields a
        // total of 0 rather than failing.
        int total = 0;
        // Blocks are visited in array order, though order cannot change the sum. Each EcBlock
        // stands for count identical blocks, hence the multiplication below.
        for (EcBlock block : (EcBlock[]) first.blocks) {
            // Worked example: a first group with ecCodewordsPerBlock 20 and blocks (count 2,
            // dataCodewords 10) and (count 1, dataCodewords 11) gives (10 + 20) * 2 + (11 + 20) *
            // 1 = 60 + 31 = 91 total codewords.
            total += (block.dataCodewords + ecPerBlock) * block.count;
        }
        // Groups after index 0 never enter the sum, so editing them in the table leaves every
        // totalCodewords value unchanged. Editing the first group of an entry changes that entry's
        // total.
        this.totalCodewords = total;
    }

    /**
     * Returns the shared table instance, so repeated calls with one number yield the same object
     * and nothing is allocated per call. Callers must pass a one-based number; a zero-based index
     * of 0 throws.
     */
    public static CodeVersion forNumber(int number) {
        // The bounds 1 and 40 mirror the forty table entries. Changing the table size without
        // updating them would either hide entries or let the index run past VERSIONS. For example,
        // forNumber(0) and forNumber(41) both throw here, before any array access.
        if (number < 1 || number > 40) {
            // Thrown with no message, so callers see the exception type but not the rejected
            // number.
            throw new IllegalArgumentException();
        }
        // Converts the one-based number to a zero-based index: 1 reads VERSIONS[0], 10 reads
        // VERSIONS[9] whose number is 10, and 40 reads VERSIONS[39], the last entry.
        return VERSIONS[number - 1];
    }

    @Override
    public String toString() {
        // Prints the version number in decimal and nothing else, so version 7 yields "7". The
        // block layout and totalCodewords are left out.
        return String.valueOf(this.number);
    }

    /**
     * Runs once, as the initializer of VERSIONS. The entries appear in ascending number order from
     * 1 to 40 with no gaps, and each passes exactly four EcBlockGroup arguments. Every group's
     * second argument is 16, and each group's blocks array holds one or two EcBlock entries; all
     * of these values are literals, not computed.
     */
    private static CodeVersion[] buildVersions() {
        // Each CodeVersion computes its totalCodewords as it is constructed, so all forty totals
        // are ready by the time the array is assigned to VERSIONS. Array position is the lookup
        // key: inserting, removing or reordering an entry breaks the rule that index i holds
        // number i + 1, and forNumber would then return the wrong version.
        return new CodeVersion[]{
                new CodeVersion(1,
                        new EcBlockGroup(7, 16, new EcBlock[]{new EcBlock(1, 19)}),
                        new EcBlockGroup(10, 16, new EcBlock[]{new EcBlock(1, 16)}),
                        new EcBlockGroup(13, 16, new EcBlock[]{new EcBlock(1, 13)}),
                        new EcBlockGroup(17, 16, new EcBlock[]{new EcBlock(1, 9)})),
                new CodeVersion(2,
                        new EcBlockGroup(10, 16, new EcBlock[]{new EcBlock(1, 34)}),
                        new EcBlockGroup(16, 16, new EcBlock[]{new EcBlock(1, 28)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(1, 22)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(1, 16)})),
                new CodeVersion(3,
                        new EcBlockGroup(15, 16, new EcBlock[]{new EcBlock(1, 55)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(1, 44)}),
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 17)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(2, 13)})),
                new CodeVersion(4,
                        new EcBlockGroup(20, 16, new EcBlock[]{new EcBlock(1, 80)}),
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 32)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(2, 24)}),
                        new EcBlockGroup(16, 16, new EcBlock[]{new EcBlock(4, 9)})),
                new CodeVersion(5,
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(1, 108)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(2, 43)}),
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 15), new EcBlock(2, 16)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(2, 11), new EcBlock(2, 12)})),
                new CodeVersion(6,
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 68)}),
                        new EcBlockGroup(16, 16, new EcBlock[]{new EcBlock(4, 27)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(4, 19)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(4, 15)})),
                new CodeVersion(7,
                        new EcBlockGroup(20, 16, new EcBlock[]{new EcBlock(2, 78)}),
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(4, 31)}),
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 14), new EcBlock(4, 15)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(4, 13), new EcBlock(1, 14)})),
                new CodeVersion(8,
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(2, 97)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(2, 38), new EcBlock(2, 39)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(4, 18), new EcBlock(2, 19)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(4, 14), new EcBlock(2, 15)})),
                new CodeVersion(9,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(2, 116)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(3, 36), new EcBlock(2, 37)}),
                        new EcBlockGroup(20, 16, new EcBlock[]{new EcBlock(4, 16), new EcBlock(4, 17)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(4, 12), new EcBlock(4, 13)})),
                new CodeVersion(10,
                        new EcBlockGroup(18, 16, new EcBlock[]{new EcBlock(2, 68), new EcBlock(2, 69)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(4, 43), new EcBlock(1, 44)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(6, 19), new EcBlock(2, 20)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(6, 15), new EcBlock(2, 16)})),
                new CodeVersion(11,
                        new EcBlockGroup(20, 16, new EcBlock[]{new EcBlock(4, 81)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(1, 50), new EcBlock(4, 51)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(4, 22), new EcBlock(4, 23)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(3, 12), new EcBlock(8, 13)})),
                new CodeVersion(12,
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(2, 92), new EcBlock(2, 93)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(6, 36), new EcBlock(2, 37)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(4, 20), new EcBlock(6, 21)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(7, 14), new EcBlock(4, 15)})),
                new CodeVersion(13,
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(4, 107)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(8, 37), new EcBlock(1, 38)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(8, 20), new EcBlock(4, 21)}),
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(12, 11), new EcBlock(4, 12)})),
                new CodeVersion(14,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(3, 115), new EcBlock(1, 116)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(4, 40), new EcBlock(5, 41)}),
                        new EcBlockGroup(20, 16, new EcBlock[]{new EcBlock(11, 16), new EcBlock(5, 17)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(11, 12), new EcBlock(5, 13)})),
                new CodeVersion(15,
                        new EcBlockGroup(22, 16, new EcBlock[]{new EcBlock(5, 87), new EcBlock(1, 88)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(5, 41), new EcBlock(5, 42)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(5, 24), new EcBlock(7, 25)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(11, 12), new EcBlock(7, 13)})),
                new CodeVersion(16,
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(5, 98), new EcBlock(1, 99)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(7, 45), new EcBlock(3, 46)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(15, 19), new EcBlock(2, 20)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(3, 15), new EcBlock(13, 16)})),
                new CodeVersion(17,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(1, 107), new EcBlock(5, 108)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(10, 46), new EcBlock(1, 47)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(1, 22), new EcBlock(15, 23)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(2, 14), new EcBlock(17, 15)})),
                new CodeVersion(18,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(5, 120), new EcBlock(1, 121)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(9, 43), new EcBlock(4, 44)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(17, 22), new EcBlock(1, 23)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(2, 14), new EcBlock(19, 15)})),
                new CodeVersion(19,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(3, 113), new EcBlock(4, 114)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(3, 44), new EcBlock(11, 45)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(17, 21), new EcBlock(4, 22)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(9, 13), new EcBlock(16, 14)})),
                new CodeVersion(20,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(3, 107), new EcBlock(5, 108)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(3, 41), new EcBlock(13, 42)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(15, 24), new EcBlock(5, 25)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(15, 15), new EcBlock(10, 16)})),
                new CodeVersion(21,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(4, 116), new EcBlock(4, 117)}),
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(17, 42)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(17, 22), new EcBlock(6, 23)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(19, 16), new EcBlock(6, 17)})),
                new CodeVersion(22,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(2, 111), new EcBlock(7, 112)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(17, 46)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(7, 24), new EcBlock(16, 25)}),
                        new EcBlockGroup(24, 16, new EcBlock[]{new EcBlock(34, 13)})),
                new CodeVersion(23,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(4, 121), new EcBlock(5, 122)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(4, 47), new EcBlock(14, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(11, 24), new EcBlock(14, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(16, 15), new EcBlock(14, 16)})),
                new CodeVersion(24,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(6, 117), new EcBlock(4, 118)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(6, 45), new EcBlock(14, 46)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(11, 24), new EcBlock(16, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(30, 16), new EcBlock(2, 17)})),
                new CodeVersion(25,
                        new EcBlockGroup(26, 16, new EcBlock[]{new EcBlock(8, 106), new EcBlock(4, 107)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(8, 47), new EcBlock(13, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(7, 24), new EcBlock(22, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(22, 15), new EcBlock(13, 16)})),
                new CodeVersion(26,
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(10, 114), new EcBlock(2, 115)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(19, 46), new EcBlock(4, 47)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(28, 22), new EcBlock(6, 23)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(33, 16), new EcBlock(4, 17)})),
                new CodeVersion(27,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(8, 122), new EcBlock(4, 123)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(22, 45), new EcBlock(3, 46)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(8, 23), new EcBlock(26, 24)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(12, 15), new EcBlock(28, 16)})),
                new CodeVersion(28,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(3, 117), new EcBlock(10, 118)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(3, 45), new EcBlock(23, 46)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(4, 24), new EcBlock(31, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(11, 15), new EcBlock(31, 16)})),
                new CodeVersion(29,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(7, 116), new EcBlock(7, 117)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(21, 45), new EcBlock(7, 46)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(1, 23), new EcBlock(37, 24)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(19, 15), new EcBlock(26, 16)})),
                new CodeVersion(30,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(5, 115), new EcBlock(10, 116)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(19, 47), new EcBlock(10, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(15, 24), new EcBlock(25, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(23, 15), new EcBlock(25, 16)})),
                new CodeVersion(31,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(13, 115), new EcBlock(3, 116)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(2, 46), new EcBlock(29, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(42, 24), new EcBlock(1, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(23, 15), new EcBlock(28, 16)})),
                new CodeVersion(32,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(17, 115)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(10, 46), new EcBlock(23, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(10, 24), new EcBlock(35, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(19, 15), new EcBlock(35, 16)})),
                new CodeVersion(33,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(17, 115), new EcBlock(1, 116)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(14, 46), new EcBlock(21, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(29, 24), new EcBlock(19, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(11, 15), new EcBlock(46, 16)})),
                new CodeVersion(34,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(13, 115), new EcBlock(6, 116)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(14, 46), new EcBlock(23, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(44, 24), new EcBlock(7, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(59, 16), new EcBlock(1, 17)})),
                new CodeVersion(35,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(12, 121), new EcBlock(7, 122)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(12, 47), new EcBlock(26, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(39, 24), new EcBlock(14, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(22, 15), new EcBlock(41, 16)})),
                new CodeVersion(36,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(6, 121), new EcBlock(14, 122)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(6, 47), new EcBlock(34, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(46, 24), new EcBlock(10, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(2, 15), new EcBlock(64, 16)})),
                new CodeVersion(37,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(17, 122), new EcBlock(4, 123)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(29, 46), new EcBlock(14, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(49, 24), new EcBlock(10, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(24, 15), new EcBlock(46, 16)})),
                new CodeVersion(38,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(4, 122), new EcBlock(18, 123)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(13, 46), new EcBlock(32, 47)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(48, 24), new EcBlock(14, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(42, 15), new EcBlock(32, 16)})),
                new CodeVersion(39,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(20, 117), new EcBlock(4, 118)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(40, 47), new EcBlock(7, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(43, 24), new EcBlock(22, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(10, 15), new EcBlock(67, 16)})),
                new CodeVersion(40,
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(19, 118), new EcBlock(6, 119)}),
                        new EcBlockGroup(28, 16, new EcBlock[]{new EcBlock(18, 47), new EcBlock(31, 48)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(34, 24), new EcBlock(34, 25)}),
                        new EcBlockGroup(30, 16, new EcBlock[]{new EcBlock(20, 15), new EcBlock(61, 16)})),
        };
    }
}
