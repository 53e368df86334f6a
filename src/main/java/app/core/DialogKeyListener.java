/*
 * Handles D-pad and Enter keys for the channel order dialog, and the mode picks which keymap
 * applies. Every mode acts only on ACTION_DOWN and returns false for other actions and unmapped
 * keys, so the view's default handling still runs for those. A mapped key does one of three
 * things. It moves focus to another dialog view, or it runs a dialog action such as confirm,
 * dismiss after onSameOrder, or a switch to number or move mode, or in mode 3 it steps the move
 * position. Each focus target is null-checked first, and a missing view calls
 * throwUninitializedProperty with its name and throws instead of handling the key.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class DialogKeyListener implements View.OnKeyListener {
    public final int mode;
    public final ChannelOrderDialog dialog;

    public DialogKeyListener(ChannelOrderDialog channelOrderDialog, int i) {
        this.mode = i;
        this.dialog = channelOrderDialog;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Each instance keeps one mode for its life, so this single class serves several controls
        // with different keymaps.
        switch (this.mode) {
            case 0:
                // Only the down event acts, and key-up returns false, so one press triggers one
                // action; held keys repeat as further down events.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog = this.dialog;
                // Key codes follow KeyEvent: 19 is up, 20 down, 21 left, 22 right, 23 the D-pad
                // center and 66 Enter.
                if (i != 19) {
                    if (i != 20) {
                        // In mode 0, up goes to tabNumber, down to confirmButton, and center or
                        // Enter confirms; left and right are left to the system.
                        if (i != 23 && i != 66) {
                            return false;
                        }
                        // In every mode center and Enter share one action.
                        channelOrderDialog.confirm();
                        return true;
                    }
                    View view2 = channelOrderDialog.confirmButton;
                    if (view2 != null) {
                        view2.requestFocus();
                        return true;
                    }
                    // A null view means the dialog's field was never assigned, so the helper gets
                    // the property name, and the throw null ends the call if it returns.
                    AppParser.throwUninitializedProperty("confirmButton");
                    throw null;
                }
                View view3 = channelOrderDialog.tabNumber;
                if (view3 != null) {
                    view3.requestFocus();
                    return true;
                }
                AppParser.throwUninitializedProperty("tabNumber");
                throw null;
            // In mode 1 the up and left targets depend on numberMode, right goes to cancelButton,
            // and center or Enter confirms.
            case 1:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog2 = this.dialog;
                if (i != 19) {
                    if (i != 21) {
                        if (i != 22) {
                            if (i != 23 && i != 66) {
                                return false;
                            }
                            channelOrderDialog2.confirm();
                            return true;
                        }
                        View view4 = channelOrderDialog2.cancelButton;
                        if (view4 != null) {
                            view4.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("cancelButton");
                        throw null;
                    }
                    // In number mode left is consumed without moving focus, which keeps focus
                    // here; otherwise it goes to moveControlArea.
                    if (!channelOrderDialog2.numberMode) {
                        View view5 = channelOrderDialog2.moveControlArea;
                        if (view5 != null) {
                            view5.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("moveControlArea");
                        throw null;
                    }
                    return true;
                }
                // Up returns to the active editor, which is newOrderInput in number mode and
                // moveControlArea in move mode.
                if (channelOrderDialog2.numberMode) {
                    View editText = channelOrderDialog2.newOrderInput;
                    if (editText != null) {
                        editText.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("newOrderInput");
                    throw null;
                }
                View view6 = channelOrderDialog2.moveControlArea;
                if (view6 != null) {
                    view6.requestFocus();
                    return true;
                }
                AppParser.throwUninitializedProperty("moveControlArea");
                throw null;
            // In mode 2 up picks the editor by numberMode as in mode 1, left goes to
            // confirmButton, and right is not handled.
            case 2:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog3 = this.dialog;
                if (i == 19) {
                    if (channelOrderDialog3.numberMode) {
                        View editText2 = channelOrderDialog3.newOrderInput;
                        if (editText2 != null) {
                            editText2.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("newOrderInput");
                        throw null;
                    }
                    View view7 = channelOrderDialog3.moveControlArea;
                    if (view7 != null) {
                        view7.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("moveControlArea");
                    throw null;
                } else if (i != 21) {
                    if (i != 23 && i != 66) {
                        return false;
                    }
                    // Center or Enter reports the order as unchanged through onSameOrder before
                    // the dialog is dismissed.
                    channelOrderDialog3.onSameOrder.invoke();
                    channelOrderDialog3.dismiss();
                    return true;
                } else {
                    View view8 = channelOrderDialog3.confirmButton;
                    if (view8 != null) {
                        view8.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("confirmButton");
                    throw null;
                }
            // Mode 3 steps movePosition within 1 to maxOrder, where up lowers it and down raises
            // it. Left goes to tabNumber, right to confirmButton, and center or Enter confirms.
            case 3:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog4 = this.dialog;
                if (i == 19) {
                    int i2 = channelOrderDialog4.movePosition;
                    // From position 3, one up press gives 2 and the label shows "2".
                    if (i2 > 1) {
                        channelOrderDialog4.movePosition = i2 - 1;
                        // The label is rewritten from the new position before the arrows are
                        // updated.
                        TextView textView = channelOrderDialog4.movePositionValue;
                        if (textView != null) {
                            textView.setText(String.valueOf(channelOrderDialog4.movePosition));
                            // updateArrowAlpha runs first, and then the pressed arrow is set fully
                            // opaque, so that arrow ends at alpha 1 whatever updateArrowAlpha
                            // chose.
                            channelOrderDialog4.updateArrowAlpha();
                            View view9 = channelOrderDialog4.moveUpArrow;
                            if (view9 != null) {
                                view9.setAlpha(1.0f);
                                return true;
                            }
                            AppParser.throwUninitializedProperty("moveUpArrow");
                            throw null;
                        }
                        AppParser.throwUninitializedProperty("movePositionValue");
                        throw null;
                    }
                    // Up at position 1 still returns true, so focus does not leave the control.
                    return true;
                } else if (i != 20) {
                    if (i != 21) {
                        if (i != 22) {
                            if (i != 23 && i != 66) {
                                return false;
                            }
                            channelOrderDialog4.confirm();
                            return true;
                        }
                        View view10 = channelOrderDialog4.confirmButton;
                        if (view10 != null) {
                            view10.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("confirmButton");
                        throw null;
                    }
                    View view11 = channelOrderDialog4.tabNumber;
                    if (view11 != null) {
                        view11.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("tabNumber");
                    throw null;
                } else {
                    int i3 = channelOrderDialog4.movePosition;
                    // Down stops at maxOrder: with maxOrder 5, position 4 becomes 5, and a further
                    // press changes nothing.
                    if (i3 < channelOrderDialog4.maxOrder) {
                        int i4 = i3 + 1;
                        channelOrderDialog4.movePosition = i4;
                        TextView textView2 = channelOrderDialog4.movePositionValue;
                        if (textView2 != null) {
                            textView2.setText(String.valueOf(i4));
                            channelOrderDialog4.updateArrowAlpha();
                            View view12 = channelOrderDialog4.moveDownArrow;
                            if (view12 != null) {
                                view12.setAlpha(1.0f);
                                return true;
                            }
                            AppParser.throwUninitializedProperty("moveDownArrow");
                            throw null;
                        }
                        AppParser.throwUninitializedProperty("movePositionValue");
                        throw null;
                    }
                    // Down at maxOrder is likewise consumed, so focus stays on the control.
                    return true;
                }
            // In mode 4 down goes to the active editor, right to tabMove, and center or Enter
            // switches to number mode; left is not handled.
            case 4:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog5 = this.dialog;
                // Down chooses its target by the same numberMode test that up uses in modes 1 to
                // 3.
                if (i == 20) {
                    if (channelOrderDialog5.numberMode) {
                        View editText3 = channelOrderDialog5.newOrderInput;
                        if (editText3 != null) {
                            editText3.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("newOrderInput");
                        throw null;
                    }
                    View view13 = channelOrderDialog5.moveControlArea;
                    if (view13 != null) {
                        view13.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("moveControlArea");
                    throw null;
                } else if (i != 22) {
                    if (i != 23 && i != 66) {
                        return false;
                    }
                    channelOrderDialog5.showNumberMode();
                    return true;
                } else {
                    View view14 = channelOrderDialog5.tabMove;
                    if (view14 != null) {
                        view14.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("tabMove");
                    throw null;
                }
            // For any other mode value, down goes to the active editor, left to tabNumber, and
            // center or Enter switches to move mode; right is not handled.
            default:
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ChannelOrderDialog channelOrderDialog6 = this.dialog;
                if (i == 20) {
                    if (channelOrderDialog6.numberMode) {
                        View editText4 = channelOrderDialog6.newOrderInput;
                        if (editText4 != null) {
                            editText4.requestFocus();
                            return true;
                        }
                        AppParser.throwUninitializedProperty("newOrderInput");
                        throw null;
                    }
                    View view15 = channelOrderDialog6.moveControlArea;
                    if (view15 != null) {
                        view15.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("moveControlArea");
                    throw null;
                } else if (i == 21) {
                    View view16 = channelOrderDialog6.tabNumber;
                    if (view16 != null) {
                        view16.requestFocus();
                        return true;
                    }
                    AppParser.throwUninitializedProperty("tabNumber");
                    throw null;
                } else if (i != 23 && i != 66) {
                    return false;
                } else {
                    channelOrderDialog6.showMoveMode();
                    return true;
                }
        }
    }
}
