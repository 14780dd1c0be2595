/*
 * A row of three buttons that acts as a tab strip. The caller sets a listener and exactly three
 * labels, then calls build(), which writes the labels and selects index 0. Any click, and build
 * itself, goes through itemClick. itemClick notifies the listener and then highlights the chosen
 * button while dimming the other two. build reads contentList, so setContentList must be called
 * before it.
 */
package com.pelrazo.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrazo.base.util.ResUtils;
import com.pelrazo.detail.R;
import com.pelrazo.framework.util.CommonUtilsKt;

import java.util.List;

public class LibDetailThreeItemLinearLayout extends FrameLayout implements View.OnClickListener {
    private Button btnFirst;
    private Button btnSecond;
    private Button btnThird;
    private LinearLayout llRoot;
    private Context mContext;
    private List<String> contentList;
    private OnItemClickListener listener;

    public LibDetailThreeItemLinearLayout setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rejects null or any size other than 3 by throwing, because build reads indexes 0 to 2
     * without checks.
     */
    public LibDetailThreeItemLinearLayout setContentList(List<String> contentList) {
        if(contentList==null||contentList.size()!=3){
            throw new RuntimeException("数据源不正确，请输入大小为3的数据源");
        }
        this.contentList = contentList;
        return this;
    }

    public LibDetailThreeItemLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public LibDetailThreeItemLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibDetailThreeItemLinearLayout(@NonNull final Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.lib_detail_three_item_linear_layout, this, false);
        llRoot = (LinearLayout) inflate.findViewById(R.id.ll_root);
        btnFirst = (Button) inflate.findViewById(R.id.btn_first);
        btnSecond = (Button) inflate.findViewById(R.id.btn_second);
        btnThird = (Button) inflate.findViewById(R.id.btn_third);
        btnFirst.setOnClickListener(this);
        btnSecond.setOnClickListener(this);
        btnThird.setOnClickListener(this);
        addView(inflate);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_first) {
            itemClick(0);
        } else if (v.getId() == R.id.btn_second) {
            itemClick(1);
        } else if (v.getId() == R.id.btn_third) {
            // When the third label equals that specific text, the click counts only if
            // confirmHasLogin returns true. Any other third label selects directly.
            if (btnThird.getText().toString().equals("我的动态")) {
                if (CommonUtilsKt.confirmHasLogin("我的动态")) {
                    itemClick(2);
                }
            } else {
                itemClick(2);
            }

        }
    }

    /**
     * The position is taken to equal a child index in llRoot, and every child is cast to Button.
     * The listener fires before the colours change, and it fires even when the position is already
     * selected.
     */
    public void itemClick(int pos) {
        int childCount = llRoot.getChildCount();
        if (listener != null) {
            listener.onItemClick(pos);
        }
        for (int i = 0; i < childCount; i++) {
            Button btn=(Button)llRoot.getChildAt(i);
            if (pos == i) {
                btn.setTextColor(ResUtils.getColor(mContext, R.color.black85));
            } else {
                btn.setTextColor(ResUtils.getColor(mContext, R.color.black25));

            }
        }
    }

    /**
     * Ends by calling itemClick(0), so a listener set before build receives position 0 once.
     */
    public void build() {
        btnFirst.setText(contentList.get(0));
        btnSecond.setText(contentList.get(1));
        btnThird.setText(contentList.get(2));
        itemClick(0);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
