// Stand-in for the MVVM library: a view model with an argument and a Parcelable model, attached
// to the screen that hosts it (mvvm.ui.base.BaseActivity or BaseFragment).
package lib.mvvm.core;

import android.app.Activity;
import android.os.Parcelable;

public abstract class BaseViewModel<A, M extends Parcelable> {
    public static final String MODEL = "model";

    protected M model;
    protected A argument;
    protected ActivityHolder host;
    protected Activity context;

    /** The model of a first start; a model saved before is restored instead. */
    protected abstract M createModel();

    public void init(A argument, M savedModel) {
        this.argument = argument;
        this.model = savedModel != null ? savedModel : createModel();
    }

    public void attach(ActivityHolder host) {
        this.host = host;
        this.context = host.getActivity();
    }

    public void detach() {
        this.host = null;
        this.context = null;
    }

    /** Called each time the hosting screen resumes. */
    public void onStart() {
    }

    public void onPause() {
    }

    /** Called once, when the hosting screen is gone for good. */
    public void onDestroy() {
    }

    public M getModel() {
        return model;
    }

    public A getArgument() {
        return argument;
    }
}
