/*
 * Draws a square chart of five concentric rings, each split into five arcs, with one arc position
 * per data slot, and writes the total minutes and a unit label in the center. onDraw paints every
 * arc in the background color first. It then recolors each slot's arcs from the innermost ring
 * outward in proportion to that slot's percentage. setDataList must run before data or text
 * appear: it checks the list, maps each type to a fixed slot with its parsed color, stores the
 * minute total and calls invalidate. onMeasure makes the view square, which onDraw relies on
 * because it uses the width for both axes.
 */
package com.pelrazo.achievement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pelrazo.achievement.R;
import com.pelrazo.base.util.DensityUtils;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.framework.bean.mine.AchievementBean;

/**
 * <pre>
 *     desc   : 成就-进度View
 * </pre>
 */
public class LibAchievementProgressView extends View {
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private int circleWidth;
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mCirclePaint;

    /**
     * 72 degrees per slot. With sweepAngle 65 this leaves a 7 degree gap between neighbouring
     * arcs.
     */
    final float segmentAngle = 360F / 5; // 总角度 / 个数
    /**
     * The first arc spans -86.5 to -21.5 degrees and the fifth ends at 266.5, which equals -93.5.
     * The gap between them, -93.5 to -86.5, is therefore centred on -90, the top of the circle.
     */
    float startAngle = -86.5F; // 开始角度上面留一小点空白

    private String totalTime;
    /**
     * Indexed by drawing slot, not by type. Slot i starts at startAngle + i * segmentAngle. Only
     * setDataList fills it.
     */
    private AchievementBean.ChartBean.ListBean[] dataList = new AchievementBean.ChartBean.ListBean[5];
    /**
     * Parsed colors, indexed by the same slots as dataList.
     */
    private int[] colors;
    /**
     * Used for the background rings and for the parts of data rings that are not filled.
     */
    private int defaultColor;
    /**
     * Arc length in degrees for each slot, shorter than segmentAngle so that gaps remain.
     */
    private int sweepAngle = 65;
    /**
     * Inset between rings. init sets it to 10dp.
     */
    private int itemInterval = 0;

    public LibAchievementProgressView(Context context) {
        this(context, null);
    }

    public LibAchievementProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibAchievementProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultColor = getResources().getColor(R.color.color_F5F7F9);
        this.colors = new int[5];
        this.totalTime = "";
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        circleWidth = DensityUtils.dp2px(getContext(), 6);
        itemInterval = DensityUtils.dp2px(getContext(), 10);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // 底色圆环
        int left = 0 + circleWidth / 2;
        // Insetting by half the stroke keeps the outermost stroke inside the view bounds.
        int top = 0 + circleWidth / 2;
        int right = width - circleWidth / 2;
        int bottom = width - circleWidth / 2;

        // The rect is built before the inset, so pass 0 is the outermost ring. Passes 0 to 4 draw
        // background rings, and pass 5 draws only the filled center disc.
        for (int index = 0; index < 6; index++) {
            RectF rectF = new RectF(left, top, right, bottom);
            left += itemInterval;
            top += itemInterval;
            right -= itemInterval;
            bottom -= itemInterval;
            if (index < 5) {
                // 画底色圆环
                for (int i = 0; i < 5; i++) {
                    mPaint.setColor(defaultColor);
                    mPaint.setAlpha(0xff);
                    canvas.drawArc(rectF, startAngle + i * segmentAngle, sweepAngle, false, mPaint);
                }
            } else {
                // 画白线外圆
                int centerX = width / 2;
                // The disc radius is centerX minus four times (10dp + 6dp), so centerX - 64dp. The
                // innermost ring's stroke ends at roughly centerX - 46dp, so the disc sits inside
                // it with a gap.
                canvas.drawCircle(centerX, centerX, centerX - (itemInterval + circleWidth) * 4, mCirclePaint);
            }
        }

        // 数据圆环
        int leftData = 0 + circleWidth / 2;
        int topData = 0 + circleWidth / 2;
        int rightData = width - circleWidth / 2;
        int bottomData = width - circleWidth / 2;

        // The data rings reuse the same five rectangles as the background so they cover it
        // exactly.
        for (int index = 0; index < 5; index++) {
            RectF rectFData = new RectF(leftData, topData, rightData, bottomData);
            leftData += itemInterval;
            topData += itemInterval;
            rightData -= itemInterval;
            bottomData -= itemInterval;

            // 数据环
            for (int i = 0; i < 5; i++) {
                // A null slot returns from onDraw at once. Before setDataList, or if a type was
                // missing or repeated, the remaining data arcs and the center text are never
                // drawn.
                if (dataList[i] == null) {
                    return;
                }
                // The value as a share of five rings is subtracted from the ring's distance from
                // the center, so filling starts at the innermost ring. With value 50 the share is
                // 2.5, and index 0 gives 2.5, so background. Index 2 gives 0.5, so color at alpha
                // (int)(255 * 0.5) = 127. Indexes 3 and 4 give 0 or less, so full color. Value 100
                // fills every ring and value 0 fills none.
                float result = (5 - index) - (dataList[i].getValue() / 100.F * 5);
                if (result <= 0) {
                    mPaint.setColor(colors[i]);
                    mPaint.setAlpha(0xff);
                    canvas.drawArc(rectFData, startAngle + i * segmentAngle, sweepAngle, false, mPaint);
                } else if (result >= 1) {
                    mPaint.setColor(defaultColor);
                    mPaint.setAlpha(0xff);
                    canvas.drawArc(rectFData, startAngle + i * segmentAngle, sweepAngle, false, mPaint);
                } else {
                    mPaint.setColor(colors[i]);
                    int alphaProgress = (int) (0xff * (1 - result));
                    mPaint.setAlpha(alphaProgress);
                    canvas.drawArc(rectFData, startAngle + i * segmentAngle, sweepAngle, false, mPaint);
                }
            }
        }

        // 绘制文字
        mTextPaint.setTextSize(DensityUtils.sp2px(getContext(), 24));
        mTextPaint.setColor(ResUtils.getColor(mContext, R.color.black85));
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        mTextPaint.setStrokeWidth((float) 6);
        // The text paint is center-aligned, so the minutes are centred horizontally with their
        // baseline on the vertical center.
        canvas.drawText(totalTime, width / 2, width / 2, mTextPaint);

        mTextPaint.setTextSize(DensityUtils.sp2px(getContext(), 15));
        mTextPaint.setColor(ResUtils.getColor(mContext, R.color.black25));
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mTextPaint.setStrokeWidth((float) 3);
        // The unit label's baseline sits 10dp plus one 15sp line below the minutes baseline.
        canvas.drawText("分钟", width / 2,
                width / 2 + DensityUtils.dp2px(mContext, 10) + DensityUtils.sp2px(getContext(), 15),
                mTextPaint);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(circleWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // Square caps stretch each arc end by half the stroke width, which narrows the visible
        // gaps between arcs.
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setColor(ResUtils.getColor(getContext(), R.color.black85));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(4);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DensityUtils.sp2px(getContext(), 24));
        mTextPaint.setColor(Color.BLACK);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(ResUtils.getColor(getContext(), R.color.color_F0F0F0)); //设置白色边
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, e.g. 15dp at density 2.75 gives 41.25 + 0.5, truncated to
        // 41.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }
        // With wrap_content or no height limit the height falls back to 15dp. It only matters when
        // it exceeds the width.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else {
            mHeight = heightSize;
        }
        // The larger side is used for both dimensions. For example, an exact width of 300px with a
        // wrap_content height gives max(300, about 41) = 300, so the view measures 300x300.
        int size = Math.max(mWidth, mHeight);
        setMeasuredDimension(size, size);
    }

    public void setDataList(AchievementBean.ChartBean chartBean) {
        if (chartBean == null || chartBean.getList().size() != 5) {
            throw new RuntimeException(LibAchievementProgressView.class.getSimpleName() + " dataList 需要大小为5，请检查数据源");
        }
        // The minute total becomes the center text. Until this runs it stays an empty string.
        this.totalTime = chartBean.getMinute() + "";
        for (AchievementBean.ChartBean.ListBean item : chartBean.getList()) {
            String type = item.getType(); // time1 赚钱 time2 好玩 time3 心流 time4 真好看 time5 直播
            String colorStr = item.getColor();
            // The types map to fixed slots: time2 to 0, time5 to 1, time4 to 2, time1 to 3 and
            // time3 to 4. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse, which leaves earlier slots already updated.
            if ("time1".equalsIgnoreCase(type)) {
                this.colors[3] = Color.parseColor(colorStr);
                this.dataList[3] = item;
            } else if ("time2".equalsIgnoreCase(type)) {
                this.colors[0] = Color.parseColor(colorStr);
                this.dataList[0] = item;
            } else if ("time3".equalsIgnoreCase(type)) {
                this.colors[4] = Color.parseColor(colorStr);
                this.dataList[4] = item;
            } else if ("time4".equalsIgnoreCase(type)) {
                this.colors[2] = Color.parseColor(colorStr);
                this.dataList[2] = item;
            } else if ("time5".equalsIgnoreCase(type)) {
                this.colors[1] = Color.parseColor(colorStr);
                this.dataList[1] = item;
            }
        }
        // Schedules a redraw so onDraw picks up the new slots, colors and total.
        invalidate();
    }
}
