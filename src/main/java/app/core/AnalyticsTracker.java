/*
 * Declares the analytics operations the app calls. It logs or sends events by origin and name with
 * a Bundle of parameters, and it sets the user id. It also reads and clears user properties,
 * manages conditional properties, and reads session, screen and app-instance details.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsTracker {
    void logEvent(String origin, String name, Bundle params);

    void setUserId(String value);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    int getPropertyCount(String name);

    String getSessionId();

    void clearProperty(String value);

    String getAppInstanceId();

    long getSessionTimeout();

    void sendEvent(String origin, String name, Bundle params);

    String getScreenName();

    void setConditionalUserProperty(Bundle bundle);

    List getConditionalProperties(String origin, String name);

    String getScreenClass();
}
