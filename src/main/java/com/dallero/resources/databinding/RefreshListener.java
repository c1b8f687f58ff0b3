/*
 * Forwards a swipe-to-refresh gesture to reload() on whichever list model was last set.
 */
package com.dallero.resources.databinding;

import android.support.v4.widget.SwipeRefreshLayout;

import com.dallero.recyclerbinding.ListBindingModel;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private ListBindingModel viewModel;

    public RefreshListener setViewModel(ListBindingModel value) {
        this.viewModel = value;
        // Returning null for a null model lets a caller clear the layout's listener in one call.
        return value == null ? null : this;
    }

    @Override
    public void onRefresh() {
        viewModel.reload();
    }
}
