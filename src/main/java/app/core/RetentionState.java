package app.core;

/**
 * One set of the navigation drawer's dimensions (DrawerDimens): the drawer's policy and its sizes,
 * in the order DrawerDimens gives them.
 */
public final class RetentionState {
    public final RetentionPolicy2 policy;
    public final float[] sizes;

    public RetentionState(float width, float railWidth, RetentionPolicy2 policy, float s3, float s4, float s5,
            float s6, float s7, float s8, float s9, float s10, float s11, float s12, float s13, float s14,
            float s15, float s16, float s17, float s18, float s19, float s20, float s21) {
        this.policy = policy;
        this.sizes = new float[] {width, railWidth, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15,
                s16, s17, s18, s19, s20, s21};
    }
}
