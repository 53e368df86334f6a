package app.core;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;


import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/**
 * A single Function1 whose behaviour is picked by kind. primary and secondary are cast per case,
 * so each construction site must pass the types its kind expects or invoke throws
 * ClassCastException.
 */
public final class LambdaAdapter implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public LambdaAdapter(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 15: {
                List list2 = (List) this.primary;
                SettingsView profileSelectionView2 = (SettingsView) this.secondary;
                SettingItem settingItem = (SettingItem) CollectionUtils2.getOrNull((Integer) p1, list2);
                // Nothing happens when no item comes back for the index.
                if (settingItem != null) {
                    profileSelectionView2.selectedItem = settingItem;
                    profileSelectionView2.showItemDetail(settingItem);
                    // Row focus reports the row as focused (SettingsView.showCategory does the same for the first row).
                    Function1 function14 = profileSelectionView2.onItemFocused;
                    if (function14 != null) {
                        function14.invoke(settingItem);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
