/*
 * Builds a header bar by inflating a layout that holds a left icon, a centred title, a right icon,
 * a right text label and a bottom divider, then configures them from XML attributes in the
 * constructor. Clicks on the three interactive children all go to onClick, which dispatches by
 * view id to one of two listener interfaces. When no click listener is set, a left-icon click
 * falls back to finishing the hosting BaseActivity. Runtime setters and getters let callers change
 * the title, right text, icons and left-icon visibility after construction.
 */
package com.pelrazo.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrazo.base.base.BaseActivity;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.framework.R;

/**
 * Description: 顶部导航条
 */
public class TopNavigationView extends FrameLayout implements View.OnClickListener {

    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle, tvRightContent;
    private View viewLine;
    private Context mContext;
    /**
     * Handles both the left and right icon clicks, so setting it also replaces the default
     * finish-on-back behaviour of the left icon.
     */
    private OnTopNavigationViewClickListener mListener;
    private RelativeLayout rlRoot;
    /**
     * Kept separate from mListener: only the right text label reports to it.
     */
    private OnTopNavigationViewRightContentClickListener mRightContentListener;

    public void setOnRightContentListener(OnTopNavigationViewRightContentClickListener listener) {
        this.mRightContentListener = listener;
    }

    public void setListener(OnTopNavigationViewClickListener listener) {
        this.mListener = listener;
    }

    public TopNavigationView(Context context) {
        this(context, null);
    }

    public TopNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated without attaching so the child references can be looked up first; the inflated
        // root is added to this FrameLayout further down.
        View layout = LayoutInflater.from(context).inflate(R.layout.common_top_layout, this, false);
        ivLeft = layout.findViewById(R.id.iv_left_common_top);
        ivRight = layout.findViewById(R.id.iv_right_common_top);
        tvTitle = layout.findViewById(R.id.tv_title_common_top);
        tvRightContent = layout.findViewById(R.id.tv_right_content_common_top);
        viewLine = layout.findViewById(R.id.common_view_line);
        rlRoot = layout.findViewById(R.id.rl_root);

        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvRightContent.setOnClickListener(this);
        addView(layout);

        // With the one-argument constructor attrs is null, so nothing is read from XML and the
        // fallback values below take effect.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopNavigationView);
        tvTitle.setText(typedArray.getString(R.styleable.TopNavigationView_centerText));
        tvTitle.setTextColor(typedArray.getColor(R.styleable.TopNavigationView_centerTextColor, ResUtils.getColor(context, R.color.black)));
        setBackgroundColor(typedArray.getColor(R.styleable.TopNavigationView_backgroundColor, ResUtils.getColor(context, R.color.transparent)));
        // The divider defaults to visible; only an explicit false hides it.
        if (typedArray.getBoolean(R.styleable.TopNavigationView_showLine, true)) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }
        // The layout's own left and right images stay in place when no drawable attribute is
        // given.
        Drawable leftDrawable = typedArray.getDrawable(R.styleable.TopNavigationView_srcLeft);
        if (leftDrawable != null) {
            ivLeft.setImageDrawable(leftDrawable);
        }
        Drawable rightDrawable = typedArray.getDrawable(R.styleable.TopNavigationView_srcRight);
        if (rightDrawable != null) {
            ivRight.setImageDrawable(rightDrawable);
        }

        // The compound drawable is read here but used only when right text is present.
        String rightString = typedArray.getString(R.styleable.TopNavigationView_rightText);
        Drawable rightCompoundDrawable = typedArray.getDrawable(R.styleable.TopNavigationView_srcRightCompound);
        // Right text and right icon are exclusive at construction: a non-empty rightText shows the
        // label and hides ivRight, while an empty or missing one leaves both as the layout defines
        // them.
        if (!TextUtils.isEmpty(rightString)) {
            tvRightContent.setVisibility(VISIBLE);
            tvRightContent.setText(rightString);
            tvRightContent.setTextColor(typedArray.getColor(R.styleable.TopNavigationView_rightTextColor, ResUtils.getColor(context, R.color.black85)));
            // The size is a float defaulting to 16, and the one-argument setTextSize treats it as
            // sp.
            tvRightContent.setTextSize(typedArray.getFloat(R.styleable.TopNavigationView_rightTextSize, 16));

            if (rightCompoundDrawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum width and height first.
                rightCompoundDrawable.setBounds(0, 0,
                        rightCompoundDrawable.getMinimumWidth(), rightCompoundDrawable.getMinimumHeight());
                tvRightContent.setCompoundDrawables(null, null,
                        rightCompoundDrawable == null ? null : rightCompoundDrawable, null);
            }

            ivRight.setVisibility(GONE);
        }
        // Released after the last read; the array must not be used after this.
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {
        // A listener takes precedence; without one the activity is finished only when the context
        // is a BaseActivity, and otherwise the click does nothing.
        if (v.getId() == R.id.iv_left_common_top) {
            if (mListener != null) {
                mListener.onLeftIvClick();
            } else if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).finish();
            }
        } else if (v.getId() == R.id.iv_right_common_top) {
            if (mListener != null) {
                mListener.onRightIvClick();
            }
        } else if (v.getId() == R.id.tv_right_content_common_top) {
            if (mRightContentListener != null) {
                mRightContentListener.onRightContentClick();
            }
        }
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Changes only the text; the label's visibility stays as the constructor left it, so text set
     * here on a bar built without rightText may not appear.
     */
    public void setRightContent(String rightContent) {
        if (tvRightContent != null) {
            tvRightContent.setText(rightContent);
        }
    }

    public void setLeftRes(int leftRes) {
        if (ivLeft != null) {
            ivLeft.setImageDrawable(ResUtils.getDrawable(mContext, leftRes));
        }
    }

    public void setRightRes(int rightRes) {
        if (ivRight != null) {
            ivRight.setImageDrawable(ResUtils.getDrawable(mContext, rightRes));
        }
    }

    /**
     * These getters hand out the live child views, so callers can restyle them directly.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRightContent() {
        return tvRightContent;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    /**
     * Expects one of the View visibility constants such as VISIBLE, INVISIBLE or GONE.
     */
    public void setIvLeftVisibility(int visibility) {
        if (ivLeft != null) {
            ivLeft.setVisibility(visibility);
        }
    }

    public interface OnTopNavigationViewClickListener {
        void onLeftIvClick();

        void onRightIvClick();
    }

    public interface OnTopNavigationViewRightContentClickListener {
        void onRightContentClick();
    }
}
