/*
 * Date picker fragment that keeps its theme resource and MonthHolder constraints in a Bundle:
 * onSaveInstanceState writes three keys and onCreate reads them back.
 */
package app.core;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DatePickerFragment<S> extends PickerFragmentBase {

    public int themeResId;

    public MonthHolder calendarConstraints;

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        // The date selector slot is always written as null, which is the only value onCreate
        // accepts.
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved state, so the arguments bundle supplies the values.
        if (bundle == null) {
            bundle = arguments;
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        if (bundle.getParcelable("DATE_SELECTOR_KEY") != null) {
            throw new ClassCastException();
        }
        this.calendarConstraints = (MonthHolder) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(getHostContext(), this.themeResId));
        throw null;
    }
}
