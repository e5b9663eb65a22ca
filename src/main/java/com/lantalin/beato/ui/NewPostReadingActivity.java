/*
 * Shows one blood sugar reading after it is recorded: its value and meal time, the five-band range
 * it falls in, advice cards from the server, a 1–10 rating row and a carousel of recommended
 * products grouped under up to ten vertical buttons. onCreate reads the reading from intent
 * extras, wires the views and, when a fast connection is present, calls PostReadingApi, whose
 * listener fills the advice, rating, callback and product sections. Fields such as readingType,
 * mReadingID, recommendProductModels and currentVerticalTabSeleted are shared between click
 * handlers, dialogs and API listeners. Changing the meal time triggers a change request and then
 * refetches the whole screen.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BeatoBuddy;
import com.lantalin.beato.model.EssentialModel;
import com.lantalin.beato.model.ImmediateActionCTADetails;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ReadingModel;
import com.lantalin.beato.model.RecommendProductModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.AddRatingApi;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.ChangeMealTypeApi;
import com.lantalin.beato.persistence.EducatorCallbackApi;
import com.lantalin.beato.persistence.NewAddNoteApi;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.persistence.PostReadingApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for the meal-time radios, score images, product group buttons, retry,
 * insights and callback views, all routed through onClick's switch on view id, and as the
 * TabLayout listener for the five-tab bottom bar.
 */
public class NewPostReadingActivity extends BaseActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * The five range labels are reset and then one is enlarged and coloured by loadRangeReading;
     * request_callback is the call-to-action text whose behaviour depends on the server's action
     * id.
     */
    private TextView highCriticalTextView, highTextView, normalTextView, lowTextView, lowCriticalTextView, request_callback;
    private TextView readingTimeTextView, readingValueTextView;
    private TextView messageTextView;
    private TextView contentTextView;
    private LinearLayout mainLayout, knowYourReadingLayout,verticalTabBarLayout;
    private TextView dateTextView;
    private TextView btn_update;
    private TextView txt_know_more;
    private LinearLayout ll_know_more;
    private TextView immediate_action;
    /**
     * readingValue stays "" unless both reading extras arrive; readingType holds the meal-time
     * display name and is rewritten by setRadioCheck, then read by loadRangeReading,
     * syncCallReading and the note dialog.
     */
    private String readingValue = "",readingType;
    private Connectivity connectivity;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to ProductAdapter, so switching product groups clears and
     * refills it in place and must be followed by notifyDataSetChanged.
     */
    private ArrayList<ProductModel> recommendCartItemsList;
    private ProductAdapter productAdapter;
    private RadioButton radioFasting, radioPostBreakFast, radioPreLunch, radioPostLunch, radioPreDinner, radioPostDinner, radioThreeAm, radioRandom;
    private FloatingActionButton scrollArrowRight, scrollArrowLeft;
    private LinearLayoutManager recommendedProductsLayoutManager;
    private RelativeLayout ratingLayout;
    private TextView level_1, level_2, level_3, level_4, tv_insights;
    private ImageView imageViewReading, imageViewBlog, imageViewEco, imageViewSetting, imageViewHome,img_Premium;
    private TabLayout tabLayout;
    private TextView successTextView;
    private ImageView iv_action;
    private Dialog addDialog;
    LinearLayout mainLayoutDialog;
    private Button quickBitesButton, essentialButton, topOffersButton, bestdealsButton, tabbar5, tabbar6,
            tabbar7, tabbar8, tabbar9, tabbar10;
    /**
     * Read from the "appTime" extra with -1 as the default, and only when the reading value and
     * measure extras are both present.
     */
    private long mAppTime;
    private Dialog gfitDialog,referalDialog;
    private LinearLayout radioThreeAmLayout;
    private LinearLayout radioFastingLayout, radioPostBreakFastLayout, radioPreLunchLayout, radioPostLunchLayout,
            radioPreDinnerLayout, radioPostDinnerLayout;
    /**
     * readingdevice falls back to "USER" and devicenumber to "" unless both device extras are
     * supplied.
     */
    private String readingDate, readingMeasure, readingdevice, devicenumber;
    /**
     * Starts from the "readingId" extra (0 when absent) and is replaced by the id in each
     * successful PostReadingApi response; the meal change, note and insights requests all use the
     * current value.
     */
    private int mReadingID;
    private LinearLayout productLayout;
    private LinearLayout radioRandomLayout;
    private LinearLayout noInternetLayout, ll_buy_glucometer;
    private TextView retryTextView;
    private String mViewInsightsUrl, mShareTxt, mReferTxt;
    /**
     * One entry per vertical product button: entry i supplies the title of tabarList.get(i) and
     * the products shown when that button is pressed.
     */
    private ArrayList<RecommendProductModel> recommendProductModels;
    private CircleImageView ivUserImage;
    String mAddNotes;
    /**
     * 0 means no score has been picked; the ten score images set it to 1 through 10 and btn_update
     * branches on it.
     */
    private int selectedNumber = 0;
    private ImageView oneImage, twoImage, threeImage, fourImage, fiveImage, sixImage, sevenImage, eightImage, nineImage, tenImage, childProfileIcon;
    String activityname = null;
    /**
     * The reading record that the offline-save listener updates or inserts in the local user log.
     */
    UserSugar sugar;
    private String bgReadingType;
    /**
     * Set from the response's actionId; the request_callback click treats it as a keyword, a class
     * name or, when null, defers to mEssentialModel.
     */
    String mImmediateActionCTAAction = null;
    /**
     * Score threshold for the referral dialog, filled from the response; while it holds its
     * default 0, any score of 7 or more passes the check.
     */
    int refferalabove;
    String ReferalTitle;
    String ReferalMessage;
    String ReferalUTMSource;
    /**
     * Request code handed to startActivityForResult when a score of 1–6 opens the follow-up
     * screen.
     */
    int belowOpenNPSRating_RequestCode = 4;
    private LinearLayout btn_share;
    private String userfname;
    private TextView referal_message;
    private TextView referal_title;
    EssentialModel mEssentialModel;

    /**
     * Filled at the end of onCreate in the order essentials, quick bites, best deals, top offers,
     * then buttons five to ten; list index equals product group index everywhere else in the
     * class.
     */
    private ArrayList<Button> tabarList = new ArrayList<>();
    /**
     * Index of the product group on display, embedded in the analytics names of cart adds and
     * product views, e.g. "Cart_RecommendView_2_<id>" for the third group.
     */
    private int currentVerticalTabSeleted = 0;
    /**
     * Text of the toast shown when the increase button is blocked by a product's max order
     * quantity.
     */
    private String max_order_msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, otherwise every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_reading_new_ui_1);
        // Value, measure, meal time, date and app time are read only when both the value and
        // measure extras are non-null; otherwise readingValue stays "" and readingType stays null.
        if (getIntent().getStringExtra("reading_value") != null && getIntent().getStringExtra("reading_measure") != null) {
            readingValue = getIntent().getStringExtra("reading_value");
            readingMeasure = getIntent().getStringExtra("reading_measure");
            readingType = getIntent().getStringExtra("readingTime");
            readingDate = getIntent().getStringExtra("readingDate");
            mAppTime = getIntent().getLongExtra("appTime", -1);
        }
        // Read outside the gate above, so an id still arrives when the reading extras are missing.
        mReadingID = getIntent().getIntExtra("readingId", 0);

        // Both device extras must be present to be used; a single one is ignored and the
        // manual-entry defaults apply.
        if (getIntent().getStringExtra("readingdevice") != null && getIntent().getStringExtra("devicenumber") != null) {
            readingdevice = getIntent().getStringExtra("readingdevice");
            devicenumber = getIntent().getStringExtra("devicenumber");
        } else {
            readingdevice = "USER";
            devicenumber = "";
        }

        // Any exception in this block skips the rest of the view setup but still lets the tab-bar
        // wiring after the catch run.
        try {
            highCriticalTextView = (TextView) findViewById(R.id.highCriticalTextView);
            highTextView = (TextView) findViewById(R.id.highTextView);
            normalTextView = (TextView) findViewById(R.id.normalTextView);
            lowTextView = (TextView) findViewById(R.id.lowTextView);
            lowCriticalTextView = (TextView) findViewById(R.id.lowCriticalTextView);
            productLayout = (LinearLayout) findViewById(R.id.productLayout);
            ll_buy_glucometer = findViewById(R.id.ll_buy_glucometer);
            txt_know_more = findViewById(R.id.txt_know_more);
            ratingLayout = (RelativeLayout) findViewById(R.id.ratingLayout);
            knowYourReadingLayout = (LinearLayout) findViewById(R.id.knowYourReadingLayout);
            verticalTabBarLayout = (LinearLayout) findViewById(R.id.vertical_tab_layout);
            contentTextView = findViewById(R.id.contentTextView);
            immediate_action = findViewById(R.id.immediate_action);
            request_callback = findViewById(R.id.request_callback);
            request_callback.setOnClickListener(this);

            level_1 = (TextView) findViewById(R.id.level_1);
            level_2 = (TextView) findViewById(R.id.level_2);
            level_3 = (TextView) findViewById(R.id.level_3);
            level_4 = (TextView) findViewById(R.id.level_4);
            readingTimeTextView = (TextView) findViewById(R.id.readingTimeTextView);
            readingValueTextView = (TextView) findViewById(R.id.readingValueTextView);
            messageTextView = (TextView) findViewById(R.id.messageTextView);
            mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
            dateTextView = (TextView) findViewById(R.id.dateTextView);
            btn_update = findViewById(R.id.btn_update);
            iv_action = findViewById(R.id.iv_action);
            tv_insights = findViewById(R.id.tv_insights);

            noInternetLayout = (LinearLayout) findViewById(R.id.noInternetLayout);
            retryTextView = (TextView) findViewById(R.id.retryTextView);
            retryTextView.setOnClickListener(this);
            tv_insights.setOnClickListener(this);
            connectivity = new Connectivity();

            // Radius 10, offsets 2 and 5, grey: draws a soft shadow under the large reading value.
            readingValueTextView.setShadowLayer(10, 2, 5, Color.GRAY);

            //reading list
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view_products);
            scrollArrowRight = (FloatingActionButton) findViewById(R.id.scroll_right_arrow);
            scrollArrowLeft = (FloatingActionButton) findViewById(R.id.scroll_left_arrow);
            recommendProductModels = new ArrayList<>();

            //POST READING PRODUCT LIST
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view_products);
            recommendCartItemsList = new ArrayList<>();
            // The click listener is shared by both cell types: ordinary product cells and the
            // trailing "view more" cell.
            productAdapter = new ProductAdapter(recommendCartItemsList, new OnItemClickListener() {
                @Override
                public void onItemClick(ProductModel item) {
                    // An id of "-1" marks the "view more" cell, so it leads to the shop filtered
                    // by the cell's category instead of a product page.
                    if (!item.id.equals("-1")) {
                        ProductCategoryFragment.disableSort();
                        App.logFireBaseEvent("Shop_CatergoryDetails_ProductClicked");
                        App.logAppEvents("Shop_CatergoryDetails_ProductClicked");
                        Intent intent = new Intent(NewPostReadingActivity.this, NewProductDetailActivity.class);
                        intent.putExtra("productId", item.id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                        // CLEAR_TOP together with CLEAR_TASK replaces the whole task with the home
                        // screen, which then opens the shop through the className extra.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                        intent.putExtra("category_id", item.category_id);
                        startActivity(intent);
                    }
                }
            });
            recyclerView.setAdapter(productAdapter);
            recommendedProductsLayoutManager = new LinearLayoutManager(NewPostReadingActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(recommendedProductsLayoutManager);

            // Re-evaluates both arrows whenever a scroll starts, settles or is dragged; e.g. with
            // 5 items where items 0–2 are fully visible, the left arrow hides and the right one
            // shows.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        scrollArrowLeft.hide();
                    } else {
                        scrollArrowLeft.show();
                    }

                    // With an empty list, size() - 1 is -1, the same value the layout manager
                    // returns when no item is completely visible, so the right arrow hides.
                    if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                        scrollArrowRight.hide();
                    } else {
                        scrollArrowRight.show();
                    }
                }
            });

            scrollArrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps the carousel back by one item from the first partly visible position,
                    // never below position 0.
                    if (recommendedProductsLayoutManager.findFirstVisibleItemPosition() > 0) {
                        recyclerView.smoothScrollToPosition(recommendedProductsLayoutManager.findFirstVisibleItemPosition() - 1);
                    } else {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            });

            scrollArrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps one item past the last partly visible position; the left arrow handles
                    // the opposite direction.
                    recyclerView.smoothScrollToPosition(recommendedProductsLayoutManager.findLastVisibleItemPosition() + 1);
                }
            });


            tabLayout = (TabLayout) findViewById(R.id.tabs);
            // Tabs are added before the listener is registered, so the first tab's automatic
            // selection on insert fires no navigation; tapping Home later arrives as a reselect.
            customImageTab();
            tabLayout.addOnTabSelectedListener(this);

            // loadHome dereferences App.getCurrentUser() and loadRangeReading parses readingValue
            // as an int whenever readingType is set, so both rely on the extras and login state
            // read above.
            loadHome();
            loadRangeReading();
            // String concatenation turns a null readingType into the text "null" rather than
            // throwing.
            readingTimeTextView.setText("" + readingType);
            readingValueTextView.setText("" + readingValue);

            oneImage = findViewById(R.id.oneImage);
            twoImage = findViewById(R.id.twoImage);
            threeImage = findViewById(R.id.threeImage);
            fourImage = findViewById(R.id.fourImage);
            fiveImage = findViewById(R.id.fiveImage);
            sixImage = findViewById(R.id.sixImage);
            sevenImage = findViewById(R.id.sevenImage);
            eightImage = findViewById(R.id.eightImage);
            nineImage = findViewById(R.id.nineImage);
            tenImage = findViewById(R.id.tenImage);

            oneImage.setOnClickListener(this);
            twoImage.setOnClickListener(this);
            threeImage.setOnClickListener(this);
            fourImage.setOnClickListener(this);
            fiveImage.setOnClickListener(this);
            sixImage.setOnClickListener(this);
            sevenImage.setOnClickListener(this);
            eightImage.setOnClickListener(this);
            nineImage.setOnClickListener(this);
            tenImage.setOnClickListener(this);

            // The formatted text is a two-digit day, a three-letter English month and a trailing
            // space, upper-cased before display.
            if (readingDate != null) {
                dateTextView.setVisibility(View.VISIBLE);
                Date date = null;
                date = DateFormatHelper.strToDate(readingDate);
                String formattedDate = new SimpleDateFormat("dd MMM ", Locale.ENGLISH).format(date);
                dateTextView.setText(formattedDate.toUpperCase());
            }

            // The preference defaults to true, so the buy-glucometer row is hidden unless it has
            // been stored as false.
            if (PreferenceManager.getBooleanForKey(NewPostReadingActivity.this, "Glucometer_Flag",true)){
                ll_buy_glucometer.setVisibility(View.GONE);
            }
            txt_know_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewPostReadingActivity.this, NewProductDetailActivity.class);
                    // Opens the product detail screen for a fixed product id.
                    intent.putExtra("productId", "197281");
                    startActivity(intent);
                }
            });

            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The score picked through onClick decides the path: 0 does nothing, 1–6 asks
                    // for details on another screen, 7–8 records the score, 9–10 records it and
                    // may ask for a store rating.
                    try {
                        if (selectedNumber == 0) {
                            // no rating selected yet
                        } else if (selectedNumber <= 6) {
                            ratingLayout.setVisibility(View.GONE);
                            Intent intent = new Intent(NewPostReadingActivity.this, BelowNPSRatingSelectionActivity.class);
                            intent.putExtra("selectedRating", selectedNumber);
                            startActivityForResult(intent, belowOpenNPSRating_RequestCode);
                        } else if (selectedNumber == 7 || selectedNumber == 8) {
                            callRating(selectedNumber);
                            if (selectedNumber > refferalabove) {
                                ReferalDialog(NewPostReadingActivity.this);
                            }
                        } else if (selectedNumber == 9 || selectedNumber == 10) {
                            callRating(selectedNumber);
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                            String today = formatter.format(cal.getTime());

                            // The rate-us dialog appears only when "isRating" is false and
                            // "isNextDate" is empty or equals today; e.g. after "No thanks" stored
                            // today plus three days, a 9 given tomorrow goes to the referral check
                            // instead.
                            if (PreferenceManager.getBooleanForKey(NewPostReadingActivity.this, "isRating", false) || !(Utils.isEmptyString(PreferenceManager.getStringForKey(NewPostReadingActivity.this, "isNextDate", "")) || today.equals(PreferenceManager.getStringForKey(NewPostReadingActivity.this, "isNextDate", "")))) {
                                if (selectedNumber > refferalabove) {
                                    ReferalDialog(NewPostReadingActivity.this);
                                }
                            } else {
                                showRateUsDialog(NewPostReadingActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            findViewById(R.id.changeMealLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a fast connection the tap does nothing and no message is shown.
                    if (Connectivity.isConnectedFast(NewPostReadingActivity.this)) {
                        changeMealDialog(NewPostReadingActivity.this);
                    }
                }
            });

            findViewById(R.id.shareImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    App.logFireBaseEvent("Monitor_PostReading_Share_DirectShare");
                    // The share sheet opens only once a successful response has supplied share
                    // text; before that the tap just logs the analytics event.
                    if (!Utils.isEmptyString(mShareTxt)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, mShareTxt);
                        startActivity(intent);
                        App.logFireBaseEvent("post_reading_share");
                        App.logClevertapEvent("User_reading_share");
                    }
                }
            });

            // Offline at start: the dependent sections are hidden and the no-internet layout
            // offers retryTextView, which calls the same API through onClick.
            if (Connectivity.isConnectedFast(this)) {
                callGetPostReadingApi();
            } else {
                findViewById(R.id.termsLayout).setVisibility(View.GONE);
                findViewById(R.id.ratingLayout).setVisibility(View.GONE);
                findViewById(R.id.productLayout).setVisibility(View.GONE);
                findViewById(R.id.layout_buy_glucometer).setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered outside the try, so this callback row works even if the earlier view setup
        // threw.
        findViewById(R.id.ll_request_callback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new EducatorCallbackApi(eduListener).getCallBack(NewPostReadingActivity.this, "educator");
            }
        });

        // The ten group buttons all route through onClick; their titles and visibility are set by
        // the PostReadingApi listener.
        tabbar5 = findViewById(R.id.tabbar_five);
        tabbar5.setOnClickListener(this);

        tabbar6 = findViewById(R.id.tabbar_six);
        tabbar6.setOnClickListener(this);

        tabbar7 = findViewById(R.id.tabbar_seven);
        tabbar7.setOnClickListener(this);

        tabbar8 = findViewById(R.id.tabbar_eight);
        tabbar8.setOnClickListener(this);

        tabbar9 = findViewById(R.id.tabbar_nine);
        tabbar9.setOnClickListener(this);

        tabbar10 = findViewById(R.id.tabbar_ten);

        tabbar10.setOnClickListener(this);
        essentialButton = findViewById(R.id.essentials_button);
        essentialButton.setOnClickListener(this);
        quickBitesButton = findViewById(R.id.quickBites_button);
        quickBitesButton.setOnClickListener(this);
        topOffersButton = findViewById(R.id.topOffers_button);
        topOffersButton.setOnClickListener(this);
        bestdealsButton = findViewById(R.id.bestdeals_button);
        bestdealsButton.setOnClickListener(this);

        // Uniform auto-size, available from Android O, scales button text between 1 and 10 in
        // steps of 1 so long group titles fit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            essentialButton.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            quickBitesButton.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            topOffersButton.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            bestdealsButton.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
        }

        // This order fixes the index mapping used by setBackgroundtabColor and by the group loop
        // in the response listener: essentials 0, quick bites 1, best deals 2, top offers 3, then
        // five to ten at 4–9.
        tabarList.add(essentialButton);
        tabarList.add(quickBitesButton);
        tabarList.add(bestdealsButton);
        tabarList.add(topOffersButton);
        tabarList.add(tabbar5);
        tabarList.add(tabbar6);
        tabarList.add(tabbar7);
        tabarList.add(tabbar8);
        tabarList.add(tabbar9);
        tabarList.add(tabbar10);
    }

    /**
     * On success the returned data goes to App.orderMed tagged "CONSULT" and the callback row is
     * hidden so it cannot be requested twice; on failure the row stays visible for another try.
     */
    protected EducatorCallbackApi.EducatorCallbackApiListListener eduListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {
        @Override
        public void versionSuccessful(String data) {
            App.orderMed(NewPostReadingActivity.this, data, "CONSULT");
            findViewById(R.id.ll_request_callback).setVisibility(View.GONE);
        }

        @Override
        public void onLoadFail() {
            findViewById(R.id.ll_request_callback).setVisibility(View.VISIBLE);
        }
    };

    /**
     * Success chooses between updating and inserting the local copy of sugar by whether it is
     * already stored offline; both outcomes then refetch the screen, recolour the range and close
     * the meal-time dialog.
     */
    protected OfflineSaveSugarApi.OfflineSaveSugarApiListener offlineSaveSugarApiListener = new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {
        @Override
        public void onOfflineSaveSugarApiSuccess(int id) {
            if (App.getUserLogApi(NewPostReadingActivity.this).checkOffline(sugar)) {
                App.getUserLogApi(NewPostReadingActivity.this).updateOfline(sugar);
            } else {
                App.getUserLogApi(NewPostReadingActivity.this).insertOfline(sugar);
            }
            callGetPostReadingApi();
            loadRangeReading();

            readingTimeTextView.setText("" + readingType);
            // gfitDialog is set by changeMealDialog, so this callback relies on that dialog having
            // been opened first.
            gfitDialog.dismiss();
        }

        @Override
        public void onOfflineSaveSugarApiFail() {
            callGetPostReadingApi();
            loadRangeReading();

            readingTimeTextView.setText("" + readingType);
            gfitDialog.dismiss();
        }
    };

    /**
     * Builds the store-rating prompt on the shared troubleshoot layout, replacing its title,
     * message and button texts; only "Rate now", "No thanks" and the close icon dismiss it, since
     * outside touches are disabled.
     */
    public void showRateUsDialog(Context mContext) {
        try {
            final Dialog customMinsDialog = new Dialog(mContext);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_troubleshoot);
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();

            // Dismisses on release of the back key; returning false lets the dialog's own back
            // handling run as well.
            customMinsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        if (customMinsDialog != null) {
                            customMinsDialog.dismiss();
                        }
                    }
                    return false;
                }
            });

            TextView tv_bg_title = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
            tv_bg_title.setText(R.string.rate_beato);

            TextView tv_bg_discription = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);
            tv_bg_discription.setText(R.string.rate_beato_message);

            TextView tv_no = (TextView) customMinsDialog.findViewById(R.id.tv_no);
            tv_no.setText(R.string.no_thanks);

            ImageView iv_close = (ImageView) customMinsDialog.findViewById(R.id.tv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();

                }
            });

            // Declining stores a retry date three days ahead, but only if none is stored yet, and
            // clears "isRating", so btn_update shows this dialog again only on that exact date
            // string.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    if (Utils.isEmptyString(PreferenceManager.getStringForKey(NewPostReadingActivity.this, "isNextDate", ""))) {
                        Calendar cal = Calendar.getInstance();
                        // Same dd-MM-yyyy pattern that btn_update uses for today, so the equality
                        // check there lines up.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                        cal.add(Calendar.DATE, 3);
                        String newDate = formatter.format(cal.getTime());
                        PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "isNextDate", newDate);
                    }
                    PreferenceManager.saveBooleanForKey(NewPostReadingActivity.this, "isRating", false);
                }
            });

            final TextView tv_yes = (TextView) customMinsDialog.findViewById(R.id.tv_yes);
            tv_yes.setText(R.string.rate_now);
            // Accepting marks "isRating" true, which keeps the 9–10 path from showing this dialog
            // again, then opens the app's store listing through a market: URI.
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        customMinsDialog.dismiss();
                        PreferenceManager.saveBooleanForKey(NewPostReadingActivity.this, "isRating", true);
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id="
                                        + mContext.getPackageName())));

                    } catch (Exception e) {
                        // Exceptions, such as no app handling the market: URI, are printed and the
                        // dialog stays closed.
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chosen score with an empty second argument; only a successful reply changes the
     * screen.
     */
    private void callRating(int selectedNumber) {
        new AddRatingApi(addRatingApiListener).saveRate(selectedNumber, "");
    }

    /**
     * Success hides the rating row so the score cannot be sent twice; a failure leaves the row
     * visible.
     */
    protected AddRatingApi.AddRatingApiListener addRatingApiListener = new AddRatingApi.AddRatingApiListener() {
        @Override
        public void onSuccess() {
            findViewById(R.id.ratingLayout).setVisibility(View.GONE);
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Opens the meal-time picker; each open builds a fresh dialog and rebinds the eight radio and
     * row fields to it, so they always point at the latest dialog.
     */
    private void changeMealDialog(Context mContext) {

        gfitDialog = new Dialog(mContext);
        gfitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitDialog.setContentView(R.layout.include_blood_reading_type_dialog);
        gfitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        gfitDialog.setCanceledOnTouchOutside(true);
        gfitDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        gfitDialog.show();
        radioFasting = (RadioButton) gfitDialog.findViewById(R.id.radio_fasting);
        radioFasting.setOnClickListener(this);
        radioPostBreakFast = (RadioButton) gfitDialog.findViewById(R.id.post_break_fasting);
        radioPostBreakFast.setOnClickListener(this);
        radioPreLunch = (RadioButton) gfitDialog.findViewById(R.id.pre_lunch);
        radioPreLunch.setOnClickListener(this);
        radioPostLunch = (RadioButton) gfitDialog.findViewById(R.id.post_lunch);
        radioPostLunch.setOnClickListener(this);
        radioPreDinner = (RadioButton) gfitDialog.findViewById(R.id.pre_dinner);
        radioPreDinner.setOnClickListener(this);
        radioPostDinner = (RadioButton) gfitDialog.findViewById(R.id.post_dinner);
        radioPostDinner.setOnClickListener(this);
        radioThreeAm = (RadioButton) gfitDialog.findViewById(R.id.three_am);
        radioThreeAm.setOnClickListener(this);
        radioRandom = (RadioButton) gfitDialog.findViewById(R.id.random);
        radioRandom.setOnClickListener(this);

        // Each radio's surrounding row is also clickable; onClick maps row and radio ids to the
        // same setRadioCheck call.
        radioFastingLayout = (LinearLayout) gfitDialog.findViewById(R.id.radio_fasting_layout);
        radioFastingLayout.setOnClickListener(this);
        radioPostBreakFastLayout = (LinearLayout) gfitDialog.findViewById(R.id.post_break_fasting_layout);
        radioPostBreakFastLayout.setOnClickListener(this);
        radioPreLunchLayout = (LinearLayout) gfitDialog.findViewById(R.id.pre_lunch_layout);
        radioPreLunchLayout.setOnClickListener(this);
        radioPostLunchLayout = (LinearLayout) gfitDialog.findViewById(R.id.post_lunch_layout);
        radioPostLunchLayout.setOnClickListener(this);
        radioPreDinnerLayout = (LinearLayout) gfitDialog.findViewById(R.id.pre_dinner_layout);
        radioPreDinnerLayout.setOnClickListener(this);
        radioPostDinnerLayout = (LinearLayout) gfitDialog.findViewById(R.id.post_dinner_layout);
        radioPostDinnerLayout.setOnClickListener(this);
        radioThreeAmLayout = (LinearLayout) gfitDialog.findViewById(R.id.three_am_layout);
        radioThreeAmLayout.setOnClickListener(this);
        radioRandomLayout = (LinearLayout) gfitDialog.findViewById(R.id.random_layout);
        radioRandomLayout.setOnClickListener(this);

        // Pre-selects the current reading time when one is known (see
        // setDefaultRadioCheck).
        if (readingType != null) {
            setDefaultRadioCheck(readingType);
        }

        // Save only sends the change; the dialog is closed later by changeMealTypeApiListener,
        // whether the request succeeds or fails.
        TextView save = (TextView) gfitDialog.findViewById(R.id.btn_update);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncCallReading();
            }
        });
    }

    /**
     * Sends the chosen time for the current reading. A null App.getCurrentUser() means not logged in,
     * and only a toast is shown. An empty readingType skips the API call but still logs the sync
     * event; a null one does neither.
     */
    public void syncCallReading() {
        try {
            if (App.getCurrentUser() != null) {
                if (readingType != null) {
                    if (!readingType.equals("")) {
                        callChangeMealTypeApi(mReadingID, AppConstants.BGReadingTime.getBGReadingTime(readingType).getName());
                    }
                    App.logFireBaseEvent("Glucometer_sync_btn_click");
                }
            } else {
                App.showToast(NewPostReadingActivity.this, "Unable to sync data in app as you are not logged in.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both outcomes do the same work: refetch the post-reading data, recolour the range bands with
     * the new readingType, update the label and close the picker.
     */
    protected ChangeMealTypeApi.ChangeMealTypeApiListener changeMealTypeApiListener = new ChangeMealTypeApi.ChangeMealTypeApiListener() {
        @Override
        public void onSuccessful(String data) {
            try {
                // The refetch is asynchronous, while loadRangeReading runs at once using the
                // readingType already changed by the radio click.
                callGetPostReadingApi();
                loadRangeReading();

                readingTimeTextView.setText("" + readingType);
                gfitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoadFail() {
            try {
                callGetPostReadingApi();
                loadRangeReading();

                readingTimeTextView.setText("" + readingType);
                gfitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends the reading id together with the meal-time constant name that syncCallReading derives
     * from readingType.
     */
    private void callChangeMealTypeApi(int readingId, String mealType) {
        new ChangeMealTypeApi(changeMealTypeApiListener).postChangeMeal(readingId, mealType);
    }

    /**
     * Keeps the eight radios mutually exclusive by hand, ticking only the one matching the label
     * and clearing the other seven, since they are not in a single RadioGroup.
     */
    private void setDefaultRadioCheck(String readingType) {
        // Switching on a String throws NullPointerException when the value is null.
        // changeMealDialog therefore calls it only when readingType is non-null.
        // A value that matches no case leaves every radio as the dialog layout set
        // it and leaves bgReadingType unchanged. The labels are display names compared exactly, "3
        // A.M." included with its dots.
        switch (readingType) {
            case "Fasting":

                bgReadingType = AppConstants.BGReadingTime.FASTING.getName();
                radioFasting.setChecked(true);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Breakfast":
                bgReadingType = AppConstants.BGReadingTime.POST_BREAKFAST.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(true);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Pre Lunch":
                bgReadingType = AppConstants.BGReadingTime.PRE_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(true);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Lunch":
                bgReadingType = AppConstants.BGReadingTime.POST_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(true);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Pre Dinner":
                bgReadingType = AppConstants.BGReadingTime.PRE_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(true);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Dinner":
                bgReadingType = AppConstants.BGReadingTime.POST_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(true);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "3 A.M.":
                bgReadingType = AppConstants.BGReadingTime.THREEAM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(true);
                radioRandom.setChecked(false);
                break;
            case "Random":
                bgReadingType = AppConstants.BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                break;
        }
    }

    /**
     * Handles a tap on a radio or its row: rewrites readingType with the constant's name and ticks
     * only that radio; the change takes effect on screen as soon as save completes.
     */
    private void setRadioCheck(RadioButton radioButton) {
        App.logFireBaseEvent("Monitor_ManualReading_SelectTime");
        // The generic selection event is logged before the switch, so an id matching no case logs
        // it without changing readingType.
        switch (radioButton.getId()) {
            case R.id.post_break_fasting:
                readingType = AppConstants.BGReadingTime.POST_BREAKFAST.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(true);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("PostFasting_click");
                break;
            case R.id.post_dinner:
                readingType = AppConstants.BGReadingTime.POST_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(true);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Post_dinner_click");
                break;
            case R.id.post_lunch:
                readingType = AppConstants.BGReadingTime.POST_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(true);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Post_lunch_click");
                break;
            case R.id.pre_dinner:
                readingType = AppConstants.BGReadingTime.PRE_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(true);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Pre_dinner_click");
                break;
            case R.id.pre_lunch:
                readingType = AppConstants.BGReadingTime.PRE_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(true);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Pre_lunch_click");
                break;
            case R.id.radio_fasting:
                readingType = AppConstants.BGReadingTime.FASTING.getName();
                radioFasting.setChecked(true);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Fasting_click");
                break;
            case R.id.random:
                readingType = AppConstants.BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                App.logFireBaseEvent("Random_click");
                break;
            case R.id.three_am:
                readingType = AppConstants.BGReadingTime.THREEAM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(true);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("three_am_click");
                break;
        }
    }

    /**
     * Fills the header from App.getCurrentUser(), which is dereferenced without a check and must be
     * non-null here.
     */
    private void loadHome() {
        TextView userNameTextView = findViewById(R.id.userNameTextView);
        // A null first name shows "No Name"; otherwise only the first word is displayed, e.g.
        // "First Last" becomes "First".
        if (App.getCurrentUser().getFname() != null) {
            // On small widths the name is first split on single spaces and then on any whitespace;
            // both paths keep just the first token.
            if (App.smallestWidth(this)) {
                String name = App.getCurrentUser().getFname();
                String[] names = name.split(" ");
                if (names.length > 0) {
                    userNameTextView.setText(names[0].split("\\s+")[0]);//this removes extra space if present
                }
            } else {
                userNameTextView.setText(App.getCurrentUser().getFname().split("\\s+")[0]);//this removes extra space if present
            }
        } else {
            userNameTextView.setText("No Name");
        }

        ivUserImage = (CircleImageView) findViewById(R.id.iv_user);

        String imageurl = App.getCurrentUser().getImageUrl();
        // Branch order matters: a URL containing "cdn" is loaded as is, one containing "user" gets
        // the CDN base string prefixed, and an avatar-service URL is loaded as is.
        if (imageurl != null && imageurl.contains("cdn")) {
            Glide.with(this).load(imageurl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
        } else if (imageurl != null && imageurl.contains("user")) {
            Glide.with(this)
                    .load(getString(R.string.beato_cdn_url) + imageurl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivUserImage);
        } else if (imageurl != null && imageurl.contains("ui-avatars")) {
            Glide.with(this).load(imageurl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
        } else {
            // With no usable image URL, an avatar is requested from a profile-image endpoint using
            // the first name with spaces turned into "+", or "No Name".
            if (App.getCurrentUser().getFname() != null) {
                userfname = App.getCurrentUser().getFname();
            } else {
                userfname = "No Name";
            }

            Glide.with(this).load("https://app.example/scripts/api/registration/getprofileimage.php?name=" + userfname.replace(" ", "+"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
        }

        img_Premium = (ImageView) findViewById(R.id.img_Premium);
        // The premium badge shows only when "show_subscription" is stored as true; it defaults to
        // hidden.
        if (PreferenceManager.getBooleanForKey(this, "show_subscription", false)) {
            img_Premium.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(R.drawable.premiumimage)
                    .placeholder(R.drawable.premiumimage).into(img_Premium);
        } else {
            img_Premium.setVisibility(View.GONE);
        }

        childProfileIcon = (ImageView) findViewById(R.id.img_childProfileIcon);
        // A null or empty stored value hides the child profile icon; "true" in any case shows one
        // drawable and any other text the other.
        String isChildProfileValue = App.readUserPrefs("isChildProfile");
        if ((isChildProfileValue!=null) && !isChildProfileValue.isEmpty()) {
            childProfileIcon.setVisibility(View.VISIBLE);
            if (isChildProfileValue.equalsIgnoreCase("true")) {
                Glide.with(App.getInstance()).load(R.drawable.down_arrow_hide).placeholder(R.drawable.down_arrow_hide).into(childProfileIcon);
            } else {
                Glide.with(App.getInstance()).load(R.drawable.add_manual).placeholder(R.drawable.add_manual).into(childProfileIcon);
            }
        } else {
            childProfileIcon.setVisibility(View.GONE);
        }

        // The avatar, the name and the child profile icon all open the same profile screen with
        // the same animation and event.
        ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NewPostReadingActivity.this, UserProfileActivity.class);
                    startActivity(intent);
                    App.applyRightLeftActivityAnimation(NewPostReadingActivity.this);
                    App.logFireBaseEvent("ProfileActivity_navigate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.userNameTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NewPostReadingActivity.this, UserProfileActivity.class);
                    startActivity(intent);
                    App.applyRightLeftActivityAnimation(NewPostReadingActivity.this);
                    App.logFireBaseEvent("ProfileActivity_navigate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.iconImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    App.logFireBaseEvent("TopNav_BeatOCash");
                    Intent i = new Intent(NewPostReadingActivity.this, RewardActivity.class);
                    startActivity(i);
                    App.applyDefaultActivityAnimation(NewPostReadingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.img_childProfileIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NewPostReadingActivity.this, UserProfileActivity.class);
                    startActivity(intent);
                    App.applyRightLeftActivityAnimation(NewPostReadingActivity.this);
                    App.logFireBaseEvent("ProfileActivity_navigate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    App.logFireBaseEvent("Help_Support_click");
                    App.logFireBaseEvent("TopNav_HelpSupport");
                    Intent i = new Intent(NewPostReadingActivity.this, HelpSupportActivity.class);
                    startActivity(i);
                    App.applyDefaultActivityAnimation(NewPostReadingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The note dialog opens only with a fast connection; otherwise the tap does nothing.
        findViewById(R.id.addNoteLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Connectivity.isConnectedFast(NewPostReadingActivity.this)) {
                    addNoteDialog(NewPostReadingActivity.this);
                }
            }
        });
    }

    /**
     * Resets all five range labels to the neutral colour at size 12, then enlarges and colours the
     * one matching the reading's status and writes the four threshold labels for the meal time.
     */
    private void loadRangeReading() {
        lowCriticalTextView.setTextColor(getResources().getColor(R.color.black_light));
        lowTextView.setTextColor(getResources().getColor(R.color.black_light));
        normalTextView.setTextColor(getResources().getColor(R.color.black_light));
        highTextView.setTextColor(getResources().getColor(R.color.black_light));
        highCriticalTextView.setTextColor(getResources().getColor(R.color.black_light));

        lowCriticalTextView.setTextSize(12);
        lowTextView.setTextSize(12);
        normalTextView.setTextSize(12);
        highTextView.setTextSize(12);
        highCriticalTextView.setTextSize(12);

        // Nothing is highlighted without a meal time; with one, readingValue must parse as an int
        // or parseInt throws.
        if (null != readingType) {
            // The status string comes from the reading value and meal time; "LOW", "MODERATE_LOW",
            // "CONTROLLED" and "MODERATE_HIGH" are matched explicitly and anything else takes the
            // last branch.
            String reading_status = App.getBloodRangeSugarReading(Integer.parseInt(readingValue), readingType);
            if (reading_status.equals("LOW")) {
                lowCriticalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                readingValueTextView.setTextColor(getResources().getColor(R.color.color_high));
                lowCriticalTextView.setTextColor(getResources().getColor(R.color.color_high));
                lowCriticalTextView.setTextSize(16);
                // The range array is read at indices 0 to 3, so App.getBloodRangeSugar must return
                // at least four labels for every meal time used here.
                String[] sugar_status = App.getBloodRangeSugar(readingType);
                level_1.setText(sugar_status[0]);
                level_2.setText(sugar_status[1]);
                level_3.setText(sugar_status[2]);
                level_4.setText(sugar_status[3]);
            } else if (reading_status.equals("MODERATE_LOW")) {
                readingValueTextView.setTextColor(getResources().getColor(R.color.low_color));
                lowTextView.setTextColor(getResources().getColor(R.color.low_color));
                lowTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);

                lowTextView.setTextSize(16);
                String[] sugar_status = App.getBloodRangeSugar(readingType);
                level_1.setText(sugar_status[0]);
                level_2.setText(sugar_status[1]);
                level_3.setText(sugar_status[2]);
                level_4.setText(sugar_status[3]);
            } else if (reading_status.equals("CONTROLLED")) {
                normalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                readingValueTextView.setTextColor(getResources().getColor(R.color.color_normal));
                normalTextView.setTextColor(getResources().getColor(R.color.color_normal));
                normalTextView.setTextSize(16);
                String[] sugar_status = App.getBloodRangeSugar(readingType);
                level_1.setText(sugar_status[0]);
                level_2.setText(sugar_status[1]);
                level_3.setText(sugar_status[2]);
                level_4.setText(sugar_status[3]);
            } else if (reading_status.equals("MODERATE_HIGH")) {
                readingValueTextView.setTextColor(getResources().getColor(R.color.low_color));
                highTextView.setTextColor(getResources().getColor(R.color.low_color));
                highTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                highTextView.setTextSize(16);
                String[] sugar_status = App.getBloodRangeSugar(readingType);
                level_1.setText(sugar_status[0]);
                level_2.setText(sugar_status[1]);
                level_3.setText(sugar_status[2]);
                level_4.setText(sugar_status[3]);
            } else {
                readingValueTextView.setTextColor(getResources().getColor(R.color.color_high));
                highCriticalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                highCriticalTextView.setTextColor(getResources().getColor(R.color.color_high));
                highCriticalTextView.setTextSize(16);
                String[] sugar_status = App.getBloodRangeSugar(readingType);
                level_1.setText(sugar_status[0]);
                level_2.setText(sugar_status[1]);
                level_3.setText(sugar_status[2]);
                level_4.setText(sugar_status[3]);
            }
        }
    }

    /**
     * Adds five tabs in the order home, shop, monitor, learn, settings; onTabSelected and
     * onTabReselected rely on these positions 0–4.
     */
    private void customImageTab() {
        RelativeLayout homeTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewHome = (ImageView) homeTab.findViewById(R.id.image);
        imageViewHome.setImageResource(R.drawable.home_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(homeTab));

        RelativeLayout shopTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewEco = (ImageView) shopTab.findViewById(R.id.image);
        imageViewEco.setImageResource(R.drawable.shop_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(shopTab));

        RelativeLayout monitorTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewReading = (ImageView) monitorTab.findViewById(R.id.image);
        // Only the monitor icon starts in its selected form, marking this screen as part of the
        // monitor section.
        imageViewReading.setImageResource(R.drawable.monitor_selected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(monitorTab));

        RelativeLayout learnTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewBlog = (ImageView) learnTab.findViewById(R.id.image);
        imageViewBlog.setImageResource(R.drawable.learn_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(learnTab));

        RelativeLayout settingsTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.home_new_tabs, null, false);
        imageViewSetting = (ImageView) settingsTab.findViewById(R.id.image);
        imageViewSetting.setImageResource(R.drawable.setting_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(settingsTab));
    }

    //add note dialog
    public void addNoteDialog(Context mContext) {

        // Each open builds a new dialog and reassigns addDialog, successTextView and
        // mainLayoutDialog, which NewAddNoteListener uses to show the result and close it.
        addDialog = new Dialog(mContext);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(R.layout.add_note_dialog);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        addDialog.show();

        final TextView btn_update = (TextView) addDialog.findViewById(R.id.btn_update);
        successTextView = (TextView) addDialog.findViewById(R.id.successTextView);
        final EditText txt_updated = (EditText) addDialog.findViewById(R.id.update_text);
        mainLayoutDialog = (LinearLayout) addDialog.findViewById(R.id.mainLayout);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty note is refused with an inline error and no request is made.
                if (!txt_updated.getText().toString().isEmpty()) {
                    callNewAddNoteApi(readingValue, readingType, txt_updated.getText().toString());
                } else {
                    txt_updated.setError("Please Enter the Add Notes");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches everything the screen shows for mReadingID; the result arrives in
     * readingApiListener, which may replace mReadingID with the server's id.
     */
    private void callGetPostReadingApi() {
        new PostReadingApi(readingApiListener).getPostReading(this, mReadingID);
    }

    /**
     * Fills every server-driven section of the screen and stores the referral, share, insights and
     * call-to-action values that later click handlers read.
     */
    protected PostReadingApi.PostReadingApiListener readingApiListener = new PostReadingApi.PostReadingApiListener() {
        @Override

        public void onSuccessful(ArrayList<ReadingModel> readingModels, ArrayList<ProductModel> products, boolean showRating, String contentText, boolean showRequestCallback, String immediateActionText, boolean showRequestCallbackButton, String requestCallbackText
                , String actionId, String referalUTMSource, int referalRating, String referalTitle, String referalMessage, String imageUrl, EssentialModel essentialModel, int mReadingId, String insightUrl, String readingAlert, String mShareText, String mReferText, ArrayList<RecommendProductModel> tempRecommendModels, String immediateActionIdText, boolean showScrathcCard, String chatbot_content, ImmediateActionCTADetails immediateActionCTADetails, BeatoBuddy beatoBuddy) {
            // The offline state is undone first, so a successful retry restores the sections
            // hidden by onCreate or onLoadFail.
            findViewById(R.id.termsLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.ratingLayout).setVisibility(View.VISIBLE);
            // Only the images are reset; selectedNumber keeps any score picked before, so
            // btn_update still acts on it.
            setDefaultRating();
            findViewById(R.id.productLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_buy_glucometer).setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            // Cards from an earlier response are removed before the new ones are added, so
            // refetching after a meal change does not duplicate them.
            knowYourReadingLayout.removeAllViews();
            // The previous group list is emptied and then replaced by the response's list, which
            // click handlers read from then on.
            recommendProductModels.clear();
            recommendProductModels = tempRecommendModels;
            mReferTxt = mReferText;
            mShareTxt = mShareText;
            ReferalTitle = referalTitle;
            ReferalMessage = referalMessage;
            ReferalUTMSource = referalUTMSource;
            // Scores from the 7–8 and 9–10 paths must be greater than this value for the referral
            // dialog to appear.
            refferalabove = referalRating;
            mEssentialModel = essentialModel;
            mImmediateActionCTAAction = actionId;
            // The server's id overrides the intent's, so later meal changes, notes and insights
            // use the id it returned.
            mReadingID = mReadingId;
            mViewInsightsUrl = insightUrl;
            // The whole callback row, with its text, action text and image, appears only when the
            // server asks for it.
            if (showRequestCallback) {
                findViewById(R.id.ll_request_callback).setVisibility(View.VISIBLE);
                contentTextView.setText(contentText);
                immediate_action.setText(immediateActionText);
                Glide.with(NewPostReadingActivity.this)
                        .load(imageUrl).into(iv_action);
            } else {
                findViewById(R.id.ll_request_callback).setVisibility(View.GONE);
            }

            // The alert row shows when readingAlert has text; its content is not set here.
            if ((Utils.isEmptyString(readingAlert))) {
                findViewById(R.id.ll_readingAlert).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_readingAlert).setVisibility(View.VISIBLE);
            }

            // The button inside the row is controlled by its own flag and gets its label from the
            // response.
            if (showRequestCallbackButton) {
                findViewById(R.id.request_callback).setVisibility(View.VISIBLE);
                request_callback.setText(requestCallbackText);
            } else {
                findViewById(R.id.request_callback).setVisibility(View.GONE);
            }

            if (readingModels.size() > 0) {
                findViewById(R.id.termsLayout).setVisibility(View.VISIBLE);
                for (ReadingModel readingModel : readingModels) {
                    // A card that fails to inflate is skipped so the remaining cards still appear.
                    try {
                        inflateKnowYourReadingList(readingModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The insights link is appended after the cards only when an insights URL came
                // back.
                if (!Utils.isEmptyString(mViewInsightsUrl)) {
                    knowYourReadingLayout.addView(tv_insights);
                }
            } else {
                findViewById(R.id.termsLayout).setVisibility(View.GONE);
            }

            if (showRating) {
                ratingLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            } else {
                ratingLayout.setVisibility(View.GONE);
                findViewById(R.id.title_layout).setVisibility(View.GONE);
            }

            // Shows and titles one button per group, so the response must hold no more groups than
            // the ten buttons in tabarList.
            if (recommendProductModels.size() > 0) {
                productLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < recommendProductModels.size(); i++) {
                    tabarList.get(i).setVisibility(View.VISIBLE);
                    tabarList.get(i).setText(recommendProductModels.get(i).title);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tabarList.get(i).setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                    } else {
                        // Before Android O auto-size is not available, so a fixed size of 8 is
                        // used instead.
                        tabarList.get(i).setTextSize(8);
                    }
                }

                // Hides the unused buttons from the end, e.g. with 3 groups indices 9 down to 3
                // are hidden and 0–2 stay visible.
                if (tabarList.size() > recommendProductModels.size()) {
                    for (int i = tabarList.size() - 1; i >= recommendProductModels.size(); i--) {
                        tabarList.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                productLayout.setVisibility(View.GONE);
            }

            // A new response always resets the carousel to the first group and highlights its
            // button, whichever group was selected before.
            if (recommendProductModels.size() > 0) {
                setBackgroundtabColor(0);
                recommendCartItemsList.clear();
                recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onLoadFail() {
            if (!Connectivity.isConnectedFast(NewPostReadingActivity.this)) {
                findViewById(R.id.termsLayout).setVisibility(View.GONE);
                findViewById(R.id.ratingLayout).setVisibility(View.GONE);
                findViewById(R.id.productLayout).setVisibility(View.GONE);
                findViewById(R.id.layout_buy_glucometer).setVisibility(View.GONE);

                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Adapter for the recommended-product carousel; its list is the activity's
     * recommendCartItemsList, so the activity's clears and refills show up after
     * notifyDataSetChanged.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types returned by getItemViewType: TEXT_TYPE for ordinary products, IMAGE_TYPE for
         * the "view more" cell.
         */
        public static final int IMAGE_TYPE = 1;
        public static final int TEXT_TYPE = 0;

        private OnItemClickListener listener = null;
        ArrayList<ProductModel> mProducts;

        public ProductAdapter(ArrayList<ProductModel> products, OnItemClickListener listener) {
            mProducts = products;
            this.listener = listener;
        }

        /**
         * Replaces the reference without notifying; callers follow it with notifyDataSetChanged.
         */
        public void setItems(ArrayList<ProductModel> products) {
            mProducts = products;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = null;
            View v;
            // TEXT_TYPE inflates the product cell with its price and quantity controls; any other
            // type gets the "view more" layout.
            if (viewType == TEXT_TYPE) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_product_by_category, parent, false);
                vh = new ProductHolder(v);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_add_more_layout, parent, false);
                vh = new ImageHolder(v);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // An empty or null list binds nothing, leaving the holder as it was.
            if (mProducts == null || mProducts.size() == 0) {
                return;
            }

            // The click handlers below read mProducts at the position captured at bind time;
            // notifyDataSetChanged rebinds every cell, so the captures are refreshed after each
            // change.
            final ProductModel productModel = mProducts.get(position);

            if (holder instanceof ProductHolder) {
                ((ProductHolder) holder).txtNewPrice.setText("\u20B9" + (productModel.actualprice));
                ((ProductHolder) holder).tvProductName.setText(productModel.product);
                try {
                    // The off percentage is integer division of discount by actualprice; the catch
                    // covers division by zero when actualprice is "0".
                    if (Integer.parseInt(productModel.discount) > 0) {
                        // e.g. discount 50 and actualprice 200 give 5000 / 200 = 25, shown as
                        // "25%" over "Off"; 33 and 200 give 16, the fraction dropped.
                        int total = (Integer.parseInt(productModel.discount) * 100) / Integer.parseInt(productModel.actualprice);
                        ((ProductHolder) holder).txtNewPrice.setVisibility(View.VISIBLE);
                        ((ProductHolder) holder).txtNewPrice.setPaintFlags(((ProductHolder) holder).txtNewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ProductHolder) holder).ll_shimmer_effect.setVisibility(View.VISIBLE);
                        ((ProductHolder) holder).savePriceTextView.setVisibility(View.VISIBLE);
                        ((ProductHolder) holder).savePriceTextView.setText(total + "%" + "\n" + "Off");
                    } else {
                        ((ProductHolder) holder).ll_shimmer_effect.setVisibility(View.GONE);
                        ((ProductHolder) holder).txtNewPrice.setVisibility(View.INVISIBLE);
                        ((ProductHolder) holder).savePriceTextView.setVisibility(View.GONE);
                    }
                } catch (ArithmeticException exception) {
                    exception.printStackTrace();
                }
                Glide.with(NewPostReadingActivity.this).load(productModel.image).into(((ProductHolder) holder).imageView);
                ((ProductHolder) holder).txtOldPrice.setText("\u20B9" + (productModel.price));
                // A quantity of 0 shows the add button; any other quantity shows the stepper with
                // the count.
                if (productModel.quantity == 0) {
                    ((ProductHolder) holder).addLayout.setVisibility(View.VISIBLE);
                    ((ProductHolder) holder).layoutQuantity.setVisibility(View.GONE);
                } else {
                    ((ProductHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                    ((ProductHolder) holder).addLayout.setVisibility(View.GONE);
                    ((ProductHolder) holder).layoutQuantity.setVisibility(View.VISIBLE);
                }
                ((ProductHolder) holder).addLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The quantity is raised in the list before the request is sent; the
                        // failure callback leaves the raised value in place.
                        ProductModel product = mProducts.get(position);
                        product.quantity = product.quantity + 1;
                        mProducts.set(position, product);
                        new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart");
                                App.logFireBaseEvent("SHOP_product_add_to_cart");
                                // The group index and product id are part of the event name, e.g.
                                // "Cart_RecommendAdd_1_<id>" for a product from the second group.
                                App.logFireBaseEvent("Cart_RecommendAdd_" + currentVerticalTabSeleted + "_" + product.id);
                                App.logAppEvents("Cart_RecommendAdd_" + currentVerticalTabSeleted + "_" + product.id);

                                // The rebind and the global cart count change are posted to the
                                // main thread because the callback thread is not known here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                        App.setCartCount(App.getCartCount() + 1);
                                    }
                                });

                            }

                            @Override
                            public void onLoadFail() {
                            }
                        }).addToCart(NewPostReadingActivity.this, product);

                    }
                });

                ((ProductHolder) holder).decrease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty");
                        ProductModel product = mProducts.get(position);
                        // The quantity is clamped so it never goes below zero.
                        if (product.quantity > 0) {
                            product.quantity = product.quantity - 1;
                        } else {
                            product.quantity = 0;
                        }
                        mProducts.set(position, product);
                        new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                notifyDataSetChanged();
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ProductHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                        // Lowers the global cart count by one and tells
                                        // ProductFragment through its static addItem.
                                        App.setCartCount(App.getCartCount() - 1);
                                        ProductFragment.addItem();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {
                            }
                        }).addToCart(NewPostReadingActivity.this, product);


                    }
                });

                ((ProductHolder) holder).increase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Allowed when the product has no cap (max_order_qty 0) or its quantity is
                        // below the cap; e.g. cap 3 with quantity 2 rises to 3, while quantity 3
                        // shows the toast.
                        if (!(productModel.max_order_qty != 0) || !(productModel.max_order_qty <= productModel.quantity)) {
                            App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty");
                            ProductModel product = mProducts.get(position);
                            product.quantity = product.quantity + 1;
                            mProducts.set(position, product);
                            new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                                @Override
                                public void onSuccessful() {
                                    notifyDataSetChanged();
                                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");
                                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            App.setCartCount(App.getCartCount() + 1);
                                            ((ProductHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFail() {
                                }
                            }).addToCart(NewPostReadingActivity.this, product);
                        } else {
                            Toast.makeText(NewPostReadingActivity.this, max_order_msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                ((ProductHolder) holder).bind(productModel, listener);

            } else if (holder instanceof ImageHolder) {
                ((ImageHolder) holder).tv_Diabetes_friendly.setText("View more from");
                ((ImageHolder) holder).tv_Product.setText(productModel.product);
                ((ImageHolder) holder).bind(mProducts.get(position), listener);
            }
        }

        /**
         * Reads mProducts without a null check, so the adapter needs a non-null list, which
         * onCreate provides.
         */
        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with onItemClick in onCreate, which also treats id "-1" as the "view
            // more" cell.
            if (mProducts.get(position).id.equals("-1")) {
                return IMAGE_TYPE;// id -1 marks the "view more" cell
            } else {
                return TEXT_TYPE;//other wise an ordinary product
            }
        }
    }

    /**
     * Holds the views of one product cell; fonts are applied once when the holder is created, not
     * on every bind.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        private ImageView imageView, increase, decrease;
        private TextView tvProductName, txtOldPrice, txtNewPrice, savePriceTextView, integer_number;
        LinearLayout ll_shimmer_effect;
        private LinearLayout layout, layoutQuantity,addLayout;
        private ImageView cartImageView;

        public ProductHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.product_image);
            tvProductName = (TextView) v.findViewById(R.id.product_name);
            txtOldPrice = (TextView) v.findViewById(R.id.old_price);
            txtNewPrice = (TextView) v.findViewById(R.id.new_price);
            integer_number = (TextView) v.findViewById(R.id.integer_number);
            ll_shimmer_effect = (LinearLayout) v.findViewById(R.id.ll_shimmer_effect);
            increase = (ImageView) v.findViewById(R.id.increase);
            decrease = (ImageView) v.findViewById(R.id.decrease);
            savePriceTextView = (TextView) v.findViewById(R.id.savePriceTextView);
            layoutQuantity = (LinearLayout) v.findViewById(R.id.layoutQuantity);
            layout = (LinearLayout) v.findViewById(R.id.ll_mains);
            addLayout = (LinearLayout) v.findViewById(R.id.addLayout);
            FontLoader.setPTCaptionFont(NewPostReadingActivity.this, tvProductName);
            FontLoader.setSemiBoldFont(NewPostReadingActivity.this, savePriceTextView);
        }

        /**
         * Logs the view event with the current group index before forwarding the tap to the shared
         * item listener.
         */
        public void bind(final ProductModel item, final OnItemClickListener listener) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    App.logFireBaseEvent("Cart_RecommendView_" + currentVerticalTabSeleted + "_" + item.id);
                    App.logAppEvents("Cart_RecommendView_" + currentVerticalTabSeleted + "_" + item.id);
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Holds the "view more" cell, whose tap goes to the same item listener, where its "-1" id
     * opens the shop.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_view_shop;
        TextView tv_Diabetes_friendly, tv_view_all, tv_Product;

        public ImageHolder(View v) {
            super(v);
            layout_view_shop = (LinearLayout) v.findViewById(R.id.layout_view_shop);
            tv_view_all = (TextView) v.findViewById(R.id.tv_view_all);
            tv_Product = (TextView) v.findViewById(R.id.tv_Product);
            tv_Diabetes_friendly = (TextView) v.findViewById(R.id.tv_Diabetes_friendly);
            FontLoader.setSemiBoldFont(NewPostReadingActivity.this, tv_view_all);
            FontLoader.setSemiBoldFont(NewPostReadingActivity.this, tv_Product);
            FontLoader.setSemiBoldFont(NewPostReadingActivity.this, tv_Diabetes_friendly);
        }

        /**
         * The listener runs before the two view-all events are logged.
         */
        public void bind(final ProductModel item, final OnItemClickListener listener) {
            layout_view_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                    App.logFireBaseEvent("Home_ProductCarousel_ViewAll");
                    App.logFireBaseEvent("Home_Shop_ViewAll");
                }
            });
        }
    }

    /**
     * Lets the adapter hand taps back to the activity, which decides where a product or "view
     * more" cell leads.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductModel item);
    }


    /**
     * Inflates one advice card, appends it to knowYourReadingLayout and wires its action by tag;
     * the response listener calls this once per card in response order.
     */
    public void inflateKnowYourReadingList(ReadingModel readingModel) {
        View knowYourReadingCellView = LayoutInflater.from(this).inflate(R.layout.cell_know_your_reading, null);

        TextView titleTextView = (TextView) knowYourReadingCellView.findViewById(R.id.titleTextView);
        TextView descTextView = (TextView) knowYourReadingCellView.findViewById(R.id.descTextView);
        TextView actionTextView = (TextView) knowYourReadingCellView.findViewById(R.id.actionTextView);

        // An empty action hides the action text, although the click listener is still attached.
        if (readingModel.action.isEmpty()) {
            actionTextView.setVisibility(View.GONE);
        } else {
            actionTextView.setVisibility(View.VISIBLE);
        }
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags are compared exactly and case-sensitively; an unknown tag makes the tap do
                // nothing.
                if (readingModel.tag.equals("URL")) {
                    Intent intent = new Intent(NewPostReadingActivity.this, ProductWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("clickid", "banner");
                    bundle.putString("url", readingModel.action);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (readingModel.tag.equals("Youtube URL")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(readingModel.action));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // On ActivityNotFoundException the intent is started again with its
                        // package cleared, and a second failure is not caught here.
                        intent.setPackage(null);
                        startActivity(intent);
                    }
                } else if (readingModel.tag.equals("RequestCallback")) {
                    // Requests an educator callback; callListener passes the reply to
                    // App.orderMed.
                    new SaveOrderCallbackApi(callListener).getCallBack(NewPostReadingActivity.this, "educator");
                } else if (readingModel.tag.equals("Trend_Screen")) {
                    Intent intent = new Intent(NewPostReadingActivity.this, TrendNewUIActivity.class);
                    intent.putExtra("Select_Type", "trends");
                    startActivity(intent);
                    // Opens the trends screen and finishes this one, so back does not return to
                    // this reading.
                    finish();
                }
            }
        });
        actionTextView.setText(readingModel.text);
        titleTextView.setText(readingModel.title);
        descTextView.setText(readingModel.msg);
        // Cards are appended in call order; the insights link is added after them by the response
        // listener.
        knowYourReadingLayout.addView(knowYourReadingCellView);
    }

    /**
     * Success hands the reply to App.orderMed tagged "EDUCATOR"; a failure changes nothing on
     * screen.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String data) {
            App.orderMed(NewPostReadingActivity.this, data, "EDUCATOR");
        }

        @Override
        public void onLoadFail() {
        }
    };

    /**
     * Marks button index as selected and every other button as unselected; index must be 0–9 to
     * match tabarList.
     */
    private void setBackgroundtabColor(int index) {
        tabarList.get(index).setBackground(getResources().getDrawable(R.drawable.ic_vertical_tab_selected));
        for (int i = 0; i < tabarList.size(); i++) {
            if (i != index) {
                tabarList.get(i).setBackground(getResources().getDrawable(R.drawable.ic_vertical_tab_unselected));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The rating row hidden before the follow-up screen opened is shown again when the
        // returned result code equals that request code value.
        if (resultCode == belowOpenNPSRating_RequestCode) {
            findViewById(R.id.ratingLayout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only mReadingID and the note text reach the request; the value and meal-time arguments are
     * not sent.
     */
    private void callNewAddNoteApi(String readingValue, String readingType, String addNotes) {
        new NewAddNoteApi(NewAddNoteListener).postAddNotes(mReadingID, addNotes);
    }

    /**
     * Success hides the keyboard and the form, shows the success text and closes the dialog three
     * seconds later; failure and unauthorized replies leave the dialog open.
     */
    protected NewAddNoteApi.NewAddNoteApiListener NewAddNoteListener = new NewAddNoteApi.NewAddNoteApiListener() {
        @Override
        public void onSuccessful(String data) {
            App.hideSoftKeyboard(NewPostReadingActivity.this, mainLayoutDialog);
            mainLayoutDialog.setVisibility(View.GONE);
            successTextView.setVisibility(View.VISIBLE);
            // The Handler is created on the thread running the callback and runs the dismiss there
            // after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addDialog.dismiss();
                }
            }, 3000);

        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorized() {

        }
    };


    /**
     * Back always leads to the home screen with the task cleared and this activity finished,
     * instead of to whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        NewPostReadingActivity.this.finish();
    }

    /**
     * Each position restarts NewHomeActivity with the task cleared; positions 1–4 pass the screen
     * to show in the className extra, and the icons are updated to mark the chosen tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {

            case 0:
                // Home passes no className, so NewHomeActivity opens its default screen.
                Intent homeIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                imageViewHome.setImageResource(R.drawable.home_selected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Home");
                break;
            case 1:
                Intent shopIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                shopIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shopIntent.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                startActivity(shopIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_selected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Shop");
                break;
            case 2:
                Intent monitorIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                monitorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                monitorIntent.putExtra("className", "com.lantalin.beato.ui.GlucometerConnectingActivity");
                startActivity(monitorIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_selected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Monitor");
                break;
            case 3:
                Intent learnIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                learnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                learnIntent.putExtra("className", "com.lantalin.beato.ui.BlogFragment");
                startActivity(learnIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_selected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Learn");
                break;
            case 4:
                Intent settingsIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsIntent.putExtra("className", "com.lantalin.beato.ui.SettingFragment");
                startActivity(settingsIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_selected);
                App.logFireBaseEvent("BottomNav_Settings");
                break;

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Repeats onTabSelected's navigation, because the home tab is already selected from startup,
     * so tapping it arrives here instead of in onTabSelected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {

            case 0:
                Intent homeIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                imageViewHome.setImageResource(R.drawable.home_selected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Home");
                break;
            case 1:
                Intent shopIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                shopIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shopIntent.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                startActivity(shopIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_selected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Shop");
                break;
            case 2:
                Intent monitorIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                monitorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                monitorIntent.putExtra("className", "com.lantalin.beato.ui.GlucometerConnectingActivity");
                startActivity(monitorIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_selected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Monitor");
                break;
            case 3:
                Intent learnIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                learnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                learnIntent.putExtra("className", "com.lantalin.beato.ui.BlogFragment");
                startActivity(learnIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_selected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                App.logFireBaseEvent("BottomNav_Learn");
                break;
            case 4:
                Intent settingsIntent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsIntent.putExtra("className", "com.lantalin.beato.ui.SettingFragment");
                startActivity(settingsIntent);
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_selected);
                App.logFireBaseEvent("BottomNav_Settings");
                break;

        }
    }

    /**
     * Shows all ten score images unselected; selectedNumber is left unchanged.
     */
    private void setDefaultRating() {
        oneImage.setImageResource(R.drawable.one);
        twoImage.setImageResource(R.drawable.two);
        threeImage.setImageResource(R.drawable.three);
        fourImage.setImageResource(R.drawable.four);
        fiveImage.setImageResource(R.drawable.five);
        sixImage.setImageResource(R.drawable.six);
        sevenImage.setImageResource(R.drawable.seven);
        eightImage.setImageResource(R.drawable.eight);
        nineImage.setImageResource(R.drawable.nine);
        tenImage.setImageResource(R.drawable.ten);
    }

    @Override
    public void onClick(View v) {
        // A radio and its row share one case target, so tapping either selects the same meal time.
        switch (v.getId()) {
            case R.id.three_am:
                setRadioCheck(radioThreeAm);
                break;
            case R.id.three_am_layout:
                setRadioCheck(radioThreeAm);
                break;
            case R.id.post_dinner_layout:
                setRadioCheck(radioPostDinner);
                break;
            case R.id.post_dinner:
                setRadioCheck(radioPostDinner);
                break;
            case R.id.radio_fasting_layout:
                setRadioCheck(radioFasting);
                break;
            case R.id.radio_fasting:
                setRadioCheck(radioFasting);
                break;
            case R.id.random_layout:
                setRadioCheck(radioRandom);
                break;
            case R.id.random:
                setRadioCheck(radioRandom);
                break;
            case R.id.pre_dinner_layout:
                setRadioCheck(radioPreDinner);
                break;
            case R.id.pre_dinner:
                setRadioCheck(radioPreDinner);
                break;
            case R.id.pre_lunch_layout:
                setRadioCheck(radioPreLunch);
                break;
            case R.id.pre_lunch:
                setRadioCheck(radioPreLunch);
                break;
            case R.id.post_lunch_layout:
                setRadioCheck(radioPostLunch);
                break;
            case R.id.post_lunch:
                setRadioCheck(radioPostLunch);
                break;
            case R.id.post_break_fasting:
                setRadioCheck(radioPostBreakFast);
                break;
            case R.id.post_break_fasting_layout:
                setRadioCheck(radioPostBreakFast);
                break;
            // Opens the shop through NewHomeActivity with CLEAR_TASK only.
            case R.id.ll_load_more:
                App.logFireBaseEvent("Monitor_PostReading_ProductCarousel_LoadMore");
                Intent intent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                startActivity(intent);
                break;
            // Retries the post-reading request; its listener undoes the offline layout on success.
            case R.id.retryTextView:
                callGetPostReadingApi();
                break;
            // Each score image sets selectedNumber and shows its own selected drawable while
            // resetting the other nine; sending happens only on btn_update.
            case R.id.oneImage:
                selectedNumber = 1;
                oneImage.setImageResource(R.drawable.one_s);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.twoImage:
                selectedNumber = 2;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two_s);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.threeImage:
                selectedNumber = 3;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three_s);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.fourImage:
                selectedNumber = 4;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four_s);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.fiveImage:
                selectedNumber = 5;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five_s);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.sixImage:
                selectedNumber = 6;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six_s);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.sevenImage:
                selectedNumber = 7;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven_s);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.eightImage:
                selectedNumber = 8;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight_s);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.nineImage:
                selectedNumber = 9;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine_s);
                tenImage.setImageResource(R.drawable.ten);
                break;
            case R.id.tenImage:
                selectedNumber = 10;
                oneImage.setImageResource(R.drawable.one);
                twoImage.setImageResource(R.drawable.two);
                threeImage.setImageResource(R.drawable.three);
                fourImage.setImageResource(R.drawable.four);
                fiveImage.setImageResource(R.drawable.five);
                sixImage.setImageResource(R.drawable.six);
                sevenImage.setImageResource(R.drawable.seven);
                eightImage.setImageResource(R.drawable.eight);
                nineImage.setImageResource(R.drawable.nine);
                tenImage.setImageResource(R.drawable.ten_s);
                break;
            // The insights page gets the user id and reading id appended as query parameters, so
            // the stored URL must not already carry a query string.
            case R.id.tv_insights:
                if (!Utils.isEmptyString(mViewInsightsUrl)) {
                    Intent intentWeb = new Intent(NewPostReadingActivity.this, ProductWebActivity.class);
                    intentWeb.putExtra("clickid", "banner");
                    intentWeb.putExtra("url", mViewInsightsUrl + "?userid=" + App.getCurrentUser().getId() + "&readingid=" + mReadingID);
                    startActivity(intentWeb);
                }
                break;
            // Action id "RequestCallback" in any case requests a callback; any other non-null id
            // is loaded as a fully qualified activity class; with no id the essential model's link
            // is followed.
            case R.id.request_callback:
                if ("RequestCallback".equalsIgnoreCase(mImmediateActionCTAAction)) {
                    new SaveOrderCallbackApi(callListener).getCallBack(this, "educator");
                } else if (mImmediateActionCTAAction != null) {
                    try {
                        Class<?> activityClass = null;
                        // A name that matches no class is caught and printed and nothing opens; a
                        // class that is not a declared activity throws out of onClick.
                        activityClass = Class.forName(mImmediateActionCTAAction);
                        Intent mIntent = new Intent(App.context(), activityClass);
                        startActivity(mIntent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (mEssentialModel != null) {
                    processCommand(mEssentialModel.url, mEssentialModel.activityName, mEssentialModel.product_Id);
                }
                break;

            // Best deals is group 2; with fewer than 3 groups the button is still highlighted
            // while group 0's products are shown.
            case R.id.bestdeals_button:
                currentVerticalTabSeleted = 2;
                setBackgroundtabColor(2);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 2) {
                    recommendCartItemsList.addAll(recommendProductModels.get(2).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                // The arrows are recomputed right after notifyDataSetChanged, before the new items
                // are laid out, so they reflect the layout of the previous group until the next
                // scroll.
                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Essentials is group 0; with no groups the list is cleared and the adapter is left
            // unnotified.
            case R.id.essentials_button:
                currentVerticalTabSeleted = 0;
                recommendCartItemsList.clear();
                setBackgroundtabColor(0);
                if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);

                    productAdapter.setItems(recommendCartItemsList);
                    productAdapter.notifyDataSetChanged();
                }

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Quick bites is group 1, falling back to group 0 when only one group came back.
            case R.id.quickBites_button:
                currentVerticalTabSeleted = 1;
                setBackgroundtabColor(1);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 1) {
                    recommendCartItemsList.addAll(recommendProductModels.get(1).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Top offers is group 3, falling back to group 0 when fewer than four groups came
            // back.
            case R.id.topOffers_button:
                currentVerticalTabSeleted = 3;
                setBackgroundtabColor(3);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 3) {
                    recommendCartItemsList.addAll(recommendProductModels.get(3).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Buttons five to ten follow the same steps for groups 4 to 9: record the index,
            // highlight the button, load that group or group 0, refresh and recompute the arrows.
            case R.id.tabbar_five:
                currentVerticalTabSeleted = 4;
                setBackgroundtabColor(4);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 4) {
                    recommendCartItemsList.addAll(recommendProductModels.get(4).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Group 5, with the same fallback to group 0.
            case R.id.tabbar_six:
                currentVerticalTabSeleted = 5;
                setBackgroundtabColor(5);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 5) {
                    recommendCartItemsList.addAll(recommendProductModels.get(5).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Group 6, with the same fallback to group 0.
            case R.id.tabbar_seven:
                currentVerticalTabSeleted = 6;
                setBackgroundtabColor(6);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 6) {
                    recommendCartItemsList.addAll(recommendProductModels.get(6).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Group 7, with the same fallback to group 0.
            case R.id.tabbar_eight:
                currentVerticalTabSeleted = 7;
                setBackgroundtabColor(7);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 7) {
                    recommendCartItemsList.addAll(recommendProductModels.get(7).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Group 8, with the same fallback to group 0.
            case R.id.tabbar_nine:
                currentVerticalTabSeleted = 8;
                setBackgroundtabColor(8);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 8) {
                    recommendCartItemsList.addAll(recommendProductModels.get(8).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Group 9, the last button in tabarList, with the same fallback to group 0.
            case R.id.tabbar_ten:
                currentVerticalTabSeleted = 9;
                setBackgroundtabColor(9);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 9) {
                    recommendCartItemsList.addAll(recommendProductModels.get(9).recommendCartModels);
                } else if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;
        }
    }


    /**
     * Routes the essential model's link: five activity names matched case-insensitively open their
     * screens directly, then URL substring checks open an outside viewer, and any other URL is
     * parsed for shop and tracking parameters.
     */
    private void processCommand(String url, String activity, String productId) {
        try {
            // A null activity name throws inside the try and is caught below, so nothing opens.
            if (activity.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                Log.e("Product_ID", String.valueOf(productId));
                Intent i = new Intent(NewPostReadingActivity.this, NewProductDetailActivity.class);
                i.putExtra("productId", productId);
                startActivity(i);
            } else if (activity.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                startActivity(new Intent(NewPostReadingActivity.this, OrderProductHomeActivity.class));
            } else if (activity.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                startActivity(new Intent(NewPostReadingActivity.this, NewOrderMedActivity.class));
            } else if (activity.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                startActivity(new Intent(NewPostReadingActivity.this, LabTestNewActivity.class));
            } else if (activity.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                Intent intent = new Intent(NewPostReadingActivity.this, MedicalSupportActivity.class);
                intent.putExtra("source", "Post reading screen");
                startActivity(intent);
            } else if (url.trim().contains("youtube")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (url.trim().contains("api.whatsapp")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else {
                String clickId;
                Uri uri = Uri.parse(url);
                String category_id = uri.getQueryParameter("beato_category");
                String product_id = uri.getQueryParameter("beato_product");
                String sortValue = uri.getQueryParameter("beato_sort");
                // String concatenation gives "beato-app null" when the clickid parameter is
                // absent, and that text is still stored.
                clickId = "beato-app " + uri.getQueryParameter("clickid");
                String utm_source = uri.getQueryParameter("utm_source");
                String utm_medium = uri.getQueryParameter("utm_medium");
                String utm_campaign = uri.getQueryParameter("utm_campaign");
                String utm_term = uri.getQueryParameter("utm_term");
                String utm_content = uri.getQueryParameter("utm_content");

                PreferenceManager.saveBooleanForKey(NewPostReadingActivity.this, "link", true);
                // beato_sort "default" in any case stores an empty sort; any other value is stored
                // as given; a missing parameter leaves the stored sort unchanged.
                if (uri.getQueryParameter("beato_sort") != null) {
                    if (sortValue.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "beato_sort", "");
                    } else {
                        String value = uri.getQueryParameter("beato_sort");
                        PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "beato_sort", value);
                    }
                }
                // Each tracking parameter overwrites its stored value only when present, so
                // missing ones keep their earlier values.
                if (utm_source != null) {
                    PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "utm_source", utm_source);
                }

                if (utm_medium != null) {
                    PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "utm_medium", utm_medium);
                }

                if (utm_campaign != null) {
                    PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "utm_campaign", utm_campaign);
                }

                if (utm_term != null) {
                    PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "utm_term", utm_term);
                }

                if (utm_content != null) {
                    PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "utm_content", utm_content);
                }

                PreferenceManager.saveStringForKey(NewPostReadingActivity.this, "clickId", clickId);
                // A product id opens its detail page only when a category is also present; e.g. a
                // query with just beato_category=12 opens the shop for category "12", and one with
                // neither opens the URL in the in-app web view.
                if (product_id != null && category_id != null) {
                    Intent intent = new Intent(NewPostReadingActivity.this, NewProductDetailActivity.class);
                    intent.putExtra("productId", product_id);
                    startActivity(intent);
                } else if (category_id != null) {
                    Intent intent = new Intent(NewPostReadingActivity.this, NewHomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("className", "com.lantalin.beato.ui.ShoppingActivity");
                    intent.putExtra("category_id", category_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NewPostReadingActivity.this, ProductWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("clickid", "banner");
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Banner events are logged whichever of the three destinations was opened.
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the referral prompt with the title and message from the last successful response; each
     * call builds a new dialog and rebinds the share button and text fields.
     */
    private void ReferalDialog(Context mContext) {
        referalDialog = new Dialog(mContext);
        referalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        referalDialog.setContentView(R.layout.include_referal_dialog);
        referalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        referalDialog.setCanceledOnTouchOutside(true);
        referalDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        referalDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        referalDialog.show();

        btn_share = referalDialog.findViewById(R.id.btn_share);

        referal_title = referalDialog.findViewById(R.id.referal_title);
        referal_title.setText(ReferalTitle);

        referal_message = referalDialog.findViewById(R.id.referal_message);
        referal_message.setText(ReferalMessage);
        // Shares the referral text only when one was received; the dialog closes on this tap
        // either way.
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isEmptyString(mReferTxt)) {
                    App.logFireBaseEvent("Monitor_Referal_Share_DirectShare");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, mReferTxt);
                    startActivity(intent);
                    App.logFireBaseEvent("Referal_share");
                }
                referalDialog.dismiss();
            }
        });
    }
}
