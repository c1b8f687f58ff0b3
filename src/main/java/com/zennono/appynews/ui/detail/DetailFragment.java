/*
 * Shows an app's detail screen, choosing one of four layouts from the presenter's argument and
 * wiring up the toolbar, title, scroll effects and an optional shared-element fade. onCreate
 * registers the fade callback on the host activity before onCreateView inflates the binding, so
 * the callback has to cope with a binding that is still null. onCreateView then zeroes the row
 * alphas that the callback animates. Every scroll event feeds updateParallax, which offsets views
 * and drives a show/hide state machine for the fixed detail bar through the shared fields visible
 * and animating. The static addScreenshots fills a gallery row and routes taps back to the
 * presenter.
 */
package com.zennono.appynews.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.zennono.appynews.binding.AppDetailBinding;
import com.zennono.appynews.binding.AppRowInnerLayoutBinding;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.ui.services.GlideImageLoader;
import com.dallero.wallkit.ui.views.DensityUtils;
import com.dallero.wallkit.ui.views.ViewLayoutUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import mvvm.ui.base.BaseFragment;
import rx.functions.Action0;

public class DetailFragment extends BaseFragment<AppDetailPresenter> {
    @Override
    public AppDetailPresenter createViewModel() {
        // Returns the detail presenter from the component located for this fragment.
        return ((AppComponent) ComponentLocator.getComponent(this)).getAppDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument decides both the layout picked in getLayoutRes and whether the callback
        // below is installed; when the screen is not opened from a push, no callback is registered
        // and the row alpha is never touched.
        AppDetailArgument argument = viewModel.getArgument();
        if(argument.isFromPush()) {
            // Fade the app row content along with the shared element transition.
            getActivity().setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> names, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    // The callback is registered in onCreate, before onCreateView assigns binding,
                    // so binding may still be null here; instanceof is false for null and for any
                    // binding that is not an AppDetailBinding, which skips the fade.
                    if (binding instanceof AppDetailBinding) {
                        // Get our bindings
                        AppDetailBinding detailBinding = (AppDetailBinding) binding;
                        AppRowInnerLayoutBinding appBinding = detailBinding.appRowInner;

                        // Make all views fully visible before the first transition
                        if (!transitionDone) {
                            setContentAlpha(detailBinding.appRowInner, 1);
                        }

                        // Fade them out on the first call, in on later ones
                        appBinding.bottomGradientView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.titleView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.badgeView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.nameView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.categoryView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.descriptionView.animate().alpha(transitionDone ? 1 : 0);
                        appBinding.ratingView.animate().alpha(transitionDone ? 1 : 0);

                        // The toolbar fades from 0 to 1 only on the first call.
                        if (!transitionDone) {
                            detailBinding.toolbar.setAlpha(0);
                            detailBinding.toolbar.animate().alpha(1);
                        }

                        // Never reset, so the first-call branch runs once per fragment instance.
                        transitionDone = true;
                    }
                }
            });
        }
    }

    /**
     * Assigned in onCreateView and read by the transition callback, updateParallax and
     * resetContentAlpha; null until the view exists.
     */
    ViewDataBinding binding;
    /**
     * False until the first onSharedElementStart call, and it picks fade-out versus fade-in there.
     */
    boolean transitionDone;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        binding.setVariable(9, viewModel);

        // Hide the content initially.
        if (binding instanceof AppDetailBinding) {
            ((AppDetailBinding) binding).setVisible(false);
        }

        View view = binding.getRoot();

        // Layouts without this id give null, which setupToolbar ignores.
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        // Start with the app row content transparent where the shared element callback registered
        // in onCreate fades it in again.
        if (viewModel.getArgument().isFromPush()) {
            resetContentAlpha();
        }

        // Parallax effect
        observeScroll((ScrollView) view.findViewById(R.id.scroll_view));

        // Layouts without this id give null, so bindTitle leaves the title untouched.
        TextView titleView = (TextView) view.findViewById(R.id.app_detail_title);
        bindTitle(titleView);

        return view;
    }

    private int getLayoutRes() {
        // Switching on a null origin throws NullPointerException, so the argument must carry an
        // origin; any origin other than the three daily layouts gets the default detail layout.
        DetailLayout layout = viewModel.getArgument().getOrigin();
        switch (layout) {
            default: return R.layout.app_detail;
            case LAYOUT_1: return R.layout.daily_app_1;
            case LAYOUT_2: return R.layout.daily_app_2;
            case LAYOUT_3: return R.layout.daily_app_3;
        }
    }

    private void observeScroll(final ScrollView scrollView) {
        if(scrollView != null) {
            // The tree observer fires for scrolls anywhere in the hierarchy, and onScrolled reads
            // this scroll view's own position each time.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        onScrolled(scrollView);
                    }
                }
            );
        }
    }

    /**
     * Goal state of the fixed detail bar, which can differ from what is on screen while an
     * animation runs.
     */
    private boolean visible;
    /**
     * If these round to 10 px and 6 px, the parallax offset steps 0,1,2,3,2,1,0 once every 10 px
     * of scroll.
     */
    private int period = DensityUtils.dpToPxRounded(10.0F);
    private int amplitude = DensityUtils.dpToPxRounded(6.0F);
    private void onScrolled(ScrollView scrollView) {
        int scrollY = scrollView.getScrollY();
        updateParallax(scrollY);
    }

    private void updateParallax(int scrollY) {
        // Requires binding to be an AppDetailBinding.
        AppDetailBinding binding = (AppDetailBinding) this.binding;

        int scrollHeight = binding.contentContainer.getHeight();
        int offset = triangleWave(scrollY, period, amplitude);

        binding.installButton.getRoot().setTranslationY(offset);
        binding.appDetailHeader.getRoot().setTranslationY(offset);

        if (scrollY < scrollHeight) {
            // Integer halving moves the icon at half the scroll speed, so scrollY 301 gives 150.
            // Once the scroll passes the content container's height, the icon keeps its last
            // offset.
            binding.appRowInner.iconView.setTranslationY(scrollY / 2);
        }

        int height = binding.appDetailHeader.getRoot().getHeight();
        final LinearLayout fixedDetail = binding.fixedDetail;

        if (!visible) {
            // Show and hide use the same threshold, scrollHeight plus half the header height. With
            // heights 800 and 200, the bar shows once scrollY exceeds 900 and hides once it drops
            // below 900, and scrollY of exactly 900 changes nothing.
            if (scrollY > scrollHeight + height / 2) {
                showView(fixedDetail);
            }
        }
        else {
            if (scrollY < scrollHeight + height / 2) {
                hideView(fixedDetail);
            }
        }
    }

    /**
     * Integer division turns x into a step count, the modulo wraps it into 0..amplitude-1, and the
     * distance from amplitude/2 folds it into a peak. With period 10 and amplitude 6, x 35 gives
     * 35/10=3, 3%6=3, |3-3|=0, so the result is 3, while x 0 or 60 gives 0.
     */
    private static int triangleWave(int x, int period, int amplitude) {
        return amplitude / 2 - Math.abs(x / period % amplitude - amplitude / 2);
    }

    /**
     * True while a translation runs. During that time show and hide only record the goal in
     * visible, and the end callbacks act on it.
     */
    boolean animating;
    /**
     * If an animation is running, the slide-in end check or onHideFinished acts on the new goal,
     * so no second animation overlaps.
     */
    private void showView(final View view) {
        // Save goal visibility
        visible = true;

        // Delay if being animated
        if(!animating) {
            // Show view
            view.setVisibility(View.VISIBLE);

            // Translate when view is ready to be animated
            ViewLayoutUtils.runWhenLaidOut(view, new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so that getHeight in slideInView returns the measured
                    // height rather than 0.
                    slideInView(view);
                }
            });
        }
    }

    /**
     * Slides the view in from above its position once it is laid out.
     * @param view to translate
     */
    private void slideInView(final View view) {
        // Initialize view outside the screen
        view.setTranslationY(-view.getHeight());

        // Animate to screen
        animateTranslation(
            view,
            new Action0() {
                @Override
                public void call() {
                    // If hideView was called during the slide-in, it only cleared visible, so the
                    // bar is hidden here once the slide-in ends.
                    hideIfShown(view);
                }
            },
            0, new LinearOutSlowInInterpolator()
        );
    }

    private void hideIfShown(View view) {
        if(!visible) {
            hideView(view);
        }
    }

    /**
     * During a running animation only the goal changes.
     */
    private void hideView(final View view) {
        // Save goal visibility
        visible = false;

        // Delay if being animated
        if(!animating) {
            // Translate out, then hide
            animateTranslation(
                view,
                new Action0() {
                    @Override
                    public void call() {
                        onHideFinished(view);
                    }
                },
                -view.getHeight(),
                new FastOutLinearInInterpolator()
            );
        }
    }

    private void onHideFinished(View view) {
        // The bar is now GONE after sliding up by its own height. If showView was called
        // meanwhile, visible is true again and the bar slides back in from above.
        view.setVisibility(View.GONE);
        if(visible) {
            showView(view);
        }
    }

    /**
     * Sets animating before starting and clears it before calling onFinished, so the callback can
     * start the next 600 ms animation; each call replaces the view's animator listener.
     */
    private void animateTranslation(
        final View view, final Action0 onFinished,
        int translation, Interpolator interpolator
    ) {
        // Start the animation
        animating = true;
        view
            .animate()
            .translationY(translation)
            .setDuration(600)
            .setInterpolator(interpolator)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    onFinished.call();
                }
            });
    }

    private void bindTitle(TextView titleView) {
        if(titleView != null) {
            titleView.setText(viewModel.getPushTag());
        }
    }
    private void resetContentAlpha() {
        if(binding instanceof AppDetailBinding) {
            // Bindings that are not an AppDetailBinding are skipped.
            setContentAlpha(((AppDetailBinding) binding).appRowInner, 0);
        }
    }
    /**
     * Sets the same seven row views that the transition callback animates; keep both lists in step
     * when adding views.
     */
    private void setContentAlpha(AppRowInnerLayoutBinding appBinding, float alpha) {
        appBinding.bottomGradientView.setAlpha(alpha);
        appBinding.titleView.setAlpha(alpha);
        appBinding.badgeView.setAlpha(alpha);
        appBinding.nameView.setAlpha(alpha);
        appBinding.categoryView.setAlpha(alpha);
        appBinding.descriptionView.setAlpha(alpha);
        appBinding.ratingView.setAlpha(alpha);
    }
    private void setupToolbar(Toolbar toolbar) {
        if(toolbar != null) {
            // Initialize toolbar
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setTitle("");
            }
        }
    }

    /**
     * Each screenshot gets an ImageView, first sized targetHeight square with the placeholder,
     * added in array order. A null array adds nothing, and an empty one loops zero times.
     */
    public static void addScreenshots(LinearLayout container, NativeScreenShot[] screenshots) {
        if (screenshots != null) {
            final Resources resources = container.getResources();
            // Gallery height minus top and bottom margins, so 200 - 2*8 = 184 px. The result
            // serves as the first width and as the height to scale to.
            final int targetHeight = resources.getDimensionPixelSize(R.dimen.image_gallery_height) - 2 * resources.getDimensionPixelSize(R.dimen.image_gallery_vertical_margin);
            final int lateralMargin = resources.getDimensionPixelSize(R.dimen.image_gallery_lateral_margin);

            ViewDataBinding binding = DataBindingUtil.findBinding(container);
            // The container must sit inside an AppDetailBinding layout, and every click listener
            // shares the presenter read from it.
            final AppDetailPresenter viewModel = ((AppDetailBinding) binding).getDetailModel();

            for (int i = 0; i < screenshots.length; i++) {
                // A final copy of i lets each listener report its own position.
                final int index = i;
                final ImageView view = new ImageView(container.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(targetHeight, LinearLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = lateralMargin;
                params.rightMargin = lateralMargin;
                view.setLayoutParams(params);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectScreenshot(viewModel, index, view);
                    }
                });

                view.setImageResource(R.drawable.placeholder_cover);

                // Scale the width so the image keeps its aspect ratio at the gallery height
                final WeakReference<ImageView> viewReference = new WeakReference<>(view);
                GlideImageLoader.getRequestManager(container)
                    .load(screenshots[i].getUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            ImageView imageView = viewReference.get();
                            if (imageView != null) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                // The width scales by targetHeight/height with integer math, so a
                                // 540x960 bitmap at 184 gives 540*184/960 = 103 px.
                                params.width = width * targetHeight / height;
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });

                container.addView(view);
            }
        }
    }

    private static void selectScreenshot(AppDetailPresenter viewModel, int position, View view) {
        // Passes the tapped position to the presenter.
        viewModel.openScreenshots(position);
    }

}
