/*
 * Shows a user's logged health readings in one RecyclerView, rv_Trends, either as trend charts
 * (glucose scatter, steps, calories, blood pressure line, weight) or as a day-by-day journal list.
 * The fields type ("trends" or "journal") and selectformatval ("day", "week" or "all") decide
 * whether callTrendApi or callJournalApi runs. The matching listener then fills the HbA1c, BMI and
 * range summary, installs a fresh adapter and re-enables the selector buttons that disable()
 * turned off before the request. In journal mode with "all" selected, reaching the bottom of the
 * NestedScrollView requests the next page, using mLastJournalDate as a cursor, until an empty page
 * sets checkEOD. Glucose rows carry a popup menu that opens add-note, edit-note or delete dialogs,
 * and each successful save or delete reloads the journal.
 */
package com.lantalin.beato.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.BloodGlucoseModel;
import com.lantalin.beato.model.BloodPressureModel;
import com.lantalin.beato.model.JournalModel;
import com.lantalin.beato.model.TrendModel;
import com.lantalin.beato.model.WeightModel;
import com.lantalin.beato.persistence.NewAddNoteApi;
import com.lantalin.beato.persistence.NewJournalApi;
import com.lantalin.beato.persistence.NewTrendsApi;
import com.lantalin.beato.persistence.RemoveReadingAPI;
import com.lantalin.beato.ui.widget.headerListView.HeaderListView;
import com.lantalin.beato.util.ErrorPopupHelper;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for the mode, period, email, add-log and retry buttons and as the
 * listener for the five bottom tabs; all request state lives in its fields, so every callback
 * reads and writes the same selection and paging values.
 */
public class TrendNewUIActivity extends BaseActivity implements View.OnClickListener,TabLayout.OnTabSelectedListener {

    /**
     * Chart adapter for trends mode; a new instance is created on every trend success, and it
     * reads trendModelArrayList directly, so replacing that field changes what it reports.
     */
    private ViewAdapter adapter;
    /**
     * Journal adapter, rebuilt on each journal response and set on rv_Trends, the same list view
     * the chart adapter uses; swapping adapters is how the screen switches between modes.
     */
    private JournalAdapter Journaladapter;
    /**
     * Trend entries as received from the server plus one appended TrendModel whose type is "-1";
     * ViewAdapter maps positions 0 to 4 to fixed cards, so the order the server sends matters.
     */
    private ArrayList<TrendModel> trendModelArrayList;
    /**
     * Journal days shown in the list; besides real days it may hold marker entries whose date is
     * "-1" (footer) or "-2" (no data or end of data). In the "all" view pages are appended here,
     * in other views the list is replaced.
     */
    private ArrayList<JournalModel> journalModelArrayList = new ArrayList<>();


    /**
     * hba1cTextView, bmiTextView, inrangeTextView and outrangeTextView are looked up with the same
     * view ids as valhba1c, valBMI, val_inrange and val_outrange, so either name updates the same
     * widget.
     */
    private TextView weekTextView, dayTextView, retryTextView, trendTextView, successTextView, tv_disclaimer, jrTextView,
            hba1cTextView, bmiTextView, infoImageHb1c;
    /**
     * valtotal receives the sum of the in-range and out-of-range counts computed in both API
     * listeners.
     */
    TextView inrangeTextView, outrangeTextView, valtotal, valhba1c, val_inrange, val_outrange, valBMI, AllTextView, totalTextView;
    TextView txt_hba1c, txt_step, txt_cal, txt_BMI;
    LinearLayout ll_range_layout;
    /**
     * Axis references shared by all chart builders: each loadchart* call points them at its own
     * chart and the matching setData* method then changes those axes, so a load call must come
     * right before its setData call on the same holder.
     */
    XAxis xAxis;
    YAxis yAxis;
    private LinearLayout layoutBtn;
    LinearLayout mainLayoutDialog;
    LinearLayoutManager linearLayoutManager;
    /**
     * mtotal holds the latest in-range plus out-of-range count, for example 12 and 3 give 15.
     */
    int mtotal, pastVisiblesItems, totalItemCount, visibleItemCount;
    private RelativeLayout shopLayout;
    private HeaderListView list;
    /**
     * Hosts both the chart cards and the journal rows; nested scrolling is turned off in onCreate
     * so the list moves with the surrounding NestedScrollView.
     */
    protected RecyclerView rv_Trends;
    protected RecyclerView rv_Journal;

    /**
     * type starts as "journal" and can be replaced by the "Select_Type" intent extra; the All
     * button forces it back to "journal".
     */
    String strselect, type = "journal";
    /**
     * Last-reading text from the latest response, shown on every chart card's tv_lastreading.
     */
    private String last_reading;
    /**
     * Period sent with requests: "day" (the default), "week" or "all"; only "all" combined with
     * journal mode pages on scroll and appends results.
     */
    String selectformatval = "day";
    /**
     * Outer scroller whose bottom edge triggers journal paging.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Icons of the five bottom tabs, kept so onTabSelected can swap selected and unselected
     * drawables.
     */
    private ImageView imageViewHome, imageViewEco, imageViewReading, imageViewBlog, imageViewSetting;
    private ImageView btnEmail, btnAddLog;
    /**
     * The add or edit note dialog most recently opened; NewAddNoteListener dismisses whichever
     * dialog this holds when a save succeeds, along with successTextView and mainLayoutDialog
     * taken from it.
     */
    private Dialog addDialog;
    private TabLayout tabLayout;
    /**
     * Set when a journal response comes back empty, which stops scroll paging. The Day and Week
     * taps clear it, as do the "all" reloads after a note is saved or a reading is deleted.
     */
    private boolean checkEOD;
    private boolean isLastPage;
    private boolean isLoading;
    /**
     * Created here, while connection checks go through the static Connectivity.isConnectedFast.
     */
    private Connectivity connectivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_new);
        /* Log analytics events */
        App.logFireBaseEvent("pv_Trends");
        App.logFireBaseEvent("pv_Logs");
        App.logAppEvents("pv_Trends");
        App.logAppEvents("pv_Logs");
        // An explicit mode from the caller, for example "trends", overrides the journal default
        // and decides which request runs at the end of onCreate.
        if (getIntent().getStringExtra("Select_Type") != null) {
            type = getIntent().getStringExtra("Select_Type");
        }
        /*Define ID's and other variable*/
        rv_Trends = findViewById(R.id.rv_Trends);
        hba1cTextView = findViewById(R.id.valhba1c);
        bmiTextView = findViewById(R.id.valBMI);
        outrangeTextView = findViewById(R.id.val_outrange);
        inrangeTextView = findViewById(R.id.val_inrange);
        jrTextView = findViewById(R.id.jrTextView);
        trendTextView = findViewById(R.id.trendTextView);
        weekTextView = findViewById(R.id.weekTextView);
        dayTextView = findViewById(R.id.dayTextView);
        AllTextView = findViewById(R.id.AllTextView);
        txt_hba1c = findViewById(R.id.txt_hba1c);
        txt_step = findViewById(R.id.txt_step);
        txt_cal = findViewById(R.id.txt_cal);
        txt_BMI = findViewById(R.id.txt_BMI);
        totalTextView = findViewById(R.id.txt_total);
        tv_disclaimer = findViewById(R.id.tv_disclaimer);
        valhba1c = findViewById(R.id.valhba1c);
        val_inrange = findViewById(R.id.val_inrange);
        val_outrange = findViewById(R.id.val_outrange);
        valBMI = findViewById(R.id.valBMI);
        valtotal = findViewById(R.id.valtotal);
        btnEmail = findViewById(R.id.btnEmail);
        btnAddLog = findViewById(R.id.btnAddLog);
        infoImageHb1c = findViewById(R.id.infoImage);
        retryTextView = findViewById(R.id.retryTextView);
        shopLayout = findViewById(R.id.shopLayout);
        // The five period and mode buttons registered here are the ones disable() and enable()
        // toggle; email, add-log and retry keep their listeners while a request is in flight.
        retryTextView.setOnClickListener(this);
        connectivity = new Connectivity();
        jrTextView.setOnClickListener(this);
        trendTextView.setOnClickListener(this);
        weekTextView.setOnClickListener(this);
        AllTextView.setOnClickListener(this);
        dayTextView.setOnClickListener(this);
        btnEmail.setOnClickListener(this);
        btnAddLog.setOnClickListener(this);

        // Nested scrolling is off so the list scrolls together with the outer NestedScrollView,
        // which is why paging watches that scroller rather than the RecyclerView.
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Trends.setLayoutManager(linearLayoutManager);
        rv_Trends.setNestedScrollingEnabled(false);
        setTextFonts();
        // Starts empty; the trend listener replaces it with the list from the server.
        trendModelArrayList = new ArrayList<>();

        // Tabs are added before the selection listener is attached: adding the first tab selects
        // it, and with a listener already attached that would immediately navigate to the home
        // screen.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        customImageTab();
        tabLayout.addOnTabSelectedListener(this);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shown instead of the HbA1c value when the server reports "0" (or "NaN" for journal
        // responses); tapping it pops up the hint about fasting readings.
        infoImageHb1c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorHelper.setError(infoImageHb1c, "Your fasting readings will help us estimate your HbA1c value.");
            }
        });

        nestedScrollView = findViewById(R.id.nestedScrollView);
        // Bottom detection: the end is reached when scrollY is at least the content height minus
        // the viewport height while scrolling down. With 3000 px of content in a 1200 px viewport
        // the threshold is 1800, so moving from 1790 to 1805 requests a page, while scrolling back
        // up does not.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Guards against an empty scroller, where getChildAt returns null.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        // Only the journal "all" view pages, and checkEOD stops it once a page
                        // came back empty. offset is counted here, but the request itself carries
                        // mLastJournalDate as its position.
                        if (selectformatval.equals("all") && type.equals("journal") && !checkEOD) {
                            offset = offset + 1;
                            callJournalApi(selectformatval, type);
                        }
                    }
                }
            }
        });

        ll_range_layout = findViewById(R.id.ll_range_layout);
        layoutBtn = findViewById(R.id.layoutBtn);
        // The first request is made only when online; otherwise the offline layout replaces the
        // content and the retry button is the way to load.
        if (Connectivity.isConnectedFast(this)) {
            // Highlights the chosen mode button and greys the other before requesting, the same
            // styling the mode buttons apply on tap.
            if (type.equalsIgnoreCase("trends")) {
                App.logFireBaseEvent("Logs_7days_Trends");
                App.logAppEvents("Logs_7days_Trends");
                trendTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                trendTextView.setTextColor(getResources().getColor(R.color.white));
                jrTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                jrTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                callTrendApi(selectformatval, type);
            } else if (type.equalsIgnoreCase("journal")) {
                App.logFireBaseEvent("Logs_7days_Journal");
                App.logAppEvents("Logs_7days_Journal");
                jrTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                jrTextView.setTextColor(getResources().getColor(R.color.white));
                trendTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                trendTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                callJournalApi(selectformatval, type);
            }
        } else {
            // Offline start: nothing is requested, and the period and mode buttons stay enabled
            // because disable() was never called.
            findViewById(R.id.noInternetLayout).setVisibility(View.VISIBLE);
            shopLayout.setVisibility(View.GONE);
            findViewById(R.id.nestedScrollView).setVisibility(View.GONE);
        }
    }

    /**
     * Builds the five bottom tabs from one shared layout in positions 0 (home) to 4 (settings),
     * matching the cases in onTabSelected; only the home icon starts in its selected form.
     */
    private void customImageTab() {
        /*Tabs*/
        RelativeLayout tabHome = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewHome = tabHome.findViewById(R.id.image);
        imageViewHome.setImageResource(R.drawable.home_selected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabHome));

        RelativeLayout tabShop = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewEco = tabShop.findViewById(R.id.image);
        imageViewEco.setImageResource(R.drawable.shop_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabShop));

        RelativeLayout tabMonitor = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewReading = tabMonitor.findViewById(R.id.image);
        imageViewReading.setImageResource(R.drawable.monitor_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabMonitor));

        RelativeLayout tabLearn = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewBlog = tabLearn.findViewById(R.id.image);
        imageViewBlog.setImageResource(R.drawable.learn_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabLearn));

        RelativeLayout tabSetting = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewSetting = tabSetting.findViewById(R.id.image);
        imageViewSetting.setImageResource(R.drawable.setting_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabSetting));
    }

    /**
     * Applies the semi-bold face to the three period buttons and the bold face to the mode
     * buttons, headings and summary values.
     */
    private void setTextFonts() {
        FontLoader.setSemiBoldFont(this, dayTextView);
        FontLoader.setSemiBoldFont(this, weekTextView);
        FontLoader.setSemiBoldFont(this, AllTextView);
        FontLoader.setBoldFont(this, txt_hba1c);
        FontLoader.setBoldFont(this, trendTextView);
        FontLoader.setBoldFont(this, jrTextView);
        FontLoader.setBoldFont(this, txt_hba1c);
        FontLoader.setBoldFont(this, txt_step);
        FontLoader.setBoldFont(this, txt_cal);
        FontLoader.setBoldFont(this, txt_BMI);
        FontLoader.setBoldFont(this, totalTextView);
        FontLoader.setBoldFont(this, tv_disclaimer);
        FontLoader.setBoldFont(this, valtotal);
        FontLoader.setBoldFont(this, valhba1c);
        FontLoader.setBoldFont(this, val_inrange);
        FontLoader.setBoldFont(this, val_outrange);
        FontLoader.setBoldFont(this, valBMI);
    }

    /**
     * Removes the click listeners from the mode and period buttons so a tap cannot start a second
     * request while one is pending; the trend and journal listeners call enable() in both their
     * success and failure callbacks, which restores them.
     */
    public void disable() {
        trendTextView.setOnClickListener(null);
        jrTextView.setOnClickListener(null);
        weekTextView.setOnClickListener(null);
        dayTextView.setOnClickListener(null);
        AllTextView.setOnClickListener(null);
    }

    /**
     * Reattaches this activity as the click listener of the same five buttons that disable()
     * cleared.
     */
    public void enable() {
        trendTextView.setOnClickListener(TrendNewUIActivity.this);
        jrTextView.setOnClickListener(TrendNewUIActivity.this);
        weekTextView.setOnClickListener(TrendNewUIActivity.this);
        dayTextView.setOnClickListener(TrendNewUIActivity.this);
        AllTextView.setOnClickListener(TrendNewUIActivity.this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id. The period and mode cases restyle the buttons, update type and
        // selectformatval, disable the selector and only then request, so the listener sees the
        // new selection when the response arrives.
        switch (v.getId()) {
            case R.id.AllTextView:
                // The "all" view hides the disclaimer, the range summary and the button row; the
                // Day and Week taps show the last two again.
                tv_disclaimer.setVisibility(View.GONE);
                /* Log analytics events */
                App.logFireBaseEvent("Logs_All");
                App.logAppEvents("Logs_All");
                layoutBtn.setVisibility(View.GONE);
                ll_range_layout.setVisibility(View.GONE);
                AllTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                AllTextView.setTextColor(getResources().getColor(R.color.white));
                dayTextView.setBackground(null);
                dayTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                weekTextView.setBackground(null);
                weekTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                // Coming from trends, the chart list is emptied and the current adapter notified,
                // so it reports zero rows until the journal adapter replaces it; the mode buttons
                // are restyled because the mode changes to journal.
                if (type.equalsIgnoreCase("trends")) {
                    trendModelArrayList = new ArrayList<>();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    jrTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                    jrTextView.setTextColor(getResources().getColor(R.color.white));
                    trendTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                    trendTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                }
                // type is set to "journal" before the check below, so that branch always runs for
                // All.
                selectformatval = "all";
                type = "journal";
                disable();
                if (type.equalsIgnoreCase("journal")) {
                    // The journal list is reset before the delayed request, so the first "all"
                    // page is appended to an empty list rather than to the days of the previous
                    // view.
                    journalModelArrayList = new ArrayList<>();
                    // The request runs 300 ms later on the main looper; offset and
                    // mLastJournalDate are reset inside the runnable, so the first page is
                    // requested without a cursor.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            offset =1;
                            mLastJournalDate ="";
                            callJournalApi(selectformatval, type);
                        }
                    }, 300);
                }
                break;
            case R.id.dayTextView:
                checkEOD = false;
                layoutBtn.setVisibility(View.VISIBLE);
                ll_range_layout.setVisibility(View.VISIBLE);
                dayTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                dayTextView.setTextColor(getResources().getColor(R.color.white));
                weekTextView.setBackground(null);
                weekTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                AllTextView.setBackground(null);
                AllTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                selectformatval = "day";
                disable();
                // Only the trends branch resets offset and mLastJournalDate; the journal branch
                // sends the cursor as it stands, and the journal listener clears it after a
                // non-empty day or week response.
                if (type.equalsIgnoreCase("journal")) {
                    App.logFireBaseEvent("Logs_7days_Journal");
                    callJournalApi(selectformatval, type);
                } else if (type.equalsIgnoreCase("trends")) {
                    App.logFireBaseEvent("Logs_7days_Trends");
                    offset =1;
                    mLastJournalDate ="";
                    callTrendApi(selectformatval, type);
                }
                break;
            // Same flow as Day, with the period set to "week".
            case R.id.weekTextView:
                checkEOD = false;
                layoutBtn.setVisibility(View.VISIBLE);
                ll_range_layout.setVisibility(View.VISIBLE);
                weekTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                weekTextView.setTextColor(getResources().getColor(R.color.white));
                dayTextView.setBackground(null);
                dayTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                AllTextView.setBackground(null);
                AllTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                selectformatval = "week";
                disable();
                if (type.equalsIgnoreCase("journal")) {
                    App.logFireBaseEvent("Logs_4weeks_Journal");
                    App.logAppEvents("Logs_4weeks_Journal");
                    callJournalApi(selectformatval, type);
                } else if (type.equalsIgnoreCase("trends")) {
                    offset =1;
                    mLastJournalDate ="";
                    App.logFireBaseEvent("Logs_4weeks_Trends");
                    App.logAppEvents("Logs_4weeks_Trends");
                    callTrendApi(selectformatval, type);
                }
                break;
            // Switches to journal mode with the current period and a cleared cursor; if "all" is
            // still the period, the response is treated as an "all" page.
            case R.id.jrTextView:
                jrTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                jrTextView.setTextColor(getResources().getColor(R.color.white));
                trendTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                trendTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                type = "journal";
                offset =1;
                mLastJournalDate ="";

                App.logFireBaseEvent("Logs_7days_Journal");
                App.logAppEvents("Logs_7days_Journal");
                disable();
                callJournalApi(selectformatval, type);
                break;
            // Switches to trends with the current period, which can still be "all" if All was the
            // last period chosen.
            case R.id.trendTextView:
                trendTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                trendTextView.setTextColor(getResources().getColor(R.color.white));
                jrTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                jrTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                type = "trends";
                offset =1;
                mLastJournalDate ="";
                /* Log analytics events */
                App.logFireBaseEvent("Logs_7days_Trends");
                App.logAppEvents("Logs_7days_Trends");
                disable();
                callTrendApi(selectformatval, type);
                break;
            // Opens the report upload screen on top of this one.
            case R.id.btnEmail:
                /* Log analytics events */
                App.logFireBaseEvent("Logs_EmailLogs");
                App.logAppEvents("Logs_EmailLogs");
                startActivity(new Intent(this, UploadReportActivity.class));
                App.applyDefaultActivityAnimation(this);
                break;
            // Opens glucose entry and finishes this screen, so going back from there does not
            // return here.
            case R.id.btnAddLog:
                startActivity(new Intent(this,BloodGlucoseActivity.class));
                App.applyDefaultActivityAnimation(this);
                App.logFireBaseEvent("BGActivity_navigate");
                finish();
                break;
            // Re-requests the current mode and period after an offline state; unlike the selector
            // taps it does not call disable(). The listener hides the offline layout on success.
            case R.id.retryTextView:
                if (type.equalsIgnoreCase("trends")) {
                    /* Log analytics events */
                    App.logFireBaseEvent("Logs_7days_Trends");
                    App.logAppEvents("Logs_7days_Trends");
                    trendTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                    trendTextView.setTextColor(getResources().getColor(R.color.white));
                    jrTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                    jrTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                    callTrendApi(selectformatval, type);
                } else if (type.equalsIgnoreCase("journal")) {
                    App.logFireBaseEvent("Logs_7days_Journal");
                    App.logAppEvents("Logs_7days_Journal");
                    jrTextView.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                    jrTextView.setTextColor(getResources().getColor(R.color.white));
                    trendTextView.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                    trendTextView.setTextColor(getResources().getColor(R.color.btn_select_color));
                    callJournalApi(selectformatval, type);
                }
                break;

        }

    }

    /**
     * Nothing is reloaded on resume; data changed elsewhere appears only after a new request.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Shows the anchored HbA1c hint popup.
     */
    protected ErrorPopupHelper errorHelper = new ErrorPopupHelper();

    /**
     * Gets new trend data
     */
    protected NewTrendsApi.NewTrendsApiListener trendApiListener = new NewTrendsApi.NewTrendsApiListener() {
        // The offline layout is shown only if the connection check fails at this moment; any other
        // failure leaves the current content as it was. The buttons are re-enabled in either case.
        @Override
        public void onLoadFail() {
            if (!Connectivity.isConnectedFast(TrendNewUIActivity.this)) {
                findViewById(R.id.noInternetLayout).setVisibility(View.VISIBLE);
                shopLayout.setVisibility(View.GONE);
                findViewById(R.id.nestedScrollView).setVisibility(View.GONE);
            }
            enable();
        }

        @Override
        public void onSuccessful(ArrayList<TrendModel> trendModelArrayList, String hba1c, String bmi, String inrange, String outrange, String lastreading, String disclaimer) {

            // An empty disclaimer hides the line; otherwise its text is shown.
            if (Utils.isEmptyString(disclaimer)) {
                tv_disclaimer.setVisibility(View.GONE);
            } else {
                tv_disclaimer.setVisibility(View.VISIBLE);
                tv_disclaimer.setText(disclaimer);
            }

            findViewById(R.id.noInternetLayout).setVisibility(View.GONE);
            shopLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.nestedScrollView).setVisibility(View.VISIBLE);
            Log.e("Trends Models", "" + trendModelArrayList);
            // A "0" HbA1c is treated as no estimate: the value and its percent sign are hidden and
            // the info icon shown.
            if (hba1c.equals("0")) {
                hba1cTextView.setVisibility(View.GONE);
                infoImageHb1c.setVisibility(View.VISIBLE);
                findViewById(R.id.perTextView).setVisibility(View.GONE);
            } else {
                hba1cTextView.setVisibility(View.VISIBLE);
                hba1cTextView.setText(hba1c);
                infoImageHb1c.setVisibility(View.GONE);
                findViewById(R.id.perTextView).setVisibility(View.VISIBLE);
            }
            // BMI is shown only when it parses as an integer above 100, for example "150" is shown
            // and "99" becomes "-". A decimal such as "24.5" throws NumberFormatException, which
            // is caught, so the previous text stays.
            try {
                if (Integer.parseInt(bmi) > 100) {
                    bmiTextView.setText(bmi);
                } else {
                    bmiTextView.setText("-");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            inrangeTextView.setText(inrange);
            outrangeTextView.setText(outrange);
            // There is no catch around these parses, so both counts must be integer text; "12" and
            // "3" give a total of 15.
            mtotal = Integer.parseInt(inrange) + Integer.parseInt(outrange);
            valtotal.setText(Integer.toString(mtotal));
            // The field now refers to the list from the response, and a TrendModel with type "-1"
            // is appended as the footer row; with five metric entries it sits at position 5.
            TrendNewUIActivity.this.trendModelArrayList = trendModelArrayList;
            TrendModel trendModel = new TrendModel();
            trendModel.type = "-1";
            TrendNewUIActivity.this.trendModelArrayList.add(trendModel);
            // The journal counter and cursor are reset here too, so a later journal request starts
            // without a cursor.
            offset =1;
            mLastJournalDate ="";
            Log.e("trends", "" + trendModelArrayList);
            last_reading = lastreading;
            // A fresh adapter replaces whatever rv_Trends showed, the journal list included.
            adapter = new ViewAdapter();
            rv_Trends.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            enable();
        }
    };

    /**
     * Page counter for journal "all" paging: starts at 1, rises on each bottom scroll and is reset
     * to 1 by reloads; callJournalApi does not send it.
     */
    int offset = 1;
    /**
     * Cursor for journal "all" paging: empty for the first page, then set after a page arrives to
     * the date of that page's last day, except when the accumulated list holds a single day; it is
     * sent with the next request.
     */
    private String mLastJournalDate = "";
    private boolean loading = true;

    /**
     * Gets journal data
     */
    protected NewJournalApi.NewJournalApiListener JournalApiListener = new NewJournalApi.NewJournalApiListener() {
        // Same failure handling as the trend listener: the offline layout appears only if the
        // connection is down now, then the buttons are re-enabled.
        @Override
        public void onLoadFail() {
            if (!Connectivity.isConnectedFast(TrendNewUIActivity.this)) {
                findViewById(R.id.noInternetLayout).setVisibility(View.VISIBLE);
                shopLayout.setVisibility(View.GONE);
                findViewById(R.id.nestedScrollView).setVisibility(View.GONE);
            }
            enable();
        }

        @Override
        public void onSuccesFullV2(ArrayList<JournalModel> journals, String hba1c, String bmi, String inrange, String outrange, String lastreading, String disclaimer) {

            // The disclaimer never shows in the "all" view, whatever the server sends.
            if (selectformatval.equalsIgnoreCase("all")) {
                tv_disclaimer.setVisibility(View.GONE);
            } else {
                if (Utils.isEmptyString(disclaimer)) {
                    tv_disclaimer.setVisibility(View.GONE);
                } else {
                    tv_disclaimer.setVisibility(View.VISIBLE);
                    tv_disclaimer.setText(disclaimer);
                }
            }
            findViewById(R.id.noInternetLayout).setVisibility(View.GONE);
            shopLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.nestedScrollView).setVisibility(View.VISIBLE);
            // The summary is refreshed only when all four strings are present; a response missing
            // any of them keeps the previous HbA1c, BMI and range values on screen.
            if(hba1c != null && bmi != null && inrange != null && outrange != null) {
                // Both "0" and "NaN" count as no HbA1c estimate here.
                if (hba1c.equals("0") || hba1c.equals("NaN")) {
                    hba1cTextView.setVisibility(View.GONE);
                    infoImageHb1c.setVisibility(View.VISIBLE);
                    findViewById(R.id.perTextView).setVisibility(View.GONE);
                } else {
                    hba1cTextView.setVisibility(View.VISIBLE);
                    hba1cTextView.setText(hba1c);
                    infoImageHb1c.setVisibility(View.GONE);
                    findViewById(R.id.perTextView).setVisibility(View.VISIBLE);
                }
                inrangeTextView.setText(inrange);
                outrangeTextView.setText(outrange);
                // As in the trend listener, the counts must be integer text; "7" and "2" give 9.
                int total = Integer.parseInt(inrange) + Integer.parseInt(outrange);
                mtotal = total;
                valtotal.setText(Integer.toString(total));
                last_reading = lastreading;
                // Same BMI rule as for trends: an integer above 100 is shown, a smaller one
                // becomes "-", and non-integer text leaves the old value.
                try {
                    if (Integer.parseInt(bmi) > 100) {
                        bmiTextView.setText(bmi);
                    } else {
                        bmiTextView.setText("-");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // In the "all" view each page is appended. An empty page sets checkEOD and appends a
            // "-2" marker, which stops scroll paging. If the list then holds exactly one entry, a
            // "-1" footer is appended. Otherwise the cursor moves to the last day of this page: a
            // first page of three days leaves mLastJournalDate at the third day's date and adds no
            // footer.
            if (selectformatval.equalsIgnoreCase("all") && type.equalsIgnoreCase("journal")) {
                journalModelArrayList.addAll(journals);
                if(journals.size() == 0){
                    checkEOD = true;
                    JournalModel trendModel = new JournalModel();
                    trendModel.date = "-2";
                    journalModelArrayList.add(trendModel);
                }else  if (journalModelArrayList.size() == 1) {
                    JournalModel trendModel = new JournalModel();
                    trendModel.date = "-1";
                    journalModelArrayList.add(trendModel);
                } else {
                    mLastJournalDate = journals.get(journals.size() - 1).date;
                }
            } else {
                // Day and week replace the list. An empty response yields a list holding only a
                // "-2" marker, shown as "No data available"; otherwise the received list itself
                // gets a "-1" footer appended and the paging state is reset.
                if(journals.size() == 0){
                    journalModelArrayList = new ArrayList<>();
                    checkEOD = true;
                    JournalModel trendModel = new JournalModel();
                    trendModel.date = "-2";
                    journalModelArrayList.add(trendModel);
                }else {
                    journalModelArrayList = journals;
                    JournalModel trendModel = new JournalModel();
                    trendModel.date = "-1";
                    journalModelArrayList.add(trendModel);
                    offset =1;
                    mLastJournalDate ="";
                }

            }
            // A new adapter is created for every response, so in the "all" view the whole
            // accumulated list is bound again after each page.
            Journaladapter = new JournalAdapter(TrendNewUIActivity.this, journalModelArrayList);
            rv_Trends.setAdapter(Journaladapter);
            enable();
        }
    };

    /**
     * Creates a new API object for each request with the shared trend listener; selectFormatValue
     * and type are forwarded as given.
     */
    private void callTrendApi(String selectFormatValue, String type) {
        new NewTrendsApi(trendApiListener).NewTrendsApi(this, selectFormatValue, type);
    }

    /**
     * Adds mLastJournalDate, the paging cursor, to the period and type; an empty cursor asks for
     * the first page.
     */
    private void callJournalApi(String selectFormatValue, String type) {
        new NewJournalApi(JournalApiListener).NewJournalApi(this, selectFormatValue, type,mLastJournalDate);
    }

    /**
     * Every tab starts NewHomeActivity with the CLEAR_TOP and CLEAR_TASK flags; tabs 1 to 4 add a
     * "className" extra holding a fully qualified class name, while tab 0 sends none. The tab
     * icons are then swapped to mark the chosen tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                Intent intent = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                imageViewHome.setImageResource(R.drawable.home_selected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                /* Log analytics events */
                App.logFireBaseEvent("BottomNav_Home");
                break;
            case 1:
                Intent intent1 = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                startActivity(intent1);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_selected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                /* Log analytics events */
                App.logFireBaseEvent("BottomNav_Shop");
                break;
            case 2:
                Intent intent2 = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.putExtra("className", "com.lantalin.beato.ui.ReadingFragment");
                startActivity(intent2);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_selected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                /* Log analytics events */
                App.logFireBaseEvent("BottomNav_Monitor");
                break;
            case 3:
                Intent intent3 = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent3.putExtra("className", "com.lantalin.beato.ui.BlogFragment");
                startActivity(intent3);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_selected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                /* Log analytics events */
                App.logFireBaseEvent("BottomNav_Learn");
                break;
            case 4:
                Intent intent4 = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent4.putExtra("className", "com.lantalin.beato.ui.SettingFragment");
                startActivity(intent4);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_selected);
                /* Log analytics events */
                App.logFireBaseEvent("BottomNav_Settings");
                break;
            default:
                break;
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Home is selected when the tabs are built, so tapping it arrives here as a reselection rather
     * than through onTabSelected; only position 0 is handled.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                Intent intent = new Intent(TrendNewUIActivity.this, NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Renders journal rows with three view types chosen from the marker dates of each entry. Its
     * methods read the activity's journalModelArrayList field, not the arrayList passed in, so
     * that field must hold the list being shown.
     */
    public class JournalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public static final int TYPE_FOOTER = 0;
        public static final int TYPE_JOURNAL = 1;
        public static final int TYPE_EOD = 2;
        Context context;
        ArrayList<JournalModel> arrayList;

        /**
         * context anchors the reading popup menus; arrayList is stored, but the binding methods
         * use the activity field.
         */
        public JournalAdapter(Context context, ArrayList<JournalModel> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Footer markers use the shared footer layout, "-2" markers the end-of-data cell, and
            // every other entry a full day cell.
            if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer_cart, parent, false);
                return new CartHolderJr(view);
            } else if (viewType == TYPE_EOD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_eod, parent, false);
                return new EODHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_journal, parent, false);
                return new ViewHolderJr(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Builds one day: calories and steps rows, an empty-day notice, then one cell per
            // glucose, weight and pressure reading, each added to its matching container.
            JournalModel model = journalModelArrayList.get(position);
            Log.e("Trends Position ", "" + journalModelArrayList.get(position));
            if (holder instanceof ViewHolderJr) {
                // Calories and steps rows are only made visible here, when their value is
                // non-zero; 250 calories shows "250 cal".
                if (model.cal != 0) {
                    ((ViewHolderJr) holder).ll_cal.setVisibility(View.VISIBLE);
                    ((ViewHolderJr) holder).val_calories.setText(model.cal + " cal");
                }

                if (model.step != 0) {
                    ((ViewHolderJr) holder).ll_steps.setVisibility(View.VISIBLE);
                    ((ViewHolderJr) holder).val_steps.setText(model.step + " steps");
                }

                // The empty-day notice needs every source to be empty; the three reading lists
                // must be non-null, since size() is called on them outside any try.
                if (model.cal == 0 && model.step == 0 && model.blood_gluose.size() == 0 && model.weightModels.size() == 0 && model.bloodPressureModels.size() == 0) {
                    ((ViewHolderJr) holder).no_data.setVisibility(View.VISIBLE);
                }

                ((ViewHolderJr) holder).dateTextView.setText(model.date);
                // Each glucose reading gets its own cell in ll_blood. An exception in one reading
                // is caught after the loop, so that day's remaining glucose cells are skipped
                // while weight and pressure still render.
                try {
                    for (int i = 0; i < model.blood_gluose.size(); i++) {
                        ((ViewHolderJr) holder).tv_blood.setVisibility(View.VISIBLE);
                        // With a null parent, the cell's own root layout_width and layout_height
                        // are not applied, and addView supplies default parameters.
                        View cellView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cell_journal_reading, null);
                        final BloodGlucoseModel bloodGlucoseModel = model.blood_gluose.get(i);
                        Log.e("blood ", "" + model.blood_gluose.size());
                        LinearLayout notesLayout = cellView.findViewById(R.id.ll_notes);
                        TextView readingType = cellView.findViewById(R.id.tv_readingtype);
                        TextView readingValueText = cellView.findViewById(R.id.readingvalue);
                        TextView timevalue = cellView.findViewById(R.id.timevalue);
                        TextView tv_notes = cellView.findViewById(R.id.tv_notes);
                        TextView textView = cellView.findViewById(R.id.textViewOptions);
                        FontLoader.setSemiBoldFont(getApplicationContext(), readingType);
                        FontLoader.setSemiBoldFont(getApplicationContext(), readingValueText);
                        FontLoader.setSemiBoldFont(getApplicationContext(), timevalue);
                        timevalue.setText(bloodGlucoseModel.time);
                        readingType.setText(bloodGlucoseModel.readingtime);
                        // Value text is the reading followed by " mg/dL", for example "110 mg/dL".
                        readingValueText.setText(bloodGlucoseModel.reading + " mg/dL");
                        // notes must be non-null; a non-empty note is rendered through
                        // Html.fromHtml with a bold label, so markup inside the note is
                        // interpreted as well.
                        if (!bloodGlucoseModel.notes.isEmpty()) {
                            notesLayout.setVisibility(View.VISIBLE);
                            tv_notes.setText(Html.fromHtml("<b>Note : &nbsp;</b>" + bloodGlucoseModel.notes));
                        } else {
                            notesLayout.setVisibility(View.GONE);
                        }
                        // The options menu depends on whether the reading has a note: with a note,
                        // menu1 opens the edit dialog prefilled with it; without one, menu1 opens
                        // the add dialog. In both cases menu2 asks to confirm deletion, passing
                        // the reading id as text.
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Anchored to the tapped options view; the item listeners refer to
                                // popup, which works because the variable is effectively final.
                                PopupMenu popup = new PopupMenu(context, view);
                                if (!bloodGlucoseModel.notes.isEmpty()) {
                                    popup.inflate(R.menu.editnote_options_menu);
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.menu1:
                                                    popup.dismiss();
                                                    editNoteDialog(TrendNewUIActivity.this, bloodGlucoseModel.reading, bloodGlucoseModel.readingtime, bloodGlucoseModel.notes, bloodGlucoseModel.readingID);
                                                    return true;
                                                case R.id.menu2:
                                                    popup.dismiss();
                                                    customShowDialog("Attention!", "Are you sure you want to delete this reading?", TrendNewUIActivity.this, String.valueOf(bloodGlucoseModel.readingID));
                                                    return true;
                                                default:
                                                    return false;
                                            }
                                        }
                                    });
                                } else {
                                    popup.inflate(R.menu.addnote_options_menu);
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.menu1:
                                                    popup.dismiss();
                                                    addNoteDialog(TrendNewUIActivity.this, bloodGlucoseModel.reading, bloodGlucoseModel.readingtime, bloodGlucoseModel.readingID);
                                                    return true;
                                                case R.id.menu2:
                                                    popup.dismiss();
                                                    customShowDialog("Attention!", "Are you sure you want to delete this reading?", TrendNewUIActivity.this, String.valueOf(bloodGlucoseModel.readingID));
                                                    return true;
                                                default:
                                                    return false;
                                            }
                                        }
                                    });
                                }
                                popup.show();
                            }
                        });
                        ((ViewHolderJr) holder).ll_blood.addView(cellView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Weight cells put the model's date in the time slot and the weight with "
                    // Kg", for example "72.5 Kg"; they have no options menu.
                    for (int i=0;i<model.weightModels.size();i++){
                        View cellView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cell_journal_weight_reading, null);
                        final WeightModel weightModel = model.weightModels.get(i);
                        Log.e("weight ", "" + model.weightModels.size());
                        TextView readingType = cellView.findViewById(R.id.tv_readingtype);
                        TextView readingValueText = cellView.findViewById(R.id.readingvalue);
                        TextView timevalue = cellView.findViewById(R.id.timevalue);
                        FontLoader.setBoldFont(getApplicationContext(), readingType);
                        FontLoader.setSemiBoldFont(getApplicationContext(), readingValueText);
                        FontLoader.setSemiBoldFont(getApplicationContext(), timevalue);
                        timevalue.setText(weightModel.getDate());
                        readingType.setText("Weight");
                        readingValueText.setText(weightModel.getWeight() + " Kg");
                        ((ViewHolderJr) holder).ll_weight.addView(cellView);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Pressure cells print systolic/diastolic with " mmHg", for example "120/80
                    // mmHg"; tv_bp is hidden as soon as the day has at least one pressure reading.
                    for (int i = 0; i < model.bloodPressureModels.size(); i++) {
                        ((ViewHolderJr) holder).tv_bp.setVisibility(View.GONE);
                        View cellView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cell_journal_bp_reading, null);
                        final BloodPressureModel bloodPressureModel = model.bloodPressureModels.get(i);
                        Log.e("blood ", "" + model.blood_gluose.size());
                        TextView readingType = cellView.findViewById(R.id.tv_readingtype);
                        TextView readingValueText = cellView.findViewById(R.id.readingvalue);
                        TextView timevalue = cellView.findViewById(R.id.timevalue);
                        FontLoader.setBoldFont(getApplicationContext(), readingType);
                        FontLoader.setSemiBoldFont(getApplicationContext(), readingValueText);
                        FontLoader.setSemiBoldFont(getApplicationContext(), timevalue);
                        timevalue.setText(bloodPressureModel.time);
                        readingType.setText("Blood Pressure");
                        readingValueText.setText(bloodPressureModel.systolic + "/" + bloodPressureModel.diastolic + " mmHg");
                        ((ViewHolderJr) holder).ll_blood_pressure.addView(cellView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof EODHolder){
                if (journalModelArrayList.size() > 0) {
                    ((EODHolder) holder).tv_eod.setText("No data available");
                }else {
                    ((EODHolder) holder).tv_eod.setText("END OF DATA");
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every real entry must have a non-null date, since equals is called on it; "-1" and
            // "-2" are reserved for the markers.
            if (journalModelArrayList.get(position).date.equals("-1")) {
                return TYPE_FOOTER;
            }else if(journalModelArrayList.get(position).date.equals("-2")){
                return TYPE_EOD;
            } else {
                return TYPE_JOURNAL;
            }
        }

        @Override
        public int getItemCount() {
            // Counts the activity field, marker entries included.
            return journalModelArrayList.size();
        }

    }

    /**
     * Holds the single label of a "-2" marker row.
     */
    public class EODHolder extends RecyclerView.ViewHolder {
        private TextView tv_eod;
        public EODHolder(@NonNull View itemView) {
            super(itemView);
            tv_eod = itemView.findViewById(R.id.tv_eod);
        }
    }

    /**
     * Footer row holder; the footer layout needs no binding.
     */
    public class CartHolderJr extends RecyclerView.ViewHolder {

        public CartHolderJr(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up a day cell's views once per holder and applies the fonts at creation, so binding
     * only sets text and visibility.
     */
    public class ViewHolderJr extends RecyclerView.ViewHolder {
        TextView tv_bp, dateTextView, val_steps, tv_steps, timevalue, tv_blood, tv_readingtype, readingvalue, no_data, val_calories, tv_calories, tv_weight, tv_weight_value;
        LinearLayout ll_blood, ll_cell, ll_cal, ll_steps, ll_weight,ll_blood_pressure;

        public ViewHolderJr(@NonNull View itemView) {
            super(itemView);
            ll_cell = itemView.findViewById(R.id.ll_cell);
            no_data = itemView.findViewById(R.id.no_data);
            tv_blood = itemView.findViewById(R.id.tv_blood);
            dateTextView = itemView.findViewById(R.id.dateTextView);
            tv_calories = itemView.findViewById(R.id.tv_calories);
            tv_steps = itemView.findViewById(R.id.tv_steps);
            tv_readingtype = itemView.findViewById(R.id.tv_readingtype);
            val_calories = itemView.findViewById(R.id.val_calories);
            val_steps = itemView.findViewById(R.id.val_steps);
            readingvalue = itemView.findViewById(R.id.readingvalue);
            ll_blood = itemView.findViewById(R.id.ll_blood);
            ll_cal = itemView.findViewById(R.id.ll_cal);
            ll_steps = itemView.findViewById(R.id.ll_steps);
            ll_weight = itemView.findViewById(R.id.ll_weight);
            ll_blood_pressure = itemView.findViewById(R.id.ll_blood_pressure);
            tv_bp = itemView.findViewById(R.id.tv_bp);
            FontLoader.setBoldFont(getApplicationContext(), tv_bp);
            FontLoader.setBoldFont(getApplicationContext(), tv_blood);
            FontLoader.setBoldFont(getApplicationContext(), tv_calories);
            FontLoader.setBoldFont(getApplicationContext(), tv_steps);
            FontLoader.setBoldFont(getApplicationContext(), tv_weight);
            FontLoader.setSemiBoldFont(getApplicationContext(), tv_weight_value);
            FontLoader.setSemiBoldFont(getApplicationContext(), val_steps);
            FontLoader.setSemiBoldFont(getApplicationContext(), val_calories);
            FontLoader.setBoldFont(getApplicationContext(), dateTextView);
        }
    }

    /**
     * Maps trend positions to fixed cards: 0 glucose scatter, 1 steps, 2 calories, 3 blood
     * pressure line, 4 weight, with the "-1" entry as a footer.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int BAR_CHART = 0;
        public static final int SCATTER_CHART = 1;
        public static final int TYPE_FOOTER = 2;
        public static final int LINE_CHAT = 3;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The three chart layouts share the ViewHolder class; findViewById returns null for
            // charts a layout lacks, so each card touches only its own chart.
            if (viewType == BAR_CHART) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trends_new, parent, false);
                return new ViewHolder(view);
            } else if (viewType == SCATTER_CHART) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trends_new_scatter, parent, false);
                return new ViewHolder(view);
            } else if (viewType == LINE_CHAT) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_line_chart, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer_cart, parent, false);
                return new CartHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Footer holders need no binding; every other holder is a chart card keyed by
            // position.
            if (holder instanceof ViewHolder) {
                final TrendModel trendModel = trendModelArrayList.get(position);
                Log.e("Trends Position ", "" + trendModelArrayList.get(position));
                // checkPin chooses between the two pin drawables.
                if (trendModel.checkPin) {
                    ((ViewHolder) holder).pinImageView.setImageResource(R.drawable.pin);
                } else {
                    ((ViewHolder) holder).pinImageView.setImageResource(R.drawable.npin);
                }
                // Glucose card. position is 0 in this branch, so AllList.get(position) and the
                // fasting, pre-meal and post-meal lists used below all read their first entry,
                // each giving values (strings), x labels (reading) and readingType.
                if (position == 0) {
                    ((ViewHolder) holder).tv_lastreading.setText(last_reading);
                    ((ViewHolder) holder).txt_step.setText("Blood Glucose");
                    ((ViewHolder) holder).image.setImageResource(R.drawable.reading_tr);
                    // The chart opens on the All filter when it has values; otherwise only the
                    // no-data text is set.
                    if (trendModel.AllList.get(position).strings.length > 0) {
                        loadchartBP(holder);
                        setDataBp(trendModel.AllList.get(position).strings, trendModel.AllList.get(position).reading,null,null, holder,trendModel.AllList.get(position).readingType);
                    } else {
                        ((ViewHolder) holder).chartScatter.setNoDataText("No Data Available");
                    }
                    ((ViewHolder) holder).tvAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each filter button highlights itself, greys the other three, logs
                            // its event, reconfigures the axes and rebuilds the scatter data from
                            // its own list; setDataBp builds new data sets in this path, so
                            // switching filters replaces the points.
                            Log.e("All", "Click");
                            ((ViewHolder) holder).tvAll.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                            ((ViewHolder) holder).tvFasting.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPremeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPostmeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvAll.setTextColor(getResources().getColor(R.color.white));
                            ((ViewHolder) holder).tvFasting.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPremeal.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPostmeal.setTextColor(getResources().getColor(R.color.btn_green_normal));

                            App.logFireBaseEvent("Logs_BG_All");
                            App.logAppEvents("Logs_BG_All");
                            loadchartBP(holder);
                            setDataBp(trendModel.AllList.get(position).strings, trendModel.AllList.get(position).reading,null,null, holder,trendModel.AllList.get(position).readingType);
                        }
                    });
                    ((ViewHolder) holder).tvFasting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ViewHolder) holder).tvAll.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvFasting.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                            ((ViewHolder) holder).tvPremeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPostmeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvAll.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvFasting.setTextColor(getResources().getColor(R.color.white));
                            ((ViewHolder) holder).tvPremeal.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPostmeal.setTextColor(getResources().getColor(R.color.btn_green_normal));

                            Log.e("Fasting", "Click");
                            App.logFireBaseEvent("Logs_BG_Fasting");
                            App.logAppEvents("Logs_BG_Fasting");
                            loadchartBP(holder);
                            // Fasting uses the first entry of fastingList; an entry with no labels
                            // clears the chart to its no-data text.
                            setDataBp(trendModel.fastingList.get(position).strings, trendModel.fastingList.get(position).reading,null,null, holder,trendModel.fastingList.get(position).readingType);
                        }
                    });
                    ((ViewHolder) holder).tvPremeal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ViewHolder) holder).tvAll.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvFasting.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPremeal.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                            ((ViewHolder) holder).tvPostmeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvAll.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvFasting.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPremeal.setTextColor(getResources().getColor(R.color.white));
                            ((ViewHolder) holder).tvPostmeal.setTextColor(getResources().getColor(R.color.btn_green_normal));

                            Log.e("Premeal", "Click");
                            App.logFireBaseEvent("Logs_BG_Premeal");
                            App.logAppEvents("Logs_BG_Premeal");
                            loadchartBP(holder);
                            // Pre-meal uses the first entry of premealList in the same way.
                            setDataBp(trendModel.premealList.get(position).strings, trendModel.premealList.get(position).reading,null,null, holder,trendModel.premealList.get(position).readingType);
                        }
                    });
                    ((ViewHolder) holder).tvPostmeal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("Post Meal", "Click");
                            ((ViewHolder) holder).tvAll.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvFasting.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPremeal.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            ((ViewHolder) holder).tvPostmeal.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));
                            ((ViewHolder) holder).tvAll.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvFasting.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPremeal.setTextColor(getResources().getColor(R.color.btn_green_normal));
                            ((ViewHolder) holder).tvPostmeal.setTextColor(getResources().getColor(R.color.white));

                            App.logFireBaseEvent("Logs_BG_Postmeal");
                            App.logAppEvents("Logs_BG_Postmeal");
                            loadchartBP(holder);
                            // Post-meal uses the first entry of postmealList in the same way.
                            setDataBp(trendModel.postmealList.get(position).strings, trendModel.postmealList.get(position).reading,null,null, holder,trendModel.postmealList.get(position).readingType);
                        }
                    });
                } else if (position == 1) {
                    ((ViewHolder) holder).tv_lastreading.setText(last_reading);
                    ((ViewHolder) holder).txt_step.setText(R.string.steps);
                    ((ViewHolder) holder).image.setImageResource(R.drawable.steps);
                    // Steps card: the headline is the last element of strings, so {"1200","3400"}
                    // shows "3400", and the bar chart plots all of them.
                    if (trendModel.strings.length > 0) {
                        ((ViewHolder) holder).val_step.setText(trendModel.strings[trendModel.strings.length - 1]);
                        loadchart(holder);
                        setData(trendModel.strings, trendModel.reading, holder);
                    } else {
                        ((ViewHolder) holder).barChart.setNoDataText("No Data Available");
                    }
                } else if (position == 2) {
                    ((ViewHolder) holder).tv_lastreading.setText(last_reading);
                    ((ViewHolder) holder).txt_step.setText(R.string.calories_burnt);
                    ((ViewHolder) holder).image.setImageResource(R.drawable.cal);
                    // Calories card, built the same way as steps.
                    if (trendModel.strings.length > 0) {
                        ((ViewHolder) holder).val_step.setText(trendModel.strings[trendModel.strings.length - 1]);
                        loadchart(holder);
                        setData(trendModel.strings, trendModel.reading, holder);
                    } else {
                        ((ViewHolder) holder).barChart.setNoDataText("No Data Available");
                    }
                } else if (position == 3) {
                    ((ViewHolder) holder).tv_lastreading.setText(last_reading);
                    ((ViewHolder) holder).txt_step.setText(R.string.blood_pressure);
                    ((ViewHolder) holder).image.setImageResource(R.drawable.bp);
                    // Blood pressure card: labels are passed as null so setDataLineBp takes its
                    // systolic/diastolic branch, and the x labels come from the systolic dates.
                    if (trendModel.systolicList.size() > 0) {
                        loadLineChartBp(holder);
                        setDataLineBp(null,null,trendModel.systolicList,trendModel.diastolicList, holder,null);
                    }else{
                        ((ViewHolder) holder).chartLine.setNoDataText("No Data Available");
                    }

                } else if (position == 4) {
                    ((ViewHolder) holder).tv_lastreading.setText(last_reading);
                    ((ViewHolder) holder).txt_step.setText(R.string.weight);
                    ((ViewHolder) holder).image.setImageResource(R.drawable.icon_weight);
                    // Weight card, built like steps and calories.
                    if (trendModel.strings.length > 0) {
                        ((ViewHolder) holder).val_step.setText(trendModel.strings[trendModel.strings.length - 1]);
                        loadchart(holder);
                        setData(trendModel.strings, trendModel.reading, holder);
                    } else {
                        ((ViewHolder) holder).barChart.setNoDataText("No Data Available");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Includes the footer entry, so five metric entries give six rows.
            return trendModelArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 and 3 are tested before the footer marker, so the footer is recognised
            // only at other positions; with five metric entries it sits at 5 and returns
            // TYPE_FOOTER, while positions 1, 2 and 4 fall through to BAR_CHART.
            if (position == 0) {
                return SCATTER_CHART;
            } else if (position == 3) {
                return LINE_CHAT;
            } else if (trendModelArrayList.get(position).type.equals("-1")) {
                return TYPE_FOOTER;
            } else {
                return BAR_CHART;
            }
        }

    }

    /**
     * One holder for all three chart layouts; fields for views a layout does not contain stay
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Chart
        private BarChart barChart;
        private ScatterChart chartScatter;
        private LineChart chartLine;
        private ImageView image, pinImageView;
        private TextView txt_step, tv_lastreading, tvAll, tvFasting, tvPremeal, tvPostmeal;
        private TextView val_step;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            barChart = itemView.findViewById(R.id.chart);
            chartScatter = itemView.findViewById(R.id.chartScatter);
            chartLine = itemView.findViewById(R.id.chartLine);
            tv_lastreading = itemView.findViewById(R.id.tv_lastreading);
            txt_step = itemView.findViewById(R.id.txt_step);
            val_step = itemView.findViewById(R.id.val_step);
            image = itemView.findViewById(R.id.image);
            pinImageView = itemView.findViewById(R.id.pinImageView);
            tvAll = itemView.findViewById(R.id.tvAll);
            tvFasting = itemView.findViewById(R.id.tvFasting);
            tvPremeal = itemView.findViewById(R.id.tvPremeal);
            tvPostmeal = itemView.findViewById(R.id.tvPostmeal);
            FontLoader.setBoldFont(getApplicationContext(), txt_step);
            FontLoader.setBoldFont(getApplicationContext(), tvAll);
            FontLoader.setBoldFont(getApplicationContext(), tvFasting);
            FontLoader.setBoldFont(getApplicationContext(), tvPremeal);
            FontLoader.setBoldFont(getApplicationContext(), tvPostmeal);

        }
    }

    /**
     * Footer row of the chart list; nothing is bound to it.
     */
    public class CartHolder extends RecyclerView.ViewHolder {

        public CartHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // Load Chart
    private void loadchart(RecyclerView.ViewHolder holder) {
        // Sets up a bar card's chart and aims the shared xAxis and yAxis at it for the following
        // setData call. Y runs from 0 to 200 until setData sets the top from the data; with touch
        // disabled the chart does not respond to gestures.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.barChart.setBackgroundColor(Color.WHITE);
        viewHolder.barChart.getDescription().setEnabled(false);
        viewHolder.barChart.setTouchEnabled(false);
        viewHolder.barChart.setDrawGridBackground(false);
        viewHolder.barChart.setDragEnabled(true);
        viewHolder.barChart.setScaleEnabled(true);

        viewHolder.barChart.setPinchZoom(true);

        xAxis = viewHolder.barChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f);


        yAxis = viewHolder.barChart.getAxisLeft();
        viewHolder.barChart.getAxisRight().setEnabled(false);

        yAxis.enableGridDashedLine(10f, 10f, 0f);

        yAxis.setAxisMaximum(200f);
        yAxis.setAxisMinimum(0f);

        Legend l = viewHolder.barChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * Fills a bar chart from parallel arrays: value holds numbers as text and readingLabel the
     * x-axis labels, with entry i at x = i. Every value must parse as a float.
     */
    private void setData(String[] value, String[] readingLabel, final RecyclerView.ViewHolder holder) {
        List<String> xVals = new ArrayList<String>();

        for (int j = 0; j < readingLabel.length; j++) {
            xVals.add(readingLabel[j]);
        }
        // The Y top is the largest value plus 20: {"50","180","90"} gives a maximum of 180 and an
        // axis top of 200. Values are compared as floats but kept as text.
        if (value.length > 0) {
            String maximum = value[0];
            for (int i = 1; i < value.length; i++) {
                if (Float.parseFloat(value[i]) > Float.parseFloat(maximum)) {
                    maximum = value[i];
                }
            }
            yAxis.setAxisMaximum(Float.parseFloat(maximum) + 20f);
        }

        // create a dataset and give it a type

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < value.length; i++) {
            yVals1.add(new BarEntry(i, Float.parseFloat(value[i])));
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // A chart that already has data only gets new bar values; colours and the x label
        // formatter from the first build stay as they were.
        if (viewHolder.barChart.getData() != null && viewHolder.barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) viewHolder.barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.notifyDataSetChanged();
            viewHolder.barChart.getData().notifyDataChanged();
            viewHolder.barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            // First build: a single gradient data set, labels mapped by index through
            // IndexAxisValueFormatter, bars 0.1 of an x unit wide, and the legend and Y labels
            // hidden.
            set1 = new BarDataSet(yVals1, "DataSet 1");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.linecolor));
            set1.setHighLightColor(getResources().getColor(R.color.linecolor));
            set1.setHighlightEnabled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(19f);
            set1.setValueTextSize(12f);
            int startColor1 = ContextCompat.getColor(this, R.color.start_point_bar);
            int endColor1 = ContextCompat.getColor(this, R.color.end_point_bar);
            List<GradientColor> gradientColors = new ArrayList<>();
            gradientColors.add(new GradientColor(endColor1, startColor1));
            set1.setGradientColors(gradientColors);

            // xAxis is the same object as barChart.getXAxis(), so the BOTTOM position set further
            // down replaces this BOTTOM_INSIDE.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(readingLabel));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.1f);
            viewHolder.barChart.setData(data);
            viewHolder.barChart.setScaleXEnabled(false);
            viewHolder.barChart.setScaleYEnabled(false);
            viewHolder.barChart.setPinchZoom(false);
            viewHolder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            viewHolder.barChart.getAxisRight().setDrawLabels(false);
            viewHolder.barChart.getAxisLeft().setDrawLabels(false);
            viewHolder.barChart.getAxisLeft().setDrawAxisLine(false);
            viewHolder.barChart.getLegend().setEnabled(false);
            viewHolder.barChart.getXAxis().setTextSize(9f);


            viewHolder.barChart.getAxisLeft().setDrawGridLines(false);
            viewHolder.barChart.getXAxis().setDrawGridLines(false);

            // Draws a grey shadow under the bars by setting it on the renderer's paint.
            viewHolder.barChart.getRenderer().getPaintRender().setShadowLayer(1, 0, 0, Color.GRAY);
            viewHolder.barChart.invalidate();
            viewHolder.barChart.notifyDataSetChanged();

        }
    }

    // Load Chart
    private void loadchartBP(RecyclerView.ViewHolder holder) {
        // Prepares the scatter chart and aims xAxis and yAxis at it for setDataBp; Y starts at 0
        // to 200 and both Y axes are enabled, with setDataBp later hiding the right axis's labels
        // and line.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.chartScatter.setBackgroundColor(Color.WHITE);
        viewHolder.chartScatter.getDescription().setEnabled(false);
        viewHolder.chartScatter.setTouchEnabled(false);
        viewHolder.chartScatter.setDrawGridBackground(false);
        viewHolder.chartScatter.setDragEnabled(true);
        viewHolder.chartScatter.setScaleEnabled(true);

        viewHolder.chartScatter.setPinchZoom(true);

        xAxis = viewHolder.chartScatter.getXAxis();
        viewHolder.chartScatter.getAxisLeft().setEnabled(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f);
        yAxis = viewHolder.chartScatter.getAxisLeft();
        viewHolder.chartScatter.getAxisRight().setEnabled(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setAxisMaximum(200f);
        yAxis.setAxisMinimum(0f);

        Legend l = viewHolder.chartScatter.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setMaxSizePercent(10);
        l.setWordWrapEnabled(true);

    }

    /**
     * Fills the scatter chart in one of three ways chosen by readingLabel: null plots systolic and
     * diastolic lists as two series, an empty array clears the chart to its no-data text, and
     * anything else colours glucose values by range. Shared styling is applied afterwards in every
     * case.
     */
    private void setDataBp(String[] value, String[] readingLabel, ArrayList<TrendModel> systoliclist, ArrayList<TrendModel> diastoliclist, final RecyclerView.ViewHolder holder, String[] readingType) {
        ArrayList<Entry> yValue = new ArrayList<>();
        // Two-series mode: both lists must be non-null and every value must parse as a float;
        // entry i sits at x = i in both series.
        if (readingLabel == null) {
            for (int i = 0; i < systoliclist.size(); i++) {
                yValue.add(new Entry(i, Float.parseFloat(systoliclist.get(i).value)));
            }
            ArrayList<Entry> yValue1 = new ArrayList<>();

            for (int i = 0; i < diastoliclist.size(); i++) {
                yValue1.add(new Entry(i, Float.parseFloat(diastoliclist.get(i).value)));
            }
            ViewHolder viewHolder = (ViewHolder) holder;
            // When the chart already has data, the first two sets get the new values in place and
            // keep their labels.
            if (viewHolder.chartScatter.getData() != null && viewHolder.chartScatter.getData().getDataSetCount() > 0) {
                ScatterDataSet set1 = (ScatterDataSet) viewHolder.chartScatter.getData().getDataSetByIndex(0);
                ScatterDataSet set2 = (ScatterDataSet) viewHolder.chartScatter.getData().getDataSetByIndex(1);
                set1.setValues(yValue);
                set2.setValues(yValue1);
                viewHolder.chartScatter.getData().notifyDataChanged();

                viewHolder.chartScatter.notifyDataSetChanged();
            }else {
                ScatterDataSet set1 = new ScatterDataSet(yValue, "Systolic");
                set1.setDrawIcons(false);
                set1.setColor(getResources().getColor(R.color.systolic_color));
                set1.setHighLightColor(getResources().getColor(R.color.systolic_color));
                set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
                set1.setHighlightEnabled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueTextSize(8f);

                ScatterDataSet set2 = new ScatterDataSet(yValue1, "Diastolic");
                set2.setDrawIcons(false);
                set2.setColor(getResources().getColor(R.color.diastolic_color));
                set2.setHighLightColor(getResources().getColor(R.color.diastolic_color));
                set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
                set2.setHighlightEnabled(true);
                set2.setDrawValues(true);
                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(15.f);
                set2.setValueTextSize(8f);

                // The x labels are the systolic dates by index; the formatter is set only when
                // there is at least one.
                int length = systoliclist.size();
                String[] arrayText= new String[length];
                for (int j = 0; j < systoliclist.size(); j++) {
                    arrayText[j]= systoliclist.get(j).date;
                }

                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

                if (length > 0) {
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(arrayText));
                }

                set1.setScatterShapeSize(8);
                set2.setScatterShapeSize(8);
                ScatterData data = new ScatterData(set1, set2);
                data.setDrawValues(true);
                viewHolder.chartScatter.setData(data);
            }
        } else if (readingLabel.length == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.chartScatter.setData(null);
            viewHolder.chartScatter.setNoDataText("No Data Available");
        } else {
            List<String> xVals = new ArrayList<String>();

            for (int j = 0; j < readingLabel.length; j++) {
                xVals.add(readingLabel[j]);
            }
            // The Y top is the largest reading plus 30, with ticks every 25: {"95","210","140"}
            // gives a maximum of 210 and a top of 240.
            if (value.length > 0) {
                String maximum = value[0];
                for (int i = 1; i < value.length; i++) {
                    if (Float.parseFloat(value[i]) > Float.parseFloat(maximum)) {
                        maximum = value[i];
                    }
                }
                yAxis.setGranularity(25f);
                yAxis.setAxisMaximum(Float.parseFloat(maximum) + 30f);
            }

            ArrayList<Entry> moderateHighValue = new ArrayList<>();
            ArrayList<Entry> normalValue = new ArrayList<>();
            ArrayList<Entry> lowValue = new ArrayList<>();
            ArrayList<Entry> highValue = new ArrayList<>();
            ArrayList<Entry> moderateLowValue = new ArrayList<>();
            // Each reading is classified from its integer value and its readingType, which must
            // have at least as many entries as value, and goes into one of five buckets; anything
            // the first four tests miss goes to HIGH. Points keep x = i, so a reading stays at its
            // label whatever bucket it lands in.
            for (int i = 0; i < value.length; i++) {
                int reading = App.getIntValue(value[i]);
                String sugarReadingRange = App.getBloodRangeSugarReading(reading, readingType[i]);

                if (sugarReadingRange.equals("MODERATE_HIGH")) {//Moderate High entries
                    moderateHighValue.add(new Entry(i, Float.parseFloat(value[i])));
                } else if (sugarReadingRange.equals("CONTROLLED")) { //Controlled entries
                    normalValue.add(new Entry(i, Float.parseFloat(value[i])));
                } else if (sugarReadingRange.equals("LOW")) {//  low  entries
                    lowValue.add(new Entry(i, Float.parseFloat(value[i])));
                } else if (sugarReadingRange.equals("MODERATE_LOW")) {//Moderate low  entries
                    moderateLowValue.add(new Entry(i, Float.parseFloat(value[i])));
                } else {// High entries
                    highValue.add(new Entry(i, Float.parseFloat(value[i])));
                }
            }

            // Five sets, one per bucket, all circles of size 15: MODERATE_HIGH and MODERATE_LOW
            // use low_color, LOW and HIGH use color_high, and CONTROLLED uses color_normal.
            ScatterDataSet set1 = new ScatterDataSet(moderateHighValue, "MODERATE_HIGH");
            set1.setDrawIcons(false);
            set1.setHighLightColor(getResources().getColor(R.color.low_color));
            set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set1.setHighlightEnabled(true);
            set1.setColor(getResources().getColor(R.color.low_color));
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueTextSize(12f);
            set1.setScatterShapeSize(15);

            ScatterDataSet set2 = new ScatterDataSet(normalValue, "CONTROLLED");
            set2.setDrawIcons(false);
            set2.setHighLightColor(getResources().getColor(R.color.color_normal));
            set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set2.setHighlightEnabled(true);
            set2.setColor(getResources().getColor(R.color.color_normal));
            set2.setFormLineWidth(1f);
            set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set2.setFormSize(15.f);
            set2.setValueTextSize(12f);
            set2.setScatterShapeSize(15);

            ScatterDataSet set3 = new ScatterDataSet(lowValue, "LOW");
            set3.setDrawIcons(false);
            set3.setHighLightColor(getResources().getColor(R.color.color_high));
            set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set3.setHighlightEnabled(true);
            set3.setColor(getResources().getColor(R.color.color_high));
            set3.setFormLineWidth(1f);
            set3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set3.setFormSize(15.f);
            set3.setValueTextSize(12f);
            set3.setScatterShapeSize(15);

            ScatterDataSet set4 = new ScatterDataSet(highValue, "HIGH");
            set4.setDrawIcons(false);
            set4.setHighLightColor(getResources().getColor(R.color.color_high));
            set4.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set4.setHighlightEnabled(true);
            set4.setColor(getResources().getColor(R.color.color_high));
            set4.setFormLineWidth(1f);
            set4.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set4.setFormSize(15.f);
            set4.setValueTextSize(12f);
            set4.setScatterShapeSize(15);

            ScatterDataSet set5 = new ScatterDataSet(moderateLowValue, "MODERATE_LOW");
            set5.setDrawIcons(false);
            set5.setHighLightColor(getResources().getColor(R.color.low_color));
            set5.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set5.setHighlightEnabled(true);
            set5.setColor(getResources().getColor(R.color.low_color));
            set5.setFormLineWidth(1f);
            set5.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set5.setFormSize(15.f);
            set5.setValueTextSize(12f);
            set5.setScatterShapeSize(15);

            // Labels come straight from readingLabel by index; this path always builds new data,
            // so no earlier filter's points remain.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

            xAxis.setValueFormatter(new IndexAxisValueFormatter(readingLabel));

            ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);
            ScatterData data = new ScatterData(dataSets);
            // Point values are not drawn for the glucose sets.
            data.setDrawValues(false);
            ((ViewHolder) holder).chartScatter.setData(data);
        }
        // Common styling: the legend is configured but then disabled further down, Y labels and
        // axis line appear on the left only, zoom is off and a grey shadow is set on the renderer
        // paint.
        ViewHolder viewHolder = (ViewHolder) holder;
        Legend l = viewHolder.chartScatter.getLegend();
        l.setTextSize(8f);
        l.setFormSize(.1f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        viewHolder.chartScatter.setScaleXEnabled(false);
        viewHolder.chartScatter.setScaleYEnabled(false);
        viewHolder.chartScatter.setPinchZoom(false);
        viewHolder.chartScatter.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        viewHolder.chartScatter.getAxisRight().setDrawLabels(false);
        viewHolder.chartScatter.getAxisLeft().setDrawLabels(true);
        viewHolder.chartScatter.getAxisLeft().setDrawAxisLine(true);
        viewHolder.chartScatter.getAxisRight().setDrawAxisLine(false);
        viewHolder.chartScatter.getLegend().setEnabled(false);
        viewHolder.chartScatter.getXAxis().setTextSize(9f);


        viewHolder.chartScatter.getAxisLeft().setDrawGridLines(false);
        viewHolder.chartScatter.getXAxis().setDrawGridLines(false);

        viewHolder.chartScatter.getRenderer().getPaintRender().setShadowLayer(5, 0, 0, Color.GRAY);

        viewHolder.chartScatter.invalidate();
        viewHolder.chartScatter.setExtraBottomOffset(5);
        viewHolder.chartScatter.notifyDataSetChanged();
    }
    private void loadLineChartBp(RecyclerView.ViewHolder holder) {
        // Same setup as loadchartBP for the pressure line chart, with line-shaped legend entries;
        // it must run before setDataLineBp so that xAxis and yAxis refer to this chart.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.chartLine.setBackgroundColor(Color.WHITE);
        viewHolder.chartLine.getDescription().setEnabled(false);
        viewHolder.chartLine.setTouchEnabled(false);
        viewHolder.chartLine.setDrawGridBackground(false);
        viewHolder.chartLine.setDragEnabled(true);
        viewHolder.chartLine.setScaleEnabled(true);

        viewHolder.chartLine.setPinchZoom(true);

        xAxis = viewHolder.chartLine.getXAxis();
        viewHolder.chartLine.getAxisLeft().setEnabled(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f);
        yAxis = viewHolder.chartLine.getAxisLeft();
        viewHolder.chartLine.getAxisRight().setEnabled(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setAxisMaximum(200f);
        yAxis.setAxisMinimum(0f);

        Legend l = viewHolder.chartLine.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setMaxSizePercent(10);
        l.setWordWrapEnabled(true);
    }
    /**
     * Line-chart counterpart of the two-series part of setDataBp: null labels plot systolic and
     * diastolic values, an empty array clears the chart, and any other labels leave the data
     * untouched and only restyle. Unlike the scatter chart, its legend is shown.
     */
    private void setDataLineBp(String[] value, String[] readingLabel, ArrayList<TrendModel> systoliclist, ArrayList<TrendModel> diastoliclist, final RecyclerView.ViewHolder holder, String[] readingType) {
        ArrayList<Entry> yValue = new ArrayList<>();
        // Systolic values "120" and "118" dated Mon and Tue give points (0,120) and (1,118)
        // labelled Mon and Tue; diastolic points share those x positions, so both lists must be in
        // the same order.
        if (readingLabel == null) {
            for (int i = 0; i < systoliclist.size(); i++) {
                yValue.add(new Entry(i, Float.parseFloat(systoliclist.get(i).value)));
            }
            ArrayList<Entry> yValue1 = new ArrayList<>();

            for (int i = 0; i < diastoliclist.size(); i++) {
                yValue1.add(new Entry(i, Float.parseFloat(diastoliclist.get(i).value)));
            }
            ViewHolder viewHolder = (ViewHolder) holder;
            // Existing data: values in the first two sets are replaced in place, and the earlier x
            // labels are kept.
            if (viewHolder.chartLine.getData() != null && viewHolder.chartLine.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) viewHolder.chartLine.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) viewHolder.chartLine.getData().getDataSetByIndex(1);
                set1.setValues(yValue);
                set2.setValues(yValue1);
                viewHolder.chartLine.getData().notifyDataChanged();

                viewHolder.chartLine.notifyDataSetChanged();
            }else {
                LineDataSet set1 = new LineDataSet(yValue, "Systolic");
                set1.setDrawIcons(false);
                set1.setColor(getResources().getColor(R.color.systolic_color));
                set1.setHighLightColor(getResources().getColor(R.color.systolic_color));
                set1.setHighlightEnabled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueTextSize(8f);

                LineDataSet set2 = new LineDataSet(yValue1, "Diastolic");
                set2.setDrawIcons(false);
                set2.setColor(getResources().getColor(R.color.diastolic_color));
                set2.setHighLightColor(getResources().getColor(R.color.diastolic_color));
                set2.setHighlightEnabled(true);
                set2.setDrawValues(true);
                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(15.f);
                set2.setValueTextSize(8f);

                int length = systoliclist.size();
                String[] arrayText= new String[length];
                for (int j = 0; j < systoliclist.size(); j++) {
                    arrayText[j]= systoliclist.get(j).date;
                }

                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

                if (length > 0) {
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(arrayText));
                }
                LineData data = new LineData(set1, set2);
                // Point values are drawn on both lines.
                data.setDrawValues(true);
                viewHolder.chartLine.setData(data);
            }
        } else if (readingLabel.length == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.chartLine.setData(null);
            viewHolder.chartLine.setNoDataText("No Data Available");
        }
        // The legend sits below the chart, left-aligned and horizontal, with square forms and a
        // 5-unit x offset.
        ViewHolder viewHolder = (ViewHolder) holder;
        Legend l = viewHolder.chartLine.getLegend();
        l.setTextSize(8f);
        l.setFormSize(.1f);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5);

        viewHolder.chartLine.setScaleXEnabled(false);
        viewHolder.chartLine.setScaleYEnabled(false);
        viewHolder.chartLine.setPinchZoom(false);
        viewHolder.chartLine.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        viewHolder.chartLine.getAxisRight().setDrawLabels(false);
        viewHolder.chartLine.getAxisLeft().setDrawLabels(true);
        viewHolder.chartLine.getAxisLeft().setDrawAxisLine(true);
        viewHolder.chartLine.getAxisRight().setDrawAxisLine(false);
        viewHolder.chartLine.getLegend().setEnabled(true);
        viewHolder.chartLine.getXAxis().setTextSize(9f);


        viewHolder.chartLine.getAxisLeft().setDrawGridLines(false);
        viewHolder.chartLine.getXAxis().setDrawGridLines(false);

        viewHolder.chartLine.getRenderer().getPaintRender().setShadowLayer(5, 0, 0, Color.GRAY);

        viewHolder.chartLine.invalidate();
        viewHolder.chartLine.setExtraBottomOffset(5);
        viewHolder.chartLine.notifyDataSetChanged();
    }


    /**
     * Opens the note dialog for a glucose reading and stores the dialog, its success text and its
     * form layout in fields that NewAddNoteListener uses, so a newer dialog replaces the
     * references to an earlier one. Only typeId and the entered text reach the server; typeValue
     * and typeReading are passed along but not sent.
     */
    public void addNoteDialog(Context context, String typeValue, String typeReading, final int typeId) {
        addDialog = new Dialog(context);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(R.layout.add_note_dialog);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        addDialog.show();
        TextView btn_update = addDialog.findViewById(R.id.btn_update);
        successTextView = addDialog.findViewById(R.id.successTextView);
        final EditText txt_updated = addDialog.findViewById(R.id.update_text);

        mainLayoutDialog = addDialog.findViewById(R.id.mainLayout);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows an error on the field and sends nothing; whitespace-only text
                // is not empty and is sent.
                if (!txt_updated.getText().toString().isEmpty()) {
                    callNewAddNoteApi(typeValue, typeReading, txt_updated.getText().toString(), typeId);
                } else {
                    txt_updated.setError("Please Enter the Add Notes");
                }
            }
        });
    }

    /**
     * Same dialog as addNoteDialog, retitled and prefilled with the current note. The save goes
     * through callNewAddNoteApi exactly like an add: the reading id plus the new text.
     */
    public void editNoteDialog(Context context, String typeValue, String typeReading, String note, final int typeId) {
        addDialog = new Dialog(context);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(R.layout.add_note_dialog);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        addDialog.show();
        TextView btn_update = addDialog.findViewById(R.id.btn_update);
        TextView add_note_title = addDialog.findViewById(R.id.add_note_title);
        add_note_title.setText("Edit Notes");
        successTextView = addDialog.findViewById(R.id.successTextView);
        final EditText txt_updated = addDialog.findViewById(R.id.update_text);
        txt_updated.setText(note);

        mainLayoutDialog = addDialog.findViewById(R.id.mainLayout);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txt_updated.getText().toString().isEmpty()) {
                    callNewAddNoteApi(typeValue, typeReading, txt_updated.getText().toString(), typeId);
                } else {
                    txt_updated.setError("Please Enter the Add Notes");
                }
            }
        });
    }

    /**
     * Calls New Add Note API Listener.
     */
    protected NewAddNoteApi.NewAddNoteApiListener NewAddNoteListener = new NewAddNoteApi.NewAddNoteApiListener() {
        // On success the form is hidden and the success text shown for 3 seconds, then the dialog
        // is dismissed and the journal reloaded. In the "all" view the list and paging state are
        // reset and the request waits a further 300 ms; other periods reload at once and replace
        // the list.
        @Override
        public void onSuccessful(String successMessage) {
            // The keyboard is hidden using the form layout before that layout itself is hidden.
            App.hideSoftKeyboard(TrendNewUIActivity.this, mainLayoutDialog);
            mainLayoutDialog.setVisibility(View.GONE);
            successTextView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addDialog.dismiss();
                    if (selectformatval.equalsIgnoreCase("all")) {
                        journalModelArrayList = new ArrayList<>();
                        offset =1;
                        mLastJournalDate ="";
                        checkEOD = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callJournalApi(selectformatval, type);
                            }
                        }, 300);
                    } else {
                        callJournalApi(selectformatval, type);
                    }
                }
            }, 3000);
        }

        // The failure and unauthorized callbacks do nothing, so the dialog stays open with the
        // entered text and the user can tap again.
        @Override
        public void onLoadFail() {
        }

        @Override
        public void onUnauthorized() {
        }
    };

    /**
     * Creates a new API object per save; the add-note listener handles the result.
     */
    private void callNewAddNoteApi(String typeValue, String typeReading, String updateText, int typeId) {
        new NewAddNoteApi(NewAddNoteListener).postAddNotes(typeId, updateText);
    }

    /**
     * Shows a yes/no confirmation: type is the title, value the message, and s the reading id sent
     * to RemoveReadingAPI on Yes. Outside taps do not close it; back, the close icon and No
     * dismiss it. Setup errors are caught and printed.
     */
    private void customShowDialog(String type, String value, Context context, String s) {
        try {
            final Dialog customMinsDialog;
            customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_troubleshoot);
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();

            customMinsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // The dialog closes when the back key is released; returning false leaves the
                    // key to the dialog's default handling as well.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            if (customMinsDialog != null) {
                                customMinsDialog.dismiss();
                            }
                        }
                    }
                    return false;
                }
            });

            TextView textView_title = customMinsDialog.findViewById(R.id.tv_bg_title);
            textView_title.setText(type);
            TextView textView_discription = customMinsDialog.findViewById(R.id.tv_bg_discription);
            textView_discription.setText(value);
            TextView tv_no = customMinsDialog.findViewById(R.id.tv_no);
            tv_no.setText(R.string.no);
            ImageView tv_close = customMinsDialog.findViewById(R.id.tv_close);
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                }
            });
            TextView tv_yes = customMinsDialog.findViewById(R.id.tv_yes);
            tv_yes.setText(R.string.yes);
            // Yes dismisses before the request, so the dialog is gone even if removal fails; the
            // result goes to removeReadingAPIListListener.
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        customMinsDialog.dismiss();
                        new RemoveReadingAPI(removeReadingAPIListListener).removeReading(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    RemoveReadingAPI.RemoveReadingAPIListListener removeReadingAPIListListener = new RemoveReadingAPI.RemoveReadingAPIListListener() {
        // After a removal the journal is reloaded the same way as after a saved note, with reset
        // paging and a 300 ms delay in the "all" view.
        @Override
        public void onSuccessful() {
            if (selectformatval.equalsIgnoreCase("all")) {
                journalModelArrayList = new ArrayList<>();
                offset =1;
                mLastJournalDate ="";
                checkEOD = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callJournalApi(selectformatval, type);
                    }
                }, 300);
            } else {
                callJournalApi(selectformatval, type);
            }
        }

        // A failed removal leaves the list as it is.
        @Override
        public void onLoadFail() {
        }
    };

    private void Typebinding() {

    }
}
