/*
 * Shows a row of product category tabs above a list area and swaps a ProductListFragment into that
 * area for whichever tab is selected, passing the tab's tag as the category id. A tab tagged "0"
 * is handled apart: its list is built with newInstanceForSort and the search text, and typing more
 * than two characters into the search field moves to that tab after a delay. A sort popup offers
 * four orders, stores the choice under the preference key "beato_sort" and reloads the selected
 * tab's list. The category id, product model and product id read from the arguments steer the
 * starting tab and are cleared on pause, stop and view destruction.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

public class ProductCategoryFragment extends Fragment implements TabLayout.OnTabSelectedListener, TextWatcher {
    /**
     * Passed to every ProductListFragment built by newInstance until a lifecycle callback or the
     * first delayed tab selection clears it.
     */
    private ProductModel productModel = null;
    /**
     * Category whose tab is selected first; a productModel's own category_id replaces the argument
     * value.
     */
    private String categoryId;
    private FrameLayout frameLayout;
    private String product_Id;
    private TabLayout tabLayout;
    /**
     * One tab is built per entry; null leaves the tab row empty.
     */
    private ArrayList<ProductCategoryModel> productCategoryModels;
    private FrameLayout blankLayout;
    /**
     * Static so the static enableSort and disableSort can reach it; it holds the button of the
     * most recently created view.
     */
    private static ImageView sortTextView;
    private LinearLayout parent_view;
    private EditText searchView;
    /**
     * Set by onTextChanged when the text is longer than two characters; load does nothing while it
     * is false.
     */
    private boolean isSearchDone;
    /**
     * Holds "ascprice", "descprice", "popularity" or the empty value chosen by the default option,
     * and is passed to every list this class builds.
     */
    private String selectSort = "";
    /**
     * The popup most recently opened by showPopup; disablePopUp dismisses it from outside.
     */
    public static PopupWindow popupWindow;
    private ImageView searchImageView;

    /**
     * Reads the arguments, wires the search and sort controls, builds the tabs and then chooses
     * the starting tab, which is what loads the first list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_product, container, false);

        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            product_Id = getArguments().getString("product_Id");
            productCategoryModels = getArguments().getParcelableArrayList("category_list");
            productModel = getArguments().getParcelable("productModel");
        }

        parent_view = (LinearLayout) view.findViewById(R.id.parent_view);
        searchView = (EditText) view.findViewById(R.id.searchView);
        searchImageView = (ImageView) view.findViewById(R.id.searchImageView);
        sortTextView = (ImageView) view.findViewById(R.id.sortTextView);
        // The stored sort survives restarts; with nothing stored the current value is kept.
        selectSort = PreferenceManager.getStringForKey(getActivity(), "beato_sort", selectSort);
        sortTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(sortTextView);
            }
        });

        searchView.addTextChangedListener(this);

        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // load only acts if the last text change left more than two characters, so a tap
                // on a shorter text just hides the keyboard.
                App.hideSoftKeyboard(getActivity(), parent_view);
                load();
            }
        });

        // Runs after the arguments were read, so the product's category wins over a "category_id"
        // argument.
        if (productModel != null) {
            categoryId = productModel.category_id;
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        frameLayout = (FrameLayout) view.findViewById(R.id.container_ecommerce);

        if (productCategoryModels != null)
            customImageTab(productCategoryModels);

        // Added only after the tabs exist: TabLayout selects the first added tab on its own, and
        // with no listener yet that selection loads nothing.
        tabLayout.addOnTabSelectedListener(this);
        // If no tab tag equals categoryId, no tab is selected here and this method loads no list.
        if (categoryId != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // Tags are the categoryid values set in customImageTab, so this matches a tab
                // against the wanted category.
                if (tabLayout.getTabAt(i).getTag().equals(categoryId)) {
                    App.logFireBaseEvent("Shop_ProductDetail_CategoryClicked");
                    TextView tvTitle = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
                    tvTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    int finalI = i;
                    // Select the matching tab once the layout has settled, then drop the one-shot arguments
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A screen closed within the delay has no tab left to select.
                            if (!isAdded()) return;
                            // select() calls the listener at once, so productModel and product_Id,
                            // cleared only after it, still reach the first ProductListFragment; if
                            // the match is the already selected first tab, onTabReselected handles
                            // it.
                            categoryId = null;
                            tabLayout.getTabAt(finalI).select();
                            productModel = null;
                            product_Id = null;
                        }
                    }, 100);
                    // Only the first matching tab is used.
                    break;
                }
            }
        } else {
            // The first tab is already selected by addTab, so this select() reaches
            // onTabReselected, which loads its list.
            tabLayout.getTabAt(0).select();
        }


        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this reads SEARCH, or DONE, or (key down and
                // Enter). The search itself is run by the text watcher; this only hides the
                // keyboard and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    App.hideSoftKeyboard(getActivity(), parent_view);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Posts, for every tab tagged "0", a delayed switch to that tab with a search list. Each call
     * posts its own runnable, so quick typing queues several replacements, each reading the text
     * as it is when it runs.
     */
    private void load() {
        if (isSearchDone) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout.getTabAt(i).getTag().equals("0")) {
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Once the screen has gone there is nothing to show. A screen only left
                            // (stopped) still gets its results: the commits allow state loss.
                            if (!isAdded()) return;
                            // Read at run time, not when posted; for example "  Soap " becomes the
                            // key "soap".
                            String searchKey = searchView.getText().toString().trim();
                            // Selecting runs onTabSelected or onTabReselected, which already
                            // replace the list with the untrimmed lowercase text; the replace
                            // below then wins with the trimmed key.
                            tabLayout.getTabAt(finalI).select();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort("0", selectSort, searchKey.toLowerCase()));
                            transaction.commitAllowingStateLoss();
                        }
                    }, 500);
                }
            }
        }
    }


    /**
     * Clears the argument values and the product model held by App so a later tab selection passes
     * no product; onStop and onDestroyView repeat this, which is harmless once values are null.
     */
    @Override
    public void onPause() {
        super.onPause();
        categoryId = null;
        productModel = null;
        product_Id = null;
        App.setProductModel(null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        categoryId = null;
        productModel = null;
        product_Id = null;
        App.setProductModel(null);

    }

    @Override
    public void onStop() {
        super.onStop();
        categoryId = null;
        productModel = null;
        product_Id = null;
        App.setProductModel(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to the screen counts as a page view.
        App.logFireBaseEvent("pv_Shop_CategoryDetail");
        App.logAppEvents("pv_Shop_CategoryDetail");
    }

    /**
     * Inflates one custom tab view per category and tags both the tab and its title with the
     * category id. With three categories, only the first two show a divider, since the last one's
     * is hidden.
     */
    private void customImageTab(ArrayList<ProductCategoryModel> category) {
        for (int i = 0; i < category.size(); i++) {
            ProductCategoryModel item = category.get(i);
            LinearLayout tabItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.shop_top_tab, null, false);
            TextView tvTitle = (TextView) tabItem.findViewById(R.id.tvTitle);
            // Category names are parsed as HTML, so entities and simple tags in them are rendered.
            tvTitle.setText(Html.fromHtml(item.categoryname));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            tvTitle.setTag(item.categoryid);
            if (i == category.size() - 1) {
                tabItem.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabItem).setTag(item.categoryid));
        }
    }

    /**
     * The "0" tab gets a search list built from the current text and leaves the keyboard and title
     * style alone, so typing can continue; any other tab hides the keyboard, bolds its title and
     * gets a category list with productModel, product_Id and the sort.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        enableSort();
        // The tag is trimmed before comparing, so a tag of " 0 " is also treated as the search
        // tab.
        if (!tab.getTag().toString().trim().equals("0")) {
            App.hideSoftKeyboard(getActivity(), parent_view);
            App.logFireBaseEvent("Shop_ProductDetail_CategoryClicked");
            App.logAppEvents("Shop_ProductDetail_CategoryClicked");
            TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            tvTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstance(String.valueOf(tab.getTag()), productModel, product_Id, selectSort));
            transaction.commitAllowingStateLoss();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Lowercased but not trimmed here, unlike in load.
            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort("0", selectSort, searchView.getText().toString().toLowerCase()));
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Restores the regular font on the tab being left; the newly selected one is bolded in
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        enableSort();
        TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        tvTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf"));
    }

    /**
     * Reselecting reloads the list just as a first selection does, so tapping the current tab
     * refreshes it; the title is bolded for every tag here, including "0".
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        enableSort();
        App.setProduct(true);
        App.logFireBaseEvent("Shop_ProductDetail_CategoryClicked");
        TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        tvTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
        if (!tab.getTag().toString().trim().equals("0")) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstance(String.valueOf(tab.getTag()), productModel, product_Id, selectSort));
            transaction.commitAllowingStateLoss();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort("0", selectSort, searchView.getText().toString().toLowerCase()));
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Empty text clears the search flag and reloads the "0" list with an empty key, without
     * selecting that tab. One or two characters only clear the flag. Length counts spaces: "  a"
     * has three characters and starts a search whose trimmed key is "a".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            App.logFireBaseEvent("Learn_Search");
            isSearchDone = false;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort("0", selectSort, searchView.getText().toString().toLowerCase()));
            // Uses commit, not commitAllowingStateLoss, unlike the other list swaps here.
            transaction.commit();
        } else if (s.length() > 2) {
            isSearchDone = true;
            load();
        } else {
            isSearchDone = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * No-op until showPopup has run at least once.
     */
    public static void disablePopUp() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Static so other screens can block the sort button; every tab callback calls enableSort
     * again.
     */
    public static void disableSort() {
        if (sortTextView != null) {
            sortTextView.setClickable(false);
        }
    }

    public static void enableSort() {
        if (sortTextView != null) {
            sortTextView.setClickable(true);
        }
    }

    /**
     * Shows the sort layout in a title-less dialog but attaches no click handlers, so its options
     * do not change selectSort.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_sorting_dialog_1);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
    }

    /**
     * Opens a full-screen sort popup over a dimmed parent. The sort button is made unclickable
     * until the popup closes, so a second popup cannot be stacked on the first.
     */
    public void showPopup(View view) {
        App.hideSoftKeyboard(getActivity(), parent_view);
        sortTextView.setClickable(false);
        View popupView = getLayoutInflater().inflate(R.layout.select_sorting_dialog_1, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RadioButton ascRadio = (RadioButton) popupView.findViewById(R.id.ascRadio);
        RadioButton descRadio = (RadioButton) popupView.findViewById(R.id.descRadio);
        RadioButton popularityRadio = (RadioButton) popupView.findViewById(R.id.popularityRadio);
        RadioButton defaultRadio = (RadioButton) popupView.findViewById(R.id.defaultRadio);

        // The radios mirror selectSort; any other value, including the empty default, checks the
        // default option. In the first three branches defaultRadio keeps the state the layout
        // gives it.
        if (selectSort.equals("ascprice")) {
            ascRadio.setChecked(true);
            descRadio.setChecked(false);
            popularityRadio.setChecked(false);
        } else if (selectSort.equals("descprice")) {
            ascRadio.setChecked(false);
            descRadio.setChecked(true);
            popularityRadio.setChecked(false);
        } else if (selectSort.equals("popularity")) {
            ascRadio.setChecked(false);
            descRadio.setChecked(false);
            popularityRadio.setChecked(true);
        } else {
            ascRadio.setChecked(false);
            descRadio.setChecked(false);
            popularityRadio.setChecked(false);
            defaultRadio.setChecked(true);
        }
        TextView closeTextView = (TextView) popupView.findViewById(R.id.closeTextView);
        // Closing dismisses the popup and clears the dim without reloading the list.
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                selectSort = "";
                // Saved at once, before the delayed reload, so the choice persists even if the
                // reload is skipped.
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                ascRadio.setChecked(false);
                descRadio.setChecked(false);
                popularityRadio.setChecked(false);
                defaultRadio.setChecked(true);

                // The popup stays open 500 ms with the new option checked, then closes and clears
                // the dim. It then reloads the selected tab's list with the new sort, keeping the
                // current search text, unless the screen has gone meanwhile. newInstanceForSort is
                // used, so productModel is not passed here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (!isAdded()) return;
                        int currentSelectedTabIndex = tabLayout.getSelectedTabPosition();
                        String categoryId = String.valueOf(tabLayout.getTabAt(currentSelectedTabIndex).getTag());
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort(categoryId, selectSort, searchView.getText().toString().toLowerCase()));
                        transaction.commitAllowingStateLoss();
                    }
                }, 500);
            }
        });
        // Works like the default option with "ascprice"; all four radios are set so only the
        // chosen one shows checked.
        LinearLayout ascLayout = (LinearLayout) popupView.findViewById(R.id.ascLayout);
        ascLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "ascprice";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectOnline");
                defaultRadio.setChecked(false);
                ascRadio.setChecked(true);
                descRadio.setChecked(false);
                popularityRadio.setChecked(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissal and clearing the dim come before the isAdded check, so the
                        // popup and dim go away even if the screen has closed.
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (!isAdded()) return;
                        int currentSelectedTabIndex = tabLayout.getSelectedTabPosition();
                        // The selected tab's tag is used as the category for every tab, so non-"0"
                        // tabs are reloaded through newInstanceForSort too.
                        String categoryId = String.valueOf(tabLayout.getTabAt(currentSelectedTabIndex).getTag());
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort(categoryId, selectSort, searchView.getText().toString().toLowerCase()));
                        transaction.commitAllowingStateLoss();
                    }
                }, 500);
            }
        });
        // Same flow as the ascending option, storing "descprice".
        LinearLayout descLayout = (LinearLayout) popupView.findViewById(R.id.descLayout);
        descLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "descprice";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectCOD");
                defaultRadio.setChecked(false);
                ascRadio.setChecked(false);
                descRadio.setChecked(true);
                popularityRadio.setChecked(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (!isAdded()) return;
                        int currentSelectedTabIndex = tabLayout.getSelectedTabPosition();
                        String categoryId = String.valueOf(tabLayout.getTabAt(currentSelectedTabIndex).getTag());
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort(categoryId, selectSort, searchView.getText().toString().toLowerCase()));
                        transaction.commitAllowingStateLoss();
                    }
                }, 500);
            }
        });
        // Same flow again, storing "popularity"; it logs the same event name as the descending
        // option.
        LinearLayout popularityLayout = (LinearLayout) popupView.findViewById(R.id.popularityLayout);
        popularityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort = "popularity";
                PreferenceManager.saveStringForKey(getActivity(), "beato_sort", selectSort);
                App.logFireBaseEvent("Shop_ViewCart_ChangePayment_SelectCOD");
                defaultRadio.setChecked(false);
                ascRadio.setChecked(false);
                descRadio.setChecked(false);
                popularityRadio.setChecked(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                        sortTextView.setClickable(true);
                        clearDim(parent_view);
                        if (!isAdded()) return;
                        int currentSelectedTabIndex = tabLayout.getSelectedTabPosition();
                        String categoryId = String.valueOf(tabLayout.getTabAt(currentSelectedTabIndex).getTag());
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container_ecommerce, ProductListFragment.newInstanceForSort(categoryId, selectSort, searchView.getText().toString().toLowerCase()));
                        transaction.commitAllowingStateLoss();
                    }
                }, 500);
            }
        });
        // Non-focusable, so the popup does not take key focus from the window behind it.
        popupWindow.setFocusable(false);
        // The no-argument ColorDrawable is transparent, giving the popup a transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Placed at the window's top-left with no offset; with MATCH_PARENT size it covers the
        // screen.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // 0.5 gives the dim layer an alpha of 127 out of 255.
        applyDim(parent_view, 0.5f);

    }

    // Draws a translucent black layer over the given view group
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        // Bounds use the parent's size at this moment, so the layer does not follow a later
        // resize.
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        // The cast truncates: 0.5 gives 127, 1.0 gives 255 and 0 leaves the layer invisible.
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        // Removes every drawable and view on the parent's overlay, not only the dim layer added by
        // applyDim.
        overlay.clear();
    }
}
