/*
 * Feeds a ViewPager an endless-looking strip of images. getCount reports Integer.MAX_VALUE, and
 * instantiateItem maps each page position onto imageResIds by remainder and creates a new
 * full-size ImageView for it. destroyItem removes that same view, which isViewFromObject matches
 * by identity.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;

public class HomeContentPagerFragment extends PagerAdapter{
    private Context context;
    private ArrayList<Integer> imageResIds;

    public HomeContentPagerFragment(Context context,ArrayList<Integer> imageResIds) {
        this.context=context;
        this.imageResIds=imageResIds;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        // With an empty list the ImageView is still added, just with no image.
        if (imageResIds.size()!=0){
            // The remainder wraps positions onto the list; with three images, position 7 gives 7 %
            // 3 = 1.
            int pos = position % imageResIds.size();
            // pos 是负数时候的处理
            if (pos < 0){
                // Java's % keeps the dividend's sign, so with three images -1 % 3 is -1, and
                // adding 3 gives 2.
                pos += imageResIds.size();
            }

            if(imageResIds.size() != 0)
                image.setImageResource(imageResIds.get(pos));

            ViewParent vp = image.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(image);
            }
        }
        container.addView(image);

        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
