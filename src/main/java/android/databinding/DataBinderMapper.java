package android.databinding;

import android.view.View;

import com.dallero.resources.databinding.RecyclerLayoutBinding;
import com.zennono.appynews.R;

/**
 * The app's map from a layout to its binding class, read by DataBindingUtil. A layout without a
 * binding gives null.
 */
class DataBinderMapper {
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.recycler:
                return RecyclerLayoutBinding.bind(view, bindingComponent);
        }
        return null;
    }
}
