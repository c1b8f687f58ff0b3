// Stand-in for the MVVM library: a view model that runs Rx work through its PresenterContext. The
// work goes on while the screen is paused or recreated; its results are kept and delivered on the
// next start.
package mvp.binding.core.presenter;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lib.mvvm.core.BaseViewModel;
import lib.mvvm.core.presenter.PresenterContext;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.observables.ConnectableObservable;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<A, M extends Parcelable> extends BaseViewModel<A, M> {
    private final PresenterContext presenterContext;
    private final CompositeSubscription connections = new CompositeSubscription();
    private final List<Work<?>> pending = new ArrayList<>();
    private boolean started;

    public BasePresenter(PresenterContext presenterContext) {
        this.presenterContext = presenterContext;
    }

    public <T> void subscribe(Observable<T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        subscribe(Actions.empty(), observable, onNext, onError);
    }

    /** Sets loading to true now and back to false when the work completes or fails. */
    public <T> void subscribe(Action1<Boolean> loading, Observable<T> observable,
            Action1<? super T> onNext, Action1<Throwable> onError) {
        loading.call(true);
        ConnectableObservable<T> replay = presenterContext.bindObservable(observable)
                .doOnError(presenterContext::logException).replay();
        Work<T> work = new Work<>(replay, loading, onNext, onError);
        pending.add(work);
        connections.add(replay.connect());
        if (started) {
            work.deliver();
        }
    }

    @Override
    public void onStart() {
        started = true;
        for (Work<?> work : new ArrayList<>(pending)) {
            work.deliver();
        }
    }

    @Override
    public void onPause() {
        started = false;
        for (Work<?> work : pending) {
            work.stopDelivery();
        }
    }

    @Override
    public void onDestroy() {
        onPause();
        pending.clear();
        connections.clear();
    }

    private final class Work<T> implements Observer<T> {
        final Observable<T> results;
        final Action1<Boolean> loading;
        final Action1<? super T> onNext;
        final Action1<Throwable> onError;
        Subscription delivery;

        Work(Observable<T> results, Action1<Boolean> loading, Action1<? super T> onNext, Action1<Throwable> onError) {
            this.results = results;
            this.loading = loading;
            this.onNext = onNext;
            this.onError = onError;
        }

        void deliver() {
            if (delivery == null) {
                delivery = results.subscribe(this);
            }
        }

        void stopDelivery() {
            if (delivery != null) {
                delivery.unsubscribe();
                delivery = null;
            }
        }

        @Override
        public void onNext(T value) {
            onNext.call(value);
        }

        @Override
        public void onCompleted() {
            pending.remove(this);
            loading.call(false);
        }

        @Override
        public void onError(Throwable error) {
            pending.remove(this);
            onError.call(error);
            loading.call(false);
        }
    }
}
