/*
 * Shows the user's subscription plan with its list of offers, and lets the user deactivate the
 * plan. onCreate binds the views and then calls callApi to fetch the subscription.
 * subscriptionApiListener stores the result in mSubscriptionModel and strReasons, fills the
 * header, shows or hides the action buttons and attaches ViewAdapter, which builds each offer row
 * from mSubscriptionModel.offers. Both deactivation entry points open a reason dialog that calls
 * CancelUserOrderAPI, whose listener dismisses the shared dialog field and shows the server's
 * message. Tapping an offer's claim button goes to processCommand, which opens a screen, an
 * external link, a phone call or a callback request.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.SubscriptionModel;
import com.lantalin.beato.model.SubscriptionOfferModel;
import com.lantalin.beato.persistence.CancelUserOrderAPI;
import com.lantalin.beato.persistence.EducatorCallbackApi;
import com.lantalin.beato.persistence.GetSubscriptionApi;
import com.lantalin.beato.util.ErrorPopupHelper;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class NewSubscriptionActivity extends BaseActivity implements View.OnClickListener {
    private ViewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Stays null until the subscription request succeeds. The menu and button handlers check it
     * before opening a dialog, and the adapter reads its offers list on every bind.
     */
    SubscriptionModel mSubscriptionModel;
    private ImageView btn_deactivate;
    private TextView tv_deactivate, tv_upgrade, tv_name, tv_plan_type, tv_plan_expiry;
    private ImageView iv_image;
    /**
     * Filled from deactivate_options on success. Each entry becomes one radio button whose id is
     * its array index, so a checked id indexes this array directly.
     */
    String[] strReasons;
    protected ErrorPopupHelper errorHelper = new ErrorPopupHelper();
    /**
     * Holds the most recently opened reason dialog, so userOrderAPIListener can dismiss it when
     * the cancel request returns.
     */
    private Dialog dialog;
    /**
     * Empty unless the launching intent carries an "isFrom" extra, so the equals checks below
     * never see null. The value "partner" makes back navigation open HomeActivity with CLEAR_TOP
     * instead of finishing.
     */
    private String isFrom="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_subscription);
        if(getIntent().getStringExtra("isFrom")!=null){
            isFrom=getIntent().getStringExtra("isFrom");
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linerLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            if(isFrom.equals("partner")){
                Intent intent=new Intent(NewSubscriptionActivity.this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else {
                finish();
            }
        });
        // setUI binds the header views before callApi starts the request, because the success
        // listener writes into those views.
        setUI();
        callApi();
        btn_deactivate = findViewById(R.id.iv_trailing_back);
        // Glide loads the drawable resource into the trailing icon, which also serves as the menu
        // anchor.
        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.ic_feather_more)).into(btn_deactivate);
        btn_deactivate.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(NewSubscriptionActivity.this, v);
            popup.getMenuInflater().inflate(R.menu.subscription_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Only the deactivate item does anything, and only once a response has set
                    // both the model and the reasons. Returning true consumes every item click
                    // either way.
                    if (item.getItemId() == R.id.deactivate && mSubscriptionModel != null && strReasons != null) {
                        DeactivatePlanDialog(NewSubscriptionActivity.this, mSubscriptionModel.orderid);
                    }
                    return true;
                }
            });
            // Uses reflection to read PopupMenu's private mPopup helper and call
            // setForceShowIcon(true) on it, so the menu shows its icons. Any failure, such as a
            // missing field or method or blocked access, is only logged, and the menu then opens
            // without icons.
            try {
                // force the popup menu to show its icons
                Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                mPopup.setAccessible(true);
                Object menuPopupHelper = mPopup.get(popup);
                Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                        "setForceShowIcon", boolean.class);
                setForceIcons.invoke(menuPopupHelper, true);
            } catch (Exception e) {
                Log.d("popup menu", e.toString());
            }
            popup.show();
        });
    }
    /**
     * Builds the reason dialog opened from the popup menu. It adds one radio button per reason
     * and, on save, sends either the chosen reason or the typed text for "Others" to
     * CancelUserOrderAPI with the order id. It behaves the same as cancelDialog.
     */
    final void DeactivatePlanDialog(final Context context, final int orderID) {
        // A one-element array lets the lambdas below record the chosen reason, since a captured
        // local must be effectively final.
        final String[] selectedReason = new String[1];
        // Stored in the field rather than a local so that userOrderAPIListener can close it after
        // the request.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_order_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
        final EditText update_text = (EditText) dialog.findViewById(R.id.update_text);
        TextView title = dialog.findViewById(R.id.title);
        title.setText("Enter Reason For Deactivation");
        LinearLayout otherLinearLayout = dialog.findViewById(R.id.otherLinearLayout);
        ImageView closeTextView = dialog.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(v -> dialog.dismiss());
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        for (int i = 0; i < strReasons.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // The id equals the array index, so the listener can look up the reason by id. For
            // example, the third reason gets id 2.
            radioButton.setId(i);
            radioButton.setText(strReasons[i]);
            radioGroup.addView(radioButton);
        }
        final TextView btnSave = (TextView) dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener((View view) -> {
            List<String> list = Arrays.asList(strReasons);
            // A real reason passes this check. The "Not Reason" marker set for Others, or null
            // when nothing is checked yet, fails it unless the reasons list itself contains that
            // string, and control falls through to the typed-text path.
            if (list.contains(selectedReason[0])) {
                CancelUserOrderAPI orderCancelAPI = new CancelUserOrderAPI(userOrderAPIListener);
                orderCancelAPI.subscriptionCancel(selectedReason[0],orderID);
            }
            else {
                // Typed text counts only while the Others panel is visible. With no radio checked,
                // or with the panel hidden, the user gets the toast instead.
                if (otherLinearLayout.getVisibility() == View.VISIBLE) {
                    if (!update_text.getText().toString().isEmpty()) {
                        CancelUserOrderAPI orderCancelAPI = new CancelUserOrderAPI(userOrderAPIListener);
                        orderCancelAPI.subscriptionCancel(update_text.getText().toString(), orderID);
                    }
                    else {
                        Toast.makeText(context, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    Toast.makeText(context, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                    }
                }

        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // find which radio button is selected
            int checkedID = group.getCheckedRadioButtonId();
            // Example with reasons ["Too costly", "Others"]: checking the second button gives id
            // 1, stores the marker and reveals the text field. Checking the first stores "Too
            // costly" and hides the field again.
            if (strReasons[checkedID].equals("Others")) {
                selectedReason[0] = "Not Reason";
                otherLinearLayout.setVisibility(View.VISIBLE);
            } else {
                selectedReason[0] = strReasons[checkedId];
                otherLinearLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Matches the toolbar back arrow: the "partner" origin starts HomeActivity with CLEAR_TOP, and
     * any other origin finishes. super.onBackPressed then runs in both cases.
     */
    @Override
    public void onBackPressed() {
        if(isFrom.equals("partner")){
            Intent intent=new Intent(NewSubscriptionActivity.this,HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else {
            finish();
        }
        super.onBackPressed();

    }
    /**
     * Binds the header views and routes taps on both action buttons to onClick.
     */
    private void setUI() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mysubscription);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_plan_expiry = (TextView) findViewById(R.id.tv_plan_expiry);
        tv_plan_type = (TextView) findViewById(R.id.tv_plan_type);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_deactivate = findViewById(R.id.tv_deactivate);
        tv_upgrade = findViewById(R.id.tv_upgrade);
        tv_deactivate.setOnClickListener(this);
        tv_upgrade.setOnClickListener(this);

    }

    /**
     * Starts the subscription fetch. The result arrives in subscriptionApiListener.
     */
    private void callApi() {
        GetSubscriptionApi api = new GetSubscriptionApi(subscriptionApiListener);
        api.getSubscription(this);
    }

    protected GetSubscriptionApi.GetSubscriptionApiListener subscriptionApiListener = new GetSubscriptionApi.GetSubscriptionApiListener() {

        // On failure nothing changes: the header keeps its layout defaults and strReasons stays
        // null, so both deactivation entry points do nothing.
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onSuccessful(SubscriptionModel s, String status, String message) {
            mSubscriptionModel = s;
            // The adapter is attached only when at least one offer exists. An empty list leaves
            // the RecyclerView with no adapter.
            if (mSubscriptionModel.offers.size() > 0) {
                setAdapter();
            }
            if (s.btn_deactivate) {
                tv_deactivate.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space in the layout, unlike GONE, so the
                // neighbouring views do not shift.
                tv_deactivate.setVisibility(View.INVISIBLE);
            }
            if (s.btn_upgrade) {
                tv_upgrade.setVisibility(View.VISIBLE);
            } else {
                tv_upgrade.setVisibility(View.INVISIBLE);
            }
            // The deactivation reasons become available only from this point, which is what
            // enables the dialogs.
            strReasons = s.deactivate_options;
            tv_name.setText("Hi " + s.name + " !");
            tv_plan_type.setText(s.plan_type);
            tv_plan_expiry.setText(s.plan_expiry_date);
            Glide.with(NewSubscriptionActivity.this).load(s.plan_image).into(iv_image);
        }
    };

    /**
     * The first call creates and attaches the adapter. Later calls only refresh it, because the
     * adapter reads mSubscriptionModel directly and so picks up a newer response.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Deactivation needs a loaded model and at least one reason. This path opens cancelDialog
        // rather than DeactivatePlanDialog.
        switch (v.getId()) {
            case R.id.tv_deactivate:
                if (strReasons != null && strReasons.length > 0 && mSubscriptionModel != null) {
                    cancelDialog(NewSubscriptionActivity.this, mSubscriptionModel.orderid);
                }
                break;
        }
    }
    /**
     * Routes an offer tap, and the first matching branch wins. It checks a known activity class
     * name (compared case-insensitively, except ProductWebActivity), then a url containing
     * "youtube" or "api.whatsapp", then an empty activity_name with a request_callback, and
     * otherwise treats the url as a campaign link. Any exception, such as a null url reaching
     * trim, is caught and printed.
     */
    private void processCommand(String url, String activity_name, String request_callback) {
        try {

            if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                // The product id comes from the beato_product query parameter. If that parameter
                // is absent, null is passed as the extra.
                String productId = Uri.parse(url).getQueryParameter("beato_product");
                Log.e("Product_ID", String.valueOf(productId));
                Intent intent = new Intent(NewSubscriptionActivity.this, NewProductDetailActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            } else if (activity_name.equals("com.lantalin.beato.ui.ProductWebActivity")) {
                App.openWebView(NewSubscriptionActivity.this, url);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, OrderProductHomeActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.StripsJourneyActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, StripsJourneyActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, NewOrderMedActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, LabTestNewActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, MedicalSupportActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.SearchDoctorActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, SearchDoctorActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.Doctor_AppointsListActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, Doctor_AppointsListActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.DoctorConsultActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, DoctorConsultActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.PhysicalExamActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, PhysicalExamActivity.class));
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.DietPlanActivity")) {
                startActivity(new Intent(NewSubscriptionActivity.this, DietPlanActivity.class));
            } else if (url.trim().contains("youtube")) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                startActivity(viewIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else if (url.trim().contains("api.whatsapp")) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                startActivity(viewIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else if (Utils.isEmptyString(activity_name) && !Utils.isEmptyString(request_callback)) {
                // The "call:NUMBER" form takes the piece after the first colon, so "call:12345"
                // dials 12345 after the permission check. Any other value is sent to
                // EducatorCallbackApi, and the reply appears in callbackDialog.
                if (request_callback.contains("call:")) {
                    String number = request_callback.split(":")[1];
                    requestCallPermission(number);

                } else {
                    EducatorCallbackApi api = new EducatorCallbackApi(callListener);
                    api.getCallBack(this, request_callback);
                }

            } else {
                Uri uri = Uri.parse(url);
                String beato_category = uri.getQueryParameter("beato_category");
                String beato_product = uri.getQueryParameter("beato_product");
                String beato_sort = uri.getQueryParameter("beato_sort");
                // A missing clickid still produces a stored string, because concatenating null
                // after the prefix yields the text "null".
                String clickid = "beato-app " + uri.getQueryParameter("clickid");
                String source = uri.getQueryParameter("utm_source");
                String medium = uri.getQueryParameter("utm_medium");
                String campaign = uri.getQueryParameter("utm_campaign");
                String utm_term = uri.getQueryParameter("utm_term");
                String utm_content = uri.getQueryParameter("utm_content");
                PreferenceManager.saveBooleanForKey(this, "link", true);
                if (uri.getQueryParameter("beato_sort") != null) {
                    // "default" is stored as an empty string, and any other value is saved as
                    // given. When the parameter is absent, the stored value is left untouched.
                    if (beato_sort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(this, "beato_sort", "");
                    } else {
                        PreferenceManager.saveStringForKey(this, "beato_sort", uri.getQueryParameter("beato_sort"));
                    }
                }
                // Each UTM value is written only when present, so values saved from an earlier
                // link survive a link that omits them.
                if (source != null) {
                    PreferenceManager.saveStringForKey(this, "utm_source", source);
                }
                if (medium != null) {
                    PreferenceManager.saveStringForKey(this, "utm_medium", medium);
                }
                if (campaign != null) {
                    PreferenceManager.saveStringForKey(this, "utm_campaign", campaign);
                }
                if (utm_term != null) {
                    PreferenceManager.saveStringForKey(this, "utm_term", utm_term);
                }
                if (utm_content != null) {
                    PreferenceManager.saveStringForKey(this, "utm_content", utm_content);
                }
                PreferenceManager.saveStringForKey(this, "clickId", clickid);
                // Product plus category opens product detail. Category alone opens HomeActivity
                // with a bundle naming ShoppingActivity and the category id. Neither one hands the
                // url to Utils.setWebChromeClient with the "banner" tag.
                if (beato_product != null && beato_category != null) {
                    Intent intent = new Intent(NewSubscriptionActivity.this, NewProductDetailActivity.class);
                    intent.putExtra("productId", beato_product);
                    startActivity(intent);
                } else if (beato_category != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity");
                    bundle.putString("categoryId", beato_category);
                    startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("bundle", bundle));
                } else {
                    Utils.setWebChromeClient(NewSubscriptionActivity.this, url, "banner");
                }
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Success and failure are handled the same way: dismiss the reason dialog, then show the
     * server's message if it is non-empty and the activity is not finishing.
     */
    protected CancelUserOrderAPI.CancelUserOrderAPIListener userOrderAPIListener = new CancelUserOrderAPI.CancelUserOrderAPIListener() {
        @Override
        public void onSuccessful(String s) {
            dialog.dismiss();
            // The isFinishing check keeps a new dialog from being attached to an activity that is
            // closing. An empty message shows no dialog at all.
            if (!isFinishing() && !s.isEmpty()) {
                callbackDialog(NewSubscriptionActivity.this, s);
            }
        }

        @Override
        public void onLoadFail(String s) {
            dialog.dismiss();
            if (!isFinishing() && !s.isEmpty()) {
                callbackDialog(NewSubscriptionActivity.this, s);
            }
        }
    };

    /**
     * Receives the callback-request result from processCommand. A failure shows nothing, and a
     * success shows the returned text.
     */
    protected EducatorCallbackApi.EducatorCallbackApiListListener callListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {
        @Override
        public void onLoadFail() {
        }

        @Override
        public void versionSuccessful(String s) {
            if (!isFinishing()) {
                callbackDialog(NewSubscriptionActivity.this, s);
            }
        }
    };

    /**
     * Uses a local Dialog, separate from the field, so it does not replace the reference
     * userOrderAPIListener dismisses. Both the close icon and the button only dismiss it.
     */
    public void callbackDialog(Context context, String callback_msg) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_deactivate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
        ImageView cancel = (ImageView) dialog.findViewById(R.id.closeTextView);
        cancel.setOnClickListener(view -> dialog.dismiss());
        // In this layout the update_text view holds the message shown to the user.
        TextView title = dialog.findViewById(R.id.update_text);
        title.setText(callback_msg);
        TextView btnSave = (TextView) dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * An inner, non-static class so it can read mSubscriptionModel and call processCommand. It is
     * created only after a non-empty offers list arrives.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_subcription_new, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                SubscriptionOfferModel model = mSubscriptionModel.offers.get(position);
                ((ViewHolder) holder).tv_title.setText(Html.fromHtml(model.title));
                // The action row shows when any one of claim, claim_disabled or download is set,
                // and it collapses otherwise.
                if (model.claim || model.claim_disabled || model.download) {
                    ((ViewHolder) holder).layout.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).layout.setVisibility(View.GONE);
                }

                if (model.offer) {
                    ((ViewHolder) holder).tv_offer.setText(model.offer_text);
                    ((ViewHolder) holder).tv_offer.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_offer.setVisibility(View.GONE);
                }

                // The enabled claim button gets its text and background here. Its click, set
                // below, passes the offer's url, activity_name and request_callback to
                // processCommand.
                if (model.claim) {
                    ((ViewHolder) holder).tv_claim.setBackground(getResources().getDrawable(R.drawable.bg_sky_blue));
                    ((ViewHolder) holder).tv_claim.setText(model.claim_text);
                    ((ViewHolder) holder).tv_claim.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_claim.setVisibility(View.GONE);
                }

                // The disabled claim variant has its own view, text and background, so a row can
                // show either button or both.
                if (model.claim_disabled) {
                    ((ViewHolder) holder).tv_disable_claim.setBackground(getResources().getDrawable(R.drawable.btn_disable_sq));
                    ((ViewHolder) holder).tv_disable_claim.setText(model.claim_disabled_text);
                    ((ViewHolder) holder).tv_disable_claim.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_disable_claim.setVisibility(View.GONE);
                }
                // When tooltip is set, tapping the tooltip view shows tooltip_text, parsed as
                // HTML, through errorHelper anchored to that view.
                if (model.tooltip) {
                    ((ViewHolder) holder).tv_tooltip.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_tooltip.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).tv_offer.setText(model.offer_text);
                // DiskCacheStrategy.ALL keeps both the source image and the resized result in
                // Glide's disk cache, so scrolled-back rows reload from disk.
                Glide.with(NewSubscriptionActivity.this).load(model.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).iv_icon);
                ((ViewHolder) holder).tv_claim.setOnClickListener(v -> processCommand(model.url, model.activity_name, model.request_callback));
                ((ViewHolder) holder).tv_tooltip.setOnClickListener(v -> errorHelper.setError(((ViewHolder) holder).tv_tooltip, Html.fromHtml(model.tooltip_text)));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the live list size. This is valid because the adapter exists only after
            // mSubscriptionModel has been set.
            return mSubscriptionModel.offers.size();
        }

    }

    /**
     * Static holder that looks up each row's views once when the row is inflated, so binding
     * avoids repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout layout;
        private final ImageView iv_icon;
        private final TextView tv_claim, tv_offer, tv_title, tv_tooltip, tv_disable_claim;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_claim = (TextView) view.findViewById(R.id.tv_claim);
            tv_offer = (TextView) view.findViewById(R.id.tv_offer);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_tooltip = (TextView) view.findViewById(R.id.tv_tooltip);
            tv_disable_claim = (TextView) view.findViewById(R.id.tv_disable_claim);
            layout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }
    /**
     * Same reason dialog as DeactivatePlanDialog, opened from the tv_deactivate button. The radio
     * ids are array indexes, and the "Others" choice requires typed text before the cancel request
     * is sent.
     */
    public void cancelDialog(final Context context, final int orderID) {
        final String[] selectedReason = new String[1];
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_order_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
        final EditText update_text = (EditText) dialog.findViewById(R.id.update_text);
        TextView title = dialog.findViewById(R.id.title);
        title.setText("Enter Reason For Deactivation");
        LinearLayout otherLinearLayout = dialog.findViewById(R.id.otherLinearLayout);
        ImageView closeTextView = dialog.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(v -> dialog.dismiss());
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        for (int i = 0; i < strReasons.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setText(strReasons[i]);
            radioGroup.addView(radioButton);
        }
        final TextView btnSave = (TextView) dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener((View view) -> {
            List<String> list = Arrays.asList(strReasons);
            if (list.contains(selectedReason[0])) {
                CancelUserOrderAPI orderCancelAPI = new CancelUserOrderAPI(userOrderAPIListener);
                orderCancelAPI.subscriptionCancel(selectedReason[0], orderID);

            }  else {

                if (otherLinearLayout.getVisibility() == View.VISIBLE) {
                    if (!update_text.getText().toString().isEmpty()) {
                        CancelUserOrderAPI orderCancelAPI = new CancelUserOrderAPI(userOrderAPIListener);
                        orderCancelAPI.subscriptionCancel(update_text.getText().toString(), orderID);
                    } else {
                        Toast.makeText(context, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please Enter The Reason", Toast.LENGTH_SHORT).show();

                }

            }
        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // find which radio button is selected
            int checkedID = group.getCheckedRadioButtonId();
            // Same index-based lookup: "Others" stores the marker and reveals the text field, and
            // any other reason is stored directly.
            if (strReasons[checkedID].equals("Others")) {
                selectedReason[0] = "Not Reason";
                otherLinearLayout.setVisibility(View.VISIBLE);

            }  else {
                selectedReason[0] = strReasons[checkedId];
                otherLinearLayout.setVisibility(View.GONE);

            }

        });
    }
    /**
     * Asks for CALL_PHONE through Dexter. If granted, it places the call with an ACTION_CALL
     * intent on a tel: uri. If permanently denied, App.requestPermission shows its prompt. The
     * rationale callback continues the request without any explanation, request errors are
     * ignored, and onSameThread delivers the callbacks on the calling thread.
     */
    private void requestCallPermission(String number) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CALL_PHONE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + number));
                            startActivity(callIntent);
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(NewSubscriptionActivity.this, "We need permission to call", getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {
        })
                .onSameThread()
                .check();
    }
    /**
     * Only forwards to the superclass. The subscription is fetched once in onCreate, not on
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
