/*
 * Builds the app's tab navigation. onCreate puts the action bar in tab mode and adds six tabs,
 * each carrying a new page fragment as its tag. When a tab is selected, the transaction passed in
 * replaces the activity's content area with that stored fragment.
 */
package com.almedex.myapp.aprendeingles;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

// Shows the six pages as action-bar tabs; selecting a tab replaces the content with its page.
public class MainActivity extends Activity implements ActionBar.TabListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        addTab(actionBar, R.string.tab_fruits, new FruitsFragment());
        addTab(actionBar, R.string.tab_months, new MonthsFragment());
        addTab(actionBar, R.string.tab_others, new OtherObjectsFragment());
        addTab(actionBar, R.string.tab_phrases, new PhrasesFragment());
        addTab(actionBar, R.string.tab_shapes, new ShapesFragment());
        addTab(actionBar, R.string.tab_offer, new OfferFragment());
    }

    private void addTab(ActionBar actionBar, int titleId, Fragment page) {
        // The fragment is stored as the tab's tag so onTabSelected can get it back, and the same
        // instance is reused each time that tab is chosen.
        actionBar.addTab(actionBar.newTab().setText(titleId).setTag(page).setTabListener(this));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Adding the first tab in tab mode selects it, which is why the fruits page is already
        // shown after onCreate.
        ft.replace(android.R.id.content, (Fragment) tab.getTag());
    }

    /**
     * Nothing is needed on unselect or reselect, because replace in onTabSelected already removes
     * the previous page.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
