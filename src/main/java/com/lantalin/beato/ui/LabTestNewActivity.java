/*
 * Lists lab tests from GetLabTestApi, filtered by the search keyword, and lets the user tick tests
 * into a booking list that is sent through SaveOrderCallbackApi. Each callApi response lands in
 * labTestApiListener, which replaces modelArrayList, re-marks tests whose names are in bookList,
 * refreshes ViewAdapter and fills the plan banner. Checkbox clicks in ViewAdapter keep three
 * pieces of state in step: the model's selected flag, bookList and Products. A successful order
 * callback clears bookList and reloads, so all ticks disappear.
 */
package com.lantalin.beato.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.LabTestModel;
import com.lantalin.beato.persistence.EducatorCallbackApi;
import com.lantalin.beato.persistence.GetLabTestApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabTestNewActivity extends BaseActivity {

    private RecyclerView recyclerView;

    /**
     * Replaced wholesale by every successful response; the adapter reads this field directly, so
     * item count and rows always follow the latest list.
     */
    private ArrayList<LabTestModel> modelArrayList;

    private ViewAdapter adapter;

    /**
     * Sent with every getLabTest call; set to the typed text once it has at least three
     * characters, and reset to empty when the search box is cleared.
     */
    private String keyword = "";

    private EditText et_search;

    private LinearLayout layout_diabetes_total_plan;

    private ImageView iv_action;

    private TextView actionTitleTextView;

    private TextView contentTextView;

    private TextView freeTextView;

    /**
     * Banner CTA target from the last response; null until the first success, so an early banner
     * tap opens ProductWebActivity with a null url.
     */
    private String mUrl;

    /**
     * Holds only the most recently created description popup, so onBackPressed can dismiss it
     * before leaving the screen.
     */
    private PopupWindow popupWindow;

    /**
     * Names of ticked tests in tick order, joined with ", " for SaveOrderCallbackApi; reloaded
     * lists are re-marked by exact name match against it, and the callback button appends a marker
     * string to it.
     */
    List<String> bookList;
    List<String> screenViewList;

    /**
     * One map per tick, with keys "Product Id" (int) and "Product Name", passed to the LabBookNow
     * analytics event.
     */
    List<Map<String, Object>> Products = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test_new);
        Utils.setWebAnalytics("Lab Test Screen");
        WebEngage.LabTestTileView analyticsModel = new WebEngage.LabTestTileView();
        Utils.trackEventWebEngage(analyticsModel.getEventName(), analyticsModel.getAttributes());

        App.logFireBaseEvent("pv_Home_OrderLabTest");
        App.logAppEvents("pv_Home_OrderLabTest");

        recyclerView = findViewById(R.id.recycler_view);
        et_search = findViewById(R.id.et_search);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // The lists must exist before callApi below, because the response listener reads
        // bookList.size().
        modelArrayList = new ArrayList<>();
        bookList = new ArrayList<>();
        screenViewList = new ArrayList<>();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        callApi();

        // Records the screen view by sending the joined list as a "labtest" callback;
        // savecallListener ignores the reply.
        screenViewList.add("Lab Test Screen View");
        String screenViewText = screenViewList != null ? TextUtils.join(", ", screenViewList) : "";

        new SaveOrderCallbackApi(savecallListener).getCallBack(LabTestNewActivity.this, "labtest", screenViewText);


        layout_diabetes_total_plan = findViewById(R.id.layout_diabetes_total_plan);

        actionTitleTextView = findViewById(R.id.actionTitleTextView);
        contentTextView = findViewById(R.id.contentTextView);
        freeTextView = findViewById(R.id.freeTextView);
        iv_action = findViewById(R.id.iv_action);

        actionTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LabTestNewActivity.this, ProductWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("clickid", "banner");
                bundle.putString("url", mUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        findViewById(R.id.tv_request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends another marker, so the sent text carries the ticked names plus
                // markers, e.g. ["CBC"] becomes "CBC, Call back request".
                bookList.add("Call back request");

                WebEngage.LabRequestCallback analyticsModel = new WebEngage.LabRequestCallback();
                Utils.trackEventWebEngage(analyticsModel.getEventName(), analyticsModel.getAttributes());


                App.logFireBaseEvent("OrderLabTest_RequestCallback");
                App.logAppEvents("OrderLabTest_RequestCallback");

                String consenttxt = bookList != null ? TextUtils.join(", ", bookList) : "";

                // Uses callListener, so a successful reply clears bookList and reloads the list
                // just like a booking.
                new SaveOrderCallbackApi(callListener).getCallBack(LabTestNewActivity.this, "labtest", consenttxt);

            }
        });

        findViewById(R.id.tv_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                App.logFireBaseEvent("OrderLabTest_Book");
                App.logAppEvents("OrderLabTest_Book");

                // Any entry satisfies this check, including the callback marker left by the
                // request button.
                if (bookList != null && bookList.size() > 0) {

                    WebEngage.LabBookNow analyticsModel = new WebEngage.LabBookNow(Products);
                    Utils.trackEventWebEngage(analyticsModel.getEventName(), analyticsModel.getAttributes());


                    new SaveOrderCallbackApi(callListener).getCallBack(LabTestNewActivity.this, "labtest", TextUtils.join(", ", bookList));
                } else {
                    // Skips the dialog while the activity is closing, since a dialog cannot attach
                    // to a finishing window.
                    if (!isFinishing())
                        App.customShowDialog(getString(R.string.whoops), "Please select lab test", LabTestNewActivity.this);
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the box reloads with an empty keyword straight away, without the length
                // rule.
                if (charSequence.toString().isEmpty()) {
                    keyword = "";
                    callApi();
                } else {
                    // Search only once more than two characters are typed
                    if (charSequence.length() > 2) {
                        // For example "ab" triggers nothing while "abc" reloads; deleting back to
                        // one or two characters keeps the previous keyword and makes no call.
                        keyword = charSequence.toString();

                        WebEngage.LabProductSearch analyticsModel = new WebEngage.LabProductSearch(keyword);
                        Utils.trackEventWebEngage(analyticsModel.getEventName(), analyticsModel.getAttributes());

                        callApi();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void callApi() {
        // A new GetLabTestApi is built per call, and all share one listener, so with overlapping
        // searches the last response to arrive is what gets shown.
        new GetLabTestApi(labTestApiListener).getLabTest(LabTestNewActivity.this, keyword);
    }


    protected GetLabTestApi.GetLabTestApiListener labTestApiListener = new GetLabTestApi.GetLabTestApiListener() {
        @Override
        public void onSuccessful(ArrayList<LabTestModel> labTests, DiabetesTotalPlanModel diabetesTotalPlanModel) {

            // The new models carry selection flags from the server response, so ticks made earlier
            // must be restored from bookList below.
            modelArrayList = labTests;

            // Keep tests already picked by the user marked as selected
            if (bookList.size() > 0) {
                // Nested scan compares every model name with every bookList entry; the same object
                // is written back at its index after its flag is set.
                for (int j = 0; j < modelArrayList.size(); j++) {
                    LabTestModel labTestModel = modelArrayList.get(j);

                    for (int i = 0; i < bookList.size(); i++) {
                        if (labTestModel.name.equals(bookList.get(i))) {
                            labTestModel.selected = true;
                            modelArrayList.set(j, labTestModel);
                        }
                    }
                }
            }

            // The first response creates and attaches the adapter; later ones only notify, because
            // it reads modelArrayList, which now points at the new list.
            if (adapter == null) {
                adapter = new ViewAdapter();
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // Subscribers never see the plan banner; everyone else gets it filled from the same
            // response.
            if (diabetesTotalPlanModel.isSubscribed) {
                layout_diabetes_total_plan.setVisibility(View.GONE);
            } else {
                layout_diabetes_total_plan.setVisibility(View.VISIBLE);
            }

            actionTitleTextView.setText(diabetesTotalPlanModel.CTA_actionTitle);
            contentTextView.setText(diabetesTotalPlanModel.msg);
            freeTextView.setText(diabetesTotalPlanModel.offer);

            Glide.with(LabTestNewActivity.this).load(diabetesTotalPlanModel.Icon_url).into(iv_action);

            mUrl = diabetesTotalPlanModel.CTAaction;

            // Logs the CTA url at error level on each response.
            Log.e("mUrl", "" + mUrl);

        }

        @Override
        public void onLoadFail() {

        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open description popup and only leaves the screen when none is
        // showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lab_test, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Position indexes straight into modelArrayList, which getItemCount also measures.
            LabTestModel model = modelArrayList.get(position);
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).itemTextView.setText(model.name);
                ((ViewHolder) holder).shortDescriptionTextView.setText(Html.fromHtml(model.shortDescription));


                // Prices are hidden only when both strings are exactly "0"; new "0" with old "500"
                // still shows both, the old one struck through.
                if (!(model.newPrice.equals("0") && model.oldPrice.equals("0"))) {
                    ((ViewHolder) holder).old_price.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).new_price.setVisibility(View.VISIBLE);

                    ((ViewHolder) holder).old_price.setText("₹" + model.oldPrice);
                    ((ViewHolder) holder).new_price.setText("₹" + model.newPrice);

                    ((ViewHolder) holder).old_price.setPaintFlags(((ViewHolder) holder).old_price.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ((ViewHolder) holder).old_price.setVisibility(View.GONE);
                    ((ViewHolder) holder).new_price.setVisibility(View.GONE);
                }

                // The radio button and the checkbox below both mirror the same selected flag.
                if (model.selected) {
                    ((ViewHolder) holder).radio.setChecked(true);
                } else {
                    ((ViewHolder) holder).radio.setChecked(false);
                }

                ((ViewHolder) holder).viewAllTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a full-screen popup rendering the model's HTML description.
                        showDescription(((ViewHolder) holder).viewAllTextView, model.description);
                    }
                });

                ((ViewHolder) holder).bookTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.logFireBaseEvent("LT_SelectTest");
                        // Books this single test by name through EducatorCallbackApi, independent
                        // of bookList and without changing any selection.
                        new EducatorCallbackApi(callBackListener).getCallBackV2(LabTestNewActivity.this, "labtest", model.name);
                    }
                });


                if (model.selected) {
                    ((ViewHolder) holder).checkbox.setChecked(true);
                } else {
                    ((ViewHolder) holder).checkbox.setChecked(false);
                }


                ((ViewHolder) holder).checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox has already toggled when the click arrives, so isChecked
                        // gives the new state.
                        if (((ViewHolder) holder).checkbox.isChecked()) {
                            // Marks only the first model with this name, then stops.
                            for (int i = 0; i < modelArrayList.size(); i++) {
                                LabTestModel labTestModel = modelArrayList.get(i);
                                if (labTestModel.name.equals(model.name)) {
                                    labTestModel.selected = true;
                                    modelArrayList.set(i, labTestModel);
                                    break;
                                }
                            }

                            // addToList parses the id as an int, so a non-numeric id throws
                            // NumberFormatException before the name reaches bookList.
                            addToList(model.id, model.name);
                            bookList.add(model.name);
                        } else {
                            // The first loop clears the flag; the second finds which bookList
                            // entry to drop.
                            boolean isFound = false;
                            int pos = 0;
                            for (int i = 0; i < modelArrayList.size(); i++) {
                                LabTestModel labTestModel = modelArrayList.get(i);
                                if (labTestModel.name.equals(model.name)) {
                                    labTestModel.selected = false;
                                    modelArrayList.set(i, labTestModel);
                                    break;
                                }
                            }

                            // Remove the last matching entry from the booking list
                            for (int i = 0; i < bookList.size(); i++) {
                                // The scan does not stop at a match, so pos ends at the last
                                // duplicate; with ["A","B","A"], unticking A removes index 2.
                                if (bookList.get(i).equals(model.name)) {
                                    isFound = true;
                                    pos = i;
                                }
                            }

                            if (isFound) {
                                bookList.remove(pos);
                            }
                        }
                        // Rebinds every row so the radio buttons and checkboxes follow the changed
                        // flags.
                        notifyDataSetChanged();
                    }
                });

            }

        }

        @Override
        public int getItemCount() {

            // Counts the list currently held, which changes on each response.
            return modelArrayList.size();
        }

    }

    /**
     * Caches the row views that onBindViewHolder fills and wires for each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTextView;
        private TextView shortDescriptionTextView;
        private TextView viewAllTextView;
        private TextView bookTextView;
        LinearLayout layout;
        CheckBox checkbox;
        private RadioButton radio;
        private TextView old_price;
        private TextView new_price;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewAllTextView = view.findViewById(R.id.viewAllTextView);
            itemTextView = view.findViewById(R.id.itemTextView);
            shortDescriptionTextView = view.findViewById(R.id.shortDescriptionTextView);
            old_price = view.findViewById(R.id.old_price);
            new_price = view.findViewById(R.id.new_price);
            radio = view.findViewById(R.id.radio);
            bookTextView = view.findViewById(R.id.bookTextView);
            layout = view.findViewById(R.id.layout);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }

    /**
     * Builds the product map for analytics; Integer.parseInt throws on a non-numeric or empty id.
     */
    private void addToList(String id, String name) {

        Map<String, Object> hashProduct = new HashMap<>();
        hashProduct.put("Product Id", Integer.parseInt(id));
        hashProduct.put("Product Name", name);
        Products.add(hashProduct);

    }

    /**
     * Each call builds a new full-screen PopupWindow and overwrites popupWindow, so only the
     * newest one is reachable for back-press dismissal.
     */
    public void showDescription(View view, String description) {

        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.select_labtest_viewall_dialog, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WebView descriptionView = popupView.findViewById(R.id.saveTextView);
        // A null base URL means the HTML is loaded without a base for resolving relative links.
        descriptionView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        descriptionView.setVerticalScrollBarEnabled(false);

        TextView TextViewDismiss = popupView.findViewById(R.id.closeTextView);
        TextViewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the close analytics event before dismissing.
                App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close");
                popupWindow.dismiss();
            }
        });

        // Not focusable, so key events such as Back go to the activity, which is how onBackPressed
        // gets to dismiss it.
        popupWindow.setFocusable(false);
        // setOverlapAnchor exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setOverlapAnchor(false);
        }

        // An empty ColorDrawable is fully transparent, so the WebView content shows on an
        // invisible background.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Gravity 0 at offset 0,0 places the match-parent popup over the whole window, regardless
        // of where the anchor view is.
        popupWindow.showAtLocation(view, 0, 0, 0);
    }

    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String responseString) {
            // Clearing bookList before reloading means no test is re-marked as selected in the
            // fresh list.
            bookList.clear();
            callApi();
            // Hands the raw server reply to App.orderMed tagged "LAB".
            App.orderMed(LabTestNewActivity.this, responseString, "LAB");
            App.logFireBaseEvent("Sales_order_medicine");


        }

        @Override
        public void onLoadFail() {

        }
    };

    protected EducatorCallbackApi.EducatorCallbackApiListListener callBackListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {
        @Override
        public void versionSuccessful(String responseString) {
            // Skips order handling when the reply arrives after the activity has begun finishing.
            if (!isFinishing()) {

                App.orderMed(LabTestNewActivity.this, responseString, "LAB");

                App.logFireBaseEvent("Sales_order_medicine");
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Used only for the screen-view log in onCreate; both outcomes are ignored.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener savecallListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String responseString) {


        }

        @Override
        public void onLoadFail() {

        }
    };

}
