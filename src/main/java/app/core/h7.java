package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract that asks for one runtime permission under its obfuscated name:
 * hands on to ActivityResultContracts.RequestPermission (input the permission, output whether it
 * was granted). The flag of the constructor is kept as given.
 */
public final class h7 extends ActivityResultContract<String, Boolean> {
    public final boolean flag;
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public h7(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return contract.getSynchronousResult(context, input);
    }
}
