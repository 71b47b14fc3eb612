/*
 * Draws a string around an oval one character at a time, each later character larger, farther
 * along the curve and further off it. Callers size the oval's box with setWidth and setHeight,
 * which do not redraw, then call setText or setTextColor, which invalidate so onDraw runs with the
 * new values.
 */
package com.pelvalio.base.ui.mime.head;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvalio.base.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CircleTv extends View {
    /**
     * Box in pixels that the oval is fitted into; 240 by 240 until the setters change it.
     */
    public int height = 240;
    public int width = 240;
    private int textColor = Color.BLACK;
    private String text = getContext().getString(R.string.input_text);

    private List<Map<String, Integer>> mListPoint = new ArrayList<>();
    Paint mPaint = new Paint();

    public CircleTv(Context context) {
        super(context);
    }

    public CircleTv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF(0, 0, width, height);
        Path path = new Path();
        // Starting at -180 degrees puts the path's start at the oval's leftmost point, so every
        // offset below is measured clockwise from there.
        path.addArc(rectF, -180, 360);
        mPaint.setColor(textColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(20);

        mPaint.setStyle(Paint.Style.FILL);

        // Each character is drawn along the circular path, growing in size and spacing
        char[] chars = text.toCharArray();
        // Character i gets size 40+6i, sits 64i+i³ pixels along the path and 36+6i off it; for i=2
        // that is size 52, 136 along and 48 off, so the gaps grow faster than the characters.
        for (int i = 0; i < chars.length; i++) {
            mPaint.setTextSize(40 + 6 * i);
            canvas.drawTextOnPath(new char[]{chars[i]}, 0, 1,
                    path, 4 * 4 * 4 * i + i * i * i, 6 * 6 + 6 * i, mPaint);
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
