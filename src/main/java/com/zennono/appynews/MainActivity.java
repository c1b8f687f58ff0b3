package com.zennono.appynews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zennono.appynews.binding.ActivityMainBinding;
import com.zennono.appynews.ui.applist.AnimatedAppListFragment;
import com.zennono.appynews.ui.applist.AppListFragment;
import com.dallero.config.ConfigLoader;
import com.dallero.installedapps.InstalledAppSender;
import com.dallero.wallkit.BaseViewModelActivity;
import com.dallero.wallkit.core.applist.AppListArgument;
import com.dallero.wallkit.core.main.MainActivityPresenter;
import com.dallero.wallkit.model.services.AppPreferences;

import lib.mvvm.core.BaseViewModel;
import lib.mvvm.core.FragmentFactory;

/**
 * Drawer-driven screen that swaps app-list fragments in fragment_container. Its view model comes
 * from the app component.
 */
public class MainActivity extends BaseViewModelActivity {

    private ActivityMainBinding binding;

    public MainActivityPresenter getMainPresenter() {
        return WallKitApp.getAppComponent(this).getMainController();
    }

    @Override
    public BaseViewModel createViewModel() {
        return getMainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The cast relies on createViewModel returning a MainActivityPresenter.
        binding.setMainModel((MainActivityPresenter) viewModel);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            // The title is blank; updateTitle shows either the custom title view or the logo.
            getSupportActionBar().setTitle("");
        }

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        // Home is shown without a back-stack entry, so back never returns to an empty container.
        // After recreation the fragment manager has put back the shown section.
        if (savedInstanceState == null) {
            showFragment(R.id.nav_home, false);
        }
        // Navigation is wired 10 ms later through a handler post, after onCreate returns.
        // savedInstanceState is captured for that later call.
        new Handler().postDelayed(RestoreStateRunnable.create(this, savedInstanceState), 10);
    }

    void setupNavigation(Bundle savedInstanceState) {
        AppPreferences prefs = WallKitApp.getAppComponent(this).getPreferences();
        binding.navView.setNavigationItemSelectedListener(NavigationItemListener.create(this, prefs));
        observeMenuItems(prefs);
        // Home is checked only on a fresh start. After recreation, the checked item comes from the
        // stored fragment arguments.
        if (savedInstanceState == null) {
            binding.navView.getMenu().findItem(R.id.nav_home).setChecked(true);
        } else {
            restoreSelection(prefs);
        }
        getSupportFragmentManager().addOnBackStackChangedListener(BackStackChangedListener.create(this, prefs));
    }

    boolean onMenuItemSelected(AppPreferences prefs, MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Every drawer selection adds a back-stack entry.
        showFragment(id, true);

        updateTitle(prefs, id);

        // Close the navigation drawer
        closeDrawer();
        // Returning true shows the item as selected.
        return true;
    }

    /** Detect the current selected menu. */
    void restoreSelection(AppPreferences prefs) {
        // Reads the menuItemId that showFragment stored in the fragment arguments.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            Bundle args = fragment.getArguments();
            int id = args.getInt("menuItemId");
            updateTitle(prefs, id);
            MenuItem restoredItem = binding.navView.getMenu().findItem(id);
            restoredItem.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; initTracking runs each time ConfigLoader emits.
        ConfigLoader.load(this).subscribe(MainActivityRunnable.create(this));
    }

    final void initTracking() {
        InstalledAppSender.start(this, "YOUR_APP_ID");
    }

    private void observeMenuItems(AppPreferences prefs) {
        // Menu titles are refreshed on each preference change, because labels can be overridden by
        // preferences.
        prefs.async().subscribe(ServiceConsumer.create(this, prefs));
    }

    void updateMenuTitles(AppPreferences prefs, AppPreferences loadedPrefs) {
        Menu menu = binding.navView.getMenu();
        // Only indices 1 to 4 are retitled. Each item there must have an id that getMenuLabel
        // handles, or it throws.
        for (int i = 1; i < 5; i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setTitle(getMenuLabel(prefs, menuItem.getItemId()));
        }
    }

    private void showFragment(int menuId, boolean withBackStack) {
        // A tag per menu id lets an existing fragment be reused instead of recreated.
        String fragmentTag = "fragment_" + menuId;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            AppListArgument args = createArgument(menuId);
            // Only home uses the animated list.
            if (menuId == R.id.nav_home) {
                fragment = FragmentFactory.create(this, AnimatedAppListFragment.class, args);
            } else {
                fragment = FragmentFactory.create(this, AppListFragment.class, args);
            }
        }

        // New and reused fragments both get menuItemId, which restoreSelection reads back.
        Bundle bundle = fragment.getArguments();
        bundle.putInt("menuItemId", menuId);

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragmentTag);
        if (withBackStack) {
            transaction.addToBackStack((String) null);
        }
        transaction.commit();

        binding.drawerLayout.closeDrawer(binding.navViewLayout);
    }

    private void updateTitle(AppPreferences prefs, int menuId) {
        String label = getMenuLabel(prefs, menuId);

        // A null label (home) shows the logo instead of a text title.
        if (label != null) {
            binding.title.setText(label);
            binding.title.setVisibility(View.VISIBLE);
            binding.toolbarLogo.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.toolbarLogo.setVisibility(View.VISIBLE);
        }
    }

    private AppListArgument createArgument(int menuId) {
        AppListArgument args;
        // Unknown ids throw, so every menu item routed here needs a case. Only bookmarks passes
        // true and a null last argument.
        switch (menuId) {
            case R.id.nav_home:
                args = new AppListArgument(false, "Home", "3", true);
                break;
            case R.id.nav_top_apps:
                args = new AppListArgument(false, "Top Apps", "15");
                break;
            case R.id.nav_top_games:
                args = new AppListArgument(false, "Top Games", "12");
                break;
            case R.id.nav_best_rated:
                args = new AppListArgument(false, "Best Rated", "8");
                break;
            case R.id.nav_bookmarks:
                args = new AppListArgument(true, "Bookmarks", null);
                break;
            default:
                throw new RuntimeException("No item found");
        }
        return args;
    }

    /**
     * Labels come from preferences, falling back to string resources. Home has no label, so the
     * logo shows for it.
     */
    private String getMenuLabel(AppPreferences prefs, int id) {
        String label;
        switch (id) {
            case R.id.nav_home:
                label = null;
                break;
            case R.id.nav_top_apps:
                label = prefs.getString("top_apps_label", getString(R.string.top_apps));
                break;
            case R.id.nav_top_games:
                label = prefs.getString("top_games_label", getString(R.string.top_games));
                break;
            case R.id.nav_best_rated:
                label = prefs.getString("best_rated_label", getString(R.string.best_rated));
                break;
            case R.id.nav_bookmarks:
                label = prefs.getString("bookmarks_label", getString(R.string.bookmarks));
                break;
            default:
                throw new RuntimeException("No item found");
        }
        return label;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only otherwise falls through to default handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
