/*
 * Lets the user pick a new position for one channel, from 1 to maxOrder, either by typing a number
 * or in a move mode that shows movePosition between up and down arrows. onCreate inflates the
 * layout, looks up and themes every view, seeds both modes with originalOrder, wires click, key,
 * editor and focus listeners, then opens number mode. The tab handlers flip the shared numberMode
 * flag, which updateTabStyles and confirm both read. confirm keeps the dialog open with an error
 * when the value is out of range; otherwise it calls exactly one of the two callbacks and
 * dismisses.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class ChannelOrderDialog extends Dialog implements ClickRouter.Target {

    /**
     * Only its display name is used, as the text of channelNameText.
     */
    public final Channel channel;
    /**
     * Shown as the current order, used as the first value of both the text input and movePosition,
     * and compared in confirm to decide which callback runs.
     */
    public final int originalOrder;
    /**
     * Inclusive upper bound of a valid order in confirm. It also sets the input length limit and
     * decides when the down arrow is dimmed.
     */
    public final int maxOrder;
    public final ChannelThemeColors themeColors;
    /**
     * Invoked with the chosen Integer only when it is valid and differs from originalOrder.
     */
    public final ex2 onOrderSelected;
    /**
     * Invoked when confirm sees the unchanged originalOrder and also by the cancel button, in both
     * cases just before dismiss.
     */
    public final Callback onSameOrder;

    // 채널 정보 및 번호 입력 뷰
    public TextView channelNameText;
    public TextView currentOrderText;
    public EditText newOrderInput;

    // 이동 모드 뷰
    public TextView movePositionValue;
    public ImageView moveUpArrow;
    public ImageView moveDownArrow;
    public LinearLayout moveControlArea;

    // 공통 뷰
    public Button confirmButton;
    public Button cancelButton;
    public TextView errorText;
    public TextView tabNumber;
    public TextView tabMove;
    public LinearLayout numberModeContainer;
    public LinearLayout moveModeContainer;

    // 현재 상태
    public boolean numberMode = true;
    /**
     * Candidate order in move mode, starting at originalOrder. confirm uses it as-is when
     * numberMode is false, and updateArrowAlpha dims an arrow when it sits at 1 or at maxOrder.
     */
    public int movePosition;

    public ChannelOrderDialog(
            Context context,
            Channel channel,
            int originalOrder,
            int maxOrder,
            ChannelThemeColors themeColors,
            ex2 onOrderSelected,
            Callback onSameOrder) {
        super(context);
        gk3.w(context, "context");
        gk3.w(themeColors, "themeColors");
        this.channel = channel;
        this.originalOrder = originalOrder;
        this.maxOrder = maxOrder;
        this.themeColors = themeColors;
        this.onOrderSelected = onOrderSelected;
        this.onSameOrder = onSameOrder;
        this.numberMode = true;
        // Move mode starts from the current position, so confirming without moving lands in the
        // onSameOrder branch.
        this.movePosition = originalOrder;
    }

    // 번호 입력 모드로 전환
    public final void showNumberMode() {
        // Must be set before updateTabStyles runs, because that method reads numberMode to decide
        // which tab gets the selected style.
        this.numberMode = true;
        View numberContainer;
        View moveContainer;
        View inputView;
        View inputText;
        // Every view field stays null until onCreate assigns it. A null reaches gk3.g0 and then
        // throw null, so this method cannot proceed and is only usable after onCreate.
        numberContainer = this.numberModeContainer;
        if (numberContainer == null) {
            gk3.g0("numberModeContainer");
            throw null;
        }
        numberContainer.setVisibility(View.VISIBLE);
        moveContainer = this.moveModeContainer;
        if (moveContainer == null) {
            gk3.g0("moveModeContainer");
            throw null;
        }
        moveContainer.setVisibility(View.GONE);

        updateTabStyles();

        // 입력 필드에 포커스
        inputView = this.newOrderInput;
        if (inputView == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        // Focusing the input and then selecting all its text means the first digit the user types
        // replaces the old number instead of being appended to it.
        inputView.requestFocus();
        inputText = this.newOrderInput;
        if (inputText == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        ((EditText) inputText).selectAll();
    }

    // 이동 모드로 전환
    public final void showMoveMode() {
        // Cleared before updateTabStyles so the move tab is drawn as selected.
        this.numberMode = false;
        View numberContainer;
        View moveContainer;
        View controlArea;
        numberContainer = this.numberModeContainer;
        if (numberContainer == null) {
            gk3.g0("numberModeContainer");
            throw null;
        }
        numberContainer.setVisibility(View.GONE);
        moveContainer = this.moveModeContainer;
        if (moveContainer == null) {
            gk3.g0("moveModeContainer");
            throw null;
        }
        moveContainer.setVisibility(View.VISIBLE);

        updateTabStyles();

        // 이동 제어 영역에 포커스
        controlArea = this.moveControlArea;
        if (controlArea == null) {
            gk3.g0("moveControlArea");
            throw null;
        }
        // Focus is requested before updateArrowAlpha because that method reads
        // moveControlArea.hasFocus() to choose between full and half opacity.
        controlArea.requestFocus();
        updateArrowAlpha();
    }

    // 화살표 상태 업데이트
    public final void updateArrowAlpha() {
        View upArrow;
        float upAlpha;
        View downArrow;
        float downAlpha;
        upArrow = this.moveUpArrow;
        if (upArrow == null) {
            gk3.g0("moveUpArrow");
            throw null;
        }
        // Three opacity levels: 0.3 when the position is at its limit, whatever the focus;
        // otherwise 1.0 when the control area has focus and 0.5 when it does not. With maxOrder
        // 10, movePosition 1 and focus, up gets 0.3 and down gets 1.0.
        if (this.movePosition <= 1) {
            upAlpha = 0.3f;
        } else {
            View controlArea = this.moveControlArea;
            if (controlArea == null) {
                gk3.g0("moveControlArea");
                throw null;
            }
            upAlpha = controlArea.hasFocus() ? 1.0f : 0.5f;
        }
        upArrow.setAlpha(upAlpha);
        downArrow = this.moveDownArrow;
        if (downArrow == null) {
            gk3.g0("moveDownArrow");
            throw null;
        }
        // When maxOrder is 1, or movePosition is 1, both checks can hit their limit, and at
        // maxOrder 1 both arrows show 0.3.
        if (this.movePosition >= this.maxOrder) {
            downAlpha = 0.3f;
        } else {
            View controlArea = this.moveControlArea;
            if (controlArea == null) {
                gk3.g0("moveControlArea");
                throw null;
            }
            downAlpha = controlArea.hasFocus() ? 1.0f : 0.5f;
        }
        downArrow.setAlpha(downAlpha);
    }

    // 탭 스타일 업데이트
    public final void updateTabStyles() {
        View selectedTab;
        View selectedTabText;
        View otherTab;
        View otherTabText;
        // Converts dp to pixels. At density 2.0 the 8 dp corner is 16 px. The (int) cast on the 1
        // dp stroke truncates, so density 1.5 gives a 1 px stroke.
        float density = getContext().getResources().getDisplayMetrics().density;

        // 선택된 탭 배경 (primary 색상)
        GradientDrawable shapeFactory = ShapeFactory.createShape(0);
        shapeFactory.setCornerRadius(8 * density);
        ChannelThemeColors colors = this.themeColors;
        shapeFactory.setColor(colors.primary);

        // 비선택 탭 배경 (surface 색상)
        GradientDrawable shapeFactory2 = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius then rounds.
        shapeFactory2.setShape(0);
        shapeFactory2.setCornerRadius(8 * density);
        shapeFactory2.setColor(colors.surface);
        shapeFactory2.setStroke((int) (1 * density), colors.surfaceVariant);

        // Only the tab roles swap between the two branches; the same two drawables and colours are
        // used in each.
        if (this.numberMode) {
            selectedTab = this.tabNumber;
            if (selectedTab == null) {
                gk3.g0("tabNumber");
                throw null;
            }
            selectedTab.setBackground(shapeFactory);
            selectedTabText = this.tabNumber;
            if (selectedTabText == null) {
                gk3.g0("tabNumber");
                throw null;
            }
            ((TextView) selectedTabText).setTextColor(colors.background);
            otherTab = this.tabMove;
            if (otherTab == null) {
                gk3.g0("tabMove");
                throw null;
            }
            otherTab.setBackground(shapeFactory2);
            otherTabText = this.tabMove;
            if (otherTabText == null) {
                gk3.g0("tabMove");
                throw null;
            }
            ((TextView) otherTabText).setTextColor(colors.textPrimary);
        } else {
            selectedTab = this.tabMove;
            if (selectedTab == null) {
                gk3.g0("tabMove");
                throw null;
            }
            selectedTab.setBackground(shapeFactory);
            selectedTabText = this.tabMove;
            if (selectedTabText == null) {
                gk3.g0("tabMove");
                throw null;
            }
            ((TextView) selectedTabText).setTextColor(colors.background);
            otherTab = this.tabNumber;
            if (otherTab == null) {
                gk3.g0("tabNumber");
                throw null;
            }
            otherTab.setBackground(shapeFactory2);
            otherTabText = this.tabNumber;
            if (otherTabText == null) {
                gk3.g0("tabNumber");
                throw null;
            }
            ((TextView) otherTabText).setTextColor(colors.textPrimary);
        }
    }

    // 확인 실행
    public final void confirm() {
        View errorView;
        Integer parsed;
        View inputView;
        View errorMessage;
        View errorVisible;
        View focusInput;
        View selectInput;
        // The error line is hidden at the start of every attempt, so an error from an earlier try
        // disappears when the new value turns out valid.
        errorView = this.errorText;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            // Number mode takes its value from the input text through cw7.D0 and then jw7.J. Move
            // mode boxes movePosition directly, so only the number-mode path can yield null.
            if (this.numberMode) {
                inputView = this.newOrderInput;
                if (inputView != null) {
                    parsed = jw7.J(cw7.D0(((EditText) inputView).getText().toString()).toString());
                } else {
                    gk3.g0("newOrderInput");
                    throw null;
                }
            } else {
                parsed = Integer.valueOf(this.movePosition);
            }
            Integer order = parsed;
            int max = this.maxOrder;
            // Valid orders run from 1 to maxOrder inclusive, and a null value also counts as
            // invalid. With maxOrder 50, entries of 0 or 51 show player_order_invalid formatted
            // with 50, and the dialog stays open.
            if (order == null || order.intValue() < 1 || order.intValue() > max) {
                errorMessage = this.errorText;
                if (errorMessage != null) {
                    ((TextView) errorMessage).setText(getContext().getString(R.string.player_order_invalid, Integer.valueOf(max)));
                    errorVisible = this.errorText;
                    if (errorVisible != null) {
                        errorVisible.setVisibility(View.VISIBLE);
                        // In number mode the input is refocused and fully selected so the user can
                        // retype at once. In move mode the method simply returns with the error
                        // shown.
                        if (this.numberMode) {
                            focusInput = this.newOrderInput;
                            if (focusInput != null) {
                                focusInput.requestFocus();
                                selectInput = this.newOrderInput;
                                if (selectInput != null) {
                                    ((EditText) selectInput).selectAll();
                                    return;
                                } else {
                                    gk3.g0("newOrderInput");
                                    throw null;
                                }
                            }
                            gk3.g0("newOrderInput");
                            throw null;
                        }
                        return;
                    }
                    gk3.g0("errorText");
                    throw null;
                }
                gk3.g0("errorText");
                throw null;
            }
            // With originalOrder 5, a valid 5 calls onSameOrder and a valid 7 calls
            // onOrderSelected(7). Each callback runs before dismiss.
            if (order.intValue() == this.originalOrder) {
                this.onSameOrder.invoke();
                dismiss();
                return;
            } else {
                this.onOrderSelected.invoke(order);
                dismiss();
                return;
            }
        }
        gk3.g0("errorText");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested
        // before setContentView, so this line must stay ahead of the inflate.
        requestWindowFeature(1);
        Context context = getContext();
        gk3.v(context, "getContext(...)");
        setContentView(LayoutInflaterUtils.inflate(context, R.layout.dialog_channel_order));

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Colour 0 is fully transparent, which leaves only the rounded dialogContainer
            // background visible instead of the window's own rectangle.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        Context widthContext = getContext();
        gk3.v(widthContext, "getContext(...)");
        // On a 1080 px wide phone the dialog gets (int)(1080 × 0.92) = 993 px. On any other device
        // it gets 40% of the screen width.
        float widthRatio = CursorUtil.isPhone(widthContext) ? 0.92F : 0.4F;

        // 화면 너비의 비율로 다이얼로그 너비 설정
        Window window = getWindow();
        if (window != null) {
            // Height -2 is WRAP_CONTENT, so the dialog is as tall as its content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio), -2);
        }

        // 뷰 초기화
        this.channelNameText = (TextView) findViewById(R.id.channelName);
        this.currentOrderText = (TextView) findViewById(R.id.currentOrder);
        this.newOrderInput = (EditText) findViewById(R.id.newOrderInput);
        this.confirmButton = (Button) findViewById(R.id.confirmButton);
        this.cancelButton = (Button) findViewById(R.id.cancelButton);
        this.errorText = (TextView) findViewById(R.id.errorText);
        this.tabNumber = (TextView) findViewById(R.id.tabNumber);
        this.tabMove = (TextView) findViewById(R.id.tabMove);
        this.numberModeContainer = (LinearLayout) findViewById(R.id.numberModeContainer);
        this.moveModeContainer = (LinearLayout) findViewById(R.id.moveModeContainer);
        this.moveControlArea = (LinearLayout) findViewById(R.id.moveControlArea);
        this.moveUpArrow = (ImageView) findViewById(R.id.moveUpArrow);
        this.moveDownArrow = (ImageView) findViewById(R.id.moveDownArrow);
        this.movePositionValue = (TextView) findViewById(R.id.movePositionValue);

        // Its background is a 16 dp rounded rectangle with a 2 dp primary outline, which shows
        // through the transparent window set above.
        View dialogContainer = findViewById(R.id.dialogContainer);
        ChannelThemeColors colors = this.themeColors;
        float density = getContext().getResources().getDisplayMetrics().density;

        // 다이얼로그 배경
        GradientDrawable shapeFactory = ShapeFactory.createShape(0);
        shapeFactory.setCornerRadius(16 * density);
        shapeFactory.setColor(colors.background);
        shapeFactory.setStroke((int) (2 * density), colors.primary);
        dialogContainer.setBackground(shapeFactory);

        // 제목 색상
        TextView dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        // Views only used for colouring are null-checked and skipped if absent. The fields used
        // later instead go through the gk3.g0 and throw null guard.
        if (dialogTitle != null) {
            dialogTitle.setTextColor(colors.textPrimary);
        }

        // 채널 이름 및 현재 순서 색상
        TextView label = this.channelNameText;
        if (label == null) {
            gk3.g0("channelNameText");
            throw null;
        }
        label.setTextColor(colors.textPrimary);
        TextView currentOrder = this.currentOrderText;
        if (currentOrder == null) {
            gk3.g0("currentOrderText");
            throw null;
        }
        currentOrder.setTextColor(colors.textPrimary);

        // 채널 이름 라벨
        TextView channelNameLabel = (TextView) findViewById(R.id.channelNameLabel);
        if (channelNameLabel != null) {
            channelNameLabel.setTextColor(colors.textSecondary);
        }

        // 현재 순서 라벨
        TextView currentOrderLabel = (TextView) findViewById(R.id.currentOrderLabel);
        if (currentOrderLabel != null) {
            currentOrderLabel.setTextColor(colors.textSecondary);
        }

        // 새 순서 라벨
        TextView newOrderLabel = (TextView) findViewById(R.id.newOrderLabel);
        if (newOrderLabel != null) {
            newOrderLabel.setTextColor(colors.textSecondary);
        }

        // 정보 텍스트
        TextView infoText = (TextView) findViewById(R.id.infoText);
        if (infoText != null) {
            infoText.setTextColor(colors.textTertiary);
        }

        // 이동 모드 정보 텍스트
        TextView moveInfoText = (TextView) findViewById(R.id.moveInfoText);
        if (moveInfoText != null) {
            moveInfoText.setTextColor(colors.textTertiary);
        }

        // 이동 모드 라벨
        TextView movePositionLabel = (TextView) findViewById(R.id.movePositionLabel);
        if (movePositionLabel != null) {
            movePositionLabel.setTextColor(colors.textSecondary);
        }

        // 위치 값 (primary 색상)
        TextView positionValue = this.movePositionValue;
        if (positionValue == null) {
            gk3.g0("movePositionValue");
            throw null;
        }
        positionValue.setTextColor(colors.primary);

        // 화살표 색상
        ImageView upArrow = this.moveUpArrow;
        if (upArrow == null) {
            gk3.g0("moveUpArrow");
            throw null;
        }
        upArrow.setColorFilter(colors.textPrimary);
        ImageView downArrow = this.moveDownArrow;
        if (downArrow == null) {
            gk3.g0("moveDownArrow");
            throw null;
        }
        downArrow.setColorFilter(colors.textPrimary);

        // 새 순서 입력 필드
        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setShape(0);
        inputBg.setCornerRadius(8 * density);
        inputBg.setColor(colors.surface);
        inputBg.setStroke((int) (1 * density), colors.surfaceVariant);
        EditText inputBackgroundView = this.newOrderInput;
        if (inputBackgroundView == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputBackgroundView.setBackground(inputBg);
        EditText inputTextView = this.newOrderInput;
        if (inputTextView == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputTextView.setTextColor(colors.textPrimary);
        EditText inputHintView = this.newOrderInput;
        if (inputHintView == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputHintView.setHintTextColor(colors.textTertiary);

        // 확인 버튼 (primary 배경)
        GradientDrawable confirmBg = new GradientDrawable();
        confirmBg.setShape(0);
        confirmBg.setCornerRadius(8 * density);
        confirmBg.setColor(colors.primary);
        View confirmClick = this.confirmButton;
        if (confirmClick == null) {
            gk3.g0("confirmButton");
            throw null;
        }
        confirmClick.setBackground(confirmBg);
        TextView confirmText = this.confirmButton;
        if (confirmText == null) {
            gk3.g0("confirmButton");
            throw null;
        }
        confirmText.setTextColor(this.themeColors.background);

        // 취소 버튼
        GradientDrawable cancelBg = new GradientDrawable();
        cancelBg.setShape(0);
        cancelBg.setCornerRadius(8 * density);
        cancelBg.setColor(colors.surface);
        cancelBg.setStroke((int) (1 * density), colors.surfaceVariant);
        View cancelClick = this.cancelButton;
        if (cancelClick == null) {
            gk3.g0("cancelButton");
            throw null;
        }
        cancelClick.setBackground(cancelBg);
        TextView cancelText = this.cancelButton;
        if (cancelText == null) {
            gk3.g0("cancelButton");
            throw null;
        }
        cancelText.setTextColor(colors.textPrimary);

        // 오류 텍스트
        TextView errorView = this.errorText;
        if (errorView == null) {
            gk3.g0("errorText");
            throw null;
        }
        errorView.setTextColor(colors.warning);
        // Text content is set after all styling. Both modes start from originalOrder, so number
        // mode shows it selected and move mode shows it as movePositionValue.
        TextView channelNameView = this.channelNameText;
        if (channelNameView == null) {
            gk3.g0("channelNameText");
            throw null;
        }
        ((TextView) channelNameView).setText(this.channel.getDisplayName());
        TextView currentOrderView = this.currentOrderText;
        if (currentOrderView == null) {
            gk3.g0("currentOrderText");
            throw null;
        }
        ((TextView) currentOrderView).setText(String.valueOf(this.originalOrder));

        // 초기 입력값 설정
        EditText initialInput = this.newOrderInput;
        if (initialInput == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        initialInput.setText(String.valueOf(this.originalOrder));
        EditText selectInput = this.newOrderInput;
        if (selectInput == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        ((EditText) selectInput).selectAll();
        // Repeats the constructor's value, so move mode and the move display match the input even
        // if movePosition changed in between.
        this.movePosition = this.originalOrder;
        TextView positionView = this.movePositionValue;
        if (positionView == null) {
            gk3.g0("movePositionValue");
            throw null;
        }
        positionView.setText(String.valueOf(this.originalOrder));

        // 번호 입력 길이 제한 (최대 순서 자릿수 + 1)
        int length = String.valueOf(this.maxOrder).length() + 1;
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(length);
        EditText filterInput = this.newOrderInput;
        if (filterInput == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        // Replaces any filters the layout gave the input with this single length limit.
        filterInput.setFilters(new InputFilter.LengthFilter[]{lengthFilter});
        View tabNumberClick = this.tabNumber;
        if (tabNumberClick == null) {
            gk3.g0("tabNumber");
            throw null;
        }
        // The integer in each ClickRouter must match a case in onRouterClick: 0 and 1 switch tabs,
        // 2 confirms and 3 cancels. Renumbering one side requires renumbering the other.
        tabNumberClick.setOnClickListener(new ClickRouter(this, 0));
        View tabMoveClick = this.tabMove;
        if (tabMoveClick == null) {
            gk3.g0("tabMove");
            throw null;
        }
        tabMoveClick.setOnClickListener(new ClickRouter(this, 1));
        View confirmButtonClick = this.confirmButton;
        if (confirmButtonClick == null) {
            gk3.g0("confirmButton");
            throw null;
        }
        confirmButtonClick.setOnClickListener(new ClickRouter(this, 2));
        View cancelButtonClick = this.cancelButton;
        if (cancelButtonClick == null) {
            gk3.g0("cancelButton");
            throw null;
        }
        cancelButtonClick.setOnClickListener(new ClickRouter(this, 3));
        EditText inputEditorAction = this.newOrderInput;
        if (inputEditorAction == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputEditorAction.setOnEditorActionListener(new EditorActionHandler(this, 0));
        View tabNumberKey = this.tabNumber;
        if (tabNumberKey == null) {
            gk3.g0("tabNumber");
            throw null;
        }
        // Each view gets its own DialogKeyListener kind: 4 and 5 for the tabs, 0 for the input, 1
        // and 2 for the buttons, and 3 for the move area further down.
        tabNumberKey.setOnKeyListener(new DialogKeyListener(this, 4));
        View tabMoveKey = this.tabMove;
        if (tabMoveKey == null) {
            gk3.g0("tabMove");
            throw null;
        }
        tabMoveKey.setOnKeyListener(new DialogKeyListener(this, 5));
        View inputKey = this.newOrderInput;
        if (inputKey == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputKey.setOnKeyListener(new DialogKeyListener(this, 0));
        View confirmKey = this.confirmButton;
        if (confirmKey == null) {
            gk3.g0("confirmButton");
            throw null;
        }
        confirmKey.setOnKeyListener(new DialogKeyListener(this, 1));
        View cancelKey = this.cancelButton;
        if (cancelKey == null) {
            gk3.g0("cancelButton");
            throw null;
        }
        cancelKey.setOnKeyListener(new DialogKeyListener(this, 2));
        // One listener instance, kind 0, is shared by the input and both buttons. The tabs share a
        // second instance of kind 1, and the move area gets its own of kind 2.
        FocusHighlightListener focusHighlightListener = new FocusHighlightListener(this, 0);
        EditText inputFocus = this.newOrderInput;
        if (inputFocus == null) {
            gk3.g0("newOrderInput");
            throw null;
        }
        inputFocus.setOnFocusChangeListener(focusHighlightListener);
        View confirmFocus = this.confirmButton;
        if (confirmFocus == null) {
            gk3.g0("confirmButton");
            throw null;
        }
        confirmFocus.setOnFocusChangeListener(focusHighlightListener);
        View cancelFocus = this.cancelButton;
        if (cancelFocus == null) {
            gk3.g0("cancelButton");
            throw null;
        }
        cancelFocus.setOnFocusChangeListener(focusHighlightListener);

        // 탭 포커스
        FocusHighlightListener focusHighlightListener2 = new FocusHighlightListener(this, 1);
        View tabNumberFocus = this.tabNumber;
        if (tabNumberFocus == null) {
            gk3.g0("tabNumber");
            throw null;
        }
        tabNumberFocus.setOnFocusChangeListener(focusHighlightListener2);
        View tabMoveFocus = this.tabMove;
        if (tabMoveFocus == null) {
            gk3.g0("tabMove");
            throw null;
        }
        tabMoveFocus.setOnFocusChangeListener(focusHighlightListener2);

        // 이동 제어 영역
        View moveAreaKey = this.moveControlArea;
        if (moveAreaKey == null) {
            gk3.g0("moveControlArea");
            throw null;
        }
        moveAreaKey.setOnKeyListener(new DialogKeyListener(this, 3));
        View moveAreaFocus = this.moveControlArea;
        if (moveAreaFocus == null) {
            gk3.g0("moveControlArea");
            throw null;
        }
        moveAreaFocus.setOnFocusChangeListener(new FocusHighlightListener(this, 2));

        // 이동 제어 영역 배경 스타일
        float density2 = getContext().getResources().getDisplayMetrics().density;
        // The move area has its own 12 dp rounded surface background with a 1 dp surfaceVariant
        // outline, unlike the 8 dp corners used on tabs and buttons.
        GradientDrawable shapeFactory2 = ShapeFactory.createShape(0);
        shapeFactory2.setCornerRadius(12 * density2);
        shapeFactory2.setColor(colors.surface);
        shapeFactory2.setStroke((int) (1 * density2), colors.surfaceVariant);
        View moveAreaBackground = this.moveControlArea;
        if (moveAreaBackground == null) {
            gk3.g0("moveControlArea");
            throw null;
        }
        moveAreaBackground.setBackground(shapeFactory2);

        // 초기 모드 설정
        showNumberMode();

        // A key listener on the dialog itself, separate from the per-view ones, using
        // ChannelOrderDismissListener of kind 0.
        setOnKeyListener(new ChannelOrderDismissListener(this, 0));
    }

    /** The dialog's buttons: 0 the number tab, 1 the move tab, 2 confirm, 3 cancel (as Back: onSameOrder, then dismiss). */
    @Override
    public void onRouterClick(int kind, View view) {
        switch (kind) {
            case 0:
                showNumberMode();
                return;
            case 1:
                showMoveMode();
                return;
            case 2:
                confirm();
                return;
            default:
                // Every kind above 2 lands here, not only 3, and is treated the same as cancel.
                this.onSameOrder.invoke();
                dismiss();
        }
    }
}
