// Stand-in for the MVVM library: a headless fragment that keeps a screen's view model across
// configuration changes and ends it when the screen is finished.
package mvvm.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import lib.mvvm.core.BaseViewModel;

public class ViewModelRetainer extends Fragment {
    private BaseViewModel<?, ?> viewModel;

    public ViewModelRetainer() {
        setRetainInstance(true);
    }

    interface Factory<VM> {
        VM createViewModel();
    }

    /**
     * The view model kept under the tag, or a new one from the factory, given its argument and the
     * model saved in savedState, if any.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel<?, ?>> VM getOrCreate(FragmentManager fragmentManager, String tag,
            Factory<VM> factory, Object argument, Bundle savedState) {
        String retainerTag = "ViewModelRetainer:" + tag;
        ViewModelRetainer retainer = (ViewModelRetainer) fragmentManager.findFragmentByTag(retainerTag);
        if (retainer != null && retainer.viewModel != null) {
            return (VM) retainer.viewModel;
        }
        VM viewModel = factory.createViewModel();
        Parcelable savedModel = savedState == null ? null : savedState.getParcelable(BaseViewModel.MODEL);
        ((BaseViewModel) viewModel).init(argument, savedModel);
        retainer = new ViewModelRetainer();
        retainer.viewModel = viewModel;
        fragmentManager.beginTransaction().add(retainer, retainerTag).commitAllowingStateLoss();
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
