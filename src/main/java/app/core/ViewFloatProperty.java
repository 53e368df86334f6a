/*
 * Pairs a View Property with start and end float values read per view.
 */
package app.core;

import android.util.Property;
import android.view.View;

public interface ViewFloatProperty {
    float getStartValue(View view);

    float getEndValue(View view);

    Property getProperty();
}
