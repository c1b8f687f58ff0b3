/*
 * Hosts one fragment whose class name travels in the launching Intent under the "viewClass" extra.
 * The static helpers build such Intents and can add a view-model argument through FragmentFactory.
 * onCreate then instantiates the named fragment, copies all Intent extras into its arguments and
 * adds it to the root container. Fonts come through the Calligraphy context wrapper, and the home
 * button finishes the activity with any transition.
 */
package com.dallero.wallkit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dallero.resources.LayoutIds;
import com.dallero.resources.ViewIds;

import lib.mvvm.core.BaseViewModel;
import lib.mvvm.core.FragmentFactory;
import mvvm.ui.base.BaseFragment;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SingleFragmentActivity extends AppCompatActivity
{
    public static Intent putViewClass(Intent target,
                                      Class<?> viewClass) {
        return putViewClass(target, viewClass.getName());
    }

    public static Intent putViewClass(Intent target,
                                      String viewClassName) {
        target.putExtra("viewClass", viewClassName);
        return target;
    }

    public static Intent createIntent(Context context,
                                      Class<?> viewClass) {
        Intent intent =
                new Intent(context, SingleFragmentActivity.class);
        putViewClass(intent, viewClass);
        return intent;
    }

    /**
     * The type parameters link args to the argument type of the fragment's view model.
     */
    public static <ARG, VM extends BaseViewModel<ARG, ?>,
            F extends BaseFragment<? extends VM>>
    Intent createIntent(Context context,
                        Class<F> viewClass,
                        ARG args) {
        Intent intent = createIntent(context, viewClass);
        FragmentFactory.writeArgument(intent, args);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.single_fragment);
        // A restored activity gets its fragment back from the saved state, so a new fragment is
        // added only on first creation.
        if(savedInstanceState == null) {
            Fragment fragment = createFragment();
            // The fragment's class name serves as its tag.
            this.getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.single_fragment_root, fragment,
                            fragment.getClass().getName())
                    .commit();
        }
    }

    protected Fragment createFragment() {
        Fragment fragment =
                Fragment.instantiate(this, getViewClassName());
        Bundle arguments = getIntent().getExtras();
        if(arguments != null) {
            // All extras, including viewClass, are copied into a new Bundle that becomes the
            // fragment's arguments.
            fragment.setArguments(new Bundle(arguments));
        }

        return fragment;
    }

    protected String getViewClassName() {
        return getIntent().getStringExtra("viewClass");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if(item.getItemId() == android.R.id.home) {
            // Up navigation finishes the activity, running a shared-element exit transition where
            // one applies.
            this.supportFinishAfterTransition();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // super receives the Calligraphy wrapper of newBase in place of newBase itself.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
