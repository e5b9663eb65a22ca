/*
 * Shows the signed-in user's order history in a list and lets each open order be cancelled with a
 * reason or tracked. Every onResume calls fetchApiCall, whose listener either installs a fresh
 * MyOrderAdapter or shows an empty-cart message. A row's cancel link opens cancelDialog, which
 * stores the order id in mCurrentCancelledOrderId and sends the chosen or typed reason through
 * CancelUserOrderAPI. A row's track link asks TrackOrderAPI for a URL and opens OrderTrackActivity
 * with it. After a successful cancellation the id is reported to Branch, reset to 0, and the list
 * is reloaded half a second later.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserOrderDetailsModel;
import com.lantalin.beato.persistence.CancelUserOrderAPI;
import com.lantalin.beato.persistence.TrackOrderAPI;
import com.lantalin.beato.persistence.UserOrderHistoryAPI;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.FontLoader;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity implements AppConstants {

    private ListView listOrder;
    private RelativeLayout parent_view;
    private MyOrderAdapter orderAdapter;
    private TextView emptyTextView;

    /**
     * The cancel dialog most recently built by cancelDialog; the cancel listener dismisses
     * whatever this field holds, so each new dialog replaces the previous reference.
     */
    private Dialog dialog;
    private Context mcontext;
    private PopupWindow popupWindow;
    /**
     * Preset cancel reasons; each index is also the id given to its radio button in cancelDialog,
     * and index 3 is the free-text choice that reveals otherLinearLayout instead of sending its
     * own label.
     */
    String[] strReasons = new String[]{" I haven't ordered", "Want to order later", "Ordered by mistake", "Others"};
    /**
     * Order id stored when Save is tapped, read by the success listener for the Branch event, and
     * set back to 0 after either outcome, so 0 means no cancellation is in flight.
     */
    private long mCurrentCancelledOrderId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        mcontext = this;
        // The page view is logged under the same name to both Firebase and the app events helper.
        App.logFireBaseEvent("pv_Settings_MyOrders");
        App.logAppEvents("pv_Settings_MyOrders");

        listOrder = (ListView) findViewById(R.id.lv_my_order);
        parent_view = (RelativeLayout) findViewById(R.id.parent_view);
        emptyTextView = (TextView) findViewById(R.id.emptyTextView);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list every time the activity comes
        // back to the front, e.g. after returning from OrderTrackActivity.
        fetchApiCall();
    }

    protected UserOrderHistoryAPI.UserOrderHistoryAPIListener fetchApiListener = new UserOrderHistoryAPI.UserOrderHistoryAPIListener() {
        // A failed load changes nothing, so the list or message from the previous load stays on
        // screen.
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onSuccessfulV2(ArrayList<UserOrderDetailsModel> userOrderDetailsModelList) {
            // An empty history hides the list and shows the empty-cart text instead; a non-empty
            // one does the reverse.
            if (userOrderDetailsModelList.size() > 0) {
                emptyTextView.setVisibility(View.GONE);
                listOrder.setVisibility(View.VISIBLE);

                try {
                    // The adapter gets its own copy of the list, and a new adapter replaces the
                    // old one on every successful load.
                    ArrayList<UserOrderDetailsModel> orders =
                            new ArrayList<UserOrderDetailsModel>(userOrderDetailsModelList);
                    orderAdapter = new MyOrderAdapter(MyOrderActivity.this, orders);
                    listOrder.setAdapter(orderAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                listOrder.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.VISIBLE);
                emptyTextView.setText(R.string.your_order_cart_is_empty);
            }
        }
    };

    private void fetchApiCall() {
        new UserOrderHistoryAPI(fetchApiListener).getOrderHistory2(mcontext);
    }

    protected TrackOrderAPI.TrackOrderAPIListener orderAPIListener = new TrackOrderAPI.TrackOrderAPIListener() {
        @Override
        public void onLoadFail(String errorCode) {
            // Error codes are passed to App.orderMed only while the activity is still alive and
            // the code is non-empty; an empty code is silently ignored.
            if (!MyOrderActivity.this.isFinishing() && !errorCode.isEmpty())
                App.orderMed(MyOrderActivity.this, errorCode, "POST_READING");
        }

        @Override
        public void onSuccessfulV2(String trackURL) {
            // The tracking URL returned by the API is handed over under the "trackUrl" extra.
            Intent intent = new Intent(MyOrderActivity.this, OrderTrackActivity.class);
            intent.putExtra("trackUrl", trackURL);
            startActivity(intent);
        }
    };


    protected CancelUserOrderAPI.CancelUserOrderAPIListener userOrderAPIListener = new CancelUserOrderAPI.CancelUserOrderAPIListener() {
        @Override
        public void onLoadFail(String errorCode) {
            // The dialog is closed first so a failure never leaves it open; the pending id is
            // cleared so a later success cannot report this order.
            dialog.dismiss();
            mCurrentCancelledOrderId = 0;
            if (!MyOrderActivity.this.isFinishing() && !errorCode.isEmpty())
                App.orderMed(MyOrderActivity.this, errorCode, "POST_READING");

        }

        @Override
        public void onSuccessful(String errorCode) {
            dialog.dismiss();

            // Payload of the Branch "order_cancellation_event": app version, OS, user id and the
            // order id stored when Save was tapped; any error building or sending it is only
            // printed.
            JSONObject json = new JSONObject();
            try {
                json.put("appversion", App.getAppVersion());
                json.put("os", "Android");
                json.put("userid", App.getCurrentUser().getId());
                json.put("orderid", mCurrentCancelledOrderId);
                // send this event to branch
                Branch branch = Branch.getInstance();
                branch.userCompletedAction("order_cancellation_event", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared after the event is sent, so the id is used exactly once per successful
            // cancellation.
            mCurrentCancelledOrderId = 0;

            if (!MyOrderActivity.this.isFinishing() && !errorCode.isEmpty())
                App.orderMed(MyOrderActivity.this, errorCode, "POST_READING");

            // The history is refetched after a 500 ms delay so the cancelled order's new status
            // replaces the old row.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchApiCall();
                }
            }, 500);
        }
    };

    /**
     * Binds one row per order, recycling row views through ViewHolder objects stored as view tags.
     */
    public class MyOrderAdapter extends BaseAdapter implements AppConstants {
        private ArrayList<UserOrderDetailsModel> items = new ArrayList();
        private LayoutInflater mInflater;
        Context mContext;
        /**
         * Shared by all rows; getView overwrites it with the current row's holder before any use,
         * so it only holds the last bound row.
         */
        ViewHolder holder = null;

        public MyOrderAdapter(Context cxt, ArrayList<UserOrderDetailsModel> values) {
            this.items = values;
            mInflater = LayoutInflater.from(cxt);
            mContext = cxt;
        }

        @Override
        public int getCount() {
            // A null list is treated as zero rows.
            if (items != null)
                return items.size();
            else
                return 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across reloads that reorder
            // orders.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are looked up and the semi-bold font applied only when a row is inflated;
            // recycled rows reuse the cached holder from their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_my_order_row, parent, false);
                holder = new ViewHolder();
                holder.tvOrderNo = (TextView) convertView.findViewById(R.id.tv_order_number);
                holder.tvOrderDate = (TextView) convertView.findViewById(R.id.tv_order_date);
                holder.tvOrderPrice = (TextView) convertView.findViewById(R.id.tv_order_price);
                holder.tvOrderDescription = (TextView) convertView.findViewById(R.id.tv_order_description);
                holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
                holder.tvCancel = (TextView) convertView.findViewById(R.id.tv_cancel);
                holder.tvTrackOrder = (TextView) convertView.findViewById(R.id.tv_track_order);
                FontLoader.setSemiBoldFont(MyOrderActivity.this, holder.tvTrackOrder);

                convertView.setTag(holder);
            } else {
                holder = (MyOrderActivity.MyOrderAdapter.ViewHolder) convertView.getTag();
            }
            // Final so the click listeners below capture this row's order rather than whichever
            // order the holder shows later.
            final UserOrderDetailsModel userOrderDetails = items.get(position);

            // Any exception while binding is printed and the row is returned with only the fields
            // set before it.
            try {

                // Colour matches are case-sensitive: exactly "DELIVERED" or "CANCELLED" get their
                // own colours, every other status the in-process colour.
                if (userOrderDetails.getStatus().equals("DELIVERED")) {
                    holder.tvOrderStatus.setTextColor(getResources().getColor(
                            R.color.deliver_color));
                } else if (userOrderDetails.getStatus().equals("CANCELLED")) {
                    holder.tvOrderStatus.setTextColor(getResources().getColor(
                            R.color.cancel_color));
                } else {
                    holder.tvOrderStatus.setTextColor(getResources().getColor(
                            R.color.process_color));
                }

                // Delivered and cancelled orders get no actions; a status equal to "processed" in
                // any case (e.g. "Processed") shows only CANCEL; any other status shows REQUEST TO
                // CANCEL plus the track link.
                if (userOrderDetails.getStatus().equals("DELIVERED") || userOrderDetails.getStatus().equals("CANCELLED")) {
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvTrackOrder.setVisibility(View.GONE);
                } else {
                    if (userOrderDetails.getStatus().toLowerCase().equals("processed")) {
                        holder.tvCancel.setVisibility(View.VISIBLE);
                        holder.tvTrackOrder.setVisibility(View.GONE);
                        holder.tvCancel.setText("CANCEL");
                    } else {
                        holder.tvCancel.setText("REQUEST TO CANCEL");
                        holder.tvCancel.setVisibility(View.VISIBLE);
                        holder.tvTrackOrder.setVisibility(View.VISIBLE);
                    }
                }


                // Concatenating with "" turns the id and creation value into text.
                holder.tvOrderNo.setText("" + userOrderDetails.getId());
                holder.tvOrderDate.setText("" + userOrderDetails.getCreated());

                String currencySymbol = mContext.getResources().getString(R.string.ruppess_symbol);
                holder.tvOrderPrice.setText(currencySymbol+ userOrderDetails.getNetprice());
                // The item text is parsed as HTML and then flattened to a plain string, so tags
                // are removed and no styling survives.
                holder.tvOrderDescription.setText(""+ Html.fromHtml(userOrderDetails.getItem()));

                holder.tvOrderStatus.setText("" + userOrderDetails.getStatus());

                // Listeners are reassigned on every bind because a recycled row would otherwise
                // keep the listener of the order it showed before.
                holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(MyOrderActivity.this, userOrderDetails.getId());
                    }
                });

                holder.tvTrackOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id is sent to the tracking API as a string; its listener opens
                        // the tracking screen on success.
                        new TrackOrderAPI(orderAPIListener).getTrackOrder(MyOrderActivity.this, String.valueOf(userOrderDetails.getId()));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tvOrderNo;
            TextView tvOrderDate;
            TextView tvOrderPrice;
            TextView tvOrderDescription;
            TextView tvOrderStatus;
            TextView tvCancel;
            TextView tvTrackOrder;

        }
    }

    /**
     * Builds a new borderless dialog on each call with one radio button per preset reason and a
     * free-text box shown only for the last reason; Save starts the cancel request for orderId.
     */
    public void cancelDialog(Context contxt, final long orderId) {
        dialog = new Dialog(contxt);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_order_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.Dialog_No_Border;

        dialog.show();

        EditText txt_updated = (EditText) dialog.findViewById(R.id.update_text);
        LinearLayout otherLinearLayout = (LinearLayout) dialog.findViewById(R.id.otherLinearLayout);

        ImageView closeTextView = (ImageView) dialog.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // One-element array so the anonymous listeners can share and change the selected reason,
        // since captured locals must be final.
        final String[] selectedReason = new String[1];
        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        // Button ids are set to 0..3 so a checked id can index strReasons directly.
        for (int i = 0; i < strReasons.length; i++) {
            RadioButton reasonButton = new RadioButton(MyOrderActivity.this);
            reasonButton.setId(i);
            reasonButton.setText(strReasons[i]);
            radioGroup.addView(reasonButton);
        }

        TextView txt_save = (TextView) dialog.findViewById(R.id.btnSave);
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preset label found in strReasons is sent as is; otherwise, whether nothing is
                // checked or "Others" set the placeholder, the typed text is required. E.g.
                // checking "Want to order later" sends that label; checking "Others" with an empty
                // box only shows a toast.
                boolean isExist = Arrays.asList(strReasons).contains(selectedReason[0]);
                mCurrentCancelledOrderId = orderId;
                if (isExist) {
                    // call cancel order api
                    new CancelUserOrderAPI(userOrderAPIListener).cancelUserOrder(orderId, selectedReason[0]);
                } else {
                    if (otherLinearLayout.getVisibility() == View.VISIBLE) {
                        if (!txt_updated.getText().toString().isEmpty()) {
                            // call API for cancellation
                            new CancelUserOrderAPI(userOrderAPIListener).cancelUserOrder(orderId, txt_updated.getText().toString());
                        } else
                            Toast.makeText(mcontext, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mcontext, "Please Enter The Reason", Toast.LENGTH_SHORT).show();
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This will get the radiobutton that has changed in its check state
                // checkedId is the radiobutton selected
                if (radioGroup.getCheckedRadioButtonId() == 3) {
                    selectedReason[0] = "Not Reason";
                    otherLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    // Any other choice stores its label and hides the text box again.
                    selectedReason[0] = strReasons[checkedId];
                    otherLinearLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
