package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The Back key of the live-channel dialogs, by kind: 0 the channel order dialog, 1 the channel
 * search dialog, 2 the favourite group picker and 3 the track picker. Back closes the dialog
 * with nothing chosen: the dialog's closing callback runs (the order stays the same, the search
 * closes, the picker reports that it went away) and the dialog is dismissed. The press is taken on
 * key-down and acted on at key-up; other keys go on as usual.
 */
public final class ChannelOrderDismissListener implements DialogInterface.OnKeyListener {
    public final Object dialog;
    public final int kind;

    public ChannelOrderDismissListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        switch (kind) {
            case 0: {
                ChannelOrderDialog orderDialog = (ChannelOrderDialog) dialog;
                if (orderDialog.onSameOrder != null) {
                    orderDialog.onSameOrder.invoke();
                }
                orderDialog.dismiss();
                break;
            }
            case 1: {
                ChannelSearchDialog searchDialog = (ChannelSearchDialog) dialog;
                if (searchDialog.onClose != null) {
                    searchDialog.onClose.invoke();
                }
                searchDialog.dismiss();
                break;
            }
            default: {
                PickerDialog pickerDialog = (PickerDialog) dialog;
                if (pickerDialog.trackSelectionCallback != null) {
                    pickerDialog.trackSelectionCallback.invoke();
                }
                pickerDialog.dismiss();
                break;
            }
        }
        return true;
    }
}
