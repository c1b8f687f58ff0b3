/*
 * Shows an app's screenshots in a swipeable pager with a page indicator. onCreate inflates the
 * layout and hands it the presenter. bindScreenshots then fills the pager from the app's
 * screenshot array and jumps to the index held by that same presenter's model, so the binding must
 * already carry the view model when it runs.
 */
package com.zennono.appynews.ui.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennono.appynews.R;
import com.zennono.appynews.binding.AppScreenshotsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.BaseViewModelActivity;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.model.App;

public class ScreenshotsActivity extends BaseViewModelActivity<ScreenshotsPresenter> {
    @Override
    public ScreenshotsPresenter createViewModel() {
        return ((AppComponent) ComponentLocator.getComponent(this)).getScreenshots();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppScreenshotsBinding binding = DataBindingUtil.setContentView(this, R.layout.app_screenshots);
        binding.setViewModel(viewModel);
    }

    public static void bindScreenshots(final ViewPager pager, final App app) {
        // Pages are built on demand from app.getScreenshots(), which must be non-null. The array
        // is read again on every call, so its length and order must stay fixed while the pager is
        // shown.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return app.getScreenshots().length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the ImageView itself, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(pager.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(R.drawable.placeholder_cover);

                // Glide caches both source and resized images on disk and shows the placeholder
                // while loading and on error.
                Glide.with(imageView.getContext())
                    .load(app.getScreenshots()[position].getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .placeholder(R.drawable.placeholder_cover)
                    .error(R.drawable.placeholder_cover)
                    .into(imageView);

                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added for this page.
                container.removeView((View) object);
            }
        });

        // The pager must live in an AppScreenshotsBinding layout. The adapter is set first so the
        // indicator and the starting page see the real page count.
        AppScreenshotsBinding binding = DataBindingUtil.findBinding(pager);
        binding.indicator.setViewPager(pager);
        pager.setCurrentItem(binding.getViewModel().getModel().getIndex());
    }
}
