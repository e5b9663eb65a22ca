/*
 * Shows a screen for ordering and claiming glucose test strips. On every resume it asks
 * GetAmazonProductApi for paid strip packs, free packs split by device type, and usage figures.
 * The product listener stores these in fields that the adapters, the claim dialog and the click
 * handlers read later. Paid packs are listed in rv_paid through PaidAdapter. Free packs appear in
 * a claim dialog whose ViewAdapter shows freeStripModels, which is refilled from the curv, smart
 * or contour list as the user picks a device tab. Buying or claiming sends a one-unit ProductModel
 * to AddToUserCartApi and opens CheckoutActivity on success.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ProductsModel;
import com.lantalin.beato.model.StripModel;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.GetAmazonProductApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the banner image; the other buttons get their own
 * anonymous listeners in onCreate.
 */
public class OrderProductHomeActivity extends BaseActivity implements AppConstants, View.OnClickListener {

    private RecyclerView rv_paid;
    /**
     * Replaced wholesale by the product listener. PaidAdapter reads this field at bind time, so it
     * always shows the latest list without being rebuilt.
     */
    private ArrayList<StripModel> paidStripModels;
    private PaidAdapter paidAdapter;
    private TextView tvContour, tvCurv, tvSmart;
    private ImageView iv_banner;
    /**
     * Page URL for the banner click. It stays null until the product call succeeds, and the banner
     * click passes it on as the offer and the target.
     */
    private String mUrl;
    private String serverText, phone;

    private LinearLayout ivContourStrips, ivCurvStrips, ivSmartStrips;

    /**
     * Holds "curv", "smart" or "contour". The claim dialog sets it, and ViewAdapter reads it to
     * pick which claim event to log. It starts as "curv", which matches the first device tried
     * when the free list is filled.
     */
    private String mDeviceTypeSelected = "curv";
    private RecyclerView rv_free;
    /**
     * freeStripModels is the only list ViewAdapter reads. It is never reassigned, only cleared and
     * refilled from one of the three per-device lists. The product listener replaces those three
     * lists with the API's lists, which may be null.
     */
    private ArrayList<StripModel> freeStripModels, freeStripContourModels, freeStripSmartModels, freeStripCurvModels;
    /**
     * Keeps the last product sent to the cart so that onUnauthorizedAccess can send the same
     * product again.
     */
    private ProductModel mProductModel;

    /**
     * Strip usage percentage from the last product response, compared against mStrips_usage_limit.
     * The claim button and the free-pack rows use this comparison to decide whether they are
     * enabled.
     */
    private int mStrips_usage_percentage;
    private int mStrips_usage_limit;
    private ProgressBar pb_strips_consumed;
    private TextView tv_strips_level, tv_progress, paid_strip_title_tv, strip_pack_disclaimer_text, tv_msg, tv_disclaimer;
    private TextView tvClaimNow;
    /**
     * When false, segmentProgressBar and ViewAdapter leave the claim button and the row buttons in
     * whatever state the layout gives them.
     */
    private boolean mIsPurchase;
    private CardView cv_diabetes;
    private String bannerName;
    /**
     * Category id passed to HomeActivity by the explore action. It starts empty so the intent
     * extra is never built from null before the product call returns.
     */
    private String mStripCategoryId = "";
    /**
     * Support chat number without the country code; openWhatsApp prefixes "91". When empty, the
     * chat icon is hidden.
     */
    private String mSupportWhatsAppNo = "";
    private boolean isSubscribed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_products);
        App.logFireBaseEvent("pv_Home_OrderStrips");
        App.logAppEvents("pv_Home_OrderStrips");
        Bundle receivedData = getIntent().getExtras();
        if (receivedData != null) {
            serverText = getIntent().getExtras().getString("textserver");
            if (serverText != null) {
                if (serverText.equals("order_strips")) {
                    ((TextView) findViewById(R.id.tv_title)).setText(R.string.out_of_strips);
                } else {
                    ((TextView) findViewById(R.id.tv_title)).setText(R.string.buy_glucometer);
                }
            } else {
                ((TextView) findViewById(R.id.tv_title)).setText("");
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.out_of_strips);

        // The lists are created empty here so that the adapters and the claim dialog have non-null
        // lists to read before the first product response arrives.
        freeStripModels = new ArrayList<StripModel>();

        freeStripContourModels = new ArrayList<StripModel>();
        freeStripSmartModels = new ArrayList<StripModel>();
        freeStripCurvModels = new ArrayList<StripModel>();
        paidStripModels = new ArrayList<StripModel>();

        tv_strips_level = findViewById(R.id.tv_strips_level);
        tv_progress = findViewById(R.id.tv_progress);
        paid_strip_title_tv = findViewById(R.id.paid_strip_title_tv);
        strip_pack_disclaimer_text = findViewById(R.id.strip_pack_disclaimer_text);
        rv_paid = findViewById(R.id.rv_paid);
        tvClaimNow = findViewById(R.id.tv_claim);
        tvClaimNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs the claim tap with the current usage percentage, then opens the dialog. The
                // dialog is rebuilt on every tap, so it picks up the newest per-device lists.
                Map<String, Object> currentEvent = new HashMap<>();
                currentEvent.put("Status", "Yes");
                currentEvent.put("Consume Value", mStrips_usage_percentage);
                Utils.trackEventWebEngage("Claim Now", currentEvent);

                App.logFireBaseEvent("OrderStrips_ClaimNow");
                App.logAppEvents("OrderStrips_ClaimNow");
                showClaimNowDialog(OrderProductHomeActivity.this);
            }
        });
        rv_paid.setLayoutManager(new LinearLayoutManager(this));
        rv_paid.setNestedScrollingEnabled(false);
        tv_msg = findViewById(R.id.tv_msg);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        iv_banner = findViewById(R.id.iv_banner);
        iv_banner.setOnClickListener(this);

        cv_diabetes = findViewById(R.id.cv_diabetes);
        pb_strips_consumed = findViewById(R.id.pb_strips_consumed);
        findViewById(R.id.explore_more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user type reported here comes from isSubscribed, which stays false until the
                // product listener has run once.
                Map<String, Object> currentEvent = new HashMap<>();
                if (isSubscribed) {
                    currentEvent.put("User Type", "Subscription");
                } else {
                    currentEvent.put("User Type", "Non Subscription");
                }
                currentEvent.put("Last Strip Utilisation", mStrips_usage_percentage);
                Utils.trackEventWebEngage("Explore More", currentEvent);
                App.logFireBaseEvent("OrderStrips_ExploreMore");
                App.logAppEvents("OrderStrips_ExploreMore");
                Bundle bundle = new Bundle();
                bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity");

                // Starts HomeActivity with a bundle naming ShoppingActivity plus a category id.
                // Utils.isEmptyString decides whether the stored id is sent or replaced by an
                // empty string.
                Intent intent = new Intent(App.context(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("bundle", bundle);
                if (Utils.isEmptyString(mStripCategoryId)) {
                    intent.putExtra("category_id", "");
                } else {
                    intent.putExtra("category_id", mStripCategoryId);
                }

                startActivity(intent);

            }
        });

        findViewById(R.id.requestCallback_strip_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("OrderStrips_RequestCallback");
                App.logAppEvents("OrderStrips_RequestCallback");
                // The bottom bar is hidden for the whole callback request. Both callListener
                // callbacks show it again, so any new exit path must also restore it.
                findViewById(R.id.ll_bottom_bar).setVisibility(View.GONE);
                Map<String, Object> currentEvent = new HashMap<>();
                if (isSubscribed) {
                    currentEvent.put("User Type", "Subscription");
                } else {
                    currentEvent.put("User Type", "Non Subscription");
                }
                currentEvent.put("Last Strip Utilisation", mStrips_usage_percentage);
                Utils.trackEventWebEngage("Request CallBack", currentEvent);

                // The progress dialog must open before orderProduct, because orderProduct may fail
                // right away through callListener.onLoadFail, which hides it.
                progressDialog();
                orderProduct();
            }
        });

        findViewById(R.id.chat_strip_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The try block also covers startActivity inside openWhatsApp, so a launch failure
                // is printed instead of crashing the screen.
                try {
                    App.logFireBaseEvent("OrderStrips_Whatsapp");
                    App.logAppEvents("OrderStrips_Whatsapp");
                    Map<String, Object> currentEvent = new HashMap<>();
                    if (isSubscribed) {
                        currentEvent.put("User Type", "Subscription");
                    } else {
                        currentEvent.put("User Type", "Non Subscription");
                    }
                    currentEvent.put("Last Strip Utilisation", mStrips_usage_percentage);
                    Utils.trackEventWebEngage("WhatsApp", currentEvent);
                    openWhatsApp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void openWhatsApp() {
        if (whatsappInstalledOrNot("com.whatsapp")) {

            String number = "91" + mSupportWhatsAppNo;
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so that exception is
     * the "not installed" answer. GET_ACTIVITIES only widens what is fetched and does not change
     * the result.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = Objects.requireNonNull(getApplicationContext()).getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_banner:
                // Sends the same three fields twice: as a JSONObject to Branch
                // userCompletedAction, and as a map to Utils.trackEventWebEngage. It then hands
                // mUrl to Utils.setWebChromeClient. bannerName holds the banner image URL set by
                // the product listener.
                JSONObject mPayloadObject = new JSONObject();
                try {
                    mPayloadObject.put("Banner Name", bannerName);
                    mPayloadObject.put("Banner Category", "strips1");
                    mPayloadObject.put("Offer", mUrl);
                    Branch.getInstance().userCompletedAction("Glucometer_BannerClicked", mPayloadObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                App.logAppEvents("Diabetes_Total_Banner_Clicked");
                Map<String, Object> currentEvent = new HashMap<>();
                currentEvent.put("Banner Name", bannerName);
                currentEvent.put("Banner Category", "strips1");
                currentEvent.put("Offer", mUrl);
                Utils.trackEventWebEngage("Banner Clicked", currentEvent);
                Utils.setWebChromeClient(this, mUrl, "banner");
                break;

        }
    }

    /**
     * Called with paid_count as paytime and paid_limit as max, and only for subscribed users. When
     * mIsPurchase is true, the claim button is enabled only if usage reached the limit and the
     * paid count is not the maximum. Example: usage 80, limit 75, count 2 of 4 enables it; count 4
     * of 4 disables it and logs "Not Eligible".
     */
    public void segmentProgressBar(int paytime, int max) {
        if (mIsPurchase) {
            if (mStrips_usage_percentage >= mStrips_usage_limit && max != paytime) {
                tvClaimNow.setBackground(getResources().getDrawable(R.drawable.btn_yellow_rect_2));
                tvClaimNow.setEnabled(true);

            } else {
                tvClaimNow.setBackground(getResources().getDrawable(R.drawable.gray_rounded_corner));
                Map<String, Object> currentEvent = new HashMap<>();
                currentEvent.put("Status", "Not Eligible");
                Utils.trackEventWebEngage("Claim Now", currentEvent);
                tvClaimNow.setEnabled(false);
            }

        }

        tv_progress.setText(mStrips_usage_percentage + "%");
        pb_strips_consumed.setProgress(mStrips_usage_percentage);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // A max of -1 means no cap. The label reads, for example, "3/Unlimited", and the method
        // returns before any segments are drawn.
        if (max == -1) {
            tv_strips_level.setText((paytime + "/Unlimited"));
            return;
        }

        tv_strips_level.setText((paytime + "/" + max));

        LinearLayout ll_proess = findViewById(R.id.ll_procress);
        // Rebuilds one segment per unit of max. Segments with an index below paytime get
        // progress_1 and the rest get disable_1. With paytime 2 and max 4, segments 0 and 1 are
        // filled and 2 and 3 are grey. A max of 0 draws nothing.
        ll_proess.removeAllViews();
        for (int i = 0; i < max; i++) {
            final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cell_progress_level, null);

            TextView tv_level = view.findViewById(R.id.tv_level);
            LinearLayout layout = view.findViewById(R.id.layout);
            if (paytime <= i) {
                tv_level.setBackgroundColor(getResources().getColor(R.color.disable_1));
            } else {
                tv_level.setBackgroundColor(getResources().getColor(R.color.progress_1));
            }

            ViewGroup.LayoutParams params = tv_level.getLayoutParams();
            // Each segment's layout params take the full screen width, read from the display
            // metrics above.
            params.width = width;
            layout.setLayoutParams(params);
            ll_proess.addView(view);
        }
    }

    /**
     * Builds a borderless, full-width dialog with a fresh ViewAdapter. It wires three device tabs,
     * then binds rv_free to that adapter. The adapter shows whatever freeStripModels holds when
     * the dialog opens, which the product listener filled from the first non-empty device list.
     * Any exception while building is printed, and the dialog may then be left partly wired.
     */
    public void showClaimNowDialog(Context context) {
        try {
            ViewAdapter viewAdapter = new ViewAdapter();
            Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.strips_claim_now_dialog);
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = customMinsDialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();
            // The back key dismisses on key-up. The listener returns false, so the dialog's own
            // back handling still runs.
            customMinsDialog.setOnKeyListener(new Dialog.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        if (customMinsDialog != null) {
                            customMinsDialog.dismiss();
                        }
                    }
                    return false;
                }
            });

            ImageView tv_close = customMinsDialog.findViewById(R.id.tv_close);
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customMinsDialog.dismiss();
                }
            });

            ivCurvStrips = customMinsDialog.findViewById(R.id.curv_strips);
            tvCurv = customMinsDialog.findViewById(R.id.curv_strips_TextView);
            ivSmartStrips = customMinsDialog.findViewById(R.id.smart_strips);
            tvSmart = customMinsDialog.findViewById(R.id.smart_strip_TextView);
            ivContourStrips = customMinsDialog.findViewById(R.id.contour_strips);
            tvContour = customMinsDialog.findViewById(R.id.contourTextView);

            // A tab is hidden only when its list exists and is empty. A null list leaves the tab
            // visible, and the else branch logs the curv view event.
            if (freeStripCurvModels != null && freeStripCurvModels.isEmpty())
                ivCurvStrips.setVisibility(View.GONE);
            else {
                App.logFireBaseEvent("OrderStrips_Curv");

                App.logAppEvents("OrderStrips_Curv");
            }
            // Each tab click does the same three steps: record the device, restyle all three tabs
            // so only this one looks selected, and copy that device's list into freeStripModels
            // before notifying the adapter.
            ivCurvStrips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDeviceTypeSelected = "curv";
                    App.logFireBaseEvent("OrderStrips_Curv");
                    App.logAppEvents("OrderStrips_Curv");

                    ivCurvStrips.setBackgroundResource(R.drawable.bg_selected_device);
                    tvCurv.setTextColor(getResources().getColor(R.color.device_type_selection));

                    ivSmartStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvSmart.setTextColor(getResources().getColor(R.color.gray_background));

                    ivContourStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvContour.setTextColor(getResources().getColor(R.color.gray_background));

                    freeStripModels.clear();
                    freeStripModels.addAll(freeStripCurvModels);
                    viewAdapter.notifyDataSetChanged();
                }
            });
            if (freeStripSmartModels != null && freeStripSmartModels.isEmpty())
                ivSmartStrips.setVisibility(View.GONE);
            else {
                // Pre-selects smart only when curv has nothing, which matches the order the
                // product listener used to fill freeStripModels.
                if (freeStripCurvModels.isEmpty()) {
                    ivSmartStrips.setBackgroundResource(R.drawable.bg_selected_device);
                    tvSmart.setTextColor(getResources().getColor(R.color.device_type_selection));
                    mDeviceTypeSelected = "smart";
                    App.logFireBaseEvent("OrderStrips_Smart");
                    App.logAppEvents("OrderStrips_Smart");
                }
            }
            ivSmartStrips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDeviceTypeSelected = "smart";
                    App.logFireBaseEvent("OrderStrips_Smart");
                    App.logAppEvents("OrderStrips_Smart");
                    ivCurvStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvCurv.setTextColor(getResources().getColor(R.color.gray_background));
                    ivSmartStrips.setBackgroundResource(R.drawable.bg_selected_device);
                    tvSmart.setTextColor(getResources().getColor(R.color.device_type_selection));

                    ivContourStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvContour.setTextColor(getResources().getColor(R.color.gray_background));

                    freeStripModels.clear();
                    freeStripModels.addAll(freeStripSmartModels);
                    viewAdapter.notifyDataSetChanged();
                }
            });

            if (freeStripContourModels != null && freeStripContourModels.isEmpty())
                ivContourStrips.setVisibility(View.GONE);
            else {
                // Contour is pre-selected only when both curv and smart are empty, the last choice
                // in the same order.
                if (freeStripSmartModels.isEmpty() && freeStripCurvModels.isEmpty()) {
                    mDeviceTypeSelected = "contour";
                    App.logFireBaseEvent("OrderStrips_CPO");
                    App.logAppEvents("OrderStrips_CPO");
                    ivContourStrips.setBackgroundResource(R.drawable.bg_selected_device);
                    tvContour.setTextColor(getResources().getColor(R.color.device_type_selection));
                }
            }
            ivContourStrips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDeviceTypeSelected = "contour";
                    App.logFireBaseEvent("OrderStrips_CPO");
                    App.logAppEvents("OrderStrips_CPO");
                    ivCurvStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvCurv.setTextColor(getResources().getColor(R.color.gray_background));
                    ivSmartStrips.setBackgroundResource(R.drawable.bg_unselected_address);
                    tvSmart.setTextColor(getResources().getColor(R.color.gray_background));
                    ivContourStrips.setBackgroundResource(R.drawable.bg_selected_device);
                    tvContour.setTextColor(getResources().getColor(R.color.device_type_selection));

                    freeStripModels.clear();
                    freeStripModels.addAll(freeStripContourModels);
                    viewAdapter.notifyDataSetChanged();
                }
            });


            rv_free = customMinsDialog.findViewById(R.id.rv_free);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            rv_free.setLayoutManager(layoutManager);
            rv_free.setAdapter(viewAdapter);

        } catch (Exception iae) {
            iae.printStackTrace();
        }
    }

    /**
     * Picks the phone from App.getUserModel, or from App.getCurrentUser when
     * Utils.isEmptyUserModel says the user model is empty. It keeps the part after one dash. For
     * example, "91-12345" splits into two parts and gives "12345". "12345" has no dash and is kept
     * whole, and "1-2-3" has three parts and is also kept whole. An empty result skips the request
     * and goes straight to onLoadFail.
     */
    private void orderProduct() {
        String pnumber;
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            pnumber = App.getUserModel().getPhone();
        } else {
            pnumber = App.getCurrentUser().getPhone();
        }

        // drop a country-code prefix such as "91-"
        String[] numberArry = pnumber.split("-");
        if (numberArry.length == 2) {
            phone = numberArry[1];
        } else {
            phone = pnumber;
        }

        if (!Utils.isEmptyString(phone)) {
            new SaveOrderCallbackApi(callListener).getCall(this, "strips", phone);
        } else {
            callListener.onLoadFail();
        }

    }

    /**
     * Both callbacks close the progress dialog and show the bottom bar hidden by the callback
     * button. On success, the returned order id is passed to App.orderMed with the type "STRIPS".
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String orderId) {
            progressHideDialog();
            findViewById(R.id.ll_bottom_bar).setVisibility(View.VISIBLE);

            App.orderMed(OrderProductHomeActivity.this, orderId, "STRIPS");
        }

        @Override
        public void onLoadFail() {
            progressHideDialog();
            findViewById(R.id.ll_bottom_bar).setVisibility(View.VISIBLE);
        }
    };

    /*
       show progress dialog
     */
    private void progressDialog() {
        // Paired with progressHideDialog: both call App.mProgressDialog with the same loading
        // title, and the boolean picks showing or hiding.
        String title = getString(R.string.str_loading);
        App.mProgressDialog(this, title, true);
    }

    /*
       hide progress dialog
     */
    private void progressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callApi();
    }

    /**
     * Creates the adapter once and afterwards only notifies it. This works because PaidAdapter
     * reads the paidStripModels field on each bind, not a copy taken at creation.
     */
    public void setPaidAdapter() {
        if (paidAdapter == null) {
            paidAdapter = new PaidAdapter();
            rv_paid.setAdapter(paidAdapter);
        } else {
            paidAdapter.notifyDataSetChanged();
        }
    }

    private void callApi() {
        GetAmazonProductApi centralProductListApi = new GetAmazonProductApi(productApiListener);
        centralProductListApi.getProducts(this);
    }

    private void addToCart(ProductModel productItem) {
        AddToUserCartApi addToCartApi = new AddToUserCartApi(addToUserCartApiListener);
        addToCartApi.addToCart(this, productItem);
    }

    /**
     * onSuccessful opens CheckoutActivity whatever the cart figures are. onUnauthorizedAccess
     * sends mProductModel again when one was stored. The strips and failure callbacks do nothing
     * here.
     */
    protected AddToUserCartApi.AddToUserCartApiListener addToUserCartApiListener = new AddToUserCartApi.AddToUserCartApiListener() {
        @Override
        public void onSuccessful(int cartCount, int cartTotal, int totalProducts, int totalSoldProdutsCount, boolean nitoxProductAdded, boolean isPrimeProductAdded, String lastAddedProduct) {
            Intent checkoutAcivityIntent = new Intent(OrderProductHomeActivity.this, CheckoutActivity.class);
            startActivity(checkoutAcivityIntent);
        }

        @Override
        public void onUnauthorizedAccess() {
            if (mProductModel != null)
                addToCart(mProductModel);
        }

        @Override
        public void onSuccessfulStrips(int cartCount, int cartTotal, int totalProducts, int totalSoldProdutsCount, boolean stripsProductAdded, boolean isPrimeProductAdded, String lastAddedProduct, List<ProductsModel> products) {

        }

        @Override
        public void onLoadFail() {

        }

    };

    protected GetAmazonProductApi.GetAmazonProductApiListener productApiListener = new GetAmazonProductApi.GetAmazonProductApiListener() {

        // Runs after every product fetch. It copies the response into the fields the rest of the
        // screen reads, then updates the views. Everything is inside one try block, so an
        // exception, for example a null model, stops the remaining updates and is only printed.
        @Override
        public void onSuccessful(ArrayList<StripModel> mCentralPaidProductModels,ArrayList<StripModel> mCentralFreeProductModels, ArrayList<StripModel> freeContourProdModel, ArrayList<StripModel> freeSmartProductModel,ArrayList<StripModel> freeCurvProdModel,String categoryName,int strips_usage_percentage,int strips_usage_limit,int paid_limit,int paid_count, String paid_title, String message, boolean isPurchase, DiabetesTotalPlanModel model, String strip_pack_disclaimer_text1, String mStripCategoryId, String mSupportWhatsAppNo) {
            try {

                // The parameters mStripCategoryId and mSupportWhatsAppNo shadow the fields, so the
                // qualified this is needed to store them rather than assign them to themselves.
                OrderProductHomeActivity.this.mStripCategoryId = mStripCategoryId;
                OrderProductHomeActivity.this.mSupportWhatsAppNo = mSupportWhatsAppNo;
                if (Utils.isEmptyString(OrderProductHomeActivity.this.mSupportWhatsAppNo)) {
                    findViewById(R.id.chat_strip_iv).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.chat_strip_iv).setVisibility(View.VISIBLE);
                }
                mIsPurchase = isPurchase;

                mStrips_usage_percentage = strips_usage_percentage;

                mStrips_usage_limit = strips_usage_limit;

                freeStripContourModels = freeContourProdModel;
                freeStripSmartModels = freeSmartProductModel;
                freeStripCurvModels = freeCurvProdModel;
                // Fills the shown free list from the first non-null, non-empty list in the order
                // curv, smart, contour. If all three are empty or null, the list stays empty. The
                // claim dialog pre-selects its tab in the same order.
                freeStripModels.clear();
                if (freeStripCurvModels != null && !freeStripCurvModels.isEmpty()) {
                    freeStripModels.addAll(freeCurvProdModel);

                } else if (freeStripSmartModels != null && !freeStripSmartModels.isEmpty()) {
                    freeStripModels.addAll(freeSmartProductModel);

                } else if (freeStripContourModels != null && !freeStripContourModels.isEmpty()) {
                    freeStripModels.addAll(freeContourProdModel);

                }
                paidStripModels = mCentralPaidProductModels;
                // Subscribed users see the diabetes card and the segmented usage bar. Everyone
                // else sees the subscription banner image, loaded with a placeholder. isSubscribed
                // is set here and later drives the user type in every analytics map.
                if (model.isSubscribed) {
                    isSubscribed = true;
                    Map<String, Object> currentEvent = new HashMap<>();
                    currentEvent.put("User Type", "Subscription");
                    Utils.trackEventWebEngage("Page View Strip", currentEvent);

                    cv_diabetes.setVisibility(View.VISIBLE);
                    iv_banner.setVisibility(View.GONE);
                    segmentProgressBar(paid_count, paid_limit);

                } else {
                    isSubscribed = false;
                    Map<String, Object> currentEvent = new HashMap<>();
                    currentEvent.put("User Type", "Non Subscription");
                    Utils.trackEventWebEngage("Page View Strip", currentEvent);

                    cv_diabetes.setVisibility(View.GONE);
                    iv_banner.setVisibility(View.VISIBLE);
                    Glide.with(OrderProductHomeActivity.this).load(model.subscription_banner_url).placeholder(R.drawable.default_article_placeholder).into(iv_banner);
                }

                setPaidAdapter();

                // The message is shown only when the stored "show_subscription" preference is
                // true; otherwise tv_msg keeps its previous text.
                boolean show_subscription = PreferenceManager.getBooleanForKey(OrderProductHomeActivity.this, "show_subscription", false);
                if (show_subscription)
                    tv_msg.setText(message);
                strip_pack_disclaimer_text.setText(strip_pack_disclaimer_text1);
                paid_strip_title_tv.setText(paid_title);
                mUrl = model.subscription_page_url;
                bannerName = model.subscription_banner_url;
                Log.e("mUrl", "" + mUrl);

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        public void onLoadFail() {

        }
    };

    public class PaidAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_order_product_home, parent,
                            false);

            return new PaidHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // Reads the field on each bind, so the list swapped in by the product listener is the
            // one shown. When discount is positive, the MRP is struck through; otherwise the price
            // view is hidden.
            final StripModel stripModel = paidStripModels.get(position);
            if (holder instanceof PaidHolder) {
                PaidHolder viewHolder = (PaidHolder) holder;
                Glide.with(OrderProductHomeActivity.this).load(stripModel.img).placeholder(R.drawable.default_article_placeholder).into(viewHolder.iv_product);
                viewHolder.tv_name.setText(stripModel.name);
                viewHolder.tv_net_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.netprice);
                if (stripModel.discount > 0) {
                    viewHolder.tv_price.setPaintFlags(viewHolder.tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tv_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.mrp);
                } else {
                    viewHolder.tv_price.setVisibility(View.GONE);
                }
                viewHolder.ll_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds a one-unit cart item from the pack. For example, netprice 450,
                        // mrp 500 and discount 50 become the strings "450", "500" and "50". The
                        // item is stored in mProductModel before the cart call, so an unauthorized
                        // response can resend it.
                        ProductModel productModel = new ProductModel();
                        productModel.quantity = 1;
                        productModel.id = stripModel.id;
                        productModel.price = String.valueOf(stripModel.netprice);
                        productModel.actualprice = String.valueOf(stripModel.mrp);
                        productModel.discount = String.valueOf(stripModel.discount);

                        App.logFireBaseEvent("OrderStrips_BuyNow");
                        App.logAppEvents("OrderStrips_BuyNow");
                        // Saves "clickId" as "buy-strips" in preferences before the cart call; the
                        // free-pack claim path saves the same value.
                        PreferenceManager.saveStringForKey(OrderProductHomeActivity.this, "clickId", "buy-strips");
                        mProductModel = productModel;
                        addToCart(productModel);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return paidStripModels.size();
        }
    }

    /**
     * Holds the views of include_order_product_home for a paid pack row; ll_buy is a TextView that
     * both adapters use as the action button.
     */
    public class PaidHolder extends RecyclerView.ViewHolder {
        public TextView tv_price, tv_name, tv_net_price;
        public TextView ll_buy;
        public ImageView iv_product;

        public PaidHolder(View v) {
            super(v);
            tv_price = v.findViewById(R.id.tv_price);
            iv_product = v.findViewById(R.id.iv_product);
            tv_name = v.findViewById(R.id.tv_name);
            tv_net_price = v.findViewById(R.id.tv_net_price);
            ll_buy = v.findViewById(R.id.ll_buy);
        }


    }

    /**
     * Lists freeStripModels in the claim dialog, using the same row layout as PaidAdapter but with
     * the button labelled "Claim Now".
     */
    public class ViewAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.include_order_product_home, parent,
                            false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final StripModel stripModel = freeStripModels.get(position);
            if (holder instanceof ViewHolder) {

                // When mIsPurchase is true and usage is below the limit, the row is greyed out and
                // its button disabled. Otherwise the normal colours return and the button is
                // enabled. Recycled rows are reset either way. When mIsPurchase is false, neither
                // branch runs.
                if (mIsPurchase) {
                    if (mStrips_usage_percentage < mStrips_usage_limit) {
                        ViewHolder viewHolder = (ViewHolder) holder;
                        viewHolder.ll_buy.setBackgroundColor(getResources().getColor(R.color.gray_light));
                        viewHolder.ll_buy.setEnabled(false);
                        viewHolder.tv_name.setTextColor(getResources().getColor(R.color.gray_light));
                        viewHolder.tv_net_price.setTextColor(getResources().getColor(R.color.gray_light));
                        viewHolder.tv_price.setTextColor(getResources().getColor(R.color.gray_light));
                    } else {
                        ViewHolder viewHolder = (ViewHolder) holder;
                        viewHolder.tv_name.setTextColor(getResources().getColor(R.color.black_2));
                        viewHolder.tv_net_price.setTextColor(getResources().getColor(R.color.btn_green_normal));
                        viewHolder.tv_price.setTextColor(getResources().getColor(R.color.body_light_grey));
                        viewHolder.ll_buy.setBackground(getResources().getDrawable(R.drawable.rect_ripple_effect));
                        viewHolder.ll_buy.setEnabled(true);
                    }
                }
                ViewHolder viewHolder = (ViewHolder) holder;
                Glide.with(OrderProductHomeActivity.this).load(stripModel.img).placeholder(R.drawable.default_article_placeholder).into(viewHolder.iv_product);
                viewHolder.tv_name.setText(stripModel.name);
                viewHolder.tv_net_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.netprice);
                if (stripModel.discount > 0) {
                    viewHolder.tv_price.setPaintFlags(viewHolder.tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tv_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.mrp);
                } else {
                    viewHolder.tv_price.setVisibility(View.GONE);
                }
                viewHolder.ll_buy.setText("Claim Now");
                viewHolder.ll_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        PreferenceManager.saveStringForKey(OrderProductHomeActivity.this, "clickId", "buy-strips");
                        // The logged claim event follows the device tab last chosen in the dialog,
                        // not the pack itself.
                        if (mDeviceTypeSelected.equalsIgnoreCase("curv")) {
                            App.logFireBaseEvent("OrderStrips_Curv_Claim");
                            App.logAppEvents("OrderStrips_Curv_Claim");
                        } else if (mDeviceTypeSelected.equalsIgnoreCase("smart")) {
                            App.logFireBaseEvent("OrderStrips_Smart_Claim");
                            App.logAppEvents("OrderStrips_Smart_Claim");
                        } else if (mDeviceTypeSelected.equalsIgnoreCase("contour")) {
                            App.logFireBaseEvent("OrderStrips_CPO_Claim");
                            App.logAppEvents("OrderStrips_CPO_Claim");
                        }

                        ProductModel productModel = new ProductModel();
                        productModel.quantity = 1;
                        productModel.id = stripModel.id;
                        Map<String, Object> currentEvent = new HashMap<>();
                        // productModel.id must parse as an int. A non-numeric id throws
                        // NumberFormatException here, before the cart call, and nothing in this
                        // listener catches it.
                        currentEvent.put("Product ID", Integer.parseInt(productModel.id));
                        if (isSubscribed) {
                            currentEvent.put("User Type", "Subscription");
                        } else {
                            currentEvent.put("User Type", "Non Subscription");
                        }
                        currentEvent.put("Last Strip Order Date", App.readUserPrefs("laststrippurchase"));
                        currentEvent.put("Last Strip Utilisation", mStrips_usage_percentage);
                        Utils.trackEventWebEngage("Buy Now", currentEvent);

                        productModel.price = String.valueOf(stripModel.netprice);
                        productModel.actualprice = String.valueOf(stripModel.mrp);
                        productModel.discount = String.valueOf(stripModel.discount);
                        // From here the claim follows the same cart path as a paid purchase: the
                        // item is kept for a retry, and success opens CheckoutActivity.
                        mProductModel = productModel;
                        addToCart(productModel);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return freeStripModels.size();
        }
    }

    /**
     * Same view lookups as PaidHolder. ViewAdapter creates this type, and its instanceof check
     * matches only this type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_price, tv_name, tv_net_price;
        public TextView ll_buy;
        public ImageView iv_product;

        public ViewHolder(View v) {
            super(v);
            tv_price = v.findViewById(R.id.tv_price);
            iv_product = v.findViewById(R.id.iv_product);
            tv_name = v.findViewById(R.id.tv_name);
            tv_net_price = v.findViewById(R.id.tv_net_price);
            ll_buy = v.findViewById(R.id.ll_buy);
        }


    }


}
