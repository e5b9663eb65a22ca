/*
 * Shows the user's cart with quantity controls, a running total, the delivery address and a
 * horizontal strip of recommended products split into up to ten titled tabs. onCreate wires the
 * views and fetches saved addresses once. onResume reloads the cart each time, and the cart
 * listener rebuilds the totals, the tabs and both lists from the reply. Each quantity change or
 * add posts through AddToUserCartApi, patches the local totals on success, then reloads the cart.
 * The selected address lives in the addressModel field and the "address_id" preference, which the
 * fetch listener, the picker popup and onActivityResult all update; checkout needs it set.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.CartModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.RecommendProductModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.FetchAddressApi;
import com.lantalin.beato.persistence.ViewCartApi;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.PreferenceManager;

import io.branch.referral.Branch;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the checkout views, the add and change address views and all ten
 * recommendation tab buttons, told apart by view id; every listener below runs against the fields
 * of this one activity.
 */
public class ViewCartActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Lets onActivityResult accept only the result of the DeliverySaveAddressActivity launched
     * from the two add-address views.
     */
    private static final int ACTIVITY_REQUEST_CODE = 222;
    private RecyclerView recyclerView;
    private RelativeLayout parentView;
    private AddressAdapter adapterAddress;
    private ViewAdapter adapter;
    private PopupWindow popupWindow;
    private LinearLayout addAddressLayout;
    private LinearLayout changeAddressLayout;
    private TextView changeAddressTextView;
    private TextView addAddressTextView;
    private TextView addressTextView;
    private TextView placeTextView;
    private TextView emptyTextView;
    private RelativeLayout checkoutLayout;
    private TextView placeOrderTextView;
    /**
     * Cart lines bound by ViewAdapter. Each cart load replaces the whole list, quantity clicks
     * change its entries in place, and checkout receives it as a parcelable list.
     */
    private ArrayList<UserCartModel> userCartModels;
    /**
     * total holds the server's netpricesum and subTotal its totalactualprice, both as whole-number
     * strings; every local update runs Integer.parseInt on them, so a value with a decimal point
     * throws NumberFormatException.
     */
    private String total = "0";
    private String subTotal = "0";
    /**
     * Quantity a line had just before the remove action set it to 0, read back in the success
     * callback to take that line's share off the totals and the cart count.
     */
    private int tempQuantity = 0;
    /**
     * Copied from the cart reply and passed on to checkout unchanged.
     */
    private boolean showCashback = false;
    private TextView tv_cart_item;

    private LinearLayout beforeYouCheckoutLayout, verticalTabBarLayout;
    private Button tabbar5, tabbar6, tabbar7, tabbar8, tabbar9, tabbar10;
    private Button essentialButton, quickBitesButton, bestdealsButton, topOffersButton;
    /**
     * The ten tab buttons in index order: 0 essentials, 1 quick bites, 2 best deals, 3 top offers,
     * 4 to 9 tabbar5 to tabbar10; the button at index i shows recommendation group i.
     */
    private ArrayList<Button> tabarList = new ArrayList<>();
    /**
     * Recommendation groups from the last cart reply, one per visible tab, each holding its own
     * product list.
     */
    private ArrayList<RecommendProductModel> recommendProductModels;

    private RecyclerView rv_recommended_product;
    private ProductAdapter productAdapter;
    /**
     * The one list ProductAdapter was built with; tab switches and cart loads clear and refill it
     * in place rather than handing the adapter a new list.
     */
    private ArrayList<ProductModel> recommendCartItemsList;

    /**
     * Per-line summary (user id, name, product id, price, quantity) rebuilt on each cart load and
     * passed to the app event logger when checkout starts.
     */
    JSONArray jsonArray;

    /**
     * Total discount as a whole-number string, set to totalactualprice minus netpricesum and
     * lowered when a line is removed.
     */
    private String promotionalDiscount;

    private LinearLayout placeLayout;
    private int beatoCashback;
    private int beatoRewards;

    /**
     * Server text shown in a toast when an increase would pass a line's max_order_qty.
     */
    private String max_order_msg = "";

    /**
     * Index of the highlighted tab, written into the analytics event names for recommendation
     * views and adds.
     */
    private int currentVerticalTabSeleted = 0;

    private LinearLayoutManager recommendedProductsLayoutManager;
    private FloatingActionButton scrollArrowRight, scrollArrowLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_cart);
        parentView = findViewById(R.id.parentView);
        findViewById(R.id.btn_tap_click).setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);

        verticalTabBarLayout = findViewById(R.id.vertical_tab_layout);
        beforeYouCheckoutLayout = findViewById(R.id.beforeYouCheckoutLayout);

        // Vertical list of cart lines; nested scrolling is turned off on it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ViewCartActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recommendProductModels = new ArrayList();

        rv_recommended_product = findViewById(R.id.rv_recommended_product);

        recommendCartItemsList = new ArrayList();
        // The listener passed here is the one ProductHolder.bind calls after logging a view event.
        productAdapter = new ProductAdapter(recommendCartItemsList, new OnItemClickListener() {
            @Override
            public void onItemClick(ProductModel item) {

                // A product whose id is the string "-1" ignores taps; any other id opens
                // NewProductDetailActivity with that id as the "productId" extra.
                if (!item.id.equals("-1")) {
                    ProductCategoryFragment.disableSort();
                    App.logFireBaseEvent("Shop_CatergoryDetails_ProductClicked");
                    App.logAppEvents("Shop_CatergoryDetails_ProductClicked");
                    Intent intent = new Intent(ViewCartActivity.this, NewProductDetailActivity.class);
                    intent.putExtra("productId", item.id);
                    startActivity(intent);
                }
            }
        });
        rv_recommended_product.setAdapter(productAdapter);


        // Kept in a field because the scroll listener, the arrow buttons and every tab case query
        // its visible positions.
        recommendedProductsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_recommended_product.setLayoutManager(recommendedProductsLayoutManager);

        scrollArrowRight = findViewById(R.id.cart_scroll_right_arrow);
        scrollArrowLeft = findViewById(R.id.cart_scroll_left_arrow);

        // On each scroll state change the left arrow hides when item 0 is fully visible and the
        // right arrow hides when the last item is. Example: 8 items with item 7 fully visible
        // hides the right arrow. When nothing is fully visible the find methods return
        // RecyclerView.NO_POSITION (-1), so the left arrow shows; with an empty list size minus
        // one is also -1, so the right arrow hides.
        rv_recommended_product.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }
            }
        });


        scrollArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps back one item from the first visible one, for example from 3 to 2; at
                // position 0 it scrolls to 0.
                if (recommendedProductsLayoutManager.findFirstVisibleItemPosition() > 0)
                    rv_recommended_product.smoothScrollToPosition(recommendedProductsLayoutManager.findFirstVisibleItemPosition() - 1);
                else {
                    rv_recommended_product.smoothScrollToPosition(0);
                }
            }
        });
        scrollArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scrolls to one past the last visible item, for example from 4 to 5.
                rv_recommended_product.smoothScrollToPosition(recommendedProductsLayoutManager.findLastVisibleItemPosition() + 1);
            }
        });
        placeLayout = findViewById(R.id.processLayout);
        placeTextView = findViewById(R.id.placeTextView);
        emptyTextView = findViewById(R.id.emptyTextView);
        checkoutLayout = findViewById(R.id.checkoutLayout);
        placeOrderTextView = findViewById(R.id.placeOrderTextView);
        addAddressLayout = findViewById(R.id.addAddressLayout);
        addressTextView = findViewById(R.id.addressTextView);
        changeAddressLayout = findViewById(R.id.changeAddressLayout);
        changeAddressTextView = findViewById(R.id.changeAddressTextView);
        addAddressTextView = findViewById(R.id.addAddressTextView);
        tv_cart_item = findViewById(R.id.tv_cart_item);
        // The checkout bar and the empty message stay hidden until the cart listener decides which
        // of them to show.
        placeLayout.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        placeLayout.setOnClickListener(this);
        placeTextView.setOnClickListener(this);
        addAddressTextView.setOnClickListener(this);
        changeAddressTextView.setOnClickListener(this);
        addAddressLayout.setOnClickListener(this);
        userCartModels = new ArrayList<>();
        // The toolbar back button and onBackPressed both call ProductFragment.reLoadCategory
        // before leaving.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductFragment.reLoadCategory();
                finish();
            }
        });

        tabbar5 = findViewById(R.id.tabbar_five);
        tabbar5.setOnClickListener(this);

        tabbar6 = findViewById(R.id.tabbar_six);
        tabbar6.setOnClickListener(this);

        tabbar7 = findViewById(R.id.tabbar_seven);
        tabbar7.setOnClickListener(this);

        tabbar8 = findViewById(R.id.tabbar_eight);
        tabbar8.setOnClickListener(this);

        tabbar9 = findViewById(R.id.tabbar_nine);
        tabbar9.setOnClickListener(this);

        tabbar10 = findViewById(R.id.tabbar_ten);
        tabbar10.setOnClickListener(this);

        essentialButton = findViewById(R.id.essentials_button);
        essentialButton.setOnClickListener(this);
        quickBitesButton = findViewById(R.id.quickBites_button);
        quickBitesButton.setOnClickListener(this);
        topOffersButton = findViewById(R.id.topOffers_button);
        topOffersButton.setOnClickListener(this);
        bestdealsButton = findViewById(R.id.bestdeals_button);
        bestdealsButton.setOnClickListener(this);

        // Auto-size text (API 26 and up) lets each label shrink between size 1 and 10 in steps of
        // 1 to fit its button; the cart listener repeats this for each visible tab and uses a
        // fixed 8sp on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            essentialButton.setAutoSizeTextTypeUniformWithConfiguration(
                    1, 10, 1,
                    1);

            quickBitesButton.setAutoSizeTextTypeUniformWithConfiguration(
                    1, 10, 1,
                    1);

            topOffersButton.setAutoSizeTextTypeUniformWithConfiguration(
                    1, 10, 1,
                    1);

            bestdealsButton.setAutoSizeTextTypeUniformWithConfiguration(
                    1, 10, 1,
                    1);
        }


        // The order of these adds fixes the index mapping that setBackgroundtabColor, the tab
        // cases and the cart listener rely on; changing it would show one group under another
        // group's title.
        tabarList.add(essentialButton);
        tabarList.add(quickBitesButton);
        tabarList.add(bestdealsButton);
        tabarList.add(topOffersButton);
        tabarList.add(tabbar5);
        tabarList.add(tabbar6);
        tabarList.add(tabbar7);
        tabarList.add(tabbar8);
        tabarList.add(tabbar9);
        tabarList.add(tabbar10);

        // Addresses load only here; later changes come from onActivityResult and the picker popup,
        // while the cart reloads in onResume.
        callGetAddressApi();
    }

    private void callGetAddressApi() {
        FetchAddressApi addressApi = new FetchAddressApi(fetchListener);
        addressApi.getAddress(this);
    }

    private AddressModel addressModel;
    private ArrayList<AddressModel> addressModels;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add-address screen is handled; the screen must return the new
        // address as the "address" parcelable extra.
        if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            AddressModel addressModel = data.getParcelableExtra("address");
            this.addressModel = addressModel;
            // addressModels is created here if fetchListener has not assigned it yet. The new
            // address becomes the selection and its id is saved for the next fetch.
            if (addressModels == null) {
                addressModels = new ArrayList<>();
            }
            addressModels.add(addressModel);

            App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress_First);
            App.logAppEvents("Shop_Checkout_AddAddress_First");
            // Same three-line format used everywhere the address is shown: street, then city -
            // pincode, then state.
            addressTextView.setText(this.addressModel.address + ",\n" + this.addressModel.city + " - " + this.addressModel.pincode + ",\n" + this.addressModel.state);
            PreferenceManager.saveIntForKey(this, "address_id", this.addressModel.id);
            // Swaps the add prompt for the address card and the change link, the same state
            // fetchListener sets when an address exists.
            findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.addAddressLayout).setVisibility(View.GONE);
            changeAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // System back also calls ProductFragment.reLoadCategory, as the toolbar back button does.
        super.onBackPressed();
        ProductFragment.reLoadCategory();
    }

    /**
     * Each call makes a new ViewCartApi bound to listener. It runs from onResume and after each
     * successful cart change, so server totals overwrite the locally patched ones.
     */
    private void callCartApi() {
        ViewCartApi viewCartApi = new ViewCartApi(listener);
        viewCartApi.getViewCart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_Shop_ViewCart");
        App.logAppEvents("pv_Shop_ViewCart");
        // Reloading on every resume picks up changes made elsewhere, for example from product
        // detail or checkout.
        callCartApi();
    }

    @Override
    public void onClick(View view) {
        // Each case ends with break, so default sitting before the tab cases does not change which
        // branch runs.
        switch (view.getId()) {
            case R.id.placeTextView:
                App.logFireBaseEvent(FireBaseConstants.Shop_VC_ProceedCheckout);
                App.logAppEvents("Shop_VC_ProceedViewCart");
                // Forwards to the processLayout case so both views share one checkout path.
                placeLayout.performClick();
                break;
            case R.id.processLayout:
                // Checkout needs a selected address, otherwise the user gets a dialog, skipped
                // while the activity is finishing. jsonArray is set on each successful cart load,
                // and placeLayout only becomes visible after such a load finds at least one line.
                if (addressModel != null) {
                    App.logFireBaseEvent(FireBaseConstants.Shop_VC_ProceedCheckout);
                    App.logAppEvents("Shop_VC_ProceedViewCart");
                    System.out.println("userCartModels  " + jsonArray);
                    App.logAppEventsLogger(total, String.valueOf(App.getCartCount()), jsonArray.toString());
                    // Hands checkout the cart lines, the string totals, the cashback and reward
                    // values and the selected address; CheckoutActivity reads them under these
                    // keys.
                    Intent intent = new Intent(this, CheckoutActivity.class);
                    intent.putExtra("subTotal", subTotal);
                    intent.putExtra("promotionalDiscount", promotionalDiscount);
                    intent.putParcelableArrayListExtra("userCart", userCartModels);
                    intent.putExtra("total", total);
                    intent.putExtra("beatoCashback", beatoCashback);
                    intent.putExtra("beatoRewards", beatoRewards);
                    intent.putExtra("addressmodel", addressModel);
                    intent.putExtra("showCashback", showCashback);
                    startActivity(intent);
                } else {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please add new address", this);
                    }
                }

                break;
            case R.id.addAddressLayout:
                App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress);
                // Both add-address views launch the same screen for a result under
                // ACTIVITY_REQUEST_CODE, handled in onActivityResult.
                Intent addActivity = new Intent(this, DeliverySaveAddressActivity.class);
                startActivityForResult(addActivity, ACTIVITY_REQUEST_CODE);
                App.applyDefaultActivityAnimation(this);
                break;
            case R.id.addAddressTextView:
                App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress);
                Intent addActivity2 = new Intent(this, DeliverySaveAddressActivity.class);
                startActivityForResult(addActivity2, ACTIVITY_REQUEST_CODE);
                App.applyDefaultActivityAnimation(this);
                break;
            case R.id.changeAddressTextView:
                App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_ChangeAddress);
                // Opens the picker popup over the whole window; the anchor only supplies the
                // window it attaches to.
                showPopupAddress(changeAddressTextView);
                break;
            default:
                break;

            // Each tab case sets the index, highlights the button, refills the shared list with
            // the group at that index, falls back to group 0 when there are fewer groups, and
            // reruns the scroll listener's arrow rule. Example: with 3 groups, tabbar_five (index
            // 4) shows group 0. With no groups the list stays empty.
            case R.id.tabbar_five:

                currentVerticalTabSeleted = 4;

                setBackgroundtabColor(4);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 4)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(4).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 5; needs at least six groups to show its own, otherwise group 0.
            case R.id.tabbar_six:

                currentVerticalTabSeleted = 5;

                setBackgroundtabColor(5);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 5)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(5).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 6; needs at least seven groups, otherwise group 0.
            case R.id.tabbar_seven:

                currentVerticalTabSeleted = 6;

                setBackgroundtabColor(6);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 6)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(6).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 7; needs at least eight groups, otherwise group 0.
            case R.id.tabbar_eight:

                currentVerticalTabSeleted = 7;

                setBackgroundtabColor(7);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 7)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(7).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 8; needs at least nine groups, otherwise group 0.
            case R.id.tabbar_nine:

                currentVerticalTabSeleted = 8;

                setBackgroundtabColor(8);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 8)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(8).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 9, the last button; needs all ten groups, otherwise group 0.
            case R.id.tabbar_ten:

                currentVerticalTabSeleted = 9;

                setBackgroundtabColor(9);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 9)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(9).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 0 has no fallback; the adapter is refreshed only when at least one group
            // exists, so with none the list is cleared without notifying it.
            case R.id.essentials_button:

                currentVerticalTabSeleted = 0;

                recommendCartItemsList.clear();

                setBackgroundtabColor(0);
                if (recommendProductModels.size() > 0) {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                    productAdapter.setItems(recommendCartItemsList);
                    productAdapter.notifyDataSetChanged();
                }


                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 1; needs at least two groups, otherwise group 0.
            case R.id.quickBites_button:

                currentVerticalTabSeleted = 1;

                setBackgroundtabColor(1);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 1)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(1).recommendCartModels);

                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);

                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 2 in tabarList is the best deals button, matching the order of the adds in
            // onCreate.
            case R.id.bestdeals_button:

                currentVerticalTabSeleted = 2;

                setBackgroundtabColor(2);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 2)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(2).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;

            // Index 3; needs at least four groups, otherwise group 0.
            case R.id.topOffers_button:

                currentVerticalTabSeleted = 3;

                setBackgroundtabColor(3);

                recommendCartItemsList.clear();
                if (recommendProductModels.size() > 3)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(3).recommendCartModels);
                } else if (recommendProductModels.size() > 0)
                {
                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                }

                productAdapter.setItems(recommendCartItemsList);
                productAdapter.notifyDataSetChanged();

                if (recommendedProductsLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollArrowLeft.hide();
                } else {
                    scrollArrowLeft.show();
                }

                if (recommendedProductsLayoutManager.findLastCompletelyVisibleItemPosition() == recommendCartItemsList.size() - 1) {
                    scrollArrowRight.hide();
                } else {
                    scrollArrowRight.show();
                }

                break;


        }
    }

    /**
     * Gives the button at tabPosSelected the selected background and every other button the
     * unselected one; the index must be 0 to 9 or get throws IndexOutOfBoundsException.
     */
    private void setBackgroundtabColor(int tabPosSelected) {
        tabarList.get(tabPosSelected).setBackground(getResources().getDrawable(R.drawable.ic_vertical_tab_selected));

        for (int i = 0; i < tabarList.size(); i++) {
            if (i != tabPosSelected) {
                tabarList.get(i).setBackground(getResources().getDrawable(R.drawable.ic_vertical_tab_unselected));
            }
        }
    }

    /**
     * Runs after the address fetch: stores the list, with null turned into an empty list, then
     * picks which address card to show and which address is selected.
     */
    protected FetchAddressApi.AddressApiListener fetchListener = new FetchAddressApi.AddressApiListener() {
        @Override
        public void onSuccessful(ArrayList<AddressModel> addresses) {
            if (addresses != null) {
                addressModels = addresses;
            } else {
                addressModels = new ArrayList<>();
            }

            // Looks for the address whose id matches the saved "address_id"; the default -1 means
            // nothing is saved yet.
            AddressModel selectedModel = null;
            boolean innerIsFound = false;
            for (int i = 0; i < addressModels.size(); i++) {
                AddressModel addressModel = addressModels.get(i);
                if (PreferenceManager.getIntForKey(ViewCartActivity.this, "address_id", -1) == addressModel.id) {
                    selectedModel = addressModel;
                    innerIsFound = true;
                    break;
                }
            }
            // Nothing saved but addresses exist: the last one in the list is selected and its id
            // saved. Example: 3 addresses selects index 2, and later fetches then follow the
            // middle branch.
            if (PreferenceManager.getIntForKey(ViewCartActivity.this, "address_id", -1) == -1 && addressModels.size() > 0) {
                findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.addAddressLayout).setVisibility(View.GONE);
                changeAddressLayout.setVisibility(View.VISIBLE);
                AddressModel addressModel = addressModels.get(addressModels.size() - 1);
                ViewCartActivity.this.addressModel = addressModel;
                addressTextView.setText(addressModel.address + "," + addressModel.city + "," + addressModel.pincode);
                addressTextView.setText(ViewCartActivity.this.addressModel.address + ",\n" + ViewCartActivity.this.addressModel.city + " - " + ViewCartActivity.this.addressModel.pincode + ",\n" + ViewCartActivity.this.addressModel.state);
                PreferenceManager.saveIntForKey(ViewCartActivity.this, "address_id", addressModel.id);
            } else if (PreferenceManager.getIntForKey(ViewCartActivity.this, "address_id", -1) != -1) {
                findViewById(R.id.viewAddressLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.addAddressLayout).setVisibility(View.GONE);
                changeAddressLayout.setVisibility(View.VISIBLE);
            } else {
                changeAddressLayout.setVisibility(View.GONE);
                findViewById(R.id.viewAddressLayout).setVisibility(View.GONE);
                findViewById(R.id.addAddressLayout).setVisibility(View.VISIBLE);
            }

            // A matched saved address overrides any choice made above and fills the card text.
            if (innerIsFound) {
                addressModel = selectedModel;
                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);
            }
        }

        @Override
        public void onLoadFail() {
            // An empty list keeps AddressAdapter.getItemCount and onActivityResult working after a
            // failed fetch.
            addressModels = new ArrayList<>();
        }

        @Override
        public void onUnauthorizedAccess() {
        }
    };


    /**
     * Handles a cart reply: stores lines and totals, sends a view event, rebuilds the summary
     * array, recomputes the discount, then refreshes the cart list, the tabs and the
     * recommendations.
     */
    protected ViewCartApi.ViewCartApiListener listener = new ViewCartApi.ViewCartApiListener() {

        @Override
        public void onSuccessful(CartModel model, ArrayList<RecommendProductModel> recommendProductModelList, String max_order_msg) {
            // Any exception in the body, such as a non-numeric count or price, is printed and the
            // remaining steps are skipped, leaving the screen as it was before.
            try {

                ViewCartActivity.this.max_order_msg = max_order_msg;

                // ViewAdapter reads this field on every bind and count, so replacing it and
                // notifying is enough to show the new lines.
                userCartModels = model.productModels;

                // The product ids are joined with commas for the Branch "pv_Shop_ViewCart" event,
                // for example ids 12 and 40 become "12,40". Errors here are caught locally so the
                // rest of the load still runs.
                ArrayList<String> productids = new ArrayList<>();
                for (UserCartModel item : userCartModels) {
                    productids.add(String.valueOf(item.productid));
                }
                String sku_joined_string = TextUtils.join(",", productids);
                JSONObject cart = new JSONObject();
                try {
                    cart.put("appversion", App.getAppVersion());
                    cart.put("os", "Android");
                    cart.put("userid", App.getCurrentUser().getId());
                    cart.put("sku", sku_joined_string);
                    Branch.getInstance().userCompletedAction("pv_Shop_ViewCart", cart);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The old list is emptied, then the field is pointed at the reply's list, which
                // the tab cases read from then on.
                recommendProductModels.clear();

                recommendProductModels = recommendProductModelList;


                // The header count only changes when there are lines; an empty cart hides the
                // header further down.
                if (userCartModels.size() > 0) {
                    tv_cart_item.setText("CART ITEM ( " + userCartModels.size() + " )");
                }

                // quantitycount must parse as an int; it sets the app-wide cart count.
                App.setCartCount(Integer.parseInt(model.quantitycount));
                placeOrderTextView.setText("₹ " + model.netpricesum);
                subTotal = model.totalactualprice;
                total = model.netpricesum;
                // A new array each load keeps entries from piling up across reloads.
                jsonArray = new JSONArray();

                try {
                    for (int i = 0; i < userCartModels.size(); i++) {
                        JSONObject cartItem = new JSONObject();
                        cartItem.put("userid", userCartModels.get(i).userid);
                        cartItem.put("name", userCartModels.get(i).name);
                        cartItem.put("productid", userCartModels.get(i).productid);
                        cartItem.put("price", userCartModels.get(i).asp);
                        cartItem.put("quantity", userCartModels.get(i).quantity);
                        jsonArray.put(cartItem);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                beatoCashback = model.beatoCashback;
                beatoRewards = model.beatoRewards;
                showCashback = model.showCashback;
                // Example: totalactualprice "500" and netpricesum "420" give "80"; both must be
                // whole-number strings.
                promotionalDiscount = String.valueOf(Integer.parseInt(model.totalactualprice) - Integer.parseInt(model.netpricesum));
                // The adapter is created on the first load and only notified on later ones.
                if (adapter == null) {
                    adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                if (recommendProductModels.size() > 0) {

                    beforeYouCheckoutLayout.setVisibility(View.VISIBLE);

                    // Assumes at most ten groups, one per button in tabarList. Each group's title
                    // becomes its button label.
                    for (int i = 0; i < recommendProductModels.size(); i++) {

                        tabarList.get(i).setVisibility(View.VISIBLE);
                        tabarList.get(i).setText(recommendProductModels.get(i).title);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tabarList.get(i).setAutoSizeTextTypeUniformWithConfiguration(
                                    1, 10, 1,
                                    1);
                        } else {
                            tabarList.get(i).setTextSize(8);
                        }

                    }

                    // Hides the buttons without a group, counting down from the end; for example 4
                    // groups hides indices 9 down to 4.
                    if (tabarList.size() > recommendProductModels.size()) {
                        for (int i = tabarList.size() - 1; i >= recommendProductModels.size(); i--) {
                            tabarList.get(i).setVisibility(View.GONE);
                        }

                    }

                } else {
                    beforeYouCheckoutLayout.setVisibility(View.GONE);
                }


                // Each load highlights tab 0 and fills the strip with group 0's products.
                if (recommendProductModels.size() > 0) {

                    setBackgroundtabColor(0);

                    recommendCartItemsList.clear();

                    recommendCartItemsList.addAll(recommendProductModels.get(0).recommendCartModels);
                    productAdapter.setItems(recommendCartItemsList);
                    productAdapter.notifyDataSetChanged();
                }


                // A cart with lines shows the list, the header and the checkout bar; an empty cart
                // shows only the empty message.
                if (userCartModels.size() > 0) {

                    findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_cart_item).setVisibility(View.VISIBLE);
                    placeLayout.setVisibility(View.VISIBLE);
                    checkoutLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setVisibility(View.GONE);

                } else {
                    findViewById(R.id.tv_cart_item).setVisibility(View.GONE);
                    findViewById(R.id.recycler_view).setVisibility(View.GONE);
                    checkoutLayout.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                    placeLayout.setVisibility(View.GONE);
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onLoadFail() {
            checkoutLayout.setVisibility(View.GONE);
            placeLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Builds a new full-screen popup each call and stores it in popupWindow, which the close link
     * and AddressAdapter's delayed dismiss both use. It lists addressModels and dims parentView
     * until it is closed.
     */
    public void showPopupAddress(View anchorView) {
        View popupView = getLayoutInflater().inflate(R.layout.select_customer_address_dialog, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(popupView, width, height);
        final RecyclerView recyclerView2 = popupView.findViewById(R.id.recycler_view);
        TextView closeTextView = popupView.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close");
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        recyclerView2.setLayoutManager(new LinearLayoutManager(ViewCartActivity.this));
        recyclerView2.setNestedScrollingEnabled(false);
        adapterAddress = new AddressAdapter();
        recyclerView2.setAdapter(adapterAddress);
        // Not focusable, with a plain ColorDrawable background.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // NO_GRAVITY with offsets 0, 0 places the popup at the window's top-left; the anchor only
        // gives the window token, so the computed location is not used for placement.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        applyDim(parentView, 0.5f);
    }

    /**
     * Binds each cart line and wires its remove, minus and plus buttons. Each action sends the
     * changed line to the server and, on success, patches totals and then reloads the cart.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_product_list_by_category, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                // txtNewPrice shows the mrp, struck through when there is a discount, and
                // txtOldPrice shows the asp.
                final UserCartModel productModel = userCartModels.get(position);
                ((ViewHolder) holder).txtNewPrice.setText("₹" + productModel.mrp);
                ((ViewHolder) holder).tvProductName.setText(productModel.name);
                ((ViewHolder) holder).discountLayout.setVisibility(View.GONE);
                ((ViewHolder) holder).discountTextView.setVisibility(View.GONE);
                ((ViewHolder) holder).txtOldPrice.setVisibility(View.VISIBLE);
                // Percent off is discount * 100 / mrp with integer division, for example 30 on 200
                // gives 15% and 33 on 200 gives 16%. The mrp > 0 check prevents division by zero,
                // and a negative discount skips the block, leaving whatever a recycled holder
                // showed.
                if (productModel.discount >= 0) {
                    try {
                        if (productModel.discount > 0 && productModel.mrp > 0) {
                            int percent = (productModel.discount * 100) / productModel.mrp;
                            ((ViewHolder) holder).txtNewPrice.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).txtNewPrice.setPaintFlags(((ViewHolder) holder).txtNewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            ((ViewHolder) holder).savePriceTextView.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).savePriceTextView.setText(percent + "%"+"\nOff");
                        } else {
                            ((ViewHolder) holder).txtNewPrice.setVisibility(View.INVISIBLE);
                            ((ViewHolder) holder).savePriceTextView.setVisibility(View.INVISIBLE);
                            ((ViewHolder) holder).ll_shimmer_effect.setVisibility(View.INVISIBLE);
                        }
                    } catch (ArithmeticException e) {
                        e.printStackTrace();
                    }
                }
                ((ViewHolder) holder).txtOldPrice.setText("₹" + productModel.asp);
                ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                ((ViewHolder) holder).layoutQuantity.setVisibility(View.VISIBLE);

                ((ViewHolder) holder).removeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logFireBaseEvent("Shop_VC_Product_Remove");
                        App.logAppEvents("Shop_VC_Product_Remove");
                        final UserCartModel model = userCartModels.get(position);
                        // Kept because model.quantity is set to 0 for the request; quantity 0 sent
                        // to addAlreadyCart is how this code removes a line.
                        tempQuantity = model.quantity;
                        model.quantity = 0;
                        userCartModels.set(position, model);
                        // Only onSuccessful changes the list and totals; a failed request leaves
                        // them as they were.
                        new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        userCartModels.remove(model);
                                        if (userCartModels.size() > 0) {
                                            placeLayout.setVisibility(View.VISIBLE);
                                            checkoutLayout.setVisibility(View.VISIBLE);
                                            emptyTextView.setVisibility(View.GONE);
                                        } else {
                                            checkoutLayout.setVisibility(View.GONE);
                                            emptyTextView.setVisibility(View.VISIBLE);
                                            placeLayout.setVisibility(View.GONE);
                                        }
                                        // Example: mrp 100, asp 80 and quantity 2 lower the
                                        // discount by 40, total by 160 and subTotal by 200;
                                        // callCartApi then replaces these with server values.
                                        promotionalDiscount = String.valueOf(Integer.parseInt(promotionalDiscount) - (productModel.mrp - productModel.asp) * tempQuantity);
                                        total = String.valueOf(Integer.parseInt(total) - (model.asp * tempQuantity));
                                        subTotal = String.valueOf(Integer.parseInt(subTotal) - (model.mrp * tempQuantity));
                                        placeOrderTextView.setText("₹ " + total);
                                        App.setCartCount(App.getCartCount() - tempQuantity);
                                        callCartApi();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {

                            }
                        }).addAlreadyCart(ViewCartActivity.this, model);
                    }
                });

                ((ViewHolder) holder).decrease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.logFireBaseEvent("Shop_VC_Product_MinusQty");
                        App.logAppEvents("Shop_VC_Product_MinusQty");
                        final UserCartModel model = userCartModels.get(position);
                        // Above 1 the line loses one unit; at 1 the else branch sends quantity 0
                        // and removes the line.
                        if (model.quantity > 1) {
                            model.quantity--;
                            userCartModels.set(position, model);
                            new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                                @Override
                                public void onSuccessful() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // One unit comes off: total drops by asp and subTotal
                                            // by mrp, for example 80 and 100.
                                            total = String.valueOf(Integer.parseInt(total) - productModel.asp);
                                            subTotal = String.valueOf(Integer.parseInt(subTotal) - productModel.mrp);
                                            placeOrderTextView.setText("₹ " + total);
                                            ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                            App.setCartCount(App.getCartCount() - 1);
                                            ProductFragment.reLoadCategory();
                                            callCartApi();
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFail() {

                                }
                            }).addAlreadyCart(ViewCartActivity.this, model);
                        } else {
                            // Totals are patched only while other lines remain; in both cases the
                            // count drops by one and the cart reloads.
                            model.quantity = 0;
                            userCartModels.set(position, model);
                            new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                                @Override
                                public void onSuccessful() {
                                    App.logFireBaseEvent("Shop_VC_Product_MinusQty");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            userCartModels.remove(model);
                                            if (userCartModels.size() > 0) {
                                                total = String.valueOf(Integer.parseInt(total) - productModel.asp);
                                                subTotal = String.valueOf(Integer.parseInt(subTotal) - productModel.mrp);
                                                placeOrderTextView.setText("₹ " + total);
                                                App.setCartCount(App.getCartCount() - 1);
                                                ProductFragment.reLoadCategory();
                                            } else {
                                                App.setCartCount(App.getCartCount() - 1);
                                                ProductFragment.reLoadCategory();
                                            }

                                            callCartApi();
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFail() {

                                }
                            }).addAlreadyCart(ViewCartActivity.this, model);
                        }
                    }
                });

                ((ViewHolder) holder).increase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A max_order_qty of 0 means no cap. Example: cap 5 with quantity 5 shows
                        // max_order_msg and sends no request.
                        if (productModel.max_order_qty != 0 && (productModel.max_order_qty <= productModel.quantity)) {
                            Toast.makeText(ViewCartActivity.this, max_order_msg, Toast.LENGTH_SHORT).show();
                        } else {
                            App.logFireBaseEvent("Shop_VC_Product_PlusQty");
                            App.logAppEvents("Shop_VC_Product_PlusQty");
                            final UserCartModel model = userCartModels.get(position);
                            model.quantity++;
                            userCartModels.set(position, model);
                            new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                                @Override
                                public void onSuccessful() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // One unit added: total rises by asp and subTotal by
                                            // mrp.
                                            total = String.valueOf(Integer.parseInt(total) + productModel.asp);
                                            subTotal = String.valueOf(Integer.parseInt(subTotal) + productModel.mrp);
                                            placeOrderTextView.setText("₹ " + total);
                                            ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                            App.setCartCount(App.getCartCount() + 1);
                                            ProductFragment.reLoadCategory();
                                            callCartApi();
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFail() {

                                }
                            }).addAlreadyCart(ViewCartActivity.this, model);
                        }
                    }
                });


                // Caches both the source and the resized images on disk.
                Glide.with(ViewCartActivity.this)
                        .load(productModel.image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((ViewHolder) holder).imageView);
            }
        }

        @Override
        public int getItemCount() {
            // Read from the field, so it follows each reply's list.
            return userCartModels.size();
        }
    }

    /**
     * Shows the recommended products of the current tab, each with an add button that puts one
     * unit in the cart and reloads it.
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<ProductModel> mProducts;
        private OnItemClickListener listener = null;

        public ProductAdapter(ArrayList<ProductModel> products, OnItemClickListener listener) {
            mProducts = products;
            this.listener = listener;
        }

        /**
         * Swaps the list reference only; callers must call notifyDataSetChanged.
         */
        public void setItems(ArrayList<ProductModel> mProducts) {
            this.mProducts = mProducts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_product_by_category, viewGroup, false);
            return new ProductHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // An empty or null list binds nothing.
            if (mProducts == null || mProducts.size() == 0) {
                return;
            }
            final ProductModel model = mProducts.get(position);
            if (holder instanceof ProductHolder) {
                ProductHolder productHolder = (ProductHolder) holder;
                productHolder.txtNewPrice.setText("₹" + model.actualprice);
                productHolder.tvProductName.setText(model.product);

                try {
                    // Example: discount "25" on actualprice "250" gives 10%. Only
                    // ArithmeticException is caught, so a zero actualprice leaves the recycled
                    // views as they were, and both fields must parse as integers.
                    if (Integer.parseInt(model.discount) > 0) {
                        int percent = (Integer.parseInt(model.discount) * 100) / Integer.parseInt(model.actualprice);
                        productHolder.txtNewPrice.setVisibility(View.VISIBLE);
                        productHolder.txtNewPrice.setPaintFlags(productHolder.txtNewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        productHolder.ll_shimmer_effect.setVisibility(View.VISIBLE);
                        productHolder.savePriceTextView.setVisibility(View.VISIBLE);
                        productHolder.savePriceTextView.setText(percent + "%"+"\nOff");

                    } else {
                        ((ProductHolder) holder).ll_shimmer_effect.setVisibility(View.GONE);
                        ((ProductHolder) holder).txtNewPrice.setVisibility(View.INVISIBLE);
                        ((ProductHolder) holder).savePriceTextView.setVisibility(View.GONE);
                    }

                } catch (ArithmeticException e) {
                    e.printStackTrace();
                }

                Glide.with(ViewCartActivity.this).load(model.image).into(productHolder.imageView);
                productHolder.txtOldPrice.setText("₹" + model.price);
                ((ProductHolder) holder).addLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Raises the local quantity before the request and sends the whole product
                        // to addToCart.
                        final ProductModel product = mProducts.get(position);
                        product.quantity++;
                        mProducts.set(position, product);

                        AddToUserCartApi cartApi = new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart");
                                App.logFireBaseEvent("SHOP_product_add_to_cart");
                                // The event name holds the tab index and product id, for example
                                // "Cart_RecommendAdd_2_" followed by the id.
                                App.logFireBaseEvent("Cart_RecommendAdd_" + currentVerticalTabSeleted + "_" + product.id);
                                App.logAppEvents("Cart_RecommendAdd_" + currentVerticalTabSeleted + "_" + product.id);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Redraws the strip, raises the cart count, informs
                                        // ProductFragment, and reloads the cart so totals and tabs
                                        // follow the server.
                                        productAdapter.notifyDataSetChanged();
                                        App.setCartCount(App.getCartCount() + 1);
                                        ProductFragment.addItem();
                                        callCartApi();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {

                            }
                        });
                        cartApi.addToCart(ViewCartActivity.this, product);

                    }
                });
                productHolder.bind(model, listener);
            }
        }

        @Override
        public int getItemCount() {
            // mProducts must not be null here, unlike in onBindViewHolder.
            return mProducts.size();
        }
    }

    /**
     * Called with the recommended product the user tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductModel item);
    }

    /**
     * Views of one recommendation cell; fonts are set once when the holder is created, not on each
     * bind.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView cartImageView;
        private TextView tvProductName;
        private TextView txtOldPrice;
        private TextView txtNewPrice;
        private final TextView integer_number;
        LinearLayout ll_shimmer_effect;
        private final TextView savePriceTextView;
        private LinearLayout layoutQuantity;
        private LinearLayout layout;
        private final LinearLayout addLayout;

        public ProductHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.product_image);
            tvProductName = view.findViewById(R.id.product_name);
            txtOldPrice = view.findViewById(R.id.old_price);
            txtNewPrice = view.findViewById(R.id.new_price);
            ll_shimmer_effect = view.findViewById(R.id.ll_shimmer_effect);
            integer_number = view.findViewById(R.id.integer_number);
            savePriceTextView = view.findViewById(R.id.savePriceTextView);
            layoutQuantity = view.findViewById(R.id.layoutQuantity);
            layout = view.findViewById(R.id.ll_mains);
            addLayout = view.findViewById(R.id.addLayout);
            FontLoader.setPTCaptionFont(ViewCartActivity.this, tvProductName);
            FontLoader.setSemiBoldFont(ViewCartActivity.this, savePriceTextView);

        }

        /**
         * A tap on the cell logs a view event with the current tab index and product id, then
         * passes the item to the listener.
         */
        public void bind(final ProductModel item,
                         final OnItemClickListener listener) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    App.logFireBaseEvent("Cart_RecommendView_" + currentVerticalTabSeleted + "_" + item.id);
                    App.logAppEvents("Cart_RecommendView_" + currentVerticalTabSeleted + "_" + item.id);

                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Views of one cart line, including the quantity controls ViewAdapter wires on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvProductName;
        private TextView txtOldPrice;
        private TextView txtNewPrice;
        private LinearLayout discountLayout;
        private TextView discountTextView;
        private final CardView layout;
        private LinearLayout layoutQuantity;
        private final TextView increase;
        private final TextView decrease;
        private final TextView integer_number;
        private final TextView savePriceTextView;
        private TextView removeTextView, partnerTextView;
        private LinearLayout ll_shimmer_effect;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.product_image);
            tvProductName = view.findViewById(R.id.product_name);
            txtOldPrice = view.findViewById(R.id.old_price);
            txtNewPrice = view.findViewById(R.id.new_price);
            discountLayout = view.findViewById(R.id.discountLayout);
            discountTextView = view.findViewById(R.id.discountTextView);
            layout = view.findViewById(R.id.layout);
            layoutQuantity = view.findViewById(R.id.layoutQuantity);
            increase = view.findViewById(R.id.increase);
            decrease = view.findViewById(R.id.decrease);
            integer_number = view.findViewById(R.id.integer_number);
            removeTextView = view.findViewById(R.id.removeTextView);
            savePriceTextView = view.findViewById(R.id.savePriceTextView);
            partnerTextView = view.findViewById(R.id.partnerTextView);
            ll_shimmer_effect = view.findViewById(R.id.ll_shimmer_effect);
            FontLoader.setSemiBoldFont(ViewCartActivity.this, savePriceTextView);
            FontLoader.setPTCaptionFont(ViewCartActivity.this, tvProductName);
        }
    }

    /**
     * Lists addressModels in the picker popup; tapping one makes it the selected address, saves
     * its id, and closes the popup.
     */
    public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_address_item, viewGroup, false);
            return new AddressHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof AddressHolder) {
                final AddressModel model = addressModels.get(position);
                ((AddressHolder) holder).itemTextView.setText(model.address + " ," + model.city + " - " + model.pincode + " ," + model.state);
                // The saved id sets the selected flag during binding; binding never clears a flag.
                if (PreferenceManager.getIntForKey(ViewCartActivity.this, "address_id", -1) == model.id) {
                    model.selected = true;
                }
                if (model.selected) {
                    ((AddressHolder) holder).radio.setChecked(true);
                } else {
                    ((AddressHolder) holder).radio.setChecked(false);
                }
                ((AddressHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.logFireBaseEvent("Shop_VC_ChangeAddress_SelectExisting");

                        // Clears the first entry flagged as selected before marking the tapped
                        // one.
                        for (int i = 0; i < addressModels.size(); i++) {
                            AddressModel addressModel = addressModels.get(i);
                            if (addressModel.selected) {
                                addressModel.selected = false;
                                addressModels.set(i, addressModel);
                                break;
                            }
                        }
                        model.selected = true;
                        addressModel = model;
                        PreferenceManager.saveIntForKey(ViewCartActivity.this, "address_id", model.id);
                        notifyDataSetChanged();
                        // The popup closes and the card text updates 500 ms later, through a
                        // Handler on the thread that handled the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.dismiss();
                                clearDim(parentView);
                                addressTextView.setText(addressModel.address + ",\n" + addressModel.city + " - " + addressModel.pincode + ",\n" + addressModel.state);
                            }
                        }, 500);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return addressModels.size();
        }
    }

    public class AddressHolder extends RecyclerView.ViewHolder {
        private TextView itemTextView;
        private RelativeLayout layout;
        private RadioButton radio;

        public AddressHolder(View view) {
            super(view);
            itemTextView = view.findViewById(R.id.itemTextView);
            layout = view.findViewById(R.id.layout);
            radio = view.findViewById(R.id.radio);
        }
    }

    /**
     * Adds a black layer over parent's overlay. Example: dimAmount 0.5 gives alpha (int)(127.5) =
     * 127. The bounds are taken from parent's size at call time.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * Clears every drawable in parent's overlay, not only the one applyDim added.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }

}
