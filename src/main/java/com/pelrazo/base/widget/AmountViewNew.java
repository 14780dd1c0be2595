package com.pelrazo.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker: "-", the amount (editable), "+". The amount stays between the minimum
 * (setMinStorage, 1 by default) and the smaller of the stock maximum (setMax) and the goods limit
 * (setGoodsLimit, e.g. how many the user's points cover). Every change made through the buttons or
 * the keyboard is reported to the OnAmountChangeListener; setCount reports nothing.
 */
public class AmountViewNew extends LinearLayout implements View.OnClickListener, TextWatcher {

    private int count = 1;
    private int minStorage = 1;
    private int max = Integer.MAX_VALUE;
    private int goodsLimit = Integer.MAX_VALUE;

    private TextView btnDecrease;
    private TextView btnIncrease;
    private EditText etAmount;
    private OnAmountChangeListener listener;
    /** Set while the amount is written from code, so the text watcher does not report it. */
    private boolean settingText;

    public AmountViewNew(Context context) {
        this(context, null);
    }

    public AmountViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = createButton(context, "-");
        etAmount = new EditText(context);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etAmount.setSingleLine(true);
        etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etAmount.setTextColor(Color.BLACK);
        etAmount.setBackgroundColor(Color.parseColor("#F5F5F5"));
        etAmount.setPadding(0, 0, 0, 0);
        btnIncrease = createButton(context, "+");
        addView(btnDecrease, new LayoutParams(dp(28), dp(28)));
        LayoutParams amountParams = new LayoutParams(dp(40), dp(28));
        amountParams.leftMargin = dp(2);
        amountParams.rightMargin = dp(2);
        addView(etAmount, amountParams);
        addView(btnIncrease, new LayoutParams(dp(28), dp(28)));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        etAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Shows the amount as kept, e.g. an empty field goes back to the minimum.
                showCount();
                etAmount.clearFocus();
                if (listener != null) {
                    listener.editorChange();
                }
            }
            return false;
        });
        showCount();
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return button;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The largest amount allowed: the stock maximum or the goods limit, whichever is smaller. */
    private int upperLimit() {
        return Math.min(max, goodsLimit);
    }

    public int getCount() {
        return count;
    }

    /** Shows this amount as it is; callers keep it within the bounds they set. */
    public void setCount(int count) {
        this.count = count;
        showCount();
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMinStorage(int minStorage) {
        this.minStorage = minStorage;
    }

    public void setGoodsLimit(int goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    private void showCount() {
        settingText = true;
        etAmount.setText(String.valueOf(count));
        etAmount.setSelection(etAmount.getText().length());
        settingText = false;
    }

    @Override
    public void onClick(View v) {
        int old = count;
        if (v == btnDecrease) {
            if (count > minStorage) {
                count--;
            }
        } else if (v == btnIncrease) {
            if (count < upperLimit()) {
                count++;
            }
        }
        showCount();
        if (listener != null) {
            listener.onAmountChange(this, count != old, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (settingText) {
            return;
        }
        int old = count;
        int typed;
        boolean tooLong = false;
        try {
            typed = TextUtils.isEmpty(s) ? minStorage : Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // More digits than an int holds.
            typed = upperLimit();
            tooLong = true;
        }
        // A typed amount outside the bounds is brought back inside them.
        count = Math.max(minStorage, Math.min(typed, upperLimit()));
        if (!TextUtils.isEmpty(s) && (tooLong || typed != count)) {
            showCount();
        }
        if (listener != null) {
            listener.onAmountChange(this, count != old, count);
        }
    }

    public interface OnAmountChangeListener {
        /**
         * @param isChanged false when a tap or the typed amount hit a bound and the amount stayed
         */
        void onAmountChange(View view, boolean isChanged, int amount);

        /** The keyboard's done action was pressed in the amount field. */
        void editorChange();
    }
}
