/*
 * Lets the user apply a coupon to a checkout, either by tapping one from a fetched list or by
 * typing a code, and hands the checkout result back to the launching screen. onCreate reads the
 * cart context from the intent, wires the views and starts the coupon fetch. The fetch listener
 * stores the returned list in couponApplyModels, which the adapter reads directly for both count
 * and binding. Both apply paths send the code through CheckoutApi to checkoutApiListener, which
 * returns a non-null CheckoutModel with RESULT_OK and closes the screen.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ApiCouponModel;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.model.CheckoutModel;
import com.lantalin.beato.model.CouponsModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.CheckoutApi;
import com.lantalin.beato.persistence.GetCouponsApi;
import com.lantalin.beato.util.FireBaseConstants;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "cashback" extra and forwarded unchanged to every checkout request, from both
     * the list tap and the typed code.
     */
    private boolean cashback = false;
    private TextView applyDirectTextView;
    private EditText promoEditText;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private ArrayList<CouponsModel> couponsModels;
    private ArrayList<ApplyCouponModel> couponApplyModels;
    private String total;
    private ArrayList<UserCartModel> userCartModelArrayList;
    /**
     * Defaults to 0 when the intent carries no "addressid" extra; like cashback, it is passed to
     * each checkout call.
     */
    private int addressid;

    /**
     * Receives the coupon list; the list request is started by callapi, both from onCreate and
     * again on an unauthorized reply.
     */
    protected GetCouponsApi.GetCouponsApiListener couponsApiListener = new GetCouponsApi.GetCouponsApiListener() {
        @Override
        public void onSuccessful(ArrayList<ApplyCouponModel> couponModelArrayList) {
            // The field is replaced rather than filled, and the adapter reads this field on every
            // count and bind, so notifyDataSetChanged is enough to show a later list.
            couponApplyModels = couponModelArrayList;
            // The adapter is created only on the first success, so the RecyclerView has no
            // adapter, and nothing calls getItemCount, while couponApplyModels is still null.
            if (adapter == null) {
                adapter = new ViewAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ApplyCouponModel item) {
                        App.logFireBaseEvent("Shop_VC_Coupon_Existing_Apply");
                        App.logAppEvents("Shop_VC_Coupon_Existing_Apply");
                        App.hideSoftKeyboard(CouponActivity.this, findViewById(R.id.mainLayout));
                        // Tapping a listed coupon sends its code with the activity's cashback flag
                        // and address id, the same arguments the typed-code path uses.
                        new CheckoutApi(checkoutApiListener).getCheckout(CouponActivity.this, item.couponcode, false, cashback, addressid);
                    }
                });
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessfulv2(ApiCouponModel apiCouponModel) {

        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
            // There is no counter here, so each unauthorized reply starts another full coupon
            // request through callapi.
            callapi();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        App.logFireBaseEvent(FireBaseConstants.pv_Shop_VC_Coupon);
        App.logAppEvents("pv_Shop_VC_Coupon");

        // Extras are copied only when present; a missing total stays null, and a missing cart is
        // replaced by an empty list just below.
        if (getIntent().getStringExtra("total") != null)
            total = getIntent().getStringExtra("total");
        if ((ArrayList) getIntent().getParcelableArrayListExtra("userCart") != null)
            userCartModelArrayList = (getIntent().getParcelableArrayListExtra("userCart"));
        addressid = getIntent().getIntExtra("addressid", 0);
        cashback = getIntent().getBooleanExtra("cashback", false);
        if (userCartModelArrayList == null)
            userCartModelArrayList = new ArrayList<>();

        applyDirectTextView = (TextView) findViewById(R.id.applyDirectTextView);
        promoEditText = (EditText) findViewById(R.id.promoEditText);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The activity is the click handler for the apply text view only; onClick below treats
        // every call as the typed-code apply.
        applyDirectTextView.setOnClickListener(this);
        couponsModels = new ArrayList<>();

        // Closing here sets no result, so the caller receives the activity default of
        // RESULT_CANCELED and no checkout model.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Shop_VC_Coupon_Remove");
                App.logAppEvents("Shop_VC_Coupon_Remove");
                finish();
                return;
            }
        });
        callapi();
        App.logFireBaseEvent("pv_Shop_VC_Coupon");
    }

    /**
     * Each call builds a new GetCouponsApi bound to the same couponsApiListener, so every result
     * goes through the adapter setup above.
     */
    private void callapi() {
        new GetCouponsApi(couponsApiListener).getCoupons(this);
    }

    /**
     * Events are logged and the keyboard hidden on every tap, but a request goes out only when the
     * field has at least one character; text of spaces alone still counts and is sent as typed.
     */
    @Override
    public void onClick(View v) {
        App.logFireBaseEvent("Shop_VC_Apply_BeatORewards");
        App.logFireBaseEvent("Shop_VC_Coupon");
        App.logFireBaseEvent("Shop_VC_Coupon_New_Apply");
        App.logAppEvents("Shop_VC_Coupon");
        App.logAppEvents("Shop_VC_Coupon_New_Apply");
        App.hideSoftKeyboard(this, findViewById(R.id.mainLayout));
        if (promoEditText.getText().length() > 0) {
            new CheckoutApi(checkoutApiListener).getCheckout(this, promoEditText.getText().toString(), false, cashback, addressid);
        }
    }

    /**
     * One cell_coupons row per entry of the activity's couponApplyModels; the adapter keeps no
     * list of its own.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private OnItemClickListener listener = null;

        public ViewAdapter(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coupons, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder) {

                ApplyCouponModel couponModel = couponApplyModels.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;

                viewHolder.couponTextView.setText(couponModel.couponcode);
                // Title and description are rendered as HTML; when either is null the setText is
                // skipped and the view keeps whatever text it already held.
                if (couponModel.coupon_title != null)
                    viewHolder.titleTextView.setText(Html.fromHtml(couponModel.coupon_title));
                if (couponModel.coupon_description != null)
                    viewHolder.descriptionTextView.setText(Html.fromHtml(couponModel.coupon_description));
                // bind sets a fresh click listener on each bind, replacing the previous one, so a
                // reused row always reports the coupon it now shows.
                viewHolder.bind(couponModel, listener);
            }
        }


        @Override
        public int getItemCount() {
            return couponApplyModels.size();
        }
    }


    public interface OnItemClickListener {
        public void onItemClick(ApplyCouponModel item);
    }

    private final OnItemClickListener listener = null;


    /**
     * Caches the row's view lookups once, at inflation, so binding only sets text and the click
     * handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout couponLayout;
        private final TextView couponTextView, descriptionTextView, titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            couponTextView = (TextView) itemView.findViewById(R.id.couponTextView);

            descriptionTextView = (TextView) itemView.findViewById(R.id.descriptionTextView);
            titleTextView = (TextView) itemView.findViewById(R.id.titleTextView);
            couponLayout = (LinearLayout) itemView.findViewById(R.id.couponLayout);
        }

        public void bind(final ApplyCouponModel item, final OnItemClickListener listener) {
            couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Shared by both apply paths; only a successful, non-null result closes the screen.
     */
    protected CheckoutApi.CheckoutApiListener checkoutApiListener = new CheckoutApi.CheckoutApiListener() {
        @Override
        public void onSuccessful(CheckoutModel checkoutModel) {
            if (checkoutModel != null) {
                Intent resultIntent = new Intent();
                // The model travels back to the caller under the "checkoutmodel" key; a null model
                // leaves the user on this screen to try another code.
                resultIntent.putExtra("checkoutmodel", checkoutModel);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onLoadFail(String body) {
            // A failure with a body passes that body to App.orderMed with the "COUPON" tag, and
            // the screen stays open.
            App.orderMed(CouponActivity.this, body, "COUPON");
        }

        @Override
        public void onUnauthorizedAccess() {
        }
    };
}
