package com.zennono.appynews.ui.applist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.binding.AppRowFirstBinding;
import com.zennono.appynews.binding.AppRowNormalBinding;
import com.zennono.appynews.list.ListLayouts;
import com.dallero.recyclerbinding.ListViewModel;
import com.dallero.wallkit.core.applist.AppListArgument;
import com.dallero.wallkit.core.applist.AppListPresenter;

/**
 * Fragment that shows the app list, with a separate layout for the first row and a shared layout
 * for all later rows.
 */
public class AppListFragment extends c.a.a.g_2 {

    @Override
    public c.a.a.d_2 m() {
        return getAppListPresenter();
    }

    /**
     * Looked up from the app component on every call; this fragment keeps no reference to the
     * presenter.
     */
    public AppListPresenter getAppListPresenter() {
        return WallKitApp.getAppComponent(this).getAppList();
    }

    /**
     * Throws ClassCastException when options is not an AppListArgument. The result is the
     * superclass string with the argument's b() value appended.
     */
    @Override
    public String a(Object options) {
        return super.a(options) + ((AppListArgument) options).b();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        // The first row uses its own layout, all following rows share the normal one
        return ListLayouts.buildList(inflater, container, (ListViewModel) a)
                .a(FirstRowFactory.create(this, inflater), FirstPositionPredicate.getInstance())
                .a(OtherRowFactory.create(this, inflater), AfterFirstPredicate.getInstance())
                .a();
    }

    /**
     * The row is not attached to parent here; parent only supplies the layout params.
     */
    c.a.a.a.g_2 createFirstRow(LayoutInflater inflater, ViewGroup parent) {
        return new AppRowViewHolder(AppRowFirstBinding.inflate(inflater, parent, false),
                (AppListPresenter) a);
    }

    /**
     * Together with isAfterFirst this matches every non-negative position exactly once, so each
     * row gets exactly one factory.
     */
    static boolean isFirstPosition(int position) {
        return position == 0;
    }

    c.a.a.a.g_2 createOtherRow(LayoutInflater inflater, ViewGroup parent) {
        return new AppRowViewHolder(AppRowNormalBinding.inflate(inflater, parent, false),
                (AppListPresenter) a);
    }

    /**
     * A negative position matches neither predicate.
     */
    static boolean isAfterFirst(int position) {
        return position > 0;
    }
}
