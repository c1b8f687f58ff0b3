// Stand-in for the MVVM library: an activity that hosts a view model. The view model is created
// once through createViewModel(), with the "argument" extra of the intent, kept across
// configuration changes, and told when the activity resumes and pauses; its model is saved with
// the activity's state.
package mvvm.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import lib.mvvm.core.ActivityHolder;
import lib.mvvm.core.BaseViewModel;
import lib.mvvm.core.FragmentFactory;

public abstract class BaseActivity<VM extends BaseViewModel<?, ?>> extends AppCompatActivity implements ActivityHolder {
    public VM viewModel;

    public abstract VM createViewModel();

    public String getFragmentTag(Object argument) {
        return getClass().getName();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object argument = FragmentFactory.readArgument(getIntent().getExtras());
        viewModel = ViewModelRetainer.getOrCreate(getSupportFragmentManager(), getFragmentTag(argument),
                this::createViewModel, argument, savedInstanceState);
        viewModel.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onStart();
    }

    @Override
    protected void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(BaseViewModel.MODEL, viewModel.getModel());
    }

    @Override
    protected void onDestroy() {
        viewModel.detach();
        super.onDestroy();
    }
}
