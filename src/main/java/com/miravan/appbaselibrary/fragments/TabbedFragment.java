/*
 * Hosts a fixed array of tab objects, fetched once per view from getTabs, in a ViewPager linked to
 * a TabLayout. The pager adapter inflates each tab's layout and calls viewActive or viewInactive
 * as pages are created and destroyed. showTab tracks the selected page in visibleTab, calls
 * viewInvisible and viewVisible, and sets the fab from the new tab. Fab clicks arrive on the bus
 * while resumed and go to the visible tab; saved state holds the current page plus one bundle per
 * tab.
 */
package com.miravan.appbaselibrary.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.activities.BaseActivity;
import com.miravan.appbaselibrary.fragmentHelpers.TabbedFragmentBaseTab;
import com.squareup.otto.Subscribe;

/**
 * A ViewPager of tabs under a TabLayout. The fab follows the visible tab and its clicks go to it.
 */
public abstract class TabbedFragment extends BaseFragment {
    private static final String STATE_TAB = "tab";
    /**
     * Keys are this prefix plus the tab index, for example tabState0 and tabState1 for two tabs.
     */
    private static final String STATE_TAB_PREFIX = "tabState";

    private TabbedFragmentBaseTab[] tabs;
    private ViewPager viewPager;
    /**
     * Stays -1 until the first showTab, meaning no tab has been shown yet; fab clicks are ignored
     * in that state.
     */
    private int visibleTab = -1;
    /**
     * A separate subscriber object, so it is registered and unregistered on its own, apart from
     * the registerBus hooks.
     */
    private final Object fabSubscriber = new Object() {
        @Subscribe
        public void onFabEvent(@NonNull BaseActivity.FabEvent event) {
            if (event == BaseActivity.FabEvent.CLICKED && visibleTab >= 0) {
                tabs[visibleTab].fabClicked();
            }
        }
    };

    @NonNull
    protected abstract TabbedFragmentBaseTab[] getTabs();

    /**
     * A TabLayout mode.
     */
    protected abstract int getTabMode();

    @Override
    protected void saveState(@NonNull Bundle toSave) {
        // Reads the pager's current item and the tabs array, so this relies on the view having
        // been created.
        toSave.putInt(STATE_TAB, viewPager.getCurrentItem());
        // Each tab gets a Bundle of its own, so equal keys in two tabs do not mix.
        for (int i = 0; i < tabs.length; i++) {
            Bundle tabState = new Bundle();
            tabs[i].saveState(tabState);
            toSave.putBundle(STATE_TAB_PREFIX + i, tabState);
        }
    }

    @Override
    protected void restoreState(@NonNull Bundle toRestore) {
        for (int i = 0; i < tabs.length; i++) {
            // A missing bundle, as when getTabs returns more tabs than were saved, leaves that tab
            // untouched.
            Bundle tabState = toRestore.getBundle(STATE_TAB_PREFIX + i);
            if (tabState != null) {
                tabs[i].restoreState(tabState);
            }
        }
        // When this changes the page, onPageSelected calls showTab, and the later showTab in
        // afterViewCreated returns early because visibleTab already matches.
        viewPager.setCurrentItem(toRestore.getInt(STATE_TAB, 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabbed, container, false);
        // The array's indices are the page positions used by the adapter, showTab and the saved
        // state keys.
        tabs = getTabs();
        viewPager = view.findViewById(R.id.view_pager);
        // A limit equal to the tab count keeps every page alive, so each tab gets viewActive once
        // per view and is not destroyed while swiping.
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setAdapter(new TabAdapter());
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setTabMode(getTabMode());
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle, which is why
        // the adapter is set first.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        return view;
    }

    @Override
    protected void afterViewCreated() {
        // Shows the page the pager is on, which is 0 on a fresh start.
        showTab(viewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter destroys every page, so each tab gets its viewInactive.
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscriber is only on the bus while resumed, so fab clicks while paused reach no
        // tab.
        Bus.register(fabSubscriber);
    }

    @Override
    public void onPause() {
        Bus.unregister(fabSubscriber);
        super.onPause();
    }

    private void showTab(int position) {
        // Selecting the same page again does nothing, which keeps viewVisible from running twice
        // for one tab.
        if (visibleTab == position) {
            return;
        }
        if (visibleTab >= 0) {
            // The previous tab is told it is hidden before visibleTab moves on.
            tabs[visibleTab].viewInvisible();
        }
        visibleTab = position;
        TabbedFragmentBaseTab tab = tabs[position];
        // A pro-only tab for a non-pro user shows the pro popup instead of viewVisible, yet it
        // still becomes the visible tab and still drives the fab.
        if (tab.requiresPro() && !UtilsVersion.isPro()) {
            UtilsVersion.showProPopup();
        } else {
            tab.viewVisible();
        }
        // With the fab disabled the icon is 0, which keeps the current icon while hiding the fab.
        setFab(tab.fabEnable(), tab.fabEnable() ? tab.fabIconRes() : 0);
    }

    /**
     * Inflates each tab's layout; a pro-only tab shows a pro notice to other users.
     */
    private final class TabAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Needs the fragment attached, since getString reads its resources.
            return getString(tabs[position].getTitleResId());
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TabbedFragmentBaseTab tab = tabs[position];
            ViewGroup root;
            // Pro-only tabs for non-pro users get a notice layout and never receive viewActive.
            if (tab.requiresPro() && !UtilsVersion.isPro()) {
                root = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.tab_pro_only, container, false);
                container.addView(root);
            } else {
                root = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(tab.getViewLayoutId(), container, false);
                container.addView(root);
                // viewActive runs after the root is attached to the pager and gets the pager's
                // context.
                tab.viewActive(root, container.getContext());
            }
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Mirrors the check in instantiateItem so viewInactive pairs with viewActive, judged
            // by the pro status at destroy time.
            if (!tabs[position].requiresPro() || UtilsVersion.isPro()) {
                tabs[position].viewInactive();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page root itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }
    }
}
