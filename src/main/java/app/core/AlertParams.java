/*
 * A mutable holder for a dialog's content and listeners. Callers set the public fields directly,
 * and only the context and inflater are fixed at construction.
 */
package app.core;

import android.widget.ListAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Bag of parameters describing a dialog: title, message, buttons, listeners, icon and views.
 */
public final class AlertParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public boolean cancelable;
    /**
     * Starts at -1, which is not a valid list position.
     */
    public int checkedItem = -1;

    public View customView;
    public ListAdapter adapter;
    public Object extra;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence negativeText;
    public Drawable icon;
    public CharSequence message;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence title;
    public View view;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context, so views it inflates use that theme. The
        // cast assumes the service is a LayoutInflater.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
