package app.core;

/** The subscription licence's (and the best plan's) icon. */
public final class SubscriptionIcons {
    private static VectorIcon subscriptionIcon;

    private SubscriptionIcons() {
    }

    /** Placeholder art: a solid disc. */
    public static VectorIcon subscriptionIcon() {
        if (subscriptionIcon == null) {
            subscriptionIcon = PlaceholderIcons.disc("Filled.Subscriptions");
        }
        return subscriptionIcon;
    }
}
