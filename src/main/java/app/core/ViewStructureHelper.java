/*
 * Stateless singleton that sets a ViewStructure's class name to the view's accessibility class
 * name.
 */
package app.core;

import android.view.View;
import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final void populateStructure(ViewStructure def, View view) {
        String viewHierarchyClass = view.getAccessibilityClassName().toString();
        def.setClassName(viewHierarchyClass);
    }
}
