/*
 * Dialog built entirely in code: a vertical white panel holding a title, a content text that fills
 * the spare height, and a button shown only in single mode. Builder collects the settings and
 * build creates all views right away, so changing a Builder after build does not affect that
 * dialog. The window is sized as fractions of the screen, and show and dismiss pass straight to
 * the inner Dialog.
 */
package com.torrivio.health.huashan.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivio.health.huashan.Utils.DensityUtil;

/**
 * 提示对话框：标题、内容和一个按钮，宽高按屏幕比例
 */
public class NormalAlertDialog {
    private final Dialog dialog;

    private NormalAlertDialog(Builder builder) {
        Context context = builder.context;
        // 16dp of padding, used around the panel and above and below the content.
        int padding = DensityUtil.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xFFFFFFFF);

        TextView title = text(context, builder.titleText, builder.titleTextColor, 18);
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        title.setVisibility(builder.titleVisible ? View.VISIBLE : View.GONE);
        layout.addView(title);
        TextView content = text(context, builder.contentText, builder.contentTextColor, 15);
        content.setPadding(0, padding, 0, padding);
        // Zero height with weight 1 makes the content take all height left between the title and
        // the button.
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView button = text(context, builder.singleButtonText, builder.singleButtonTextColor, 16);
        button.setVisibility(builder.singleMode ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; clicking does not dismiss the
        // dialog, so the listener must call dismiss if that is wanted.
        button.setOnClickListener(builder.singleListener);
        layout.addView(button);

        dialog = new Dialog(context);
        // Must be requested before setContentView, as Android rejects window features once content
        // has been added.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Defaults 0.7 and 0.25 on a 1080x1920 screen give a 756x480 window; fractions are
        // truncated to whole pixels.
        dialog.getWindow().setLayout((int) (metrics.widthPixels * builder.width), (int) (metrics.heightPixels * builder.height));
    }

    private static TextView text(Context context, String text, int colorRes, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        // Colors are resource ids; 0 means unset and keeps the TextView's default color.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        /**
         * Fraction of the screen height, with width below as a fraction of the screen width.
         */
        private float height = 0.25f;
        private float width = 0.7f;
        private boolean titleVisible = true;
        private String titleText;
        private int titleTextColor;
        private String contentText;
        private int contentTextColor;
        private boolean singleMode;
        private String singleButtonText;
        private int singleButtonTextColor;
        private boolean canceledOnTouchOutside = true;
        private View.OnClickListener singleListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** 屏幕高乘以该比率 */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /** 屏幕宽乘以该比率 */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextColor(int colorRes) {
            contentTextColor = colorRes;
            return this;
        }

        /** 单按钮模式 */
        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setSingleButtonText(String text) {
            singleButtonText = text;
            return this;
        }

        public Builder setSingleButtonTextColor(int colorRes) {
            singleButtonTextColor = colorRes;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setSingleListener(View.OnClickListener listener) {
            singleListener = listener;
            return this;
        }

        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
