/*
 * Shows a screen where only the back control is visible. After binding, the title and right title
 * views are made invisible, and tapping the left title view finishes the activity.
 */
package com.torrivio.health.huashan.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;

public class BlankActivity extends Activity{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_title_right)
    TextView mTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle(){
        // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout, so the back control
        // stays in its usual place.
        mTitle.setVisibility(View.INVISIBLE);
        mTitleRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
        }
    }

}
