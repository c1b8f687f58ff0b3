// Stand-in for the MVVM library: a view holder that is the variable of a binding and holds its
// item in an ObservableField for the binding to read.
package mvp.binding.core.adapter;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

public class BaseBindingViewHolder<B extends ViewDataBinding, T> extends BindingViewHolder<T> {
    protected final B binding;
    private final ObservableField<T> item = new ObservableField<>();

    public BaseBindingViewHolder(B binding, int variableId) {
        super(binding.getRoot());
        this.binding = binding;
        binding.setVariable(variableId, this);
    }

    public ObservableField<T> getItem() {
        return item;
    }

    @Override
    public void bind(T item) {
        this.item.set(item);
        binding.executePendingBindings();
    }
}
