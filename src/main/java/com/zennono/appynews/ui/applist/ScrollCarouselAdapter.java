/*
 * Supplies row views to the animated scroll view and fills them in as they are laid out.
 * createView inflates a row and gives it a new item presenter. layoutView gets a row index with
 * its old and new heights, picks an item from the presenter's list, and then has the fragment
 * apply the height transition.
 */
package com.zennono.appynews.ui.applist;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennono.appynews.binding.AppRowHomeBinding;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.views.ViewProvider;

class ScrollCarouselAdapter extends ViewProvider {

    final AnimatedAppListFragment fragment;

    ScrollCarouselAdapter(AnimatedAppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        AppRowHomeBinding rowBinding = AppRowHomeBinding.inflate(inflater, parent, false);
        // Applies the new presenter to the views at once instead of on the next frame.
        rowBinding.setAppListItem(fragment.viewModel.createItemPresenter());
        rowBinding.executePendingBindings();
        return rowBinding.getRoot();
    }

    @Override
    public void layoutView(View view, int itemIndex, int previousHeight, int height) {
        AppRowHomeBinding rowBinding = DataBindingUtil.getBinding(view);
        ObservableArrayList<BookmarkableApp> items = fragment.viewModel.getModel()
                .getItems();
        if (!items.isEmpty()) {
            // Wrap the shifted row index around the item list
            int index = (itemIndex + 4) % items.size();
            if (index < 0) {
                index += items.size();
            }
            BookmarkableApp item = items.get(index);
            BookmarkableApp newItem = rowBinding.getAppListItem().getObservable().get();

            // The item is replaced only when the name differs, so a row that keeps its item is not
            // rebound.
            if (newItem == null || !item.getName().equals(newItem.getName())) {
                rowBinding.getAppListItem().setValue(item);
            }

            // With an empty list, nothing is bound and no transition is applied.
            fragment.applyScrollTransition(view, previousHeight, height);
        }
    }
}
