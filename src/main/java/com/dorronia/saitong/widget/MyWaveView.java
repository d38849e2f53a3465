package com.dorronia.saitong.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A sine wave moving left to right, filled down to the bottom of the view. On every frame the
 * listener gets the wave's height above the bottom of the view at its horizontal centre, so a
 * view placed at the same bottom can float on the wave.
 */
public class MyWaveView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();
    private ValueAnimator mAnimator;
    /**
     * Phase of the wave in radians, 0 to 2π.
     */
    private float mPhase;
    private OnWaveAnimationListener mListener;

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(128);
        mPaint.setStyle(Paint.Style.FILL);
        mAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                if (mListener != null) {
                    mListener.OnWaveAnimation(getHeight() - waveY(getWidth() / 2f));
                }
                postInvalidate();
            }
        });
    }

    /**
     * The wave's y (from the top of the view) at x: it swings a fifth of the height around the
     * middle, one wavelength across the width.
     */
    private float waveY(float x) {
        int width = Math.max(getWidth(), 1);
        return (float) (getHeight() / 2f + getHeight() / 5f * Math.sin(2 * Math.PI * x / width + mPhase));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.moveTo(0, getHeight());
        for (int x = 0; x <= getWidth(); x += 5) {
            mPath.lineTo(x, waveY(x));
        }
        mPath.lineTo(getWidth(), waveY(getWidth()));
        mPath.lineTo(getWidth(), getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
        mListener = listener;
    }

    public interface OnWaveAnimationListener {
        void OnWaveAnimation(float y);
    }
}
