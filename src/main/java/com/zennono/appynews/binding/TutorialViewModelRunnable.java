package com.zennono.appynews.binding;

public class TutorialViewModelRunnable implements Runnable {
    private com.dallero.wallkit.core.tutorial.TutorialViewModel viewModel;
    /**
     * Returns null for a null view model, so run(), which calls onInstallClicked() unchecked, is only
     * handed out with one set.
     */
    public TutorialViewModelRunnable withViewModel(com.dallero.wallkit.core.tutorial.TutorialViewModel viewModel) {
        this.viewModel = viewModel;
        return ((viewModel != null) ? this : null);
    }
    @Override
    public void run() {
        viewModel.onInstallClicked();
    }
}
