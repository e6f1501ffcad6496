/*
 * Runs a Runnable on the view's next animation frame through View.postOnAnimation, an API 16 call.
 */
package com.torrivio.health.huashan.hxChat.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
class PostOnAnimationCompat
{
    public static void postOnAnimation(View view, Runnable runnable)
    {
        view.postOnAnimation(runnable);
    }
}
