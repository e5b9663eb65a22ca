/*
 * Shows one product's details. The product comes from the fragment arguments, and ProductDetailApi
 * is asked for its full details; a successful reply fills the banner pager, the price and discount
 * lines and an accordion of text sections. The stepper and the add-to-cart and buy buttons write
 * the model's quantity to the cart through AddToUserCartApi, and App's cart count drives the badge
 * that addItem shows or hides. The product, the running count minteger and several views are
 * static, so the two static productQuantity methods can update the screen from outside, but only
 * after onCreateView has assigned them.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.BannerAdapter;
import com.lantalin.beato.adapter.ExpandableListAdapter;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.ProductDetailApi;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Quantity shown in the stepper. It is static so the static productQuantity methods can reset
     * it, and it is kept equal to productModel.quantity after loads and cart updates.
     */
    private static int minteger = 0;
    private static TextView displayInteger;
    private TextView decrease, increase;
    /**
     * Product on screen, shared with the static methods. It is replaced only when the
     * "productModel" argument is present, so otherwise the previous instance's product stays.
     */
    private static ProductModel productModel;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private TextView txtNewPrice, txtOldPrice, tvProductName, savePriceTextView, item_count, partnerTextView;
    private View progressBar;
    private TextView discountTextView;
    private LinearLayout discountLayout;
    /**
     * Message from the detail response, shown as a toast when the increase button reaches
     * max_order_qty. It stays empty until the details have loaded.
     */
    private String max_order_msg = "";
    private TextView buyTextView;
    private String productId;
    private RelativeLayout shopLayout;
    // expandable list view
    ExpandableListAdapter expandableListAdapter;
    HashMap<String, List<String>> expandableListDetail;
    List<String> expandableListTitle;
    ExpandableListView expandableListView;
    private static LinearLayout layoutQuantity;
    private static TextView addToCartTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_details, container, false);
        // A missing parcelable leaves the static product untouched. callProductDetail below then
        // reads its id, so a product must be available by one route or the other.
        if (getArguments().getParcelable("productModel") != null)
            productModel = getArguments().getParcelable("productModel");

        App.logFireBaseEvent("pv_Shop_ProductDetail");
        progressBar = view.findViewById(R.id.progressBar);
        viewPager = (ViewPager) view.findViewById(R.id.iv_home_banner);
        indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        buyTextView = (TextView) view.findViewById(R.id.buyTextView);
        layoutQuantity = (LinearLayout) view.findViewById(R.id.layoutQuantity);
        item_count = (TextView) view.findViewById(R.id.item_count);
        shopLayout = (RelativeLayout) view.findViewById(R.id.shopLayout);
        buyTextView.setOnClickListener(this);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        addToCartTextView = (TextView) view.findViewById(R.id.addToCartTextView);
        tvProductName = (TextView) view.findViewById(R.id.product_name);
        txtOldPrice = (TextView) view.findViewById(R.id.old_price);
        txtNewPrice = (TextView) view.findViewById(R.id.new_price);
        discountLayout = (LinearLayout) view.findViewById(R.id.discountLayout);
        discountTextView = (TextView) view.findViewById(R.id.discountTextView);
        displayInteger = (TextView) view.findViewById(R.id.integer_number);
        increase = (TextView) view.findViewById(R.id.increase);
        decrease = (TextView) view.findViewById(R.id.decrease);
        savePriceTextView = (TextView) view.findViewById(R.id.savePriceTextView);
        partnerTextView = (TextView) view.findViewById(R.id.partnerTextView);
        increase.setOnClickListener(this);
        decrease.setOnClickListener(this);
        addToCartTextView.setOnClickListener(this);
        // The request starts before the passed quantity is copied below. The success listener
        // later overwrites both the stepper and minteger with the server's quantity.
        callProductDetail();

        // A nonzero quantity pre-fills the stepper so the cart amount shows before the details
        // return. Zero keeps the layout's default text.
        if (productModel != null && productModel.quantity != 0) {
            displayInteger.setText(String.valueOf(productModel.quantity));
            minteger = productModel.quantity;
        }

        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under "product_list" in preferences, then opens ViewCartActivity.
                PreferenceManager.saveBooleanForKey(getActivity(), "product_list", false);
                startActivity(new Intent(getActivity(), ViewCartActivity.class));
            }
        });

        // Sets the badge's visibility from App's cart count at once. Its text is set only by
        // onResume and the cart actions.
        addItem();
        return view;
    }

    /**
     * Applies a quantity change from outside, but only when the id matches the product on screen.
     * Zero brings back the add-to-cart button; any other value shows the stepper with that number.
     * The views are static, so the most recently created fragment's views change.
     */
    public static void productQuantity(String productId, int quantity) {
        if (productModel != null && productModel.id.equals(productId)) {
            productModel.quantity = quantity;
            minteger = quantity;
            if (productModel.quantity == 0) {
                addToCartTextView.setVisibility(View.VISIBLE);
                layoutQuantity.setVisibility(View.GONE);
            } else {
                displayInteger.setText(String.valueOf(productModel.quantity));
                addToCartTextView.setVisibility(View.GONE);
                layoutQuantity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets the shown product to zero as soon as its id appears in the list, comparing productid
     * as a string against productModel.id, and stops at the first match. An empty list changes
     * nothing, and productModel must already be set.
     */
    public static void productQuantity(ArrayList<UserCartModel> mCartItems) {
        for (int i = 0; i < mCartItems.size(); i++) {
            if (String.valueOf(mCartItems.get(i).productid).equals(productModel.id)) {
                productModel.quantity = 0;
                minteger = 0;
                addToCartTextView.setVisibility(View.VISIBLE);
                layoutQuantity.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Hides the badge when App's cart count is zero and shows it otherwise. Callers set the badge
     * text afterwards.
     */
    private void addItem() {
        if (App.getCartCount() == 0)
            item_count.setVisibility(View.GONE);
        else
            item_count.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one to the local count, sends it through display, and raises App's cart count at once
     * without waiting for the server. Example: minteger 2 becomes 3, and App's count 5 becomes 6,
     * so the badge reads "6".
     */
    public void increaseInteger() {
        minteger = minteger + 1;
        display(minteger);
        App.setCartCount(App.getCartCount() + 1);
        addItem();
        item_count.setText(String.valueOf(App.getCartCount()));
    }

    /**
     * Going from 1 to 0 takes the else branch, which sends zero and swaps the stepper for the
     * add-to-cart button. A value below zero is clamped to zero, but App's count still drops by
     * one in both branches.
     */
    public void decreaseInteger() {
        minteger = minteger - 1;
        if (minteger > 0) {
            display(minteger);
            App.setCartCount(App.getCartCount() - 1);
            layoutQuantity.setVisibility(View.VISIBLE);
            addToCartTextView.setVisibility(View.GONE);
        } else {
            minteger = 0;
            display(minteger);
            App.setCartCount(App.getCartCount() - 1);
            layoutQuantity.setVisibility(View.GONE);
            addToCartTextView.setVisibility(View.VISIBLE);
        }
        addItem();
        item_count.setText(String.valueOf(App.getCartCount()));
    }

    @Override
    public void onResume() {
        // The badge's text and visibility are read again from App each time the fragment resumes.
        super.onResume();
        addItem();
        item_count.setText(String.valueOf(App.getCartCount()));
        App.logFireBaseEvent("pv_Shop_ProductDetail");
    }

    /**
     * Writes the number into the shared model and posts the whole model to the cart. The stepper
     * text changes only on success, so after a failure it shows the old number while minteger and
     * productModel.quantity already hold the new one.
     */
    private void display(int number) {
        productModel.quantity = number;
        new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
            @Override
            public void onSuccessful() {
                displayInteger.setText(number + "");
            }

            @Override
            public void onLoadFail() {

            }
        }).addToCart(getActivity(), productModel);

    }

    /**
     * Handles the detail reply. Its productModel parameter hides the static field, so the screen
     * is filled from the fresh reply, and only the quantity is copied back to the shared model.
     */
    protected ProductDetailApi.ProductDetailApiListListener detailApiListListener = new ProductDetailApi.ProductDetailApiListListener() {
        @Override
        public void onSuccessful(ProductModel productModel, String max_order_msg) {
            ProductDetailFragment.this.max_order_msg = max_order_msg;
            progressBar.setVisibility(View.GONE);
            loadAccordion(productModel);
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), productModel.bannerUrl);
            viewPager.setAdapter(bannerAdapter);
            // An offscreen limit equal to the banner count keeps every banner page alive once it
            // has been created.
            viewPager.setOffscreenPageLimit(productModel.bannerUrl.size());
            viewPager.setSaveFromParentEnabled(false);
            indicator.setViewPager(viewPager);
            // Prices arrive as strings and are parsed as ints, and the discount is MRP minus the
            // selling price. Example: actualprice "500" and price "400" give a discount of 100 and
            // discountPer 100*100/500 = 20.
            int discount = Integer.parseInt(productModel.actualprice) - Integer.parseInt(productModel.price);
            // The view named for the new price shows the MRP, and the view named for the old price
            // shows the selling price.
            txtNewPrice.setText("M.R.P. - ₹ " + productModel.actualprice);
            tvProductName.setText(productModel.product);
            txtOldPrice.setText("Price - ₹ " + productModel.price);
            txtOldPrice.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.VISIBLE);
            // Integer division truncates: an MRP of 499 and a price of 400 give 9900/499 = 19, not
            // 19.8.
            int discountPer = (discount * 100) / Integer.parseInt(productModel.actualprice);
            discountTextView.setText(discountPer + "% Off");
            discountLayout.setVisibility(View.GONE);

            // A stored partner discount other than the default "0" adds a partner line. Example:
            // price 400 and partnerdiscount "10" give discountAmount 4000/100 = 40, a price of
            // 360, and "name - ₹ 40 (10%)".
            if (!PreferenceManager.getStringForKey(getActivity(), "partnerdiscount", "0").equals("0")) {
                String partnerdiscount = PreferenceManager.getStringForKey(getActivity(), "partnerdiscount", "0");
                String partnername = PreferenceManager.getStringForKey(getActivity(), "partnername", "0");

                String discountAmount = String.valueOf((Integer.parseInt(productModel.price) * Integer.parseInt(partnerdiscount)) / 100);
                String priceAmount = String.valueOf(Integer.parseInt(productModel.price) - Integer.parseInt(discountAmount));
                txtOldPrice.setText("Price - ₹ " + priceAmount);
                partnerTextView.setVisibility(View.VISIBLE);
                partnerTextView.setText(partnername + " - ₹ " + discountAmount + " (" + partnerdiscount + "%)");
            } else {
                partnerTextView.setVisibility(View.GONE);

            }

            // The savings line appears only when the MRP exceeds the price, and it recomputes that
            // difference for the text.
            if (discount > 0) {
                savePriceTextView.setVisibility(View.VISIBLE);
                savePriceTextView.setTextColor(getResources().getColor(R.color.red));
                savePriceTextView.setText("You Save - ₹ " + (Integer.parseInt(productModel.actualprice) - Integer.parseInt(productModel.price)) + " (" + discountPer + " %)");
            } else
                savePriceTextView.setVisibility(View.GONE);

            // The server's quantity wins: it is copied into minteger and into the shared model, so
            // the stepper and later cart calls start from it.
            minteger = productModel.quantity;
            ProductDetailFragment.productModel.quantity = productModel.quantity;
            if (productModel.quantity == 0) {
                addToCartTextView.setVisibility(View.VISIBLE);
                layoutQuantity.setVisibility(View.GONE);
            } else {
                displayInteger.setText(String.valueOf(productModel.quantity));
                addToCartTextView.setVisibility(View.GONE);
                layoutQuantity.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadFail() {
            progressBar.setVisibility(View.GONE);
        }
    };

    private void callProductDetail() {
        progressBar.setVisibility(View.VISIBLE);
        // Needs productModel with an id. Both callbacks hide the progress bar again.
        new ProductDetailApi(detailApiListListener).getProductDetail(getActivity(), productModel.id);
    }

    /**
     * Builds the sections in a fixed order, because LinkedHashMap keeps insertion order. Each
     * non-empty field becomes a group with one child. Every field must be non-null, since equals
     * is called on it.
     */
    private void loadAccordion(ProductModel productModel) {
        Map<String, List<String>> expandableListDetail;
        expandableListDetail = new LinkedHashMap<String, List<String>>();

        if (!productModel.short_description.equals("")) {
            List<String> description = new ArrayList<>();
            description.add(productModel.short_description);
            expandableListDetail.put("Description", description);
        }

        if (!productModel.additional_product_details.equals("")) {
            List<String> description = new ArrayList<>();
            description.add(productModel.additional_product_details);
            expandableListDetail.put("Specifications", description);
        }

        if (!productModel.description.equals("")) {
            List<String> description = new ArrayList<>();
            description.add(productModel.description);
            expandableListDetail.put("What's Included", description);
        }

        if (!productModel.additional_product_features.equals("")) {
            List<String> description = new ArrayList<>();
            description.add(productModel.additional_product_features);
            expandableListDetail.put("FAQs", description);
        }

        if (!productModel.customer_feedback.equals("")) {
            List<String> description = new ArrayList<>();
            description.add(productModel.customer_feedback);
            expandableListDetail.put("Customer Feedback", description);
        }

        // When all five fields are empty, no adapter is set and the list stays empty.
        if (!expandableListDetail.keySet().isEmpty()) {
            expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
            expandableListAdapter = new ExpandableListAdapter(getActivity(), expandableListTitle, expandableListDetail);
            expandableListView.setAdapter(expandableListAdapter);
            // Returning true for an expanded group consumes the click, so it cannot be collapsed;
            // a click on a collapsed group falls through to the default expand.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return parent.isGroupExpanded(groupPosition);
                }
            });
            // Every group starts expanded, and with the listener above the sections stay open.
            for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addToCartTextView:
                // The first add sends a quantity of at least one; a quantity that is already
                // nonzero is sent unchanged.
                if (productModel.quantity == 0)
                    productModel.quantity++;

                new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                    @Override
                    public void onSuccessful() {
                        App.logFireBaseEvent("Shop_ProductDetail_Product_AddtoCart");
                        App.logFireBaseEvent("SHOP_product_add_to_cart");
                        // App's count rises by exactly one on success, whatever quantity was sent.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayInteger.setText(String.valueOf(productModel.quantity));
                                minteger = productModel.quantity;
                                App.setCartCount(App.getCartCount() + 1);
                                addToCartTextView.setVisibility(View.GONE);
                                layoutQuantity.setVisibility(View.VISIBLE);
                                addItem();
                                item_count.setText(String.valueOf(App.getCartCount()));
                            }
                        });
                    }

                    @Override
                    public void onLoadFail() {
                        // A failure restores the add-to-cart button, but the quantity already
                        // raised to one stays in the model.
                        addToCartTextView.setVisibility(View.VISIBLE);
                        layoutQuantity.setVisibility(View.GONE);
                    }
                }).addToCart(getActivity(), productModel);
                break;
            case R.id.buyTextView:
                // Buy now adds to the cart the same way and opens the cart only on success; a
                // failure does nothing.
                if (productModel.quantity == 0)
                    productModel.quantity++;

                new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                    @Override
                    public void onSuccessful() {
                        App.logFireBaseEvent("Shop_ProductDetail_Product_BuyNow");
                        startActivity(new Intent(getActivity(), ViewCartActivity.class));
                    }

                    @Override
                    public void onLoadFail() {

                    }
                }).addToCart(getActivity(), productModel);
                break;
            case R.id.decrease:
                App.logFireBaseEvent("Shop_ProductDetail_Product_MinusQty");
                // onClick already runs on the UI thread, so runOnUiThread runs this action
                // immediately.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        decreaseInteger();
                    }
                });
                break;
            case R.id.increase:
                App.logFireBaseEvent("Shop_ProductDetail_Product_PlusQty");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A max_order_qty of zero means no limit. Otherwise the increase is
                        // refused once the quantity reaches the limit; example: a limit of 3 with
                        // a quantity of 3 shows the toast and does not increase.
                        if (productModel.max_order_qty != 0 && productModel.max_order_qty <= productModel.quantity)
                            Toast.makeText(getActivity(), max_order_msg, Toast.LENGTH_SHORT).show();
                        else
                            increaseInteger();
                    }
                });
                break;
        }
    }
}
