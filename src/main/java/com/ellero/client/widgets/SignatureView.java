/*
 * A stroke-tracing view: template strokes from WordPathData are scaled by the view width into
 * guide paths, and the user traces them one at a time in data order. A touch-down starts a Path
 * and records how far the touch sits from the next template stroke's start, moves extend it with
 * quadratic curves, and on lift the stroke is judged by its end point and its length. An accepted
 * stroke is replaced by the template path shifted to the touch-down point and kept in
 * matchedPaths, and the freehand stroke is then erased from the off-screen bitmap through undo.
 * onDraw layers guides, matched strokes, the bitmap, an optional animated highlight and the live
 * stroke.
 */
package com.ellero.client.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.ellero.client.ui.test.WordPathData;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View {
    public Paint paint; // 画笔
    public int paintWidth = 20; // 画笔宽度
    public int paintColor = Color.BLACK; // 画笔颜色
    public WordPathData pathData;
    public int viewWidth, viewHeight; // 当前view的宽高
    public float lastX, lastY; // 上一次绘制的位置
    public DrawPath currentDrawPath; // 当前绘制的path
    /**
     * Pairs a path with the paint it was drawn with, so redraw replays each stroke with its own
     * paint even after initPaints has replaced the shared one.
     */
    public class DrawPath {
        public Path path;
        public Paint paint;
    }
    public Path currentPath; // 当前绘制的路径
    public Bitmap bitmap; // 使用bitmpa保存画布
    public Canvas canvas; // 画布
    public int bgColor = Color.TRANSPARENT; // 背景
    public List<DrawPath> drawPaths; // 记录Path路径的对象
    public List<DrawPath> undonePaths; // 撤销的path队列

    /**
     * Scaled template start minus touch-down point, set in startStroke and subtracted in
     * buildTemplatePath to move an accepted template stroke onto where the user began.
     */
    public float offsetX;
    public float offsetY;

    /**
     * 带参数的构造方法
     */
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // Recreates all three paints and is called from onSizeChanged and each setter, so DrawPath
        // entries made earlier keep the previous paint object.
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStyle(Paint.Style.STROKE); // 画笔样式
        paint.setStrokeWidth(paintWidth); // 画笔宽度
        paint.setColor(paintColor); // 设置画笔颜色
        paint.setStrokeCap(Paint.Cap.ROUND); // 笔触类型

        // Guide and animation paints use a fixed width of 20 rather than paintWidth, so
        // setPaintWidth changes only user and matched strokes.
        guidePaint = new Paint();
        guidePaint.setAntiAlias(true); // 抗锯齿
        guidePaint.setStrokeWidth(20);
        guidePaint.setStyle(Paint.Style.STROKE); // 画笔样式
        guidePaint.setColor(Color.parseColor("#5074ff")); // 设置画笔颜色
        guidePaint.setStrokeCap(Paint.Cap.ROUND); // 笔触类型

        animPaint = new Paint();
        animPaint.setAntiAlias(true); // 抗锯齿
        animPaint.setStrokeWidth(20);
        animPaint.setStyle(Paint.Style.STROKE); // 画笔样式
        animPaint.setColor(Color.parseColor("#ffffff")); // 设置画笔颜色
        animPaint.setStrokeCap(Paint.Cap.ROUND); // 笔触类型
    }

    /**
     * 获取图片
     */
    public Bitmap getBitMap() {
        // Renders the view into the drawing cache and copies it as an immutable ARGB_8888 bitmap,
        // so the copy stays valid after the cache is disabled; returns null when no cache was
        // built.
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap cache = this.getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 重写onDraw绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layer order matters: guides first, matched strokes over them, then the bitmap of
        // committed strokes, the highlight, and last the stroke still under the finger.
        if (templatePaths != null && templatePaths.size() > 0) {
            for (int i = 0; i < templatePaths.size(); i++) {
                canvas.drawPath(templatePaths.get(i), guidePaint); // 绘制到画面上
            }
        }
        if (matchedPaths != null && matchedPaths.size() > 0) {
            for (int i = 0; i < matchedPaths.size(); i++) {
                canvas.drawPath(matchedPaths.get(i), paint); // 绘制到画面上
            }
        }

        // The bitmap is filled with bgColor, transparent by default; an opaque colour would cover
        // the guide and matched paths drawn before it.
        canvas.drawBitmap(bitmap, 0, 0, paint); // 绘制bitmap到画布

        if (animating) {
            // The highlight is a trailing segment of up to 10 px ending at the current progress;
            // e.g. pathLength 300 and progress 0.5 give start 140 and end 150, while progress 0.02
            // (6 px) clamps start to 0.
            float start = animProgress * pathLength;

            if (start > 10) {
                start = start - 10;
            } else {
                start = 0;
            }

            float end = animProgress * pathLength;

            segmentMeasure.getSegment(start, end, segmentPath, true);

            canvas.drawPath(segmentPath, animPaint);
        }

        if (currentPath != null) {
            canvas.drawPath(currentPath, paint); // 由于没有绘制完，需要在画布上另外单独绘制
        }
    }

    /**
     * 获取控件宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the mode, so wrap_content gets the full size the parent
        // offers rather than a content size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 绘制大小变化回调
     */
    @Override
    public void onSizeChanged(int w, int h, int ww, int hh) {
        super.onSizeChanged(w, h, ww, hh);
        // Runs on first layout and on each later size change: paints and bitmap are rebuilt at the
        // new size and both stroke lists are emptied, while matchedPaths and templatePaths are
        // left as they are.
        initPaints();
        initBitmap();
        // 初始化Path队列
        drawPaths = new ArrayList<>();
        undonePaths = new ArrayList<>();
    }

    /**
     * 触屏事件监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE: // 手指移动
                smoothTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // Commits the finished stroke into the bitmap; once every template stroke is
                // matched, the block below is skipped and the stroke stays there.
                canvas.drawPath(currentPath, paint);        // 将绘制的效果绘制成单独的Bitmap保存
                // 成功条件：1. 抬起点靠近笔画终点缩放后的坐标
                // 2. 当前绘制路径长度在模板路径长度的88%~112%之间
                if (matchedPaths.size() < pathData.getDataList().size()) {
                    // The stroke to trace is index matchedPaths.size(); its target end is that
                    // stroke's last graphics entry, scaled by viewWidth on both axes like every
                    // template coordinate.
                    WordPathData.DataBean.GraphicsBean graphicsBean = pathData.getDataList().get(matchedPaths.size()).getGraphics().get(pathData.getDataList().get(matchedPaths.size()).getGraphics().size() - 1);
                    templatePathMeasure.setPath(templatePaths.get(matchedPaths.size()), false);
                    userPathMeasure.setPath(currentDrawPath.path, false);
                    // Inclusive 40 px window on each axis; e.g. target x 0.5 on an 800 px view is
                    // 400, so a lift x from 360 to 440 passes.
                    boolean xTo = graphicsBean.getX() * viewWidth <= event.getX() + 40
                            && graphicsBean.getX() * viewWidth >= event.getX() - 40;
                    boolean yTo = graphicsBean.getY() * viewWidth <= event.getY() + 40
                            && graphicsBean.getY() * viewWidth >= event.getY() - 40;
                    // Length bounds are exclusive: a 500 px template accepts user strokes strictly
                    // between 440 and 560 px.
                    boolean similarTo = userPathMeasure.getLength() > templatePathMeasure.getLength() * 0.88 && userPathMeasure.getLength() < templatePathMeasure.getLength() * 1.12;
                    if (xTo && yTo && similarTo) {

                        // On success the freehand stroke is swapped for the shifted template
                        // stroke, which goes into matchedPaths so onDraw paints it from then on.
                        currentDrawPath.path = buildTemplatePath(matchedPaths.size());
                        matchedPaths.add(currentDrawPath.path);
                        drawPaths.add(currentDrawPath);
                        // undo moves the entry just added out of drawPaths and rebuilds the
                        // bitmap, erasing the freehand stroke drawn into it above; the matched
                        // version survives only through matchedPaths.
                        undo();

                    } else {
                        // A rejected stroke goes through the same add-then-undo step, so it
                        // vanishes from the bitmap on lift.
                        drawPaths.add(currentDrawPath);
                        undo();
                    }
                }
                currentPath = null; // 重新置空
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving after a DOWN.
        return true;
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setBgColor(@ColorInt int color) {
        // Only stored; it shows once initBitmap runs again, through a size change, redraw, undo or
        // clear.
        bgColor = color;
    }

    /**
     * 设置画笔颜色
     *
     * @param color
     */
    public void setPaintColor(int color) {
        paintColor = color;
        // initPaints builds a new paint, so committed strokes keep their old colour while later
        // ones use the new one.
        initPaints();
    }

    /**
     * 设置画笔宽度
     *
     * @param width
     */
    public void setPaintWidth(int width) {
        // Non-positive widths fall back to 10, not to the default of 20.
        if (width <= 0) {
            width = 10;
        }
        paintWidth = width;
        initPaints();
    }

    public float animProgress;

    public void setStartAnim(boolean animStart) {
        // onDraw reads segmentMeasure, segmentPath and pathLength while animating is true, so they
        // need to be set before enabling it.
        animating = animStart;
        animIndex = 0;

    }

    /**
     * 按住移动
     */
    public final void smoothTo(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float preX = lastX;
        float preY = lastY;
        float dx = Math.abs(x - preX);
        float dy = Math.abs(y - preY);
        // A move under 3 px on both axes is dropped and lastX/lastY stay put, so the next event
        // measures from the older point.
        if (dx >= 3 || dy >= 3) { // 移动的最小距离为3
            // 使用二次贝塞尔曲线
            float cX = (x + preX) / 2;
            float cY = (y + preY) / 2;
            currentPath.quadTo(preX, preY, cX, cY);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * 初始化位图
     */
    public final void initBitmap() {
        // 创建一个和view相同宽高的Bitmap，用于保存view绘制的内容
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Each call replaces bitmap and canvas, so everything drawn before is gone and callers
        // replay strokes afterwards.
        canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor); // 设置背景
    }

    /**
     * 重绘
     */
    public final void redraw() {
        initBitmap(); // 初始化bitmap
        // Replays committed strokes in drawing order, each with the paint it had when drawn.
        for (DrawPath dp : drawPaths) {
            canvas.drawPath(dp.path, dp.paint);
        }
        invalidate();
    }

    public void setPathData(WordPathData pathData) {
        this.pathData = pathData;

        // Template values are fractions multiplied by viewWidth on both axes, keeping the glyph's
        // aspect ratio; e.g. (0.25, 0.5) on an 800 px wide view becomes (200, 400). viewWidth is 0
        // before onMeasure, which would put every point at the origin.
        if (pathData != null &&
                pathData.getDataList() != null
                && pathData.getDataList().size() > 0) {

            for (int i = 0; i < pathData.getDataList().size(); i++) {
                WordPathData.DataBean dataBean = pathData.getDataList().get(i);

                Path segmentPath = new Path();
                if (dataBean.getGraphics() != null && dataBean.getGraphics().size() > 0) {
                    for (int j = 0; j < dataBean.getGraphics().size(); j++) {
                        WordPathData.DataBean.GraphicsBean item = dataBean.getGraphics().get(j);
                        // Each graphics entry maps to one Path call by its type string; other
                        // types are ignored.
                        if ("MoveTo".equals(item.getType())) {
                            segmentPath.moveTo((float) (item.getX() * viewWidth), (float) (item.getY() * viewWidth));
                        } else if ("QuadraticCurveTo".equals(item.getType())) {
                            segmentPath.quadTo((float) (item.getCpx() * viewWidth), (float) (item.getCpy() * viewWidth),
                                    (float) (item.getX() * viewWidth), (float) (item.getY() * viewWidth));
                        } else if ("LineTo".equals(item.getType())) {
                            segmentPath.lineTo((float) (item.getX() * viewWidth), (float) (item.getY() * viewWidth));

                        }
                    }
                    templatePaths.add(segmentPath);
                }
            }
        }
        invalidate();
    }

    /**
     * 撤销
     */
    public void undo() {
        // No-op when nothing is committed; drawPaths is null until the first onSizeChanged.
        if (drawPaths != null && drawPaths.size() > 0) {
            // 将最后一条path放置到undone队列中
            DrawPath dp = drawPaths.get(drawPaths.size() - 1);
            undonePaths.add(dp);
            // 将最后一条path从path队列中移除
            drawPaths.remove(drawPaths.size() - 1);
            // 重绘
            redraw();
        }
    }

    /**
     * 开始绘制
     */
    public final void startStroke(MotionEvent event) {
        // Runs on ACTION_DOWN; pathData must already be set, as it is read here without a null
        // check.
        currentPath = new Path();
        float x = event.getX();
        float y = event.getY();
        lastX = x;
        lastY = y;

        if (matchedPaths.size() < pathData.getDataList().size()) {
            WordPathData.DataBean.GraphicsBean startPoint = pathData.getDataList().get(matchedPaths.size()).getGraphics().get(0);
            // E.g. template start (200,100) and touch (210,90) give offset (-10,10), which
            // buildTemplatePath subtracts to place the start at (210,90).
            offsetX = (float) (startPoint.getX() * viewWidth) - lastX;
            offsetY = (float) (startPoint.getY() * viewWidth) - lastY;
            // 按下点是否靠近当前笔画起点（结果未使用）
            boolean xNearer = startPoint.getX() * viewWidth <= x + 40
                    && startPoint.getX() * viewWidth >= x - 40;
            boolean yNearer = startPoint.getY() * viewWidth <= y + 40
                    && startPoint.getY() * viewWidth > y - 40;
            if (xNearer && yNearer) {

            }
        }

        currentPath.moveTo(x, y); // 移动到初始点
        // 创建绘制的path对象
        currentDrawPath = new DrawPath();
        currentDrawPath.path = currentPath;
        currentDrawPath.paint = paint;
    }

    /**
     * 清空画布
     */
    public void clear() {
        // Clears committed, undone and matched strokes, so tracing restarts at the first template
        // stroke; templatePaths stay, so the guides remain.
        if (drawPaths != null && drawPaths.size() > 0 ||
                matchedPaths != null && matchedPaths.size() > 0) {
            // 清空保存的绘制路径
            drawPaths.clear();
            matchedPaths.clear();
            undonePaths.clear();
            // 重新初始化bitmap
            redraw();
        }
    }

    public PathMeasure userPathMeasure = new PathMeasure();
    public PathMeasure templatePathMeasure = new PathMeasure();

    public List<Path> templatePaths = new ArrayList<>();

    /**
     * Accepted strokes in order; its size is the index of the next template stroke to trace.
     */
    public List<Path> matchedPaths = new ArrayList<>();
    public int animIndex = 0;

    /**
     * Rebuilds stroke data_index from the raw data shifted by offsetX/offsetY, so it starts where
     * the touch began while keeping its shape and scale.
     */
    public final Path buildTemplatePath(int data_index) {
        Path segmentPath = new Path();
        for (int i = 0; i < pathData.getDataList().get(data_index).getGraphics().size(); i++) {
            WordPathData.DataBean.GraphicsBean item = pathData.getDataList().get(data_index).getGraphics().get(i);
            if ("MoveTo".equals(item.getType())) {
                segmentPath.moveTo((float) (item.getX() * viewWidth) - offsetX, (float) (item.getY() * viewWidth) - offsetY);
            } else if ("QuadraticCurveTo".equals(item.getType())) {
                segmentPath.quadTo((float) (item.getCpx() * viewWidth) - offsetX, (float) (item.getCpy() * viewWidth) - offsetY,
                        (float) (item.getX() * viewWidth) - offsetX, (float) (item.getY() * viewWidth) - offsetY);
            } else if ("LineTo".equals(item.getType())) {
                segmentPath.lineTo((float) (item.getX() * viewWidth) - offsetX, (float) (item.getY() * viewWidth) - offsetY);
            }
            templatePaths.add(segmentPath);
        }
        return segmentPath;
    }

    public PathMeasure segmentMeasure;
    public Path segmentPath;
    public Paint animPaint;
    public Paint guidePaint;
    public String tag = "SignatureView";

    /**
     * Length of the path under segmentMeasure, used by onDraw to turn animProgress into distances.
     */
    public float pathLength;
    public boolean animating = false;

    // 动画进度回调：记录进度，一轮结束时更新笔画序号
    private final ValueAnimator.AnimatorUpdateListener animUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            animProgress = (Float) animator.getAnimatedValue();
            // The index changes only on a frame whose value is exactly 1.0: at the last template
            // index it moves one past it, at any other index it returns to 0.
            if (animProgress == 1.0F) {
                if (animIndex == templatePaths.size() - 1) {
                    animIndex++;
                } else {
                    animIndex = 0;
                }
            }
            invalidate();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 这句话的作用 告诉父view，我的单击事件我自行处理，不要朝我老爸那报，他管不了
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
