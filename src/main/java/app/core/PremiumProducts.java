package app.core;

import java.util.List;

public abstract class PremiumProducts {

    /**
     * The list holds exactly one yearly product id.
     */
    public static final List yearlyProductIds = MediaUtils2.listOf("cyritix_premium_yearly");
}
