/*
 * Tests the paged list base classes: how ListModel merges pages and sets its loading flags, and
 * how ListViewModel's start and reload call into load(). It also checks that the data-bound
 * recycler layout shows one container per state, and that a model comes back whole from a Parcel.
 * NamesModel and NamesViewModel are minimal concrete subclasses. NamesViewModel records each load
 * and return call as a string, so the order of calls can be compared.
 */
package com.dallero.recyclerbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import com.dallero.resources.databinding.RecyclerLayoutBinding;
import com.zennono.appynews.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.mvvm.core.presenter.PresenterContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ListViewModelTest {

    /**
     * Writes loaded, refreshing, loadingMore and items in that order; read() must consume them in
     * exactly the same order, or values land in the wrong fields.
     */
    static class NamesModel extends ListModel<String> {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(loaded ? 1 : 0);
            dest.writeParcelable(refreshing, flags);
            dest.writeParcelable(loadingMore, flags);
            new ItemListParcelizer().writeItemList(items, dest, flags);
        }

        static NamesModel read(Parcel in) {
            NamesModel model = new NamesModel();
            model.loaded = in.readInt() == 1;
            model.refreshing = in.readParcelable(ObservableBoolean.class.getClassLoader());
            model.loadingMore = in.readParcelable(ObservableBoolean.class.getClassLoader());
            // The parcel test expects this to give back an ObservableArrayList, the same list type
            // the model holds.
            model.items = new ItemListParcelizer().readItemList(in);
            return model;
        }
    }

    static class NamesViewModel extends ListViewModel<Void, NamesModel> {
        final List<String> calls = new ArrayList<>();

        NamesViewModel() {
            // Passes observables through unchanged and drops logged errors, so the view model runs
            // with no lifecycle binding.
            super(new PresenterContext() {
                @Override
                public <T> Observable<T> bindObservable(Observable<T> observable) {
                    return observable;
                }

                @Override
                public void logException(Throwable error) {
                }
            });
        }

        @Override
        protected NamesModel createModel() {
            return new NamesModel();
        }

        @Override
        protected void load(ObservableBoolean flag, int offset) {
            // Records which flag the base class passed, compared by identity with the refreshing
            // and reloading fields, plus the offset, e.g. "refreshing@0".
            calls.add((flag == refreshing ? "refreshing" : flag == reloading ? "reloading" : "other") + "@" + offset);
        }

        @Override
        protected void onReturn() {
            calls.add("return");
        }
    }

    private NamesViewModel viewModel;
    private RecyclerLayoutBinding binding;

    @Before
    public void bind() {
        viewModel = new NamesViewModel();
        // init takes nulls here; setViewModel then hands the observables to the layout, and
        // executePendingBindings applies them at once.
        viewModel.init(null, null);
        binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Test
    public void firstStartLoadsTheFirstPageAndLaterStartsReturn() {
        // The first onStart has no data, so it loads page 0 under refreshing; once items are set,
        // the second onStart calls onReturn instead of loading.
        viewModel.onStart();
        viewModel.getModel().setItems(Arrays.asList("a"));
        viewModel.onStart();
        assertEquals(Arrays.asList("refreshing@0", "return"), viewModel.calls);

        // reload asks for offset 0 under the separate reloading flag, adding the third recorded
        // call.
        viewModel.reload();
        assertEquals("reloading@0", viewModel.calls.get(2));
    }

    @Test
    public void pageAtOffsetZeroReplacesAndLaterOffsetsAppend() {
        NamesModel model = viewModel.getModel();
        // A load at a non-zero offset sets loadingMore; the page at offset 20 is then appended and
        // loadingMore is cleared.
        model.load(20);
        assertTrue(model.loadingMore.get());
        model.setItems(Arrays.asList("a", "b"), 0);
        model.setItems(Arrays.asList("c"), 20);
        assertEquals(Arrays.asList("a", "b", "c"), model.getItems());
        assertFalse(model.loadingMore.get());
        // A page at offset 0 replaces the whole list, so a, b, c becomes just d.
        model.setItems(Arrays.asList("d"), 0);
        assertEquals(Arrays.asList("d"), model.getItems());

        // load(0) clears the items, but hasLoaded stays true from the pages set earlier.
        model.load(0);
        assertTrue(model.getItems().isEmpty());
        assertTrue(model.hasLoaded());
    }

    @Test
    public void bindingShowsTheContainerThatTheStateCallsFor() {
        // Each step changes flags and then idles the main looper, so the pending binding updates
        // run before visibility is checked.
        viewModel.getRefreshing().set(true);
        idle();
        assertShown(R.id.loading_layout);

        viewModel.getRefreshing().set(false);
        viewModel.getModelError().set(true);
        idle();
        assertShown(R.id.error_layout);

        viewModel.getModelError().set(false);
        idle();
        assertShown(R.id.fallback_layout);

        // Once there is an item, the recycler container is shown even while reloading and
        // loadingMore are set; those two drive the swipe spinner and the bottom layout instead.
        viewModel.getItems().add("a");
        viewModel.getReloading().set(true);
        viewModel.getLoadingMore().set(true);
        idle();
        assertShown(R.id.recycler);
        assertTrue(binding.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, ((View) binding.bottomLayout).getVisibility());
    }

    @Test
    public void listModelComesBackWholeFromAParcel() {
        NamesModel model = viewModel.getModel();
        model.setItems(Arrays.asList("a", "b"));
        model.loadingMore.set(true);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 after writing, or read() would start past the
        // data.
        parcel.setDataPosition(0);
        NamesModel copy = NamesModel.read(parcel);
        assertTrue(copy.loaded);
        assertTrue(copy.loadingMore.get());
        assertFalse(copy.refreshing.get());
        assertEquals(Arrays.asList("a", "b"), copy.getItems());
        assertSame(ObservableArrayList.class, copy.getItems().getClass());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Of the four containers, only the one that holds the given view is visible. */
    private void assertShown(int id) {
        // The parent of each listed view is what the layout toggles, so the parent is the view
        // checked, and GONE rather than INVISIBLE is expected for the others.
        int[] ids = {R.id.loading_layout, R.id.error_layout, R.id.fallback_layout, R.id.recycler};
        for (int each : ids) {
            View container = (View) binding.getRoot().findViewById(each).getParent();
            assertEquals("container of " + each, each == id ? View.VISIBLE : View.GONE, container.getVisibility());
        }
    }
}
