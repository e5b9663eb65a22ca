/*
 * Lists glucometer products fetched by GetGlucometerApi and lets the user buy one. Each onResume
 * fetches the list again; on success, glucometerList is replaced and the adapter is either created
 * or told that its data changed. A buy tap builds a quantity-1 ProductModel from the row's
 * StripModel, keeps it in mProductModel, logs a WebEngage event and sends it to AddToUserCartApi.
 * A successful add opens CheckoutActivity and finishes this screen, and an unauthorized reply
 * resends the kept product. Load failures in either API leave the screen as it is.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ProductsModel;
import com.lantalin.beato.model.StripModel;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.GetGlucometerApi;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderGlucometerActivity extends BaseActivity {
    private RecyclerView recycler_view;
    /**
     * Replaced as a whole by each successful load; the adapter reads this field at bind time, so
     * it always shows the latest list.
     */
    private ArrayList<StripModel> glucometerList;
    private ViewAdapter adapter;
    private ProductModel mProductModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_glucometer);
        App.logAppEvents("Visit_Glucometer");
        Utils.setWebAnalytics("Glucometer Screen");

        WebEngage.GlucometerTileView glucometerTileView = new WebEngage.GlucometerTileView();
        Utils.trackEventWebEngage(glucometerTileView.getEventName(), glucometerTileView.getAttributes());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.glucometer);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The list starts empty, but the RecyclerView has no adapter until the first successful
        // load.
        glucometerList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list every time the screen returns to
        // the foreground.
        callApi();
    }

    public void callApi() {
        GetGlucometerApi getGlucometerApi = new GetGlucometerApi(apiListener);
        getGlucometerApi.getGlucometer(OrderGlucometerActivity.this);
    }

    protected GetGlucometerApi.GetAmazonProductApiListener apiListener = new GetGlucometerApi.GetAmazonProductApiListener() {
        @Override
        public void onSuccessful(ArrayList<StripModel> list) {
            glucometerList = list;
            setAdapter();
        }

        @Override
        public void onLoadFail() {

        }
    };

    public void setAdapter() {
        // The first successful load attaches the adapter; later loads only trigger a full refresh
        // of the same adapter.
        if (adapter == null) {
            adapter = new ViewAdapter();
            recycler_view.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_order_product_home, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final StripModel stripModel = glucometerList.get(position);

            if (holder instanceof ViewHolder) {
                Glide.with(OrderGlucometerActivity.this).load(stripModel.img).placeholder(R.drawable.default_article_placeholder).into(((ViewHolder) holder).iv_product);


                ((ViewHolder) holder).tv_name.setText(stripModel.name);
                ((ViewHolder) holder).tv_net_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.netprice);
                // The struck-through MRP appears only when the discount is positive; a discount of
                // 0 hides that view, so a recycled row cannot keep an old price.
                if (stripModel.discount > 0) {
                    ((ViewHolder) holder).tv_price.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_price.setPaintFlags(((ViewHolder) holder).tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((ViewHolder) holder).tv_price.setText(getResources().getString(R.string.ruppess_symbol) + " " + stripModel.mrp);
                } else {
                    ((ViewHolder) holder).tv_price.setVisibility(View.GONE);
                }

                ((ViewHolder) holder).ll_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductModel productModel = new ProductModel();
                        productModel.quantity = 1;
                        productModel.id = stripModel.id;
                        productModel.price = String.valueOf(stripModel.netprice);
                        productModel.actualprice = String.valueOf(stripModel.mrp);
                        productModel.discount = String.valueOf(stripModel.discount);
                        // Kept so that onUnauthorizedAccess can resend the most recently tapped
                        // product.
                        mProductModel = productModel;

                        // The event receives the id, MRP and net price as ints, parsed from the
                        // strings just set on the product model.
                        WebEngage.GlucometerBuyNow glucometerBuyNow = new WebEngage.GlucometerBuyNow(Integer.parseInt(mProductModel.id), Integer.parseInt(mProductModel.actualprice), Integer.parseInt(mProductModel.price));
                        Utils.trackEventWebEngage(glucometerBuyNow.getEventName(), glucometerBuyNow.getAttributes());

                        addToCart(productModel);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return glucometerList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_price, tv_name, tv_net_price;
        public ImageView iv_product;
        public TextView ll_buy;

        public ViewHolder(View view) {
            super(view);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_net_price = (TextView) view.findViewById(R.id.tv_net_price);
            ll_buy = (TextView) view.findViewById(R.id.ll_buy);
        }
    }

    private void addToCart(ProductModel productModel) {
        AddToUserCartApi addToUserCartApi = new AddToUserCartApi(addToUserCartApiListener);
        addToUserCartApi.addToCart(OrderGlucometerActivity.this, productModel);
    }

    protected AddToUserCartApi.AddToUserCartApiListener addToUserCartApiListener = new AddToUserCartApi.AddToUserCartApiListener() {
        @Override
        public void onSuccessful(int value1, int value2, int value3, int value4, boolean check, boolean flag, String type) {
            // A successful add always leads to checkout; the values passed to this callback are
            // not read here.
            Intent intent = new Intent(OrderGlucometerActivity.this, CheckoutActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onSuccessfulStrips(int bundleID, int itemID, int quantity, int value4, boolean check, boolean flag, String message, List<ProductsModel> list) {

        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
            // Resends the last tapped product; before any buy tap the field is null and nothing is
            // sent.
            if (mProductModel != null)
                addToCart(mProductModel);
        }
    };
}
