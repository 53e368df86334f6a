/*
 * A setting that is never selected, reports the enabled flag set on it, and forwards each event to
 * its callback, which must be assigned before the first event.
 */
package app.core;

public final class CallbackSetting extends ConfigurableState implements Toggleable {
    public boolean isEnabledState;
    public kotlin.jvm.functions.Function1 callback;

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final boolean isEnabledState() {
        return this.isEnabledState;
    }

    @Override
    public final void invokeCallback(SettingEvent event) {
        this.callback.invoke(event);
    }
}
