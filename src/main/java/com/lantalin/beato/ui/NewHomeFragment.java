/*
 * Drives a home screen that shows the user's latest blood sugar reading, fitness tracker figures,
 * service cards, banner sliders, an essentials strip and a product carousel. onCreateView binds
 * views and the click handlers that need no server data. onResume first paints the newest locally
 * stored reading. When the last signed-in account holds the requested fitness grants and the
 * tracker preference is googleFit, it then reads daily steps for four weeks and, after that
 * succeeds, activity calories for three days, merges them into googleFitModels and uploads them.
 * With a fast connection it also pushes locally held readings and requests home data, whose
 * listener fills the cards, stores the returned reading locally and may start the audio and
 * location prompts. Shared state lives in fragment fields such as productModels,
 * essentialModelArrayList and the two fitness lists, which the adapters and the asynchronous
 * callbacks read at the time they run.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.SliderImageAdapter;
import com.lantalin.beato.model.AppoinmentModel;
import com.lantalin.beato.model.CareProgram;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.EssentialModel;
import com.lantalin.beato.model.GoogleFitModel;
import com.lantalin.beato.model.HomeModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.GoogleFitApi;
import com.lantalin.beato.persistence.NewHomeApi;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.persistence.PartnerCodeApi;
import com.lantalin.beato.persistence.UserLogApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class NewHomeFragment extends Fragment implements AppConstants, View.OnClickListener {

    /**
     * Log tag shared by the fitness read, parse and dump methods below, so their lines can be
     * filtered together.
     */
    public static final String TAG = "BasicHistoryApi";
    /**
     * Step deltas from the derived estimated_steps stream published by the Play services package.
     * Both fitness requests aggregate this source instead of the raw step type, so each bucket
     * carries one step total for its time span.
     */
    static DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build();
    public static String message;
    BluetoothAdapter bluetoothAdapter;
    public static long notification_BGID;
    /**
     * Request code sent with the RECORD_AUDIO request and matched in onRequestPermissionsResult to
     * start the temperature setup on a grant.
     */
    private static final int MY_PERMISSION_REQUEST_RECORD = 21;
    /**
     * Request code sent with the battery optimisation request; onRequestPermissionsResult has a
     * case for it.
     */
    private final static int MY_PERMISSION_REQUEST_Battery_Optimazation = 10009;
    RecyclerView recyclerView;
    LinearLayout rl_log_bg, ll_logs, bg_log_manual, ll_whitecard, ll_hba1c, ll_steps,
            ll_cal, ll_BP, ll_BMI, order_med, ask_a_doctor, ask_a_nutritionist, ll_tracking_reading,
            ll_patient_details, infoCartImage, ll_requestCallback,
            glucometer_ads, product_ads;
    private LinearLayout ll_connect_doctor;
    float total_Calories = 0;
    ImageView img_hba1c, img_steps, img_cal, btn_next_home, img_bmi,
            DoctorImage, ModeImage, loading;
    private ImageView ivBannerProductAds;
    TextView val_hba1c, val_step, val_cal, val_BMI, val_BP, txt_hba1c, txt_step, txt_cal, txt_BMI, txt_BP,
            txt_connect, txt_fitness_tracker, product_title, tv_task_today, tv_done,
            tv_today_drinkwater, tv_lab_name_ads, tv_nutritionist_name_ads, tv_order_med_name_ads,
            tvGlucometerNameAds, tvProductNameAds, AppointmentTime, ModeText, FeeText,
            DoctorName, AppointDate, tv_Connecttitle, tv_ConnectMsg, tv_Diabetes_title,
            tvTopicTxt, tv_appt_title, tv_appt_content;
    /**
     * The five shimmer_tv labels carry the discount texts, filled per locale from the home
     * response or with fixed texts when the home call fails.
     */
    private TextView tv_subscription_plan, shimmer_tv_1, shimmer_tv_2,
            shimmer_tv_3, shimmer_tv_4, shimmer_tv_5, tv_bp_value, tv_weight_value,
            ReferMsgAbove, RefertitleAbove, RefertitleBelow, ReferMsgBelow, retryTextView;
    private LinearLayout ll_shimmer_effect_1, ll_shimmer_effect_2, ll_shimmer_effect_3, ll_shimmer_effect_4, ll_shimmer_effect_5,
            ll_select_doctor, ll_belowreferal, ll_abovereferal;
    TextView tv_title, tv_logs, tv_sugar_log;
    private TextView tvBgReading, tvBgReadingType, tvBgDate;
    private FloatingActionButton scrollArrowLeft, scrollArrowRight;
    int value, mValue;
    private CardView card_order_products, cv_bp, cv_weight;
    private LinearLayout llBgView;
    /**
     * Doctor_id caches the server doctor id as text. product_ID holds the product id of the
     * essentials item bound most recently.
     */
    String thumbnail, Doctor_id, product_ID;
    LinearLayout card_quick_action;
    private String currentDate;
    /**
     * Product carousel adapter. It is created on the first home response and only notified on
     * later ones, because it reads the productModels field each time it binds.
     */
    private ViewAdapter adapter;
    /**
     * Essentials strip adapter, created once when the first non-empty essentials list arrives.
     */
    private EssentialAdapter essentialAdapter;
    RecyclerView EssentialRecyclerView;
    /**
     * Carousel data: the server's product list with an entry whose Product_id is "-1" appended for
     * the view-all cell. ViewAdapter indexes into this field on every bind and count.
     */
    ArrayList<HomeModel> productModels;
    private ArrayList<EssentialModel> essentialModelArrayList;
    private int numberOfColumns = 2;
    FitnessOptions fitnessOptions;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set by setDate to the exact time it was given; the two key dates below are this value cut to
     * the start of its day.
     */
    public Date mDate;
    /**
     * mKeyDate becomes the entry date of the reading copied from the home response into the local
     * store.
     */
    public Date mKeyDate, mMydayDate;
    /**
     * Reset to a dd MMM formatter by setDate. The home callback and callApiOffline build their own
     * local formatters instead.
     */
    SimpleDateFormat sdf;
    /**
     * googleFitModels gets one steps entry per day from the four-week read.
     * tempGoogleFitModelArrayList gets one calorie entry per day from the later read and is
     * appended to the first list just before the upload.
     */
    private ArrayList<GoogleFitModel> googleFitModels, tempGoogleFitModelArrayList;
    /**
     * Set in onAttach. Used wherever a Context is needed inside callbacks, such as Glide loads in
     * the essentials adapter, preference writes and the activity starts in processCommand.
     */
    private Context mContext;
    /**
     * Running calorie sum added to by dumpDataSet for each field value. Because it is a field, the
     * sum carries over between calls on the same fragment instance.
     */
    private float expendedCalories;
    /**
     * Copied from the host NewHomeActivity in onCreateView. When true, neither home callback runs
     * checkRequiredAppPermissions.
     */
    private boolean isBranch = false;
    private final OnItemClickListener listener = null;
    /**
     * Callback for the partner code upload. Only a successful save does anything: it clears the
     * stored code, so the next onCreateView finds it empty and sends nothing.
     */
    protected PartnerCodeApi.PartnerCodeApiListener partnerCodeApiListener = new PartnerCodeApi.PartnerCodeApiListener() {
        @Override
        public void onSavePartnerSuccessful(String result) {

            PreferenceManager.saveStringForKey(getActivity(), "partner_code", "");

        }

        @Override
        public void onGetPartnerSuccessful(String result, boolean isFirstTime) {

        }

        @Override
        public void onVerifyPartnerSuccessful(Boolean verified) {
        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onError(String errorMessage) {

        }
    };

    /**
     * Stores date in mDate and derives the day-start copies by formatting it as dd-MM-yyyy and
     * parsing it back, which drops the time part. For example, 14:35 on some day becomes 00:00 of
     * that day in the default time zone. A parse failure is only printed and leaves the key dates
     * as they were.
     */
    private void setDate(Date date) {

        final SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        sdf = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

        try {
            mDate = date;


            /*converting date to string */
            String newdate = fmt.format(mDate);
            mKeyDate = fmt.parse(newdate);
            mMydayDate = fmt.parse(fmt.format(mDate));

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Inflates the home layout, binds every view field and attaches the click handlers that need
     * no server data; the handlers that capture the home response are attached later in
     * homeListener. Views must be bound before setTextFonts and before the tracker visibility
     * block, since both dereference them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_new_home_fragment, container, false);
        // The cast fails when the host is not a NewHomeActivity. The exception is only printed and
        // isBranch keeps its false default, so the permission prompts still run.
        try {
            NewHomeActivity newHomeActivity = (NewHomeActivity) getActivity();
            isBranch = newHomeActivity.isBranch;


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page-view event sent to both analytics paths each time the view is created, not on every
        // resume.
        App.logFireBaseEvent("pv_Home");
        App.logAppEvents("pv_Home");

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // App.getCurrentUser() is dereferenced here, so a current user must exist when the home
        // view is created. Its id also tags the analytics user.
        firebaseAnalytics.setUserId(String.valueOf(App.getCurrentUser().getId()));

        // Seeds mDate and the day-start keys for today. onResume repeats this, so a fragment kept
        // alive across midnight stores readings under the new day.
        setDate(Calendar.getInstance().getTime());

        productModels = new ArrayList<>();

        // The pattern is given no Locale, so month names follow the device default locale.
        currentDate = new SimpleDateFormat("dd MMM yyyy").format(new Date());

        tv_title = v.findViewById(R.id.tv_title);

        tv_logs = v.findViewById(R.id.tv_logs);

        tv_sugar_log = v.findViewById(R.id.tv_sugar_log);

        bg_log_manual = v.findViewById(R.id.bg_log_manual);

        card_quick_action = v.findViewById(R.id.card_quick_action);

        ll_logs = v.findViewById(R.id.ll_logs);

        rl_log_bg = v.findViewById(R.id.rl_log_bg);
        // Hidden until callApiOffline or the home response picks either the reading card or the
        // first-reading card.
        rl_log_bg.setVisibility(View.GONE);

        ll_hba1c = v.findViewById(R.id.ll_hba1c);

        ll_steps = v.findViewById(R.id.ll_steps);

        ll_cal = v.findViewById(R.id.ll_cal);

        ll_BP = v.findViewById(R.id.ll_BP);

        ll_BMI = v.findViewById(R.id.ll_BMI);

        img_hba1c = v.findViewById(R.id.img_hba1c);

        img_steps = v.findViewById(R.id.img_steps);

        img_cal = v.findViewById(R.id.img_cal);

        img_bmi = v.findViewById(R.id.img_bmi);

        txt_connect = v.findViewById(R.id.txt_connect);

        txt_fitness_tracker = v.findViewById(R.id.txt_fitness_tracker);

        loading = v.findViewById(R.id.loading);

        txt_BMI = v.findViewById(R.id.txt_BMI);

        txt_cal = v.findViewById(R.id.txt_cal);

        txt_step = v.findViewById(R.id.txt_step);

        txt_hba1c = v.findViewById(R.id.txt_hba1c);

        val_hba1c = v.findViewById(R.id.val_hba1c);

        val_step = v.findViewById(R.id.val_step);

        val_cal = v.findViewById(R.id.val_cal);

        val_BMI = v.findViewById(R.id.val_BMI);

        tvTopicTxt = v.findViewById(R.id.tv_topic_txt);

        llBgView = v.findViewById(R.id.ll_bg_view);

        tvBgReading = v.findViewById(R.id.tv_bg_reading);

        btn_next_home = v.findViewById(R.id.btn_next_home);

        tvBgReadingType = v.findViewById(R.id.tv_reading_type);

        tvBgDate = v.findViewById(R.id.tv_bg_date);

        tv_task_today = v.findViewById(R.id.tv_task_today);

        tv_done = v.findViewById(R.id.tv_done);

        tv_today_drinkwater = v.findViewById(R.id.tv_today_drinkwater);

        product_title = v.findViewById(R.id.tv_product_title);

        tv_Diabetes_title = v.findViewById(R.id.tv_Diabetes_title);

        tvGlucometerNameAds = v.findViewById(R.id.tv_glucometer_name_ads);

        tvProductNameAds = v.findViewById(R.id.tv_product_name_ads);

        ivBannerProductAds = v.findViewById(R.id.iv_banner_product_ads);

        tv_order_med_name_ads = v.findViewById(R.id.tv_order_med_name_ads);

        tv_lab_name_ads = v.findViewById(R.id.tv_lab_name_ads);

        tv_nutritionist_name_ads = v.findViewById(R.id.tv_nutritionist_name_ads);

        shimmer_tv_1 = v.findViewById(R.id.shimmer_tv_1);
        shimmer_tv_2 = v.findViewById(R.id.shimmer_tv_2);
        shimmer_tv_3 = v.findViewById(R.id.shimmer_tv_3);
        shimmer_tv_4 = v.findViewById(R.id.shimmer_tv_4);
        shimmer_tv_5 = v.findViewById(R.id.shimmer_tv_5);

        ll_shimmer_effect_3 = v.findViewById(R.id.ll_shimmer_effect_3);
        ll_shimmer_effect_4 = v.findViewById(R.id.ll_shimmer_effect_4);
        ll_shimmer_effect_1 = v.findViewById(R.id.ll_shimmer_effect_1);
        ll_shimmer_effect_2 = v.findViewById(R.id.ll_shimmer_effect_2);
        ll_shimmer_effect_5 = v.findViewById(R.id.ll_shimmer_effect_5);

        glucometer_ads = v.findViewById(R.id.glucometer_ads);

        product_ads = v.findViewById(R.id.product_ads);

        order_med = v.findViewById(R.id.order_med);

        ask_a_doctor = v.findViewById(R.id.ask_a_doctor);

        ask_a_nutritionist = v.findViewById(R.id.ask_a_nutritionist);

        card_order_products = v.findViewById(R.id.card_order_products);

        ll_tracking_reading = v.findViewById(R.id.ll_tracking_reading);

        tv_weight_value = v.findViewById(R.id.tv_weight_value);

        tv_bp_value = v.findViewById(R.id.tv_bp_value);

        ll_belowreferal = v.findViewById(R.id.ll_belowreferal);

        // Both referral cards open the same refer screen and differ only in the event name they
        // log.
        ll_belowreferal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_BelowReferralCard");
                App.logAppEvents("Home_BelowReferralCard");
                Intent intent = new Intent(getActivity(), ReferEarnActivity.class);
                startActivity(intent);
            }
        });
        ll_abovereferal = v.findViewById(R.id.ll_abovereferal);
        ll_abovereferal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_AboveReferralCard");
                App.logAppEvents("Home_AboveReferralCard");
                Intent intent = new Intent(getActivity(), ReferEarnActivity.class);
                startActivity(intent);
            }
        });

        tv_appt_title = v.findViewById(R.id.tv_appt_title);
        tv_appt_content = v.findViewById(R.id.tv_appt_content);
        tv_Connecttitle = v.findViewById(R.id.tv_Connecttitle);
        tv_ConnectMsg = v.findViewById(R.id.tv_ConnectMsg);
        infoCartImage = v.findViewById(R.id.infoCartImage);
        DoctorImage = v.findViewById(R.id.iv_user);
        DoctorName = v.findViewById(R.id.tv_appointment_name);
        AppointDate = v.findViewById(R.id.tv_appointment_Date);
        AppointmentTime = v.findViewById(R.id.tv_appointment_time);
        ModeImage = v.findViewById(R.id.img_connectmode);
        ModeText = v.findViewById(R.id.tv_connectmode);
        FeeText = v.findViewById(R.id.tv_fee);
        FontLoader.setSemiBoldFont(getActivity(), FeeText);
        ll_requestCallback = v.findViewById(R.id.ll_requestCallback);
        ll_patient_details = v.findViewById(R.id.ll_patient_details);
        cv_bp = v.findViewById(R.id.cv_bp);
        cv_weight = v.findViewById(R.id.cv_weight);
        // Both cards go through this fragment's onClick switch instead of an anonymous listener.
        cv_bp.setOnClickListener(this);
        cv_weight.setOnClickListener(this);


        // The appointment details row, ll_connect_doctor and both connect texts all open the
        // appointment list. Only some of them log events.
        ll_patient_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_AppointmentDetails");
                App.logAppEvents("Home_AppointmentDetails");

                Intent intent = new Intent(getActivity(), Doctor_AppointsListActivity.class);
                startActivity(intent);

            }
        });
        ll_connect_doctor = v.findViewById(R.id.ll_connect_doctor);
        ll_connect_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Doctor_AppointsListActivity.class);
                startActivity(intent);
            }
        });
        tv_Connecttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_ConsultDoctors");
                Intent intent = new Intent(getActivity(), Doctor_AppointsListActivity.class);
                startActivity(intent);
            }
        });
        tv_ConnectMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_ConsultDoctors");
                App.logAppEvents("Home_ConsultDoctors");
                Intent intent = new Intent(getActivity(), Doctor_AppointsListActivity.class);
                startActivity(intent);
            }
        });

        // The select-doctor card and its two texts open doctor search. The home response shows
        // this card when the user has no doctor id.
        ll_select_doctor = v.findViewById(R.id.ll_select_doctor);
        ll_select_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_Connect_Your_Docor_Card");
                App.logAppEvents("Home_Connect_Your_Docor_Card");

                Intent intent = new Intent(getActivity(), SearchDoctorActivity.class);
                startActivity(intent);

            }
        });
        tv_appt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_Connect_Your_Docor_Card");
                Intent intent = new Intent(getActivity(), SearchDoctorActivity.class);
                startActivity(intent);
            }
        });
        tv_appt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchDoctorActivity.class);
                startActivity(intent);
            }
        });

        ReferMsgAbove = v.findViewById(R.id.tv_ReferMsg);
        RefertitleAbove = v.findViewById(R.id.tv_Refertitle);
        RefertitleBelow = v.findViewById(R.id.tv_Below_Refertitle);
        ReferMsgBelow = v.findViewById(R.id.tv_Below_ReferMsg);
        retryTextView = v.findViewById(R.id.retryTextView);
        // Retry reruns the reading sync and the home request without the connectivity check that
        // onResume makes.
        retryTextView.setOnClickListener(this);

        connectivity = new Connectivity();

        tv_subscription_plan = v.findViewById(R.id.tv_subscription_plan);

        essentialModelArrayList = new ArrayList<>();
        // Horizontal essentials strip. It gets its adapter only when the home response brings a
        // non-empty list.
        EssentialRecyclerView = (RecyclerView) v.findViewById(R.id.Essential_RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        EssentialRecyclerView.setLayoutManager(linearLayoutManager);
        EssentialRecyclerView.setHasFixedSize(true);

        recyclerView = v.findViewById(R.id.recycler_view_products);
        scrollArrowRight = v.findViewById(R.id.scroll_right_arrow);
        scrollArrowLeft = v.findViewById(R.id.scroll_left_arrow);

        // productModels is reset to an empty list here. The scroll listener and the adapter read
        // the field when they run, so once homeListener swaps in the server list they follow that
        // list.
        productModels = new ArrayList<>();
        final LinearLayoutManager recommendedProductsLayoutManager = new
                LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(recommendedProductsLayoutManager);
        // The arrows are updated only when the scroll state changes, so before the first scroll
        // they keep the visibility set in the layout. The left arrow hides when item 0 is fully
        // visible. The right arrow hides when the last index is fully visible: 4 products plus the
        // view-all cell give size 5, so it hides once index 4 is fully shown.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }
                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == (productModels.size() - 1)) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

            }

        });

        // Steps back one item from the first partly visible one. If item 3 is first visible, the
        // list scrolls to 2; at item 0 it scrolls to 0 and stays there.
        scrollArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recommendedProductsLayoutManager.findFirstVisibleItemPosition() > 0) {
                    recyclerView.smoothScrollToPosition(recommendedProductsLayoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        // Scrolls to one past the last partly visible item, for example from index 4 to index 5.
        scrollArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(recommendedProductsLayoutManager.findLastVisibleItemPosition() + 1);
            }
        });


        // Runs after all text views are bound, because it applies the bold font to many of them.
        setTextFonts();
        // OR-ing keeps the view's existing paint flags and adds the underline.
        tv_done.setPaintFlags(tv_done.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The logs card opens the trend screen. ll_tracking_reading below opens the same screen
        // but logs different event names.
        ll_logs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_MonitorCard_ViewLog");
                App.logAppEvents("Home_MonitorCard_ViewLog");
                Intent intent = new Intent(getActivity(), TrendNewUIActivity.class);
                startActivity(intent);
            }
        });

        // The connect text opens the tracker sync screen. onResume and the home callback decide
        // whether it is shown at all.
        txt_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_FitnessTracker_Connect");
                App.logAppEvents("Home_FitnessTracker_Connect");
                Intent intent = new Intent(getActivity(), SyncTrackerActivity.class);
                startActivity(intent);
            }
        });

        // These reading cards and texts start no activity. They cast the host to NewHomeActivity
        // and ask it to switch to its reading selection, so the host must be that class.
        llBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_MonitorCard_ Title");

                App.logFireBaseEvent("Home_MonitorCard_ReadingCard");

                App.logFireBaseEvent("Home_Monitor_TakeReading_Card");
                App.logAppEvents("Home_Monitor_TakeReading_Card");
                ((NewHomeActivity) getActivity()).changeSelectionToReading();
            }
        });

        rl_log_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_MonitorCard_ FirstReadingCard");
                App.logAppEvents("Home_Monitor_FirstReading_Card");
                ((NewHomeActivity) getActivity()).changeSelectionToReading();
            }
        });

        bg_log_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_MonitorCard_ReadingBtn");
                App.logAppEvents("Home_Monitor_TakeReading_Btn");
                ((NewHomeActivity) getActivity()).changeSelectionToReading();
            }
        });

        tvBgReading.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ((NewHomeActivity) getActivity()).changeSelectionToReading();
                App.logFireBaseEvent("monitor_fragment_navigate");
            }
        });


        ll_tracking_reading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_MonitorCard_ViewLog_Details");
                App.logAppEvents("Home_MonitorCard_ViewLog_Details");
                Intent intent = new Intent(getActivity(), TrendNewUIActivity.class);
                startActivity(intent);
            }
        });

        // Logs on three analytics paths and opens the medicine order screen.
        v.findViewById(R.id.order_med).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Home_OrderMedicine");
                App.logAppEvents("Home_OrderMedicine");
                Intent intent = new Intent(getActivity(), NewOrderMedActivity.class);
                startActivity(intent);

                App.logFireBaseEvent("Home_BuyMedicines");
                App.logFireBaseEvent("Order_Medicine");
                App.logClevertapEvent("User_OrderMedicines");
            }
        });

        // The default "beato_cash" is non-empty, so a missing key never opens the version dialog.
        // Only a stored value that is empty does.
        if (PreferenceManager.getStringForKey(getActivity(), "beato_cash", "beato_cash").isEmpty()) {
            App.updateVersionDialog(getActivity(), false);
        }


        // Sets the first tracker layout from the stored preference. googleFit shows calories,
        // fitbit shows calories and steps, and any other value is replaced by the connect prompt.
        // onResume makes the same choice again, with a fitness permission check added for
        // googleFit.
        if (PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("googleFit")) {
            ll_cal.setVisibility(View.VISIBLE);
            txt_fitness_tracker.setVisibility(View.GONE);
            txt_connect.setVisibility(View.GONE);
        } else if (PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("fitbit")) {
            ll_cal.setVisibility(View.VISIBLE);
            ll_steps.setVisibility(View.VISIBLE);
            txt_fitness_tracker.setVisibility(View.GONE);
            txt_connect.setVisibility(View.GONE);
        } else {
            // Unknown values are written back as "na", so later reads start from that value.
            PreferenceManager.saveStringForKey(getActivity(), "tracker", "na");
            App.logFireBaseEvent("pv_Home_FitnessTracker_Connect");
            ll_cal.setVisibility(View.GONE);
            txt_fitness_tracker.setVisibility(View.VISIBLE);
            txt_connect.setVisibility(View.VISIBLE);

            ll_steps.setVisibility(View.GONE);
        }

        // A stored partner code is sent on each view creation until the save callback clears it.
        if (!Utils.isEmptyString(PreferenceManager.getStringForKey(getActivity(), "partner_code", ""))) {
            callPartnerCode();
        }

        return v;
    }

    /**
     * Runs on every return to the home screen. It paints the cached reading first, so the card is
     * filled before any network reply. It then refreshes the day keys, starts the fitness reads
     * when allowed, and syncs and refetches when the connection is fast. Any exception in this
     * sequence is printed and the remaining steps are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            callApiOffline();

            // The grants the fitness account must already hold. hasPermissions below returns false
            // if any of these six read or write grants is missing, and the fitness reads are then
            // skipped.
            fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)

                    .build();

            // Refreshed here so mKeyDate is today's day start even when the fragment was created
            // on an earlier day.
            setDate(Calendar.getInstance().getTime());

            // Fitness reads start only when the last signed-in account has every grant above and
            // the tracker preference is googleFit. A fitbit preference instead shows the steps and
            // calories sent in the home response.
            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)
                    && PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("googleFit")) {

                // Both lists are reset before the two asynchronous reads start. The step read
                // fills googleFitModels and then starts the calorie read, which fills
                // tempGoogleFitModelArrayList and uploads the combined list if step entries are
                // present.
                googleFitModels = new ArrayList<>();
                tempGoogleFitModelArrayList = new ArrayList<>();

                readHistoricStepData();

                ll_steps.setVisibility(View.VISIBLE);
                ll_cal.setVisibility(View.VISIBLE);
                txt_fitness_tracker.setVisibility(View.GONE);
                txt_connect.setVisibility(View.GONE);
            } else if (PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("fitbit")) {
                ll_cal.setVisibility(View.VISIBLE);
                ll_steps.setVisibility(View.VISIBLE);
                txt_fitness_tracker.setVisibility(View.GONE);
                txt_connect.setVisibility(View.GONE);
            } else {
                PreferenceManager.saveStringForKey(getActivity(), "tracker", "na");
                App.logFireBaseEvent("pv_Home_FitnessTracker_Connect");
                ll_cal.setVisibility(View.GONE);
                txt_fitness_tracker.setVisibility(View.VISIBLE);
                txt_connect.setVisibility(View.VISIBLE);
                ll_steps.setVisibility(View.GONE);
            }
            // Connectivity.isConnectedFast chooses between fetching and the offline layout. When
            // it is false, the activity's diabetes, banner and product sections and both vital
            // cards are hidden and the no-internet layout is shown. The success path of
            // homeListener reverses this.
            if (Connectivity.isConnectedFast(getContext())) {
                // Locally held readings are handed to OfflineSaveSugarApi before the home request
                // is made.
                callApiOfflineSync();
                callGetHomeApi();
            } else {
                getActivity().findViewById(R.id.noInternetLayout).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.diabetesLayout).setVisibility(View.GONE);
                getActivity().findViewById(R.id.layoutBanner1).setVisibility(View.GONE);
                getActivity().findViewById(R.id.productLayout).setVisibility(View.GONE);
                cv_bp.setVisibility(View.GONE);
                cv_weight.setVisibility(View.GONE);
            }

            App.addClickListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored partner code through PartnerCodeApi. Only the listener's success callback
     * clears the preference, so a failure keeps the code for the next attempt.
     */
    private void callPartnerCode() {

        new PartnerCodeApi(partnerCodeApiListener).savePartner(getActivity(), PreferenceManager.getStringForKey(getActivity(), "partner_code", ""));

    }

    /**
     * First of the two chained fitness reads. On success it parses the step buckets into
     * googleFitModels before the calorie read starts. On failure it only logs, so neither the
     * calorie read nor the upload happens on that resume.
     */
    private void readHistoricStepData() {

        Fitness.getHistoryClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()))
                .readData(queryFitnessDataStep())
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printDataStep(dataReadResponse);
                        // The calorie read starts once the steps are in: its upload joins them. It
                        // needs the activity, which is gone if the home tab has been left since.
                        if (isAdded())
                            readHistoricCalData();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "There was a problem reading the historic data.", e);
                    }
                });
    }

    /**
     * Builds the step request from the start of today minus four weeks up to the start of
     * tomorrow, bucketed by day. That gives 28 past days plus today, 29 daily buckets. Calories
     * are aggregated too, but printDataStep keeps only the step-delta sets.
     */
    private DataReadRequest queryFitnessDataStep() {

        DateTime dateTime = new DateTime().withTimeAtStartOfDay();

        long now = dateTime.plusDays(1).getMillis();

        long fourWeeksAgo = dateTime.minusWeeks(4).getMillis();
        return new DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(fourWeeksAgo, now, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Turns each daily bucket's step-delta points into GoogleFitModel entries keyed by the
     * yyyy-MM-dd of the point's start, and builds a log text. The steps come from the set's first
     * point, which is dp itself when a daily set holds one point. A response with no buckets adds
     * nothing, and the upload later is then skipped.
     */
    private void printDataStep(DataReadResponse dataReadResponse) {
        StringBuilder stringBuilder = new StringBuilder();
        if (dataReadResponse.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: " + dataReadResponse.getBuckets().size());

            for (Bucket bucket : dataReadResponse.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {

                    // Matched by type name because each bucket also carries the calorie aggregate.
                    // Only step-delta sets feed googleFitModels.
                    if (dataSet.getDataType().getName().equals("com.google.step_count.delta")) {
                        for (DataPoint dp : dataSet.getDataPoints()) {

                            GoogleFitModel googleFitModel = new GoogleFitModel();

                            // A new formatter is made for each point. SimpleDateFormat uses the
                            // default time zone, so the date key follows the device zone.
                            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String formatted = dayFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                            Log.d("LocalTime Step", formatted);

                            if (dataSet.getDataPoints().size() > 0) {

                                googleFitModel.steps = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                                googleFitModel.date = formatted;
                                googleFitModels.add(googleFitModel);
                                Log.d("steps History", String.valueOf(googleFitModel.steps));
                            }

                            DateTime startDate = new DateTime(dp.getStartTime(TimeUnit.MILLISECONDS));

                            // Log text only: the start time, then the first field's value and
                            // name, for example a line ending in "5234 steps".
                            stringBuilder.append(String.format(Locale.ENGLISH, "%s: %s %s\n",
                                    startDate.toDate(), dp.getValue(dp.getDataType().getFields().get(0)).toString(),
                                    dp.getDataType().getFields().get(0).getName()));

                        }
                    }

                }
            }
        }
        Log.i("GoogleFit STEP", stringBuilder.toString());
    }


    /**
     * Second fitness read, started from the step read's success. Its response goes to
     * printData(DataReadResponse), which merges the calories and uploads. A failure only logs, and
     * the steps gathered so far are not uploaded.
     */
    private void readHistoricCalData() {
        Fitness.getHistoryClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()))
                .readData(queryFitnessCalData())
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printData(dataReadResponse);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "There was a problem reading the historic data.", e);
                    }
                });
    }

    /**
     * Walks the activity-segment buckets and passes only walking, running or in_vehicle buckets to
     * dumpDataSet. A response without buckets falls back to its plain data sets. Matching uses
     * contains, so any activity name that includes one of these words qualifies.
     */
    private void printData(DataReadResult dataReadResult) {

        if (dataReadResult.getBuckets().size() > 0) {
            Log.e(TAG, "Number of returned buckets of DataSets is: " + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                String bucketType = bucket.getActivity();
                if (bucketType.contains("walking") || bucketType.contains("running") || bucketType.contains("in_vehicle")) {
                    Log.e("BasicHistoryApi", "bucket type->" + bucket.getActivity());
                    for (DataSet dataSet : bucket.getDataSets()) {
                        dumpDataSet(dataSet);
                    }
                }
            }
        } else if (dataReadResult.getDataSets().size() > 0) {
            Log.e(TAG, "Number of returned DataSets is: " + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                dumpDataSet(dataSet);
            }
        }
    }

    /**
     * Adds every field value of each point with a positive duration to expendedCalories and copies
     * the sum into total_Calories. The first non-zero total shows the calorie row and hides the
     * connect prompts. Points whose end equals their start are skipped.
     */
    private void dumpDataSet(DataSet dataSet) {
        Log.e(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        for (DataPoint dp : dataSet.getDataPoints()) {

            if (dp.getEndTime(TimeUnit.MILLISECONDS) > dp.getStartTime(TimeUnit.MILLISECONDS)) {
                for (Field field : dp.getDataType().getFields()) {
                    expendedCalories += dp.getValue(field).asFloat();
                    Log.e(TAG, "Dump BurnedCalories->" + expendedCalories);
                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String formatted = dayFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                    Log.e("LocalTime Cal2", formatted);

                    total_Calories = expendedCalories;

                    Log.e("caloriesdump", String.valueOf(Math.round(total_Calories)));
                    if (total_Calories != 0) {
                        ll_cal.setVisibility(View.VISIBLE);
                        val_cal.setVisibility(View.VISIBLE);
                        txt_connect.setVisibility(View.GONE);
                        txt_fitness_tracker.setVisibility(View.GONE);
                    }


                }
            }
        }
    }

    /**
     * Calorie request from two days before today's start up to tomorrow's start, three days in
     * all. It is split by activity segment with a 1 ms minimum, so every segment becomes its own
     * bucket. The method is static because it reads only the static source and the clock.
     */
    public static DataReadRequest queryFitnessCalData() {
        DateTime dateTime = new DateTime().withTimeAtStartOfDay();

        long now = dateTime.plusDays(1).getMillis();
        long twoDaysAgo = dateTime.minusDays(2).getMillis();
        DateFormat dateFormat = DateFormat.getDateInstance();


        Log.e("History", "Range Start: " + dateFormat.format(twoDaysAgo));
        Log.e("History", "Range End: " + dateFormat.format(now));

        return new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .aggregate(ESTIMATED_STEP_DELTAS)
                .bucketByActivitySegment(1, TimeUnit.MILLISECONDS)
                .setTimeRange(twoDaysAgo, now, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Handles the calorie read. It keeps walking, running or in_vehicle segment buckets, or the
     * plain data sets when no buckets come back, and lets formatDataSet fold their calorie points
     * into tempGoogleFitModelArrayList by day. The merge and upload run only after every bucket
     * has been folded.
     */
    public void printData(DataReadResponse dataReadResult) {

        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.

        StringBuilder stringBuilder = new StringBuilder();
        String formatData;
        if (dataReadResult.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: if " + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                // A bucket's getActivity() returns its activity name. Segments with other names,
                // such as still periods, add no calories.
                String bucketType = bucket.getActivity();
                if (bucketType.contains("walking") || bucketType.contains("running") || bucketType.contains("in_vehicle")) {
                    Log.e("BasicHistoryApi", "bucket type->" + bucket.getActivity());
                    for (DataSet dataSet : bucket.getDataSets()) {
                        formatData = formatDataSet(dataSet);
                        stringBuilder.append(formatData);
                    }
                }
            }
        } else if (dataReadResult.getDataSets().size() > 0) {
            Log.i(TAG, "Number of returned DataSets is:else if " + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                formatData = formatDataSet(dataSet);
                stringBuilder.append(formatData);
            }
        }

        // Calorie entries are appended to the step entries, so the upload can carry two entries
        // per date: one with steps and one with calories. Nothing is uploaded when the step read
        // found no entries.
        if (googleFitModels.size() > 0) {
            for (GoogleFitModel googleFitModel : tempGoogleFitModelArrayList) {
                googleFitModels.add(googleFitModel);
            }
            callGoogleFitApi();
        }
        Log.i("GoogleFit CAL", stringBuilder.toString());
    }

    /**
     * Uploads googleFitModels as it stands: step entries first, then calorie entries. Success
     * shows both rows; failure leaves the layout unchanged.
     */
    private void callGoogleFitApi() {

        new GoogleFitApi(new GoogleFitApi.GoogleFitApiListener() {
            @Override
            public void onGoogleFitApiSuccess() {

                ll_steps.setVisibility(View.VISIBLE);
                ll_cal.setVisibility(View.VISIBLE);

            }

            @Override
            public void onGoogleFitApiFail() {

            }
        }).callGoogleFitApi(getActivity(), googleFitModels);
    }

    /**
     * Folds calorie points into tempGoogleFitModelArrayList, one entry per yyyy-MM-dd start date,
     * and returns a log text of the points it used. A set that is not the calorie type returns an
     * empty string and adds nothing.
     */
    private String formatDataSet(DataSet dataSet) {
        StringBuilder stringBuilder = new StringBuilder();

        if (dataSet.getDataType().getName().equals("com.google.calories.expended")) {
            for (DataPoint dp : dataSet.getDataPoints()) {

                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formatted = dayFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                Log.d("LocalTime Cal", formatted);

                if (dp.getDataType().getFields().get(0).getName().equals("calories")) {
                    GoogleFitModel googleFitModel = new GoogleFitModel();

                    // The value's text form is parsed into a double. A point counts only when its
                    // first field is named calories.
                    googleFitModel.calories = Double.parseDouble(dp.getValue(dp.getDataType().getFields().get(0)).toString());
                    googleFitModel.date = formatted;
                    // Linear search for an entry of the same day. Two segments starting that day
                    // with 120.5 and 80 calories end up as one entry of 200.5. The sums cover one
                    // resume only, because onResume replaces the list before the reads start.
                    GoogleFitModel sameDayModel = null;
                    for (GoogleFitModel existing : tempGoogleFitModelArrayList) {
                        if (existing.date.equals(formatted)) {
                            sameDayModel = existing;
                            break;
                        }
                    }
                    if (sameDayModel == null) {
                        tempGoogleFitModelArrayList.add(googleFitModel);
                    } else {
                        sameDayModel.calories += googleFitModel.calories;
                    }


                    DateTime startDate = new DateTime(dp.getStartTime(TimeUnit.MILLISECONDS));
                    stringBuilder.append(String.format(Locale.ENGLISH, "%s: %s %s\n",
                            startDate.toDate(), dp.getValue(dp.getDataType().getFields().get(0)).toString(),
                            dp.getDataType().getFields().get(0).getName()));
                }

            }

        }

        return String.valueOf(stringBuilder);
    }

    /**
     * Receives the parsed home response. Every UI change is guarded by the fragment being added,
     * visible and user-visible, because the reply can arrive after the user has left the screen.
     */
    protected NewHomeApi.NewHomeApiListener homeListener = new NewHomeApi.NewHomeApiListener() {

        @Override
        public void onGetHomeDetailsApiSuccess(final HomeModel getHomeDetails, ArrayList<EssentialModel> essentials,
                                               ArrayList<BannerModel> bannerList1, ArrayList<BannerModel> bannerList2,
                                               ArrayList<BannerModel> bannerList3, ArrayList<BannerModel> bannerList4,
                                               ArrayList<BannerModel> bannerList5, ArrayList<BannerModel> bannerList6,
                                               ArrayList<BannerModel> bannerList7, ArrayList<HomeModel> productModels,
                                               AppoinmentModel myAppointModel, CareProgram careProgram,
                                               boolean isenrolledincareprogram) {
            if (!NewHomeFragment.this.isAdded() || !NewHomeFragment.this.isVisible() || !getUserVisibleHint()) {
                // Not visible anymore. Do not touch the UI.
            } else {

                // Clears the stored deep link and branch data once a home response is applied.
                PreferenceManager.saveStringForKey(getActivity(), "deeplinkData", "");
                PreferenceManager.saveStringForKey(getActivity(), "branchData", "");

                // Skipped when the host has set isBranch.
                if (!isBranch) {
                    checkRequiredAppPermissions();
                }

                // Pushes the per-tab notification flags and the subscription flag to the host
                // activity's static notificationDot.
                NewHomeActivity.notificationDot(getHomeDetails.notificationHome, getHomeDetails.notificationShop,
                        getHomeDetails.notificationMonitor, getHomeDetails.notificationLearn,
                        getHomeDetails.notificationSettings, getHomeDetails.show_subscription);

                // Undoes the offline layout that onResume shows when the connection is slow.
                getActivity().findViewById(R.id.noInternetLayout).setVisibility(View.GONE);
                getActivity().findViewById(R.id.diabetesLayout).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.layoutBanner1).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.productLayout).setVisibility(View.VISIBLE);

                // The weight and BP cards follow the server flags. Their values are set whether or
                // not the cards are shown.
                if (getHomeDetails.showWeight == true) {

                    cv_weight.setVisibility(View.VISIBLE);
                } else {
                    cv_weight.setVisibility(View.GONE);
                }
                if (getHomeDetails.showBP == true) {
                    cv_bp.setVisibility(View.VISIBLE);
                } else {
                    cv_bp.setVisibility(View.GONE);
                }

                tv_bp_value.setText(getHomeDetails.bp);
                tv_weight_value.setText(getHomeDetails.weight);

                // Device and shop flags are saved in preferences. These flags are compared with
                // equals(true), so each must be non-null in the response.
                PreferenceManager.saveBooleanForKey(getActivity(), "Bluetooth_Flag", Boolean.valueOf(getHomeDetails.bluetoothFlag));
                PreferenceManager.saveBooleanForKey(getActivity(), "Glucometer_Flag", Boolean.valueOf(getHomeDetails.showglucometerFlag));
                if (getHomeDetails.showglucometerFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_glucometer).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_glucometer).setVisibility(View.GONE);
                }
                PreferenceManager.saveBooleanForKey(getActivity(), "Strips_Flag", Boolean.valueOf(getHomeDetails.showstripsFlag));
                if (getHomeDetails.showstripsFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_strip).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_strip).setVisibility(View.GONE);
                }
                if (getHomeDetails.showmedicinesFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_medicine).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_medicine).setVisibility(View.GONE);
                }
                if (getHomeDetails.showlabtestsFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_labtest).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_labtest).setVisibility(View.GONE);
                }
                if (getHomeDetails.showmedicalsupportFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_medicalsupport).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_medicalsupport).setVisibility(View.GONE);
                }
                // doctorid is stored as text even when it is 0, so DOCTOR_ID holds "0" for a user
                // without a doctor.
                Doctor_id = String.valueOf(getHomeDetails.doctorid);


                PreferenceManager.saveStringForKey(getActivity(), "DOCTOR_ID", Doctor_id);
                // Chooses the doctor card. With a doctor and at least one appointment, the
                // appointment card is shown. With a doctor but no appointments, the connect card
                // is shown only if showconnectyourdoctor is set. With doctorid 0, the
                // select-doctor card is shown. When showdoctorconsult is false, none of these
                // cards is changed.
                if (getHomeDetails.showdoctorconsult.equals(true)) {
                    if (getHomeDetails.doctorid != 0) {
                        if (myAppointModel.total_appoint > 0) {

                            getActivity().findViewById(R.id.include_cell_doctor_payment).setVisibility(View.VISIBLE);
                            getActivity().findViewById(R.id.inclue_cell_connectdoctor).setVisibility(View.GONE);

                            DoctorName.setText("Appointment with\nDr. " + myAppointModel.doctor_name);
                            Glide.with(getActivity()).load(myAppointModel.doctor_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(DoctorImage);
                            try {
                                AppointDate.setText(myAppointModel.appt_date);
                                AppointmentTime.setText(myAppointModel.time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sets the mode label. Video and voice keep the server's casing and
                            // get " call" appended; text becomes "chat". Any other type leaves the
                            // previous label and icon.
                            if (myAppointModel.appt_type.equalsIgnoreCase("video")) {
                                ModeText.setText(myAppointModel.appt_type + " call");
                                ModeImage.setImageResource(R.drawable.select_video);
                            } else if (myAppointModel.appt_type.equalsIgnoreCase("voice")) {
                                ModeText.setText(myAppointModel.appt_type + " call");
                                ModeImage.setImageResource(R.drawable.select_voice);
                            } else if (myAppointModel.appt_type.equalsIgnoreCase("text")) {
                                ModeText.setText("chat");
                                ModeImage.setImageResource(R.drawable.select_chat);
                            }
                            infoCartImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), Doctor_AppointsListActivity.class);
                                    // CLEAR_TOP with NEW_TASK brings back an appointment list
                                    // already in the task, closing screens above it, instead of
                                    // stacking another.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            if (getHomeDetails.showconnectyourdoctor.equals(true)) {
                                getActivity().findViewById(R.id.inclue_cell_connectdoctor).setVisibility(View.VISIBLE);
                                tv_Connecttitle.setText(getHomeDetails.appt_past_title);
                                tv_ConnectMsg.setText(getHomeDetails.appt_past_content);
                                getActivity().findViewById(R.id.include_cell_doctor_payment).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        getActivity().findViewById(R.id.inclue_selectdoctor).setVisibility(View.VISIBLE);
                        tv_appt_title.setText(getHomeDetails.appt_title);
                        tv_appt_content.setText(getHomeDetails.appt_content);
                        getActivity().findViewById(R.id.include_cell_doctor_payment).setVisibility(View.GONE);
                        getActivity().findViewById(R.id.inclue_cell_connectdoctor).setVisibility(View.GONE);
                    }
                }
                if (getHomeDetails.showglucometerFlag.equals(true)) {
                    getActivity().findViewById(R.id.frm_glucometer).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.frm_glucometer).setVisibility(View.GONE);
                }

                // Both referral cards reuse the same title and content. Each has its own
                // visibility flag, so both can show at once.
                if (getHomeDetails.showreferralabovediabetesessentials.equals(true)) {
                    getActivity().findViewById(R.id.inclue_cell_referalAbove).setVisibility(View.VISIBLE);
                    RefertitleAbove.setText(getHomeDetails.referralCardTitle);
                    ReferMsgAbove.setText(getHomeDetails.referralCardContent);
                } else {
                    getActivity().findViewById(R.id.inclue_cell_referalAbove).setVisibility(View.GONE);

                }
                if (getHomeDetails.showreferralbelowdiabetesessentials.equals(true)) {
                    getActivity().findViewById(R.id.include_cell_referalBelow).setVisibility(View.VISIBLE);
                    RefertitleBelow.setText(getHomeDetails.referralCardTitle);
                    ReferMsgBelow.setText(getHomeDetails.referralCardContent);

                } else {
                    getActivity().findViewById(R.id.include_cell_referalBelow).setVisibility(View.GONE);

                }


                // HbA1c is shown exactly as the server sends it, including "0" and "NaN".
                if (getHomeDetails.hba1c.equals("0") || getHomeDetails.hba1c.equals("NaN")) {
                    ll_hba1c.setVisibility(View.VISIBLE);
                    val_hba1c.setText(getHomeDetails.hba1c);
                } else {
                    ll_hba1c.setVisibility(View.VISIBLE);
                    val_hba1c.setText(getHomeDetails.hba1c);
                }

                // For fitbit, the server steps and calories are shown only when non-zero;
                // otherwise the rows keep the visibility onResume gave them. For googleFit, both
                // are shown even when 0. Any other tracker gets the connect prompt.
                if (PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("fitbit")) {

                    if (getHomeDetails.steps != 0) {
                        ll_steps.setVisibility(View.VISIBLE);
                        val_step.setText(Integer.toString(getHomeDetails.steps));
                    }
                    if (getHomeDetails.routinecalories != 0) {
                        ll_cal.setVisibility(View.VISIBLE);
                        val_cal.setText(Integer.toString(getHomeDetails.routinecalories));
                    }
                } else if (PreferenceManager.getStringForKey(getActivity(), "tracker", "na").equals("googleFit")) {
                    ll_cal.setVisibility(View.VISIBLE);
                    ll_steps.setVisibility(View.VISIBLE);
                    val_cal.setText("" + getHomeDetails.routinecalories);
                    val_step.setText("" + getHomeDetails.steps);
                } else {
                    txt_fitness_tracker.setVisibility(View.VISIBLE);
                    txt_connect.setVisibility(View.VISIBLE);
                }

                // The plan label is set only when show_subscription is true; otherwise it keeps
                // its layout text.
                if (getHomeDetails.show_subscription.equals(true)) {
                    tv_subscription_plan.setText(App.capitalize(getHomeDetails.subscription_plan));
                }


                try {
                    // The adapter is created on the first non-empty list. Later lists replace the
                    // field the adapter binds from.
                    if (essentials.size() > 0) {
                        essentialModelArrayList = essentials;
                        getActivity().findViewById(R.id.Essential_RecyclerView).setVisibility(View.VISIBLE);
                        if (essentialAdapter == null) {

                            essentialAdapter = new EssentialAdapter();
                            EssentialRecyclerView.setAdapter(essentialAdapter);
                        }
                    } else {
                        getActivity().findViewById(R.id.Essential_RecyclerView);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                // Each of the seven banner lists fills its own slider layout, layoutBanner1 and
                // then HElayoutBanner1 to HElayoutBanner6, each with a ten-second auto cycle and
                // hidden indicators. Each block has its own try, so a failure in one leaves the
                // others running. An empty list leaves that layout's visibility as it was.
                try {
                    if (bannerList1.size() > 0) {
                        View view = getActivity().findViewById(R.id.layoutBanner1);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList1);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.layoutBanner1);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList2.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner1);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList2);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner1);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList3.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner2);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList3);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner2);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList4.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner3);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList4);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner3);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList5.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner4);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList5);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner4);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList6.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner5);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList6);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner5);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                try {
                    if (bannerList7.size() > 0) {
                        View view = getActivity().findViewById(R.id.HElayoutBanner6);
                        view.setVisibility(View.VISIBLE);
                        SliderView sliderView = view.findViewById(R.id.imageSlider);
                        SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList7);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorVisibility(false);
                        sliderView.setScrollTimeInSec(10);
                        sliderView.startAutoCycle();


                    } else {
                        getActivity().findViewById(R.id.HElayoutBanner6);
                    }
                } catch (Exception e) {
                    Log.d("Exception_Banner", e.toString());
                }

                // Adopts the server list as productModels and appends the view-all sentinel, so 4
                // products become 5 cells with the sentinel at index 4. The sentinel is added to
                // the list object passed in with each response.
                try {
                    int i = productModels.size();
                    NewHomeFragment.this.productModels = productModels;
                    HomeModel homeModel = new HomeModel();
                    homeModel.Product_id = "-1";
                    NewHomeFragment.this.productModels.add(homeModel);

                    if (adapter == null) {
                        // The click handler tells the sentinel from products by Product_id "-1".
                        // The sentinel calls the host's changeSelection(null). A product sets the
                        // featured click id, clears the five utm preferences and opens product
                        // detail with its id.
                        adapter = new ViewAdapter(new OnItemClickListener() {
                            @Override
                            public void onItemClick(HomeModel homeModel) {
                                if (homeModel.Product_id.equals("-1")) {
                                    App.logFireBaseEvent("Home_ProductCarousel_Product");
                                    App.logAppEvents("Home_ProductCarousel_Product");
                                    ((NewHomeActivity) getActivity()).changeSelection(null);
                                    App.logClevertapEvent("App_ProductBanner");
                                    App.logFireBaseEvent("Shop_fragment_navigate");

                                } else {

                                    PreferenceManager.saveStringForKey(getActivity(), "clickId", "beato-app home-featured-product");
                                    PreferenceManager.saveStringForKey(mContext, "utm_source", "");
                                    PreferenceManager.saveStringForKey(mContext, "utm_medium", "");
                                    PreferenceManager.saveStringForKey(mContext, "utm_campaign", "");
                                    PreferenceManager.saveStringForKey(mContext, "utm_term", "");
                                    PreferenceManager.saveStringForKey(mContext, "utm_content", "");
                                    App.logFireBaseEvent("Home_ProductCarousel_Product_ViewAll");
                                    App.logAppEvents("Home_ProductCarousel_Product_ViewAll");
                                    App.logFireBaseEvent("Home_Product_ads");
                                    Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                                    intent.putExtra("productId", homeModel.Product_id);
                                    startActivity(intent);
                                }

                            }
                        });
                        recyclerView.setAdapter(adapter);
                    } else {
                        // Later responses reuse the adapter. It reads productModels when binding,
                        // so a full refresh is enough.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception exp) {
                    Log.d("Exception _ product", exp.getMessage());
                }

                // Nutritionist card. Users whose stored height and weight are both at most 5 go to
                // ActivityUserInformation first; everyone else goes to MedicalSupportActivity.
                // Both screens get the coach phone and first name from this response.
                getActivity().findViewById(R.id.ask_a_nutritionist).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.logFireBaseEvent("Home_MedicalSupport");
                        if (App.getUserInformation().getHeight() <= 5 && App.getUserInformation().getWeight() <= 5) {
                            App.logFireBaseEvent("pv_Home_ConsultDietician_AdditionalInfo");
                            Intent intent = new Intent(getActivity(), ActivityUserInformation.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("COACHNUMBER", getHomeDetails.phone);
                            bundle.putString("EDUNAME", getHomeDetails.fname);

                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MedicalSupportActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("COACHNUMBER", getHomeDetails.phone);
                            bundle.putString("EDUNAME", getHomeDetails.fname);
                            intent.putExtras(bundle);

                            startActivity(intent);
                            App.logFireBaseEvent("Home_virtual_card_callsms");
                            App.logFireBaseEvent("Home_ConsultDietician");

                        }

                    }
                });

                // The ask_a_doctor card logs lab test events and opens LabTestNewActivity.
                getActivity().findViewById(R.id.ask_a_doctor).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logFireBaseEvent("Home_OrderLabTest");
                        Intent intent = new Intent(getActivity(), LabTestNewActivity.class);
                        startActivity(intent);
                        App.logFireBaseEvent("doctor_consult");
                        App.logClevertapEvent("User_doctor_consult");
                    }
                });

                // The strips card passes the server's strip id array to the order screen, along
                // with fixed click and text keys. Handlers are bound again on each response, so
                // they capture the latest getHomeDetails.
                product_ads.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            App.logFireBaseEvent("Home_OrderStrips");

                            PreferenceManager.saveStringForKey(getActivity(), "clickId", "beato-app buy-strip");

                            Intent intent = new Intent(getActivity(), OrderProductHomeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("clickid", "buy_strips");
                            bundle.putLongArray("idsArrayserver", getHomeDetails.stripsIdsArray);
                            bundle.putString("textserver", "order_strips");
                            intent.putExtras(bundle);
                            startActivity(intent);

                            App.logFireBaseEvent("Home_with_glucometer_strip");
                            App.logClevertapEvent("User_OutofStrips_Buy Now");
                            App.logFireBaseEvent("Home_BuyStrip");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Opens the glucometer product detail with the server's glucometerid.
                getActivity().findViewById(R.id.glucometer_ads).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            App.logFireBaseEvent("Home_OrderGlucometer");

                            App.logFireBaseEvent("Home_BuyGlucometer");
                            App.logFireBaseEvent("Home_Without_gluco_purchase_click");
                            App.logClevertapEvent("User_BuyGlucometer");

                            Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                            intent.putExtra("productId", getHomeDetails.glucometerid);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                Log.e("UserId", "" + App.getCurrentUser().getId());

                if (getHomeDetails != null) {

                    // When the response has a reading, it is copied into a local UserSugar, saved
                    // to the local store and shown on the reading card. Without one, the welcome
                    // first-reading card is shown instead. The discount labels are filled in both
                    // cases.
                    if (getHomeDetails.reading != null) {

                        UserSugar data = new UserSugar();
                        // id and reading must be numeric text; parseLong and parseInt throw
                        // otherwise, and the rest of this update stops.
                        data.setId(Long.parseLong(getHomeDetails.id));

                        data.setUserid((App.getCurrentUser().getId()));
                        // The stored entry date is mKeyDate, today's day start from setDate, not
                        // the server's entrydate.
                        data.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                        data.setReadingtime(getHomeDetails.readingtime);

                        data.setReadingtype(getHomeDetails.readingtype);

                        data.setReading(Integer.parseInt(getHomeDetails.reading));

                        data.setUnits(getHomeDetails.units);

                        data.setReadingdevice(getHomeDetails.readingdevice);
                        data.setDevicenumber(getHomeDetails.devicenumber);
                        data.setApptime(new Date());

                        // When checkOffline reports the reading as already held, it is updated;
                        // otherwise it is inserted.
                        if (App.getUserLogApi(getActivity()).checkOffline(data)) {
                            App.getUserLogApi(getActivity()).updateOfline(data);
                        } else {
                            App.getUserLogApi(getActivity()).insertOfline(data);
                        }
                        llBgView.setVisibility(View.VISIBLE);
                        rl_log_bg.setVisibility(View.GONE);
                        tv_sugar_log.setText(R.string.next_reading_msg);
                        btn_next_home.setVisibility(View.VISIBLE);
                        tv_title.setText(R.string.at_a_glance);
                        tvBgReading.setText("" + getHomeDetails.reading);
                        String readingtime = getHomeDetails.readingtime;
                        mValue = Integer.parseInt(getHomeDetails.reading);
                        // Colours the value and sets the range label from the reading and its time
                        // of day.
                        loadRangeReading(mValue, readingtime);

                        Log.e("Time ", "" + getHomeDetails.readingtime);
                        if (getHomeDetails.readingtime != null)

                        {
                            tvBgReadingType.setText(getHomeDetails.readingtime);
                        }

                        // The pattern ends in a space, and the result is upper-cased before
                        // display, so the month abbreviation shows in capitals.
                        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM ", Locale.ENGLISH);
                        String formattedDate = sdf.format(DateFormatHelper.strToDate(getHomeDetails.entrydate));
                        tvBgDate.setText(formattedDate.toUpperCase());

                        // The discount labels pick their source by user locale: a null locale or
                        // "en" uses the base fields, any other locale uses the Hi fields. Each
                        // label shows only when its value is not the text "0".
                        if (App.getCurrentUser().getLocale() == null) {
                            if (!getHomeDetails.glucoDiscount.equals("0")) {
                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(Html.fromHtml(getHomeDetails.glucoDiscount));
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }


                            if (!getHomeDetails.labTestDiscount.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscount));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }


                            if (!getHomeDetails.medSupportDiscount.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscount));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }


                            if (!getHomeDetails.stripDiscount.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(getHomeDetails.stripDiscount);
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }
                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(getHomeDetails.medDiscount);
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }


                        } else if (App.getCurrentUser().getLocale().equals("en")) {
                            if (!getHomeDetails.glucoDiscount.equals("0")) {
                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(getHomeDetails.glucoDiscount);
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.labTestDiscount.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscount));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medSupportDiscount.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscount));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }


                            if (!getHomeDetails.stripDiscount.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(getHomeDetails.stripDiscount);
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(getHomeDetails.medDiscount);
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }

                        } else {

                            // Other locales render every label through Html.fromHtml from the Hi
                            // fields.
                            if (!getHomeDetails.glucoDiscountHi.equals("0")) {

                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(Html.fromHtml(getHomeDetails.glucoDiscountHi));
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.labTestDiscountHi.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscountHi));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medSupportDiscountHi.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscountHi));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.stripDiscountHi.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(Html.fromHtml(getHomeDetails.stripDiscountHi));
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(Html.fromHtml(getHomeDetails.medDiscountHi));
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }
                        }

                    } else {

                        // The same locale choice, for a user with no reading yet.
                        if (App.getCurrentUser().getLocale() == null) {
                            if (!getHomeDetails.glucoDiscount.equals("0")) {
                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(getHomeDetails.glucoDiscount);
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.labTestDiscount.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscount));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medSupportDiscount.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscount));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.stripDiscount.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(getHomeDetails.stripDiscount);
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(getHomeDetails.medDiscount);
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }

                        } else if (App.getCurrentUser().getLocale().equals("en")) {
                            if (!getHomeDetails.glucoDiscount.equals("0")) {
                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(getHomeDetails.glucoDiscount);
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.labTestDiscount.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscount));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medSupportDiscount.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscount));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.stripDiscount.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(getHomeDetails.stripDiscount);
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(getHomeDetails.medDiscount);
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }

                        } else {

                            if (!getHomeDetails.glucoDiscountHi.equals("0")) {
                                ll_shimmer_effect_5.setVisibility(View.VISIBLE);
                                shimmer_tv_5.setText(Html.fromHtml(getHomeDetails.glucoDiscountHi));
                            } else {
                                ll_shimmer_effect_5.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.labTestDiscountHi.equals("0")) {
                                ll_shimmer_effect_1.setVisibility(View.VISIBLE);
                                shimmer_tv_1.setText(Html.fromHtml(getHomeDetails.labTestDiscountHi));
                            } else {
                                ll_shimmer_effect_1.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medSupportDiscountHi.equals("0")) {
                                ll_shimmer_effect_2.setVisibility(View.VISIBLE);
                                shimmer_tv_2.setText(Html.fromHtml(getHomeDetails.medSupportDiscountHi));
                            } else {
                                ll_shimmer_effect_2.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.stripDiscountHi.equals("0")) {
                                ll_shimmer_effect_3.setVisibility(View.VISIBLE);
                                shimmer_tv_3.setText(Html.fromHtml(getHomeDetails.stripDiscountHi));
                            } else {
                                ll_shimmer_effect_3.setVisibility(View.GONE);
                            }

                            if (!getHomeDetails.medDiscountHi.equals("0")) {
                                ll_shimmer_effect_4.setVisibility(View.VISIBLE);
                                shimmer_tv_4.setText(Html.fromHtml(getHomeDetails.medDiscountHi));
                            } else {
                                ll_shimmer_effect_4.setVisibility(View.GONE);
                            }
                        }


                        // No reading yet: the welcome title, the first-reading card with its green
                        // background, and the fitness connect prompt.
                        tv_title.setText(R.string.welcome);
                        llBgView.setVisibility(View.GONE);
                        rl_log_bg.setVisibility(View.VISIBLE);
                        rl_log_bg.setBackgroundResource(R.drawable.new_card_green);
                        txt_fitness_tracker.setVisibility(View.VISIBLE);
                        txt_connect.setVisibility(View.VISIBLE);

                        tv_sugar_log.setText(R.string.first_reading_msg);
                        btn_next_home.setVisibility(View.VISIBLE);

                    }
                    // The activation dialog needs both a server flag other than "NO" and the
                    // first_user preference set. The dialog clears that preference when either of
                    // its buttons is tapped.
                    if (!getHomeDetails.showActivationPopup.equals("NO")) {
                        if( PreferenceManager.getBooleanForKey(getActivity(), "first_user", false)){
                            activationDialog(getActivity());
                        }
                    }


                } else {
                    // Case of a missing home model. It shows the welcome layout and binds
                    // product_ads again to pass the glucometer id and category to the host's
                    // bannerClick.
                    App.logFireBaseEvent("pv_Home_FitnessTracker_Connect");
                    tv_title.setText(R.string.welcome);
                    llBgView.setVisibility(View.GONE);
                    rl_log_bg.setVisibility(View.VISIBLE);
                    rl_log_bg.setBackgroundResource(R.drawable.new_card_green);
                    txt_fitness_tracker.setVisibility(View.VISIBLE);
                    txt_connect.setVisibility(View.VISIBLE);
                    tv_sugar_log.setText(R.string.next_reading_msg);
                    btn_next_home.setVisibility(View.VISIBLE);

                    product_ads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {

                                App.logFireBaseEvent("Home_OrderGlucometer");

                                PreferenceManager.saveStringForKey(getActivity(), "clickId", "beato-app buy-glucometer");

                                App.logFireBaseEvent("Home_BuyGlucometer");
                                App.logFireBaseEvent("Home_Without_gluco_purchase_click");
                                App.logClevertapEvent("User_BuyGlucometer");

                                ((NewHomeActivity) getActivity()).bannerClick(String.valueOf(getHomeDetails.glucometerid), getHomeDetails.glucometerCategoryId);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            }
            // These two calls sit outside the visibility guard and run for every successful
            // response. A non-empty newfeaturecontent opens the new feature dialog each time.
            App.updateAvailable(getActivity(), String.valueOf(getHomeDetails.androidversion));
            if(!getHomeDetails.newfeaturecontent.isEmpty()){
                App.NewFeatureDialog(getActivity(),getHomeDetails.newfeaturecontent,"New Feature");
            }

        }


        // On failure, the permission prompts still run, the five discount labels get fixed texts
        // and are shown, and the cached reading is painted again from the local store.
        @Override
        public void onGetHomeDetailsApiFail() {
            if (!isBranch) {
                checkRequiredAppPermissions();
            }

            ll_shimmer_effect_5.setVisibility(View.VISIBLE);
            shimmer_tv_5.setText("61% OFF");

            ll_shimmer_effect_3.setVisibility(View.VISIBLE);
            shimmer_tv_3.setText("50% OFF");

            ll_shimmer_effect_4.setVisibility(View.VISIBLE);
            shimmer_tv_4.setText("20% OFF");

            ll_shimmer_effect_1.setVisibility(View.VISIBLE);
            shimmer_tv_1.setText("80% OFF");

            ll_shimmer_effect_2.setVisibility(View.VISIBLE);
            shimmer_tv_2.setText("FREE");


            callApiOffline();
            if (!NewHomeFragment.this.isAdded() || !NewHomeFragment.this.isVisible() || !getUserVisibleHint()) {
                // Not visible anymore. Do not touch the UI.
            } else {

            }
        }

    };

    /**
     * After the server accepts the sync, every entry from the same false-flag query is written
     * back through updateOfline. lastAddedEntry is not read. A failure leaves the local rows for
     * the next onResume or retry.
     */
    protected OfflineSaveSugarApi.OfflineSaveSugarApiListener offlineSaveSugarApiListener = new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {
        @Override
        public void onOfflineSaveSugarApiSuccess(int lastAddedEntry) {

            UserLogApi api = App.getUserLogApi(getActivity());

            ArrayList<UserSugar> list = api.loadUserSugarOfflineSync(false);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    UserSugar data = list.get(i);
                    App.getUserLogApi(getActivity()).updateOfline(data);
                }
            }

        }

        @Override
        public void onOfflineSaveSugarApiFail() {

        }


    };


    /**
     * Shared handler for the BP card, the weight card and the retry text, each attached in
     * onCreateView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_bp:
                Intent intent = new Intent(getActivity(), BloodPressureActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_weight:
                Intent weightIntent = new Intent(getActivity(), WeightActivity.class);
                startActivity(weightIntent);
                break;
            case R.id.retryTextView:
                callApiOfflineSync();
                callGetHomeApi();
                break;
        }
    }

    /**
     * Static so any Activity context can show it. The update button casts the context to Activity
     * for the transition, so callers must pass an Activity. Touches outside do not close it, but a
     * Dialog is cancellable by default, so a back press closes it without clearing first_user and
     * it can appear again on a later response.
     */
    public static void activationDialog(final Context mContext) {
        final Dialog updateDialogView = new Dialog(mContext);
        updateDialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialogView.setContentView(R.layout.custom_dialog_activation);
        // Do no dismiss the dialog when clicking outside the dialog bounds
        updateDialogView.setCanceledOnTouchOutside(false);
        // Set dialog background to transparent
        updateDialogView.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Apply the dialog window animation
        WindowManager.LayoutParams params = updateDialogView.getWindow().getAttributes();

        params.windowAnimations = R.style.Dialog_No_Border;

        updateDialogView.show();

        TextView skipView = updateDialogView.findViewById(R.id.txt_skip);
        TextView updateButton = updateDialogView.findViewById(R.id.btn_update);
        TextView updateText = updateDialogView.findViewById(R.id.update_text);
        // Skip and update both clear first_user, so either answer keeps the dialog from coming
        // back.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.saveBooleanForKey(mContext, "first_user", false);
                updateDialogView.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.saveBooleanForKey(mContext, "first_user", false);
                updateDialogView.dismiss();
                Intent intent = new Intent(mContext, ActivationActivity.class);
                mContext.startActivity(intent);
                App.applyDefaultActivityAnimation((Activity) mContext);
            }
        });
    }

    /**
     * Explains a permission before it is asked. The button always dismisses the dialog. With
     * fitness false, it logs and requests RECORD_AUDIO if the activity is still alive; with
     * fitness true, it only logs.
     */
    public void gfitRequest(Context context, String updateMessage, boolean fitness, String button) {
        final Dialog gfitDialog = new Dialog(context);
        gfitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitDialog.setContentView(R.layout.custom_dialog_gfit);
        // Set dialog background to transparent
        gfitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismiss the dialog when clicking outside the dialog bounds
        gfitDialog.setCanceledOnTouchOutside(true);
        // Apply the dialog window animation
        WindowManager.LayoutParams params = gfitDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.Dialog_No_Border;
        gfitDialog.show();
        TextView updateButton = gfitDialog.findViewById(R.id.btn_update);
        TextView updateText = gfitDialog.findViewById(R.id.update_text);

        // The button label and message are set inside a try, so a failure leaves the layout's own
        // texts. The message is parsed as HTML.
        try {
            updateButton.setText(button);
            updateText.setText(Html.fromHtml(updateMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gfitDialog.dismiss();
                if (!fitness) {
                    App.logFireBaseEvent("Home_AudioPermission_GetStarted");
                    App.logClevertapEvent("User_AudioAllow");
                    App.logFireBaseEvent("Home_AudioPermission_GetStarted");
                    if (getActivity() == null || getActivity().isFinishing()) {
                        // Activity is gone; nothing to request
                    } else {
                        requestAudioPermissions();
                    }
                } else {
                    App.logClevertapEvent("User_Activity");
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context for the adapters, preference writes and processCommand.
        mContext = context;
    }

    /**
     * Location variant of gfitRequest. Its button asks the host to run setTemperature and marks
     * location checks as allowed. It requests no permission itself.
     */
    public void gfitRequestLocation(Context context, String updateMessage, String button) {
        final Dialog gfitDialog = new Dialog(context);
        gfitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitDialog.setContentView(R.layout.custom_dialog_gfit);
        // Set dialog background to transparent
        gfitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismiss the dialog when clicking outside the dialog bounds
        gfitDialog.setCanceledOnTouchOutside(true);
        // Apply the dialog window animation
        WindowManager.LayoutParams params = gfitDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.Dialog_No_Border;
        gfitDialog.show();
        TextView updateButton = gfitDialog.findViewById(R.id.btn_update);
        TextView updateText = gfitDialog.findViewById(R.id.update_text);

        try {
            updateButton.setText(button);
            updateText.setText(Html.fromHtml(updateMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gfitDialog.dismiss();
                NewHomeActivity newHomeActivity = (NewHomeActivity) getActivity();
                if (newHomeActivity != null) {
                    newHomeActivity.setTemperature();
                    newHomeActivity.isAllowedToCheckLocation = true;
                }
            }
        });
    }


    /**
     * Requests REQUEST_IGNORE_BATTERY_OPTIMIZATIONS from API 28 upward when it is not yet granted.
     * The reply arrives in onRequestPermissionsResult under its request code.
     */
    private void requestBatteryPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) != PackageManager.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {

                }

                requestPermissions(
                        new String[]{Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS}, MY_PERMISSION_REQUEST_Battery_Optimazation);
            }
        }
    }

    /**
     * The request is made only on API 23 and above. Below that nothing is asked, and the flow
     * relies on the earlier checkSelfPermission result.
     */
    private void requestAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.RECORD_AUDIO)) {

                }

                // The reply reaches this fragment's onRequestPermissionsResult with
                // MY_PERMISSION_REQUEST_RECORD.
                requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSION_REQUEST_RECORD);
            }
        }
    }

    /**
     * On an audio grant, the host runs setTemperature and location checks are allowed. A refusal,
     * or the empty result array of an interrupted request, sets the flag to false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_RECORD:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        ((NewHomeActivity) getActivity()).setTemperature();
                        ((NewHomeActivity) getActivity()).isAllowedToCheckLocation = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if ((NewHomeActivity) getActivity() != null) {
                        ((NewHomeActivity) getActivity()).isAllowedToCheckLocation = false;
                    }
                }
                break;
            case MY_PERMISSION_REQUEST_Battery_Optimazation:
                if (grantResults.length > 0) {
                    int batteryOptimaization = grantResults[0];
                }

                break;
        }
    }

    /**
     * Prompt sequence run on each home response. Without RECORD_AUDIO, the explanation dialog is
     * shown while permission_popup_shown is "no". With audio granted and the preference still
     * "no", the location dialog is shown when neither location permission is held; otherwise
     * temperature starts at once. Once the preference is anything other than "no", no branch does
     * anything.
     */
    private void checkRequiredAppPermissions() {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (!getActivity().isFinishing()) {
                    if (App.readUserPrefs("permission_popup_shown").equalsIgnoreCase("no")) {
                        // The preference is written before the dialog opens, so a second response
                        // arriving while it is up does not open another one.
                        App.writeUserPrefs("permission_popup_shown", "yes");
                        gfitRequest(getActivity(), getString(R.string.ask_permission_text), false, getString(R.string.proceed));
                    }
                }
            } else {
                // do your stuff here for temperature code
                if (App.readUserPrefs("permission_popup_shown").equalsIgnoreCase("no")) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        App.writeUserPrefs("permission_popup_shown", "yes");
                        if (!getActivity().isFinishing()) {
                            gfitRequestLocation(getActivity(), getString(R.string.ask_permission_text), getString(R.string.proceed));
                        }
                    } else {
                        if ((NewHomeActivity) getActivity() != null) {
                            ((NewHomeActivity) getActivity()).setTemperature();
                            ((NewHomeActivity) getActivity()).isAllowedToCheckLocation = true;
                        }
                    }
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call builds a new NewHomeApi bound to homeListener, so every reply goes to the same
     * success and failure handling.
     */
    private void callGetHomeApi() {
        new NewHomeApi(homeListener).postHomeApi(getActivity());
    }

    private Connectivity connectivity;

    /**
     * Maps the reading and its time of day to a range through App.getBloodRangeSugarReading.
     * MODERATE_HIGH and MODERATE_LOW both show MODERATE in low_color. CONTROLLED shows in
     * color_normal. LOW and any other value use color_high, and the fallback is labelled HIGH.
     * With a null time nothing changes, so the previous colours stay.
     */
    private void loadRangeReading(int val, String readingTime) {

        if (readingTime != null) {
            // Integer.parseInt(String.valueOf(val)) gives back val unchanged: 142 becomes "142"
            // and then 142.
            String range = App.getBloodRangeSugarReading(Integer.parseInt(String.valueOf(val)), readingTime);


            if (range.equals("MODERATE_HIGH")) {
                tvBgReading.setTextColor(getResources().getColor(R.color.low_color));
                tvTopicTxt.setTextColor(getResources().getColor(R.color.low_color));
                tvTopicTxt.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"),
                        Typeface.BOLD);
                tvTopicTxt.setText("MODERATE");
                App.getBloodRangeSugar(readingTime);
            } else if (range.equals("CONTROLLED")) {
                tvTopicTxt.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"),
                        Typeface.BOLD);
                tvBgReading.setTextColor(getResources().getColor(R.color.color_normal));
                tvTopicTxt.setTextColor(getResources().getColor(R.color.color_normal));
                tvTopicTxt.setText("CONTROLLED");
                App.getBloodRangeSugar(readingTime);
            } else if (range.equals("MODERATE_LOW")) {
                tvBgReading.setTextColor(getResources().getColor(R.color.low_color));
                tvTopicTxt.setTextColor(getResources().getColor(R.color.low_color));
                tvTopicTxt.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"),
                        Typeface.BOLD);
                tvTopicTxt.setText("MODERATE");
                App.getBloodRangeSugar(readingTime);
            } else if (range.equals("LOW")) {
                tvTopicTxt.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"),
                        Typeface.BOLD);
                tvBgReading.setTextColor(getResources().getColor(R.color.color_high));
                tvTopicTxt.setTextColor(getResources().getColor(R.color.color_high));
                tvTopicTxt.setText("LOW");

                App.getBloodRangeSugar(readingTime);

            } else {
                tvTopicTxt.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"),
                        Typeface.BOLD);
                tvBgReading.setTextColor(getResources().getColor(R.color.color_high));
                tvTopicTxt.setTextColor(getResources().getColor(R.color.color_high));
                tvTopicTxt.setText("HIGH");

                App.getBloodRangeSugar(readingTime);

            }


        }
    }

    /**
     * Pushes every reading returned for the false flag to the server. A null or empty list sends
     * nothing.
     */
    private void callApiOfflineSync() {
        UserLogApi api = App.getUserLogApi(getActivity());
        ArrayList<UserSugar> list = api.loadUserSugarOfflineSync(false);
        if (list != null && list.size() > 0) {
            new OfflineSaveSugarApi(offlineSaveSugarApiListener).saveSugar(list);
        }
    }

    /**
     * Paints the reading card from the local store without the network. The first entry returned
     * for the true flag becomes the shown reading. A null first entry hides both cards and asks
     * for a manual reading. An empty store shows the welcome first-reading card. Called from
     * onResume and from the home failure callback.
     */
    private void callApiOffline() {
        try {
            UserLogApi api = App.getUserLogApi(getActivity());
            Collection<UserSugar> list = api.loadUserSugarOfflineSync(true);
            if (list != null && list.size() > 0) {
                UserSugar data = list.iterator().next();
                if (data != null) {
                    int value = data.getReading();
                    String timing = data.getReadingtime();
                    String date = data.getEntrydate();
                    tv_title.setText(R.string.at_a_glance);
                    llBgView.setVisibility(View.VISIBLE);
                    rl_log_bg.setVisibility(View.GONE);
                    tv_sugar_log.setText(R.string.next_reading_msg);
                    btn_next_home.setVisibility(View.VISIBLE);
                    tvBgReading.setText("" + value);


                    App.getBloodRange(value, timing);
                    loadRangeReading(value, timing);
                    tvBgReadingType.setText(timing);
                    final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM ", Locale.ENGLISH);
                    String formattedDate = sdf.format(DateFormatHelper.strToDate(date));
                    tvBgDate.setText(formattedDate.toUpperCase());
                } else {
                    llBgView.setVisibility(View.GONE);
                    rl_log_bg.setVisibility(View.GONE);
                    tv_sugar_log.setText(R.string.take_manual_reading);

                }
            } else {
                llBgView.setVisibility(View.GONE);
                rl_log_bg.setVisibility(View.VISIBLE);
                tv_title.setText(R.string.welcome);
                rl_log_bg.setBackgroundResource(R.drawable.new_card_green);
                tv_sugar_log.setText(R.string.first_reading_msg);
                btn_next_home.setVisibility(View.VISIBLE);
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the bold font to the reading card, tracker tiles, section titles, ad names and
     * discount labels. Every view here must already be bound.
     */
    private void setTextFonts() {
        FontLoader.setBoldFont(getActivity(), tv_logs);
        FontLoader.setBoldFont(getActivity(), val_hba1c);
        FontLoader.setBoldFont(getActivity(), val_cal);
        FontLoader.setBoldFont(getActivity(), val_step);
        FontLoader.setBoldFont(getActivity(), val_BMI);
        FontLoader.setBoldFont(getActivity(), txt_hba1c);
        FontLoader.setBoldFont(getActivity(), txt_step);
        FontLoader.setBoldFont(getActivity(), txt_cal);
        FontLoader.setBoldFont(getActivity(), txt_BMI);
        FontLoader.setBoldFont(getActivity(), txt_fitness_tracker);
        FontLoader.setBoldFont(getActivity(), txt_connect);
        FontLoader.setBoldFont(getActivity(), product_title);
        FontLoader.setBoldFont(getActivity(), tv_task_today);
        FontLoader.setBoldFont(getActivity(), tv_Diabetes_title);
        FontLoader.setBoldFont(getActivity(), tv_title);
        FontLoader.setBoldFont(getActivity(), tv_today_drinkwater);
        FontLoader.setBoldFont(getActivity(), tv_subscription_plan);
        FontLoader.setBoldFont(getActivity(), tvGlucometerNameAds);
        FontLoader.setBoldFont(getActivity(), tvProductNameAds);
        FontLoader.setBoldFont(getActivity(), tv_order_med_name_ads);
        FontLoader.setBoldFont(getActivity(), tv_lab_name_ads);
        FontLoader.setBoldFont(getActivity(), tv_nutritionist_name_ads);
        FontLoader.setBoldFont(getActivity(), shimmer_tv_1);
        FontLoader.setBoldFont(getActivity(), shimmer_tv_2);
        FontLoader.setBoldFont(getActivity(), shimmer_tv_3);
        FontLoader.setBoldFont(getActivity(), shimmer_tv_4);
        FontLoader.setBoldFont(getActivity(), shimmer_tv_5);
        FontLoader.setBoldFont(getActivity(), tvBgDate);
        FontLoader.setBoldFont(getActivity(), tvTopicTxt);
        FontLoader.setBoldFont(getActivity(), tvBgReadingType);
        FontLoader.setBoldFont(getActivity(), tv_sugar_log);


    }

    /**
     * Binds each essentials entry's two text lines, background image and icon. The item count
     * follows essentialModelArrayList at the time it is asked.
     */
    public class EssentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_essentail_list, parent, false);
            return new EssentialHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (holder instanceof EssentialHolder) {

                final EssentialModel essentialModel = essentialModelArrayList.get(position);
                ((EssentialHolder) holder).line1TextView.setText(essentialModel.line1);
                ((EssentialHolder) holder).line2TextView.setText(essentialModel.line2);
                Glide.with(mContext).load(essentialModel.bg).into(((EssentialHolder) holder).ImageBackground);
                Glide.with(mContext).load(essentialModel.icon).into(((EssentialHolder) holder).smallImageIcon);

                // The field holds the id of the item bound last. The tap handler below takes the
                // id from its own essentialModel.
                product_ID = essentialModel.product_Id;

                ((EssentialHolder) holder).frm_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logFireBaseEvent(essentialModel.event);

                        // Events containing OrderGlucometer open the glucometer order screen
                        // directly. All others go through processCommand with the entry's url,
                        // activity name and product id.
                        if (essentialModel.event.contains("OrderGlucometer")) {
                            App.logFireBaseEvent("Home_OrderGlucometer");
                            App.logAppEvents("Home_OrderGlucometer");
                            Intent intent = new Intent(getActivity(), OrderGlucometerActivity.class);
                            startActivity(intent);
                        } else {
                            processCommand(essentialModel.url, essentialModel.activityName, essentialModel.product_Id);
                        }
                    }
                });
            }

        }


        @Override
        public int getItemCount() {
            return essentialModelArrayList.size();

        }
    }

    /**
     * Holds one essentials cell's views and sets the bold font on its two lines when the holder is
     * created.
     */
    public class EssentialHolder extends RecyclerView.ViewHolder {
        private ImageView ImageBackground, smallImageIcon;
        private TextView line1TextView, line2TextView;
        private FrameLayout frm_background;
        private LinearLayout layout;

        public EssentialHolder(@NonNull View item) {
            super(item);
            line1TextView = item.findViewById(R.id.tv_line1);
            line2TextView = item.findViewById(R.id.tv_line2);
            layout = item.findViewById(R.id.layout);
            frm_background = item.findViewById(R.id.frm_background);
            ImageBackground = item.findViewById(R.id.image_background);
            smallImageIcon = item.findViewById(R.id.iv_icon);

            FontLoader.setBoldFont(getActivity(), line1TextView);
            FontLoader.setBoldFont(getActivity(), line2TextView);

        }
    }

    /**
     * Routes a server entry. Six known activity names, compared without case, open their screens.
     * Otherwise a url containing youtube or api.whatsapp opens as an ACTION_VIEW link, the
     * ProductWebActivity or WebChromeClient names parse the url as a deep link, and any other name
     * is loaded by reflection. Any exception, such as a null name or an unknown class, is printed
     * and the tap does nothing more.
     */
    private void processCommand(String url, String activityName, String product_id) {
        try {
            if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                App.logFireBaseEvent("Home_OrderGlucometer");
                App.logAppEvents("Home_OrderGlucometer");
                Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                intent.putExtra("productId", product_id);
                startActivity(intent);
            } else if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                App.logFireBaseEvent("Home_OrderStrips");
                App.logAppEvents("Home_OrderStrips");
                PreferenceManager.saveStringForKey(getActivity(), "clickId", "buy-strips");
                startActivity(new Intent(getActivity(), OrderProductHomeActivity.class));
            } else if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.SubscriptionActivity")) {
                App.logFireBaseEvent("Home_MySubscription");
                App.logAppEvents("Home_MySubscription");
                startActivity(new Intent(getActivity(), SubscriptionActivity.class));
            } else if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                App.logFireBaseEvent("Home_OrderMedicine");
                App.logAppEvents("Home_OrderMedicine");
                startActivity(new Intent(getActivity(), NewOrderMedActivity.class));
            } else if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                App.logFireBaseEvent("Home_OrderLabTest");
                App.logAppEvents("Home_OrderLabTest");
                startActivity(new Intent(getActivity(), LabTestNewActivity.class));
            } else if (activityName.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                App.logFireBaseEvent("Home_MedicalSupport");
                App.logAppEvents("Home_MedicalSupport");
                Intent intent = new Intent(getActivity(), MedicalSupportActivity.class);
                intent.putExtra("source", "Home Section Educator support");
                startActivity(intent);
            } else if (url.trim().contains("youtube")) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(myIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (url.trim().contains("api.whatsapp")) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(myIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (activityName.equals("com.lantalin.beato.ui.ProductWebActivity") || activityName.equals("WebChromeClient")) {
                // The query parameters decide the target. Product and category open product
                // detail. Category alone goes to the host's bannerClick with a null product id.
                // WebChromeClient hands the url to Utils, and anything else opens
                // ProductWebActivity. A missing clickid still yields the text "beato-app null"
                // through string concatenation.
                Uri deeplink_Url = Uri.parse(url);
                String productCategory = deeplink_Url.getQueryParameter("beato_category");
                String productId = deeplink_Url.getQueryParameter("beato_product");
                String productSort = deeplink_Url.getQueryParameter("beato_sort");
                String clickId = "beato-app " + deeplink_Url.getQueryParameter("clickid");
                String utmSource = deeplink_Url.getQueryParameter("utm_source");
                String utmMedium = deeplink_Url.getQueryParameter("utm_medium");
                String utmCampaign = deeplink_Url.getQueryParameter("utm_campaign");
                String utmTerm = deeplink_Url.getQueryParameter("utm_term");
                String utmcontent = deeplink_Url.getQueryParameter("utm_content");

                PreferenceManager.saveBooleanForKey(mContext, "link", true);

                // A sort of "default", in any case, is stored as empty; other values are stored as
                // given. A missing sort leaves the stored one alone.
                if (deeplink_Url.getQueryParameter("beato_sort") != null) {
                    if (productSort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(mContext, "beato_sort", "");
                    } else {
                        PreferenceManager.saveStringForKey(mContext, "beato_sort", deeplink_Url.getQueryParameter("beato_sort"));
                    }
                }
                // Each utm value overwrites its preference only when present, so values from an
                // earlier link stay for keys this link lacks.
                if (utmSource != null) {
                    PreferenceManager.saveStringForKey(mContext, "utm_source", utmSource);
                }
                if (utmMedium != null) {
                    PreferenceManager.saveStringForKey(mContext, "utm_medium", utmMedium);
                }
                if (utmCampaign != null) {
                    PreferenceManager.saveStringForKey(mContext, "utm_campaign", utmCampaign);
                }
                if (utmTerm != null) {
                    PreferenceManager.saveStringForKey(mContext, "utm_term", utmTerm);
                }
                if (utmcontent != null) {
                    PreferenceManager.saveStringForKey(mContext, "utm_content", utmcontent);
                }
                PreferenceManager.saveStringForKey(mContext, "clickId", clickId);
                if (productId != null && productCategory != null) {
                    Intent intent = new Intent(mContext, NewProductDetailActivity.class);
                    intent.putExtra("productId", productId);
                    mContext.startActivity(intent);
                } else if (productCategory != null) {
                    ((NewHomeActivity) mContext).bannerClick(productId, productCategory);
                } else if (activityName.equals("WebChromeClient")) {
                    Utils.setWebChromeClient(getActivity().getApplicationContext(), url, "banner");

                } else {
                    Intent intent = new Intent(mContext, ProductWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("clickid", "banner");
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logAppEvents("Home_1_BannerClicked");
                App.logAppEvents("Home_BeatOPasses");
                App.logClevertapEvent("App_CampaignBanners");
            } else {

                // Reflection fallback: activityName must be the fully qualified name of an
                // Activity class in this app. A missing class throws and is caught by the outer
                // catch.
                Class<?> activityClass = Class.forName(activityName);
                startActivity(new Intent(getActivity(), activityClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carousel adapter over productModels with two view types. The "-1" sentinel uses the view-all
     * layout through ImageHolder, and every other entry uses the product layout through
     * ViewHolder. The click listener is given once, at creation.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TEXT_TYPE = 0;
        public static final int IMAGE_TYPE = 1;
        private OnItemClickListener listener = null;

        public ViewAdapter(OnItemClickListener lst) {
            listener = lst;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TEXT_TYPE) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_homeproducts1, parent, false);
                return new ViewHolder(view);

            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_add_more_layout, parent, false);
                return new ImageHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {

                HomeModel homeModel = productModels.get(position);

                if (homeModel.Product_id.equals("-1")) {
                    // The "-1" entry is the view-all cell, bound by ImageHolder
                } else {
                    ((ViewHolder) holder).txtNewPrice.setText("\u20B9" + homeModel.price);
                    ((ViewHolder) holder).tvProductName.setText(homeModel.product);
                    ((ViewHolder) holder).tvCategoryName.setText(homeModel.cateogryname);
                    // discount and actualprice are amounts in text form. The percent is
                    // discount*100/actualprice with integer division: 100 off 300 gives 10000/300
                    // = 33, shown as "33%\nOff". actualprice must parse to a non-zero number.
                    if (Integer.parseInt(homeModel.discount) > 0) {


                        int scaledDiscount = Integer.parseInt(homeModel.discount) * 100;
                        int discount = scaledDiscount / Integer.parseInt(homeModel.actualprice);

                        ((ViewHolder) holder).txtOldPrice.setPaintFlags(((ViewHolder) holder).txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ViewHolder) holder).txtOldPrice.setText("\u20B9" + homeModel.actualprice);

                        ((ViewHolder) holder).txtOldPrice.setVisibility(View.VISIBLE);

                        ((ViewHolder) holder).ll_shimmer_effect.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).shimmer_tv.setText(discount + "%\nOff");

                    } else {
                        ((ViewHolder) holder).ll_shimmer_effect.setVisibility(View.GONE);
                        ((ViewHolder) holder).txtOldPrice.setVisibility(View.GONE);
                    }
                    // Glide's ALL strategy caches both the downloaded image and its resized result
                    // on disk.
                    Glide.with(getActivity())
                            .load(homeModel.image).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((ViewHolder) holder).imageView);

                    ((ViewHolder) holder).bind(productModels.get(position), listener);
                }
            } else if (holder instanceof ImageHolder) {
                ((ImageHolder) (holder)).bind(productModels.get(position), listener);
            }

        }

        /**
         * The view type comes from the same sentinel test, so the view-all cell always gets an
         * ImageHolder.
         */
        @Override
        public int getItemViewType(int pos) {
            if (productModels.get(pos).Product_id.equals("-1")) {
                return IMAGE_TYPE;
            }
            return TEXT_TYPE;
        }

        @Override
        public int getItemCount() {
            return productModels.size();
        }
    }

    /**
     * View-all cell. Its bind sends the sentinel model to the listener when tapped.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_view_shop;
        TextView tv_view_all, tv_Product, tv_Diabetes_friendly;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);

            layout_view_shop = itemView.findViewById(R.id.layout_view_shop);
            tv_view_all = itemView.findViewById(R.id.tv_view_all);

            tv_Product = itemView.findViewById(R.id.tv_Product);
            tv_Diabetes_friendly = itemView.findViewById(R.id.tv_Diabetes_friendly);
            FontLoader.setSemiBoldFont(getActivity(), tv_view_all);
            FontLoader.setSemiBoldFont(getActivity(), tv_Product);
            FontLoader.setSemiBoldFont(getActivity(), tv_Diabetes_friendly);
        }

        public void bind(final HomeModel productModel, final OnItemClickListener listener) {

            layout_view_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(productModel);
                    App.logFireBaseEvent("Home_ProductCarousel_ViewAll");
                    App.logAppEvents("Home_ProductCarousel_ViewAll");
                    App.logFireBaseEvent("Home_Shop_ViewAll");
                }
            });
        }
    }

    /**
     * Product cell. The old price starts hidden, and onBindViewHolder shows it only for discounted
     * items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvCategoryName;
        private TextView tvProductName, txtNewPrice;
        private TextView txtOldPrice;
        LinearLayout layout_product, ll_shimmer_effect;
        TextView tv_Products, tv_Diabetes_friendly, tv_title, shimmer_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.product_image);
            tvCategoryName = itemView.findViewById(R.id.cateogry_name);
            tvProductName = itemView.findViewById(R.id.product_name);
            txtOldPrice = itemView.findViewById(R.id.old_price);
            txtNewPrice = itemView.findViewById(R.id.new_price);
            ll_shimmer_effect = itemView.findViewById(R.id.ll_shimmer_effect);
            shimmer_tv = itemView.findViewById(R.id.shimmer_tv);
            layout_product = itemView.findViewById(R.id.layout_product);

            txtOldPrice.setVisibility(View.GONE);
            FontLoader.setRegularFont(getActivity(), tvCategoryName);

            FontLoader.setPTCaptionFont(getActivity(), tvProductName);
            FontLoader.setSemiBoldFont(getActivity(), txtNewPrice);
            FontLoader.setSemiBoldFont(getActivity(), shimmer_tv);

        }

        /**
         * The click is bound again on every bind, so a recycled cell reports the product it now
         * shows.
         */
        public void bind(final HomeModel productModel, final OnItemClickListener listener) {

            layout_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(productModel);
                    App.logFireBaseEvent("Home_ProductCarousel_Product");
                    App.logAppEvents("Home_ProductCarousel_Product");
                    App.logFireBaseEvent("Home_Shop_Product");
                }
            });
        }
    }

    /**
     * Carousel click callback. A model whose Product_id is "-1" marks the view-all cell.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeModel homeModel);
    }
}
