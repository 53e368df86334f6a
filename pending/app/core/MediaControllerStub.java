/*
 * Implements AnalyticsTracker by forwarding every call to one AnalyticsBridge. Logging and setter
 * calls wrap their arguments in a task, post it to the bridge and return without waiting. Value
 * getters post a ValueQueryTask that carries a fresh Callback4, then wait on that callback with a
 * limit and pass the result through extract with the expected type. Property lists and event
 * counts call the bridge directly. getSessionTimeout substitutes a random value when no Long comes
 * back.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MediaControllerStub implements AnalyticsTracker {
    public final AnalyticsBridge controller;

    public MediaControllerStub(AnalyticsBridge controller) {
        this.controller = controller;
    }

    @Override
    public final void logEvent(String name, String params, Bundle origin) {
        AnalyticsBridge controller = this.controller;
        // The trailing 0 sets this apart from logScreenEvent, which posts the same task type with
        // 1.
        controller.post(new EventLogTask(controller, name, params, origin, 0));
    }

    @Override
    public final void setUserId(String userId) {
        AnalyticsBridge controller = this.controller;
        // Posts an IdentifierTask with code 1; setScreenName posts the same task type with code 0.
        controller.post(new IdentifierTask(controller, userId, 1));
    }

    @Override
    public final Map getUserProperties(String origin, String maxEntries, boolean maxResults) {
        return controller.getUserProperties(origin, maxEntries, maxResults);
    }

    @Override
    public final int getEventCount(String origin) {
        return controller.getEventCount(origin);
    }

    @Override
    public final String getAppInstanceId() {
        Callback4 obj = new Callback4();
        AnalyticsBridge controller = this.controller;
        // The code (0 to 4 across these getters) selects which value the task puts into obj.
        controller.post(new ValueQueryTask(controller, obj, 2));
        return (String) Callback4.extract(obj.await(500L), String.class);
    }

    @Override
    public final void setScreenName(String screenName) {
        AnalyticsBridge controller = this.controller;
        controller.post(new IdentifierTask(controller, screenName, 0));
    }

    @Override
    public final String getSessionId() {
        Callback4 obj = new Callback4();
        AnalyticsBridge controller = this.controller;
        controller.post(new ValueQueryTask(controller, obj, 4));
        return (String) Callback4.extract(obj.await(500L), String.class);
    }

    @Override
    public final long getSessionTimeout() {
        Callback4 obj = new Callback4();
        AnalyticsBridge controller = this.controller;
        controller.post(new ValueQueryTask(controller, obj, 3));
        Long value = (Long) Callback4.extract(obj.await(500L), Long.class);
        // With no Long from the bridge, the method builds a value from a Random seeded with
        // nanoTime XOR wall-clock millis, then adds the bridge's incremented counter so repeated
        // fallbacks differ.
        if (value == null) {
            long nanoTime = System.nanoTime();
            // Only null-checks the clock; the time itself is read from System.
            controller.clock.getClass();
            long seed = nanoTime ^ System.currentTimeMillis();
            return new Random(seed).nextLong() + ++controller.counter;
        }
        return value;
    }

    @Override
    public final void logScreenEvent(String name, String params, Bundle origin) {
        AnalyticsBridge controller = this.controller;
        controller.post(new EventLogTask(controller, name, params, origin, 1));
    }

    @Override
    public final String getClientId() {
        Callback4 obj = new Callback4();
        AnalyticsBridge controller = this.controller;
        controller.post(new ValueQueryTask(controller, obj, 0));
        // This getter waits with a limit of 50, where the others use 500.
        return (String) Callback4.extract(obj.await(50L), String.class);
    }

    @Override
    public final void setDefaults(Bundle bundle) {
        AnalyticsBridge controller = this.controller;
        controller.post(new BundleUpdateTask(controller, bundle, 0));
    }

    @Override
    public final List getConditionalProperties(String origin, String maxEntries) {
        return controller.getConditionalProperties(origin, maxEntries);
    }

    @Override
    public final String getPlatform() {
        Callback4 obj = new Callback4();
        AnalyticsBridge controller = this.controller;
        controller.post(new ValueQueryTask(controller, obj, 1));
        return (String) Callback4.extract(obj.await(500L), String.class);
    }
}
