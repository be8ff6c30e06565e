/*
 * Hosts two tabs in layout_content: the bottom navigation swaps in a new fragment on every
 * selection, and a fresh start shows the home tab.
 */
package com.interesting.weiqi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.symerel.appdemo.activity.other.MyFragment;
import com.symerel.appdemo.databinding.MainActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

/**
 * The main screen: the home tab (首页) and the my page tab (我的).
 */
public class MainActivity extends BaseActivity<MainActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.bottomNav.setOnNavigationItemSelectedListener(item -> {
            // Any item other than nav_my shows a new HomeFragment; returning true marks the item
            // as selected.
            show(item.getItemId() == R.id.nav_my ? new MyFragment() : new HomeFragment());
            return true;
        });
        // On recreation the fragment manager restores the shown fragment itself, and replacing it
        // here would discard that one.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
    }
}
