/*
 * Static integer arrays of attribute resource IDs, one per group letter. themeAttrs refers to
 * AppCompat's AppCompatTheme array itself rather than to a copy.
 */
package app.core;

/**
 * Arrays of attribute resource IDs.
 */
public abstract class StyleableAttrs {

    /**
     * Nine groups (A, E, I, J, N, Q, R, V, W) are empty, so a styled-attribute lookup with any of
     * them yields no values.
     */
    public static final int[] styleableGroupA = {};
    public static final int[] styleableGroupB = {16842931};
    public static final int[] styleableGroupC = {16843071};
    /**
     * Every non-empty array lists its IDs in ascending order, which obtainStyledAttributes
     * requires. The TypedArray it returns is indexed by position in the array, so inserting an ID
     * shifts every later index.
     */
    public static final int[] styleableGroupD = {2130968661, 2130968668, 2130968841, 2130969248, 2130969890, 2130970051};
    public static final int[] styleableGroupE = {};
    public static final int[] styleableGroupF = {16843033, 2130969854, 2130970034, 2130970035};
    public static final int[] styleableGroupG = {16843074, 2130970025, 2130970026, 2130970027};
    public static final int[] styleableGroupH = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleableGroupI = {};
    public static final int[] styleableGroupJ = {};
    public static final int[] styleableGroupK = {2130968627};
    public static final int[] styleableGroupL = {16843016, 2130968784, 2130968785, 2130968786};
    public static final int[] styleableGroupM = {16843015, 2130968748, 2130968758, 2130968759};
    public static final int[] styleableGroupN = {};
    public static final int[] styleableGroupO = {16843436, 16843437};
    public static final int[] styleableGroupP = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableGroupQ = {};
    public static final int[] styleableGroupR = {};
    public static final int[] styleableGroupS = {16843126, 16843465, 2130969618};
    public static final int[] styleableGroupT = {2130969623, 2130969630};
    public static final int[] styleableGroupU = {16842930, 16843126, 16843131, 16843362, 2130969695};
    public static final int[] styleableGroupV = {};
    public static final int[] styleableGroupW = {};
    public static final int[] styleableGroupX = {16842752, 16842970, 2130969625, 2130969628, 2130970001};
    public static final int[] styleableGroupY = {16842964, 2130968670, 2130968671};
    /**
     * Group Z shares its first ID with group P, and group S shares one with group U, so one
     * attribute can belong to several groups.
     */
    public static final int[] styleableGroupZ = {16842960, 16842994, 16842995};

    /** AppCompat's theme attributes (checked by ColorStateUtils.checkStyleAttr). */
    public static final int[] themeAttrs = androidx.appcompat.R.styleable.AppCompatTheme;
}
