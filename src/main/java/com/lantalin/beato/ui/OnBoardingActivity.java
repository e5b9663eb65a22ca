/*
 * Runs a four-slide onboarding pager that advances on its own and leads to the login screen. The
 * layouts array drives both the adapter's page count and the dot indicator, which addBottomDots
 * rebuilds whenever the page-change listener reports a newly selected page. A Timer moves to the
 * next slide on the UI thread after 4 seconds and then every 8 seconds, and stops advancing at the
 * last slide. Tapping the register row logs events, opens LoginActivityRevamp and finishes this
 * activity.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.util.FontLoader;

import java.util.Timer;
import java.util.TimerTask;

public class OnBoardingActivity extends Activity {

    private ViewPager mViewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    LinearLayout dotsLayout, ll_register;
    TextView onbaord1_title, onbaord2_title, onbaord3_title, onbaord4_title, onbaord1_text, onbaord2_text, onbaord3_text, onbaord4_text;
    private TextView[] dots;
    /**
     * Slide layouts in display order; its length sets both the number of pages and the number of
     * dots.
     */
    private int[] layouts;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);
        App.logFireBaseEvent("pv_App_Onboarding");
        ll_register = (LinearLayout) findViewById(R.id.ll_register);
        dotsLayout=findViewById(R.id.selectors);
        layouts = new int[] {R.layout.new_welcome_slide1, R.layout.new_welcome_slide2, R.layout.new_welcome_slide3, R.layout.new_welcome_slide4};
        myViewPagerAdapter = new MyViewPagerAdapter();
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        onbaord1_title = (TextView) findViewById(R.id.onbaord1_title);
        onbaord2_title = (TextView) findViewById(R.id.onbaord2_title);
        onbaord3_title = (TextView) findViewById(R.id.onbaord3_title);
        onbaord4_title = (TextView) findViewById(R.id.onbaord4_title);

        onbaord1_text = (TextView) findViewById(R.id.onbaord1_text);
        onbaord2_text = (TextView) findViewById(R.id.onbaord2_text);
        onbaord3_text = (TextView) findViewById(R.id.onbaord3_text);
        onbaord4_text = (TextView) findViewById(R.id.onbaord4_text);
        FontLoader.setBoldFont(this, onbaord1_title);
        FontLoader.setBoldFont(this, onbaord2_title);
        FontLoader.setBoldFont(this, onbaord3_title);
        FontLoader.setBoldFont(this, onbaord4_title);
        FontLoader.setSemiBoldFont(this, onbaord1_text);
        FontLoader.setSemiBoldFont(this, onbaord2_text);
        FontLoader.setSemiBoldFont(this, onbaord3_text);
        FontLoader.setSemiBoldFont(this, onbaord4_text);
        // Draws the dots for page 0 up front, because the listener only fires on later selections.
        addBottomDots(0);

        // Auto-advance the slides until the last one
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the page change is posted to
                // the pager's UI thread.
                mViewPager.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    public void run() {
                        int nextPage = getItem(1);
                        // On the last slide (index 3), nextPage is 4, which equals layouts.length,
                        // so that tick does nothing; the timer keeps firing but the pager never
                        // wraps to the first slide.
                        if (nextPage < layouts.length){
                            mViewPager.setCurrentItem(nextPage);
                        }

                    }
                });
            }
        };
        timer = new Timer();
        // First advance after 4000 ms, then one every 8000 ms.
        timer.schedule(doAsynchronousTask, 4000, 8000);

        ll_register.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new LogApi().LogEvent("AppScreen_Onboarding_GetStarted", "0");
                App.logFireBaseEvent("Onboarding_GetStarted");
                App.logFireBaseEvent("Splash_login_naviagte");
                App.logClevertapEvent("App_Onboarding");
                Intent intent = new Intent(OnBoardingActivity.this, LoginActivityRevamp.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(OnBoardingActivity.this);
                finish();
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_onboarding_welcome_screen");
        new LogApi().LogEvent("AppScreen_Onboarding", "0");
    }

    /**
     * Rebuilds every dot on each call rather than recolouring the existing ones. Colours are
     * indexed by currentPage, so each colour array needs at least as many entries as there are
     * slides. For example, on page 2 every dot gets colorsInactive[2], then dot 2 is set to
     * colorsActive[2].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // Guards the active-dot lookup when there are no slides.
        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);

        }
    }

    // Viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view and adds it to the container; destroyItem removes it
            // again.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The page view itself is the key returned by instantiateItem, so identity comparison
            // is enough.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Returns the current index plus offset with no bounds check; callers must compare the result
     * against layouts.length, as the timer does.
     */
    private int getItem(int offset) {
        return mViewPager.getCurrentItem() + offset;
    }
}
