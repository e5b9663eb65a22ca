/*
 * Shows a searchable list of physical exam tests that the user can tick and then book together as
 * one order. Each search or refresh goes through callApi, and labTestApiListener puts the returned
 * rows into modelArrayList, which ViewAdapter renders. bookList holds the names of ticked tests
 * and outlives each reload, so it is used to restore the ticks on new results. The book button
 * sends the joined names through SaveOrderCallbackApi, and a successful order clears bookList and
 * reloads the list. Per-row enquiries go through EducatorCallbackApi, whose reply is shown in
 * callbackDialog.
 */
package com.lantalin.beato.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.PhysicalModel;
import com.lantalin.beato.persistence.DeclaimerAPI;
import com.lantalin.beato.persistence.EducatorCallbackApi;
import com.lantalin.beato.persistence.GetPhysicalExamApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the test list, the set of selected test names, a description popup and the
 * callback-reply dialog.
 */
public class PhysicalExamActivity extends BaseActivity {
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private EditText et_search;
    private TextView tv_disclaimer;
    private ViewAdapter adapter;
    /**
     * Replaced wholesale by each search result; the adapter reads this field directly, so rows
     * always reflect the latest response.
     */
    private ArrayList<PhysicalModel> modelArrayList;
    /**
     * Current search text sent with every list request; an empty string is passed when the search
     * box is cleared.
     */
    private String keyword = "";
    /**
     * Names of the ticked tests, in the order they were ticked; it is matched by name rather than
     * by row, so a tick survives a reload or a new search.
     */
    List<String> bookList;
    /**
     * Handles the reply to a book request.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String orderid) {
            // Clearing before reloading means the new list comes back with nothing re-ticked, so a
            // finished order starts a fresh selection.
            bookList.clear();
            callApi();
            // Passes the returned order id on, tagged as a lab order.
            App.orderMed(PhysicalExamActivity.this, orderid, "LAB");
            App.logFireBaseEvent("Sales_order_medicine");

        }
        @Override
        public void onLoadFail() {

        }
    };
    protected DeclaimerAPI.DeclaimerApiListener apiListener = new DeclaimerAPI.DeclaimerApiListener() {
        @Override
        public void onSuccessful(String stripsDisclaimer, String medicineDisclaimer, String labtestDisclaimer) {
            Log.e("data  ",stripsDisclaimer+"---"+medicineDisclaimer+labtestDisclaimer);
            tv_disclaimer.setVisibility(View.VISIBLE);
            // Only the lab-test disclaimer is shown; the text is rendered as HTML, and the view
            // stays hidden until this reply arrives.
            tv_disclaimer.setText(Html.fromHtml(labtestDisclaimer));
        }

        @Override
        public void onLoadFail() {

        }
    };

    protected GetPhysicalExamApi.GetPhysicalExamApiListener labTestApiListener = new GetPhysicalExamApi.GetPhysicalExamApiListener() {

        // Receives a new list and re-applies the user's ticks to it before showing it.
        @Override
        public void onSuccessful(ArrayList<PhysicalModel> changelist) {
            modelArrayList = changelist;
            // Compares every row against every selected name, so the cost is rows × selections.
            // Every row whose name equals a selected name is marked, including duplicates.
            // Example: bookList [CBC] and rows CBC, ECG, CBC gives two ticked rows.
            if (bookList.size()>0){
                for (int i=0;i<modelArrayList.size();i++) {
                    PhysicalModel temp = modelArrayList.get(i);
                    for (int j=0;j<bookList.size();j++){
                        if (temp.name.equals(bookList.get(j))){
                            temp.selected = true;
                            modelArrayList.set(i,temp);
                        }
                    }
                }
            }
            // The adapter is created only on the first result. Later results just refresh it,
            // since it reads modelArrayList, which already points at the new list.
            if (adapter == null) {
                adapter = new ViewAdapter();
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onLoadFail() {

        }
    };
    protected EducatorCallbackApi.EducatorCallbackApiListListener callBackListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {
        @Override
        public void versionSuccessful(String data) {
            // Skips the dialog when the activity is closing, so no window is attached to an
            // activity that is going away.
            if (!isFinishing()){
                callbackDialog(PhysicalExamActivity.this,data);
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test_new);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Lets the list scroll together with its parent layout instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        tv_disclaimer = findViewById(R.id.tv_disclaimer);
        bookList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loads the full list with an empty keyword and fetches the disclaimer; both replies
        // arrive later through the listeners above.
        callApi();
        getDeclaimerAPI();
        findViewById(R.id.tv_request).setVisibility(View.GONE);
        findViewById(R.id.tv_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Books only when at least one test is ticked. The names are joined with a comma
                // and space, so [CBC, Lipid Profile] is sent as "CBC, Lipid Profile".
                if (bookList != null && bookList.size() > 0) {
                    new SaveOrderCallbackApi(callListener).getCallBack(PhysicalExamActivity.this, "labtest", TextUtils.join(", ", bookList));
                } else if (!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please select physical test", PhysicalExamActivity.this);
                }
            }
        });
        et_search = findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the full list. Texts of one or two characters make no
                // request and keep the previous keyword. Example: typing "e", "ec" does nothing,
                // and "ecg" searches for "ecg". Every later keystroke sends another request.
                if (s.toString().isEmpty()) {
                    keyword = "";
                    callApi();
                } else if (s.length() > 2) {
                    keyword = s.toString();
                    callApi();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getDeclaimerAPI() {
        new DeclaimerAPI(apiListener).getDeclaimer(this);
    }

    /**
     * Each call makes a new request with the current keyword, and its reply overwrites
     * modelArrayList.
     */
    private void callApi() {
        new GetPhysicalExamApi(labTestApiListener).getPhysicalExam(this, keyword);
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lab_test, parent, false);
            return new ViewHolder(listView);
        }

        /**
         * Binds one row from modelArrayList and wires its view-all, enquiry and checkbox actions.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PhysicalModel labTestModel = modelArrayList.get(position);
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).itemTextView.setText(labTestModel.name);
                ((ViewHolder) holder).shortDescriptionTextView.setText(Html.fromHtml(labTestModel.shortDescription));
                ((ViewHolder) holder).old_price.setText("₹" + labTestModel.oldPrice);
                ((ViewHolder) holder).new_price.setText("₹" + labTestModel.newPrice);
                ((ViewHolder) holder).old_price.setPaintFlags(((ViewHolder) holder).old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolder) holder).viewAllTextView.setVisibility(View.GONE);
                ((ViewHolder) holder).viewAllTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is opened only when Utils.isEmptyString returns true for this
                        // row's description.
                        if (Utils.isEmptyString(labTestModel.description)) {
                            showDescription(((ViewHolder) holder).viewAllTextView, labTestModel.description);
                        }
                    }
                });
                ((ViewHolder) holder).bookTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends an enquiry for this test by name. The reply text arrives in
                        // callBackListener and is shown in a dialog.
                        new EducatorCallbackApi(callBackListener).getCallBackV2(PhysicalExamActivity.this,"physicalexam",labTestModel.name);
                    }
                });

                // to set check box selection
                if(labTestModel.selected){
                    ((ViewHolder) holder).checkbox.setChecked(true);
                }else {
                    ((ViewHolder) holder).checkbox.setChecked(false);
                }
                ((ViewHolder) holder).checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the checkbox state after the click has toggled it, so true means
                        // the user just ticked the row.
                        boolean checkboxState = (((ViewHolder) holder).checkbox.isChecked());
                        if (checkboxState) {
                                // Only the first row with a matching name is flagged. The name is
                                // then appended to bookList even if it is already there.
                                for (int i=0;i<modelArrayList.size();i++) {
                                    PhysicalModel temp = modelArrayList.get(i);
                                    if (temp.name.equals(labTestModel.name)){
                                        temp.selected = true;
                                        modelArrayList.set(i,temp);
                                        break;
                                    }
                                }
                                bookList.add(labTestModel.name);
                            }
                        else {
                            for (int i=0;i<modelArrayList.size();i++) {
                                PhysicalModel temp = modelArrayList.get(i);
                                if (temp.name.equals(labTestModel.name)){
                                    temp.selected = false;
                                    modelArrayList.set(i,temp);
                                    break;
                                }
                            }
                            // After the loop, index is the last position holding the name, so only
                            // that one entry is removed. Example: bookList [A, B, A] becomes [A,
                            // B] when A is unticked.
                            boolean stringMatches = false;
                            int index = 0;
                            for (int i = 0; i < bookList.size(); i++) {
                                if (bookList.get(i).equals(labTestModel.name)){
                                    index = i;
                                    stringMatches = true;
                                }
                            }
                            if (stringMatches)
                                bookList.remove(index);
                        }
                        // Rebinds every row, so duplicate-named rows and the flags changed above
                        // are redrawn.
                        notifyDataSetChanged();
                    }
                });
            }
        }
        @Override
        public int getItemCount() {
            return modelArrayList.size();
        }
    }
    /**
     * Caches the views of one cell_lab_test row so binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView viewAllTextView;
        private TextView itemTextView;
        private TextView shortDescriptionTextView;
        private TextView old_price;
        private TextView new_price;
        private RadioButton radio;
        private TextView bookTextView;
        private LinearLayout layout;
        private CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            viewAllTextView = itemView.findViewById(R.id.viewAllTextView);
            itemTextView = itemView.findViewById(R.id.itemTextView);
            shortDescriptionTextView = itemView.findViewById(R.id.shortDescriptionTextView);
            old_price = itemView.findViewById(R.id.old_price);
            new_price = itemView.findViewById(R.id.new_price);
            radio = itemView.findViewById(R.id.radio);
            bookTextView = itemView.findViewById(R.id.bookTextView);
            layout = itemView.findViewById(R.id.layout);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * A back press while the description popup is showing only closes the popup. Otherwise the
     * activity handles back as usual.
     */
    @Override
    public void onBackPressed() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each call replaces the popupWindow field, so onBackPressed and the close button act on the
     * latest popup only. The description is loaded into a WebView as UTF-8 HTML.
     */
    public void showDescription(View view, String description) {
        View customView = getLayoutInflater().inflate(R.layout.select_labtest_viewall_dialog, null);
        popupWindow = new PopupWindow(
                customView,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        );
        WebView saveTextView = customView.findViewById(R.id.saveTextView);
        saveTextView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        saveTextView.setVerticalScrollBarEnabled(false);
        TextView closeTextView = (TextView) customView.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close");
                popupWindow.dismiss();
            }
        });
        // The popup does not take focus
        popupWindow.setFocusable(false);
        // Keep the popup from overlapping its anchor view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setOverlapAnchor(false);
        }
        // Set background of the PopupWindow to enable touch capture outside
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Get the location of the anchor view
        int[] location = new int[2];
        // The anchor's screen position is read, but the popup is still placed at the window's
        // top-left with full-screen size.
        view.getLocationOnScreen(location);
        // Show the PopupWindow at the top-left corner of the window
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Shows the enquiry reply in a borderless dialog with a transparent background; it can be
     * dismissed by an outside tap, the close icon or the save button.
     */
    public void callbackDialog(Context context,String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_deactivate);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.Dialog_No_Border;
        // The dialog is shown before its views are looked up, so findViewById finds the inflated
        // layout's views.
        dialog.show();
        ImageView closeTextView = dialog.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView textview = dialog.findViewById(R.id.update_text);
        // Shows the text returned by the enquiry call unchanged.
        textview.setText(message);
        TextView textViewSave = dialog.findViewById(R.id.btnSave);
        textViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
