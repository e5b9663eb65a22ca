/*
 * Shows the shop screen. It reads an optional product, category id and product id from the
 * fragment arguments, requests the product categories, and turns each category into a custom tab.
 * After a short delay it replaces the host container with a ProductCategoryFragment, passing the
 * category list and the chosen ids. A cart badge mirrors the app-wide cart count and opens the
 * cart screen when tapped. The categoryOpened flag lets each fragment instance open the category
 * screen only once. The file also holds a banner listener that drives an auto-advancing ViewPager,
 * a category cell adapter with its holders, and a static Glide helper for rounded images.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.BannerSectionAdapter;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.persistence.GetBannerApi;
import com.lantalin.beato.persistence.ProductCategoryApi;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class ShoppingFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    /**
     * Product handed in through the arguments. When it is set, its own category_id is used instead
     * of category_id when the category screen is opened.
     */
    private ProductModel productModel = null;
    private String category_id = null;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private TextView item_count;
    private View layoutBanner1;
    private RelativeLayout shopLayout;
    private ArrayList<ProductCategoryModel> productCategoryModels;
    private String product_Id;
    /**
     * Becomes true after the first successful replaceAdd, so later delayed callbacks do not push a
     * second category fragment.
     */
    private boolean categoryOpened = false;
    TextView tvGlu,tvStrips,tvJuices,tvSnacks;
    private TabLayout tabLayout;
    private final OnItemClickListener listener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each argument is copied only when it is present, so any missing value leaves its field
        // at null.
        if (getArguments() != null) {
            if (getArguments().getParcelable("productModel") != null) {
                productModel = getArguments().getParcelable("productModel");
            }
            if (getArguments().getString("category_id")!=null) {
                category_id=getArguments().getString("category_id");
            }
            if (getArguments().getString("product_Id")!=null) {
                product_Id=getArguments().getString("product_Id");
            }
        }
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        App.logFireBaseEvent("pv_Shop");
        App.logAppEvents("pv_Shop");
        recyclerView = view.findViewById(R.id.recycler_view);
        tabLayout = view.findViewById(R.id.tabs);
        // TabLayout selects the first tab added to an empty layout, so the first category title
        // turns yellow through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        layoutBanner1 = view.findViewById(R.id.layoutBanner1);
        // Starts as an empty list so that getItemCount has something to count before the category
        // response replaces this field.
        productCategoryModels = new ArrayList<>();
        // Both branches send the same request. The choice between the product and the plain
        // category id is made later, in categoryApiListener.
        if(productModel!=null){
        callCategoryProduct();}else{
            callCategoryProduct();
          }
        item_count = view.findViewById(R.id.item_count);
        shopLayout = view.findViewById(R.id.shopLayout);
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ViewCartActivity.class));
            }
        });
        return view;
    }



    /**
     * Refreshes the cart badge each time the fragment resumes, for example on returning from
     * ViewCartActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_shop");
        App.logFireBaseEvent("pv_Shop_CategoryDetail");
        App.logAppEvents("pv_shop");
        App.logAppEvents("pv_Shop_CategoryDetail");
        addItem();
        item_count.setText(String.valueOf(App.getCartCount()));
    }

    /**
     * Shows the badge only for a non-zero count. A count of 0 sets it to GONE, and a count of 3
     * makes it VISIBLE showing "3".
     */
    private void addItem() {
        if (App.getCartCount() == 0) {
            item_count.setVisibility(View.GONE);
        } else {
            item_count.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ProductCategoryModel item);
    }

    /**
     * Receives banner lists from GetBannerApi and fills the pager from the home banner list. The
     * guard skips all work once the fragment is detached or hidden, since the response arrives
     * later.
     */
    protected GetBannerApi.GetBannerApiListener bannerListener = new GetBannerApi.GetBannerApiListener() {

        @Override
        public void onGetBannerApiSuccess(ArrayList<BannerModel> homeBannermodels,
                                          ArrayList<BannerModel> profileBannermodels, ArrayList<BannerModel> mebership_models,
                                          ArrayList<BannerModel> labtest_models, ArrayList<BannerModel> shoppingBannermodels) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                if (homeBannermodels.size() > 0) {
                    View layoutBanner1 = getActivity().findViewById(R.id.layoutBanner1);
                    layoutBanner1.setVisibility(View.VISIBLE);
                    final ViewPager vpViewImage = layoutBanner1.findViewById(R.id.iv_home_banner);
                    final BannerSectionAdapter adapterImage = new BannerSectionAdapter(getActivity(), homeBannermodels);
                    vpViewImage.setAdapter(adapterImage);
                    // An offscreen limit equal to the banner count keeps every banner page alive
                    // while swiping.
                    vpViewImage.setOffscreenPageLimit(homeBannermodels.size());
                    vpViewImage.setSaveFromParentEnabled(false);

                    CircleIndicator titleIndicator = layoutBanner1.findViewById(R.id.indicator);
                    titleIndicator.setViewPager(vpViewImage);

                    // TimerTask runs on the Timer's own thread, so the page change is posted to
                    // the pager's UI thread. The index wraps around: with 3 banners and current
                    // item 2, nextItem is 3, which is >= 3, so it resets to 0.
                    final TimerTask imageTask = new TimerTask() {
                        @Override
                        public void run() {
                            vpViewImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    int nextItem = vpViewImage.getCurrentItem() + 1;
                                    if (nextItem >= homeBannermodels.size()) {
                                        nextItem = 0;
                                    }
                                    vpViewImage.setCurrentItem(nextItem);
                                }
                            });
                        }
                    };
                    final Timer imageTimer;
                    imageTimer = new Timer();
                    // The first advance comes after 6 seconds, then one every 6 seconds.
                    imageTimer.scheduleAtFixedRate(imageTask, 6000, 6000);
                    vpViewImage.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Any touch cancels the timer for good, so auto-advance stops.
                            // Returning false still lets the pager handle the swipe.
                            imageTimer.cancel();
                            return false;
                        }
                    });

                    adapterImage.notifyDataSetChanged();
                } else {
                    layoutBanner1.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onGetBannerApiFail() {
            layoutBanner1.setVisibility(View.GONE);
        }
    };


    /**
     * Handles the category response. The list it receives is extended, stored on the fragment,
     * turned into tabs, and then the category screen is opened.
     */
    protected ProductCategoryApi.ProductCategoryApiListener categoryApiListener = new ProductCategoryApi.ProductCategoryApiListener() {

        @Override
        public void onProductCategoryApiSuccess(ArrayList<ProductCategoryModel> productCategoryModels) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                // Appends a synthetic "Search" category with id "0" at the end of the list.
                // Because it comes last, its tab is the one whose divider is hidden.
                ProductCategoryModel productCategoryModel = new ProductCategoryModel();
                productCategoryModel.categoryid = "0";
                productCategoryModel.categoryname = "Search";
                productCategoryModels.add(productCategoryModel);
                // Storing the list, including "Search", makes it the "category_list" argument sent
                // by replaceAdd and the data read by ViewAdapter.
                ShoppingFragment.this.productCategoryModels = productCategoryModels;
                customImageTab(productCategoryModels);
                if (productModel != null) {
                    // Opens the category screen 500 ms after the tabs are built. The product's
                    // category wins when a product was passed; otherwise category_id is used,
                    // which may be null.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            replaceAdd(new ProductCategoryFragment(), productModel.category_id, productModel);
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            replaceAdd(new ProductCategoryFragment(), category_id, null);
                        }
                    }, 500);
                }
            }
        }

        @Override
        public void onProductCategoryApiFail() {

        }
    };

    /**
     * Holder for one category cell: its image, its name text and the clickable root layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView image;
        private TextView categoryTextView;
        private final RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            categoryTextView = itemView.findViewById(R.id.categoryTextView);
            layout = itemView.findViewById(R.id.layout);
        }

        /**
         * Forwards a click on the cell to the given listener with this cell's category.
         */
        public void bind(final ProductCategoryModel item, final OnItemClickListener listener) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public class CartHolder extends RecyclerView.ViewHolder {


        public CartHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads the fragment's productCategoryModels field directly, so replacing that field changes
     * what the adapter shows. onCreateViewHolder always builds a ViewHolder, so the instanceof
     * check in onBindViewHolder always passes for its holders.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private OnItemClickListener listener = null;

        public ViewAdapter(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_shop_category, parent, false);
            return new ViewHolder(v);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductCategoryModel obj = productCategoryModels.get(position);
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Category names are parsed as HTML, so entities and simple tags render as styled
                // text.
                viewHolder.categoryTextView.setText(Html.fromHtml(obj.categoryname));
                // Glide is asked to load the image only when the category has an image URL.
                if (obj.categoryimage != null)
                    Glide.with(getActivity()).load(obj.categoryimage).into(viewHolder.image);
                viewHolder.bind(obj, listener);
            }
        }

        @Override
        public int getItemCount() {
            return productCategoryModels.size();
        }
    }

    /**
     * Inflates one tab per category with a white title and tags it with the category id, which the
     * tab callbacks can read back.
     */
    private void customImageTab(ArrayList<ProductCategoryModel> cModel) {
        for (int i = 0; i < cModel.size(); i++) {
            ProductCategoryModel productCategoryModel = cModel.get(i);
            //noinspection ConstantConditions
            LinearLayout tab = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.shop_top_tab, null, false);
            TextView category_title = tab.findViewById(R.id.tvTitle);
            category_title.setTextColor(getResources().getColor(R.color.white));
            category_title.setText(Html.fromHtml(productCategoryModel.categoryname));
            // Hides the divider on the last tab only. With 5 categories, that is index 4.
            if (i == cModel.size() - 1) {
                tab.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab).setTag(productCategoryModel.categoryid));
        }
    }

    /**
     * The response is delivered to categoryApiListener.
     */
    private void callCategoryProduct() {
        ProductCategoryApi productCategoryApi = new ProductCategoryApi(categoryApiListener);
        productCategoryApi.callProductCategoryApi(getActivity());
    }

    /**
     * The response is delivered to bannerListener, using the shopping banner endpoint.
     */
    private void callBannerApi() {
        GetBannerApi bannerApi = new GetBannerApi(bannerListener);
        bannerApi.callGetBannerShopping(getActivity());
    }

    /**
     * Does nothing when no fragment is given, the fragment is detached, or a category screen was
     * already opened. Otherwise it bundles the category list and ids and swaps the fragment into
     * container_home.
     */
    private void replaceAdd(Fragment fragment, String categoryId, ProductModel productModel) {
        if (fragment != null && isAdded() && !categoryOpened) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("category_list", productCategoryModels);
            bundle.putString("category_id", categoryId);
            bundle.putString("product_Id", product_Id);
            bundle.putParcelable("productModel", productModel);
            fragment.setArguments(bundle);

            // Adding the transaction to the "PRODUCT_CATEGORY" back stack lets Back return to this
            // shop fragment.
            fragmentTransaction.replace(R.id.container_home, fragment).addToBackStack("PRODUCT_CATEGORY");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitAllowingStateLoss lets the delayed open go ahead even if the activity's state
            // has already been saved.
            fragmentTransaction.commitAllowingStateLoss();
            categoryOpened = true;
        }
    }
    /**
     * Highlights the selected tab's title in yellow. onTabUnselected sets it back to white.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Toast.makeText(getActivity(), "onTabSelected "+tab.getTag(), Toast.LENGTH_SHORT);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            tvTitle.setTextColor(getResources().getColor(R.color.btn_yellow_color));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Toast.makeText(getActivity(), "onTabUnselected "+tab.getTag(), Toast.LENGTH_SHORT);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Builds a Glide target that wraps the loaded bitmap in a RoundedBitmapDrawable with the given
     * corner radius before showing it. The context supplies the resources for the drawable.
     */
    public static BitmapImageViewTarget getRoundedImageTarget(Context context, ImageView imageView, final float radius) {
        BitmapImageViewTarget target = new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(radius);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        };

        return target;
    }
}
