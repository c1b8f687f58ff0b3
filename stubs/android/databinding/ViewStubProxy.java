// Stand-in for the Android data-binding runtime (android.databinding): wraps a ViewStub and binds
// the layout it inflates, then rebinds the binding that contains it.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private final ViewStub viewStub;
    private ViewDataBinding containingBinding;
    private ViewDataBinding viewDataBinding;
    private View root;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                root = inflated;
                viewDataBinding = DataBindingUtil.bind(containingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
                containingBinding.invalidateAll();
                containingBinding.forceExecuteBindings();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }

    /**
     * Still returns the ViewStub after inflation; the data-binding library clears it on inflating,
     * so its getViewStub then gives null.
     */
    public ViewStub getViewStub() {
        return viewStub;
    }
}
