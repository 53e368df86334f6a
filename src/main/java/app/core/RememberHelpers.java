package app.core;

/**
 * Values that the screens make once and keep in the current slot (the slot was read as empty just
 * before): a focus requester, an interaction source.
 */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    public static js2 newFocusRequester(p21 composer) {
        js2 requester = new js2();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static js2 rememberFocusRequester(p21 composer) {
        return newFocusRequester(composer);
    }

    public static InteractionTracker newInteractionSource(p21 composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }

    public static InteractionTracker rememberInteractionSource(p21 composer) {
        return newInteractionSource(composer);
    }
}
