/*
 * Provides an EditText with a clear icon at its right end. The icon shows only while the field has
 * focus and contains text, and lifting a finger over it empties the field. init registers the view
 * as its own focus listener and text watcher, and those two callbacks keep the icon state current.
 * Outside code gets clear-click and focus events through the two listener interfaces. A static
 * helper builds a horizontal shake animation.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.torrivio.health.huashan.R;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener{
    private Drawable clearDrawable;  //尾部的删除图标

    private OnClearDrawableClickListener clearDrawableClickListener;

    private OnOverrideFocusChangeListener overrideFocusChangeListener;

    public ClearEditText(Context context){
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs){
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的尾部删除图片
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.common_search_close_icon);
        }
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set once
        // here to the intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),clearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 删除按钮的点击区域就是尾部的Drawable，
     * 只需判断“手指抬起”动作是否发生在这个位置即可
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is non-null only while the icon is visible, so taps in that area do
        // nothing when it is hidden.
        if(getCompoundDrawables()[2] != null){
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area spans the icon's width, measured left from the right padding.
                // Example: with width 600, paddingRight 20 and a 48-pixel icon, an x between 532
                // and 580 clears the field.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                //如果该事件发生在这个区域就清空内容
                if (touchable) {
                    if (clearDrawableClickListener != null){
                        clearDrawableClickListener.onClearClickListener();
                    }
                    // The listener runs before the text is cleared. Clearing triggers
                    // onTextChanged, which hides the icon, and the event still goes to super.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnClearDrawableClickListener(OnClearDrawableClickListener listener){
        this.clearDrawableClickListener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        //当EditText获取到焦点并且当前有内容的时候，我们显示清空图标
        //否则隐藏
        if (hasFocus) {
            // On gaining focus, the icon appears only if text is already present.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if(overrideFocusChangeListener != null){
            overrideFocusChangeListener.onFocusChangeListener(hasFocus);
        }
    }

    public void setOnOverrideFocusChangeListener(OnOverrideFocusChangeListener listener){
        this.overrideFocusChangeListener = listener;
    }

    /**
     * 这个是设置清空图片是图标状态，显示或者隐藏
     *
     * 参数：visible是状态
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // The left, top and bottom drawables are read back and passed through unchanged, so only
        // the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 输入中输入框中的值改变时
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires on every text change, including setText calls made while the field has no
        // focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 抖动动画
     */
    public void setShakeAnimation(){
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 抖动动画
     * @param counts 1秒钟内抖动多少次
     */
    public static Animation shakeAnimation(int counts){
        // The view moves between 0 and 10 pixels along x. CycleInterpolator(counts) maps time to a
        // sine, so the offset swings from -10 to +10 pixels. With counts 5 over 1000 ms, each
        // swing takes 200 ms.
        Animation translateAnimation = new TranslateAnimation(0,10,0,0);
        Interpolator interpolator = new CycleInterpolator(counts);
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public interface OnOverrideFocusChangeListener{
        public void onFocusChangeListener(boolean hasFocus);
    }

    public interface OnClearDrawableClickListener{
        public void onClearClickListener();
    }

}
