/*
 * Shows a message as a banner at the top of the current activity's window and hides it again after
 * a delay. createView inflates the banner once into the window's decor view, fills it from a
 * Message and wires click and swipe handling; scheduleTime then queues a show and a delayed
 * dismiss. All timing goes through one static main-thread handler, whose show and dismiss messages
 * call showView and hideView, and these animate only when the mIsShow flag changes. Touching,
 * dragging or clicking the banner clears pending messages, and releasing it queues a dismiss one
 * second later.
 */
package com.solvetec.topmessage;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvetec.topmessage.util.BarUtil;
import com.solvetec.topmessage.util.TopActivityManager;

/**
 * 消息悬浮
 *
 */
public class CustomeTopMessage {
    /**
     * 显示
     */
    private final static int MSG_SHOW = 0;
    /**
     * 消失
     */
    private final static int MSG_DISMISS = 1;
    /**
     * 视图进入时间
     */
    private static final int ANIMATE_IN_DURATION = 300;
    /**
     * 视图消失时间
     */
    private static final int ANIMATE_OUT_DURATION = 200;
    /**
     * 未找到消息视图
     */
    private static final int INDEX_NOT_FOUND = -2;

    /**
     * Static and bound to the main looper, so every instance shares one message queue and all view
     * work runs on the UI thread; msg.obj carries the instance to act on.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_SHOW:
                    ((CustomeTopMessage) msg.obj).showView();
                    return true;
                case MSG_DISMISS:
                    ((CustomeTopMessage) msg.obj).hideView();
                    return true;
            }
            // Any other message code is left unhandled.
            return false;
        }
    });

    /**
     * True from the start of the show animation until a dismiss is handled; it makes repeated show
     * or dismiss messages no-ops.
     */
    private boolean mIsShow = false;
    /**
     * Captured on the first createView call and reused afterwards, so later calls keep adding to
     * that same decor view.
     */
    private ViewGroup mDecorView;
    private MessageLayout mMessageView;
    private CommonCallback mCommonCallback;

    /**
     * Builds or reuses the banner view and fills it, but leaves it invisible; the banner appears
     * only after scheduleTime queues a show message.
     */
    protected void createView(Message message, CommonCallback mCommonCallback) {
        this.mCommonCallback = mCommonCallback;

        Activity activity = TopActivityManager.getInstance().getCurrentActivity();

        if (mDecorView == null) {
            mDecorView = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (mMessageView == null) {
            // Before the first inflate, the first MessageLayout child already in the decor view,
            // if any, is removed so two banners are not stacked.
            int viewIndex = getMessageViewIndex (mDecorView);
            if (INDEX_NOT_FOUND != viewIndex) {
                mDecorView.removeViewAt (viewIndex);
            }
            mMessageView = (MessageLayout) LayoutInflater.from (activity).inflate (
                    R.layout.custome_layout,
                    mDecorView, false);
            // Added as the last child, so it draws above the activity's content.
            mDecorView.addView(mMessageView, mDecorView.getChildCount());
        }

        // INVISIBLE rather than GONE keeps the view laid out, so animateIn can read its height for
        // the start offset.
        mMessageView.setVisibility(View.INVISIBLE);
        ConstraintLayout root = mMessageView.findViewById(R.id.root);
        TextView tvTime = mMessageView.findViewById(R.id.tv_time);
        TextView tvName = mMessageView.findViewById(R.id.tv_name);
        TextView tvContent = mMessageView.findViewById(R.id.tv_content);


        // Pads the top by the value BarUtil.getStatusBarHeight returns for the activity, pushing
        // the text below the status bar area.
        root.setPadding(0, BarUtil.getStatusBarHeight(activity), 0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mMessageView.setElevation(5);
        }

        // Shows the time of day the banner appears.
        tvTime.setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
        String fromName = message.getFromloginname();
        // Stays empty for any message type other than 1, 2 or 3.
        String messageContent = "";
        // 1: 文字, 2: 语音, 3: 图片
        switch (message.getMessagetype()) {
            case 1:
                messageContent = message.getMessagecontext();
                break;
            case 2:
                messageContent = "【语音】";
                break;
            case 3:
                messageContent = "【图片】";
                break;

        }
        tvContent.setText(messageContent);
        tvName.setText(fromName);


        // 配置滑动消失
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Swipe-to-dismiss is attached only when root's layout params are CoordinatorLayout
        // params, that is, when root sits directly in a CoordinatorLayout.
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            SwipeDismissBehavior behavior = new Behavior();
            // Alpha starts fading at 10% of the view width swiped and reaches its end at 70%.
            behavior.setStartAlphaSwipeDistance(0.1f);
            behavior.setEndAlphaSwipeDistance(0.7f);
            behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
            behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                @Override
                public void onDismiss(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A swipe-dismiss only drops the elevation; mIsShow is left unchanged.
                        mMessageView.setElevation(0);
                    }
                }

                @Override
                public void onDragStateChanged(int state) {
                    switch (state) {
                        case SwipeDismissBehavior.STATE_IDLE:
                            // When a drag ends, a dismiss is queued 1000 ms later; during dragging
                            // or settling all pending messages are cleared so the banner is not
                            // hidden mid-gesture.
                            restoreSchedule(1000);
                            break;
                        case SwipeDismissBehavior.STATE_DRAGGING:
                        case SwipeDismissBehavior.STATE_SETTLING:
                            cancelAllSchedule();
                            break;
                    }

                }
            });
            ((CoordinatorLayout.LayoutParams) lp).setBehavior(behavior);
        }
        if (mCommonCallback != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears any pending timed dismiss, hides the banner at once, then calls the
                    // caller's callback.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_DISMISS, CustomeTopMessage.this));
                    mCommonCallback.commonClick(v);
                }
            });
        }
    }

    void animateIn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Starts one full height above its place at 60% alpha, then slides down to 0 offset
            // and full alpha over 300 ms; below API 14 no animation runs and the view stays
            // invisible.
            ViewCompat.setTranslationY(mMessageView, -mMessageView.getHeight());
            ViewCompat.setAlpha(mMessageView, 0.6f);
            ViewCompat.animate(mMessageView)
                    .alpha(1f)
                    .translationY(0f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(ANIMATE_IN_DURATION)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            // Made visible only once the animation starts, so the starting offset
                            // is never seen.
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(View view) {

                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    })
                    .start();
        }
    }

    void animateOut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Slides up by its height to 60% alpha over 200 ms, then becomes invisible at the end.
            ViewCompat.animate(mMessageView)
                    .alpha(0.6f)
                    .translationY(-mMessageView.getHeight())
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(ANIMATE_OUT_DURATION)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    })
                    .start();
        }

    }

    private void showView() {
        if (!mIsShow) {
            mIsShow = true;
            animateIn();
        }
    }

    private void hideView() {

        if (mIsShow) {
            mIsShow = false;
            animateOut();
        }
    }

    /**
     * Maps SHORT, MEDIUM and LONG to 1000, 1500 and 2000 ms; for example MEDIUM gives (int)(1.5 *
     * 1000) = 1500. A null duration leaves 0, so the dismiss is queued right behind the show.
     */
    protected void scheduleTime(DURATION duration) {
        int value = 0;
        if (duration != null) {
            switch (duration) {
                case SHORT:
                    value = 1 * 1000;
                    break;
                case MEDIUM:
                    value = (int) (1.5 * 1000);
                    break;
                case LONG:
                    value = 2 * 1000;
                    break;
            }
        }
        // Cancelling first clears messages of every instance, since the handler is shared; the
        // show is sent before the delayed dismiss, so it is handled first even when the delay is
        // 0.
        cancelAllSchedule();
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW, this));
        restoreSchedule(value);
    }

    /**
     * Returns the index of the first MessageLayout child, or INDEX_NOT_FOUND (-2) when there is
     * none.
     */
    private int getMessageViewIndex(ViewGroup parent) {
        for (int i = 0, count = parent.getChildCount(); i < count; ++i) {
            if (parent.getChildAt(i) instanceof MessageLayout) {
                return i;
            }
        }
        return INDEX_NOT_FOUND;
    }

    /**
     * Queues a dismiss for this instance after the given number of milliseconds.
     */
    private void restoreSchedule(int duration) {
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_DISMISS, this), duration);
    }

    private void cancelAllSchedule() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public enum DURATION {
        SHORT, MEDIUM, LONG
    }

    public interface CommonCallback {
        void commonClick(View view);
    }

    private final class Behavior extends SwipeDismissBehavior<View> {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            // Only ConstraintLayout children can be swiped away.
            return child instanceof ConstraintLayout;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            // Touches inside the banner pause the timed dismiss on press and resume it with a 1000
            // ms delay on release or cancel; the event is still passed to the base behavior so
            // swiping keeps working.
            if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        cancelAllSchedule();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        restoreSchedule(1000);
                        break;
                }
            }
            return super.onInterceptTouchEvent(parent, child, event);
        }
    }
}
