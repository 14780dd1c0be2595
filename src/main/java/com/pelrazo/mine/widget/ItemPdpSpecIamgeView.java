/*
 * Renders one product spec option as a picture tile with a caption inside a RelativeLayout. Each
 * constructor inflates the item layout once, then callers push a spec in through setData, which
 * recolours the caption, loads the cover image, draws a border when the spec is selected and shows
 * a tag for the noStork flag.
 */
package com.pelrazo.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrazo.base.util.glide.ImageLoader;
import com.pelrazo.framework.bean.reward.ProductDetailBean;
import com.pelrazo.mine.R;

public class ItemPdpSpecIamgeView extends RelativeLayout {

    private TextView specText;
    private ImageView image;
    private RelativeLayout content;
    private TextView noStorkTag;

    public ItemPdpSpecIamgeView(Context context) {
        super(context);
        initView(context);
    }

    public ItemPdpSpecIamgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemPdpSpecIamgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as root with attachToRoot false lets the inflated view take RelativeLayout
     * params from its XML before addView adds it as the only child; the four lookups are cached
     * for setData.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pdp_spec_image, this, false);
        addView(view);
        specText = view.findViewById(R.id.specs);
        image = view.findViewById(R.id.image);
        content = view.findViewById(R.id.content);
        noStorkTag = view.findViewById(R.id.no_stork_tag);
    }

    /**
     * A null spec returns early and leaves the last shown state untouched; position is not read.
     */
    public void setData(ProductDetailBean.Spec spec, int position) {
        if(spec == null) {
            return;
        }
        specText.setText(spec.getName());
        specText.setTextColor(spec.isSelected() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_999999));
        // With a null or empty cover URL the image view is left as it was, so a reused view keeps
        // its earlier picture.
        if(spec.getCoverUrl() != null && !TextUtils.isEmpty(spec.getCoverUrl())) {
            ImageLoader.getInstance().showImage(getContext(), spec.getCoverUrl(), image);
        }
        // Unselected tiles get a null background, which clears any border left from a previous
        // selected state.
        content.setBackground(spec.isSelected() ? getResources().getDrawable(R.drawable.bg_radius_d7_strock) : null);
        noStorkTag.setVisibility(spec.isNoStork() ? VISIBLE : GONE);
    }
}
