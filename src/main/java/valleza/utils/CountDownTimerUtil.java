/*
 * Abstract countdown that calls onTick at fixed intervals and onFinish at a deadline, driven by
 * messages on a single Handler. start fixes the deadline from the elapsed-realtime clock and posts
 * the first message. Each handled message works out the time left and then ticks, waits for the
 * remainder or finishes. cancel removes pending messages and sets a flag so a running tick does
 * not post the next one. The handler and the synchronized start share the deadline under the
 * object's lock.
 */
package valleza.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimerUtil {
    private final long millisInFuture; //总时长

    private final long countDownInterval;//间隔时间

    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not move the deadline.
     */
    private long deadlineMillis;  //截止时间

    private boolean cancelled = false;

    public CountDownTimerUtil(long millisInfuture, long countDownInterval){
        this.millisInFuture = millisInfuture;
        this.countDownInterval = countDownInterval;
    }
    public final void cancel(){
        // removeMessages drops a queued tick; the flag stops a tick already inside handleMessage
        // from posting another.
        timerHandler.removeMessages(MSG);
        cancelled=true;
    }
    public final synchronized CountDownTimerUtil start(){
        // A zero or negative duration calls onFinish at once, on the caller's thread, and posts
        // nothing.
        if (millisInFuture <= 0){
            onFinish();
        }else{
            deadlineMillis = SystemClock.elapsedRealtime()+millisInFuture;
            // The first message is sent at once, so the first onTick gets almost the full
            // duration.
            timerHandler.sendMessage(timerHandler.obtainMessage(MSG));
            cancelled = false;
        }
        return this;
    }

    private static final int MSG = 1;
    //计时器执行消息
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized(CountDownTimerUtil.this){
                final long millisLeft = deadlineMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0){
                    onFinish();
                }else if( millisLeft < countDownInterval ){
                    //not enough time for another interval, repost at the finish
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                }else{
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    //repost at fixed interval
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    //handle slow
                    while (delay < 0){
                        delay += countDownInterval;
                    }
                    if(!cancelled){
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
    

    public abstract void onTick(long millisUntilFinished);
    public abstract void onFinish();
}
