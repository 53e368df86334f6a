package com.google.android.material.bottomappbar.oAd.oxnozzggexnfohhxhgoxkfz;

/**
 * Holds only int constants. Nothing in this class computes or changes them.
 */
public final class sraqqlmmajwlywwrjjvvwaplyqrqq {
    public static final int EYEFTMXUBD = -57828432;
    public static final int TBBKUVCAEN = -897613755;
    public static final int VLWFERNMVK = -1354676520;
    public static final int ACWAZEUUIG = -2026342865;
    public static final int NPIPCJLRJG = -817419950;
    public static final int WXVBFVEUKZ = -1403962867;
    public static final int VNZKVLUFVK = -311792333;
    public static final int RRMAOBUJLL = 1864392006;
}
