/*
 * Shows a scrolling column of app rows whose parts fade, appear and move as each row grows from a
 * compact height to a full height. onCreateView reads the row dimensions, gives both heights and a
 * ScrollCarouselAdapter to the scroll view, and then binds the presenter. The adapter calls
 * applyScrollTransition for each row it lays out. That method reads the dimension fields set in
 * onCreateView, so it must not run before the view is created. The presenter comes from the
 * component found for this fragment.
 */
package com.zennono.appynews.ui.applist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zennono.appynews.R;
import com.zennono.appynews.binding.AppRowHomeBinding;
import com.zennono.appynews.binding.AppRowInnerLayoutBinding;
import com.zennono.appynews.binding.SingleScrollBinding;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.core.applist.AppListPresenter;
import com.dallero.wallkit.ui.views.DensityUtils;

import mvvm.ui.base.BaseFragment;

public class AnimatedAppListFragment extends BaseFragment<AppListPresenter> {

    @Override
    public AppListPresenter createViewModel() {
        return getAppListPresenter();
    }

    public AppListPresenter getAppListPresenter() {
        // The located component is cast to AppComponent, so a component of any other type throws
        // ClassCastException here.
        return ((AppComponent) ComponentLocator.getComponent(this)).getAppList();
    }

    /**
     * Height in pixels above which the rating and bookmark views are shown; it is 1.5 times
     * rowHeight, for example 300 for a rowHeight of 200.
     */
    private int expandThreshold;
    private int rowHeight;
    /**
     * Height of a fully grown row; fullness in applyScrollTransition reaches 1 at this height.
     */
    private int fullRowHeight;
    /**
     * Base for the inner row's top and bottom margins: two thirds of it when the row is compact,
     * about all of it when the row is full.
     */
    private int rowMargin;
    /**
     * Side margin of a full row; a compact row gets this plus the same amount again on each side.
     */
    private int lateralMargin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Resources resources = getResources();
        rowHeight = resources.getDimensionPixelSize(R.dimen.app_row_height);
        rowMargin = resources.getDimensionPixelSize(R.dimen.app_row_margin);
        lateralMargin = resources.getDimensionPixelSize(R.dimen.app_row_lateral_margin);
        fullRowHeight = resources.getDimensionPixelSize(R.dimen.app_row_height_full);
        // The int cast truncates, so a rowHeight of 201 gives 301, not 301.5.
        expandThreshold = (int) (rowHeight * 1.5f);

        SingleScrollBinding binding = SingleScrollBinding.inflate(inflater, container, false);

        // The scroll view gets the same two heights that the transition math uses. Its rows come
        // from the adapter, which must be set before the binding makes the data available.
        binding.scrollView
                .bind(rowHeight,
                        fullRowHeight,
                        new ScrollCarouselAdapter(this));
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    // Fades, shows or hides and resizes the parts of a row while it grows from rowHeight to fullRowHeight
    void applyScrollTransition(final View view, int previousHeight, int height) {

        // The view must be the root of an AppRowHomeBinding layout; this call returns that row's
        // binding so the inner parts can be reached.
        AppRowHomeBinding rowBinding = DataBindingUtil.bind(view);
        final AppRowInnerLayoutBinding inner = rowBinding.innerRowBinding;
        // Nothing is changed when the row height has not changed.
        if (previousHeight != height) {

            // The rating and bookmark are hidden on the first layout (previousHeight -1) or when
            // the row drops to or below the threshold. A row that stays small is left as it is.
            if ((previousHeight == -1 || previousHeight > expandThreshold)
                    && height <= expandThreshold) {
                inner.ratingView.setVisibility(View.GONE);
                inner.bookmarkCheck.setVisibility(View.GONE);
            } else if (height > expandThreshold) {
                // Alpha reaches 1 at 80% of the way from expandThreshold to fullRowHeight. For
                // example, threshold 300, full 500 and height 380 give 80 / 160 = 0.5.
                float alpha = Math.min(1f, (height - expandThreshold)
                        / (0.8f * (fullRowHeight - expandThreshold)));
                inner.ratingView.setAlpha(alpha);
                inner.bookmarkCheck.setAlpha(alpha);

                // Visibility is switched on only when the row first rises above the threshold or
                // is laid out for the first time; while the row keeps growing, only the alpha
                // changes.
                if (previousHeight == -1 || previousHeight <= expandThreshold) {
                    inner.ratingView.setVisibility(View.VISIBLE);
                    inner.bookmarkCheck.setVisibility(View.VISIBLE);
                }
            }

            // Fullness is 0 at rowHeight and 1 at fullRowHeight, capped at 1 above that. For
            // example, rowHeight 200, full 500 and height 350 give 0.5.
            float fullness = Math.min((float)(height - rowHeight) / (fullRowHeight - rowHeight), 1f);
            rowBinding.shadowView.setAlpha(fullness);

            // Maps fullness 0.4 to 1 onto 0 to 1, so a fullness of 0.7 gives 0.5; below 0.4 the
            // value is negative.
            float relFullness = (fullness - 0.4f) / 0.6f;
            inner.gradientClosedView.setAlpha(1 - relFullness);
            inner.gradientClosed2View.setAlpha(1 - relFullness);
            inner.upGradientView.setAlpha(relFullness);

            // A relFullness above 0.1 means a fullness above 0.46; at or below that, the
            // description and its gradient are taken out of the layout.
            if (relFullness > 0.1f) {
                inner.bottomGradientView.setAlpha(relFullness);
                inner.descriptionView.setAlpha(relFullness);
                inner.bottomGradientView.setVisibility(View.VISIBLE);
                inner.descriptionView.setVisibility(View.VISIBLE);
            } else {
                inner.bottomGradientView.setVisibility(View.GONE);
                inner.descriptionView.setVisibility(View.GONE);
            }

            // The category fades in over the upper half of fullness: a fullness of 0.75 gives
            // alpha 0.5.
            if (fullness > 0.5f) {
                inner.categoryView.setAlpha((fullness - 0.5f) * 2);
                inner.categoryView.setVisibility(View.VISIBLE);
            } else {
                inner.categoryView.setVisibility(View.GONE);
            }

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams)
                    inner.badgeView.getLayoutParams();
            // The badge's top margin runs from 8 dp at fullness 0 to 178 dp at fullness 1.
            badgeParams.topMargin = (int)(DensityUtils.dpToPx(170) * fullness + DensityUtils.dpToPx(8));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                    inner.getRoot().getLayoutParams();
            FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams)
                    rowBinding.shadowView.getLayoutParams();
            // For a rowMargin of 30 and a fullness of 0.5, the margin is 20 + 5 = 25; at fullness
            // 1 it is 30.
            int verticalMargin = rowMargin * 2 / 3 + (int)(rowMargin * fullness / 3);
            // The extra side inset shrinks from lateralMargin to 0 as the row fills, and the
            // shadow keeps only this extra inset.
            int lateralOffset = (int) (lateralMargin * (1 - fullness));
            params.topMargin = verticalMargin;
            params.bottomMargin = verticalMargin;
            params.leftMargin = lateralMargin + lateralOffset;
            params.rightMargin = lateralMargin + lateralOffset;
            shadowParams.leftMargin = lateralOffset;
            shadowParams.rightMargin = lateralOffset;
            // The margins were changed in place on the existing LayoutParams, so a layout request
            // is needed to apply them.
            view.requestLayout();
        }
    }

}
