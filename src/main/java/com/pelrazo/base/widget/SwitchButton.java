/*
 * Builds a horizontal row of equal-width text segments, one per string, with a single highlighted
 * choice. Callers chain the setters and then call build, which creates the labels and highlights
 * the one at selectPosition; setters called after build do not change the labels already shown. A
 * click moves the highlight to the tapped label, records its index and passes its string and index
 * to the listener.
 */
package com.pelrazo.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrazo.base.R;
import com.pelrazo.base.util.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchButton extends LinearLayout {

    private int selectPosition = 0;                       // 当前被选中的position
    private List<String> dataList = new ArrayList<>();
    private Map<Integer, View> viewMap = new HashMap<>();
    private OnItemClickListener itemClickListener;

    /**
     * Drawable resource id used as the background of the selected label; set it before build so
     * the first highlight uses it.
     */
    private int selectBg = -1;

    private Context mContext;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        setGravity(Gravity.CENTER_VERTICAL);
    }

    public SwitchButton setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public SwitchButton setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        return this;
    }

    public SwitchButton setSelectBg(int selectBg) {
        this.selectBg = selectBg;
        return this;
    }

    /**
     * Copies the items into this view's own list, so later changes to the caller's list have no
     * effect.
     */
    public SwitchButton setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        return this;
    }

    public void build() {
        for (int i = 0; i < dataList.size(); i++) {
            final TextView textView = new TextView(mContext);
            textView.setText(dataList.get(i));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ResUtils.getColor(mContext, R.color.black85));
            if (i == selectPosition) {
                textView.setBackground(ResUtils.getDrawable(mContext, selectBg));
            }
            // Zero width with weight 1 splits the row evenly, so three items in a 300px row get
            // 100px each.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.width = 0;
            params.height = LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(params);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped label first, then the loop clears every other child's
                    // background.
                    textView.setBackground(ResUtils.getDrawable(mContext, selectBg));
                    // Casts every child to TextView and treats the child index as the data index,
                    // so the layout must hold only the labels build adds, in order.
                    for (int j = 0; j < getChildCount(); j++) {
                        TextView nextTextView = (TextView) getChildAt(j);
                        if (textView != nextTextView) {
                            nextTextView.setBackground(null);
                        } else {
                            selectPosition = j;
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(dataList.get(j), j);
                            }
                        }
                    }
                }
            });
            addView(textView);
            viewMap.put(i, textView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String data, int position);
    }
}
