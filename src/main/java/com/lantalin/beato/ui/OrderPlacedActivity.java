/*
 * Shows the confirmation screen after an order is placed. onCreate logs a page-view event, then
 * getValue copies the order id, total, delivery address and product list from the launching intent
 * into fields. setWebenage sends analytics built from those products, setUI looks up the views,
 * and loadData fills them and attaches the list adapter. The call order matters: setWebenage and
 * loadData read the fields getValue sets, and loadData writes into views that setUI looks up. The
 * inner adapter renders the same userCartModels list the analytics pass walks, and the continue
 * button resets the cart session and restarts at the home screen as a fresh task.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.ShopModel;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.Utils;

import io.branch.referral.Branch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderPlacedActivity extends BaseActivity implements View.OnClickListener {

    private TextView deliverTextView;
    private TextView dateTextView;
    private TextView orderNumberTextView;
    private TextView amountTextView;
    private TextView statusTextView;
    private TextView continueTextView;
    /**
     * Products of the placed order, read from the "products" extra; the analytics loop and
     * ViewAdapter both read it, and the adapter binds one row per element.
     */
    private ArrayList<ShopModel> userCartModels;
    private RecyclerView recyclerView;

    private ViewAdapter adapter;
    private String orderid;
    /**
     * Order total as text from the intent; shown after a rupee sign and parsed with
     * Integer.parseInt for the WebEngage event, so a value with a decimal part makes that parse
     * throw and only that last event is skipped, since the earlier ones are already sent.
     */
    private String total;
    private AddressModel addressModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_placed_v1);

        App.logFireBaseEvent(FireBaseConstants.pv_OrderPlace);

        // Must run first, because the three calls after it read the fields it fills.
        getValue();
        setWebenage();
        setUI();
        loadData();
    }

    /**
     * Each field is assigned only when its extra is present, so a missing extra leaves that field
     * null.
     */
    private void getValue() {
        if (getIntent().getStringExtra("orderid") != null) {
            orderid = getIntent().getStringExtra("orderid");
        }

        if (getIntent().getStringExtra("total") != null) {
            total = getIntent().getStringExtra("total");
        }

        if (getIntent().getParcelableExtra("addressModel") != null) {
            addressModel = getIntent().getParcelableExtra("addressModel");
        }

        if (getIntent().getParcelableArrayListExtra("products") != null) {
            userCartModels = getIntent().getParcelableArrayListExtra("products");
        }
    }

    private void setUI() {
        // The back icon is hidden; the screen is left through continueTextView, which clears the
        // task.
        findViewById(R.id.iv_back).setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        orderNumberTextView = (TextView) findViewById(R.id.orderNumberTextView);
        amountTextView = (TextView) findViewById(R.id.amountTextView);
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        deliverTextView = (TextView) findViewById(R.id.deliverTextView);

        continueTextView = (TextView) findViewById(R.id.continueTextView);
        continueTextView.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Turns off nested scrolling for the list, so it does not take part in nested scrolling
        // with its parent container.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * One pass over the products builds the SKU list, a per-product attribute map and the
     * highest-priced product; then a Branch action, app events and a WebEngage order-status event
     * are sent in that order. Any exception is caught and printed, so every event after the
     * failing step is dropped without notice.
     */
    private void setWebenage() {

        JSONObject jsonObject = new JSONObject();
        try {

            List<Object> skuList = new ArrayList<>();

            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            // Running maximum of asp starting at 0, so a product with asp 0 or below never becomes
            // the featured one, and the name and image stay empty strings when no product is above
            // 0.
            int asp = 0;
            String productName = "";
            String productImage = "";
            int productid = 0;
            int categoryid = 0;

            for (ShopModel model : userCartModels) {

                if (model != null) {

                    // The strict comparison keeps the first of equally priced products: with asp
                    // values 40, 90, 90 the second product is chosen.
                    if (model.asp > asp) {
                        asp = model.asp;
                        productName = model.productname;
                        productImage = model.productimage;
                        productid = model.productid;
                        categoryid = model.categoryid;
                    }

                    // Ids are added as strings, so ids 12 and 7 are later joined into "12,7".
                    skuList.add(model.productid + "");

                    Map<String, Object> attributes = new HashMap<String, Object>();
                    attributes.put("Id", model.productid);
                    attributes.put("Name", model.productname);
                    attributes.put("Image", model.productimage);
                    attributes.put("Quantity", model.quantity);
                    attributes.put("Asp", model.asp);
                    attributes.put("Mrp", model.mrp);
                    list.add(attributes);
                }
            }

            // Takes the id from the primary user model when it is not empty, otherwise from
            // getCurrentUser. A non-numeric id makes parseLong throw, and the catch below then skips
            // every event.
            long userid = !Utils.isEmptyUserModel(App.getUserModel())
                    ? Long.parseLong(App.getUserModel().getUserid()) : App.getCurrentUser().getId();
            String join = TextUtils.join(",", skuList);

            jsonObject.put("appversion", App.getAppVersion());
            jsonObject.put("os", "Android");
            jsonObject.put("userid", userid);
            jsonObject.put("orderid", orderid);
            jsonObject.put("sku", join);

            // The Branch action pv_Shop_Success carries the app version, OS, user id, order id and
            // the joined SKU list.
            Branch.getInstance().userCompletedAction("pv_Shop_Success", jsonObject);

            // Logs Glucometer_Order_Success at most once per order, on the first product whose
            // name equals "Glucometer" exactly (case-sensitive); the break keeps several such
            // products from logging it again.
            for (ShopModel model : userCartModels) {
                if (model != null && model.productname.equals("Glucometer")) {
                    App.logAppEvents("Glucometer_Order_Success");
                    break;
                }
            }

            App.logAppEvents("E_Commerce_Order_Success");

            // Takes the parsed total, the per-product maps and the fields of the highest-asp
            // product found in the first loop.
            WebEngage.OrderStatusPageView orderStatusPageView = new WebEngage.OrderStatusPageView("Done", "Done", Integer.parseInt(total), list, productName, productImage, productid, categoryid);
            Utils.trackEventWebEngage(orderStatusPageView.getEventName(), orderStatusPageView.getAttributes());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header views with the total, the order id, the device's current time and a
     * delivery line, then attaches the adapter on the first call or refreshes it on later ones.
     */
    private void loadData() {

        // The timestamp is the moment this screen is built, not a time taken from the order; the
        // pattern gives a 12-hour clock with an AM/PM marker.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        String date = df.format(Calendar.getInstance().getTime());


        // Without a primary user model, the email from getCurrentUser is shown in place of a first
        // name.
        String name = !Utils.isEmptyUserModel(App.getUserModel()) ? App.getUserModel().getFname() : App.getCurrentUser().getEmail();

        // The name is wrapped in bold tags and the string passes through Html.fromHtml, so only
        // the name renders bold; the address parts follow in the order address, state, city,
        // pincode, separated by commas.
        String delivertext = "Your items will be delivered to <b>" + name + "</b>" + " at " +
                addressModel.address + ", " +
                addressModel.state + ", " +
                addressModel.city + ", " +
                addressModel.pincode;

        amountTextView.setText("₹ " + total);
        orderNumberTextView.setText(orderid);
        dateTextView.setText(date);
        deliverTextView.setText(Html.fromHtml(delivertext));

        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the cart count and the stored product, then starts HomeActivity with NEW_TASK and
     * CLEAR_TASK, which removes this screen and every earlier activity of the task, so checkout
     * cannot be reached again with back.
     */
    @Override
    public void onClick(View v) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //update cart-count session
                App.setCartCount(0);
                App.setProductModel(null);

                Intent intent = new Intent(OrderPlacedActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Returns false for every key without calling super, so the activity's default key handling is
     * skipped here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView qtyTextView;
        private final TextView product_name;
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.product_image);
            qtyTextView = (TextView) view.findViewById(R.id.qtyTextView);
            product_name = (TextView) view.findViewById(R.id.product_name);
        }
    }

    /**
     * Binds one row per entry of userCartModels, showing the product name, an "x N" quantity and
     * the product image loaded by Glide with full disk caching.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_order_placed, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderr, final int position) {

            // onCreateViewHolder only ever creates ViewHolder, so this check always passes for
            // holders from this adapter.
            if (holderr instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) holderr;

                ShopModel model = userCartModels.get(position);

                holder.product_name.setText(model.productname);
                holder.qtyTextView.setText("x " + model.quantity);

                Glide.with(OrderPlacedActivity.this).load(model.productimage).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return userCartModels.size();
        }
    }
}
