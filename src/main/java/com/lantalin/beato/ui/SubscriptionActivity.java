/*
 * Shows the signed-in user's subscription plan and its list of offers, and lets the user open
 * offer targets, download or claim benefits, or deactivate the plan with a reason. onCreate wires
 * the views and calls GetSubscriptionApi; its listener stores the returned SubscriptionModel,
 * fills the header views, and creates or refreshes the RecyclerView adapter, which reads the same
 * model for every row. Offer taps go through processCommand, which routes by activity name, link
 * text or callback id to another screen, an external viewer, a phone call or a callback request.
 * Deactivation builds a reason dialog from the model's options, stores it in the shared dialog
 * field and sends the chosen reason to CancelUserOrderAPI, whose listener dismisses that field and
 * shows the server message in a second dialog.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.lantalin.beato.util.DownloadTask;
import com.lantalin.beato.util.ErrorPopupHelper;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.Arrays;
import java.util.List;

public class SubscriptionActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_name, tv_plan_expiry, tv_plan_type, tv_plan_download, tv_upgrade, tv_deactivate;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private ImageView iv_arrow, iv_image;
    protected ErrorPopupHelper errorHelper = new ErrorPopupHelper();
    private LinearLayout ll_activation, ll_download;
    /**
     * Null until the subscription request succeeds; the click handlers check it, and the adapter
     * reads it without a check, which holds only because the adapter is created after it is set.
     */
    private SubscriptionModel mSubscriptionModel;
    /**
     * Defaults to an empty string so the equals checks in the back handlers work when the
     * launching intent carries no "isFrom" extra.
     */
    private String isFrom = "";
    /**
     * Deactivation reasons from the last loaded model; each radio button in the cancel dialog uses
     * its index here as its view id.
     */
    String[] strReasons;
    /**
     * Holds the open cancel dialog so the CancelUserOrderAPI listener can dismiss it after the
     * request returns.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcription);

        // Only overwrite the empty default when the extra exists, keeping isFrom non-null for
        // later comparisons.
        if(getIntent().getStringExtra("isFrom") != null) {
            isFrom = getIntent().getStringExtra("isFrom");
        }
        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ll_download = findViewById(R.id.ll_download);
        ll_download.setOnClickListener(this);

        // Lets the list scroll together with its parent layout instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        iv_arrow = findViewById(R.id.iv_arrow);
        ll_activation = findViewById(R.id.ll_activation);
        iv_arrow.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When opened from the partner flow, the back arrow returns to HomeActivity and
                // clears the activities above it rather than just closing this screen.
                if (isFrom.equals("partner")) {
                    Intent i = new Intent(SubscriptionActivity.this, HomeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    finish();
                }
            }
        });

        // setUI must run before the request so the header views and click listeners exist when the
        // success callback fills them in.
        setUI();
        callApi();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-arrow handler so the system back key follows the same partner/home
        // rule.
        if (isFrom.equals("partner")) {
            Intent i = new Intent(SubscriptionActivity.this, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else {
            finish();
        }
        super.onBackPressed();
    }

    private void setUI() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.mysubscription);
        tv_name = findViewById(R.id.tv_name);

        tv_plan_expiry = findViewById(R.id.tv_plan_expiry);
        tv_plan_type = findViewById(R.id.tv_plan_type);
        iv_image = findViewById(R.id.iv_image);
        tv_plan_download = findViewById(R.id.tv_plan_download);
        tv_deactivate = findViewById(R.id.tv_deactivate);
        tv_upgrade = findViewById(R.id.tv_upgrade);

        tv_deactivate.setOnClickListener(this);
        tv_upgrade.setOnClickListener(this);
    }

    protected GetSubscriptionApi.GetSubscriptionApiListener subscriptionApiListener = new GetSubscriptionApi.GetSubscriptionApiListener() {
        @Override
        public void onSuccessful(SubscriptionModel model, String title, String image) {
            mSubscriptionModel = model;
            // The adapter is only attached once there is at least one offer, which also means
            // getItemCount never runs against a null model.
            if (mSubscriptionModel.offers.size() > 0) {
                setAdapter();
            }

            // INVISIBLE, not GONE, keeps the button's space in the layout so the surrounding views
            // do not shift when it is hidden.
            if(model.btn_deactivate)
                tv_deactivate.setVisibility(View.VISIBLE);
            else
                tv_deactivate.setVisibility(View.INVISIBLE);

            if(model.btn_upgrade)
                tv_upgrade.setVisibility(View.VISIBLE);
            else
                tv_upgrade.setVisibility(View.INVISIBLE);

            // Partner branding wins: when both a title and an image URL are given they fill the
            // download row, and model.plan_download is consulted only otherwise.
            if(!Utils.isEmptyString(title) && !Utils.isEmptyString(image)) {
                ll_download.setVisibility(View.VISIBLE);
                tv_plan_download.setText(title);
                Glide.with(getApplicationContext()).load(image).placeholder(getApplicationContext().getResources().getDrawable(R.drawable.ic_placeholder)).into((ImageView) findViewById(R.id.iv_partner_logo));
            } else {
                // Without partner data, the row shows the plan's own download text and the bundled
                // download image, or is removed from the layout when the plan offers no download.
                if (model.plan_download) {
                    ll_download.setVisibility(View.VISIBLE);
                    tv_plan_download.setText(model.plan_download_text);
                    Glide.with(getApplicationContext()).load(R.drawable.subcription_download).placeholder(getApplicationContext().getResources().getDrawable(R.drawable.ic_placeholder)).into((ImageView) findViewById(R.id.iv_partner_logo));
                } else
                    ll_download.setVisibility(View.GONE);
            }
            // Saved for the deactivate flow, which refuses to open the dialog until this array
            // exists and has at least one entry.
            strReasons = model.deactivate_options;
            tv_name.setText("Hi " + model.name + ",");
            tv_plan_type.setText(model.plan_type);
            tv_plan_expiry.setText(model.plan_expiry_date);
            Glide.with(SubscriptionActivity.this).load(model.plan_image).into(iv_image);
        }

        @Override
        public void onLoadFail() {
        }
    };

    /**
     * Fires the single network request of this screen; results arrive through
     * subscriptionApiListener.
     */
    private void callApi() {
        new GetSubscriptionApi(subscriptionApiListener).getSubscription(this);
    }

    private void setAdapter() {
        // The first call creates and attaches the adapter; later calls only tell the existing
        // adapter the model's offers changed.
        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                // The section's current visibility decides the direction: visible means collapse
                // and show the down arrow, otherwise expand and show the up arrow.
                if (ll_activation.getVisibility() == View.VISIBLE) {
                    iv_arrow.setImageResource(R.drawable.down_arrow_hide);
                    App.collapse(ll_activation);
                } else {
                    iv_arrow.setImageResource(R.drawable.up_arrow_show);
                    App.expand(ll_activation);
                }
                break;
            case R.id.ll_download:
                // Tapping the download row acts only when the plan itself allows downloads, so in
                // the partner-branding case with plan_download false the tap does nothing.
                if (mSubscriptionModel != null) {
                    if (mSubscriptionModel.plan_download) {
                        Utils.setWebChromeClient(this, mSubscriptionModel.plan_download_url,"banner");
                    }
                }
                break;
            case R.id.tv_deactivate:
                // Both the reason list and the model come from the same successful response, so
                // before loading finishes the tap is ignored.
                if (strReasons !=null && strReasons.length > 0){

                    if (mSubscriptionModel != null) {
                        cancelDialog(this, mSubscriptionModel.plan_type, mSubscriptionModel.orderid);
                    }
                }

                break;
        }
    }

    private void requestPermission(final String URL) {

        // Asks for storage read and write together; the listener below acts on the combined
        // report.
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // With both permissions granted and a non-empty URL, a DownloadTask is
                        // constructed for the URL.
                        if (report.areAllPermissionsGranted()) {
                            if (!Utils.isEmptyString(URL)) {
                                DownloadTask downloadTask = new DownloadTask(SubscriptionActivity.this, URL);
                            }
                        }

                        // When either permission was denied permanently the system will not prompt
                        // again, so App.requestPermission is used to show the explanation instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(SubscriptionActivity.this, "We need permission to download subscription", SubscriptionActivity.this.getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Skips a custom rationale and lets the system prompt appear right away.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Binds one row per entry in mSubscriptionModel.offers; the model must be set before this
     * adapter is attached, as getItemCount dereferences it directly.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_subcription, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {

                final SubscriptionOfferModel model = mSubscriptionModel.offers.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tv_title.setText(Html.fromHtml(model.title));
                // The button row is shown if any of claim, disabled claim or download applies, and
                // removed entirely when none does.
                if (model.claim || model.claim_disabled || model.download)
                    viewHolder.layout.setVisibility(View.VISIBLE);
                else
                    viewHolder.layout.setVisibility(View.GONE);

                if (model.offer) {
                    viewHolder.tv_offer.setText(model.offer_text);
                    viewHolder.tv_offer.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tv_offer.setVisibility(View.GONE);

                if (model.claim) {
                    viewHolder.tv_claim.setBackground(getResources().getDrawable(R.drawable.btn_yellow_rect_2));
                    viewHolder.tv_claim.setText(model.claim_text);
                    viewHolder.tv_claim.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tv_claim.setVisibility(View.GONE);

                if (model.claim_disabled) {
                    viewHolder.tv_disable_claim.setBackground(getResources().getDrawable(R.drawable.btn_disable_round));
                    viewHolder.tv_disable_claim.setText(model.claim_disabled_text);
                    viewHolder.tv_disable_claim.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tv_disable_claim.setVisibility(View.GONE);

                // INVISIBLE keeps the download button's space so the other buttons in the row keep
                // their positions.
                if (model.download) {
                    viewHolder.tv_download.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_download.setVisibility(View.INVISIBLE);
                }

                if (model.tooltip) {
                    viewHolder.tv_tooltip.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tv_tooltip.setVisibility(View.GONE);

                viewHolder.tv_offer.setText(model.offer_text);
                viewHolder.tv_download.setText(model.download_text);

                Glide.with(SubscriptionActivity.this).load(model.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.iv_icon);

                // Listeners are set on every bind so a recycled holder always acts on the offer it
                // now shows; download types other than "physicalexam" and "dietplan" do nothing.
                viewHolder.tv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (model.download_type.equals("physicalexam")) {
                            Intent intent = new Intent(SubscriptionActivity.this, PhysicalExamActivity.class);
                            startActivity(intent);
                        } else if (model.download_type.equals("dietplan")) {
                            Intent intent = new Intent(SubscriptionActivity.this, DietPlanActivity.class);
                            startActivity(intent);
                        }
                    }
                });

                viewHolder.tv_claim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // processCommand takes a NewProductDetailActivity route's product id
                        // from the offer's link (beato_product).
                        processCommand(model.url, model.activity_name, "", model.request_callback);

                    }
                });

                // Shows the offer's HTML tooltip text anchored to this row's tooltip view through
                // errorHelper.
                viewHolder.tv_tooltip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        errorHelper.setError(((ViewHolder) holder).tv_tooltip, Html.fromHtml(model.tooltip_text));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mSubscriptionModel.offers.size();
        }
    }

    /**
     * Caches the row's views once per inflated cell so binding does not repeat the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon, iv_tooltip;
        private TextView tv_download, tv_offer, tv_title, tv_tooltip, tv_claim, tv_disable_claim;
        private LinearLayout layout;

        public ViewHolder(View view) {
            super(view);
            tv_download = view.findViewById(R.id.tv_download);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_claim = view.findViewById(R.id.tv_claim);
            tv_offer = view.findViewById(R.id.tv_offer);
            tv_title = view.findViewById(R.id.tv_title);
            tv_tooltip = view.findViewById(R.id.tv_tooltip);
            tv_disable_claim = view.findViewById(R.id.tv_disable_claim);
            layout = view.findViewById(R.id.layout);
        }
    }

    /**
     * Checks run in a fixed order: exact activity names first, then link text, then callback ids,
     * and finally the link is parsed as a tracking URL. Any exception, including a
     * NullPointerException when activity_name is null, is caught and printed, so the tap silently
     * does nothing.
     */
    private void processCommand(String command, String activity_name, String product_id, String mCallbackID) {
        try {
            // Names are compared case-insensitively against full class names; the product id comes
            // from the command URL, so a link without beato_product passes a null extra.
            if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                product_id = Uri.parse(command).getQueryParameter("beato_product");
                Log.e("Product_ID", String.valueOf(product_id));
                Intent intent = new Intent(this, NewProductDetailActivity.class);
                intent.putExtra("productId", product_id);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                Intent intent = new Intent(this, OrderProductHomeActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.StripsJourneyActivity")) {
                Intent intent = new Intent(this, StripsJourneyActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                Intent intent = new Intent(this, NewOrderMedActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                Intent intent = new Intent(this, LabTestNewActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                Intent intent = new Intent(this, MedicalSupportActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.SearchDoctorActivity")) {
                Intent intent = new Intent(this, SearchDoctorActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.Doctor_AppointsListActivity")) {
                Intent intent = new Intent(this, Doctor_AppointsListActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.DoctorConsultActivity")) {
                Intent intent = new Intent(this, DoctorConsultActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.PhysicalExamActivity")) {
                Intent intent = new Intent(this, PhysicalExamActivity.class);
                startActivity(intent);
            } else if (activity_name.equalsIgnoreCase("com.lantalin.beato.ui.DietPlanActivity")) {
                Intent intent = new Intent(this, DietPlanActivity.class);
                startActivity(intent);
            } else if (command.trim().contains("youtube")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(command));
                startActivity(intent);

                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (command.trim().contains("api.whatsapp")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(command));
                startActivity(intent);

                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (Utils.isEmptyString(activity_name) && !Utils.isEmptyString(mCallbackID)) {
                if (mCallbackID.contains("call:")) {
                    String[] phones = mCallbackID.split(":");
                    requestCallPermission(phones[1]);
                } else
                    new EducatorCallbackApi(callListener).getCallBack(this, mCallbackID);
            } else {
                // The fallback treats the command as a URL carrying shop and campaign parameters;
                // each is null when absent from the query string.
                Uri myUri = Uri.parse(command);
                String category = myUri.getQueryParameter("beato_category");
                String product = myUri.getQueryParameter("beato_product");
                String beatoSort = myUri.getQueryParameter("beato_sort");
                // Prefixes the click id; when the link has no clickid, Java string concatenation
                // turns the null into the text "null", giving "beato-app null".
                String clickid = "beato-app " + myUri.getQueryParameter("clickid");
                String utm_source = myUri.getQueryParameter("utm_source");
                String utm_medium = myUri.getQueryParameter("utm_medium");
                String utm_campaign = myUri.getQueryParameter("utm_campaign");
                String utm_term = myUri.getQueryParameter("utm_term");
                String utm_content = myUri.getQueryParameter("utm_content");
                // Records that the app was entered through a link before the parameters are saved
                // for later screens.
                PreferenceManager.saveBooleanForKey(this, "link", true);
                if (myUri.getQueryParameter("beato_sort") != null) {
                    // A sort value of "default" stores an empty string instead of the literal
                    // word; any other value is stored as given.
                    if (beatoSort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(this, "beato_sort", "");
                    } else
                        PreferenceManager.saveStringForKey(this, "beato_sort", myUri.getQueryParameter("beato_sort"));
                }
                // Each campaign field overwrites its saved value only when present, so a link
                // without utm_term keeps the previously saved term.
                if (utm_source != null) {
                    PreferenceManager.saveStringForKey(this, "utm_source", utm_source);
                }
                if (utm_medium != null) {
                    PreferenceManager.saveStringForKey(this, "utm_medium", utm_medium);
                }
                if (utm_campaign != null) {
                    PreferenceManager.saveStringForKey(this, "utm_campaign", utm_campaign);
                }
                if (utm_term != null) {
                    PreferenceManager.saveStringForKey(this, "utm_term", utm_term);
                }
                if (utm_content != null) {
                    PreferenceManager.saveStringForKey(this, "utm_content", utm_content);
                }
                PreferenceManager.saveStringForKey(this, "clickId", clickid);
                // Routing: product plus category opens the product page; category alone opens
                // HomeActivity on the shopping screen; with neither, the raw link goes to
                // Utils.setWebChromeClient. Example: "?beato_category=7" alone reaches the
                // HomeActivity branch.
                if (product != null && category != null) {
                    Intent intent = new Intent(this, NewProductDetailActivity.class);
                    intent.putExtra("productId", product);
                    startActivity(intent);
                } else if (category != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity");
                    bundle.putString("categoryId", category);
                    // Clearing the task makes HomeActivity the only activity left, with the target
                    // screen and category passed inside the "bundle" extra.
                    startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("bundle", bundle));

                } else {
                    Utils.setWebChromeClient(this, command,"banner");
                }
                // Analytics events are logged only for this fallback branch, after navigation has
                // been started.
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reply to an EducatorCallbackApi request; the message is shown only while the activity is not
     * finishing, since a Dialog needs a live activity window.
     */
    protected EducatorCallbackApi.EducatorCallbackApiListListener callListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {
        @Override
        public void versionSuccessful(String message) {
            if (!isFinishing()) {
                callbackDialog(SubscriptionActivity.this, message);
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Uses a local Dialog, separate from the dialog field, so showing a message does not replace
     * the reference the cancel flow dismisses.
     */
    public void callbackDialog(Context context, String message) {
        final Dialog dialog;
        dialog = new Dialog(context);
        //Remove dialog box title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Attach dialog box xml view file
        dialog.setContentView(R.layout.cancel_deactivate);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        //Dialog Animation
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        //show dialog box
        dialog.show();

        final ImageView imageView = (ImageView) dialog.findViewById(R.id.closeTextView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The layout's close icon and save button both only dismiss; the dialog has no other
        // action.
        TextView tv = (TextView) dialog.findViewById(R.id.update_text);
        tv.setText(message);
        final TextView updateTextView = (TextView) dialog.findViewById(R.id.btnSave);
        updateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * The one-element array is a mutable holder that the check-change and save listeners share,
     * since the anonymous classes can only capture effectively final locals.
     */
    public void cancelDialog(Context mContext, String plan_type, int orderid) {
        final String[] selectedReason = new String[1];

        // Stored in the field rather than a local so the cancel API listener can close this dialog
        // when the request returns.
        this.dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_order_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
        final EditText txt_updated = (EditText) dialog.findViewById(R.id.update_text);
        final TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText("Enter Reason For Deactivation");
        final LinearLayout otherLinearLayout = (LinearLayout) dialog.findViewById(R.id.otherLinearLayout);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.closeTextView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        // Button ids are set to the array index, which lets the check listener use the checked id
        // directly as an index into strReasons.
        for(int i=0; i<strReasons.length; i++){
            RadioButton rb=new RadioButton(this); // dynamically creating RadioButton and adding to RadioGroup.
            rb.setId(i);
            rb.setText(strReasons[i]);
            rg.addView(rb);
        }



        final TextView updateTextView = (TextView) dialog.findViewById(R.id.btnSave);
        updateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason picked from the list is sent as is. The "Others" choice stores a
                // placeholder instead, so it fails this check and falls to the typed-text branch.
                if (Arrays.asList(strReasons).contains(selectedReason[0])) {
                    new CancelUserOrderAPI(userOrderAPIListener).subscriptionCancel(selectedReason[0], orderid);

                }// otherwise, some other String.
                else if (otherLinearLayout.getVisibility() == View.VISIBLE) {
                    // With the free-text field shown, an empty entry gets a toast and no request
                    // is sent.
                    if (!txt_updated.getText().toString().isEmpty())

                        new CancelUserOrderAPI(userOrderAPIListener).subscriptionCancel(txt_updated.getText().toString(), orderid);
                    else {
                        Toast.makeText(mContext, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when nothing has been selected yet, so selectedReason[0] is still
                    // null.
                    Toast.makeText(mContext, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // checkedId is the RadioButton selected
                int checked_id = group.getCheckedRadioButtonId();
                // Example: reasons ["Too costly", "Others"]; checking index 1 shows the text field
                // and stores the placeholder, and saving with typed "moving" sends
                // subscriptionCancel("moving", orderid).
                if(strReasons[checked_id].equals("Others")){
                    selectedReason[0] = "Not Reason";
                    otherLinearLayout.setVisibility(View.VISIBLE);

                }else{
                    // Choosing a listed reason also hides the text field again if "Others" was
                    // picked before.
                    selectedReason[0] = strReasons[i];
                    otherLinearLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    protected CancelUserOrderAPI.CancelUserOrderAPIListener userOrderAPIListener = new CancelUserOrderAPI.CancelUserOrderAPIListener() {
        @Override
        public void onSuccessful(String message) {

            // Dismisses the dialog set by cancelDialog, which must have run before this request
            // was sent.
            dialog.dismiss();
            if (!isFinishing()) {
                // An empty server message closes the cancel dialog without showing a follow-up
                // dialog.
                if (!message.isEmpty()) {
                    callbackDialog(SubscriptionActivity.this, message);
                }
            }

        }

        @Override
        public void onLoadFail(String message) {
            // Failure handling matches success: close the reason dialog, then show any non-empty
            // server message.
            dialog.dismiss();
            if (!isFinishing()) {
                if (!message.isEmpty()) {
                    callbackDialog(SubscriptionActivity.this, message);
                }
            }
        }
    };

    private void requestCallPermission(final String phone) {

        // Asks for CALL_PHONE because ACTION_CALL dials the number directly instead of opening the
        // dialer.
        Dexter.withActivity(SubscriptionActivity.this)
                .withPermissions(Manifest.permission.CALL_PHONE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // The number is whatever followed "call:" in the callback id, added to
                            // a "tel:" URI without further checks.
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                        // A permanent denial means the system prompt will not appear again, so
                        // App.requestPermission shows the explanation.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(SubscriptionActivity.this, "We need permission to call", getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        })
                .onSameThread()
                .check();
    }


}
