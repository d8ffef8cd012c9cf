/*
 * Draws an animated square scan area: corner brackets, an optional grid and a gradient band that
 * sweeps downward. onLayout sizes the square, builds the corner path once and starts the animator
 * once, and onDraw lazily builds the grid path and gradient shaders for the chosen style. Each
 * frame the animator shifts one shared gradientMatrix and redraws, so the grid and fill bands move
 * together. Paths and shaders are built only once, so colour, count and ratio setters take effect
 * only if called before they exist. Paint colour and stroke widths apply on the next draw.
 */
package com.vellevan.store.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.vellevan.store.R;

/**
 * 扫描页面扫描区域的View
 *
 */
public class ScanView extends View {
    /*
     * 扫描线的样式 以下3种
     * */
    /**
     * 只显示网格线（其他未知的值也按此样式绘制）
     */
    public final static int STYLE_NONE = 0;
    /**
     * 只显示渐变填充
     */
    public final static int STYLE_FILL = 1;
    /**
     * 同时显示网格线和渐变填充
     */
    public final static int STYLE_GRID = 2;


    /**
     * Grid lines, built on the first draw from bounds and gridCount and kept afterwards.
     */
    private Path gridPath;
    private Paint gridPaint;
    //填充提前画好shader,免得onDraw再画
    private Paint fillPaint;
    // 边框颜色
    private int cornerColor = Color.WHITE;
    //边框线宽
    private float cornerStrokeWidth = 8;
    //四边转角
    private Path cornerPath;
    private Paint cornerPaint;
    //网格线宽
    private float gridStrokeWidth = 2;
    //扫描区域网格数量
    private int gridCount = 40;
    /**
     * Colour of the moving band in both gradients; it is read only when a shader is created.
     */
    private int scanColor;
    //渐变shader
    private LinearGradient fillGradient;
    //网格渐变shader
    private LinearGradient gridGradient;

    /**
     * Created at the first layout, cancelled on detach and started again on attach.
     */
    private ValueAnimator scanAnimator;
    //扫描区域
    private Rect bounds;
    //扫描区域四边角的长度占扫描区域宽度的比
    private float cornerRatio = 0.06f;
    //扫描区域四边角的长度
    private float cornerLength = 50;
    //扫描线速度 时间越长越慢
    private int scanDuration = 1800;
    //扫描线样式，默认同时显示网格线和渐变填充
    private int scanStyle = STYLE_GRID;
    /**
     * Local matrix shared by both gradients; translating it moves the bright band up or down.
     */
    private Matrix gradientMatrix;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //初始化网络格画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Default band colour; setScancolor can replace it only before the shaders are created.
        scanColor = getResources().getColor(R.color.colorPrimary);



        //初始化四边画笔
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStrokeWidth(cornerStrokeWidth);
        cornerPaint.setStyle(Paint.Style.STROKE);

        gradientMatrix = new Matrix();
        // An initial 30 px downward shift, used until the animator's first update replaces it.
        gradientMatrix.setTranslate(0, 30);
    }

    /**
     * 初始化转角的Path
     */
    private void buildCornerPath() {
        if (cornerPath == null) {
            // The corner length follows the square's side: a side of 675 with ratio 0.06 gives
            // 40.5 px.
            cornerLength = bounds.width() * cornerRatio;
            cornerPath = new Path();
            // Each corner is one moveTo and two lineTo calls, an L shape drawn from one edge
            // through the corner to the other, going clockwise from the top-left.
            cornerPath.moveTo(bounds.left, bounds.top + cornerLength);
            cornerPath.lineTo(bounds.left, bounds.top);
            cornerPath.lineTo(bounds.left + cornerLength, bounds.top);
            cornerPath.moveTo(bounds.right - cornerLength, bounds.top);
            cornerPath.lineTo(bounds.right, bounds.top);
            cornerPath.lineTo(bounds.right, bounds.top + cornerLength);
            cornerPath.moveTo(bounds.right, bounds.bottom - cornerLength);
            cornerPath.lineTo(bounds.right, bounds.bottom);
            cornerPath.lineTo(bounds.right - cornerLength, bounds.bottom);
            cornerPath.moveTo(bounds.left + cornerLength, bounds.bottom);
            cornerPath.lineTo(bounds.left, bounds.bottom);
            cornerPath.lineTo(bounds.left, bounds.bottom - cornerLength);
        }
        //启动扫描动画
        if (scanAnimator == null) {
            // Animates over the square's height, so the band travels one full side per cycle.
            startScanAnimation(bounds.height());
        }
    }

    /**
     * 初始化网格的Path
     */
    private void buildGridPath() {
        if (gridPath == null) {
            gridPath = new Path();
            // gridCount cells need gridCount + 1 lines in each direction; a side of 675 with a
            // count of 40 gives a spacing of 16.875 px.
            float deltaWidth = bounds.width() / (gridCount + 0.0f);
            float deltaHeight = bounds.height() / (gridCount + 0.0f);
            for (int i = 0; i <= gridCount; i++) {
                gridPath.moveTo(bounds.left + deltaWidth * i, bounds.top);
                gridPath.lineTo(bounds.left + deltaWidth * i, bounds.bottom);
            }
            for (int i = 0; i <= gridCount; i++) {
                gridPath.moveTo(bounds.left, bounds.top + deltaHeight * i);
                gridPath.lineTo(bounds.right, bounds.top + deltaHeight * i);
            }
        }
        // The stops are transparent up to 50%, the scan colour at 99% and transparent at 100%, so
        // the lines fade in over the lower half and peak just above the gradient's end. That end
        // lies 1% of the height below bounds.bottom.
        if (gridGradient == null) {
            //提前设置好网格的shader
            gridGradient =
                    new LinearGradient(
                            0,
                            bounds.top,
                            0,
                            bounds.bottom + (bounds.height() * 0.01f),
                            new int[]{Color.TRANSPARENT, Color.TRANSPARENT, scanColor, Color.TRANSPARENT},
                            new float[]{0, 0.5f, 0.99f, 1.0f},
                            Shader.TileMode.CLAMP);
            // Attaching the shared matrix lets the animator move this shader without rebuilding
            // it.
            gridGradient.setLocalMatrix(gradientMatrix);
            gridPaint.setShader(gridGradient);
        }
    }

    /**
     * 创建填充渐变效果
     */
    private void buildFillShader() {
        // Same geometry as the grid gradient, but transparent until 85%, which gives a narrower
        // filled band.
        if (fillGradient == null) {
            fillGradient =
                    new LinearGradient(
                            0,
                            bounds.top,
                            0,
                            bounds.bottom + (bounds.height() * 0.01f),
                            new int[]{Color.TRANSPARENT, Color.TRANSPARENT, scanColor, Color.TRANSPARENT},
                            new float[]{0, 0.85f, 0.99f, 1.0f},
                            Shader.TileMode.CLAMP);
            fillGradient.setLocalMatrix(gradientMatrix);
            fillPaint.setShader(fillGradient);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the repeat that onDetachedFromWindow cancelled.
        if (scanAnimator != null && !scanAnimator.isStarted()) {
            scanAnimator.start();
        }
    }

    /* （非 Javadoc）
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        // cancel() also clears isStarted, which is what lets onAttachedToWindow start the animator
        // again from its start value.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /* （非 Javadoc）
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until onLayout has set bounds and built the corner path.
        if (null != bounds) {
            if (cornerPath != null) {

                canvas.drawPath(cornerPath, cornerPaint);
                // In STYLE_GRID the fill is drawn after the grid, so it lies over the grid lines
                // it overlaps.
                switch (scanStyle) {
                    case STYLE_NONE:
                    default:
                        buildGridPath();
                        canvas.drawPath(gridPath, gridPaint);
                        break;
                    case STYLE_FILL:
                        buildFillShader();
                        canvas.drawRect(bounds, fillPaint);
                        break;
                    case STYLE_GRID:
                        buildGridPath();
                        buildFillShader();
                        canvas.drawPath(gridPath, gridPaint);
                        canvas.drawRect(bounds, fillPaint);
                        break;

                }

            }
        }
    }

    /* （非 Javadoc）
     * @see android.view.View#onLayout(boolean, int, int, int, int)
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The square's side is 62.5% of the smaller dimension. Example: 1080 x 1920 gives 1200 and
        // 675, so the side is 675, left is (1080-675)/2 = 202 and top is (1920-675)/2 = 622.
        int widthSize = (int) (height * 0.625f);
        int heightSize = (int) (width * 0.625f);
        if (widthSize > heightSize) {
            widthSize = heightSize;
        }
        int l = (width - widthSize) / 2;
        int t = (height - widthSize) / 2;
        // bounds is recomputed on every layout, but the paths and shaders built from it are not
        // rebuilt.
        bounds = new Rect(l, t, l + widthSize, t + widthSize);
        buildCornerPath();
    }

    /* （非 Javadoc）
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置扫描动画的时长
     */
    public void setScanAnimatorDuration(int scanAnimatorDuration) {
        // Read only when the animator is created, at the first layout.
        this.scanDuration = scanAnimatorDuration;
    }

    /**
     * 设置扫描线的风格
     */
    public void setScanStyle(int scanStyle) {
        // Read on every draw. The animator's updates wait for gridGradient, which only the
        // grid-drawing styles create.
        this.scanStyle = scanStyle;
    }

    /**
     * 设置扫描线的颜色(网格线颜色)
     */
    public void setScancolor(int scancolor) {
        // Used only when the gradients are first built.
        this.scanColor = scancolor;
    }

    /**
     * 开始扫描动画
     */
    public void startScanAnimation(final int max) {
        scanAnimator = new ValueAnimator();
        scanAnimator.setDuration(scanDuration);
        // Runs from -max to 0: the matrix starts by shifting the gradient up one full side and
        // ends at rest, so the band travels from the top edge to just above the bottom.
        scanAnimator.setFloatValues(-max, 0);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Decelerating interpolation makes the band slow down as it nears the bottom.
        scanAnimator.setInterpolator(new DecelerateInterpolator());
        // Combined with RESTART, each cycle jumps back to -max, and Integer.MAX_VALUE repeats keep
        // it cycling indefinitely.
        scanAnimator.setRepeatCount(Integer.MAX_VALUE);
        scanAnimator.addUpdateListener(
                animation -> {
                    // Until buildGridPath has created gridGradient, updates return here without
                    // invalidating.
                    if (gradientMatrix == null || gridGradient == null) {
                        return;
                    }
                    float value = (Float) animation.getAnimatedValue();
                    gradientMatrix.setTranslate(0, value);
                    gridGradient.setLocalMatrix(gradientMatrix);
                    if (fillGradient != null) {
                        fillGradient.setLocalMatrix(gradientMatrix);
                    }
                    // Moving a shader does not redraw by itself, so invalidate triggers onDraw
                    // with the new offset.
                    invalidate();
                });
        scanAnimator.start();
    }


    /**
     * 设置边框样式
     *
     * @param color        边框颜色
     * @param strokeWidth  边框宽度
     * @param cornerRatio  四边角的长度占扫描区域宽度的比
     */
    public void setCornerStyle(int color, int strokeWidth, float cornerRatio) {
        this.cornerColor = color;
        this.cornerStrokeWidth = strokeWidth;
        cornerPaint.setColor(color);
        cornerPaint.setStrokeWidth(strokeWidth);
        // The new ratio takes effect only if the corner path has not been built yet.
        this.cornerRatio = cornerRatio;
    }

    /**
     * 设置网格线样式
     *
     * @param gridStrokeWidth 网格线宽
     * @param gridCount       网格数量
     */
    public void setGridStyle(float gridStrokeWidth, int gridCount) {
        this.gridStrokeWidth = gridStrokeWidth;
        gridPaint.setStrokeWidth(gridStrokeWidth);
        // The new count takes effect only if the grid path has not been built yet; the stroke
        // width applies on the next draw.
        this.gridCount = gridCount;
    }


}
