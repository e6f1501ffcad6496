/*
 * Looks up each view field of a SmartGuideActivity in a layout source and wires the back title to
 * the activity's onClick, then undoes all of that on unbind. bind does no work itself: the
 * InnerUnbinder constructor performs every lookup at once, so a missing or mistyped view fails
 * during bind. The returned Unbinder holds the activity and the back-title view until unbind nulls
 * every field and detaches the click listener. The bound fields are valid only between bind and
 * unbind, and a second unbind throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.MyImageView;

// Generated code from Butter Knife. Do not modify!
public class SmartGuideActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.SmartGuideActivity> implements ViewBinder<T> {
  /**
   * Binding happens inside the InnerUnbinder constructor, so the caller gets a ready Unbinder or
   * an exception for the first required view that cannot be found.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.SmartGuideActivity> implements Unbinder {
    protected T target;

    /**
     * Raw reference to the back-title view, kept separately so unbind can still remove its click
     * listener after target.mTitleLeft has been nulled.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from the source or the view is not of
      // the given class; the quoted field description is only used in that error message.
      target.imgBtSex = finder.findRequiredViewAsType(source, R.id.img_bt_sex, "field 'imgBtSex'", ImageButton.class);
      target.imgTip = finder.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageButton.class);
      target.top = finder.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
      target.imgBgA = finder.findRequiredViewAsType(source, R.id.img_bg_a, "field 'imgBgA'", MyImageView.class);
      target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
      target.neck = finder.findRequiredViewAsType(source, R.id.neck, "field 'neck'", ImageView.class);
      target.chest = finder.findRequiredViewAsType(source, R.id.chest, "field 'chest'", ImageView.class);
      target.rightShangzhi = finder.findRequiredViewAsType(source, R.id.right_shangzhi, "field 'rightShangzhi'", ImageView.class);
      target.waist = finder.findRequiredViewAsType(source, R.id.waist, "field 'waist'", ImageView.class);
      target.leftShangzhi = finder.findRequiredViewAsType(source, R.id.left_shangzhi, "field 'leftShangzhi'", ImageView.class);
      target.haunch = finder.findRequiredViewAsType(source, R.id.haunch, "field 'haunch'", ImageView.class);
      target.rightLeg = finder.findRequiredViewAsType(source, R.id.right_leg, "field 'rightLeg'", ImageView.class);
      target.leftLeg = finder.findRequiredViewAsType(source, R.id.left_leg, "field 'leftLeg'", ImageView.class);
      target.imgBgB = finder.findRequiredViewAsType(source, R.id.img_bg_b, "field 'imgBgB'", MyImageView.class);
      target.imgBg = finder.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", FrameLayout.class);
      target.imgBtChange = finder.findRequiredViewAsType(source, R.id.img_bt_change, "field 'imgBtChange'", ImageButton.class);
      target.mainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
      // The back title is looked up once and used twice: cast into the field and kept as a plain
      // View for attaching the listener.
      View view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener forwards to target.onClick but drops repeat taps that arrive too
      // close together, so a quick double tap does not call finish twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.yaobu = finder.findRequiredViewAsType(source, R.id.yaobu, "field 'yaobu'", ImageView.class);
      target.tunbu = finder.findRequiredViewAsType(source, R.id.tunbu, "field 'tunbu'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check turns a second unbind into an
      // IllegalStateException instead of a NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBtSex = null;
      target.imgTip = null;
      target.top = null;
      target.imgBgA = null;
      target.head = null;
      target.neck = null;
      target.chest = null;
      target.rightShangzhi = null;
      target.waist = null;
      target.leftShangzhi = null;
      target.haunch = null;
      target.rightLeg = null;
      target.leftLeg = null;
      target.imgBgB = null;
      target.imgBg = null;
      target.imgBtChange = null;
      target.mainContent = null;
      target.mTitleLeft = null;
      target.mTitle = null;
      target.yaobu = null;
      target.tunbu = null;

      // The listener is detached before the reference is dropped, so the anonymous listener stops
      // holding the activity through the view.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      // Clearing target last is what arms the already-cleared check above.
      this.target = null;
    }
  }
}
