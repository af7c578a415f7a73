/*
 * Stand-in for the StickyScrollViewItems library (no version of it is served): a ScrollView whose
 * descendants tagged "sticky" stay pinned to the top once they have scrolled past it.
 */
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    private View currentlySticking;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
        updateCurrentlySticking();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateCurrentlySticking();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned copy is only drawn on the canvas, so touches on it reach whatever lies
        // beneath, unlike the library, which redirects those touches to the sticky view.
        super.dispatchDraw(canvas);
        View sticking = currentlySticking;
        if (sticking != null && sticking.getWidth() > 0) {
            canvas.save();
            canvas.translate(leftInScroll(sticking), getScrollY());
            sticking.draw(canvas);
            canvas.restore();
        }
    }

    private void collectStickyViews(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    /** The last sticky view whose top has scrolled above the top edge. */
    private void updateCurrentlySticking() {
        View candidate = null;
        for (View view : stickyViews) {
            if (view.getVisibility() == View.VISIBLE && topInScroll(view) <= getScrollY()) {
                candidate = view;
            }
        }
        if (candidate != currentlySticking) {
            currentlySticking = candidate;
            invalidate();
        }
    }

    private int topInScroll(View view) {
        int top = view.getTop();
        for (View parent = (View) view.getParent(); parent != this && parent != null; parent = (View) parent.getParent()) {
            top += parent.getTop();
        }
        return top;
    }

    private int leftInScroll(View view) {
        int left = view.getLeft();
        for (View parent = (View) view.getParent(); parent != this && parent != null; parent = (View) parent.getParent()) {
            left += parent.getLeft();
        }
        return left;
    }
}
