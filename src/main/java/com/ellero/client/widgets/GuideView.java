/*
 * The Builder fills the fields, then show() gathers up to four guide views into a vertical
 * LinearLayout and attaches the overlay to the Activity decor view. onLayout works out where the
 * target sits relative to the overlay, stores it in targetRect and places the guide layout under
 * it. onDraw cuts that rectangle out of the mask and dispatchTouchEvent tests touches against it,
 * so targetRect is the state shared by layout, drawing and touch, and it only holds a value after
 * a layout pass. hide() just detaches the overlay, and a later show() attaches it again unless
 * showOnce is set.
 */
package com.ellero.client.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Overlay on the activity window that darkens everything but the target view and shows the guide
 * views below it; a tap calls the click callback.
 */
public class GuideView extends FrameLayout {
    /**
     * Guide views are moved into guideLayout on each show(), in the order text, custom, center,
     * extra; null ones are skipped.
     */
    public View targetView, textGuideView, customGuideView, centerView, extraView;
    public LinearLayout guideLayout;
    public Direction direction = Direction.BOTTOM;
    public MyShape shape = MyShape.RECTANGULAR;
    /**
     * offsetX and offsetY shift the guide layout away from the target's bottom-left corner, radius
     * rounds the corners of the cut-out, and bgColor is the ARGB colour of the mask.
     */
    public int offsetX, offsetY, radius, bgColor = 0xcc000000;
    /**
     * translucentMask skips drawing the mask, showOnce together with shown turns show() into a
     * no-op after its first call, and outsideTouchable lets touches outside targetRect go to the
     * views underneath.
     */
    public boolean translucentMask, showOnce, shown, outsideTouchable;
    public OnClickCallback onClickCallback;
    /**
     * Held in this overlay's own coordinates and filled in onLayout.
     */
    public final RectF targetRect = new RectF();
    public final Path maskPath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this line the mask is never painted.
        setWillNotDraw(false);
        guideLayout = new LinearLayout(context);
        guideLayout.setOrientation(LinearLayout.VERTICAL);
        // guideLayout keeps FrameLayout LayoutParams, and both Builder.setMargins and onLayout
        // cast to that type.
        addView(guideLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Without a callback, a tap anywhere on the overlay hides it; with a callback set, the
        // overlay stays until hide() is called.
        setOnClickListener(v -> {
            if (onClickCallback != null) onClickCallback.onClickedGuideView();
            else hide();
        });
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setTextGuideView(View textGuideView) {
        this.textGuideView = textGuideView;
    }

    public void setShape(MyShape shape) {
        this.shape = shape;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void show() {
        // shown is set on the first call and never reset, so when showOnce is true every later
        // call returns here.
        if (showOnce && shown) return;
        shown = true;
        guideLayout.removeAllViews();
        for (View v : new View[]{textGuideView, customGuideView, centerView, extraView}) {
            if (v == null) continue;
            // Each view is detached from any earlier parent first, because ViewGroup.addView
            // throws if the child already has one.
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            guideLayout.addView(v);
        }
        // The cast needs the overlay to have been built with an Activity context. An overlay that
        // is already attached is not added a second time.
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A new layout pass makes onLayout recompute targetRect from the target's current
        // position.
        requestLayout();
        invalidate();
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no target, the guide layout stays where FrameLayout placed it: top left, plus its
        // margins.
        if (targetView == null) return;
        int[] target = new int[2], self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // The overlay's window position is subtracted from the target's, e.g. target at (100, 400)
        // and overlay at (0, 0) give targetRect (100, 400, 100+width, 400+height).
        float x = target[0] - self[0], y = target[1] - self[1];
        targetRect.set(x, y, x + targetView.getWidth(), y + targetView.getHeight());
        LayoutParams lp = (LayoutParams) guideLayout.getLayoutParams();
        // This overrides the position super.onLayout chose: left is target left + offsetX + left
        // margin, and top is target bottom + offsetY + top margin; the size is the measured one.
        int gl = (int) targetRect.left + offsetX + lp.leftMargin;
        int gt = (int) targetRect.bottom + offsetY + lp.topMargin;
        guideLayout.layout(gl, gt, gl + guideLayout.getMeasuredWidth(), gt + guideLayout.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With translucentMask nothing is painted, but touch handling stays the same.
        if (translucentMask) return;
        maskPath.reset();
        // With EVEN_ODD, the area covered by both the full rectangle and the target rectangle is
        // left unfilled, so the target shows through unshaded.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (targetView != null) maskPath.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        paint.setColor(bgColor);
        canvas.drawPath(maskPath, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the target is not consumed here, so it never reaches the click listener.
        // Before the first layout targetRect is empty, so every touch passes through.
        if (outsideTouchable && !targetRect.contains(ev.getX(), ev.getY())) return false;
        return super.dispatchTouchEvent(ev);
    }

    public enum Direction {BOTTOM}

    public enum MyShape {RECTANGULAR}

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * Configures the single GuideView made in newInstance: each setter writes straight into it,
     * and build() returns that same instance.
     */
    public static class Builder {
        public GuideView guideView;

        public static Builder newInstance(Context context) {
            Builder builder = new Builder();
            builder.guideView = new GuideView(context);
            return builder;
        }

        public Builder setTargetView(View v) { guideView.targetView = v; return this; }

        public Builder setTextGuideView(View v) { guideView.textGuideView = v; return this; }

        public Builder setCustomGuideView(View v) { guideView.customGuideView = v; return this; }

        public Builder setCenterView(View v) { guideView.centerView = v; return this; }

        public Builder setExtraView(View v) { guideView.extraView = v; return this; }

        public Builder setOffset(int x, int y) { guideView.offsetX = x; guideView.offsetY = y; return this; }

        /**
         * These margins sit on guideLayout's params, and onLayout adds them to the position taken
         * from the target.
         */
        public Builder setMargins(int left, int top, int right, int bottom) {
            ((LayoutParams) guideView.guideLayout.getLayoutParams()).setMargins(left, top, right, bottom);
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            guideView.guideLayout.setPadding(left, top, right, bottom);
            return this;
        }

        public Builder setDirection(Direction d) { guideView.direction = d; return this; }

        public Builder setShape(MyShape s) { guideView.shape = s; return this; }

        public Builder setRadius(int r) { guideView.radius = r; return this; }

        public Builder setTranslucentMask(boolean b) { guideView.translucentMask = b; return this; }

        public Builder setShowOnce(boolean b) { guideView.showOnce = b; return this; }

        public Builder setOutsideTouchable(boolean b) { guideView.outsideTouchable = b; return this; }

        public Builder setBgColor(int color) { guideView.bgColor = color; return this; }

        public Builder setOnClickCallback(OnClickCallback c) { guideView.onClickCallback = c; return this; }

        public GuideView build() {
            return guideView;
        }
    }
}
