package app.core;

public enum RangeBound {
    Min,
    Max;

    RangeBound() {}
}
