/*
 * Lets the user choose how to pay for a cart, then places the order in two server steps. The
 * intent supplies the checkout totals, the allowed methods, the delivery address and the cart
 * items. The address is refilled with the signed-in user's name, email and phone, and five option
 * rows are built, some disabled or preselected according to the allowed methods. Tapping the order
 * button asks PaymentApi to create the order; a cash order then goes straight to
 * ProcessWCOrderApi, while an online order first opens the Razorpay checkout and passes on its
 * payment id and signature. The fields orderId, iniTotal, paymentMode and the Razorpay values
 * carry state between these asynchronous callbacks.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.CheckoutModel;
import com.lantalin.beato.model.PaymentOptModel;
import com.lantalin.beato.model.ShopModel;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.persistence.PaymentApi;
import com.lantalin.beato.persistence.ProcessWCOrderApi;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles clicks on its own order button and listens for Razorpay results, so checkout outcomes
 * arrive in onPaymentSuccess and onPaymentError on this activity.
 */
public class PaymentOptionActivity extends BaseActivity implements View.OnClickListener, PaymentResultWithDataListener {
    private RecyclerView rv_pay;
    private ViewAdapter adapter;
    /**
     * Holds one entry per payMethod option, in the same order; each entry's check and disable
     * flags drive how its row is drawn.
     */
    private ArrayList<PaymentOptModel> paymentOptModels;
    /**
     * Order matters here. setUI builds the rows in this order, so a row's adapter position indexes
     * straight back into this array in setValue and onClick. Index 0 is the only cash entry.
     */
    private String[] payMethod = new String[]{"cash", "card", "upi", "wallet", "netbanking"};
    /**
     * Holds the selected payMethod entry. It is sent with the order request, used as the checkout
     * prefill method, and decides whether processing carries payment credentials.
     */
    private String paymentMode;
    private TextView tv_order;
    private CheckoutModel checkoutModel;
    private TextView tv_amount;
    private AddressModel addressModel;
    /**
     * Amount reported to analytics and to the result screens. It is first set from the server
     * total, then overwritten with the cash or online payable; for example, a payableonline of 499
     * makes it "499".
     */
    private String iniTotal;
    private ArrayList<ShopModel> shopModels;
    /**
     * Server order id from PaymentApi; onPaymentSuccess skips processing while it is still empty.
     */
    private String orderId;
    /**
     * Set in onPaymentSuccess together with the signature below, and reused when processing is
     * retried after an unauthorized response.
     */
    private String razorPaymentID;
    private String razorpay_signature;
    /**
     * Starts as an empty string and is replaced by the gateway order id from PaymentApi before
     * checkout opens.
     */
    private String razorpayorderId = "";
    /**
     * Both cashback and rewards are sent with the order request; isCoupon is only reported to
     * analytics.
     */
    private boolean cashback;
    private boolean rewards;
    private boolean isCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_opt);
        new LogApi().LogEvent("AppScreen_Shop_PaymentMethod");
        // Preloads the checkout ahead of any later call to startPayment.
        Checkout.preload(getApplicationContext());
        // Must run before setUI and setAddress, because both read checkoutModel and addressModel,
        // which are taken from the intent here.
        getValue();
        // Assigns tv_amount and tv_order, which setValue below writes to.
        setUI();
        setAddress();
        // Matches the row preselected in setUI: cash (index 0) when cash on delivery is allowed,
        // otherwise card (index 1). This keeps the shown amount and button label in step with the
        // checked row.
        if (checkoutModel.methodcod) {
            setValue(0);
        } else {
            setValue(1);
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Records the chosen method and updates the amount and the button label. Cash shows
     * payablecash with "Place Order"; any other index shows payableonline with "Make Payment", so
     * position 2 (upi), for example, shows the online amount.
     */
    private void setValue(int position) {
        paymentMode = payMethod[position];
        if (checkoutModel != null) {
            if (payMethod[position].equals("cash")) {
                Map<String, Object> map = new HashMap<>();
                map.put("Payment Option", "Cash");
                com.lantalin.beato.util.Utils.trackEventWebEngage("Payment Option", map);
                tv_amount.setText("\u20B9 " + checkoutModel.payablecash);
                tv_order.setText("Place Order");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("Payment Option", "Online");
                com.lantalin.beato.util.Utils.trackEventWebEngage("Payment Option", map);
                tv_amount.setText("\u20B9 " + checkoutModel.payableonline);
                tv_order.setText("Make Payment");
            }
        }
    }

    /**
     * Each parcelable extra is assigned only when present, so a missing one leaves its field null.
     * Missing boolean extras default to false. A screen-view analytics event is then sent with the
     * cart total and the three flags.
     */
    private void getValue() {
        if (getIntent().getParcelableExtra("checkoutmodel") != null) {
            this.checkoutModel = (CheckoutModel) getIntent().getParcelableExtra("checkoutmodel");
        }
        if (getIntent().getParcelableExtra("address") != null) {
            this.addressModel = (AddressModel) getIntent().getParcelableExtra("address");
        }

        if (getIntent().getParcelableArrayListExtra("usercart") != null) {
            this.shopModels = getIntent().getParcelableArrayListExtra("usercart");
        }
        cashback = getIntent().getBooleanExtra("cashback", false);
        rewards = getIntent().getBooleanExtra("rewards", false);
        isCoupon = getIntent().getBooleanExtra("coupon", false);

        Map<String, Object> map = new HashMap<>();
        // Requires the "checkoutmodel" extra, since checkoutModel is read here directly.
        map.put("order_value", checkoutModel.carttotal);
        map.put("is_reward", rewards);
        map.put("is_coupon", isCoupon);
        map.put("is_cashback", cashback);
        com.lantalin.beato.util.Utils.setWebAnalytics("Payment Screen", map);

    }

    /**
     * Overwrites the address contact fields from the signed-in profile. App.getUserModel() is used
     * when it is not empty, otherwise App.getCurrentUser(). Email falls back first to the "email"
     * preference and then to an address built from the user id, so the checkout prefill gets a
     * non-empty email.
     */
    private void setAddress() {
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            addressModel.name = App.getUserModel().getFname();
            if (Utils.isEmptyString(App.getUserModel().getEmail()))
                addressModel.email = PreferenceManager.getStringForKey(this, "email", "");
            else
                addressModel.email = App.getUserModel().getEmail();
            // Last fallback, used when both the profile email and the stored email are empty: the
            // user id followed by a fixed domain.
            if (Utils.isEmptyString(addressModel.email))
                addressModel.email = App.getUserModel().getUserid() + "@appuser.example";
            addressModel.phone = App.getUserModel().getPhone();
        } else {
            addressModel.name = App.getCurrentUser().getFname();
            if (Utils.isEmptyString(App.getCurrentUser().getEmail()))
                addressModel.email = PreferenceManager.getStringForKey(this, "email", "");
            else
                addressModel.email = App.getCurrentUser().getEmail();
            if (Utils.isEmptyString(addressModel.email))
                addressModel.email = App.getCurrentUser().getId() + "@appuser.example";
            addressModel.phone = App.getCurrentUser().getPhone();
        }
    }

    /**
     * Binds the views and builds one PaymentOptModel per payMethod entry. Cash is disabled unless
     * cash on delivery is allowed, and every online option is disabled unless Razorpay is allowed.
     * For example, methodcod false with methodrazorpay true gives cash disabled, card checked, and
     * upi, wallet and netbanking enabled but unchecked.
     */
    private void setUI() {
        rv_pay = findViewById(R.id.rv_pay);
        tv_order = findViewById(R.id.tv_order);
        tv_amount = findViewById(R.id.tv_amount);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_pay.setLayoutManager(manager);
        rv_pay.setNestedScrollingEnabled(false);
        paymentOptModels = new ArrayList<>();
        for (String opt : payMethod) {
            PaymentOptModel optModel = new PaymentOptModel();
            if (opt.equals("cash")) {
                if (!checkoutModel.methodcod) {
                    optModel.check = false;
                    optModel.disable = true;
                } else {
                    optModel.check = true;
                }
            } else if (opt.equals("card")) {
                if (!checkoutModel.methodrazorpay) {
                    optModel.check = false;
                    optModel.disable = true;
                } else {
                    // Only one row may start checked, so card yields to cash when both methods are
                    // allowed.
                    if (checkoutModel.methodcod) {
                        optModel.check = false;
                    } else {
                        optModel.check = true;
                    }
                }
            } else {
                if (!checkoutModel.methodrazorpay) {
                    optModel.disable = true;
                }
                optModel.check = false;
            }
            optModel.pay = opt;
            paymentOptModels.add(optModel);
        }
        setAdapter();
        tv_order.setOnClickListener(this);

    }

    /**
     * Creates and attaches the adapter on the first call; later calls only refresh the rows from
     * paymentOptModels.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ViewAdapter();
            rv_pay.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles only the order button. Index 0 sends the order with gateway "COD" and every other
     * method with "RAZORPAY"; the branches differ otherwise only in the logged event name. An
     * empty or unknown mode shows a prompt instead, unless the activity is finishing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_order) {
            if (!Utils.isEmptyString(paymentMode)) {
                App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder");
                App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder");
                if (paymentMode.equals(payMethod[0])) {
                    new LogApi().LogEvent("AppScreen_Shop_PaymentMethod_COD");
                    addressModel.gateway = "COD";
                    callInitiateOrder();
                } else if (paymentMode.equals(payMethod[1])) {
                    new LogApi().LogEvent("AppScreen_Shop_PaymentMethod_Card");
                    addressModel.gateway = "RAZORPAY";
                    callInitiateOrder();
                } else if (paymentMode.equals(payMethod[2])) {
                    new LogApi().LogEvent("AppScreen_Shop_PaymentMethod_UPI");
                    addressModel.gateway = "RAZORPAY";
                    callInitiateOrder();

                } else if (paymentMode.equals(payMethod[3])) {
                    new LogApi().LogEvent("AppScreen_Shop_PaymentMethod_Wallet");
                    addressModel.gateway = "RAZORPAY";
                    callInitiateOrder();

                } else if (paymentMode.equals(payMethod[4])) {
                    new LogApi().LogEvent("AppScreen_Shop_PaymentMethod_NetBanking");
                    addressModel.gateway = "RAZORPAY";
                    callInitiateOrder();

                } else {
                    // Reached only if paymentMode holds a value outside payMethod.
                    if (!isFinishing())
                        App.customShowDialog("", "Please select payment option", this);
                }
            } else {
                if (!isFinishing())
                    App.customShowDialog("", "Please select payment option", this);
            }
        }
    }

    /**
     * Asks the server to create the order for the selected address, mode and reward and cashback
     * choices. The result arrives in paymentApiListener, which also reissues this call on an
     * unauthorized response.
     */
    private void callInitiateOrder() {
        new PaymentApi(paymentApiListener).getPaymentV2(this, addressModel.id, rewards, cashback, checkoutModel, paymentMode, false);
    }

    /**
     * Handles the order-creation response. On success it stores the order ids, clears the saved
     * coupon code if it is the one just used, and then either processes a cash order at once or
     * opens online checkout for the online payable.
     */
    protected PaymentApi.PaymentApiListener paymentApiListener = new PaymentApi.PaymentApiListener() {

        @Override
        public void onSuccessful(String orderid, String total, String razorpayId) {
            // The saved coupon is cleared only when it and the checkout's coupon are both
            // non-empty and equal, so a different saved code is kept.
            if (!Utils.isEmptyString(App.readUserPrefs("couponcode")) && checkoutModel != null && !Utils.isEmptyString(checkoutModel.couponcode) && App.readUserPrefs("couponcode").equals(checkoutModel.couponcode)) {
                App.writeUserPrefs("couponcode", "");
            }
            App.logFireBaseEvent("Shop_ViewCart_Checkout_ProcessOrder");
            App.logAppEvents("Shop_ViewCart_Checkout_ProcessOrder");
            iniTotal = total;
            orderId = orderid;
            razorpayorderId = razorpayId;
            if (!Utils.isEmptyString(paymentMode)) {
                if (paymentMode.equals("cash")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Payment Mode", "Cash");
                    map.put("Amount", checkoutModel.payablecash);
                    com.lantalin.beato.util.Utils.trackEventWebEngage("Make Payment", map);
                    iniTotal = "" + checkoutModel.payablecash;
                    // Cash needs no gateway step, so the order is processed with an empty payment
                    // id and signature.
                    new ProcessWCOrderApi(wcOrderApiListener).getPayment(PaymentOptionActivity.this, orderid, "", "");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Payment Mode", "Online");
                    map.put("Amount", checkoutModel.payableonline);
                    com.lantalin.beato.util.Utils.trackEventWebEngage("Make Payment", map);
                    // Takes the phone from the same profile source setAddress used: the user model
                    // when it is not empty, otherwise the current user.
                    if (!com.lantalin.beato.util.Utils.isEmptyUserModel(App.getUserModel())) {
                        iniTotal = "" + checkoutModel.payableonline;
                        startPayment(addressModel.email, App.getUserModel().getPhone(), checkoutModel.payableonline + "", orderid);
                    } else {
                        iniTotal = "" + checkoutModel.payableonline;
                        startPayment(addressModel.email, App.getCurrentUser().getPhone(), checkoutModel.payableonline + "", orderid);
                    }
                }
            }
        }

        @Override
        public void onLoadFail() {
            App.logFireBaseEvent("pv_Shop_OrderFailure");
            App.logAppEvents("pv_Shop_OrderFailure");
            onFailed();
        }

        @Override
        public void onUnauthorizedAccess() {
            callInitiateOrder();
        }
    };

    /**
     * Handles final order processing for both cash and online orders. Success moves to the
     * order-placed screen with the stored orderId and iniTotal; failure logs events by mode and
     * moves to the failure screen.
     */
    protected ProcessWCOrderApi.ProcessWCOrderApiListener wcOrderApiListener = new ProcessWCOrderApi.ProcessWCOrderApiListener() {
        @Override
        public void onSuccessful(String orderId) {
            App.logFireBaseEvent("pv_Shop_OrderSuccess");
            App.logFireBaseEvent(FireBaseConstants.Shop_Success);
            App.logAppEvents("pv_Shop_OrderSuccess");
            App.logAppEvents("Shop_Success");
            // Passes the activity's stored orderId and iniTotal, not this callback's orderId
            // argument.
            onSuccess(PaymentOptionActivity.this.orderId, PaymentOptionActivity.this.iniTotal);
        }

        @Override
        public void onLoadFail() {
            App.logAppEvents(FireBaseConstants.pv_Shop_Failure);
            App.logAppEvents(FireBaseConstants.Shop_Failure);
            App.logFireBaseEvent(FireBaseConstants.Shop_Failure);
            if (paymentMode.equals("cash")) {
                App.logFireBaseEvent(FireBaseConstants.Shop_Failure_COD);
                App.logAppEvents(FireBaseConstants.Shop_Failure_COD);
            } else {
                App.logFireBaseEvent(FireBaseConstants.Shop_Failure_Online);
                App.logAppEvents("Shop_Failure");
            }
            onFailed();
        }

        // Retries processing. Cash resends with empty credentials; online resends the payment id
        // and signature saved in onPaymentSuccess.
        @Override
        public void onUnauthorizedAccess() {
            if (!Utils.isEmptyString(paymentMode)) {
                if (paymentMode.equals("cash")) {
                    new ProcessWCOrderApi(wcOrderApiListener).getPayment(PaymentOptionActivity.this, orderId, "", "");
                } else {
                    new ProcessWCOrderApi(wcOrderApiListener).getPayment(PaymentOptionActivity.this, orderId, razorPaymentID, razorpay_signature);
                }
            }
        }
    };

    /**
     * Opens the Razorpay checkout for the given order, prefilled with email, chosen method and
     * phone. Any exception while building the options or opening checkout is caught and shown as a
     * short toast, which leaves the user on this screen.
     */
    public void startPayment(String email, String contact, String amount, String orderid) {
        Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

        try {
            JSONObject options = new JSONObject();

            options.put("name", "Store");
            options.put("description", "Order #" + orderid);
            options.put("image", "https://shop.example/cdn/circle-logo.jpg");
            options.put("currency", "INR");
            // Parses the amount as a whole number and scales it by 100, so "499" becomes "49900".
            // A string such as "499.5" throws NumberFormatException, which the catch below turns
            // into a toast.
            options.put("amount", String.valueOf(Integer.parseInt(amount) * 100));
            // Links the checkout to the gateway order id received from PaymentApi.
            options.put("order_id", razorpayorderId);

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            // Passes the selected payMethod entry, for example "upi", as the prefill method.
            preFill.put("method", paymentMode);
            // Only the first of '*'-separated phone numbers is used as contact
            String[] numbers = contact.split("\\*");
            // A string made only of '*' characters splits into an empty array, which leaves
            // contact unset; "98*76", for example, gives "98".
            if (numbers.length > 0)
                preFill.put("contact", numbers[0]);

            options.put("prefill", preFill);

            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Called by the checkout after a successful payment. It saves the payment id and signature for
     * retries, then processes the order with them, skipping processing while orderId is empty.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        App.logFireBaseEvent("Shop_ViewCart_Checkout_ProcessOrder");
        App.logAppEvents("Shop_ViewCart_Checkout_ProcessOrder");
        razorPaymentID = s;
        razorpay_signature = paymentData.getSignature();
        if (!Utils.isEmptyString(orderId)) {
            new ProcessWCOrderApi(wcOrderApiListener).getPayment(PaymentOptionActivity.this, orderId, s, paymentData.getSignature());
        }

    }

    /**
     * Only logs the failure and does not navigate, so the user stays on this screen and can tap
     * the order button again.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        App.logFireBaseEvent("pv_Shop_OrderFailure");
        App.logAppEvents("pv_Shop_OrderFailure");
        App.logFireBaseEvent(FireBaseConstants.pv_Shop_Failure);
    }

    /**
     * Reports a failed order to analytics and opens ActivityOderPlaced with the cart and the order
     * id. Unlike onSuccess, it does not finish this activity, so Back returns here.
     */
    private void onFailed() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_value", iniTotal);
        map.put("status", "failed");
        map.put("payment_mode", paymentMode);
        com.lantalin.beato.util.Utils.setWebAnalytics("Order Placed Status Screen", map);
        new LogApi().LogEvent("AppScreen_Shop_OrderFailure");
        startActivity(new Intent(this, ActivityOderPlaced.class).putExtra("products", shopModels).putExtra("orderid", orderId));
    }

    /**
     * Reports the successful order and opens OrderPlacedActivity with the order id, cart, address
     * and total. It then finishes, so Back does not return to payment.
     */
    private void onSuccess(String orderId, String iniTotal) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_value", iniTotal);
        map.put("status", "success");
        map.put("payment_mode", paymentMode);
        com.lantalin.beato.util.Utils.setWebAnalytics("Order Placed Status Screen", map);
        new LogApi().LogEvent("AppScreen_Shop_OrderSuccess");
        startActivity(new Intent(this, OrderPlacedActivity.class).putExtra("orderid", orderId).putExtra("products", shopModels).putExtra("addressModel", addressModel).putExtra("total", iniTotal));
        finish();
    }

    /**
     * Shows one row per paymentOptModels entry. After a click on an enabled row, exactly that row
     * is checked.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private SparseBooleanArray mCheckStates = new SparseBooleanArray();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_payment_opt, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Fills in the icon, the title, and either a caption (cash, net banking) or a strip image
         * (card, UPI, wallet) based on the option name. It then applies the disabled look and the
         * checked state from the model.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                PaymentOptModel optModel = paymentOptModels.get(position);
                // Cash sets its icon as a background resource, while the other options load theirs
                // into the image through Glide.
                if (optModel.pay.equals("cash")) {
                    ((ViewHolder) holder).iv_pay.setBackgroundResource(R.drawable.ic_opt_cod);
                    ((ViewHolder) holder).tv_title.setText("Cash On Delivery");
                    ((ViewHolder) holder).tv_cod.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_ol.setVisibility(View.GONE);
                    ((ViewHolder) holder).tv_cod.setText("Pay via cash at the time of delivery");
                } else if (optModel.pay.equals("card")) {
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_opt_card).into(((ViewHolder) holder).iv_pay);
                    ((ViewHolder) holder).tv_title.setText("Credit/Debit Card");
                    ((ViewHolder) holder).tv_cod.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_ol.setVisibility(View.VISIBLE);
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_cards).into(((ViewHolder) holder).iv_ol);
                } else if (optModel.pay.equals("upi")) {
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_opt_upi).into(((ViewHolder) holder).iv_pay);
                    ((ViewHolder) holder).tv_title.setText("UPI");
                    ((ViewHolder) holder).tv_cod.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_ol.setVisibility(View.VISIBLE);
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_upis).into(((ViewHolder) holder).iv_ol);
                } else if (optModel.pay.equals("wallet")) {
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_opt_wallet).into(((ViewHolder) holder).iv_pay);
                    ((ViewHolder) holder).tv_title.setText("Wallet");
                    ((ViewHolder) holder).tv_cod.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_ol.setVisibility(View.VISIBLE);
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_wallets).into(((ViewHolder) holder).iv_ol);
                } else if (optModel.pay.equals("netbanking")) {
                    Glide.with(PaymentOptionActivity.this).load(R.drawable.ic_opt_net).into(((ViewHolder) holder).iv_pay);
                    ((ViewHolder) holder).tv_title.setText("Net Banking");
                    ((ViewHolder) holder).tv_cod.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_cod.setText("We accept payments from all major banks");
                    ((ViewHolder) holder).iv_ol.setVisibility(View.GONE);
                }
                // A disabled row gets a grey background, a disabled checkbox and a muted title,
                // and its clicks are ignored below.
                if (optModel.disable) {
                    ((ViewHolder) holder).rl_pay.setBackgroundColor(getResources().getColor(R.color.grey_light));
                    ((ViewHolder) holder).cb_pay.setEnabled(false);
                    ((ViewHolder) holder).tv_title.setTextColor(getResources().getColor(R.color.disable));
                } else {
                    ((ViewHolder) holder).rl_pay.setBackgroundColor(getResources().getColor(R.color.white));
                    ((ViewHolder) holder).cb_pay.setEnabled(true);
                }
                if (optModel.check) {
                    ((ViewHolder) holder).cb_pay.setChecked(true);
                } else {
                    ((ViewHolder) holder).cb_pay.setChecked(false);
                }
                ((ViewHolder) holder).cb_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking an enabled checkbox marks only this position checked, redraws
                        // every row, and updates the amount and button through setValue. The
                        // position matches payMethod because the rows are never reordered.
                        if (!optModel.disable) {
                            for (int i = 0; i < paymentOptModels.size(); i++) {
                                PaymentOptModel optModel = paymentOptModels.get(i);
                                if (i == position) {
                                    optModel.check = true;
                                    paymentOptModels.set(i, optModel);
                                } else {
                                    optModel.check = false;
                                    paymentOptModels.set(i, optModel);
                                }
                            }
                            notifyDataSetChanged();
                            setValue(position);
                        }
                    }
                });
                ((ViewHolder) holder).rl_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeats the checkbox handler's selection, so tapping anywhere on the row
                        // picks the option.
                        if (!optModel.disable) {
                            for (int i = 0; i < paymentOptModels.size(); i++) {
                                PaymentOptModel model = paymentOptModels.get(i);
                                if (i == position) {
                                    model.check = true;
                                    paymentOptModels.set(i, model);
                                } else {
                                    model.check = false;
                                    paymentOptModels.set(i, model);
                                }
                            }
                            notifyDataSetChanged();
                            setValue(position);
                        }
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Always five, one per payMethod entry built in setUI.
            return paymentOptModels.size();
        }
    }

    /**
     * Holds the row views, looked up once from cell_payment_opt.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pay;
        private final TextView tv_title;
        private TextView tv_cod;
        private ImageView iv_ol;
        private CheckBox cb_pay;
        private RelativeLayout rl_pay;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pay = itemView.findViewById(R.id.iv_pay);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_cod = itemView.findViewById(R.id.tv_cod);
            iv_ol = itemView.findViewById(R.id.iv_ol);
            cb_pay = itemView.findViewById(R.id.cb_pay);
            rl_pay = itemView.findViewById(R.id.rl_pay);
        }
    }
}
