// Stand-in for the MVVM library: a fragment that hosts a view model, as BaseActivity does, with
// the "argument" of the fragment's arguments.
package mvvm.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import lib.mvvm.core.ActivityHolder;
import lib.mvvm.core.BaseViewModel;
import lib.mvvm.core.FragmentFactory;

public abstract class BaseFragment<VM extends BaseViewModel<?, ?>> extends Fragment implements ActivityHolder {
    public VM viewModel;

    public abstract VM createViewModel();

    public String getFragmentTag(Object argument) {
        return getClass().getName() + "_" + argument;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object argument = FragmentFactory.readArgument(getArguments());
        viewModel = ViewModelRetainer.getOrCreate(getFragmentManager(), getFragmentTag(argument),
                this::createViewModel, argument, savedInstanceState);
        viewModel.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onStart();
    }

    @Override
    public void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(BaseViewModel.MODEL, viewModel.getModel());
    }

    @Override
    public void onDestroy() {
        viewModel.detach();
        super.onDestroy();
    }
}
