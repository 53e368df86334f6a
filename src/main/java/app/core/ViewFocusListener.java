package app.core;

import android.view.View;

/**
 * Focus changes of the screens' header buttons, by kind: 12 the settings back button, 27 a section
 * header's menu button (with the profile theme it is drawn in). Each restyles its button.
 */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object view;
    public final Object theme;

    public ViewFocusListener(Object view, int kind) {
        this(kind, view, null);
    }

    public ViewFocusListener(int kind, Object view, Object theme) {
        this.kind = kind;
        this.view = view;
        this.theme = theme;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 12:
                ((SettingsView) view).updateBackButton(hasFocus);
                break;
            case 27:
                ((SectionHeaderView) view).updateMenuButton(hasFocus, (ProfileTheme) theme);
                break;
            default:
                break;
        }
    }
}
