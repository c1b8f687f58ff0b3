// Stand-in for the MVVM library: a recycler view holder that is handed its item.
package mvp.binding.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
