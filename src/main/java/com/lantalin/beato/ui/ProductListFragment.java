/*
 * Shows a two-column grid of products for one category, or search results when the category id is
 * "0", and lets the user add to the cart and raise or lower quantities for each product. onCreate
 * reads the arguments set by the factory methods. onCreateView builds the grid and, when
 * connectivity.isConnectedFast returns true, asks ProductApi for the list. The listener stores
 * that list in productModels, appends a footer row with id "-1" and installs a new ViewAdapter.
 * Quantity buttons change the productModels entry at once, send it through AddToUserCartApi and,
 * on success, refresh the grid and the app-wide cart count. productQuantity lets other code push a
 * quantity in after the list has loaded.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.ProductApi;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.GridSpacingItemDecoration;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

public class ProductListFragment extends Fragment implements View.OnClickListener {
    /**
     * The value "0" switches every load and result path to search mode, which uses keySearch
     * instead of a category.
     */
    private String categoryId;
    private FrameLayout frameLayout;
    private RecyclerView recyclerView;
    private View progressBar;
    private TabLayout tabLayout;
    private ProductCategoryModel productCategoryModel;
    private ArrayList<ProductCategoryModel> productCategoryModels;
    private ArrayList<ProductModel> productModels;
    private RelativeLayout parent_view;
    private ViewAdapter adapter;
    /**
     * Static, so a single value is shared by all instances of this fragment, and each onCreate
     * that finds a category_id overwrites it.
     */
    private static String product_Id;
    private TextView emptyTextView;
    private RelativeLayout listProductLayout, noInternetLayout;
    private Connectivity connectivity;
    private TextView retryTextView;
    /**
     * Search text used when categoryId is "0". It is set from the "search" argument and replaced
     * by productList.
     */
    private String keySearch;
    /**
     * Counter used only by ViewAdapter.increaseInteger and decreaseInteger. It belongs to the
     * fragment, so it is shared across rows.
     */
    private int minteger = 0;
    private ProductModel productModel = null;
    private static boolean backPressed;
    /**
     * Sort key passed to ProductApi by inflateProductList. productList takes its own sort argument
     * and leaves this field unchanged.
     */
    private String selectSort = "";
    /**
     * Message returned with the last successful product load. It is shown as a toast when the
     * increase button hits a product's max_order_qty.
     */
    private String max_order_msg = "";

    /**
     * Builds the fragment for a category listing. The strings are only read back in onCreate when
     * categoryId is non-null.
     */
    public static ProductListFragment newInstance(String categoryId, ProductModel productModel, String product_Id, String selectSort) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putParcelable("productModel", productModel);
        args.putString("category_id", categoryId);
        args.putString("product_Id", product_Id);
        args.putString("selectSort", selectSort);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment for a re-sorted listing or search. With categoryId "0" the search text
     * drives the query.
     */
    public static ProductListFragment newInstanceForSort(String categoryId, String selectSort, String search) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        args.putString("selectSort", selectSort);
        args.putString("search", search);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment without a sort key. onCreate then sets selectSort to null, because the
     * Bundle has no "selectSort" entry.
     */
    public static ProductListFragment newInstance(String categoryId, String search) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        args.putString("search", search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The four string arguments are read only when category_id is present. Otherwise the
            // fields keep their defaults, for example selectSort stays "".
            if (getArguments().getString("category_id") != null) {
                categoryId = getArguments().getString("category_id");
                product_Id = getArguments().getString("product_Id");
                keySearch = getArguments().getString("search");
                selectSort = getArguments().getString("selectSort");
            }
            // Read whether or not category_id is present, so it is null for the two factories that
            // never put it.
            productModel = getArguments().getParcelable("productModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        parent_view = (RelativeLayout) view.findViewById(R.id.layout);
        progressBar = view.findViewById(R.id.view_progressBar);
        emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);
        emptyTextView.setVisibility(View.GONE);
        listProductLayout = (RelativeLayout) view.findViewById(R.id.listProductLayout);
        noInternetLayout = (RelativeLayout) view.findViewById(R.id.noInternetLayout);
        retryTextView = (TextView) view.findViewById(R.id.retryTextView);
        retryTextView.setOnClickListener(this);
        // Resets the "link" flag each time the view is created.
        PreferenceManager.saveBooleanForKey(getActivity(), "link", false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Two columns in a vertical grid. The item decoration below is given the same column
        // count.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, true));
        connectivity = new Connectivity();

        // The first load only starts on a fast connection. Otherwise the no-internet layout stays
        // up until the retry text calls inflateProductList.
        if (connectivity.isConnectedFast(getContext())) {
            inflateProductList(categoryId);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            listProductLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Finds the first row whose id matches, stores the new quantity, redraws the whole grid and
     * stops. It does nothing before the first successful load, because adapter is still null then.
     */
    public void productQuantity(String productId, int quantity) {
        if (adapter != null) {
            for (int i = 0; i < productModels.size(); i++) {
                ProductModel productModel = productModels.get(i);
                if (productModel.id.equals(productId)) {
                    productModel.quantity = quantity;
                    productModels.set(i, productModel);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads for the given id with the stored sort. It does nothing when prtId is null or the view
     * has not been created yet, because progressBar is null until onCreateView.
     */
    public void inflateProductList(String prtId) {
        if (prtId != null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                // "0" means search: the query is keySearch rather than a category id.
                if (prtId.equals("0")) {
                    new ProductApi(productApiListener).callSearchProduct(getActivity(), keySearch, selectSort);
                } else {
                    new ProductApi(productApiListener).callCategoryProduct(getActivity(), prtId, selectSort);
                }
            }
        }
    }

    /**
     * Reload entry point for callers that change the sort or search text. Unlike
     * inflateProductList it stores the new search text in keySearch and uses the given sort only
     * for this call.
     */
    public void productList(String prtId, String selectedSort, String search_key) {
        keySearch = search_key;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            if (prtId.equals("0")) {
                new ProductApi(productApiListener).callSearchProduct(getActivity(), keySearch, selectedSort);
            } else {
                new ProductApi(productApiListener).callCategoryProduct(getActivity(), prtId, selectedSort);
            }
        }
    }

    private final OnItemClickListener listener = null;

    /**
     * Receives ProductApi results. Both paths hide the progress bar and decide which of the list,
     * no-internet and empty-message views are shown.
     */
    protected ProductApi.ProductApiListener productApiListener = new ProductApi.ProductApiListener() {
        @Override
        public void onProductApiSuccess(ArrayList<ProductModel> productModelArrayList, String max_order_msg, String popUpTitle, String popUpMsg) {
            noInternetLayout.setVisibility(View.GONE);
            listProductLayout.setVisibility(View.VISIBLE);
            Log.e("categoryId", String.valueOf(categoryId));
            ProductListFragment.this.max_order_msg = max_order_msg;
            // In search mode the message depends on the query. An empty query shows a prompt, and
            // a query with no results names the query, for example "We couldn't find a match for
            // 'soap'...".
            if (categoryId.equals("0")) {
                if (keySearch.isEmpty()) {
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyTextView.setText("Use the search box to find the item you are looking for.");
                } else if (productModelArrayList.size() == 0) {
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyTextView.setText("We couldn't find a match for '" + keySearch + "'. Please try a different search query.");
                } else {
                    emptyTextView.setVisibility(View.GONE);
                }
            } else {
                emptyTextView.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.GONE);
            // The API's list is used directly, so the footer added next is appended to that same
            // list object.
            productModels = productModelArrayList;
            // Footer placeholder row
            ProductModel prodVirtualModel = new ProductModel();
            // The id "-1" marks this row. getItemViewType turns it into TYPE_FOOTER, and the click
            // handler below ignores it.
            prodVirtualModel.id = "-1";
            productModels.add(prodVirtualModel);
            // A new adapter is built on every successful load, so rows never carry state from an
            // earlier adapter.
            adapter = new ViewAdapter(new OnItemClickListener() {
                @Override
                public void onItemClick(ProductModel item) {
                    // Clicks on the footer row are dropped. Any other row disables sorting in
                    // ProductCategoryFragment, hides the keyboard, logs the event and opens the
                    // product detail screen.
                    if (!item.id.equals("-1")) {

                        ProductCategoryFragment.disableSort();
                        App.hideSoftKeyboard(getActivity(), parent_view);
                        App.logFireBaseEvent("Shop_CatergoryDetails_ProductClicked");
                        App.logAppEvents("Shop_CatergoryDetails_ProductClicked");

                        Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                        intent.putExtra("productId", item.id);
                        startActivity(intent);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            try {
                // The feature popup appears only when the API sent a message and the stored
                // preference still reads "no". The preference is set to "yes" before the dialog
                // opens, so the popup is shown once. Any exception here is caught and printed.
                if (!popUpMsg.isEmpty())
                    if (App.readUserPrefs("newShopFeature_popup_shown").equalsIgnoreCase("no")) {
                        App.writeUserPrefs("newShopFeature_popup_shown", "yes");
                        App.NewFeatureDialog(getActivity(), popUpMsg, popUpTitle);
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProductApiFail() {
            // The no-internet view is only shown while the fragment is attached, visible and
            // marked visible to the user, and only when the connection is not fast.
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                if (!connectivity.isConnectedFast(getContext())) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    listProductLayout.setVisibility(View.GONE);
                }
            }
            progressBar.setVisibility(View.GONE);
            // After a failure the backing list is emptied and the existing adapter, kept, is told,
            // so the list shows empty. productQuantity and getItemCount then see the empty list.
            productModels = new ArrayList<ProductModel>();
            if (adapter != null) adapter.notifyDataSetChanged();
            if (categoryId != null)
                if (categoryId.equals("0")) {
                    // In search mode on a fast connection, the list layout is brought back so the
                    // search prompt below can be seen.
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        if (connectivity.isConnectedFast(getContext())) {
                            noInternetLayout.setVisibility(View.GONE);
                            listProductLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // A null or empty search text shows the same prompt. Any other text leaves
                    // emptyTextView as it was.
                    if (keySearch == null) {
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Use the search box to find the item you are looking for.");
                    } else if (keySearch.isEmpty()) {
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Use the search box to find the item you are looking for.");
                    }

                }
        }
    };

    /**
     * Puts the given fragment, with productModel as its only argument, into container_ecommerce
     * and records it on the back stack under "PRODUCT_DETAILS", so Back returns to this list.
     */
    private void replaceAdd(Fragment fragment, ProductModel productModel) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle args = new Bundle();
        args.putParcelable("productModel", productModel);
        fragment.setArguments(args);
        fragmentTransaction.replace(R.id.container_ecommerce, fragment).addToBackStack("PRODUCT_DETAILS");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Callback for a tap on a product row. ViewAdapter receives one and ViewHolder.bind attaches
     * it.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductModel item);
    }

    @Override
    public void onClick(View v) {
        // The retry text reloads with the current categoryId. inflateProductList checks for null
        // and for the progress bar.
        if (v.getId() == R.id.retryTextView) {
            inflateProductList(categoryId);
        }
    }

    /**
     * Renders productModels: every entry becomes a product cell except the "-1" entry, which
     * becomes the footer. Quantity changes made here write into the fragment's productModels.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = 1;
        private static final int TYPE_ITEM = 2;
        private OnItemClickListener listener = null;

        public ViewAdapter(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than TYPE_ITEM gets the footer layout, which holds no data.
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_cell_product_list_by_category, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer_cart, parent, false);
                return new CartHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Footer holders are not CartHolder-free of binding by accident: only ViewHolder rows
            // are bound, and CartHolder rows are left as inflated.
            if (holder instanceof ViewHolder) {
                final ProductModel productModel = productModels.get(position);
                final ViewHolder holder1 = (ViewHolder) holder;
                // txtNewPrice shows actualprice. When a discount applies it is struck through
                // below, while txtOldPrice shows price.
                holder1.txtNewPrice.setText("₹" + productModel.actualprice);
                holder1.tvProductName.setText(productModel.product);
                try {
                    // The percentage is discount*100/actualprice in integer division, for example
                    // discount 50 and actualprice 200 give 25, shown as "25%\nOff". A zero
                    // actualprice throws ArithmeticException, which is caught so the row still
                    // binds.
                    if (Integer.parseInt(productModel.discount) > 0) {
                        int discountPercentage = ((Integer.parseInt(productModel.discount) * 100) / Integer.parseInt(productModel.actualprice));
                        ((ViewHolder) holder).txtNewPrice.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).txtNewPrice.setPaintFlags(((ViewHolder) holder).txtNewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ViewHolder) holder).ll_shimmer_effect.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).savePriceTextView.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).savePriceTextView.setText(discountPercentage + "%" + "\nOff");
                    } else {
                        ((ViewHolder) holder).ll_shimmer_effect.setVisibility(View.GONE);
                        ((ViewHolder) holder).txtNewPrice.setVisibility(View.INVISIBLE);
                        ((ViewHolder) holder).savePriceTextView.setVisibility(View.GONE);
                    }
                } catch (ArithmeticException ex) {
                    ex.printStackTrace();
                }
                Glide.with(getActivity()).load(productModel.image).into(holder1.imageView);
                // When partnerFlag is set, it becomes a label in front of the price, for example
                // "Gold : ₹ 120".
                if (productModel.partnerFlag != null) {
                    holder1.txtOldPrice.setText(productModel.partnerFlag + " : " + "₹ " + productModel.price);
                } else {
                    holder1.txtOldPrice.setText("₹" + productModel.price);
                }
                holder1.integer_number.setText(String.valueOf(productModel.quantity));
                // Quantity 0 shows the add-to-cart controls. Any other value shows the quantity
                // stepper instead.
                if (productModel.quantity == 0) {
                    holder1.cartImageView.setVisibility(View.VISIBLE);
                    holder1.addLayout.setVisibility(View.VISIBLE);
                    holder1.layoutQuantity.setVisibility(View.GONE);
                } else {
                    holder1.integer_number.setText(String.valueOf(productModel.quantity));
                    holder1.cartImageView.setVisibility(View.GONE);
                    holder1.addLayout.setVisibility(View.GONE);
                    holder1.layoutQuantity.setVisibility(View.VISIBLE);
                }
                // The row's quantity is raised by one in productModels before the server call. On
                // success the grid is redrawn and the global cart count grows by one. On failure
                // nothing is undone.
                holder1.cartImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.logAppEvents("pv_Shop_CategoryDetail");
                        // position is the one captured when this row was bound, so the click acts
                        // on whatever entry sits at that index when it is tapped.
                        ProductModel productModel2 = productModels.get(position);
                        productModel2.quantity = productModel2.quantity + 1;
                        productModels.set(position, productModel2);
                        (new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart");
                                App.logFireBaseEvent("SHOP_product_add_to_cart");
                                // The refresh and cart-count update run on the UI thread, because
                                // the callback may arrive on another thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                        ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                        App.setCartCount(App.getCartCount() + 1);
                                        ProductFragment.addItem();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {

                            }
                        })).addToCart(getActivity(), productModel2);
                    }
                });

                // The add layout behaves like the cart icon, except that it does not log the app
                // event.
                holder1.addLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductModel productModel2 = productModels.get(position);
                        productModel2.quantity = productModel2.quantity + 1;
                        productModels.set(position, productModel2);
                        (new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart");
                                App.logFireBaseEvent("SHOP_product_add_to_cart");
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                        ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                        App.setCartCount(App.getCartCount() + 1);
                                        ProductFragment.addItem();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {

                            }
                        })).addToCart(getActivity(), productModel2);
                    }
                });

                // Lowers the quantity by one and never below 0. It then sends the row to the
                // server and, on success, lowers the global cart count by one.
                holder1.decrease.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty");
                        ProductModel productModel2 = productModels.get(position);
                        if (productModel2.quantity > 0) {
                            productModel2.quantity = productModel2.quantity - 1;
                        } else {
                            productModel2.quantity = 0;
                        }
                        productModels.set(position, productModel2);
                        (new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                            @Override
                            public void onSuccessful() {
                                notifyDataSetChanged();

                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                        App.setCartCount(App.getCartCount() - 1);
                                        ProductFragment.addItem();
                                    }
                                });
                            }

                            @Override
                            public void onLoadFail() {
                            }
                        })).addToCart(getActivity(), productModel2);
                    }
                });

                // A max_order_qty of 0 means no limit. Otherwise, once the quantity reaches the
                // limit, for example 3 of 3, a toast shows max_order_msg and nothing is sent.
                holder1.increase.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (productModel.max_order_qty != 0 && productModel.max_order_qty <= productModel.quantity) {
                            Toast.makeText(getActivity(), max_order_msg, Toast.LENGTH_SHORT).show();
                        } else {
                            App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty");
                            ProductModel productModel2 = productModels.get(position);
                            productModel2.quantity = productModel2.quantity + 1;
                            productModels.set(position, productModel2);
                            (new AddToUserCartApi(new AddToUserCartApi.AddToUserCartApiListener() {
                                @Override
                                public void onSuccessful() {
                                    notifyDataSetChanged();
                                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");
                                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            App.setCartCount(App.getCartCount() + 1);
                                            ((ViewHolder) holder).integer_number.setText(String.valueOf(productModel.quantity));
                                            ProductFragment.addItem();
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFail() {
                                }
                            })).addToCart(getActivity(), productModel2);
                        }
                    }
                });
                // Attaches the row-tap listener to this row's ll_mains layout.
                holder1.bind(productModel, listener);
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the "-1" footer row after a successful load.
            return productModels.size();
        }

        /**
         * Raises the shared counter and writes it into the integer_number view found under the
         * given view.
         */
        public void increaseInteger(View view) {
            minteger = minteger + 1;
            display(minteger, view);
        }

        /**
         * The counter itself can go below zero, but the shown value is floored at 0. For example,
         * from 0 one call stores -1 and displays 0.
         */
        public void decreaseInteger(View view) {
            minteger = minteger - 1;
            if (minteger > 0)
                display(minteger, view);
            else
                display(0, view);
        }

        private void display(int number, View view) {
            TextView displayInteger = (TextView) view.findViewById(R.id.integer_number);
            displayInteger.setText("" + number);
        }

        /**
         * Only the id decides the type: "-1" is the footer, and every other id is a product.
         */
        @Override
        public int getItemViewType(int position) {
            if (productModels.get(position).id.equals("-1")) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

    }

    /**
     * Holds the views of one product cell. The two fonts are applied once here, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvProductName;
        private TextView txtNewPrice, txtOldPrice;
        private final ImageView increase;
        private final ImageView decrease;
        private final TextView integer_number;
        private final TextView savePriceTextView;
        private ImageView cartImageView;
        private LinearLayout layoutQuantity;
        private LinearLayout layout, addLayout;
        LinearLayout ll_shimmer_effect;


        public ViewHolder(final View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.product_image);
            tvProductName = (TextView) view.findViewById(R.id.product_name);
            txtOldPrice = (TextView) view.findViewById(R.id.old_price);
            txtNewPrice = (TextView) view.findViewById(R.id.new_price);
            increase = (ImageView) view.findViewById(R.id.increase);
            decrease = (ImageView) view.findViewById(R.id.decrease);
            integer_number = (TextView) view.findViewById(R.id.integer_number);
            ll_shimmer_effect = (LinearLayout) view.findViewById(R.id.ll_shimmer_effect);
            savePriceTextView = (TextView) view.findViewById(R.id.savePriceTextView);
            cartImageView = (ImageView) view.findViewById(R.id.cartImageView);
            layoutQuantity = (LinearLayout) view.findViewById(R.id.layoutQuantity);
            layout = (LinearLayout) view.findViewById(R.id.ll_mains);
            addLayout = (LinearLayout) view.findViewById(R.id.addLayout);
            FontLoader.setPTCaptionFont(getActivity(), tvProductName);
            FontLoader.setSemiBoldFont(getActivity(), savePriceTextView);
        }

        /**
         * Each bind replaces the click listener, so a recycled holder always reports the item it
         * was last bound to.
         */
        public void bind(final ProductModel item, final OnItemClickListener listener) {

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Holder for the footer row. It only wraps the inflated layout and binds nothing.
     */
    public class CartHolder extends RecyclerView.ViewHolder {

        public CartHolder(View view) {
            super(view);

        }
    }


}
