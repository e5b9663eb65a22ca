/*
 * Shows a three-tab rewards screen in which each tab selection swaps a newly built fragment into
 * one frame container, with a back button that finishes the activity. onCreate finds the views and
 * builds the custom tabs through customTab. It then registers the activity as the tab listener and
 * commits FragmentEarn as the first page. onTabSelected restyles the three tab labels and replaces
 * the container's fragment to match the chosen position. The two balance labels are static, so
 * availableBalance can be called statically once an onCreate has assigned them. It fills them from
 * PreferenceManager, with "0" for a missing value.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.PreferenceManager;

public class RewardActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    FrameLayout simpleFrameLayout;
    private TextView textView;
    private TextView textViewTwo;
    private TextView textViewThree;
    /**
     * Static, so each onCreate overwrites them with the newest activity's views, and
     * availableBalance writes to whichever views were assigned last.
     */
    private static TextView tv_rewards,tv_cashback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        simpleFrameLayout = (FrameLayout) findViewById(R.id.simpleFrameLayout);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tv_rewards=(TextView) findViewById(R.id.tv_rewards);
        tv_cashback=(TextView) findViewById(R.id.tv_cashback);

        // Adding the first tab to an empty TabLayout selects it. The listener is registered only
        // afterwards, so that selection never reaches onTabSelected, and the first fragment is
        // committed just below instead.
        customTab();

        tabLayout.addOnTabSelectedListener(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment homeFragment = new FragmentEarn();
        // replace keeps at most one fragment in the container, whatever was there before.
        fragmentTransaction.replace(R.id.simpleFrameLayout, homeFragment);

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Must run only after an onCreate has assigned the static labels, or they are still null. For
     * example, a stored cashback of "120" shows "₹ 120", and missing keys show "0" and "₹ 0".
     */
    public static void availableBalance(){
        tv_rewards.setText(""+ PreferenceManager.getStringForKey(App.getInstance(),"wallet_beato","0"));
        tv_cashback.setText("₹ "+PreferenceManager.getStringForKey(App.getInstance(),"cashback_beato","0"));
    }


    /**
     * Inflates the same tab layout three times and keeps each label in a field so onTabSelected
     * can restyle it. The order of addTab sets positions 0, 1 and 2, which the switch in
     * onTabSelected relies on. The first label starts in the selected style because no selection
     * callback restyles it.
     */
    private void customTab() {
        //inflate the custom tab layout
        RelativeLayout relativeLayout1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabs_reward, null, false);
        textView =  relativeLayout1.findViewById(R.id.txtTabSelected);
        textView.setBackgroundResource(R.drawable.rectangle_tab_selected);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText("How to earn");
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayout1));

        RelativeLayout relativeLayout2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabs_reward, null, false);
        textViewTwo = relativeLayout2.findViewById(R.id.txtTabSelected);
        textViewTwo.setTextColor(getResources().getColor(R.color.btn_select_color));
        textViewTwo.setText("Rewards");
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayout2));

        RelativeLayout relativeLayout3 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tabs_reward, null, false);
        textViewThree = relativeLayout3.findViewById(R.id.txtTabSelected);
        textViewThree.setTextColor(getResources().getColor(R.color.btn_select_color));
        textViewThree.setText("Cashback");
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayout3));

    }

    /**
     * An offscreen limit of 1 keeps one page on each side of the current one alive in the pager.
     */
    private void createViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment = null;
        // Each case gives the chosen label the selected drawable and white text, and resets the
        // other two to btn_select_color with background 0, which removes their drawable. A new
        // fragment is built on every selection, so the previous tab's fragment is not reused.
        switch (tab.getPosition()) {
            case 0:
                textView.setBackgroundResource(R.drawable.rectangle_tab_selected);
                textView.setTextColor(getResources().getColor(R.color.white));
                textViewTwo.setTextColor(getResources().getColor(R.color.btn_select_color));
                textViewThree.setTextColor(getResources().getColor(R.color.btn_select_color));
                textViewTwo.setBackgroundResource(0);
                textViewThree.setBackgroundResource(0);
                fragment = new FragmentEarn();
                break;
            case 1:
                textView.setTextColor(getResources().getColor(R.color.btn_select_color));
                textViewTwo.setBackgroundResource(R.drawable.rectangle_tab_selected);
                textViewTwo.setTextColor(getResources().getColor(R.color.white));
                textViewThree.setTextColor(getResources().getColor(R.color.btn_select_color));
                textView.setBackgroundResource(0);
                textViewThree.setBackgroundResource(0);
                fragment = new FragmentReward();
                break;
            case 2:
                textView.setTextColor(getResources().getColor(R.color.btn_select_color));
                textViewTwo.setTextColor(getResources().getColor(R.color.btn_select_color));
                textViewThree.setBackgroundResource(R.drawable.rectangle_tab_selected);
                textViewThree.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(0);
                textViewTwo.setBackgroundResource(0);
                fragment = new FragmentCashback();
                break;

        }

        // Positions come only from the three tabs added in customTab, so one of the cases above
        // has set fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.simpleFrameLayout, fragment);

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

    }

    /**
     * Nothing to undo here, since onTabSelected restyles all three labels itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the current tab again keeps its fragment rather than rebuilding it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * This is the fragment adapter class which helps to load the fragments into
     * view pager
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds the live fragment for each position: filled in instantiateItem and emptied in
         * destroyItem.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FragmentEarn();
                case 1:
                    return new FragmentReward();
                case 2:
                    return new FragmentCashback();
            }
            return null;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass either restores a saved fragment or calls getItem, and the result is
            // recorded by position.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }
        @Override
        public int getCount() {
            // Must match the number of cases in getItem.
            return 3;
        }
    }
}
