/*
 * Stacks seven adapter-made views in a frame by translationY, each overlapping the next by
 * spacing, with heights blended between collapsedHeight and expandedHeight. At rest only the
 * middle view is expanded. A vertical drag moves the stack and hands the expansion to the
 * neighbour above or below. On release the stack either settles back or moves the data position
 * itemIndex by one, then animates to rest. bind must run before setDataAvailable(true), which
 * creates the views, and layout and touch code read items only after that call.
 */
package com.dallero.wallkit.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SingleScrollView extends FrameLayout {

    private AccelerateDecelerateInterpolator interpolator;
    private View[] items;
    private int itemIndex;
    private int expandedHeight;
    private int collapsedHeight;
    private int spacing;
    private int dragRange;
    private int dragOffset;
    private int touchSlop;
    private float touchStartY;
    private boolean moved;
    /**
     * Per-slot expansion progress, from 0 (collapsed) to 1 (expanded). startState is the rest
     * layout and is only read; endState is what layoutItems draws during a drag.
     */
    private float[] startState = new float[]{0, 0, 0, 1, 0, 0, 0};
    private float[] endState = new float[]{0, 0, 0, 1, 0, 0, 0};
    private ViewProvider adapter;

    public SingleScrollView(Context context) {
        super(context);

        init();
    }

    public SingleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SingleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        interpolator = new AccelerateDecelerateInterpolator();
        spacing = DensityUtils.dpToPxRounded(24);
    }

    public static void runWhenLaidOut(View v, Runnable action) {
        if (v.getMeasuredWidth() == 0) {
            addLayoutListener(v, action);
        } else {
            action.run();
        }
    }

    public static void addLayoutListener(View target, Runnable action) {
        final ViewTreeObserver obs = target.getViewTreeObserver();
        obs.addOnGlobalLayoutListener(new RunOnceLayoutListener(action, target));
    }

    @SuppressWarnings("deprecation")
    private static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        final ViewTreeObserver obs = view.getViewTreeObserver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            obs.removeOnGlobalLayoutListener(listener);
        } else {
            obs.removeGlobalOnLayoutListener(listener);
        }
    }

    public static void setViewHeight(View view, Integer height) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // Unboxes height, so a null height throws, and the view must already have layout params.
        p.height = height;
        view.requestLayout();
    }

    public void bind(int collapsedHeight, int expandedHeight, ViewProvider adapter) {
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        // dragRange equals the step between two collapsed items, so an offset of dragRange moves
        // the stack exactly one slot.
        this.dragRange = collapsedHeight - spacing;
        this.adapter = adapter;

        initTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // Children keep receiving the gesture until the finger has travelled past touchSlop; from
        // then on this view takes it.
        return moved;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return true;
    }

    private void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getRawY();
            dragOffset = 0;
            moved = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The drag is damped to 0.3 of the finger travel and clamped to one slot: with
            // dragRange 80, a 400px pull gives 120, which is clamped to 80.
            dragOffset = (int) ((event.getRawY() - touchStartY) * 0.3f);
            dragOffset = Math.max(-dragRange, Math.min(dragOffset, dragRange));
            if (dragOffset > 0) {
                endState[4] = 0;
                // Dragging down hands the expansion from slot 3 to slot 2, and dragging up hands
                // it to slot 4, with the two parts summing to 1. An offset of 40 with a range of
                // 80 gives 0.5 each.
                endState[2] = interpolator.getInterpolation(Math.min(1, dragOffset / (float) dragRange));
                endState[3] = 1 - endState[2];
            } else {
                endState[2] = 0;
                endState[4] = interpolator.getInterpolation(Math.min(1, -dragOffset / (float) dragRange));
                endState[3] = 1 - endState[4];
            }

            applyOffset(dragOffset);

            // The slop test uses the undamped finger distance.
            if (!moved && Math.abs(event.getRawY() - touchStartY) > touchSlop) {
                moved = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            int adjustDragOffset;

            // Past a third of dragRange (integer division) the gesture counts as a step; otherwise
            // the stack springs back to offset 0.
            if (dragOffset > dragRange / 3) {
                // Each slot now shows the previous data position, so the expansion states move one
                // slot down with their data. The offset also loses a full slot to keep the views
                // in place: offset 50 of range 80 becomes -30, and the animation covers only those
                // 30px.
                itemIndex--;

                endState[4] = endState[3];
                endState[3] = endState[2];
                endState[2] = 0;

                adjustDragOffset = dragOffset - dragRange;

                applyOffset(adjustDragOffset);
                animateTo(adjustDragOffset);
            } else if (dragOffset < -dragRange / 3) {
                // Mirror case: the data moves one slot up, so the states shift up and the offset
                // gains a full slot.
                itemIndex++;

                endState[2] = endState[3];
                endState[3] = endState[4];
                endState[4] = 0;

                adjustDragOffset = dragOffset + dragRange;

                applyOffset(adjustDragOffset);
                animateTo(adjustDragOffset);
            } else {
                animateTo(dragOffset);
            }
            // Every animation settles at startState, so a later layout starts from rest.
            System.arraycopy(startState, 0, endState, 0, endState.length);

            moved = false;
        }
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void createItems() {
        // Seven slots match the length of startState and endState, which layoutItems indexes by
        // slot.
        items = new View[7];

        for (int i = 0; i < 7; i++) {
            items[i] = adapter.createView(this, LayoutInflater.from(getContext()));
            addView(items[i]);
        }

        runWhenLaidOut(this, new ScrollToStartTask(this));
    }

    private int getGlobalOffset() {
        // Vertical origin added to every layout. With height 1000, expanded 400, collapsed 100 and
        // spacing 20, it is (1000-400-400+120)/2 = 160, so slot 0 starts at 60.
        return (getHeight() - expandedHeight - 4 * collapsedHeight + 6 * spacing) / 2;
    }

    public void setDataAvailable(boolean available) {
        if (available) {
            setVisibility(VISIBLE);

            if (items == null) {
                createItems();
            }

            // Lays the items out at rest. getHeight may still be zero on first creation, which is
            // why createItems also queues a layout for when the view is measured.
            layoutItems(0, true);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    private void applyOffset(int offset) {
        layoutItems(offset, false);
    }

    private void layoutItems(int offset, boolean initialize) {
        int start = (-collapsedHeight + offset) + getGlobalOffset();

        for (int i = 0; i < items.length; i++) {
            View item = items[i];
            item.setTranslationY(start);

            int newHeight = interpolateHeight(endState[i]);
            // When initializing, -1 is passed in place of the previous height.
            int previousEndItemHeight = initialize ? -1 : item.getLayoutParams().height;
            item.getLayoutParams().height = newHeight;

            // Each following item starts spacing pixels before this one ends, so neighbours
            // overlap.
            start += newHeight - spacing;

            // itemIndex is not bounded, so the adapter may receive any position, including
            // negative ones.
            adapter.layoutView(item, (itemIndex + i), previousEndItemHeight, newHeight);

            item.requestLayout();
        }
    }

    private int interpolateHeight(float progress) {
        return (int) (collapsedHeight + (expandedHeight - collapsedHeight) * progress);
    }

    private void animateTo(int diff) {
        int start = (-collapsedHeight) + getGlobalOffset();
        // Duration scales with the remaining distance at 800ms per collapsedHeight: 30px with a
        // collapsed height of 100 gives 240ms, and zero distance gives zero.
        int duration = (int) (800 * (Math.abs(diff) / (float) collapsedHeight));

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animations = new ArrayList<>();
        LinearInterpolator interpolator = new LinearInterpolator();

        for (int i = 0; i < items.length; i++) {
            View item = items[i];

            // Each item animates from where the drag left it to its rest position, computed as in
            // layoutItems with offset 0 and startState heights.
            ValueAnimator translationAnimator = ObjectAnimator.ofFloat(item, View.TRANSLATION_Y, item.getTranslationY(), start);
            translationAnimator.setDuration(duration);
            translationAnimator.setInterpolator(interpolator);

            int itemEndHeight = interpolateHeight(startState[i]);
            int itemStartHeight = item.getLayoutParams().height;
            ValueAnimator heightAnimator = createHeightAnimator(item, itemStartHeight, itemEndHeight, duration);
            heightAnimator.setInterpolator(interpolator);

            // The position is captured now, so it stays fixed for this animation even if itemIndex
            // changes later. This listener is added after the height listener, so the adapter sees
            // the new height on each frame.
            heightAnimator.addUpdateListener(ScrollAnimationListener.create(this, item, itemIndex + i));

            animations.add(translationAnimator);
            animations.add(heightAnimator);

            start += itemEndHeight - spacing;
        }

        animatorSet.playTogether(animations);
        animatorSet.start();
    }

    private void onItemAnimated(final View item, int itemIndex, ValueAnimator animator) {
        // Passes -1 for the previous height, as layoutItems does when initializing.
        adapter.layoutView(item, itemIndex, -1, (int) animator.getAnimatedValue());
    }

    private ValueAnimator createHeightAnimator(final View item, int startHeight, int endHeight, int duration) {
        // Setting the start height first makes the layout params match the animator's first value.
        setViewHeight(item, startHeight);

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight).setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimatedValueListener(this, item));
        return animator;
    }

    /** Lays the items out at rest once the view has its size. */
    static final class ScrollToStartTask implements Runnable {
        private final SingleScrollView view;

        ScrollToStartTask(SingleScrollView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.layoutItems(0, true);
        }
    }

    /** Lets the adapter relayout an item on each frame of its height animation. */
    static final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        private final SingleScrollView view;
        private final View item;
        private final int itemIndex;

        private ScrollAnimationListener(SingleScrollView view, View item, int itemIndex) {
            this.view = view;
            this.item = item;
            this.itemIndex = itemIndex;
        }

        static ScrollAnimationListener create(SingleScrollView view, View item, int itemIndex) {
            return new ScrollAnimationListener(view, item, itemIndex);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            view.onItemAnimated(item, itemIndex, animator);
        }
    }

    /** Sets an item's height to each animated value. */
    static final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
        private final SingleScrollView view;
        private final View item;

        AnimatedValueListener(SingleScrollView view, View item) {
            this.view = view;
            this.item = item;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            setViewHeight(item, (Integer) animator.getAnimatedValue());
        }
    }

    public ViewProvider getAdapter() {
        return adapter;
    }

    public View[] getItems() {
        // Returns the internal array itself, which is null until setDataAvailable(true) first
        // runs.
        return items;
    }

}
