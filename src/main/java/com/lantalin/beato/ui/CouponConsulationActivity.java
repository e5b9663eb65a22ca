/*
 * Lists coupons fetched from the server and applies either a listed code or a typed one to the
 * order total passed in the intent. onCreate reads "total" and "userCart", binds the views and
 * requests the coupon list. The list listener stores the coupons in couponApplyModels, which
 * ViewAdapter reads directly. Tapping a row or the apply button sends the code, the total parsed
 * as an int and the cart to ApplyCodeApi; a "success" reply returns the ApplyCouponModel to the
 * caller with RESULT_OK and finishes, and any other reply shows its err_msg through App.orderMed.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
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
import com.lantalin.beato.model.CouponsModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.ApplyCodeApi;
import com.lantalin.beato.persistence.GetCouponsApi;
import com.lantalin.beato.util.FireBaseConstants;

import java.util.ArrayList;

public class CouponConsulationActivity extends BaseActivity implements View.OnClickListener {

    private TextView applyDirectTextView;
    private EditText promoEditText;

    private ArrayList<CouponsModel> couponsModels;

    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private ArrayList<ApplyCouponModel> couponApplyModels;

    private String total;
    private ArrayList<UserCartModel> userCartModelArrayList;

    private final OnItemClickListener listener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupons);
        App.logFireBaseEvent(FireBaseConstants.pv_Shop_VC_Coupon);
        App.logAppEvents("pv_Shop_VC_Coupon");
        // total stays null without this extra, yet both apply paths parse it with
        // Integer.parseInt, so it must be a whole-number string: "499" works, while "499.50" or
        // null throws NumberFormatException.
        if (getIntent().getStringExtra("total") != null)
            total = getIntent().getStringExtra("total");
        if (getIntent().getParcelableArrayListExtra("userCart") != null)
            userCartModelArrayList = getIntent().getParcelableArrayListExtra("userCart");
        // An empty list replaces a missing cart, so the apply requests always receive a list
        // object.
        if (userCartModelArrayList == null) userCartModelArrayList = new ArrayList<>();
        applyDirectTextView = findViewById(R.id.applyDirectTextView);
        promoEditText = findViewById(R.id.promoEditText);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        applyDirectTextView.setOnClickListener(this);

        couponsModels = new ArrayList<>();
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            App.logFireBaseEvent("Shop_VC_Coupon_Remove");
            App.logAppEvents("Shop_VC_Coupon_Remove");
            finish();
        });
        callapi();
        App.logFireBaseEvent("pv_Shop_VC_Coupon");
    }

    private void callapi() {
        new GetCouponsApi(couponsApiListener).getCoupons(this);
    }

    protected GetCouponsApi.GetCouponsApiListener couponsApiListener = new GetCouponsApi.GetCouponsApiListener() {

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
            // An unauthorized reply repeats the same request, once for each such callback, with no
            // counter.
            callapi();
        }

        @Override
        public void onSuccessful(ArrayList<ApplyCouponModel> couponModels) {

            // The list is replaced by reference; the first success creates and attaches the
            // adapter, and later ones only notify it, since the adapter reads couponApplyModels
            // each time it binds.
            couponApplyModels = couponModels;
            if (adapter == null) {
                adapter = new ViewAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ApplyCouponModel couponModel) {
                        App.logFireBaseEvent("Shop_VC_Coupon_Existing_Apply");
                        App.logAppEvents("Shop_VC_Coupon_Existing_Apply");
                        // The code sent is the tapped row's couponcode, together with the same
                        // total and cart as a typed code.
                        new ApplyCodeApi(codeApiListListener).getCouponV3(CouponConsulationActivity.this, couponModel.couponcode, Integer.parseInt(total), userCartModelArrayList);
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
    };


    @Override
    public void onClick(View v) {
        App.logFireBaseEvent("Shop_VC_Apply_BeatORewards");
        App.logFireBaseEvent("Shop_VC_Coupon");
        App.logFireBaseEvent("Shop_VC_Coupon_New_Apply");
        App.logAppEvents("Shop_VC_Coupon");
        App.logAppEvents("Shop_VC_Coupon_New_Apply");
        // An empty field sends nothing and shows no message, but the analytics events above are
        // still logged.
        if (promoEditText.getText().length() > 0) {
            new ApplyCodeApi(codeApiListListener).getCouponV3(CouponConsulationActivity.this, promoEditText.getText().toString(), Integer.parseInt(total), userCartModelArrayList);
        }
    }


    /**
     * Being an inner class, the adapter reads the activity's couponApplyModels; it is attached
     * only after that field is set, so getItemCount never runs on a null list.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private OnItemClickListener listener = null;

        public ViewAdapter(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coupons_consultation, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ApplyCouponModel couponsModel = couponApplyModels.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.couponTextView.setText(couponsModel.couponcode);
                // Title and description are set only when non-null, so a recycled row can keep the
                // previous coupon's text when these fields are null.
                if (couponsModel.coupon_title != null)
                    viewHolder.titleTextView.setText(Html.fromHtml(couponsModel.coupon_title));
                if (couponsModel.coupon_description != null)
                    viewHolder.descriptionTextView.setText(Html.fromHtml(couponsModel.coupon_description));

                //attach listener
                viewHolder.bind(couponsModel, listener);
            }
        }

        @Override
        public int getItemCount() {
            return couponApplyModels.size();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView couponTextView;
        private final TextView descriptionTextView;
        private final TextView titleTextView;
        private LinearLayout couponLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            couponTextView = itemView.findViewById(R.id.couponTextView);
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            couponLayout = itemView.findViewById(R.id.couponLayout);
        }

        /**
         * bind replaces the row's click listener on every bind, so a recycled row applies the
         * coupon it now shows.
         */
        public void bind(final ApplyCouponModel item, final OnItemClickListener listener) {
            couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ApplyCouponModel item);
    }


    //apply coupon

    protected ApplyCodeApi.ApplyCodeApiListListener codeApiListListener = new ApplyCodeApi.ApplyCodeApiListListener() {

        @Override
        public void onLoadFail(int size) {
        }

        @Override
        public void onLoadFail() {
        }

        @Override
        public void onSuccessful(ApplyCouponModel codeApiList) {
            // Only the exact text "success" returns to the caller; any other response keeps this
            // screen open and shows err_msg.
            if (codeApiList.response.equals("success")) {
                Intent returnIntent = new Intent();
                // setResult is called before finish so the caller's activity result receives the
                // applied coupon under the "ApplyCouponModel" key.
                returnIntent.putExtra("ApplyCouponModel", codeApiList);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {

                App.orderMed(CouponConsulationActivity.this, codeApiList.err_msg,"COUPON");
            }
        }
    };

}
