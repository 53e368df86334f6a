package app.core;

import com.google.android.material.internal.TextWatcherAdapter;

/** Material's TextWatcherAdapter (every hook empty) under the name the first commit gives it. */
public class TextWatcherBase extends TextWatcherAdapter {
}
