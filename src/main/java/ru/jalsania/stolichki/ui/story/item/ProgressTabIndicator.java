package ru.jalsania.stolichki.ui.story.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The progress bar of one story slide in the story screens' tab strip: the track is drawn with
 * {@link #trackPaint}, the filled part (0 to 1 of the width) with {@link #paint}.
 */
public class ProgressTabIndicator extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The filled share of the bar, 0 to 1. */
    public float currentProgress = 0f;

    public ProgressTabIndicator(@NonNull Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        trackPaint.setColor(Color.TRANSPARENT);
    }

    public float getProgress() {
        return currentProgress;
    }

    /** Sets the filled share, kept within 0..1, and redraws. */
    public void setProgress(float progress) {
        currentProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0f, 0f, width, height, trackPaint);
        canvas.drawRect(0f, 0f, width * currentProgress, height, paint);
    }
}
