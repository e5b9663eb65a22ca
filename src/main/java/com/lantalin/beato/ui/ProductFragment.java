/*
 * Shows a tabbed, swipeable shop screen: it fetches product categories, appends a synthetic Search
 * category with id "0", and gives each category a ProductListFragment page through the nested
 * PagerAdapter. The category request starts in onCreateView, and its success callback builds the
 * adapter, the custom tabs and the initial page. Page changes, search typing, sort choices and the
 * static reLoadCategory all end in productList on the fragment registered for the current page.
 * The category list, pager, adapter, sort key, search text and cart badge are static, so every
 * instance and the static helpers share them, and they only hold values after onCreateView and a
 * successful category response. The chosen sort is persisted under the "beato_sort" preference and
 * read back on each view creation.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.persistence.ProductCategoryApi;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

public class ProductFragment extends Fragment implements TextWatcher, ViewPager.OnPageChangeListener, View.OnClickListener {
    private TabLayout tabLayout;
    private RelativeLayout parent_view, productLayout, shopLayout;
    private EditText searchView;
    private ImageView searchImageView;
    private FrameLayout frameLayout, blankLayout, search_container;
    /**
     * Static so that reLoadCategory and other static code can reach the current page; it holds the
     * pager from the most recently created view.
     */
    public static ViewPager vpPager;
    private boolean isSearchDone = false;
    private int width;
    private float widthDp, heightDp;
    private static ProductModel productModel;
    /**
     * Categories from the last successful response plus the trailing Search entry. Pager position
     * i shows entry i, so every lookup by getCurrentItem indexes into this list. Null until the
     * first success.
     */
    private static ArrayList<ProductCategoryModel> productCategoryModels;
    private static ImageView sortTextView;
    /**
     * mSearch is the trimmed search text captured when load runs and is passed to every
     * productList call; it starts empty. product_Id comes from the fragment arguments and is
     * handed to each new page fragment.
     */
    private static String mSearch = "", product_Id;
    /**
     * The sort popup most recently shown; each showPopup replaces it, and the option handlers
     * dismiss whichever one this refers to when their delay ends.
     */
    public static PopupWindow popupWindow;
    /**
     * Built in the category success callback; its getRegisteredFragment is how every refresh path
     * finds the live page fragment.
     */
    public static PagerAdapter adapterViewPager;
    /**
     * Current sort key: "ascprice", "descprice", "popularity", or empty for the default order.
     * Seeded from preferences in onCreateView and rewritten by the popup options.
     */
    private static String selectSort = "";
    /**
     * Cart badge updated by the static addItem, which therefore needs a view to have been created
     * first.
     */
    private static TextView item_count;
    public Connectivity connectivity;
    private RelativeLayout noInternetLayout;
    private TextView retryTextView;
    /**
     * Category to preselect, from the "category_id" argument; null, "0" or an id not in the list
     * leaves the pager on its first page.
     */
    private String categoryId;
    /**
     * Inflates the layout, reads the optional "category_id" and "product_Id" arguments, binds
     * views and listeners and restores the saved sort. It starts the category request only when
     * Connectivity reports a fast connection; otherwise it shows the no-internet layout, whose
     * retry text re-issues the request through onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_swap, container, false);
        App.logFireBaseEvent("pv_Shop");
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category_id");
            product_Id = bundle.getString("product_Id");
        }
        search_container = (FrameLayout) view.findViewById(R.id.search_container);
        parent_view = (RelativeLayout) view.findViewById(R.id.parent_view);
        searchView = (EditText) view.findViewById(R.id.searchView);
        searchImageView = (ImageView) view.findViewById(R.id.searchImageView);
        sortTextView = (ImageView) view.findViewById(R.id.sortTextView);
        connectivity = new Connectivity();
        productLayout = (RelativeLayout) view.findViewById(R.id.productLayout);
        noInternetLayout = (RelativeLayout) view.findViewById(R.id.noInternetLayout);
        retryTextView = (TextView) view.findViewById(R.id.retryTextView);
        retryTextView.setOnClickListener(this);
        item_count = (TextView) view.findViewById(R.id.item_count);
        // Passing the current selectSort as the default keeps the in-memory key when nothing has
        // been saved yet.
        selectSort = PreferenceManager.getStringForKey(getActivity(), "beato_sort", selectSort);
        sortTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(sortTextView);
            }
        });
        searchView.addTextChangedListener(this);
        vpPager = (ViewPager) view.findViewById(R.id.vpPager);
        vpPager.addOnPageChangeListener(this);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        shopLayout = (RelativeLayout) view.findViewById(R.id.shopLayout);
        // Tapping the cart area logs events, sets the "product_list" preference flag and opens
        // ViewCartActivity.
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Shop_CategoryDetails_ViewCart");
                App.logAppEvents("Shop_CategoryDetails_ViewCart");
                PreferenceManager.saveBooleanForKey(getActivity(), "product_list", true);
                App.logFireBaseEvent("Shop_ViewCart");
                startActivity(new Intent(getActivity(), ViewCartActivity.class));
            }
        });
        if (Connectivity.isConnectedFast(getContext())) {
            callCategoryProduct();
        } else {
            if (noInternetLayout != null) {
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Refreshes the page fragment currently shown, using the stored sort and search text, and can
     * be called without an instance. It does nothing before the first category response, when the
     * current entry has a null id, or when the page fragment is not registered or not visible.
     */
    public static void reLoadCategory() {
        if (productCategoryModels != null && vpPager != null && productCategoryModels.size() > 0) {
            if (productCategoryModels.get(vpPager.getCurrentItem()).categoryid != null) {
                String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
                ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                if (productListFragment != null && productListFragment.isVisible()) {
                    productListFragment.productList(categoryid, selectSort, mSearch);
                }
            }
        }
    }

    /**
     * Mirrors App.getCartCount into the badge: hidden at zero, otherwise showing the number, e.g.
     * a count of 3 shows "3". onResume calls it, so the badge picks up changes made on the cart
     * screen.
     */
    public static void addItem() {
        if (App.getCartCount() == 0) {
            item_count.setVisibility(View.GONE);
        } else {
            item_count.setVisibility(View.VISIBLE);
            item_count.setText(String.valueOf(App.getCartCount()));
        }
    }

    /**
     * Switches to the Search page and loads it with the current text. The 500 ms delay lets the
     * pager settle on the last page before its registered fragment is looked up. The text is read
     * when the runnable runs, not when load is called, so rapid typing posts several runs that
     * each use the latest text.
     */
    private void load() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearch = searchView.getText().toString().trim();
                if (productCategoryModels != null) {
                    // Search is the last entry because the success callback appends it, so size -
                    // 1 is its position; e.g. with two fetched categories the list has three
                    // entries and Search is page 2. The list is only stored after that append, so
                    // it is not empty here.
                    vpPager.setCurrentItem(productCategoryModels.size() - 1);
                    if (productCategoryModels.size() > 0) {
                        // Id "0" is the Search entry's id; productList receives it together with
                        // the search text.
                        String categoryid = "0";
                        ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                        if (productListFragment != null && productListFragment.isVisible()) {
                            productListFragment.productList(categoryid, selectSort, mSearch);
                        }
                    }
                }
            }
        }, 500);
    }

    private void callCategoryProduct() {
        ProductCategoryApi productCategoryApi = new ProductCategoryApi(categoryApiListener);
        productCategoryApi.callProductCategoryApi(getActivity());
    }

    /**
     * Receives the category request result. Both callbacks skip all work unless the fragment is
     * added, visible and marked user-visible, so a response that arrives after the user leaves
     * does not touch the views.
     */
    protected ProductCategoryApi.ProductCategoryApiListener categoryApiListener
            = new ProductCategoryApi.ProductCategoryApiListener() {
        @Override
        public void onProductCategoryApiSuccess(ArrayList<ProductCategoryModel> categoryModels) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                productLayout.setVisibility(View.VISIBLE);
                noInternetLayout.setVisibility(View.GONE);
                // -1 means no page was requested, and the pager then stays at position 0.
                int count = -1;
                ProductCategoryModel category = new ProductCategoryModel();
                category.categoryid = "0";
                category.categoryname = "Search";
                // Appending changes the response list itself before it is stored, putting Search
                // at the end where load expects it.
                categoryModels.add(category);
                productCategoryModels = categoryModels;
                adapterViewPager = new PagerAdapter(getChildFragmentManager());
                vpPager.setAdapter(adapterViewPager);
                // ViewPager treats limits below 1 as its default of 1, so the neighbours of the
                // current page are still created and registered.
                vpPager.setOffscreenPageLimit(0);
                // setupWithViewPager creates text tabs from getPageTitle and links tab selection
                // to the pager. removeAllTabs then drops those tabs, and customImageTab adds one
                // custom-view tab per category in the same order, so tab index still equals pager
                // position.
                tabLayout.setupWithViewPager(vpPager);
                tabLayout.removeAllTabs();
                customImageTab(categoryModels);
                // Example: with fetched ids "5" and "7" and the argument "7", the list is [5, 7,
                // 0], the loop stops at i = 1 and the pager opens on the second page. An argument
                // of "0" or an unknown id leaves count at -1.
                if (categoryId != null) {
                    if (!categoryId.equals("0")) {
                        for (int i = 0; i < productCategoryModels.size(); i++) {
                            ProductCategoryModel category1 = productCategoryModels.get(i);
                            if (categoryId.equals(category1.categoryid)) {
                                count = i;
                                break;
                            }
                        }
                    }
                }
                if (count != -1) {
                    vpPager.setCurrentItem(count);
                }
            }
        }

        // On failure the product layout is swapped for the no-internet layout only if the
        // connection check also fails; with a fast connection the current views stay as they are.
        @Override
        public void onProductCategoryApiFail() {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                if (!Connectivity.isConnectedFast(getContext())) {
                    productLayout.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Logs the page view and refreshes the cart badge on every resume, for example after returning
     * from ViewCartActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_Shop_CategoryDetail");
        App.logAppEvents("pv_Shop_CategoryDetail");
        addItem();
    }

    /**
     * Adds one tab per category from the shop_top_tab layout, with the HTML-parsed name in 12sp
     * black text and the category id as the title view's tag. The divider is hidden only on the
     * last tab, which is the Search tab.
     */
    private void customImageTab(ArrayList<ProductCategoryModel> categoryModels) {
        for (int i = 0; i < categoryModels.size(); i++) {
            ProductCategoryModel category = categoryModels.get(i);
            LinearLayout tabContent = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.shop_top_tab, null, false);
            TextView txtValue1 = (TextView) tabContent.findViewById(R.id.tvTitle);
            txtValue1.setText(Html.fromHtml(category.categoryname));
            txtValue1.setTextSize(12);
            txtValue1.setTextColor(getResources().getColor(R.color.black));
            txtValue1.setTag(category.categoryid);
            if (i == categoryModels.size() - 1) {
                View divider = (View) tabContent.findViewById(R.id.divider);
                divider.setVisibility(View.GONE);
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabContent));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Drives the Search page from the text box. Clearing the text hides the keyboard and reloads
     * Search with empty text, and three or more characters reload it with the new text; one or two
     * characters trigger no load. Example: typing "s", "sh", "sho" loads only at "sho", and each
     * further character posts another delayed load.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    App.hideSoftKeyboard(getActivity(), parent_view);
                    App.logFireBaseEvent("Learn_Search");
                    isSearchDone = false;
                    load();
                }
            });
        } else {
            if (s.length() > 2) {
                isSearchDone = true;
                load();
            } else {
                isSearchDone = false;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shows a full-screen sort chooser placed from the anchor, with the current key preselected,
     * and dims parent_view behind it. The sort button stays unclickable until an option or close
     * is tapped, so a second popup cannot be opened over the first. Each option stores its key in
     * memory and preferences, updates the radios at once, then after 500 ms dismisses the popup,
     * restores the button, clears the dim and reloads the current page with the new key.
     */
    public void showPopup(View anchorView) {
        App.hideSoftKeyboard(getActivity(), parent_view);
        sortTextView.setClickable(false);
        // Inflate the sorting dialog layout
        View popupView = getLayoutInflater().inflate(R.layout.select_sorting_dialog_1, null);

        // Creating the PopupWindow
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final RadioButton ascRadio = (RadioButton)
                popupView.findViewById(R.id.ascRadio);
        final RadioButton descRadio = (RadioButton)
                popupView.findViewById(R.id.descRadio);
        final RadioButton popularityRadio = (RadioButton)
                popupView.findViewById(R.id.popularityRadio);
        final RadioButton defaultRadio = (RadioButton)
                popupView.findViewById(R.id.defaultRadio);
        // A key that matches none of these branches leaves all four radios unchecked.
        if (selectSort.equals("ascprice")) {
            ascRadio.setChecked(true);
            descRadio.setChecked(false);
            popularityRadio.setChecked(false);
            defaultRadio.setChecked(false);
        } else if (selectSort.equals("descprice")) {
            ascRadio.setChecked(false);
            descRadio.setChecked(true);
            popularityRadio.setChecked(false);
            defaultRadio.setChecked(false);
        } else if (selectSort.equals("popularity")) {
            ascRadio.setChecked(false);
            descRadio.setChecked(false);
            popularityRadio.setChecked(true);
            defaultRadio.setChecked(false);
        } else if (selectSort.equals("default") || selectSort.isEmpty()) {
            ascRadio.setChecked(false);
            descRadio.setChecked(false);
            popularityRadio.setChecked(false);
            defaultRadio.setChecked(true);
        }

        TextView closeTextView = (TextView) popupView.findViewById(R.id.closeTextView);
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_Close");
                popupWindow.dismiss();
                sortTextView.setClickable(true);
                clearDim(parent_view);
            }
        });
        LinearLayout defaultLayout = (LinearLayout) popupView.findViewById(R.id.defaultLayout);
        defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default option stores an empty key, not "default"; the preselect branch
                // above treats both as default.
                selectSort = "";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                ascRadio.setChecked(false);
                descRadio.setChecked(false);
                popularityRadio.setChecked(false);
                defaultRadio.setChecked(true);
                // The newly checked radio stays on screen during the 500 ms; the reload then uses
                // selectSort and mSearch as they are when the runnable runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (productCategoryModels != null
                                && productCategoryModels.size() > 0) {
                            String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
                            ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                            if (productListFragment != null && productListFragment.isVisible()) {
                                productListFragment.productList(categoryid, selectSort, mSearch);
                            }
                        }
                    }
                }, 500);
            }
        });
        // Same flow as the default option, with key "ascprice".
        LinearLayout ascLayout = (LinearLayout) popupView.findViewById(R.id.ascLayout);
        ascLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "ascprice";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectOnline");
                ascRadio.setChecked(true);
                descRadio.setChecked(false);
                popularityRadio.setChecked(false);
                defaultRadio.setChecked(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (productCategoryModels != null
                                && productCategoryModels.size() > 0) {
                            String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
                            ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                            if (productListFragment != null && productListFragment.isVisible()) {
                                productListFragment.productList(categoryid, selectSort, mSearch);
                            }
                        }
                    }
                }, 500);
            }
        });
        // Same flow, with key "descprice".
        LinearLayout descLayout = (LinearLayout) popupView.findViewById(R.id.descLayout);
        descLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "descprice";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectCOD");
                ascRadio.setChecked(false);
                descRadio.setChecked(true);
                popularityRadio.setChecked(false);
                defaultRadio.setChecked(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (productCategoryModels != null
                                && productCategoryModels.size() > 0) {
                            String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
                            ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                            if (productListFragment != null && productListFragment.isVisible()) {
                                productListFragment.productList(categoryid, selectSort, mSearch);
                            }
                        }
                    }
                }, 500);
            }
        });
        // Same flow, with key "popularity".
        LinearLayout popularityLayout = (LinearLayout) popupView.findViewById(R.id.popularityLayout);
        popularityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "popularity";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectCOD");
                ascRadio.setChecked(false);
                descRadio.setChecked(false);
                popularityRadio.setChecked(true);
                defaultRadio.setChecked(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (productCategoryModels != null
                                && productCategoryModels.size() > 0) {
                            String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
                            ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                            if (productListFragment != null && productListFragment.isVisible()) {
                                productListFragment.productList(categoryid, selectSort, mSearch);
                            }
                        }
                    }
                }, 500);
            }
        });
        // A non-focusable window leaves key input with the activity.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // getLocationOnScreen fills x then y. The popup's top-left is the anchor's screen x and
        // its screen y plus parent_view's height, e.g. an anchor at (40, 200) with a 1600-pixel
        // parent gives (40, 1800).
        int[] location = new int[2];

        // Get the x, y location of the clicked view.
        anchorView.getLocationOnScreen(location);

        // Show the popup at the anchor's x, offset vertically by the parent's height
        popupWindow.showAtLocation(anchorView,
                Gravity.NO_GRAVITY,
                location[0],
                location[1] + parent_view.getHeight());
        // Dim is added after showing; every dismiss path above calls clearDim to remove it.
        applyDim(parent_view, 0.5f);
    }

    /**
     * Draws a black rectangle the size of parent onto its overlay, which renders above the
     * parent's children. Alpha is 255 * dimAmount truncated to int, so 0.5 gives 127. The bounds
     * are fixed at call time, so a later resize of parent is not followed, and calling it twice
     * stacks two layers.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * Removes every drawable from parent's overlay, including any not added by applyDim.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Loads the newly selected page with the shared sort and search text, reading
     * vpPager.getCurrentItem rather than i. If the page fragment is not yet registered or visible
     * right after the change, nothing is loaded here.
     */
    @Override
    public void onPageSelected(int i) {
        if (productCategoryModels != null
                && productCategoryModels.size() > 0) {
            String categoryid = productCategoryModels.get(vpPager.getCurrentItem()).categoryid;
            if (categoryid != null && selectSort != null && mSearch != null) {
                ProductListFragment productListFragment = (ProductListFragment) adapterViewPager.getRegisteredFragment(vpPager.getCurrentItem());
                if (productListFragment != null && productListFragment.isVisible()) {
                    productListFragment.productList(categoryid, selectSort, mSearch);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Only the retry text is handled: it re-sends the category request, and the success callback
     * brings the product layout back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retryTextView:
                callCategoryProduct();
                break;
        }
    }

    /**
     * Supplies one ProductListFragment per entry of the static category list, so its count and
     * titles follow whatever list is stored. It records each instantiated fragment by position so
     * refresh code can call into the live page.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Maps position to the fragment attached at that position; entries are added in
         * instantiateItem and removed in destroyItem.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position; the new
         * fragment receives the category id, productModel, product_Id and the sort key current at
         * creation.
         */
        @Override
        public Fragment getItem(int i) {
            return ProductListFragment.newInstance(productCategoryModels.get(i).categoryid, productModel, product_Id, selectSort);
        }

        /**
         * Registers here rather than in getItem because super.instantiateItem may return a
         * fragment the FragmentManager already holds, and getItem is not called in that case.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        /**
         * Unregisters before super detaches the fragment, so getRegisteredFragment returns null
         * for pages outside the kept range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * With POSITION_UNCHANGED, notifyDataSetChanged keeps existing page fragments in place
         * instead of recreating them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_UNCHANGED;
        }

        /**
         * Titles are the HTML-parsed category names; setupWithViewPager reads them before the
         * custom tabs replace its tabs.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return Html.fromHtml(productCategoryModels.get(position).categoryname);
        }

        /**
         * Reads the static list directly, so the count is only available after the success
         * callback has stored one.
         */
        @Override
        public int getCount() {
            return productCategoryModels.size();
        }

        /**
         * Returns null when no fragment is currently instantiated at position.
         */
        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }


    }
}
