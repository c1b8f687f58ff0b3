/*
 * Abstract contract in two steps: createView builds an item's view from the parent and inflater,
 * then layoutView sizes that view's content for its item index from the previous and new heights.
 */
package com.dallero.wallkit.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the item views of a SingleScrollView and lays out their content as they grow and shrink.
 */
public abstract class ViewProvider {
    public abstract View createView(ViewGroup parent, LayoutInflater inflater);

    /**
     * prevHeight is -1 on the first layout and during animations.
     */
    public abstract void layoutView(View view, int itemIndex, int prevHeight, int newHeight);
}
