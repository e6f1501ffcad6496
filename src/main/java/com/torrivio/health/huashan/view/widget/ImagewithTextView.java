/*
 * Shows an image over a line of text as one reusable widget. Every constructor runs initView,
 * which inflates the layout into this FrameLayout and caches the image and text children. The
 * public setters then forward to those children.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.health.huashan.R;

/**
 * 自定义图+文的view
 */

public class ImagewithTextView extends FrameLayout{

    private ImageView imageView=null;
    private TextView textView=null;
    private Context context;
    public ImagewithTextView(Context context) {
        super(context);
        initView(context);
    }

    public ImagewithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImagewithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as parent and attachToRoot true makes the layout's contents children of
     * this widget. The two findViewById calls look only inside that inflated tree.
     */
    private void initView(Context context) {
        LayoutInflater inflater= LayoutInflater.from(context);
        inflater.inflate(R.layout.myimg_layout,this,true);
        this.context = context;
        imageView = (ImageView) findViewById(R.id.img);
        textView = (TextView) findViewById(R.id.text);
    }

    public void setImageResource(int resouceid) {
        imageView.setImageResource(resouceid);
    }

    public void setText(String s) {
        textView.setText(s);
    }

    public void setTextSize(float v) {
        textView.setTextSize(v);
    }
}
