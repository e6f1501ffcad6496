/*
 * Avatar cropping view: an ImageView fills the layout with center-crop scaling and a ClipFrame
 * overlay darkens everything outside a square frame. clip draws the image view into a bitmap the
 * size of the layout and cuts out the frame square. frameSize is shared by the overlay and by
 * clip, so the cut region matches the frame drawn on screen. The layout must already have a
 * nonzero size when clip runs, as Bitmap.createBitmap rejects zero dimensions.
 */
package com.torrivio.health.huashan.view.widget.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrivio.health.huashan.Utils.DensityUtil;

/**
 * 头像裁剪：图片铺满控件，中间的正方形框内的部分为裁剪结果
 */
public class ClipImageLayout extends RelativeLayout {
    private final ImageView imageView;
    /** 裁剪框与左右边的距离 */
    private final int horizontalPadding;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = DensityUtil.dip2px(context, 20);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new ClipFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageView(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** 裁剪框内的图片 */
    public Bitmap clip() {
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Only the image view is drawn, so the dark shade and the border never appear in the
        // result.
        imageView.draw(new Canvas(whole));
        int size = frameSize();
        // E.g. a 1080x1600 layout with 55px padding gives size min(970, 1600) = 970 and top (1600
        // - 970) / 2 = 315, so the crop is 970x970 at (55, 315).
        return Bitmap.createBitmap(whole, horizontalPadding, (getHeight() - size) / 2, size, size);
    }

    private int frameSize() {
        // The width less both paddings, capped by the height so the square fits in a wide, short
        // layout.
        return Math.min(getWidth() - 2 * horizontalPadding, getHeight());
    }

    /** 框外变暗，框线为白色 */
    private class ClipFrame extends View {
        private final Paint shade = new Paint();
        private final Paint border = new Paint();

        ClipFrame(Context context) {
            super(context);
            shade.setColor(0xAA000000);
            border.setColor(0xFFFFFFFF);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(DensityUtil.dip2px(context, 1));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Same geometry as clip, recomputed on every draw so it follows layout size changes.
            int size = frameSize();
            int top = (getHeight() - size) / 2;
            int right = horizontalPadding + size;
            // Four rectangles shade the areas above, below, left and right of the frame, leaving
            // the frame itself clear.
            canvas.drawRect(0, 0, getWidth(), top, shade);
            canvas.drawRect(0, top + size, getWidth(), getHeight(), shade);
            canvas.drawRect(0, top, horizontalPadding, top + size, shade);
            canvas.drawRect(right, top, getWidth(), top + size, shade);
            // STROKE style draws only the outline of the frame.
            canvas.drawRect(horizontalPadding, top, right, top + size, border);
        }
    }
}
