/*
 * Takes its SettingsViewModel from the app component and binds it into activity_settings with a
 * version subtitle. The binding's toolbar becomes the action bar, and Up closes the screen.
 */
package com.zennono.appynews.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.dallero.device.DeviceInfo;
import com.dallero.wallkit.BaseViewModelActivity;
import com.dallero.wallkit.core.settings.SettingsViewModel;
import com.zennono.appynews.R;
import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.binding.SettingsBinding;

/**
 * The settings screen: the daily push interval and the privacy policy, under a toolbar with Up.
 */
public class SettingsActivity extends BaseViewModelActivity<SettingsViewModel> {
    @Override
    public SettingsViewModel createViewModel() {
        return WallKitApp.getAppComponent(this).getSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is the field inherited from BaseViewModelActivity and is read only after
        // super.onCreate.
        SettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setViewModel(viewModel);
        // The version string resource is formatted with the installed app's version name.
        binding.setSubtitle(getString(R.string.version, new DeviceInfo(this).getAppVersionName()));
        // Must come first, because getSupportActionBar on the next line reads the bar set here.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity instead of navigating to a parent; other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
