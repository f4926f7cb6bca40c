/*
 * CoordinatorLayout behaviour that slides a footer view down out of sight while content scrolls
 * forward, and back up when it scrolls backward. onNestedPreScroll adds up the vertical scroll
 * distance since the last change of direction and starts hide() or show() from the sign of that
 * sum. mIsHiding and mIsShowing keep the same animation from restarting on every scroll event, and
 * the cancel callbacks reverse an animation that is cut short. An optional Listener is told when
 * the footer has finished hiding and when it starts showing.
 */
package com.talnorix.app.core;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class FooterQuickReturnBehaviour extends CoordinatorLayout.Behavior<View>{
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private boolean mIsHiding;
    private boolean mIsShowing;

    private Listener listener;

    /**
     * CoordinatorLayout calls this two-argument constructor when the behaviour is named in a
     * layout XML attribute.
     */
    public FooterQuickReturnBehaviour(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Only vertical nested scrolls are accepted, so onNestedPreScroll never receives a scroll
        // that is purely horizontal.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    public void hide(final View child) {
        mIsHiding = true;
        // Moving down by its own height puts the footer just below its laid-out position.
        int translationY = child.getHeight();
        ViewPropertyAnimator animator = child.animate()
                .translationY(translationY)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsHiding = false;
                // INVISIBLE rather than GONE keeps the footer's layout space, and it is the state
                // onNestedPreScroll checks before calling show().
                child.setVisibility(View.INVISIBLE);
                onHide(child);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mIsHiding = false;
                if (!mIsShowing) {
                    show(child);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    private int mDySinceDirectionChange;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // Example: the sum is 40 after scrolling forward, then dy = -5 arrives. The running hide
        // is cancelled, its cancel callback starts show(), and the sum restarts at 0 and becomes
        // -5.
        if ((dy > 0 && mDySinceDirectionChange < 0)
                || (dy < 0 && mDySinceDirectionChange > 0)) {
            child.animate().cancel();
            mDySinceDirectionChange = 0;
        }

        // consumed is left untouched, so the scrolling content still receives the full dy.
        mDySinceDirectionChange += dy;

        if (mDySinceDirectionChange > 0
                && child.getVisibility() == View.VISIBLE
                && !mIsHiding) {
            hide(child);
        } else if (mDySinceDirectionChange < 0
                && child.getVisibility() == View.INVISIBLE
                && !mIsShowing) {
            show(child);
        }
    }

    public void onHide(View child) {
        if(listener != null) {
            listener.onHideQuickReturn();
        }
    }

    public void onShow(View child) {
        if(listener != null){
            listener.onShowQuickReturn();
        }
    }

    public void setShowHideListener(Listener listener){
        this.listener = listener;
    }

    public void show(final View child) {
        mIsShowing = true;
        // Made visible before the animation so the footer can be seen while it slides back; unlike
        // hide(), the listener is told when the animation starts.
        child.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = child.animate()
                .translationY(0)
                .setInterpolator(INTERPOLATOR).setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                child.setVisibility(View.VISIBLE);
                onShow(child);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mIsShowing = false;
                if (!mIsHiding) {
                    hide(child);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    public interface  Listener{
        void onHideQuickReturn();
        void onShowQuickReturn();
    }
}
