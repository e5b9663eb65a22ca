/*
 * Runs the checkout screen for one lab test taken from the launching intent: it shows the test and
 * its price, the user's contact details and a delivery address, lets the user pick a date and then
 * a time slot, and places the order. Addresses come from FetchAddressApi into fetchListener, which
 * prefers the address whose id equals the saved "address_id" preference and otherwise takes the
 * last one. Picking a date, adding an address, or choosing an address after a date is set calls
 * TimeSlotApi; slotApiListener refills sectionList and rebuilds SectionAdapter, whose rows each
 * hold a nested ItemAdapter grid, and tapping a slot stores its title in timeSlot. The continue
 * button checks address, date, slot, name and email in that order before LabTestOrderApi is
 * called, and orderApiListener opens the success or failure screen. addressModel, addressModels,
 * sectionList and timeSlot are shared state that all these listeners read and overwrite.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.LTUserModel;
import com.lantalin.beato.model.LabTestModel;
import com.lantalin.beato.model.SectionTimeModel;
import com.lantalin.beato.model.TimeSlotModel;
import com.lantalin.beato.model.User;
import com.lantalin.beato.persistence.FetchAddressApi;
import com.lantalin.beato.persistence.GetPinAvailableApi;
import com.lantalin.beato.persistence.LabTestOrderApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.persistence.TimeSlotApi;
import com.lantalin.beato.util.GridSpacingItemDecoration;
import com.lantalin.beato.util.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class LabTestCheckOutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the personal-information screen; onActivityResult matches it and copies the
     * returned LTUserModel fields into the contact views.
     */
    private static final int ACTIVITY_REQUEST_CODE = 666;
    /**
     * Request code for the add-address screen; onActivityResult matches it, makes the returned
     * address current and reloads time slots for its pincode.
     */
    private static final int ACTIVITY_REQUEST_ADDRESS_CODE = 777;
    private static final int ACTIVITY_REQUEST_DELIVERY_CODE = 888;
    private TextView itemTextView, shortDescriptionTextView, addressTextView, deliveryTextView, changeLocationTextView, addAddressTextView;
    private TextView old_price, new_price, changeTextView;
    private TextView nameTextView, mobileTextView, emailTextView, ageTextView, genderTextView, changeUserTextView, placeOrderTextView;
    private RecyclerView recyclerView;
    /**
     * Handles the pincode availability answer. Only the exact string "Y" counts as serviceable;
     * null or any other value resets the screen to an unavailable state.
     */
    protected GetPinAvailableApi.GetPinAvailableApiListener pinAvailableApiListener = new GetPinAvailableApi.GetPinAvailableApiListener() {
        @Override
        public void onSuccessful(String ynPin) {
            // loadLayout is made visible in both outcomes, before the branch decides how the
            // delivery strip looks.
            findViewById(R.id.loadLayout).setVisibility(View.VISIBLE);
            if (ynPin != null && ynPin.equals("Y")) {
                deliveryTextView.setTextColor(getResources().getColor(R.color.white));
                // Builds the delivery line as "address,city - pincode,state", with no spaces after
                // the commas, unlike the multi-line form used in addressTextView.
                deliveryTextView.setText(addressModel.address + "," + addressModel.city + " - " + addressModel.pincode + "," + addressModel.state);
                findViewById(R.id.deliverLayout).setBackgroundColor(getResources().getColor(R.color.btn_green_normal));
                image.setImageResource(R.drawable.fetch_location);
                changeLocationTextView.setVisibility(View.GONE);
                // Re-attaching the activity as click listener re-enables the delivery text and the
                // date card, which the unavailable branch detaches.
                deliveryTextView.setOnClickListener(LabTestCheckOutActivity.this);
                dateLayout.setOnClickListener(LabTestCheckOutActivity.this);
            } else {
                // With addressModel null, the date and continue checks in onClick treat the screen
                // as having no address selected.
                addressModel = null;
                findViewById(R.id.noSlotTextView).setVisibility(View.GONE);
                // SectionAdapter reads the sectionList field on every call, so pointing the field
                // at a new empty list and notifying shows zero slot rows.
                sectionList = new ArrayList<>();
                if (adapter == null) {
                    adapter = new SectionAdapter(LabTestCheckOutActivity.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Clearing the date means continue fails the "Please select appointment date"
                // check until a new date is picked.
                dateTextView.setText("");
                deliveryTextView.setTextColor(getResources().getColor(R.color.black));

                findViewById(R.id.deliverLayout).setBackgroundColor(getResources().getColor(R.color.location_color));
                deliveryTextView.setText("Please change location to enjoy our services");
                image.setImageResource(R.drawable.unre_location);
                changeLocationTextView.setText("Change");
                changeLocationTextView.setVisibility(View.VISIBLE);
                // Removing the listeners blocks date picking until the location is changed through
                // changeLocationTextView.
                deliveryTextView.setOnClickListener(null);
                dateLayout.setOnClickListener(null);
            }
        }

        // Load failure shows the same unavailable look, but unlike the non-"Y" branch it keeps
        // addressModel, the slot list, the date and the click listeners as they were.
        @Override
        public void onLoadFail() {
            findViewById(R.id.loadLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.deliverLayout).setBackgroundColor(getResources().getColor(R.color.location_color));
            deliveryTextView.setText("Please change location to enjoy our services");
            deliveryTextView.setTextColor(getResources().getColor(R.color.black));
            image.setImageResource(R.drawable.unre_location);
            changeLocationTextView.setText("Change");
            changeLocationTextView.setVisibility(View.VISIBLE);
        }
    };

    private RelativeLayout ll_continue, parent_view;
    /**
     * Filled from the "labtest" intent extra; loadData, the callback call in onCreate and the
     * order and slot calls read its fields without null checks, so the screen expects that extra.
     */
    private LabTestModel mLabTestModel;
    private List<TimeSlotModel> itemArrayList;
    /**
     * Replaced by a new SectionAdapter on every slot load and every slot tap rather than refreshed
     * in place.
     */
    private SectionAdapter adapter;
    /**
     * Starts as an empty list so SectionAdapter.getItemCount works before any slot load; the
     * slot-click handler edits the models inside it directly.
     */
    private List<SectionTimeModel> sectionList = new ArrayList<>();
    private TextView dateTextView;
    private CardView dateLayout;
    private ImageView image;
    private PopupWindow popupWindow;
    private AddressAdapter adapterAddress;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the last picked date so the date picker reopens on it; until the first pick it holds
     * the time the activity was created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    public static final String DATEPICKER_TAG = "datepicker";

    private NestedScrollView scrollView;
    /**
     * Null until the address fetch or an add-address result fills it; AddressAdapter reads it for
     * every row and for its count.
     */
    private ArrayList<AddressModel> addressModels;
    /**
     * onClick treats null or an id of 0 as no address chosen; onCreate sets it to a fresh
     * AddressModel so loadData can store the email in it.
     */
    private AddressModel addressModel;
    /**
     * Title of the selected slot, or null when none is selected; cleared whenever slots are
     * reloaded or a new address is added.
     */
    private String timeSlot = null;

    /**
     * Reads the test, prepares addressModel before loadData writes the email into it, binds views
     * and click handlers, then loadData fills the views and starts the address fetch. Finally it
     * sends the callback request with the "labtest" type and the test name, whose listener ignores
     * the result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test_checkout);
        App.logFireBaseEvent("pv_H_OL_Checkout");
        // The extra is read twice; when absent, mLabTestModel stays null and the loadData call
        // below dereferences it.
        if (getIntent().getParcelableExtra("labtest") != null) {
            mLabTestModel = getIntent().getParcelableExtra("labtest");
        }
        addressModel = new AddressModel();
        itemTextView = findViewById(R.id.itemTextView);
        shortDescriptionTextView = findViewById(R.id.shortDescriptionTextView);
        old_price = findViewById(R.id.old_price);
        new_price = findViewById(R.id.new_price);
        addressTextView = findViewById(R.id.addressTextView);
        deliveryTextView = findViewById(R.id.deliveryTextView);
        dateLayout = findViewById(R.id.dateLayout);
        dateTextView = findViewById(R.id.tv_from_date);
        image = findViewById(R.id.image);
        changeLocationTextView = findViewById(R.id.changeLocationTextView);
        parent_view = findViewById(R.id.parent_view);
        nameTextView = findViewById(R.id.nameTextView);
        mobileTextView = findViewById(R.id.mobileTextView);
        emailTextView = findViewById(R.id.emailTextView);
        ageTextView = findViewById(R.id.ageTextView);
        genderTextView = findViewById(R.id.genderTextView);
        changeUserTextView = findViewById(R.id.changeUserTextView);
        placeOrderTextView = findViewById(R.id.placeOrderTextView);
        scrollView = findViewById(R.id.scrollView);
        changeTextView = findViewById(R.id.changeTextView);
        addAddressTextView = findViewById(R.id.addAddressTextView);
        // These views route to this activity's onClick, which dispatches on the view id.
        changeTextView.setOnClickListener(this);
        addAddressTextView.setOnClickListener(this);
        findViewById(R.id.addAddressLayout).setOnClickListener(this);
        ll_continue = findViewById(R.id.ll_continue);
        ll_continue.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        changeUserTextView.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Disabling nested scrolling lets the slot list scroll along with the enclosing
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Must run after the findViewById calls above, since loadData writes into those views.
        loadData();
        // The change-location link opens the same address popup as the change button, anchored to
        // this link.
        changeLocationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupAddress(changeLocationTextView);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LabTestCheckOutActivity.this.finish();
            }
        });
        SaveOrderCallbackApi saveOrderCallbackApi = new SaveOrderCallbackApi(callListener);
        saveOrderCallbackApi.getLabTestCallBack(this, "labtest", mLabTestModel.name);
    }

    /**
     * While the address popup is open, back closes it and removes the dim overlay instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            clearDim(parent_view);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the user's saved addresses in a popup that fills the window, dims parent_view behind
     * it, and binds a new AddressAdapter over addressModels. Selecting a row is handled in
     * AddressAdapter; closing clears the dim.
     */
    public void showPopupAddress(View rv) {
        View layout = getLayoutInflater().inflate(R.layout.select_customer_address_dialog, null);
        // The -1 sizes are ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the whole
        // window.
        popupWindow = new PopupWindow(layout, -1, -1);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        TextView closeTextView = layout.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close");
                popupWindow.dismiss();
                clearDim(parent_view);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapterAddress = new AddressAdapter());
        // A non-focusable popup leaves key events with the activity, which lets onBackPressed see
        // the back key and close it.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = new int[2];
        rv.getLocationOnScreen(location);

        // Placed at offset 0,0 with no gravity, so it starts at the window's top-left corner.
        popupWindow.showAtLocation(rv, Gravity.NO_GRAVITY, 0, 0);
        // A dim amount of 0.5 gives an overlay alpha of (int)(255 * 0.5) = 127.
        applyDim(parent_view, 0.5f);
    }


    /**
     * Dims a view group by adding a black drawable to its overlay. The bounds are taken from the
     * parent's size at call time, so the dim does not follow later resizes; dimAmount maps
     * linearly to alpha, where 0 is clear and 1 is fully black.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * Clears the whole overlay, which removes every drawable in it and not only the one applyDim
     * added.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }

    /**
     * Fills the product, price and contact views from mLabTestModel and the current user, works
     * out the email to use, and ends by starting the address fetch.
     */
    private void loadData() {

        itemTextView.setText(mLabTestModel.name);
        shortDescriptionTextView.setText(mLabTestModel.shortDescription);
        // Prices are shown with a rupee sign directly before the model value, with no formatting
        // applied.
        old_price.setText("₹" + mLabTestModel.oldPrice);
        new_price.setText("₹" + mLabTestModel.newPrice);
        // OR-ing in the strike-through flag keeps any paint flags already set on the view.
        old_price.setPaintFlags(old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (App.getCurrentUser() != null) {
            nameTextView.setText(App.getCurrentUser().getFname());
            // Splits the phone on a literal asterisk, escaped because split takes a regex, and
            // shows only the text before it, e.g. "12345*67" shows "12345". A phone made only of
            // asterisks splits into an empty array, which the length check guards against.
            String[] parts = App.getCurrentUser().getPhone().split("\\*");
            if (parts.length > 0) {
                mobileTextView.setText(parts[0]);
            }
            // The email falls back in order: the user's own email, then the stored "email"
            // preference, then an address built from the user id when both are empty.
            if (App.getCurrentUser().getEmail().isEmpty()) {
                addressModel.email = PreferenceManager.getStringForKey(this, "email", "");
            } else {
                addressModel.email = App.getCurrentUser().getEmail();
            }
            if (addressModel.email.equals("")) {
                addressModel.email = App.getCurrentUser().getId() + "@beatouser.com";
            }
        }
        emailTextView.setText(addressModel.email);

        // The year of birth is shown as-is in the age view; 0 means not set, and the view is then
        // left as laid out.
        if (App.getUserInformation().getYob() != 0) {
            ageTextView.setText(String.valueOf(App.getUserInformation().getYob()));
        }
        // Any gender other than MALE, including unset, is shown as "Female".
        if (App.getUserInformation().getGender() == User.Gender.MALE) {
            genderTextView.setText("Male");
        } else {
            genderTextView.setText("Female");
        }
        placeOrderTextView.setText("₹ " + mLabTestModel.newPrice);
        // Runs last so the contact views are filled before address results arrive in
        // fetchListener.
        callGetAddressApi();


    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The result arrives in fetchListener, which picks the current address.
     */
    private void callGetAddressApi() {
        FetchAddressApi fetchAddressApi = new FetchAddressApi(fetchListener);
        fetchAddressApi.getAddress(LabTestCheckOutActivity.this);
    }

    /**
     * Sends the current addressModel's pincode, so addressModel must be non-null; the answer goes
     * to pinAvailableApiListener.
     */
    private void callPinAvailabilityApi() {
        GetPinAvailableApi getPinAvailableApi = new GetPinAvailableApi(pinAvailableApiListener);
        getPinAvailableApi.GetPinAvailableApi(LabTestCheckOutActivity.this, addressModel.pincode);
    }

    /**
     * Chooses the current address from the fetched list and switches between the address view and
     * the add-address prompt.
     */
    protected FetchAddressApi.AddressApiListener fetchListener
            = new FetchAddressApi.AddressApiListener() {
        @Override
        public void onSuccessful(ArrayList<AddressModel> addresses) {
            // A null result is treated as an empty list, so the size checks below still work.
            if (addresses != null) {
                addressModels = addresses;
            } else {
                addressModels = new ArrayList<>();
            }
            AddressModel address = null;
            boolean is_checked = false;
            // When nothing matches, address is left at the last element, but it is used only
            // when is_checked is true.
            for (int i = 0; i < addressModels.size(); i++) {
                address = addressModels.get(i);
                // The preference defaults to -1 when nothing is saved, in which case the loop runs
                // to the end without a match.
                if (PreferenceManager.getIntForKey(LabTestCheckOutActivity.this, "address_id", -1) == address.id) {
                    is_checked = true;
                    break;
                }
            }
            if (is_checked) {
                findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.addAddressLayout).setVisibility(View.GONE);
                addressModel = address;
                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);

            } else if (addressModels.size() > 0) {
                findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.addAddressLayout).setVisibility(View.GONE);
                address = addressModels.get(addressModels.size() - 1);
                addressModel = address;
                addressTextView.setText(address.address + "," + address.city + "," + address.pincode);
                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);
                PreferenceManager.saveIntForKey(LabTestCheckOutActivity.this, "address_id", address.id);
            } else {//Please Add Address
                findViewById(R.id.viewAddressLayout).setVisibility(View.GONE);
                findViewById(R.id.addAddressLayout).setVisibility(View.VISIBLE);
            }
        }

        // Failures change nothing; the address area stays as it was.
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
        }
    };

    /**
     * Dispatches taps by view id. The continue case validates in a fixed order and stops at the
     * first failure with a dialog; each dialog is skipped when the activity is finishing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The layout and its text view lead to the same add-address screen; the result comes
            // back under ACTIVITY_REQUEST_ADDRESS_CODE.
            case R.id.addAddressLayout://Add Address
                App.logFireBaseEvent("H_OL_New_Address");
                startActivityForResult(new Intent(LabTestCheckOutActivity.this, DeliverySaveAddressActivity.class), ACTIVITY_REQUEST_ADDRESS_CODE);
                App.applyDefaultActivityAnimation(LabTestCheckOutActivity.this);
                break;
            case R.id.addAddressTextView://Add Address TextView
                App.logFireBaseEvent("H_OL_New_Address");
                startActivityForResult(new Intent(LabTestCheckOutActivity.this, DeliverySaveAddressActivity.class), ACTIVITY_REQUEST_ADDRESS_CODE);
                App.applyDefaultActivityAnimation(LabTestCheckOutActivity.this);
                break;
            case R.id.changeTextView:
                App.logFireBaseEvent("H_OL_Change_Address");
                showPopupAddress(changeTextView);
                break;
            case R.id.changeUserTextView:
                App.logFireBaseEvent("H_OL_Change_PersonalInfo");
                startActivityForResult(new Intent(LabTestCheckOutActivity.this, LTUserInformationActivity.class), ACTIVITY_REQUEST_CODE);
                break;
            case R.id.dateLayout:
                App.logFireBaseEvent("H_OL_SelectDate");
                // Hides the earlier error markers before any check, so a stale "select date" alert
                // disappears once the date card is tapped.
                findViewById(R.id.ll_error).setVisibility(View.GONE);
                findViewById(R.id.imgAlert).setVisibility(View.GONE);
                if (addressModel == null || addressModel.id == 0) {
                    if (!isFinishing()) {

                        App.customShowDialog(getString(R.string.whoops), "Please select address to view available timeslots.", LabTestCheckOutActivity.this);
                    }

                } else {
                    // The picker opens on the last picked date held in myCalendar; dateSetListener
                    // receives the choice.
                    DatePickerDialog datePicker = new DatePickerDialog(this, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Subtracting one second from now keeps today selectable while earlier days
                    // are blocked.
                    datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePicker.show();
                }
                break;
            // Checks run as address, date, slot, then name and email; only when all pass is the
            // order sent.
            case R.id.ll_continue:
                if (addressModel == null || addressModel.id == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please select address", LabTestCheckOutActivity.this);
                    }
                } else if (dateTextView.getText().toString().isEmpty()) {
                    if (!isFinishing()) {
                        findViewById(R.id.imgAlert).setVisibility(View.VISIBLE);
                        App.customShowDialog(getString(R.string.whoops), "Please select appointment date", LabTestCheckOutActivity.this);
                    }
                } else if (timeSlot != null) {
                    final String nameParam = nameTextView.getText().toString().trim();
                    // The pattern matches all-digit names and also the empty string, so a blank
                    // name is rejected as "Invalid Name" too.
                    if (nameParam.matches("^[0-9]*$")) {
                        if (!isFinishing()) {
                            App.customShowDialog(getString(R.string.whoops), "Invalid Name", LabTestCheckOutActivity.this);
                        }
                    } else if (emailTextView.getText().toString().length() > 0) {
                        App.logFireBaseEvent("H_OL_Proceed");
                        LabTestOrderApi saveOrderApi = new LabTestOrderApi(orderApiListener);
                        // Sends the address id and the on-screen contact, date and slot values;
                        // the year of birth is read from App.getUserInformation(), not from
                        // ageTextView.
                        saveOrderApi.getOrder(LabTestCheckOutActivity.this, String.valueOf(addressModel.id),
                                mobileTextView.getText().toString(), emailTextView.getText().toString(),
                                nameTextView.getText().toString(), String.valueOf(App.getUserInformation().getYob()),
                                genderTextView.getText().toString(), dateTextView.getText().toString(), timeSlot,
                                mLabTestModel.id,mLabTestModel.thyrocarename);
                    } else {
                        if (!isFinishing()) {
                            App.customShowDialog(getString(R.string.whoops), "Invalid Email", LabTestCheckOutActivity.this);
                        }
                    }
                } else {
                    // noSlotTextView is visible only when the last slot load returned no sections,
                    // which picks between the two messages.
                    if (findViewById(R.id.noSlotTextView).getVisibility() == View.VISIBLE) {
                        if (!isFinishing()) {
                            App.customShowDialog(getString(R.string.whoops), "No slots available", LabTestCheckOutActivity.this);
                        }
                    } else {
                        if (!isFinishing()) {
                            App.customShowDialog(getString(R.string.whoops), "Please Select time slot for appointment", LabTestCheckOutActivity.this);
                        }
                    }

                }
                break;
        }
    }

    /**
     * Applies results from the user-info and add-address screens; other request codes and non-OK
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the code reads the extra without null checks, so the returning
                // screen must put "ltUserModel" in the result intent.
                LTUserModel ltUserModel = data.getParcelableExtra("ltUserModel");
                nameTextView.setText(ltUserModel.name);
                mobileTextView.setText(ltUserModel.mobile);
                emailTextView.setText(ltUserModel.email);
                genderTextView.setText(ltUserModel.gender);
                ageTextView.setText(ltUserModel.yob);
            }
        } else if (requestCode == ACTIVITY_REQUEST_ADDRESS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The old slot belonged to the previous address, so it is cleared before slots are
                // reloaded.
                timeSlot = null;
                AddressModel newAddress = data.getParcelableExtra("address");
                addressModel = newAddress;
                if (addressModels == null) {
                    addressModels = new ArrayList<>();
                }
                // The new address is appended, then every address, the new one included, is marked
                // unselected; AddressAdapter re-marks the one whose id matches the saved
                // preference when it binds.
                addressModels.add(newAddress);
                ArrayList<AddressModel> unselectedAddresses = new ArrayList<>();
                for (AddressModel address
                        : addressModels) {
                    address.selected = false;
                    unselectedAddresses.add(address);
                }
                addressModels = unselectedAddresses;
                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);
                // Saving the new id makes it the preferred address for later fetches and for the
                // popup's radio state.
                PreferenceManager.saveIntForKey(LabTestCheckOutActivity.this, "address_id", newAddress.id);
                findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.addAddressLayout).setVisibility(View.GONE);

                // When no date is chosen yet, an empty date string is sent to TimeSlotApi.
                String sdate = "";
                if (!dateTextView.getText().toString().isEmpty()) {
                    sdate = dateTextView.getText().toString();

                }
                if (addressModel != null) {
                    TimeSlotApi timeSlotApi = new TimeSlotApi(slotApiListener);
                    timeSlotApi.timeSlot(LabTestCheckOutActivity.this, addressModel.pincode, sdate, mLabTestModel.thyrocarecode);
                }
            }
        }
    }

    /**
     * Stores the picked date, shows it as yyyy-MM-dd and loads slots for the current pincode and
     * that date.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Calendar months are 0-based like the picker's monthOfYear, so they are set directly;
            // the pattern prints month 0 as "01".
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";

            // Locale.ENGLISH keeps the date string independent of the device locale.
            String pickedDate = new SimpleDateFormat(myFormat, Locale.ENGLISH).format(myCalendar.getTime());
            dateTextView.setText(pickedDate);

            // addressModel can be null here after a negative pin check, in which case no slots are
            // requested.
            if (addressModel != null) {
                TimeSlotApi timeSlotApi = new TimeSlotApi(slotApiListener);
                timeSlotApi.timeSlot(LabTestCheckOutActivity.this, addressModel.pincode, pickedDate, mLabTestModel.thyrocarecode);
            }
        }
    };

    /**
     * Receives the slot sections for a pincode and date and rebuilds the slot list from them.
     */
    protected TimeSlotApi.TimeSlotApiListener slotApiListener
            = new TimeSlotApi.TimeSlotApiListener() {
        @Override
        public void onSuccessful(List<SectionTimeModel> sectionTimeModels) {
            // Any earlier selection is dropped because the slot models are replaced.
            timeSlot = null;
            findViewById(R.id.titleAppointmentTime).setVisibility(View.VISIBLE);
            // The list is assumed non-null; an empty one shows the "no slots" text, which onClick
            // later uses to choose its message.
            if (sectionTimeModels.size() > 0) {
                findViewById(R.id.noSlotTextView).setVisibility(View.GONE);
                sectionList = sectionTimeModels;
            } else {
                sectionList = new ArrayList<>();
                findViewById(R.id.noSlotTextView).setVisibility(View.VISIBLE);
            }
            adapter = new SectionAdapter(LabTestCheckOutActivity.this);
            recyclerView.setAdapter(adapter);
            // Scroll to the bottom once the new slots are laid out
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Runs once the scroll view has a height, then removes itself so the
                        // scroll happens once per load.
                        @Override
                        public void onGlobalLayout() {
                            int contentHeight = scrollView.getHeight();
                            if (contentHeight > 0) {
                                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
                                int bottom = lastChild.getBottom() + scrollView.getPaddingBottom();
                                int scrollY = scrollView.getScrollY();
                                // delta is the distance from the viewport's bottom to the
                                // content's bottom, e.g. a last child ending at 1800 with padding
                                // 0, scrollY 200 and height 1000 gives 1800 - 1200 = 600.
                                int delta = bottom - (scrollY + contentHeight);
                                scrollView.smoothScrollBy(0, delta);
                                scrollView.scrollBy(0, delta);
                            }
                        }
                    });
        }

        // Clears the slot list, the selection and the date, and hides the slot title and "no
        // slots" text, so the user must pick a date again.
        @Override
        public void onLoadFail() {
            if (sectionList != null) {
                sectionList = new ArrayList<>();
                timeSlot = null;
                findViewById(R.id.titleAppointmentTime).setVisibility(View.GONE);
            }
            dateTextView.setText("");
            adapter = new SectionAdapter(LabTestCheckOutActivity.this);
            recyclerView.setAdapter(adapter);
            findViewById(R.id.noSlotTextView).setVisibility(View.GONE);
        }
    };

    /**
     * Shows one row per section of sectionList, each with an icon and a four-column grid of that
     * section's slots.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

        private Context context;
        private ItemAdapter itemAdapter;

        public SectionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_section, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // sectionList is the outer field read at bind time, so it must match the list the
            // count came from.
            holder.bind(sectionList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionName;
            private RecyclerView itemRecyclerView;
            private ImageView dayImage;


            public ViewHolder(View itemView) {
                super(itemView);
                sectionName = itemView.findViewById(R.id.section_item_text_view);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                dayImage = itemView.findViewById(R.id.dayImage);
            }

            /**
             * Sets the title and icon, then builds the slot grid; the title match is
             * case-insensitive, and any title other than morning or afternoon gets the evening
             * icon.
             */
            public void bind(SectionTimeModel sectionTimeModel, int secPosition) {
                sectionName.setText(sectionTimeModel.sectionTitle);
                if (sectionTimeModel.sectionTitle.toLowerCase().equals("morning")) {
                    dayImage.setImageResource(R.drawable.morning);
                } else if (sectionTimeModel.sectionTitle.toLowerCase().equals("afternoon")) {
                    dayImage.setImageResource(R.drawable.afternoon);
                } else {
                    dayImage.setImageResource(R.drawable.evening);
                }
                // The slot grid has 4 columns; spanCount below repeats the value for the spacing
                // decoration, so the two need to stay equal.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                itemRecyclerView.setLayoutManager(gridLayoutManager);
                int spanCount = 4;
                int spacing = 10;
                boolean includeEdge = true;
                itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
                itemRecyclerView.setNestedScrollingEnabled(false);
                // ItemAdapter is an inner class of the activity, so it is created through the
                // activity instance returned by outerActivity().
                itemAdapter = outerActivity().new ItemAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(TimeSlotModel item, int position) {
                        App.logFireBaseEvent("H_OL_SelectSlot");
                        for (int i = 0; i < sectionList.size(); i++) {
                            SectionTimeModel sectionModel = sectionList.get(i);
                            for (int j = 0; j < sectionModel.timeSlotModels.size(); j++) {
                                TimeSlotModel timeSlotModel = sectionModel.timeSlotModels.get(j);
                                if (secPosition == i && position == j) {
                                    timeSlotModel.isSelected = true;
                                    sectionList.get(i).timeSlotModels.set(j, timeSlotModel);
                                } else {
                                    timeSlotModel.isSelected = false;
                                    sectionList.get(i).timeSlotModels.set(j, timeSlotModel);
                                }
                            }
                        }
                        // A new adapter redraws every section so the new selection colours show;
                        // timeSlot then holds the tapped slot's title for the order.
                        adapter = new SectionAdapter(context);
                        recyclerView.setAdapter(adapter);
                        timeSlot = item.tittle;
                    }
                }, sectionTimeModel.timeSlotModels);
                itemRecyclerView.setAdapter(itemAdapter);

            }
        }

        /**
         * Returns the enclosing activity, needed to create its inner ItemAdapter from inside this
         * adapter.
         */
        final LabTestCheckOutActivity outerActivity() {
            return LabTestCheckOutActivity.this;
        }
    }

    /* RecyclerView NestedInside */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        /**
         * The same list object as the section's timeSlotModels, so isSelected flags set by the
         * click handler show up when the grid is rebuilt.
         */
        List<TimeSlotModel> items;
        /**
         * Set by the constructor to the handler created in SectionAdapter's bind, which holds that
         * section's index.
         */
        private LabTestCheckOutActivity.OnItemClickListener listener = null;

        public ItemAdapter(LabTestCheckOutActivity.OnItemClickListener listener, List<TimeSlotModel> timeSlotModels) {
            this.items = timeSlotModels;
            this.listener = listener;
        }

        @Override
        public LabTestCheckOutActivity.ItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);
            return new LabTestCheckOutActivity.ItemAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LabTestCheckOutActivity.ItemAdapter.ViewHolder holder, int position) {
            TimeSlotModel item = items.get(position);
            holder.itemName.setText(item.tittle);
            holder.bind(item, listener, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView itemName;

            public ViewHolder(View view) {
                super(view);
                itemName = view.findViewById(R.id.itemTextView);
            }

            /**
             * Styles the slot as selected or unselected from isSelected, and forwards taps with
             * the position given at bind time.
             */
            public void bind(TimeSlotModel item, LabTestCheckOutActivity.OnItemClickListener listener, int position) {
                if (item.isSelected) {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_green));
                    itemName.setTextColor(getResources().getColor(R.color.white));
                } else {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_unselect_green));
                    itemName.setTextColor(getResources().getColor(R.color.btn_select_color));
                }
                itemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(item, position);
                    }
                });
            }
        }
    }

    /**
     * Links a tapped slot in ItemAdapter back to SectionAdapter, passing the slot and its index
     * within its section.
     */
    public interface OnItemClickListener {
        void onItemClick(TimeSlotModel item, int position);
    }

    /**
     * Listener for the callback request sent in onCreate; both methods are empty, so the result
     * does not affect the screen.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener
            = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String packages) {

        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Routes the order result: only the exact message "SUCCESS" opens the success screen and
     * finishes this one; any other message opens the failure screen and leaves checkout open
     * behind it.
     */
    protected LabTestOrderApi.LabTestOrderApiListener orderApiListener
            = new LabTestOrderApi.LabTestOrderApiListener() {
        @Override
        public void onSuccessful(String error_message, String order_id, String merchantReferenceId, String products, String url, String phrese, String total) {
            // error_message is compared without a null check, so LabTestOrderApi must always pass
            // a value.
            if (error_message.equals("SUCCESS")) {
                App.logFireBaseEvent("pv_H_OL_Success");

                // The success screen receives the order id, products, total and the Parcelable
                // addressModel used for the order.
                Intent intent = new Intent(LabTestCheckOutActivity.this, LabOrderPlacedActivity.class);
                intent.putExtra("isFrom", "cash");
                intent.putExtra("orderid", order_id);
                intent.putExtra("success", "success");
                intent.putExtra("products", products);
                intent.putExtra("addressModel", addressModel);
                intent.putExtra("total", total);
                startActivity(intent);
                finish();
            } else {
                App.logFireBaseEvent("pv_H_OL_Failure");
                Intent intent = new Intent(LabTestCheckOutActivity.this, LabActivityOderPlaced.class);
                intent.putExtra("isFrom", "cash");
                intent.putExtra("Failed", error_message);
                startActivity(intent);
            }
        }

        // Network failures show nothing and leave the continue button usable.
        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Builds and shows a title-less dialog whose message is parsed as HTML, with an OK button that
     * dismisses it; tapping outside also dismisses it.
     */
    public static void labTestDialog(Context context, String err, String name) {
        final Dialog orderMedDialogCallBack = new Dialog(context);
        orderMedDialogCallBack.requestWindowFeature(
                Window.FEATURE_NO_TITLE);
        orderMedDialogCallBack.setContentView(R.layout.custom_dialog_order_med);
        orderMedDialogCallBack.setCanceledOnTouchOutside(true);
        // The window must exist after setContentView for the animation style to be applied here.
        orderMedDialogCallBack.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        orderMedDialogCallBack.show();
        TextView okButton = (TextView) orderMedDialogCallBack.findViewById(R.id.btn_ok);
        okButton.setText(context.getString(R.string.ok));

        TextView messageView = (TextView) orderMedDialogCallBack.findViewById(R.id.care_text);
        // If HTML parsing throws, the stack trace is printed and the message view keeps its layout
        // text.
        try {
            messageView.setText(Html.fromHtml(err));
        } catch (Exception e) {
            e.printStackTrace();
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMedDialogCallBack.dismiss();
            }
        });
    }

    /**
     * Returns false for null before any matching; otherwise the whole string must match the
     * pattern.
     */
    public static boolean isValid(String email) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@beato +\\\\.+[com]+");
        if (email == null) {
            return false;
        }
        return pattern.matcher(email).matches();
    }

    /**
     * Row views for the address popup: the address text, the tappable row layout and its radio
     * button.
     */
    public class AddressHolder extends RecyclerView.ViewHolder {
        private TextView itemTextView;
        private RelativeLayout layout;
        private RadioButton radio;

        public AddressHolder(View v) {
            super(v);
            itemTextView = v.findViewById(R.id.itemTextView);
            layout = v.findViewById(R.id.layout);
            radio = v.findViewById(R.id.radio);
        }
    }

    /**
     * Lists addressModels in the popup and makes the tapped address current.
     */
    public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_address_item, parent, false);
            return new LabTestCheckOutActivity.AddressHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Only AddressHolder rows are created, so this check always passes for rows from
            // onCreateViewHolder.
            if (holder instanceof AddressHolder) {
                final AddressModel address = addressModels.get(position);
                AddressHolder viewHolder = (LabTestCheckOutActivity.AddressHolder) holder;
                viewHolder.itemTextView.setText(address.address + " ," + address.city + " - " + address.pincode + " ," + address.state);
                // Rows whose id equals the saved preference are marked selected; this only sets
                // the flag and never clears it, so earlier flags stay as they were.
                if (PreferenceManager.getIntForKey(LabTestCheckOutActivity.this, "address_id", -1) == address.id) {
                    address.selected = true;
                }
                if (address.selected) {
                    viewHolder.radio.setChecked(true);
                } else {
                    viewHolder.radio.setChecked(false);
                }
                // On tap, clears the first selected address found, marks this one, makes it
                // current, saves its id and redraws the rows.
                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logFireBaseEvent("Shop_VC_ChangeAddress_SelectExisting");
                        // The loop stops after the first selected address, so it assumes at most
                        // one flag is set.
                        for (int i = 0; i < addressModels.size(); i++) {
                            AddressModel addressModel = addressModels.get(i);
                            if (addressModel.selected) {
                                addressModel.selected = false;
                                addressModels.set(i, addressModel);
                                break;
                            }
                        }
                        address.selected = true;
                        addressModel = address;
                        PreferenceManager.saveIntForKey(LabTestCheckOutActivity.this, "address_id", address.id);
                        notifyDataSetChanged();
                        // The popup stays open for 500 ms after the redraw, so the new radio state
                        // is visible before it closes and the address text updates.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                popupWindow.dismiss();
                                clearDim(parent_view);
                                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);

                                // Slots are reloaded for the new pincode only when a date is
                                // already chosen; otherwise picking a date loads them later.
                                if (addressModel != null && dateTextView.getText().toString().length() > 0) {
                                    TimeSlotApi timeSlotApi = new TimeSlotApi(slotApiListener);
                                    timeSlotApi.timeSlot(LabTestCheckOutActivity.this, addressModel.pincode, dateTextView.getText().toString(), mLabTestModel.thyrocarecode);
                                }

                            }
                        }, 500L);

                    }
                });
            }
        }

        /**
         * The count comes from addressModels, the same list onBindViewHolder indexes.
         */
        @Override
        public int getItemCount() {
            return addressModels.size();
        }
    }
}
