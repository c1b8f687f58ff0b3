package android.databinding;

import android.view.View;

import com.dallero.resources.databinding.RecyclerLayoutBinding;
import com.zennono.appynews.R;
import com.zennono.appynews.binding.ActivityMainBinding;
import com.zennono.appynews.binding.AppDetailBinding;
import com.zennono.appynews.binding.AppDetailHeaderBinding;
import com.zennono.appynews.binding.AppRowFirstBinding;
import com.zennono.appynews.binding.AppRowHomeBinding;
import com.zennono.appynews.binding.AppRowInnerLayoutBinding;
import com.zennono.appynews.binding.AppRowNormalBinding;
import com.zennono.appynews.binding.AppScreenshotsBinding;
import com.zennono.appynews.binding.BookmarksFallbackBinding;
import com.zennono.appynews.binding.DailyApp2Binding;
import com.zennono.appynews.binding.DailyApp3Binding;
import com.zennono.appynews.binding.DailyAppBinding;
import com.zennono.appynews.binding.DailyTitleBinding;
import com.zennono.appynews.binding.ErrorLayoutBinding;
import com.zennono.appynews.binding.InstallAnimatedButtonBinding;
import com.zennono.appynews.binding.LoadingLayoutBinding;
import com.zennono.appynews.binding.MoreProgressBinding;
import com.zennono.appynews.binding.SettingsBinding;
import com.zennono.appynews.binding.SingleScrollBinding;
import com.zennono.appynews.binding.TutorialBinding;
import com.zennono.appynews.binding.TutorialOpenApp1Binding;
import com.zennono.appynews.binding.TutorialOpenApp2Binding;
import com.zennono.appynews.binding.TutorialPageBinding;

/**
 * The app's map from a layout to its binding class, read by DataBindingUtil. A layout without a
 * binding gives null.
 */
class DataBinderMapper {
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_settings:
                return SettingsBinding.bind(view, bindingComponent);
            case R.layout.app_detail:
                return AppDetailBinding.bind(view, bindingComponent);
            case R.layout.app_detail_header:
                return AppDetailHeaderBinding.bind(view, bindingComponent);
            case R.layout.app_row_first:
                return AppRowFirstBinding.bind(view, bindingComponent);
            case R.layout.app_row_home:
                return AppRowHomeBinding.bind(view, bindingComponent);
            case R.layout.app_row_inner_layout:
                return AppRowInnerLayoutBinding.bind(view, bindingComponent);
            case R.layout.app_row_normal:
                return AppRowNormalBinding.bind(view, bindingComponent);
            case R.layout.app_screenshots:
                return AppScreenshotsBinding.bind(view, bindingComponent);
            case R.layout.bookmarks_fallback:
                return BookmarksFallbackBinding.bind(view, bindingComponent);
            case R.layout.daily_app_1:
                return DailyAppBinding.bind(view, bindingComponent);
            case R.layout.daily_app_2:
                return DailyApp2Binding.bind(view, bindingComponent);
            case R.layout.daily_app_3:
                return DailyApp3Binding.bind(view, bindingComponent);
            case R.layout.daily_title:
                return DailyTitleBinding.bind(view, bindingComponent);
            case R.layout.error_layout:
                return ErrorLayoutBinding.bind(view, bindingComponent);
            case R.layout.install_animated_button:
                return InstallAnimatedButtonBinding.bind(view, bindingComponent);
            case R.layout.loading_layout:
                return LoadingLayoutBinding.bind(view, bindingComponent);
            case R.layout.more_progress:
                return MoreProgressBinding.bind(view, bindingComponent);
            case R.layout.recycler:
                return RecyclerLayoutBinding.bind(view, bindingComponent);
            case R.layout.single_scroll:
                return SingleScrollBinding.bind(view, bindingComponent);
            case R.layout.tutorial:
                return TutorialBinding.bind(view, bindingComponent);
            case R.layout.tutorial_open_app_1:
                return TutorialOpenApp1Binding.bind(view, bindingComponent);
            case R.layout.tutorial_open_app_2:
                return TutorialOpenApp2Binding.bind(view, bindingComponent);
            case R.layout.tutorial_page:
                return TutorialPageBinding.bind(view, bindingComponent);
        }
        return null;
    }
}
