// Stand-in for the MVVM library: where a presenter's Rx work runs and where its errors go.
package lib.mvvm.core.presenter;

import rx.Observable;

public interface PresenterContext {
    <T> Observable<T> bindObservable(Observable<T> observable);

    void logException(Throwable error);
}
