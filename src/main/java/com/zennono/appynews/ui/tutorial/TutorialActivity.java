/*
 * Builds the tutorial screen from a TutorialViewModel. It has a two-page pager whose pages take
 * their titles from the view model, an indicator tied to that pager, and a second-step layout
 * chosen by the view model's argument. Skip and Back both report the current page to the view
 * model before acting.
 */
package com.zennono.appynews.ui.tutorial;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallero.wallkit.BaseViewModelActivity;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;
import com.zennono.appynews.R;
import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.binding.TutorialBinding;
import com.zennono.appynews.binding.TutorialPageBinding;

/**
 * The first-run tutorial: pages of text with their indicator, then the app of the day with its
 * install action. Skip and Back are tracked; skip closes the tutorial.
 */
public class TutorialActivity extends BaseViewModelActivity<TutorialViewModel> {
    /**
     * Fixed page count, so getStepTitle is asked only for positions 0 and 1.
     */
    private static final int PAGES = 2;

    /**
     * Kept so onBackPressed can read the pager's current page.
     */
    private TutorialBinding binding;

    @Override
    public TutorialViewModel createViewModel() {
        return WallKitApp.getAppComponent(this).getTutorialController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tutorial);
        binding.setViewModel(viewModel);
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object is the root view itself, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh page binding is inflated whenever the pager needs a position;
                // destroyItem later removes that same root view.
                TutorialPageBinding page = TutorialPageBinding.inflate(getLayoutInflater(), container, false);
                page.setText(viewModel.getStepTitle(position));
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, so the indicator finds the adapter already in place.
        binding.indicator.setViewPager(binding.pager);

        // Only LAYOUT_2 picks the second layout; LAYOUT_1 or any other value, null included, falls
        // to the first.
        int openApp = viewModel.getArgument() == TutorialLayout.LAYOUT_2
                ? R.layout.tutorial_open_app_2 : R.layout.tutorial_open_app_1;
        // Inflated straight into stepTwoPhone. Variable id 9 is the same id AppScreenshotsBinding
        // takes for its view model. The boolean result is ignored, so a layout without that
        // variable stays unbound silently.
        DataBindingUtil.inflate(LayoutInflater.from(this), openApp, binding.stepTwoPhone, true)
                .setVariable(9, viewModel);

        binding.skip.setOnClickListener(view -> {
            // The page is reported before onPushClosed runs.
            viewModel.onSkipped(binding.pager.getCurrentItem());
            viewModel.onPushClosed();
        });
    }

    @Override
    public void onBackPressed() {
        // Reported before super.onBackPressed, which finishes the activity by default.
        viewModel.onBackPressed(binding.pager.getCurrentItem());
        super.onBackPressed();
    }
}
