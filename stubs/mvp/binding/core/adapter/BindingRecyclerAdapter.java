// Stand-in for the MVVM library: a recycler adapter over an observable list. Each view type is a
// ViewBinder for the positions that its LayoutBinder accepts; changes of the list reach the
// recycler.
package mvp.binding.core.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<T>> {
    private final ObservableList<T> items;
    private final List<ViewBinder<? extends T>> viewBinders = new ArrayList<>();
    private final List<LayoutBinder> layoutBinders = new ArrayList<>();

    public BindingRecyclerAdapter(ObservableList<T> items) {
        this.items = items;
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                notifyItemRangeRemoved(start, count);
            }
        });
    }

    public void addViewType(ViewBinder<? extends T> viewBinder, LayoutBinder layoutBinder) {
        viewBinders.add(viewBinder);
        layoutBinders.add(layoutBinder);
    }

    @Override
    public int getItemViewType(int position) {
        for (int type = 0; type < layoutBinders.size(); type++) {
            if (layoutBinders.get(type).isOfViewType(position)) {
                return type;
            }
        }
        throw new IllegalStateException("No view type for position " + position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return (BindingViewHolder<T>) viewBinders.get(viewType).create(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
