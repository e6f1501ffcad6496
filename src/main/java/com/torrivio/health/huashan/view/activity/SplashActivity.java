/*
 * Runs a full-screen introduction of three pages. It inflates one page for each entry in
 * guiderImages, hands the list to a ViewPager adapter, and on every page change updates three
 * indicator dots and shows an entry button only on the last page. That button opens the login
 * screen and closes this one. The page count, the dot indices and the button check all derive from
 * guiderImages.length, while exactly three dot views are bound.
 */
package com.torrivio.health.huashan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePagerAdapter;

import java.util.ArrayList;

public class SplashActivity extends Activity {
    @BindView(R.id.vp_guider)
    ViewPager mGuider;
    @BindView(R.id.iv_carousel_1)
    ImageView mCarousel1;
    @BindView(R.id.iv_carousel_2)
    ImageView mCarousel2;
    @BindView(R.id.iv_carousel_3)
    ImageView mCarousel3;

    /**
     * One background drawable per page, in page order; its length sets the number of pages.
     */
    private int[] guiderImages={R.drawable.splash_guider_1,R.drawable.splash_guider_2,R.drawable.splash_guider_3};
    private ImageView guiderImage;
    /**
     * After initGuiders it refers to the entry button on the last page, the only one that
     * onPageSelected shows or hides.
     */
    private TextView experienceButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏和状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initGuiders();
    }

    private void initGuiders(){
        final ArrayList<View> views=new ArrayList<>();
        LayoutInflater inflater=LayoutInflater.from(this);

        for(int i=0;i<guiderImages.length;i++){
            View view=inflater.inflate(R.layout.activity_splash_item,null);
            // Both fields are overwritten on every pass, so after the loop they refer to the views
            // of the last page; onPageSelected depends on that for experienceButton.
            guiderImage=(ImageView) view.findViewById(R.id.iv_splash_guider);
            guiderImage.setBackgroundResource(guiderImages[i]);
            experienceButton=(TextView) view.findViewById(R.id.tv_experience_immediately);
            views.add(view);
        }

        // createView returns the page that was already inflated for that position, so each page
        // view is built once and reused.
        BasePagerAdapter<View> adapter=new BasePagerAdapter<View>(views) {
            @Override
            public View createView(int position) {
                return views.get(position);
            }
        };
        mGuider.setAdapter(adapter);

        mGuider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so only page 2 shows the button; every
                // other page hides it.
                if(position==guiderImages.length-1){
                    experienceButton.setVisibility(View.VISIBLE);
                    // A new listener is set every time the last page is selected, and it replaces
                    // the previous one.
                    experienceButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(SplashActivity.this, UserLoginActivity.class));
                            // Finishing here means going back from the login screen does not
                            // return to the introduction.
                            finish();
                        }
                    });

                }else {
                    experienceButton.setVisibility(View.GONE);
                }
                // With three images the target indices are 0, 1 and 2, so exactly one dot is
                // marked current; for example, page 1 marks only mCarousel2. With four images the
                // indices would become 1, 2 and 3, and page 0 would mark no dot.
                mCarousel1.setBackgroundResource(position==(guiderImages.length-3)?R.drawable.splash_carousel_current:
                        R.drawable.splash_carousel_normal);
                mCarousel2.setBackgroundResource(position==(guiderImages.length-2)?R.drawable.splash_carousel_current:
                        R.drawable.splash_carousel_normal);
                mCarousel3.setBackgroundResource(position==(guiderImages.length-1)?R.drawable.splash_carousel_current:
                        R.drawable.splash_carousel_normal);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
