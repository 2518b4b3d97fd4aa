/*
 * Draws a stroked arc around the upload button in one of two modes. While indeterminate is true,
 * the arc starts at startAngle plus the rotate offset and spans indeterminateSweep degrees.
 * Otherwise it starts at startAngle and spans a share of 360 degrees set by actualProgress.
 * start() runs three endless animators, and stop() cancels them and either fills the ring or
 * resets it. Every animator, and the view's detachment, first go through stopAnimators.
 */
package com.solvoto.devel.widgets.videoUploadProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.storage.ProgressRingFirstListener;
import app.storage.ProgressRingFourthListener;
import app.storage.ProgressRingSecondListener;
import app.storage.ProgressRingThirdListener;
import app.storage.ProgressTarget;

/**
 * Ring drawn around the upload button. While running it spins an arc of changing length; when
 * stopped it can close the ring before it is hidden. The animators report through the
 * ProgressRing listeners, which call updateRing.
 */
public class ProgressRingView extends View implements ProgressTarget {

    public static final float MAX_PROGRESS = 100f;

    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    /**
     * The value is in Canvas degrees, where 0 is three o'clock and angles grow clockwise, so -90
     * puts the arc's start at twelve o'clock.
     */
    public float startAngle = -90f;
    public float actualProgress = 0f;
    public float indeterminateSweep = 15f;
    public float indeterminateRotateOffset = 0f;
    public boolean indeterminate = true;

    public ValueAnimator startAngleRotate;
    public ValueAnimator sweepAnimator;
    public ValueAnimator offsetAnimator;
    public ValueAnimator progressAnimator;

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4dp. At density 2 that gives 8 px, which onDraw halves to a 4 px inset.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Sets the ring state; -1 leaves a value as it is. The values are the start angle, the
     * progress (0 to 100), the sweep of the spinning arc and its rotation offset, in degrees.
     */
    public void updateRing(float startAngle, float actualProgress, float indeterminateSweep, float indeterminateRotateOffset) {
        // Because -1 means "keep", no field can be set to exactly -1. For example, updateRing(-90,
        // 0, -1, -1) changes only the start angle and the progress.
        if (startAngle != -1) {
            this.startAngle = startAngle;
        }
        if (actualProgress != -1) {
            this.actualProgress = actualProgress;
        }
        if (indeterminateSweep != -1) {
            this.indeterminateSweep = indeterminateSweep;
        }
        if (indeterminateRotateOffset != -1) {
            this.indeterminateRotateOffset = indeterminateRotateOffset;
        }
        invalidate();
    }

    /**
     * Starts the spinning arc.
     */
    public void start() {
        // Cancels any earlier animators first, so calling start twice does not leave two sets
        // driving the ring.
        stopAnimators();
        indeterminate = true;
        // Zeroed so that a later stop(true) fills the ring from empty.
        actualProgress = 0f;

        // Sweeps 360 degrees every 2 s at a steady rate, restarting from -90 each time.
        startAngleRotate = ValueAnimator.ofFloat(-90f, 270f);
        startAngleRotate.setDuration(2000);
        startAngleRotate.setRepeatCount(ValueAnimator.INFINITE);
        startAngleRotate.setInterpolator(new LinearInterpolator());
        startAngleRotate.addUpdateListener(new ProgressRingFirstListener(this, this));

        // Grows from 15 to 270 degrees in 1 s, then shrinks back, using the default eased timing
        // rather than a linear one.
        sweepAnimator = ValueAnimator.ofFloat(15f, 270f);
        sweepAnimator.setDuration(1000);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        sweepAnimator.addUpdateListener(new ProgressRingThirdListener(this, this));

        // Adds a slower full turn every 4 s on top of the 2 s start-angle turn.
        offsetAnimator = ValueAnimator.ofFloat(0f, 360f);
        offsetAnimator.setDuration(4000);
        offsetAnimator.setRepeatCount(ValueAnimator.INFINITE);
        offsetAnimator.setInterpolator(new LinearInterpolator());
        offsetAnimator.addUpdateListener(new ProgressRingFourthListener(this, this));

        startAngleRotate.start();
        sweepAnimator.start();
        offsetAnimator.start();
    }

    /**
     * Stops the spinning arc. With animate, the ring then fills to a full circle.
     */
    public void stop(boolean animate) {
        stopAnimators();
        indeterminate = false;
        if (animate) {
            // Runs from the current progress to 100 in 300 ms. After start() that is 0 to 100, a
            // full circle drawn from wherever the spin left startAngle.
            progressAnimator = ValueAnimator.ofFloat(actualProgress, MAX_PROGRESS);
            progressAnimator.setDuration(300);
            progressAnimator.addUpdateListener(new ProgressRingSecondListener(this));
            progressAnimator.start();
        } else {
            // With no animation, the arc returns to twelve o'clock with zero sweep, and the other
            // two values are kept.
            updateRing(-90f, 0f, -1, -1);
        }
    }

    public void stopAnimators() {
        // Fields stay set after cancel, so a later call cancels them again, which does no harm.
        for (ValueAnimator animator : new ValueAnimator[]{startAngleRotate, sweepAnimator, offsetAnimator, progressAnimator}) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The three spinning animators repeat forever, so they must be cancelled here or they keep
        // updating a view that is gone.
        stopAnimators();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so the bounds are inset by half its width to
        // keep the ring inside the view. A 100 px view with an 8 px stroke gives bounds 4 to 96.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (indeterminate) {
            canvas.drawArc(bounds, startAngle + indeterminateRotateOffset, indeterminateSweep, false, ringPaint);
        } else {
            // For example, progress 50 gives a sweep of 180 degrees.
            canvas.drawArc(bounds, startAngle, 360f * actualProgress / MAX_PROGRESS, false, ringPaint);
        }
    }
}
