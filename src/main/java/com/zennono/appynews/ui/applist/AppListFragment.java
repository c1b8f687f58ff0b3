/*
 * Shows the app list with two row layouts: position 0 uses the first-row layout and each later
 * position uses the normal one. onCreateView registers each layout's factory with a position
 * predicate. The factories and predicates call back into this fragment's package-private methods.
 * Both row kinds become AppRowViewHolder instances that share the fragment's presenter.
 */
package com.zennono.appynews.ui.applist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.binding.AppRowFirstBinding;
import com.zennono.appynews.binding.AppRowNormalBinding;
import com.zennono.appynews.list.ListLayouts;
import com.dallero.wallkit.core.applist.AppListArgument;
import com.dallero.wallkit.core.applist.AppListPresenter;

import mvp.binding.core.adapter.BindingViewHolder;
import mvvm.ui.base.BaseFragment;

public class AppListFragment extends BaseFragment<AppListPresenter> {

    @Override
    public AppListPresenter createViewModel() {
        return getAppListPresenter();
    }

    public AppListPresenter getAppListPresenter() {
        // The presenter is taken from the application's component for this fragment.
        return WallKitApp.getAppComponent(this).getAppList();
    }

    /**
     * Throws ClassCastException when options is not an AppListArgument. The result is the
     * superclass string with the argument's screen name appended.
     */
    @Override
    public String getFragmentTag(Object options) {
        return super.getFragmentTag(options) + ((AppListArgument) options).getScreenName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        // The first row uses its own layout, all following rows share the normal one
        return ListLayouts.buildList(inflater, container, viewModel)
                .registerViewType(FirstRowFactory.create(this, inflater), FirstPositionPredicate.getInstance())
                .registerViewType(OtherRowFactory.create(this, inflater), AfterFirstPredicate.getInstance())
                .getView();
    }

    /**
     * Called by FirstRowFactory; the binding is inflated without attaching it to the parent, so
     * the list can attach it itself.
     */
    BindingViewHolder createFirstRow(LayoutInflater inflater, ViewGroup parent) {
        return new AppRowViewHolder(AppRowFirstBinding.inflate(inflater, parent, false),
                viewModel);
    }

    /**
     * Matches only position 0; isAfterFirst matches all positions above it, so each non-negative
     * position gets exactly one layout.
     */
    static boolean isFirstPosition(int position) {
        return position == 0;
    }

    /**
     * Called by OtherRowFactory, with the same detached inflation as the first row.
     */
    BindingViewHolder createOtherRow(LayoutInflater inflater, ViewGroup parent) {
        return new AppRowViewHolder(AppRowNormalBinding.inflate(inflater, parent, false),
                viewModel);
    }

    static boolean isAfterFirst(int position) {
        return position > 0;
    }
}
