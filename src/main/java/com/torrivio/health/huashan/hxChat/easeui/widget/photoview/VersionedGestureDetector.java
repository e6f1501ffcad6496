/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on an OnGestureListener,
 * picking an implementation by platform level. create builds the detector and assigns the
 * listener, and the view then feeds each MotionEvent to onTouchEvent. Each subclass adds a layer
 * before calling up: FroyoDetector passes the event to a ScaleGestureDetector, EclairDetector
 * tracks the active pointer, and CupcakeDetector turns that pointer's movement into drags and
 * flings. Drag state, the last position and the VelocityTracker persist across calls on one
 * instance.
 */
package com.torrivio.health.huashan.hxChat.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

abstract class VersionedGestureDetector {

    /**
     * Assigned by create only after the constructor returns, and read by every callback at event
     * time, so a detector built any other way has it null.
     */
    OnGestureListener listener;

    /**
     * Chosen by SDK_INT: below 5 (ECLAIR) gets single-touch CupcakeDetector, 5 to 7 gets
     * EclairDetector, and 8 (FROYO) and above gets FroyoDetector with pinch scaling.
     */
    public static VersionedGestureDetector create(Context context, OnGestureListener listener) {
        final int sdkVersion = Build.VERSION.SDK_INT;
        VersionedGestureDetector detector;
        if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
            detector = new CupcakeDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO) {
            detector = new EclairDetector(context);
        } else {
            detector = new FroyoDetector(context);
        }
        detector.listener = listener;
        return detector;
    }

    public abstract boolean onTouchEvent(MotionEvent ev);

    /**
     * The Cupcake and Eclair detectors always report false; only FroyoDetector asks its scale
     * detector.
     */
    public abstract boolean isScaleInProgress();

    private static class CupcakeDetector extends VersionedGestureDetector {

        final float minFlingVelocity;
        final float touchSlop;
        /**
         * Holds the last reported drag point. Until dragging starts it stays at the down point, so
         * the slop test measures total travel.
         */
        float lastX;
        float lastY;
        private VelocityTracker velocityTracker;
        private boolean isDragging;

        public CupcakeDetector(Context context) {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();
        }

        /**
         * EclairDetector overrides this to read the active pointer instead of the primary one.
         */
        float getEventX(MotionEvent ev) {
            return ev.getX();
        }

        float getEventY(MotionEvent ev) {
            return ev.getY();
        }

        @Override
        public boolean isScaleInProgress() {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float newX, newY;
            // Switches on the unmasked action, so secondary-pointer down and up events match no
            // case here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture gets a new tracker, seeded with the down event.
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    lastX = getEventX(event);
                    lastY = getEventY(event);
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    newX = getEventX(event);
                    newY = getEventY(event);
                    float dx = newX - lastX, dy = newY - lastY;

                    if (!isDragging) {
                        // Once the distance from the down point reaches touchSlop, the gesture
                        // stays a drag until the next DOWN. For example, with slop 8 a move of dx
                        // 6, dy 6 gives 8.49, so dragging starts and onDrag(6, 6) fires at once.
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }
                    if (isDragging) {
                        listener.onDrag(dx, dy);
                        // Moving the anchor only after a reported drag makes each later dx, dy the
                        // step since the previous callback.
                        lastX = newX;
                        lastY = newY;

                        // Movement is recorded only while dragging, so the fling velocity ignores
                        // motion inside the slop.
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                    break;
                // A cancel drops the tracker without a fling. isDragging stays set until the next
                // DOWN resets it.
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        if (velocityTracker != null) {
                            lastX = getEventX(event);
                            lastY = getEventY(event);

                            // Compute velocity in pixels per second
                            velocityTracker.addMovement(event);
                            velocityTracker.computeCurrentVelocity(1000);

                            final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                            // If the velocity is greater than minVelocity, perform a fling
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                                // Passes the release point and the negated velocity. For example,
                                // vX -1200 and vY 300 with a minimum of 150 give onFling(x, y,
                                // 1200, -300).
                                listener.onFling(lastX, lastY, -vX, -vY);
                            }
                        }
                    }

                    // Recycle Velocity Tracker
                    if (velocityTracker != null) {
                        // Recycled on every UP, whether or not a fling fired. Later MOVE events
                        // skip tracking until a DOWN obtains a new tracker.
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }

            // Returns true whatever the action.
            return true;
        }
    }

    @TargetApi(5)
    private static class EclairDetector extends CupcakeDetector {

        private static final int INVALID_POINTER_ID = -1;
        /**
         * Pointer id that drives drags, or -1 between gestures.
         */
        private int activePointerId = INVALID_POINTER_ID;
        /**
         * Recomputed on each event before the base class reads coordinates.
         */
        private int activePointerIndex = 0;

        public EclairDetector(Context context) {
            super(context);
        }

        @Override
        float getEventX(MotionEvent ev) {
            // If the indexed call throws, for instance on the -1 that findPointerIndex gives for
            // an unknown id, the primary pointer's X is used instead.
            try {
                return ev.getX(activePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        @Override
        float getEventY(MotionEvent ev) {
            try {
                return ev.getY(activePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Masks off the pointer index, so ACTION_POINTER_UP matches whichever finger lifted.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activePointerId = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(newPointerIndex);
                        lastX = ev.getX(newPointerIndex);
                        lastY = ev.getY(newPointerIndex);
                    }
                    break;
            }

            // Runs before the base class so that getEventX and getEventY use this event's index.
            // After UP or CANCEL it falls back to pointer id 0.
            activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
            return super.onTouchEvent(ev);
        }
    }

    @TargetApi(8)
    private static class FroyoDetector extends EclairDetector {

        private final ScaleGestureDetector detector;
        /**
         * Returning true from onScaleBegin lets the gesture continue. Each onScale forwards the
         * factor relative to the previous scale event (1.05 means 5% larger) and the focal point.
         */
        private final OnScaleGestureListener scaleListener = new OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        public FroyoDetector(Context context) {
            super(context);

            detector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isScaleInProgress() {
            return detector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scale detector sees every event first and drag handling still runs, so one event
            // can yield both onScale and onDrag.
            detector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
    }

    /**
     * Gets drag steps in pixels, a fling start point with negated velocity in pixels per second,
     * and an incremental scale with its focus.
     */
    public interface OnGestureListener {

        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale(float scaleFactor, float focusX, float focusY);

    }
}
