// Stand-in for the MVVM library: makes the view holders of one view type.
package mvp.binding.core.adapter;

import android.view.ViewGroup;

public interface ViewBinder<T> {
    BindingViewHolder<T> create(ViewGroup parent);
}
