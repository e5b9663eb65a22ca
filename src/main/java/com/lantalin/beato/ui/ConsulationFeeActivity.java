/*
 * Shows one doctor's consultation plans, lets the user pick a plan and optionally apply a coupon,
 * then either books a zero-fee appointment directly or passes everything to a payment screen. The
 * date, time slot and doctor id come from Intent extras, and onResume loads the plans from
 * ConsulationPlanAPI into PlanAdapter. A tap on a plan sets the shared fields mService, mASP,
 * mFee, mId and sMode, which the coupon code and checkout read later. A coupon arrives through
 * onActivityResult, or is checked again by ApplyCodeApi when the plan changes, and each path sets
 * mFee to the plan price minus the discount. When mFee is zero, DoctorPaymentAPI and then
 * ProcessWCAppointAPI run in sequence; on success the appointment time is stored, a reminder alarm
 * is set for 15 minutes before it, and MoreInformationActivity opens.
 */
package com.lantalin.beato.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.ApplyCashbackModel;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.model.DoctorPlanModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.ApplyCodeApi;
import com.lantalin.beato.persistence.ConsulationPlanAPI;
import com.lantalin.beato.persistence.DoctorPaymentAPI;
import com.lantalin.beato.persistence.ProcessWCAppointAPI;
import com.lantalin.beato.service.AlarmReceiver_DoctorAppoint;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is also the click listener for ConfirmLayout, couponCloseImg and codeTextView, and
 * onClick tells them apart by view id.
 */
public class ConsulationFeeActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView Planrecyclerview;
    /**
     * Holds the plans from the last successful load. Each load replaces this list rather than
     * merging into it, and PlanAdapter reads it by position.
     */
    private ArrayList<DoctorPlanModel> PlansModels;
    /**
     * Created on the first successful plan load and kept after that, so later loads only notify it
     * of changes.
     */
    private PlanAdapter adapter;
    private DoctorPlanModel planModel;
    LinearLayout ConfirmLayout;
    private TextView codeTextView, promoCodeTextView, serviceTextView, servicePriceTextView, grandTotalTextView;
    private ImageView couponCloseImg;
    private RelativeLayout couponLayout;
    private TextView couponDiscountTextView;
    private AddressModel addressModel;
    int position = 0;
    /**
     * Receives the ptn value that DoctorPaymentAPI returns on success.
     */
    private String purchaseOrderIdWC = null;
    private String PaymentType;
    private String sDate, sTime;
    /**
     * mFee stays null until a plan is tapped, and every coupon and checkout path checks for that
     * null before doing anything. It holds whole rupees as a string because it goes through
     * Integer.parseInt. mASP keeps the undiscounted plan price so that removing a coupon can
     * restore mFee.
     */
    private String mDOCTORID, mService, mFee, mASP;
    private int mId;
    /**
     * sMode receives the plan's service text and is forwarded as the communication mode for
     * booking and payment. status is set to "success" when the booking succeeds.
     */
    private String sMode, status;
    AlarmManager alarmManager;
    public Calendar mCal;
    private PendingIntent pendingIntent;
    private ImageView radio_button;
    /**
     * Set to true only once the booked appointment time has been parsed, and addNotification uses
     * it to decide whether to schedule the reminder.
     */
    boolean setReminder = false;
    /**
     * Request code for CouponConsulationActivity. onActivityResult only acts on a result carrying
     * this code and RESULT_OK.
     */
    private static final int PROMO_REQUEST_CODE = 111;
    /**
     * Holds the coupon returned by the coupon screen. It is set to null when the coupon is
     * removed, and a null value stops the coupon from being checked again on a plan change.
     */
    private ApplyCouponModel applyCouponModel;
    private CardView card_apply_couponcode;
    private CardView card_amount;
    private DoctorPlanModel model;
    /**
     * Cart with at most one entry, the selected plan. It is rebuilt on each plan tap and sent to
     * both the coupon screen and the coupon API.
     */
    private ArrayList<UserCartModel> userCartModels;
    /**
     * Adapter position of the last tapped plan, or -1 when none has been tapped. Together with
     * isSelected it decides which row shows the checked radio. It is not reset by a reload, so the
     * same row position stays checked.
     */
    private int lastCheckedPosition = -1;
    /**
     * selectedItem becomes true when a coupon comes back from the coupon screen. While binding
     * rows it is copied into selectedCoupon, which decides whether a plan tap checks the coupon
     * again.
     */
    private boolean selectedItem = false;
    private boolean selectedCoupon = false;
    /**
     * An empty string means no coupon. This value is sent on both the zero-fee path and the paid
     * checkout path.
     */
    private String mAppliedCouponCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These extras are read only here, and the same values are later forwarded to the plan,
        // payment and booking calls.
        if (getIntent() != null) {
            sDate = getIntent().getStringExtra("Schedule_Date");
            sTime = getIntent().getStringExtra("TimeSlot");
            mDOCTORID = getIntent().getStringExtra("DOCTORID");

        }
        App.logFireBaseEvent("pv_ConsulationFee");
        App.logAppEvents("pv_ConsulationFee");
        // Must come before setUI, which looks up views in this layout by id.
        setContentView(R.layout.activity_consulation_fee);

        // Only wires up the views. The plans are loaded in onResume, which runs after onCreate.
        setUI();
    }

    /**
     * Creates empty models and lists first so that later handlers start from non-null objects. It
     * then binds the views and attaches the click listeners.
     */
    private void setUI() {
        model = new DoctorPlanModel();
        addressModel = new AddressModel();
        PlansModels = new ArrayList<>();
        applyCouponModel = new ApplyCouponModel();
        planModel = new DoctorPlanModel();
        userCartModels = new ArrayList<>();
        // The back arrow logs a close event and finishes the screen without returning a result.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("ConsulationFee_Close");
                App.logAppEvents("ConsulationFee_Close");
                finish();

            }
        });

        Planrecyclerview = findViewById(R.id.fee_recyclerview);
        LinearLayoutManager CartLayoutManager = new LinearLayoutManager(this);
        Planrecyclerview.setLayoutManager(CartLayoutManager);
        // Turns off nested scrolling so the plan list scrolls together with the page around it.
        Planrecyclerview.setNestedScrollingEnabled(false);

        // The dotted gray drawable replaces the default divider between plan rows.
        Drawable verticalDivider = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dotted_line_gray);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(verticalDivider);
        Planrecyclerview.addItemDecoration(verticalDecoration);
        card_apply_couponcode = findViewById(R.id.card_apply_couponcode);
        card_amount = findViewById(R.id.card_amount);
        ConfirmLayout = (LinearLayout) findViewById(R.id.ConfirmLayout);
        ConfirmLayout.setOnClickListener(this);

        couponCloseImg = (ImageView) findViewById(R.id.couponCloseImg);
        // The tag records the coupon state. "Arrow" means no coupon, and a tap opens the coupon
        // screen. "Close" means a coupon is applied, and a tap removes it. It starts as "Arrow".
        couponCloseImg.setTag("Arrow");
        couponCloseImg.setOnClickListener(this);

        codeTextView = (TextView) findViewById(R.id.codeTextView);
        codeTextView.setOnClickListener(this);
        couponLayout = (RelativeLayout) findViewById(R.id.couponLayout);
        couponDiscountTextView = (TextView) findViewById(R.id.couponDiscountTextView);
        promoCodeTextView = (TextView) findViewById(R.id.promoCodeTextView);
        serviceTextView = (TextView) findViewById(R.id.ServiceTextView);
        servicePriceTextView = (TextView) findViewById(R.id.ServicePriceTextView);
        grandTotalTextView = (TextView) findViewById(R.id.grandTotalTextView);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the coupon picker only after a plan is chosen. It passes mFee as "total" plus
            // the one-item cart, and the result comes back to onActivityResult under
            // PROMO_REQUEST_CODE.
            case R.id.codeTextView:
                App.logFireBaseEvent("Shop_VC_Apply_CouponCode");
                App.logAppEvents("Shop_VC_Apply_CouponCode");
                if (mFee!=null) {
                    Intent intent = new Intent(this, CouponConsulationActivity.class);
                    intent.putExtra("total", mFee);
                    intent.putParcelableArrayListExtra("userCart",userCartModels);
                    startActivityForResult(intent, PROMO_REQUEST_CODE);
                } else {
                    selectedItem = false;
                    if (!isFinishing()){
                        App.customShowDialog(getString(R.string.whoops),
                                "Please select consultation type", this);
                    }
                }

                break;

            // Confirm takes one of two paths. A fee of exactly zero books the appointment here;
            // any other amount opens MakePaymentActivity.
            case R.id.ConfirmLayout:
                App.logFireBaseEvent("Consultation_ConfirmAndPay");
                App.logAppEvents("Consultation_ConfirmAndPay");
                if (mFee!=null) {
                    // mFee must be a whole-number string. For example, a plan at 500 with a coupon
                    // discount of 500 gives "0", and the booking takes this branch.
                    if (Integer.parseInt(mFee) == 0) {
                        // The zero-fee order still goes through DoctorPaymentAPI, using this
                        // payment type.
                        PaymentType = "RAZORPAY";

                        // For name, email and phone, App.getUserModel() is preferred whenever
                        // Utils.isEmptyUserModel says it holds data; otherwise
                        // App.getCurrentUser() is used.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            addressModel.name = App.getUserModel().getFname();
                        } else {
                            addressModel.name = App.getCurrentUser().getFname();
                        }

                        // If a user model exists but its email is empty, the saved "email"
                        // preference is used. Otherwise the email comes from the user model or
                        // from the current user.
                        if (!Utils.isEmptyUserModel(App.getUserModel())
                                && Utils.isEmptyString(App.getUserModel().getEmail())) {
                            addressModel.email = PreferenceManager.getStringForKey(this, "email", "");
                        } else {

                            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                addressModel.email = App.getUserModel().getEmail();
                            } else {
                                addressModel.email = App.getCurrentUser().getEmail();
                            }
                        }

                        // If the email is still null or empty, an address built from the user id
                        // is used, so the order always carries a non-empty email.
                        if (addressModel.email == null || addressModel.email.equals("")) {
                            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                addressModel.email = App.getUserModel().getUserid() + "@appuser.example";
                            } else {
                                addressModel.email = App.getCurrentUser().getId() + "@appuser.example";
                            }
                        }

                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            addressModel.phone = App.getUserModel().getPhone();
                        } else {
                            addressModel.phone = App.getCurrentUser().getPhone();
                        }
                        App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder");
                        App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder");
                        // Two calls run in sequence. DoctorPaymentAPI creates the order, and its
                        // onSuccessful hands ptn to ProcessWCAppointAPI, which books the
                        // appointment.
                        new DoctorPaymentAPI(new DoctorPaymentAPI.DoctorPaymentAPIListener() {
                            @Override
                            public void onSuccessful(String ptn, String razorpay_order_id, String razorpay_payment_id) {

                                App.logFireBaseEvent(FireBaseConstants.Shop_Success);
                                App.logAppEvents("Shop_Success");
                                purchaseOrderIdWC = ptn;

                                new ProcessWCAppointAPI(new ProcessWCAppointAPI.ProcessWCAppointAPIListener() {
                                    @Override
                                    public void onSuccessful(String mID, String mTIME, String mMode, String doctorName, String doctorId) {
                                        status="success";
                                        App.logFireBaseEvent("pv_Shop_OrderSuccess");
                                        App.logAppEvents("pv_Shop_OrderSuccess");
                                        App.logFireBaseEvent(FireBaseConstants.pv_Shop_Success);

                                        // Resets the cart count to zero once the appointment is
                                        // booked.
                                        App.setCartCount(0);
                                        PreferenceManager.saveStringForKey(ConsulationFeeActivity.this,"DoctorName",doctorName);
                                        try {
                                            // spf3 reads the server time. spf2 formats it as a
                                            // 12-hour clock, such as "04:30 PM". spf formats the
                                            // day, full month name and year in the form
                                            // setTimeFormat expects.
                                            SimpleDateFormat spf=new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                                            SimpleDateFormat spf3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                                            SimpleDateFormat spf2=new SimpleDateFormat("hh:mm aa", Locale.US);
                                            Date newDate2;
                                            Date newDate3;

                                            // The same string is parsed twice, so newDate2 and
                                            // newDate3 hold the same instant.
                                            newDate2= spf3.parse(mTIME);
                                            String time= spf2.format(newDate2);
                                            PreferenceManager.saveStringForKey(ConsulationFeeActivity.this,"DoctorTime",time);
                                            newDate3 = spf3.parse(mTIME);
                                           String Date= spf.format(newDate3);
                                           // setReminder must be true, and setTimeFormat must fill
                                           // startTime, before addNotification runs. That is why
                                           // these three lines come in this order.
                                           setReminder=true;
                                           setTimeFormat(Date,time);
                                           addNotification();

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // On success, opens MoreInformationActivity with the
                                        // appointment details and finishes this screen, so Back
                                        // does not return to plan selection.
                                        Intent i = new Intent(ConsulationFeeActivity.this, MoreInformationActivity.class);
                                        i.putExtra("APPOINT_ID", mID);
                                        i.putExtra("APPOINT_DATETIME", mTIME);
                                        i.putExtra("APPOINT_MODE", mMode);
                                        i.putExtra("DOCTOR_NAME", doctorName);
                                        i.putExtra("DOCTOR_ID", doctorId);
                                        startActivity(i);
                                        finish();
                                    }

                                    @Override
                                    public void onLoadFail() {
                                        App.logFireBaseEvent("pv_Shop_OrderFailure");
                                        App.logAppEvents("pv_Shop_OrderFailure");
                                        App.logFireBaseEvent(FireBaseConstants.pv_Shop_Failure);
                                        Intent i = new Intent(ConsulationFeeActivity.this, ActivityPaymentPlaced.class);
                                        i.putExtra("isFrom", "cash");
                                        startActivity(i);
                                    }
                                }).getPayment(ConsulationFeeActivity.this, ptn, "");

                            }

                            @Override
                            public void onSuccessfulV2(String txnid) {

                                mAppliedCouponCode = "";
                            }

                            @Override
                            public void onLoadFail() {
                                App.logAppEvents("Shop_Failure");
                                App.logFireBaseEvent(FireBaseConstants.Shop_Failure);
                                App.logFireBaseEvent(FireBaseConstants.Shop_Failure_Online);

                            }
                        }).getPayment(this, addressModel, PaymentType, mId, mFee, sDate, sTime, sMode, mDOCTORID,mAppliedCouponCode);

                    } else {
                        // For a non-zero fee, the selection, schedule, doctor id and coupon code
                        // are all passed to MakePaymentActivity. This activity is not finished
                        // here.
                        Intent intent = new Intent(this, MakePaymentActivity.class);
                        intent.putExtra("FEE", mFee);
                        intent.putExtra("ID", mId);
                        intent.putExtra("SERVICE", mService);
                        intent.putExtra("Schedule_Date", sDate);
                        intent.putExtra("TimeSlot", sTime);
                        intent.putExtra("CommunicationMode", sMode);
                        intent.putExtra("DOCTORID", mDOCTORID);
                        intent.putExtra("couponCodeKey",mAppliedCouponCode);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                } else {
                    // Confirm with no plan selected shows the same prompt as the coupon button
                    // does.
                    if (!isFinishing()){
                        App.customShowDialog(getString(R.string.whoops),
                                "Please select consultation type", this);
                    }
                }
                break;
            case R.id.couponCloseImg:
                // Removing a coupon restores mFee to mASP, clears the coupon state, hides the
                // summary cards and reloads the plans. With applyCouponModel now null, later plan
                // taps skip checking the coupon again.
                if (couponCloseImg.getTag().equals("Close")) {
                    codeTextView.setEnabled(true);
                    couponCloseImg.setTag("Arrow");
                    selectedItem = false;
                    codeTextView.setText("Apply Coupon Code");
                    applyCouponModel = null;
                    mAppliedCouponCode="";
                    mFee = mASP;
                    couponCloseImg.setImageResource(R.drawable.arrow_right);
                    couponLayout.setVisibility(View.GONE);
                    card_amount.setVisibility(View.GONE);
                    // Reloads the plans without showing the loading dialog; only onResume shows
                    // that dialog.
                    callapi();
                } else {
                    // With the "Arrow" tag, the image behaves the same as codeTextView and opens
                    // the coupon picker once a plan is chosen.
                    if (mFee!=null) {
                        Intent intent = new Intent(this, CouponConsulationActivity.class);
                        intent.putExtra("total", mFee);
                        intent.putParcelableArrayListExtra("userCart",userCartModels);
                        startActivityForResult(intent, PROMO_REQUEST_CODE);
                    } else {
                        selectedItem = false;
                        if (!isFinishing()){
                            App.customShowDialog(getString(R.string.whoops),
                                    "Please select consultation type", this);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a coupon result with RESULT_OK that carries a model. A cancelled picker
        // leaves the fee and coupon state unchanged.
        if (requestCode == PROMO_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getParcelableExtra("ApplyCouponModel") != null) {
                applyCouponModel = data.getParcelableExtra("ApplyCouponModel");
                if (applyCouponModel!=null&&!Utils.isEmptyString(applyCouponModel.couponcode)){
                    // The code is stored only when it is non-empty, so an empty code keeps the
                    // previous value.
                    mAppliedCouponCode=applyCouponModel.couponcode;
                }
                PreferenceManager.saveIntForKey(this, "id", model.id);
                // Setting this means the next row binding sets selectedCoupon. onResume runs after
                // this method and reloads the plans, and that rebind turns on coupon checking for
                // later plan taps.
                selectedItem = true;
                applyCouponCode();
            }
        }
    }

    /**
     * Switches the coupon area to its applied state and subtracts the discount from mASP rather
     * than from mFee, so applying a coupon twice does not stack discounts. For example, mASP "500"
     * with discount_amount "100" gives mFee "400". A non-numeric value or a null mASP throws in
     * parseInt; the exception is caught and printed, and any views already changed stay changed.
     */
    private void applyCouponCode() {
        try {
            card_amount.setVisibility(View.VISIBLE);
            couponCloseImg.setImageResource(R.drawable.img_close);
            couponCloseImg.setTag("Close");
            couponLayout.setVisibility(View.VISIBLE);
            codeTextView.setText("Applied Coupon Code - " + applyCouponModel.couponcode);

            couponDiscountTextView.setText("₹ " + applyCouponModel.discount_amount);
            promoCodeTextView.setText("Coupon Code - " + applyCouponModel.couponcode);

            Log.e("Total ", mFee + "");
            Log.e("discount_amt", applyCouponModel.discount_amount + "");

            serviceTextView.setText(mService);
            servicePriceTextView.setText("₹ " + mASP);
            mFee = String.valueOf(Integer.parseInt(mASP) - Integer.parseInt(applyCouponModel.discount_amount));
            grandTotalTextView.setText("₹ " + mFee);
           // Disabling the text means the coupon can only be changed through couponCloseImg, whose
           // tag is now "Close".
           codeTextView.setEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the coupon screen. The dialog is hidden
        // in the plan callback.
        pogressDialog();
        callapi();
    }

    /**
     * Shows the loading dialog through App.mProgressDialog; pogressHideDialog passes false to hide
     * it.
     */
    private void pogressDialog() {

        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    private void pogressHideDialog() {

        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }

    /**
     * Requests the plans for mDOCTORID, and the results arrive in PlanApiListener.
     */
    private void callapi() {
        new ConsulationPlanAPI(PlanApiListener).getConsulationPlan(this, mDOCTORID);
    }

    protected ConsulationPlanAPI.ConsulationPlanAPIListener PlanApiListener = new ConsulationPlanAPI.ConsulationPlanAPIListener() {

        @Override
        public void onSuccessful(ArrayList<DoctorPlanModel> requestPlansModels, ApplyCashbackModel applyCashbackModel, ApplyCouponModel applyCouponModel) {
            pogressHideDialog();
            // The list is replaced in full. The first time, the list is made visible and gets a
            // new adapter; after that the existing adapter is notified and reads the new list
            // through the field.
            PlansModels = requestPlansModels;

            if (adapter == null) {

                Planrecyclerview.setVisibility(View.VISIBLE);
                adapter = new PlanAdapter();
                Planrecyclerview.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onLoadFail() {
            pogressHideDialog();
        }
    };

    /**
     * Inner adapter that reads PlansModels from the activity, and whose row clicks write the
     * activity's selection fields.
     */
    public class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_plan_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                // The local model is captured by the click listener below, so each row acts on its
                // own plan.
                DoctorPlanModel model = PlansModels.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.NoConsulationTextView.setText(model.service);
                viewHolder.PlanAmountTextView.setText("₹" + model.asp);
                viewHolder.tv_valid.setText(model.validity);

                // The MRP is shown struck through only when it is higher than the ASP. For
                // example, mrp 800 and asp 500 show ₹800 crossed out next to ₹500. Otherwise the
                // view is hidden, so a recycled row does not keep an old value.
                if (model.mrp > model.asp) {
                    viewHolder.txtOldPrice.setPaintFlags(viewHolder.txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.txtOldPrice.setText("₹" + model.mrp);
                    viewHolder.txtOldPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtOldPrice.setVisibility(View.GONE);
                }
                // A row shows as checked if its model is flagged or if it is the last tapped
                // position.
                if (model.isSelected || (position==lastCheckedPosition)) {
                    viewHolder.image_button.setImageResource(R.drawable.ic_radio_green_checked);
                } else {
                    viewHolder.image_button.setImageResource(R.drawable.ic_radio_dark_unchecked);
                }

                // A coupon that arrives through onActivityResult only affects plan taps after the
                // list has been bound again.
                if (selectedItem) {
                    selectedCoupon=true;
                }

                viewHolder.planLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first word of the service text goes into the event name. For
                        // example, "Video Consultation" logs "Select_Video".
                        String[] arr = model.service.split(" ");
                        App.logFireBaseEvent("Select_" + arr[0]);
                        App.logAppEvents("Select_" + arr[0]);
                        // position is the value captured when this row was bound.
                        lastCheckedPosition=position;
                        // Clears the first selected flag it finds and stops there, which leaves
                        // one selection as long as only one flag was set.
                        for (int i = 0; i < PlansModels.size(); i++) {
                            DoctorPlanModel plansModel = PlansModels.get(i);
                            if (plansModel.isSelected) {
                                plansModel.isSelected = false;
                                PlansModels.set(i, plansModel);
                                break;
                            }
                        }
                        // Resets mFee to the plan's full price, so the old discount is dropped
                        // until the coupon check below returns.
                        mService = model.service;
                        mASP = String.valueOf(model.asp);
                        mFee = String.valueOf(model.asp);
                        mId = model.id;
                        sMode = model.service;
                        model.isSelected = true;
                        planModel = model;
                        // Rebuilds the cart so that it holds only the tapped plan, with quantity
                        // 1.
                        UserCartModel userCartModel = new UserCartModel();
                        userCartModel.productid = model.id;
                        userCartModel.mrp = model.mrp;
                        userCartModel.name = model.service;
                        userCartModel.quantity = 1;
                        userCartModel.image = "";
                        userCartModel.asp = model.asp;
                        userCartModels.clear();
                        userCartModels.add(userCartModel);
                        // Checks the coupon again against the new price through getCouponV3, and
                        // the result arrives in codeApiListListener.
                        if (selectedCoupon) {
                            if (applyCouponModel != null) {
                                new ApplyCodeApi(codeApiListListener).getCouponV3(ConsulationFeeActivity.this, applyCouponModel.couponcode, Integer.parseInt(mFee), userCartModels);
                            }
                        }

                        // Rebinds every row so the radio moves from the old selection to the new
                        // one.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return PlansModels.size();
        }


    }

    /**
     * Receives the result of checking the coupon again after a plan change.
     */
    protected ApplyCodeApi.ApplyCodeApiListListener codeApiListListener = new ApplyCodeApi.ApplyCodeApiListListener() {
        @Override
        public void onSuccessful(ApplyCouponModel model) {
            // On success this does the same as applyCouponCode, using the discount from the
            // response. For example, mASP "800" with discount "150" gives "650".
            if (model.response.equals("success")) {
                card_amount.setVisibility(View.VISIBLE);
                couponCloseImg.setImageResource(R.drawable.img_close);
                couponLayout.setVisibility(View.VISIBLE);
                couponCloseImg.setTag("Close");
                codeTextView.setText("Applied Coupon Code - " + model.couponcode);
                couponDiscountTextView.setText("₹ " + model.discount_amount);
                promoCodeTextView.setText("Coupon Code - " + model.couponcode);
                Log.e("Total V2", model.amount + "");
                Log.e("discount_amtV2", model.discount_amount + "");
                serviceTextView.setText(mService);
                servicePriceTextView.setText("₹ " + mASP);
                mFee = String.valueOf(Integer.parseInt(mASP) - Integer.parseInt(model.discount_amount));
                grandTotalTextView.setText("₹ " + mFee);
                codeTextView.setEnabled(false);
            } else {
                // On failure, the error message is shown and a click on couponCloseImg is
                // simulated. When its tag is "Close", this runs the removal branch, which restores
                // mFee to mASP and reloads the plans.
                App.orderMed(ConsulationFeeActivity.this, model.err_msg, "COUPON");
                couponCloseImg.performClick();
            }
        }

        // Load failures are ignored, and the fee and coupon display stay as they were.
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onLoadFail(int errorCode) {
        }
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default, and finish() is then
        // called explicitly as well.
        super.onBackPressed();
        finish();
    }
    /**
     * Holds one plan row's views. image_button is looked up with an id from a different R class
     * than the other views in the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView NoConsulationTextView, PlanAmountTextView, txtOldPrice,tv_valid;
        private LinearLayout planLayout;
        private ImageView image_button;

        public ViewHolder(View itemView) {
            super(itemView);

            NoConsulationTextView = (TextView) itemView.findViewById(R.id.tv_no_of_consulation);
            PlanAmountTextView = (TextView) itemView.findViewById(R.id.tv_amount);
            txtOldPrice=(TextView)itemView.findViewById(R.id.old_price);
            planLayout = (LinearLayout) itemView.findViewById(R.id.planLayout);
            image_button=(ImageView) itemView.findViewById(com.hbb20.R.id.image);
            tv_valid=(TextView)itemView.findViewById(R.id.tv_valid);

        }
    }

    /**
     * Turns the formatted date and the 12-hour time into startTime, in epoch milliseconds, 15
     * minutes before the appointment. The date is rewritten as dd/MM/yyyy and split on "/" into
     * day, month and year.
     */
    private void setTimeFormat(String date,String time){
        try {

            SimpleDateFormat spf = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
            SimpleDateFormat slashFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String dateAppFormat=slashFormat.format(spf.parse(date));
            Log.e("App Date ",""+dateAppFormat);
            String[] dateParts = dateAppFormat.split("/");
            String dayText = dateParts[0];
            String monthText = dateParts[1];
            String yearText = dateParts[2];
            Log.e("dm ",""+monthText);
            // Strip only the leading zero of the month
            String monthNoZero = monthText.replaceFirst("^0", "");
            Log.e("dm_m1 arr", monthNoZero + "");
            int dateD = Integer.parseInt(dayText);
            // Subtracts one because Calendar.MONTH counts from zero, so "03" becomes 2.
            int dateM = Integer.parseInt(monthNoZero) - 1;
            int dateYear = Integer.parseInt(yearText);

            // The time is reformatted with kk, which gives the hour of the day from 1 to 24, and
            // then split on ":" and " ". For example, "04:30 PM" becomes "16:30 PM", which gives
            // hour 16 and minute 30.
            SimpleDateFormat hour24Format = new SimpleDateFormat("kk:mm aa", Locale.US); //24 hr Format
            SimpleDateFormat hour12Format = new SimpleDateFormat("hh:mm a", Locale.US);
            String actualtime = time;
            Date newDate = hour12Format.parse(actualtime);
            String newTime = hour24Format.format(newDate);
            String[] hourAndRest = newTime.split(":");
            String hourText = hourAndRest[0];
            String minuteAndAmPm = hourAndRest[1];

            String[] minuteAndAmPmParts = minuteAndAmPm.split(" ");
            String minuteText = minuteAndAmPmParts[0];
            String amPmText = minuteAndAmPmParts[1];
            int hour = Integer.parseInt(hourText);
            int minute = Integer.parseInt(minuteText);
            // Reminder goes off 15 minutes before the appointment
            minute = minute - 15;
            Log.e("Hour", hour + "\n Date" + newDate);


            // A negative minute is allowed because Calendar is lenient by default and rolls it
            // back into the hour. For example, 16:05 gives minute -10, which becomes 15:50.
            Calendar reminderCalendar = Calendar.getInstance();
            reminderCalendar.set(Calendar.DATE, dateD);
            reminderCalendar.set(Calendar.MONTH, dateM);
            reminderCalendar.set(Calendar.YEAR, dateYear);
            reminderCalendar.set(Calendar.HOUR_OF_DAY, hour);
            reminderCalendar.set(Calendar.MINUTE, minute);
            reminderCalendar.set(Calendar.SECOND, 0);
            // The result is written to the startTime field, which addNotification reads next.
            startTime = reminderCalendar.getTimeInMillis();

            Log.e("startTime", String.valueOf(startTime));


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    long startTime;
    long getAppointTime;
    /**
     * When setReminder is true, this schedules a one-shot RTC_WAKEUP broadcast to
     * AlarmReceiver_DoctorAppoint at startTime and enables that receiver component.
     */
    private void addNotification() {

        if (setReminder) {


            AlarmManager systemService = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, AlarmReceiver_DoctorAppoint.class);

            PendingIntent reminderIntent;
            // FLAG_IMMUTABLE is added only on API 23 and later, where the flag exists. Using the
            // same request code 2 with an identical intent and FLAG_UPDATE_CURRENT returns the
            // same PendingIntent, so a later booking replaces the pending reminder instead of
            // adding a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                reminderIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                reminderIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            Log.e("DoctorTIME",String.valueOf(startTime));

            // set() is inexact from API 19 onward, so the reminder may be delivered somewhat after
            // startTime.
            systemService.set(AlarmManager.RTC_WAKEUP,startTime,reminderIntent);

            // Enables the receiver component in case it is disabled. DONT_KILL_APP keeps the app
            // process running while the change is applied.
            ComponentName receiver = new ComponentName(this, AlarmReceiver_DoctorAppoint.class);
            PackageManager pm = this.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);


        } else {
            alarmManager.cancel(pendingIntent);
            Log.d("DoctorConsult","Alarm Off");
        }
    }
}
