/*
 * Vertical layout that draws a timeline over its rows, with a dot beside each child and a line
 * joining each dot to the one above. Every child must be a TextView whose tag is a CityBean. A
 * bean with region code "0" gets a hollow ring, and the others get a filled dot.
 */
package com.pelrazo.mine.pickerviewnew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelrazo.base.util.DensityUtils;
import com.pelrazo.framework.bean.mine.CityBean;
import com.pelrazo.mine.R;

import java.util.Stack;

public class AreaView extends LinearLayoutCompat {
    private Paint paint;
    /**
     * Dot radius of 4 dp; the diameter is used to step from a dot's bottom back to its top.
     */
    private float radius;
    private float diameter;
    /**
     * Horizontal centre of every dot and line, 18 dp from the left edge.
     */
    private float cx;

    public AreaView(Context context) {
        super(context);
        init();
    }

    public AreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        setOrientation(LinearLayoutCompat.VERTICAL);
        radius = DensityUtils.dp2px(getContext(), 4);
        diameter = radius * 2;
        cx = DensityUtils.dp2px(getContext(), 18);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        int childCount = getChildCount();
        Stack<Float> points = new Stack<>();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            TextView textView = (TextView) view;
            Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
            // The dot height comes from the row's top plus its font metrics, so it follows the
            // text size of the first line and not the row height.
            float offY = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
            float cy = textView.getTop() + Math.abs(fontMetrics.top) + offY;
            CityBean cityBean = (CityBean) textView.getTag();
            if ("0".equals(cityBean.getRegionCode())) {
                paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL);
            }
            canvas.drawCircle(cx, cy, radius, paint);
            // Between iterations the stack holds one value: the bottom of the latest dot.
            points.push(cy + radius);

            // From the second row on, the code pops this dot's bottom and subtracts the diameter
            // to get its top, then pops the previous dot's bottom and draws the line between them.
            // Example with radius 4: dots at cy 20 and 60 give a line from 24 to 56.
            if (i > 0) {
                float bottomY = points.pop() - diameter;
                float topY = points.pop();
                canvas.drawLine(cx, topY, cx, bottomY, paint);
                points.push(cy + radius);
            }
        }
    }
}
