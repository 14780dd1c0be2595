/*
 * Shows a user row made of an avatar, a nickname, a time line and a hide indicator, with the
 * avatar size and text colours and sizes taken from XML attributes at construction. Callers fill
 * it at runtime through the setters. A click on the avatar opens the personal page for the stored
 * user id, so setUserId must be called before the click for it to navigate; while the id stays 0
 * the click does nothing.
 */
package com.pelrazo.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrazo.base.util.DensityUtils;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.base.util.ViewUtils;
import com.pelrazo.base.util.glide.ImageLoader;
import com.pelrazo.framework.R;
import com.pelrazo.framework.arouter.path.MinePath;

/**
 * 用户信息视图：头像、昵称、时间
 */
public class UserInfoView extends FrameLayout {
    private ImageView ivAvatar, ivHide;
    private TextView tvName, tvTime;

    private Context mContext;
    private int avatarSize;
    private int titleColor;
    private int subTitleColor;
    private int titleSize;
    private int subTitleSize;
    /**
     * Zero is the unset value and suppresses avatar navigation.
     */
    private int userId;

    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoView, defStyleAttr, 0);
        // getDimension returns pixels and the int cast truncates; without the attribute the avatar
        // is 36dp converted to pixels.
        avatarSize = (int) typedArray.getDimension(R.styleable.UserInfoView_avatar_size, DensityUtils.dp2px(context, 36));
        titleColor = typedArray.getColor(R.styleable.UserInfoView_title_color, ResUtils.getColor(mContext, R.color.black85));
        subTitleColor = typedArray.getColor(R.styleable.UserInfoView_subtitle_color, ResUtils.getColor(mContext, R.color.black45));
        // Sizes are read as floats, truncated to whole numbers and applied as sp, so a title_size
        // of 14.5 gives 14sp.
        titleSize = (int) typedArray.getFloat(R.styleable.UserInfoView_title_size, 14);
        subTitleSize = (int) typedArray.getFloat(R.styleable.UserInfoView_subtitle_size, 11);
        typedArray.recycle();

        View layout = LayoutInflater.from(context).inflate(R.layout.user_info_layout, this, false);
        ivAvatar = layout.findViewById(R.id.iv_avatar);
        tvName = layout.findViewById(R.id.tv_name);
        tvTime = layout.findViewById(R.id.tv_time);
        ivHide = layout.findViewById(R.id.iv_hide);
        // This cast requires the avatar's parent in user_info_layout to be a LinearLayout; any
        // other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivAvatar.getLayoutParams();

        params.width = avatarSize;
        params.height = avatarSize;
        ivAvatar.setLayoutParams(params);

        tvName.setTextColor(titleColor);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

        tvTime.setTextColor(subTitleColor);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleSize);

        // The lambda reads userId when the click happens, so an id set after construction still
        // takes effect.
        ViewUtils.setOnClick(ivAvatar, avatar -> {
            if (userId != 0)
            {
                MinePath.Companion.openPersonalPageActivity(mContext, userId);
            }
        });

        addView(layout);
    }

    public void setAvatarUrl(String url) {
        if (ivAvatar != null) {
            // The default user photo resource is passed along with the url.
            ImageLoader.getInstance().showCircleImage(mContext, url, ivAvatar, R.drawable.user_default_photo);
        }
    }

    public void setNickname(String content) {
        if (tvName != null) {
            tvName.setText(content);
        }
    }

    public void setTime(String param) {
        if (tvTime != null) {
            tvTime.setText(param);
        }
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Only the value 1 shows the indicator; anything else hides it, so passing View.VISIBLE (0)
     * hides it.
     */
    public void isHide(int visibility) {
        if (visibility == 1) {
            ivHide.setVisibility(VISIBLE);
        } else {
            ivHide.setVisibility(GONE);
        }
    }
}
