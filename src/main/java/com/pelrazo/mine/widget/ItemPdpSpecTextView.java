/*
 * Renders one product spec option as a text chip, showing selection and the noStork flag through
 * the label, its colour and two nested backgrounds. Constructors inflate the layout once, and
 * setData then restyles the chip for each spec.
 */
package com.pelrazo.mine.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrazo.framework.bean.reward.ProductDetailBean;
import com.pelrazo.mine.R;

public class ItemPdpSpecTextView extends RelativeLayout {
    private RelativeLayout content;
    private TextView tvSpec;

    public ItemPdpSpecTextView(Context context) {
        super(context);
        initView(context);
    }

    public ItemPdpSpecTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemPdpSpecTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root but not attached keeps the XML layout params, and addView then
     * makes the inflated view the single child.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pdp_spec_textview, this, false);
        addView(view);
        tvSpec = view.findViewById(R.id.tv_spec);
        content = view.findViewById(R.id.content);
    }

    /**
     * Returns without change for a null spec; position is not read.
     */
    public void setData(ProductDetailBean.Spec spec, int position) {
        if (null == spec) {
            return;
        }
        // A fixed suffix is appended when noStork is set, so the shown label can differ from
        // getName.
        StringBuffer sb = new StringBuffer(spec.getName());
        if (spec.isNoStork()) {
            sb.append("  缺货");
        }
        tvSpec.setText(sb);
        int textColor;
        // noStork takes precedence over selection, so an out-of-stock spec is drawn in the pale
        // colour even when selected; otherwise a selected spec uses the primary colour and an
        // unselected one grey.
        if (spec.isNoStork()) {
            textColor = getResources().getColor(R.color.color_D9D9D9);
        } else {
            textColor = spec.isSelected() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_999999);
        }
        tvSpec.setTextColor(textColor);
        // The outer border follows selection alone, while the inner fill is white only for a
        // selected spec that is in stock; for example, selected plus noStork gives the border with
        // the grey fill.
        content.setBackground(spec.isSelected() ? getResources().getDrawable(R.drawable.bg_radius_d7_strock) : null);
        Drawable bgDrawable;
        if (spec.isSelected() && !spec.isNoStork()) {
            bgDrawable = getResources().getDrawable(R.drawable.bg_radius_white_solid);
        } else {
            bgDrawable = getResources().getDrawable(R.drawable.bg_radius_f5_solid);
        }
        tvSpec.setBackground(bgDrawable);
    }
}
