/*
 * Plots a list of daily temperatures as connected dots, scaled so the highest sits near the top
 * and the lowest at the bottom, each labelled with its value.
 */
package com.teldalin.murphy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐日温度折线：每天一个点，点上方标出温度；点与逐日预报的列对齐
 */
public class WeatherChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> temperatures = new ArrayList<>();

    public WeatherChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(3);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTemperatures(List<Integer> temperatures) {
        // Copies the list so later changes by the caller do not alter the chart; the content
        // description reads like 20,22,18.
        this.temperatures = new ArrayList<>(temperatures);
        setContentDescription(TextUtils.join(",", temperatures));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (temperatures.isEmpty()) return;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int temperature : temperatures) {
            max = Math.max(max, temperature);
            min = Math.min(min, temperature);
        }
        // Leaves one and a half text heights above the top point for its label; 8 px stay free at
        // the bottom.
        float top = textPaint.getTextSize() * 1.5f;
        float height = getHeight() - top - 8;
        // Each day gets an equal column and its dot sits at the column's centre: width 700 with 7
        // days gives x = 50, 150, ... 650.
        float slot = getWidth() / (float) temperatures.size();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < temperatures.size(); i++) {
            float x = slot * (i + 0.5f);
            // When all values are equal the divisor would be zero, so every dot goes to mid-height
            // instead.
            float y = top + (max == min ? height / 2 : height * (max - temperatures.get(i)) / (max - min));
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, linePaint);
            canvas.drawCircle(x, y, 6, linePaint);
            canvas.drawText(temperatures.get(i) + "°", x, y - 12, textPaint);
            lastX = x;
            lastY = y;
        }
    }
}
