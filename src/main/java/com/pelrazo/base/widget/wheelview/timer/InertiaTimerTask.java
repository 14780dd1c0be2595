/*
 * Runs one tick of a fling on a WheelView per call, scrolling by a decaying velocity until it
 * nearly stops. The first tick caps the starting velocity at ±2000. Each tick moves the wheel's
 * total scroll by velocity/100 and shrinks the speed by 20. Non-loop wheels are clamped at their
 * first and last item.
 */
package com.pelrazo.base.widget.wheelview.timer;

import com.pelrazo.base.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;

    private float mCurrentVelocityY;

    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        mWheelView = wheelView;
        mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that the starting velocity has not been picked yet.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        // 会停顿,选择会进一步
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            // At a speed of 20 or less the fling ends: further ticks are cancelled and message
            // 2000 is sent to the wheel's handler.
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // For example, velocity 2000 gives dy 20, so the total scroll drops by 20 this tick.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that bound moves to the position before this step,
            // so the clamp below catches it.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // Clamping sets the speed to ±40, which the decrement cuts to 20, so the fling
                // ends on the next tick.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);

    }

}
