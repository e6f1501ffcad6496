/*
 * Works out which body area a touch on a body picture falls in, and logs the result. On each
 * touch, updateRegionBounds first rescales fixed dip offsets to the view's current size.
 * isTransparent then maps the point into the bitmap and checks the pixel alpha. For opaque points,
 * regionAt sorts the point into bands using the scaled bounds. The touch itself is still handled
 * by ImageView.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.torrivio.health.huashan.Utils.DensityUtil;

public class MyImageView extends ImageView {

    /**
     * These boundaries are view pixel coordinates, padding included, and are filled in by
     * updateRegionBounds.
     */
    private int headY;//头的y坐标
    private int neckY;//颈的y坐标
    private int handX1;//手的x左坐标
    private int handX2;//手的x右坐标
    private int chestY;//胸的y坐标
    private int waistY;//腰的y坐标
    private int groinY;//下腹的y坐标

    /**
     * Boundary positions in dip, measured on the drawable at its intrinsic size. They are rescaled
     * to the view before use.
     */
    private final int headDip=70;
    private final int neckDip = 75;
    private final int handDip = 67;
    private final int hand2Dip = 131;
    private final int chestDip= 126;
    private final int waistDip = 217;
    private final int groinDip = 267;


    /**
     * Cached view size from the last rescale. Its height starts at 0, so the first touch on a
     * laid-out view always triggers a rescale.
     */
    private int bodyImageHeight = 0;
    private int bodyImageWidth = 0;

    private DisplayMetrics displayMetrics;

    public MyImageView(Context context) {
        super(context);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    private void updateRegionBounds() {
        // Only a change in view height triggers a rescale. A change in width alone leaves the old
        // hand bounds in place.
        if (bodyImageHeight != this.getHeight()) {
            this.bodyImageHeight = this.getHeight();
            this.bodyImageWidth = this.getWidth();
            int imageIntrinsicHeight = getDrawable().getIntrinsicHeight();
            int imageIntrinsicWidht = getDrawable().getIntrinsicWidth();
            Log.e("regionDebug", "bodyImageViewHeight is " + bodyImageHeight);
            Log.e("regionDebug", "bodyImageViewWidth is " + bodyImageWidth);
            Log.e("regionDebug", "imageIntrinsicHeight is " + imageIntrinsicHeight);
            Log.e("regionDebug", "imageIntrinsicWidht is " + imageIntrinsicWidht);
            // Each boundary is its dip value from DensityUtil.dip2px, scaled by view size over
            // intrinsic size, then shifted by padding. For example, with dip2px giving 140, a view
            // height of 800 and an intrinsic height of 400, the result is 140*800/400 = 280 plus
            // paddingTop.
            headY = DensityUtil.dip2px(getContext(), headDip) * bodyImageHeight / imageIntrinsicHeight + this.getPaddingTop();
            neckY = DensityUtil.dip2px(getContext(), neckDip) * bodyImageHeight / imageIntrinsicHeight + this.getPaddingTop();
            handX1 = DensityUtil.dip2px(getContext(), handDip) * bodyImageWidth / imageIntrinsicWidht + this.getPaddingLeft();
            handX2 = DensityUtil.dip2px(getContext(), hand2Dip) * bodyImageWidth / imageIntrinsicWidht + this.getPaddingLeft();
            chestY = DensityUtil.dip2px(getContext(), chestDip) * bodyImageHeight / imageIntrinsicHeight + this.getPaddingTop();
            waistY = DensityUtil.dip2px(getContext(), waistDip) * bodyImageHeight / imageIntrinsicHeight + this.getPaddingTop();
            groinY = DensityUtil.dip2px(getContext(), groinDip) * bodyImageHeight / imageIntrinsicHeight + this.getPaddingTop();
            Log.e("regionDebug", "mHeadY is " + headY);
            Log.e("regionDebug", "mNeckY is " + neckY);
            Log.e("regionDebug", "mHandX1 is " + handX1);
            Log.e("regionDebug", "mHandX2 is " + handX2);
            Log.e("regionDebug", "mChestY is " + chestY);
            Log.e("regionDebug", "mWaistY is " + waistY);
            Log.e("regionDebug", "mEngenderY is " + groinY);
        }
    }

    /**
     * Maps a view point into the bitmap by removing padding and scaling by intrinsic size over
     * view size. The drawable must be a BitmapDrawable, or the cast throws. A mapped point that
     * falls outside the bitmap, e.g. a touch inside the padding giving a negative value, counts as
     * transparent.
     */
    private boolean isTransparent(int x, int y) {
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int imageHeight = this.getHeight();
        int imageWidth = this.getWidth();
        Drawable mDrawable = this.getDrawable();
        BitmapDrawable bd = (BitmapDrawable) mDrawable;
        Bitmap mBitmap = bd.getBitmap();
        int bitmapIntrinsicHeight = mDrawable.getIntrinsicHeight();
        int bitmapIntrinsicWidth = mDrawable.getIntrinsicWidth();
        // For example, with paddingLeft 10, x 110, an intrinsic width of 400 and a view width of
        // 800, (110-10)*400/800 gives bitmap column 50.
        int locationInBitmapX = (x - paddingLeft) * bitmapIntrinsicWidth / imageWidth;
        int locationInBitmapY = (y - paddingTop) * bitmapIntrinsicHeight / imageHeight;
        if (locationInBitmapX < 0 || locationInBitmapY < 0
                || locationInBitmapX >= mBitmap.getWidth() || locationInBitmapY >= mBitmap.getHeight()) {
            return true;
        }
        int pixel = mBitmap.getPixel(locationInBitmapX, locationInBitmapY);

        /*************************************************************
         *以下为测试代码
         *************************************************************/
        Log.e("touchDebug", "x is " + x);
        Log.e("touchDebug", "y is " + y);
        Log.e("touchDebug", "imageHeight is " + imageHeight);
        Log.e("touchDebug", "imageWidth is " + imageWidth);
        Log.e("touchDebug", "intrinsicHeight is " + bitmapIntrinsicHeight);
        Log.e("touchDebug", "intrinsicWidth is " + bitmapIntrinsicWidth);
        Log.e("touchDebug", "locationInBitmapX is " + locationInBitmapX);
        Log.e("touchDebug", "locationInBitmapY is " + locationInBitmapY);
        Log.e("touchDebug", "actualBitmapX is " + locationInBitmapX / displayMetrics.density);
        Log.e("touchDebug", "actualBitmapY is " + locationInBitmapY / displayMetrics.density);
        Log.e("touchDebug", "pixel is " + pixel);
        return (pixel == Color.TRANSPARENT);
    }

    /**
     * 根据触摸坐标返回所在的身体区域
     */
    private BodyRegion regionAt(int x, int y) {
        // The hand test comes first, so a point left of handX1 or right of handX2 counts as hand
        // even at head height. Otherwise the first y band the point falls below wins. For example,
        // a y between chestY and waistY returns REGION_WAIST.
        if (x < handX1 || x > handX2) {
            return BodyRegion.REGION_HAND;
        }
        if (y < headY) {
            return BodyRegion.REGION_HEAD;
        } else if (y < neckY) {
            return BodyRegion.REGION_NECK;
        } else if (y < chestY) {
            return BodyRegion.REGION_CHEST;
        } else if (y < waistY) {
            return BodyRegion.REGION_WAIST;
        } else if (y < groinY) {
            return BodyRegion.REGION_HAUNCH;
        } else {
            return BodyRegion.REGION_LEG;
        }
    }

    private enum BodyRegion {
        REGION_HEAD, REGION_NECK, REGION_HAND, REGION_CHEST, REGION_WAIST, REGION_HAUNCH, REGION_LEG
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Bounds must be refreshed before regionAt reads them, or a resized view would be sorted
        // with stale bounds.
        updateRegionBounds();
        if (isTransparent(x, y)) {
            Log.e("touchDebug", "the point is in transparent area now");
        } else {
            Log.e("touchDebug", "the position is " + this.regionAt(x, y));
        }
        // Returning the superclass result leaves normal touch handling unchanged, so the region
        // lookup here only logs.
        return super.onTouchEvent(event);
    }
}
