// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) LinePagerIndicator: a line under the current
// title that slides with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int[] colors = new int[0];
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Any int is stored here, and an unknown mode draws like MODE_MATCH_EDGE, while the library's
     * setMode throws IllegalArgumentException for an unsupported mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        float[] from = lineEdges(current);
        float[] to = lineEdges(next);
        lineRect.left = from[0] + (to[0] - from[0]) * positionOffset;
        lineRect.right = from[1] + (to[1] - from[1]) * positionOffset;
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        // The line takes the colour of position alone, while the library blends it toward the next
        // position's colour by positionOffset.
        if (colors.length > 0) paint.setColor(colors[Math.abs(position) % colors.length]);
        invalidate();
    }

    private float[] lineEdges(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.contentLeft, data.contentRight};
            case MODE_EXACTLY:
                float center = (data.left + data.right) / 2f;
                return new float[]{center - lineWidth / 2, center + lineWidth / 2};
            default:
                return new float[]{data.left, data.right};
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(lineRect, paint);
    }
}
