/*
 * Shows the result of one blood-pressure reading whose systolic and diastolic values, id and
 * optional date arrive as intent extras. onCreate first binds views and paints the reading, with
 * the matching low, controlled or high labels highlighted, then requests the reading's details
 * through BpReadingApi. The listener's callback stores share text and fills a list of advice rows,
 * whose action links can open a web page, a video or a callback order. A five-tab bottom bar and
 * the back button do not switch content here; they relaunch HomeActivity, passing the screen to
 * show as a class name.
 */
package com.lantalin.beato.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ReadingModel;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.BpReadingApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Handles its own tab events and the share button's clicks, so both listeners are this activity
 * itself.
 */
public class BPPostReadingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {


    /**
     * Filled with five custom tabs by customImageTab; positions 0 to 4 are the cases handled in
     * onTabSelected and onTabReselected.
     */
    private TabLayout tabLayout;
    //bp display
    private TextView readingValueTextView, tv_sys_low, tv_sys_controlled, tv_sys_high,tv_dia_low,tv_dia_controlled,tv_dia_high;
    /**
     * Holds one inflated row per ReadingModel; it is emptied and rebuilt on every successful API
     * response, so repeated responses do not pile up rows.
     */
    private LinearLayout knowYourReadingLayout;
    /**
     * Read from the intent extras "systolic" and "diastolic", defaulting to 0 when missing; load()
     * turns each into a range and coloured text.
     */
    int systolic, diastolic;
    /**
     * The "id" extra, defaulting to 0; it is the only key sent to BpReadingApi.getReading.
     */
    private int bpId;
    /**
     * Stays null until the reading API succeeds, so the share button does nothing before then.
     */
    private String mShareTxt;
    private ImageView shareImage;
    private TextView dateTextView;
    /**
     * Kept null when the intent has no "readingDate" extra, which makes load() skip the date label
     * entirely.
     */
    private String readingDate;
    private String userfname;

    /**
     * The five tab icons are kept as fields so both tab handlers can swap every icon between its
     * selected and unselected drawable.
     */
    private ImageView imageViewHome;
    private ImageView imageViewEco;
    private ImageView imageViewReading;
    private ImageView imageViewBlog;
    private ImageView imageViewSetting;
    /**
     * The circular profile image filled by loadHome.
     */
    private CircleImageView ivUserImage;

    /**
     * Listener for BpReadingApi; stores the share text and fills the know-your-reading list
     */
    protected BpReadingApi.BpReadingApiListener readingApiListener = new BpReadingApi.BpReadingApiListener() {
        @Override
        public void onSuccessful(ArrayList<ReadingModel> readingListModel, String shareText) {
            // The share text is saved even when the list is empty, so sharing can still work with
            // no advice rows.
            mShareTxt = shareText;
            findViewById(R.id.termsLayout).setVisibility(View.VISIBLE);
            // Clears rows from any earlier response before adding the new ones.
            knowYourReadingLayout.removeAllViews();
            // With at least one row the section stays visible; with an empty list it is hidden, so
            // no empty heading shows.
            if (readingListModel.size() > 0) {
                findViewById(R.id.termsLayout).setVisibility(View.VISIBLE);
                for (ReadingModel reading : readingListModel) {
                    // Each row is guarded on its own, so one row that throws while inflating is
                    // skipped and the rest are still added.
                    try {
                        inflateKnowYourReadingList(reading);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                findViewById(R.id.termsLayout).setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadFail() {
        }
    };
    /**
     * Listener for SaveOrderCallbackApi; places an educator order on success
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String orderId) {
            // The order id returned by the callback request is passed on with the fixed type
            // "EDUCATOR".
            App.orderMed(BPPostReadingActivity.this, orderId, "EDUCATOR");
        }

        @Override
        public void onLoadFail() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_postreading);
        // Extras are read before loadHome, setUI and load run, because load() paints these values
        // straight away.
        systolic = getIntent().getIntExtra("systolic", 0);
        diastolic = getIntent().getIntExtra("diastolic", 0);
        bpId = getIntent().getIntExtra("id", 0);
        // Only a non-null date replaces the field, so it stays null when the extra is absent.
        if (getIntent().getStringExtra("readingDate") != null){
            readingDate = getIntent().getStringExtra("readingDate");
        }
        // Order matters: setUI must bind the views before load() writes to them, or load() would
        // dereference null fields.
        loadHome();
        setUI();
        load();
        // The TabLayout must be found before customImageTab, which adds tabs to it.
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        customImageTab();
        // The listener is attached after the tabs exist. TabLayout selects the first tab added, so
        // attaching earlier would fire onTabSelected for Home and leave the screen at once.
        tabLayout.addOnTabSelectedListener(this);

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // The request is sent last, once knowYourReadingLayout is bound, because the response
        // callback writes into it.
        callApi();
    }

    /**
     * Each call creates a new BpReadingApi bound to readingApiListener; results come back through
     * onSuccessful or onLoadFail.
     */
    private void callApi() {
        // fetch the details for this reading

        new BpReadingApi(readingApiListener).getReading(this, bpId);

    }

    /**
     * Builds one advice row from a ReadingModel and appends it to knowYourReadingLayout. The row
     * is inflated with no parent and attached only at the end. Its title, message and action label
     * come from the model, and the action link is shown only when model.action has text.
     */
    public void inflateKnowYourReadingList(ReadingModel model) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.cell_know_your_reading, null);
        TextView title = (TextView) rowView.findViewById(R.id.titleTextView);
        TextView desc = (TextView) rowView.findViewById(R.id.descTextView);
        TextView actionTextView = (TextView) rowView.findViewById(R.id.actionTextView);
        // An empty action hides the link. The click listener below is still attached, but a hidden
        // view cannot be tapped.
        if (Utils.isEmptyString(model.action)) {
            actionTextView.setVisibility(View.GONE);
        } else {
            actionTextView.setVisibility(View.VISIBLE);
        }
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag selects what the link does. "URL" opens ProductWebActivity on the action
                // address, "Youtube URL" opens the address with ACTION_VIEW, and "RequestCallback"
                // asks for an educator callback. Any other tag leaves the tap with no effect.
                if (model.tag.equals("URL")) {
                    Intent intent = new Intent(BPPostReadingActivity.this, ProductWebActivity.class);
                    Bundle bundle = new Bundle();
                    // ProductWebActivity receives "clickid" set to "banner" and "url" set to the
                    // row's action string.
                    bundle.putString("clickid", "banner");
                    bundle.putString("url", model.action);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (model.tag.equals("Youtube URL")) {
                    // An implicit view intent lets the system choose any app that can open the
                    // address.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(model.action));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException ex) {
                        i.setPackage(null);
                        startActivity(i);
                    }
                } else if (model.tag.equals("RequestCallback")) {
                    // A new API object is made per tap with callListener, so a successful callback
                    // places an educator order through App.orderMed.
                    SaveOrderCallbackApi saveOrderCallbackApi = new SaveOrderCallbackApi(callListener);
                    saveOrderCallbackApi.getCallBack(BPPostReadingActivity.this, "educator");
                }
            }
        });
        actionTextView.setText(model.text);
        title.setText(model.title);
        desc.setText(model.msg);


        // Rows are appended in the order the listener passes them, which keeps the server's list
        // order.
        knowYourReadingLayout.addView(rowView);
    }

    /**
     * Binds every view that load() and the share click need; it must run before load().
     */
    private void setUI() {
        // Bp Display
        readingValueTextView = (TextView) findViewById(R.id.readingValueTextView);
        // Adds a grey drop shadow to the large reading text: radius 10, offset 2 across and 5
        // down.
        readingValueTextView.setShadowLayer(10, 2, 5, Color.GRAY);

        tv_sys_low = findViewById(R.id.tv_sys_low);
        tv_sys_controlled = findViewById(R.id.tv_sys_controlled);
        tv_sys_high = findViewById(R.id.tv_sys_high);
        tv_dia_low = findViewById(R.id.tv_dia_low);
        tv_dia_controlled = findViewById(R.id.tv_dia_controlled);
        tv_dia_high = findViewById(R.id.tv_dia_high);
        knowYourReadingLayout = (LinearLayout) findViewById(R.id.knowYourReadingLayout);
        dateTextView = (TextView)findViewById(R.id.dateTextView);
        shareImage = (ImageView) findViewById(R.id.shareImage);
        // The share icon routes its clicks to onClick, which checks the view id.
        shareImage.setOnClickListener(this);
    }

    private void load() {

        // set bp display color
        StringBuilder strBuilder = new StringBuilder();
        // Utils maps each value to a range name; the branches below react only to "LOW",
        // "CONTROLLED" and "HIGH".
        String sRange = Utils.getSysRange(systolic);
        String dRange = Utils.getDiaRange(diastolic);
        // Each stays empty if its range name matches none of the three, so that half of the
        // reading shows nothing beside the separator.
        String sysText = "";
        String diaText = "";
        // All six range labels are first reset to the neutral colour and size 12, so that only the
        // matching label ends up highlighted.
        tv_sys_low.setTextColor(getResources().getColor(R.color.black_light));
        tv_sys_controlled.setTextColor(getResources().getColor(R.color.black_light));
        tv_sys_high.setTextColor(getResources().getColor(R.color.black_light));
        tv_sys_low.setTextSize(12);
        tv_sys_controlled.setTextSize(12);
        tv_sys_high.setTextSize(12);
        tv_dia_low.setTextColor(getResources().getColor(R.color.black_light));
        tv_dia_controlled.setTextColor(getResources().getColor(R.color.black_light));
        tv_dia_high.setTextColor(getResources().getColor(R.color.black_light));
        tv_dia_low.setTextSize(12);
        tv_dia_controlled.setTextSize(12);
        tv_dia_high.setTextSize(12);
        // The matching systolic label gets the bundled bold font, its range colour and size 16,
        // and the number is wrapped in a font tag of the same kind of colour.
        if (sRange.equals("LOW")) {
            tv_sys_low.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_sys_low.setTextColor(getResources().getColor(R.color.low_color));
            tv_sys_low.setTextSize(16);
            sysText = "<font color='#FBC114'>" + systolic + "</font>";

        } else if (sRange.equals("CONTROLLED")) {
            tv_sys_controlled.setTextColor(getResources().getColor(R.color.color_normal));
            tv_sys_controlled.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_sys_controlled.setTextSize(16);

            // Worked example: systolic 120 in the controlled range gives sysText "<font
            // color='#15CF3E'>120</font>".
            sysText = "<font color='#15CF3E'>" + systolic + "</font>";

        } else if (sRange.equals("HIGH")) {
            tv_sys_high.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_sys_high.setTextColor(getResources().getColor(R.color.color_high));
            tv_sys_high.setTextSize(16);

            sysText = "<font color='#C00506'>" + systolic + "</font>";

        }
        strBuilder.append(Html.fromHtml("<font color='#707070'>/</font>"));
        // The diastolic row follows the same rules as the systolic one, on its own three labels.
        if (dRange.equals("LOW")) {
            tv_dia_low.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_dia_low.setTextColor(getResources().getColor(R.color.low_color));
            tv_dia_low.setTextSize(16);

            diaText = "<font color='#FBC114'>" + diastolic + "</font>";

        } else if (dRange.equals("CONTROLLED")) {

            tv_dia_controlled.setTextColor(getResources().getColor(R.color.color_normal));
            tv_dia_controlled.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_dia_controlled.setTextSize(16);
            diaText = "<font color='#15CF3E'>" + diastolic + "</font>";

        } else if (dRange.equals("HIGH")) {
            tv_dia_high.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            tv_dia_high.setTextColor(getResources().getColor(R.color.color_high));
            tv_dia_high.setTextSize(16);

            diaText = "<font color='#C00506'>" + diastolic + "</font>";
        }
        // Each number is made bold, and the two are joined by a grey slash. For 120 over 80, both
        // controlled, the HTML becomes two bold coloured numbers around "<font
        // color='#707070'>/</font>".
        String s = "<b>" + sysText + "</b>";
        String d = "<b>" + diaText + "</b>";
        // Html.fromHtml turns the markup into styled text, so the two numbers can carry different
        // colours in a single TextView.
        readingValueTextView.setText(Html.fromHtml(s + "<font color='#707070'>/</font>" + d));
        // The date label is only made visible and filled when a date extra was given; otherwise it
        // keeps whatever state the layout gives it.
        if (readingDate!=null )
        {
            dateTextView.setVisibility(View.VISIBLE);
            // The pattern is a two-digit day, then the short month name in English, then a
            // trailing space; the result is upper-cased. DateFormatHelper.strToDate parses the
            // incoming string first.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM ", Locale.ENGLISH);
            String date = formatter.format(DateFormatHelper.strToDate(readingDate));
            dateTextView.setText(date.toUpperCase());

        }
    }
    /**
     * Adds five tabs with the same custom layout, differing only in icon. The Reading tab starts
     * with its selected icon so the bar marks where the user is. The image view id comes from a
     * library's R class, so the home_new_tabs layout must use that id.
     */
    private void customImageTab() {

        // init bottom navigation tab

        // Home
        RelativeLayout rowTabView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewHome = (ImageView) rowTabView.findViewById(com.hbb20.R.id.image);
        imageViewHome.setImageResource(R.drawable.home_unselected);
        // Being the first tab added, Home becomes the TabLayout's selected tab, which is why a tap
        // on it arrives in onTabReselected.
        tabLayout.addTab(tabLayout.newTab().setCustomView(rowTabView));


        // Eco
        RelativeLayout rowTabView1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewEco = (ImageView) rowTabView1.findViewById(com.hbb20.R.id.image);
        imageViewEco.setImageResource(R.drawable.shop_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(rowTabView1));

        // Reading
        RelativeLayout rowTabView2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewReading = (ImageView) rowTabView2.findViewById(com.hbb20.R.id.image);
        imageViewReading.setImageResource(R.drawable.monitor_selected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(rowTabView2));

        // Blog
        RelativeLayout rowTabView3 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewBlog = (ImageView) rowTabView3.findViewById(com.hbb20.R.id.image);
        imageViewBlog.setImageResource(R.drawable.learn_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(rowTabView3));

        // setting
        RelativeLayout rowTabView4 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewSetting = (ImageView) rowTabView4.findViewById(com.hbb20.R.id.image);
        imageViewSetting.setImageResource(R.drawable.game_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(rowTabView4));

    }
    /**
     * After the default back handling, HomeActivity is started with CLEAR_TOP and CLEAR_TASK, so
     * back leads to home rather than to whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(BPPostReadingActivity.this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the share icon is handled here; clicks from other views fall through.
        if (view.getId() == R.id.shareImage) {
            // Nothing happens until the API has delivered non-empty share text. When it has, a
            // plain-text ACTION_SEND intent carries it and two analytics events are logged.
            if (!Utils.isEmptyString(mShareTxt)) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, mShareTxt);
                startActivity(shareIntent);
                App.logFireBaseEvent("post_reading_share");
                App.logClevertapEvent("User_reading_share");

            }
        }
    }
    /**
     * Each position relaunches HomeActivity with CLEAR_TOP and CLEAR_TASK. Positions 1 to 4 add a
     * "bundle" extra whose "className" names the screen HomeActivity should show, while position 0
     * sends none. The icons are then updated so only the tapped tab looks selected, and one
     * analytics event is logged per position.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition())
        {
            case 0:
                Intent i2 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i2);
                // On Home every icon, the Reading one included, is set to unselected.
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.game_unselected);

                App.logFireBaseEvent("BottomNav_Home");
                break;
            case 1:
                Bundle bundle3 = new Bundle();
                // The target screen travels as a fully qualified class name string, so renaming or
                // moving that class requires changing this string too.
                bundle3.putString("className", "com.lantalin.beato.ui.ShoppingActivity");
                Intent i3 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i3.putExtra("bundle",bundle3);
                startActivity(i3);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_selected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.game_unselected);

                App.logFireBaseEvent("BottomNav_Shop");
                break;
            case 2:
                Bundle bundle = new Bundle();
                // Even the Reading tab leaves this activity and asks HomeActivity for its reading
                // screen.
                bundle.putString("className", "com.lantalin.beato.ui.ReadingFragment");
                Intent i = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("bundle",bundle);
                startActivity(i);

                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_selected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.game_unselected);

                App.logFireBaseEvent("BottomNav_Monitor");
                break;
            case 3:
                Bundle bundle1 = new Bundle();
                bundle1.putString("className", "com.lantalin.beato.ui.BlogFragment");
                Intent i1 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i1.putExtra("bundle",bundle1);
                startActivity(i1);

                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_selected);
                imageViewSetting.setImageResource(R.drawable.game_unselected);
                App.logFireBaseEvent("BottomNav_Learn");
                break;

            case 4:
                Bundle bundle2 = new Bundle();
                bundle2.putString("className", "com.lantalin.beato.ui.SettingFragment");
                Intent i4 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i4.putExtra("bundle",bundle2);
                startActivity(i4);

                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.game_selected);

                App.logFireBaseEvent("BottomNav_Settings");
                break;

        }
    }

    /**
     * Nothing is done when a tab loses selection; each selection or reselection redraws all icons
     * itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Repeats onTabSelected case for case. A tap on the already selected tab, such as Home just
     * after startup, fires only this callback, so without it that tap would do nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

            switch (tab.getPosition())
            {
                case 0:
                    Intent i2 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                    i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i2);
                    imageViewHome.setImageResource(R.drawable.home_unselected);
                    imageViewEco.setImageResource(R.drawable.shop_unselected);
                    imageViewReading.setImageResource(R.drawable.monitor_unselected);
                    imageViewBlog.setImageResource(R.drawable.learn_unselected);
                    imageViewSetting.setImageResource(R.drawable.game_unselected);

                    App.logFireBaseEvent("BottomNav_Home");
                    break;
                case 1:
                    Bundle bundle3 = new Bundle();
                    // Uses the same class-name strings as onTabSelected; the two switches must be
                    // kept in step when a target changes.
                    bundle3.putString("className", "com.lantalin.beato.ui.ShoppingActivity");
                    Intent i3 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                    i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i3.putExtra("bundle",bundle3);
                    startActivity(i3);
                    imageViewHome.setImageResource(R.drawable.home_unselected);
                    imageViewEco.setImageResource(R.drawable.shop_selected);
                    imageViewReading.setImageResource(R.drawable.monitor_unselected);
                    imageViewBlog.setImageResource(R.drawable.learn_unselected);
                    imageViewSetting.setImageResource(R.drawable.game_unselected);

                    App.logFireBaseEvent("BottomNav_Shop");
                    break;
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putString("className", "com.lantalin.beato.ui.ReadingFragment");
                    Intent i = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.putExtra("bundle",bundle);
                    startActivity(i);

                    imageViewHome.setImageResource(R.drawable.home_unselected);
                    imageViewEco.setImageResource(R.drawable.shop_unselected);
                    imageViewReading.setImageResource(R.drawable.monitor_selected);
                    imageViewBlog.setImageResource(R.drawable.learn_unselected);
                    imageViewSetting.setImageResource(R.drawable.game_unselected);

                    App.logFireBaseEvent("BottomNav_Monitor");
                    break;
                case 3:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("className", "com.lantalin.beato.ui.BlogFragment");
                    Intent i1 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i1.putExtra("bundle",bundle1);
                    startActivity(i1);

                    imageViewHome.setImageResource(R.drawable.home_unselected);
                    imageViewEco.setImageResource(R.drawable.shop_unselected);
                    imageViewReading.setImageResource(R.drawable.monitor_unselected);
                    imageViewBlog.setImageResource(R.drawable.learn_selected);
                    imageViewSetting.setImageResource(R.drawable.game_unselected);

                    App.logFireBaseEvent("BottomNav_Learn");
                    break;

                case 4:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("className", "com.lantalin.beato.ui.SettingFragment");
                    Intent i4 = new Intent(BPPostReadingActivity.this, HomeActivity.class);
                    i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i4.putExtra("bundle",bundle2);
                    startActivity(i4);

                    imageViewHome.setImageResource(R.drawable.home_unselected);
                    imageViewEco.setImageResource(R.drawable.shop_unselected);
                    imageViewReading.setImageResource(R.drawable.monitor_unselected);
                    imageViewBlog.setImageResource(R.drawable.learn_unselected);
                    imageViewSetting.setImageResource(R.drawable.game_selected);

                    App.logFireBaseEvent("BottomNav_Settings");
                    break;

            }
        }

    /**
     * The profile image comes from the user model when it is not empty, and otherwise from
     * getCurrentUser(). The whole lookup is guarded, so a failure leaves the default image and does not
     * stop onCreate.
     */
    private void loadHome() {
        try {
            // The view is looked up inside the try, so a missing view is caught as well.
            ivUserImage = (CircleImageView) findViewById(R.id.iv_user);

            String coachImage = null;
            // Utils decides whether the stored user model counts as empty; if it does, the image
            // address is taken from the current user instead.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                coachImage = App.getUserModel().getImage();


            } else {
                coachImage = App.getCurrentUser().getImageUrl();
            }
            // The chosen image address, the image view and the user name are handed together to
            // UtilsNew, which does the actual display.
            UtilsNew.Companion.setProfileImage(this, coachImage, ivUserImage, App.getUserName());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
