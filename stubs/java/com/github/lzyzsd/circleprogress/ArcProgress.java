/* Stand-in for circle-progress's ArcProgress (not served by any registry here): draws a 270-degree arc filled in
 * proportion to the progress (0 to 100, clamped), the progress value in the middle and the bottom text in the gap. */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private static final int MAX = 100;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int progress;
    private String bottomText;

    /**
     * Only View reads attrs here, and the arc colours, text colour and stroke width are fixed,
     * unlike the library's ArcProgress, which takes them from its XML attributes.
     */
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float stroke = size / 12;
        float left = getPaddingLeft() + (width - size + stroke) / 2;
        float top = getPaddingTop() + (height - size + stroke) / 2;
        box.set(left, top, left + size - stroke, top + size - stroke);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(0xFFDDDDDD);
        canvas.drawArc(box, 135, 270, false, arcPaint);
        arcPaint.setColor(0xFF43A047);
        canvas.drawArc(box, 135, 270f * progress / MAX, false, arcPaint);
        textPaint.setTextSize(size / 4);
        canvas.drawText(String.valueOf(progress), box.centerX(), box.centerY() + size / 12, textPaint);
        if (bottomText != null) {
            textPaint.setTextSize(size / 10);
            canvas.drawText(bottomText, box.centerX(), box.bottom, textPaint);
        }
    }
}
