/*
 * Gives access to a host Activity and starts activities for a request code.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {

    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
