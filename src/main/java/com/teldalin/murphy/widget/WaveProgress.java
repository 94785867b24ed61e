/*
 * Draws a circle filled with water up to a percentage, with a sine-wave surface. setProgress
 * stores the clamped level and starts or stops a looping animator whose value becomes the wave
 * phase. onDraw reads progress and phase to build the wave path, clipped to the circle.
 */
package com.teldalin.murphy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 圆形电量进度，水面高度为电量百分比，充电时水波流动
 */
public class WaveProgress extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();
    private ValueAnimator waveAnimator;
    private int progress;
    private float phase;

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setColor(0x99FFFFFF);
        wavePaint.setColor(0xFF4CD964);
    }

    public void setProgress(int percent, boolean animate) {
        // Clamps to 0..100, so 120 draws as full and -5 as empty.
        progress = Math.max(0, Math.min(100, percent));
        if (animate) {
            // Built once and reused; one sweep of 2π every 1500 ms moves the wave by one full view
            // width.
            if (waveAnimator == null) {
                waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
                waveAnimator.setDuration(1500);
                waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
                waveAnimator.setInterpolator(new LinearInterpolator());
                waveAnimator.addUpdateListener(animation -> {
                    phase = (float) animation.getAnimatedValue();
                    invalidate();
                });
            }
            if (!waveAnimator.isStarted()) waveAnimator.start();
        } else {
            // Cancels but keeps the animator, so the wave freezes at its current phase and can
            // restart later.
            stopWave(false);
        }
        invalidate();
    }

    /**
     * 停止水波；release 时同时释放动画
     */
    public void stopWave(boolean release) {
        if (waveAnimator != null) {
            waveAnimator.cancel();
            if (release) {
                waveAnimator.removeAllUpdateListeners();
                waveAnimator = null;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracts the 4 px stroke width so the outline stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        circlePath.reset();
        circlePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circlePath);
        // Water level in pixels: progress 0 gives the circle's bottom and 100 its top; with radius
        // 100 and progress 25 the level is centerY + 50.
        float level = centerY + radius - 2 * radius * progress / 100f;
        // A full circle gets a flat surface.
        float amplitude = progress == 100 ? 0 : radius / 12;
        wavePath.reset();
        wavePath.moveTo(0, getHeight());
        // Samples every 4 px; the sine spans one period across the view width, and the path closes
        // along the bottom edge so everything below the wave is filled.
        for (int x = 0; x <= getWidth(); x += 4) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / getWidth() + phase));
        }
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
    }
}
