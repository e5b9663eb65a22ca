/*
 * Shows a searchable, paged list of shop products and lets the user change cart quantities from
 * each row. onResume and the search button clear the list and offset, then callProducts sends a
 * search request. Its listener appends the returned page to productModels, updates the cart bar
 * through checkoutCart, and creates or refreshes ViewAdapter. Scrolling the NestedScrollView to
 * its bottom asks for the next page by advancing start. Row buttons change the shared model in
 * place and send it through addToCart, whose listener redraws the cart bar and the list;
 * out-of-stock rows can send a notify request.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.Category;
import com.lantalin.beato.model.NotifyMeModel;
import com.lantalin.beato.model.ProductSearchModels;
import com.lantalin.beato.model.ProductsModel;
import com.lantalin.beato.model.ShopBanner;
import com.lantalin.beato.persistence.AddToUserCartApi;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.persistence.NotifyMeAPI;
import com.lantalin.beato.persistence.ProductSearchAPI;
import com.lantalin.beato.util.BannerUtil;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

public class ProductSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Categories taken from the "categories" intent extra; this stays null when the extra is
     * absent.
     */
    private ArrayList<Category> topCategoryModels;
    /**
     * Backing list for ViewAdapter. Every successful search appends a page, so it must be cleared
     * before any request that restarts at offset 0, or rows from earlier searches stay at the top.
     */
    private ArrayList<ProductsModel> productModels;
    /**
     * Offset of the next page sent with the search request. It grows by 10 on each scroll to the
     * bottom and resets to 0 on resume or on a new search.
     */
    private int start = 0;
    private final int PAGESIZE = 10;
    private EditText et_search;
    private RecyclerView rv_products;
    private View     checkout;
    private TextView tv_items, tv_amount;
    private RelativeLayout ll_parent;
    RelativeLayout ll_main;
    private TextView tv_discount, tv_cart_desc;
    private ConstraintLayout cl_discount;
    private int carttotal, cartqty;
    /**
     * keyword is the last submitted search term, where empty means no filter. max_order_msg is the
     * server text shown when a row reaches its maximum order quantity.
     */
    private String keyword = "", max_order_msg;
    /**
     * Static, so it is shared by every instance; onCreate sets it from a color resource.
     */
    private static int color;
    private ViewAdapter adapter;
    private TopBannerAdapter topBannerAdapter;
    private TextView tv_empty;
    private NestedScrollView sv_parent;
    private LinearLayoutManager linearLayoutManager;
    private TextView search_btn;
    private ConstraintLayout cl_free_shipping;
    private TextView tv_free_shipping;
    private TextView tv_nofree_shipping;
    private ImageView iv_shipping;

    /**
     * freeShipping and message come from the cart popup part of the latest search response.
     */
    private boolean freeShipping;
    private String message;
    /**
     * Text shown in the cart bar, such as "1 item added" or "3 items added".
     */
    private String cartDesc;
    /**
     * Banner size for TopBannerAdapter: 80% of the screen width by a fixed height from a dimension
     * resource.
     */
    LinearLayout.LayoutParams layoutParamsWidth;
    /**
     * Last model sent to addToCart, kept so the same request can be sent again when the cart API
     * reports unauthorized access.
     */
    private ProductsModel mShopModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // The serializable extra is cast to a list of categories without a type check.
        if (getIntent().getSerializableExtra("categories") != null)
            topCategoryModels = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
        productModels = new ArrayList<>();
        ll_parent = (RelativeLayout) findViewById(R.id.ll_parent);
        et_search = (EditText) findViewById(R.id.et_search);
        rv_products = (RecyclerView) findViewById(R.id.rv_products);
        checkout = findViewById(R.id.cl_checkout);
        cl_discount=findViewById(R.id.cl_discount);
        // tv_items and tv_amount are looked up inside the checkout bar, not the whole layout.
        tv_items = (TextView) checkout.findViewById(R.id.tv_items);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tv_cart_desc = (TextView) findViewById(R.id.tv_cart_desc);
        tv_amount = (TextView) checkout.findViewById(R.id.tv_amount);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        ll_main = (RelativeLayout) findViewById(R.id.ll_main);
        sv_parent = (NestedScrollView) findViewById(R.id.sv_parent);
        search_btn = (TextView) findViewById(R.id.search_btn);
        cl_free_shipping=findViewById(R.id.cl_free_shipping);
        tv_free_shipping=findViewById(R.id.tv_free_shipping);
        tv_nofree_shipping=findViewById(R.id.tv_nofree_shipping);
        iv_shipping=findViewById(R.id.iv_free_shipping);
        // A grid with one column lays rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        rv_products.setLayoutManager(layoutManager);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // paging hangs off that view's scroll listener below.
        rv_products.setNestedScrollingEnabled(false);
        color = ContextCompat.getColor(this, R.color.blue);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080px-wide screen gives banners 864px wide.
        float deviceWidth = displayMetrics.widthPixels * 0.8f;
        layoutParamsWidth = new LinearLayout.LayoutParams((int) (deviceWidth), getResources().getDimensionPixelSize(R.dimen._110sdp));
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        checkout.setOnClickListener(this);
        et_search.setCursorVisible(true);
        et_search.requestFocus();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        App.hideKeyBoardSetupUI(this, ll_parent);
        // Only API 23 and up attach the paging listener. On older devices only the first page is
        // ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_parent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
            {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // load the next page once scrolled down to the bottom
                    if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                        // The last child is the scrolled content, so the bottom is reached when
                        // scrollY is at least content height minus viewport height. For example,
                        // with 3000px of content and a 1200px viewport, a request fires at scrollY
                        // 1800 or more, and only while scrolling down. Each further downward
                        // scroll event at the bottom fires another request.
                        if (scrollY >= (nestedScrollView
                                .getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) &&
                                scrollY > oldScrollY) {
                            // The step is a literal 10 that matches PAGESIZE. The field keyword is
                            // passed, so the next page uses the last submitted term, not unsent
                            // text in the box.
                            start+=10;
                            callProducts("default",keyword,start,PAGESIZE);
                        }
                    }
                }
            });
        }

        search_btn.setOnClickListener(view -> {
            Utils.preventTwoClick(view);

            WebEngage.SearchShopSearchPageClickV2 click = new WebEngage.SearchShopSearchPageClickV2();
            Utils.trackEventWebEngage(click.getEventName(), click.getAttributes());

            App.hideSoftKeyboard(ProductSearchActivity.this, ll_parent);
            App.logFireBaseEvent("Learn_Search");
            // A blank box clears the filter and reloads from offset 0, and more than two
            // characters starts a new search. One or two characters, such as "ab", send no request
            // and leave the list as it is.
            if (et_search.getText().toString().trim().length() == 0) {
                keyword = "";
                start=0;
                productModels.clear();
                callProducts("default",keyword,start,PAGESIZE);
            } else if (et_search.getText().toString().trim().length() > 2) {
                start=0;
                keyword = et_search.getText().toString().trim();
                productModels.clear();
                callProducts("default",keyword,start,PAGESIZE);
            }
            // This runs on every tap, including the short-input case that sends nothing.
            rv_products.scrollToPosition(0);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page for the current keyword is fetched again every time the activity resumes,
        // including the first launch after onCreate. The list is cleared first because results are
        // appended.
        productModels.clear();
        start=0;
        callProducts("default",keyword,0,PAGESIZE);
    }

    /**
     * Sends a search analytics event with the user id, user name and keyword, then starts the
     * request. The parameter keyword shadows the field, and Start is the offset. Results arrive in
     * productApiListener.
     */
    public void callProducts(String sort, String keyword, int Start, int pageSize){

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("User Id", App.getCurrentUserId());
        attributes.put("User Name", App.getUserName());
        attributes.put("Keywords Searched",  keyword);
        Utils.trackEventWebEngage("Search", attributes);

        // Each call builds its own API object, but all of them report to the same listener, so
        // each page that arrives is appended to productModels.
        ProductSearchAPI mProductSearchAPI = new ProductSearchAPI(productApiListener);
        mProductSearchAPI.callSearchProduct(this, keyword, Start, pageSize);
    }

    protected ProductSearchAPI.ProductSearchApiListener productApiListener = new ProductSearchAPI.ProductSearchApiListener() {
        @Override
        public void onSuccess(ProductSearchModels productSearchModels) {
            // The cart values and the max-quantity message are overwritten by every page,
            // including later pages reached by scrolling.
            max_order_msg = productSearchModels.getMaxqtymsg();
            productModels.addAll(productSearchModels.getProducts());
            cartqty = productSearchModels.getCartqty();
            carttotal = productSearchModels.getCarttotal();
            freeShipping = productSearchModels.getCartPopup().getFreeShipping();
            message= productSearchModels.getCartPopup().getMessage();

            // The cart bar is redrawn from the search response so it matches the server's cart
            // when the list loads.
            checkoutCart(cartqty, carttotal,freeShipping,message);
            // The wording depends on whether a keyword has been submitted. The quoted term is read
            // from the text box when the response arrives.
            String msg = keyword.length() > 0 ? "We couldn't find a match for '" + et_search.getText().toString().trim() + "'. Please try a different search query." : "Use the search box to find the item you are looking for.";
            // The empty text shows only while no page has added any rows.
            if (productModels.size() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
                tv_empty.setText(msg);
            } else {
                tv_empty.setVisibility(View.GONE);
            }
            // The adapter is created on the first success and then refreshed as a whole. It reads
            // productModels directly, so appended rows appear after notifyDataSetChanged.
            if (adapter == null) {
                adapter = new ViewAdapter();
                rv_products.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            Log.d("_search", productModels.size() + "");
        }

        @Override
        public void onFail(String message) {
            // On failure the field points to a new empty list, and the adapter, which reads the
            // field, shows no rows.
            productModels=new ArrayList<>();
            if(adapter!=null)
                adapter.notifyDataSetChanged();

            // The hint is set only when the box is blank. With text in the box, tv_empty keeps
            // whatever state it had before.
            if (Utils.isEmptyString(et_search.getText().toString().trim())) {
                tv_empty.setVisibility(View.VISIBLE);
                String msg = "Use the search box to find the item you are looking for.";
                tv_empty.setText(msg);
            }
        }
    };

    protected NotifyMeAPI.NotifyMeApiListener notifyMeApiListener = new NotifyMeAPI.NotifyMeApiListener()
    {
        @Override
        public void onSuccess(NotifyMeModel notifyMeModel) {
            // If the user is already registered for this product, the server message is shown as a
            // toast; otherwise a popup shows the title, message and short description. A failed
            // notify request is ignored.
            if(notifyMeModel.getData().getIsnotified())
                App.showToast(ProductSearchActivity.this,notifyMeModel.getData().getMessage());
            else
                notifyPopup(notifyMeModel);
        }

        @Override
        public void onFail(String message) {

        }
    };

    private void notifyPopup(NotifyMeModel notifyMeModel)
    {
        // A full-screen dialog with a transparent background. Its views are looked up after
        // show(), once the content view is in place.
        Dialog likeDialog = new Dialog(this);
        likeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        likeDialog.setContentView(R.layout.include_notify_popup);
        likeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside the popup or on the okay button dismisses it.
        likeDialog.setCanceledOnTouchOutside(true);
        likeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        likeDialog.show();

        TextView tvPopupTitle=likeDialog.findViewById(R.id.tvPopupTitle);
        TextView tvMsg=likeDialog.findViewById(R.id.tvMsg);
        TextView tvDesc=likeDialog.findViewById(R.id.tvDesc);
        TextView btnOkay=likeDialog.findViewById(R.id.btnOkay);

        tvPopupTitle.setText(notifyMeModel.getData().getTitle());
        tvMsg.setText(notifyMeModel.getData().getMessage());
        tvDesc.setText(notifyMeModel.getData().getShortdesc());
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                likeDialog.dismiss();
            }
        });
    }

    protected AddToUserCartApi.AddToUserCartApiListener addToUserCartApiListener=new AddToUserCartApi.AddToUserCartApiListener() {
        @Override
        public void onSuccessful(int cartCount, int totalPrice, int totalQuantity, int discount, boolean isOrderEligibleforDiscount, boolean freeShipping,String message) {
            // cartCount goes to the bar as the quantity, which decides between hiding it and
            // showing "n items added". The list is redrawn so rows reflect quantities the row
            // buttons already set on the models.
            checkoutCart(cartCount, totalPrice,freeShipping,message);
            if(adapter!=null)
                adapter.notifyDataSetChanged();
        }

        @Override
        public void onSuccessfulStrips(int cartCount, int totalPrice, int totalQuantity, int discount, boolean isOrderEligibleforDiscount, boolean freeShipping, String message, List<ProductsModel> productsModelArrayList) {

        }

        @Override
        public void onUnauthorizedAccess() {
            // The last model is sent again through addToCart, which stores it again as mShopModel.
            if(mShopModel!=null)
                addToCart(mShopModel);
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Draws rows straight from productModels. A model with product id -1 becomes a footer row held
     * by EmptyHolder, which binds nothing.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        public final static int TYPE_PROD = 1;
        public final static int TYPE_FOOTER = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_FOOTER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_footer_cart, parent, false);
                return new EmptyHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_category_products, parent, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // Only product rows are bound, and footer rows keep their inflated layout as is.
            if (holder instanceof ViewHolder) {
                final ProductsModel productModel = productModels.get(position);
                final ViewHolder vh = (ViewHolder) holder;

                // The description is always hidden in search results.
                vh.tv_desc.setVisibility(View.GONE);
                vh.tv_name.setText(productModel.getProductname());
                vh.tv_mrp.setText("\u20B9" + productModel.getMrp());

                // Sends a notify request for this row's product; the answer goes to
                // notifyMeApiListener.
                vh.cl_notify.setOnClickListener((v)-> {
                    new NotifyMeAPI(notifyMeApiListener).notifyMe(ProductSearchActivity.this, productModel.getProductid());

                });


                if(productModel.getDiscount()>0)
                {
                    // Integer math cuts off the fraction. For example, MRP 499 with discount 100
                    // gives 10000 / 499 = 20, shown as "20% Off".
                    int percentage= productModel.getDiscount()*100/ productModel.getMrp();
                    vh.tv_mrp.setVisibility(View.VISIBLE);
                    // The MRP is drawn struck through as the original price beside the selling
                    // price.
                    vh.tv_mrp.setPaintFlags(vh.tv_mrp.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                    vh.ll_shimmer_effect.setVisibility(View.VISIBLE);
                    vh.tv_save_price.setVisibility(View.VISIBLE);
                    vh.tv_save_price.setText(percentage+"% Off");
                }
                else
                {
                    vh.ll_shimmer_effect.setVisibility(View.GONE);
                    // INVISIBLE keeps the MRP's space in the row, while the tag and saving views
                    // are removed from the layout.
                    vh.tv_mrp.setVisibility(View.INVISIBLE);
                    vh.tv_save_price.setVisibility(View.GONE);
                }

                vh.tv_asp.setText("\u20B9" + productModel.getAsp());

                // Out-of-stock rows hide the discount label even when a discount exists.
                if(productModel.getStatus().equals("OUT_OF_STOCK")){
                    vh.tv_save_price.setVisibility(View.GONE);
                }

                // ACTIVE with quantity 0 shows the add button, and ACTIVE with a positive quantity
                // shows the stepper with the count. OUT_OF_STOCK shows the notify button and the
                // out-of-stock label. Any other status changes none of these four views.
                if (productModel.getQuantity() == 0 && productModel.getStatus().equals("ACTIVE")) {
                    vh.ll_add.setVisibility(View.VISIBLE);
                    vh.ll_qyt.setVisibility(View.GONE);
                    vh.cl_notify.setVisibility(View.GONE);
                    vh.tvOutOfStock.setVisibility(View.GONE);
                } else if (productModel.getQuantity() >= 0 && productModel.getStatus().equals("ACTIVE")) {
                    vh.tv_number.setText(productModel.getQuantity()+"");
                    vh.ll_add.setVisibility(View.GONE);
                    vh.ll_qyt.setVisibility(View.VISIBLE);
                    vh.cl_notify.setVisibility(View.GONE);
                    vh.tvOutOfStock.setVisibility(View.GONE);
                } else if (productModel.getStatus().equals("OUT_OF_STOCK")) {
                    vh.ll_add.setVisibility(View.GONE);
                    vh.ll_qyt.setVisibility(View.GONE);
                    vh.cl_notify.setVisibility(View.VISIBLE);
                    vh.tvOutOfStock.setVisibility(View.VISIBLE);
                }
                Glide.with(ProductSearchActivity.this).load(productModel.getProductimage()).into(vh.iv_product);
                // Click handlers capture the position at bind time. The size check skips the tap
                // if the list has since shrunk below that position.
                vh.ll_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (productModels.size() > position) {
                            new LogApi().LogEvent("AppScreen_Shop_AddToCart");
                            ProductsModel productsModel = productModels.get(position);
                            // The quantity is raised on the shared model before the request. The
                            // row shows the change when the cart API succeeds and refreshes the
                            // adapter.
                            productsModel.setQuantity(productsModel.getQuantity() + 1);
                            productModels.set(position, productsModel);
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart");
                            App.logFireBaseEvent("SHOP_product_add_to_cart");
                            addToCart(productsModel);
                        }

                    }
                });
                vh.iv_decrease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new LogApi().LogEvent("AppScreen_Shop_UpdateCart");
                        App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty");
                        if (productModels.size() > position) {
                            ProductsModel productsModel1 = productModels.get(position);
                            // Quantity never goes below zero. A tap at 1 sets 0, so the next bind
                            // shows the add button. A tap at 0 still sends a request with 0.
                            if (productsModel1.getQuantity() > 0) {
                                productsModel1.setQuantity(productsModel1.getQuantity() - 1);
                            } else
                                productsModel1.setQuantity(0);
                            productModels.set(position, productsModel1);
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty");
                            addToCart(productsModel1);
                        }
                    }
                });
                vh.iv_increase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A maximum of 0 means no limit. For example, with a maximum of 3 and a
                        // quantity of 3, only the server's message is toasted and no request is
                        // sent.
                        if(productModel.getMax_order_qty()!=0 && productModel.getMax_order_qty()<=productModel.getQuantity())
                        {
                            Toast.makeText(ProductSearchActivity.this,max_order_msg,Toast.LENGTH_SHORT).show();
                        }
                        else if (productModels.size() > position)
                        {
                            new LogApi().LogEvent("AppScreen_Shop_UpdateCart");
                            App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty");
                            ProductsModel productsModel = productModels.get(position);
                            productsModel.setQuantity(productsModel.getQuantity() + 1);
                            productModels.set(position, productsModel);
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty");

                            addToCart(productsModel);
                    }}
                });
                // Tapping the row opens the product detail screen with the product id passed as a
                // string.
                vh.ll_main.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ProductSearchActivity.this, NewProductDetailActivity.class);
                        intent.putExtra("productId", productModel.getProductid()+"");
                        startActivity(intent);
                    }
                });


            }

        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public int getItemViewType(int position) {
            // Product id -1 marks a footer row; any other id is a product.
            ProductsModel revenue = productModels.get(position);
            if (revenue.getProductid() != -1)
                return TYPE_PROD;
            else
                return TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            return productModels.size();
        }
    }

    /**
     * Holds the views of one product row. Several fields take ids with other names: tv_save_price
     * is tv_discount, ll_add is tv_add, ll_qyt is cl_quantity, ll_shimmer_effect is ll_tags, and
     * iv_increase and iv_decrease are iv_add and iv_remove.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_product;
        private TextView tv_number;
        private TextView tv_asp;
        private TextView tv_save_price;
        private TextView tv_mrp;
        private TextView tv_name;
        private TextView tv_desc;
        private TextView ll_add;
        private ConstraintLayout ll_qyt;
        private ImageView iv_increase, iv_decrease;
        private ConstraintLayout ll_main;
        private FlexboxLayout ll_shimmer_effect;
        private ConstraintLayout cl_rating;
        private TextView tv_rating;
        private TextView tv_rating_count;
        private TextView cl_notify,tvOutOfStock;

        public ViewHolder(View view) {
            super(view);
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            tv_save_price = (TextView) view.findViewById(R.id.tv_discount);
            tv_asp = (TextView) view.findViewById(R.id.tv_net_price);
            tv_mrp = (TextView) view.findViewById(R.id.tv_mrp);
            tv_name = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            ll_add = (TextView) view.findViewById(R.id.tv_add);
            ll_qyt = (ConstraintLayout) view.findViewById(R.id.cl_quantity);
            ll_main = (ConstraintLayout) view.findViewById(R.id.clMain);
            ll_shimmer_effect=view.findViewById(R.id.ll_tags);
            tv_number = (TextView) view.findViewById(R.id.tv_quantity);
            iv_decrease = (ImageView) view.findViewById(R.id.iv_remove);
            iv_increase = (ImageView) view.findViewById(R.id.iv_add);
            cl_notify=view.findViewById(R.id.tv_notify);
            tvOutOfStock=view.findViewById(R.id.tv_out_of_stock);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public void onClick(View view) {
        // A tap on the checkout bar logs analytics, builds the "Proceed to Cart" event, then opens
        // CheckoutActivity.
        if (view.getId() == R.id.cl_checkout) {

            App.logFireBaseEvent("Shop_CategoryDetails_ViewCart");
            App.logAppEvents("Shop_CategoryDetails_ViewCart");
            App.logFireBaseEvent("Shop_ViewCart");

            Map<String, Object> attributes = new HashMap<>();
            // Fixed flags mark this cart visit as coming from a shop page, not from a category or
            // product description.
            attributes.put("Shop Page View", 1);
            attributes.put("Category", 0);
            attributes.put("Product Description", 0);
            // The last category and last product are read from App as JSON. Their ids are parsed
            // to integers. A JSONException skips the remaining fields, but the event is still
            // sent.
            try {
                if (App.getLastCategory() != null) {
                    attributes.put("Category Id", Integer.parseInt(App.getLastCategory().getString("categoryid")));
                    if (!Utils.isEmptyString(App.getLastCategory().getString("categoryname")))
                        attributes.put("Category Name", App.getLastCategory().getString("categoryname"));
                }
                if (App.getLastProduct() != null) {
                    attributes.put("Product Id", Integer.parseInt(App.getLastProduct().getString("productid")));
                    attributes.put("Product Name", App.getLastProduct().getString("productname"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            attributes.put("User Id", App.getCurrentUserId());
            attributes.put("User Name", App.getUserName());
            Utils.trackEventWebEngage("Proceed to Cart", attributes);

            startActivity(new Intent(this, CheckoutActivity.class));
        }
    }

    public void checkoutCart(int qyt, int price,boolean freeShipping,String message) {
        // A quantity of 0 hides the whole cart bar. The price argument is not shown by this
        // method.
        if (qyt == 0) {
            checkout.setVisibility(View.GONE);
        } else {
            checkout.setVisibility(View.VISIBLE);

            // The discount strip is shown and filled with the server message only when
            // freeShipping is true; this method has no branch that hides it.
            if(freeShipping) {
                cl_discount.setVisibility(View.VISIBLE);
                tv_discount.setText(message);
            }
            // Picks singular or plural, for example "1 item added" or "4 items added".
            if (qyt == 1)
                cartDesc=qyt+" item added";
            else
                cartDesc=qyt+" items added";
            tv_cart_desc.setText(cartDesc);
        }
    }

    private void addToCart(ProductsModel productsModel) {
        // The model is stored before the request so onUnauthorizedAccess can send it again. The
        // whole model is passed, with the quantity the row button already changed.
        mShopModel=productsModel;
        AddToUserCartApi api = new AddToUserCartApi(addToUserCartApiListener);
        api.addToCart(ProductSearchActivity.this, productsModel);
    }

    /**
     * Adapter for a horizontal strip of banners. Each image is sized to layoutParamsWidth, loaded
     * with full disk caching and stretched to fit. A tap may store campaign attribution, then
     * hands navigation to BannerUtil.
     */
    private class TopBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<ShopBanner> topBanners;

        public TopBannerAdapter(ArrayList<ShopBanner> topBanners) {
            this.topBanners = topBanners;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scrolling_iamges, parent, false);
            return new ScrollingImagesHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ScrollingImagesHolder)
            {
              // The banner is chosen by the holder's current binding position rather than the
              // position argument.
              final  ShopBanner banner = topBanners.get(holder.getBindingAdapterPosition());
                RequestBuilder<Drawable> requestBuilder = Glide.with(ProductSearchActivity.this).load(banner.getImageurl()).diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.into(((ScrollingImagesHolder) holder).iv_top_banner);
                ((ScrollingImagesHolder) holder).iv_top_banner.setLayoutParams(layoutParamsWidth);
                ((ScrollingImagesHolder) holder).iv_top_banner.setAdjustViewBounds(true);
                ((ScrollingImagesHolder) holder).iv_top_banner.setScaleType(ImageView.ScaleType.FIT_XY);
                ((ScrollingImagesHolder) holder).iv_top_banner.setOnClickListener(v -> {

                    // Campaign values are stored only when the banner carries campaign data.
                    if (banner.getCampaigns() != null) {
                        // Both branches store the same six campaign values, and only when the
                        // user's isCampaign preference is "false" or empty. Only the branch where
                        // the stored expiry check is false also writes "false" back to that
                        // preference.
                        if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), ProductSearchActivity.this)) {
                            if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "clickId", banner.getCampaigns().clickid);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_source", banner.getCampaigns().utmsource);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_campaign", banner.getCampaigns().utmcampaign);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_term", banner.getCampaigns().utmterm);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_content", banner.getCampaigns().utmcontent);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_medium", banner.getCampaigns().utmmedium);

                            }
                        } else {

                            if ((App.readUserPrefs("isCampaign_" + App.getCurrentUserId())).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "clickId", banner.getCampaigns().clickid);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_source", banner.getCampaigns().utmsource);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_campaign", banner.getCampaigns().utmcampaign);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_term", banner.getCampaigns().utmterm);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_content", banner.getCampaigns().utmcontent);
                                PreferenceManager.saveStringForKey(ProductSearchActivity.this, "utm_medium", banner.getCampaigns().utmmedium);

                                App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false");

                            }
                        }
                        }

                    // Navigation runs on every banner tap, with or without campaign data, tagged
                    // with the "Shop Top Banner" source.
                    BannerUtil.processCommand(ProductSearchActivity.this, banner.getUrl(), banner.getActivityname(), banner.getProductid(),
                            banner.getCategoryid(), banner.getName(), "Shop Top Banner");
                });

            }
        }

        @Override
        public int getItemCount() {
            return topBanners.size();
        }
    }

    /**
     * Static holder for one banner, holding just the image view from the scrolling_iamges layout.
     */
    private static class ScrollingImagesHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_top_banner;

        public ScrollingImagesHolder(View itemView) {
            super(itemView);
            iv_top_banner = itemView.findViewById(R.id.iv_scrolling_images);
        }
    }
}
