/*
 * Shows a full-screen popup that lists categories over a dimmed parent layout, logs analytics when
 * it opens and when a row is picked, and passes the picked category or a close to one static
 * listener. The popup, listener, adapter and parent are static fields, so every instance and call
 * shares them, and each showCategories call replaces the previous popup and parent references.
 * Picking a row and pressing close both dismiss the popup and clear the parent's overlay before
 * calling the listener. Two helpers start the product search screen, one of them with the category
 * list attached.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.CategoryModel;
import com.lantalin.beato.ui.ProductSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ShopPopup {
    /**
     * The close button and row clicks dismiss whatever popup this points at when they fire, which
     * is the one from the latest showCategories call.
     */
    private static PopupWindow popupWindow;
    /**
     * Static, so a listener set through any instance serves every popup; row clicks do nothing
     * while it is null.
     */
    private static InputActionListener listener;
    private static TopCategoryAdapter topCategoryAdapter;
    /**
     * Row clicks clear this parent's overlay, while the close button uses the parent captured by
     * its own click handler.
     */
    private static RelativeLayout mParentView;

    public InputActionListener getListener() {
        return listener;
    }

    /**
     * Although it is an instance method, it writes the shared static field.
     */
    public void setListener(InputActionListener listener) {
        ShopPopup.listener = listener;
    }

    public interface InputActionListener {
        void didCategory(CategoryModel categoryModels);
        void didClose();
    }

    /**
     * Inflates the popup, fills its list from categoryModels, shows it at the top-left of the
     * window that holds linearLayout and dims parent to half opacity.
     */
    public static void showCategories(Context context, LinearLayout linearLayout, RelativeLayout parent, ArrayList<CategoryModel> categoryModels) {

        View customView = LayoutInflater.from(context).inflate(R.layout.popup_categories, null);
        Map<String, Object> data = new HashMap<>();
        data.put("User Id", App.getCurrentUserId());
        data.put("User Name", App.getUserName());
        data.put("Platform", 0);
        Utils.trackEventWebEngage("Category List View", data);


        Map<String, Object> parameters = new HashMap<>();
        parameters.put("visit_count ", 0);
        Utils.setWebAnalytics("Category Section Screen", parameters);
        mParentView= parent;
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = customView.findViewById(R.id.recycler_view);
        TextView viewText = customView.findViewById(R.id.closeTextView);

        viewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close");
                App.logAppEvents("Shop_ViewCart_ChangeAddress_Close");
                popupWindow.dismiss();
                clearDim(parent);
                // The popup is dismissed and the dim cleared before the listener runs, so the
                // listener sees the screen already restored.
                listener.didClose();
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning off nested scrolling keeps the list from passing scroll gestures to enclosing
        // scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);
        topCategoryAdapter = new TopCategoryAdapter(context, categoryModels);
        recyclerView.setAdapter(topCategoryAdapter);

        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        int[] location = new int[2];
        linearLayout.getLocationOnScreen(location);

        // The popup is placed at offset 0,0 with no gravity, and the dim is added only once it is
        // shown.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(linearLayout, Gravity.NO_GRAVITY, 0, 0);
            applyDim(parent, 0.5f);
        }

    }

    /**
     * dimAmount is scaled to an alpha from 0 to 255; for example, 0.5 gives (int) 127.5, which is
     * 127. The bounds use the parent's size at call time, so a parent that is not laid out yet
     * gives a zero-size dim, and a later resize does not change it.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * Removes every drawable on the parent's overlay, not only the one applyDim added.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }

    /**
     * Binds each CategoryModel to a row showing its name, description and image, and keeps the
     * caller's list by reference.
     */
    public static class TopCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<CategoryModel> categoryModels;
        private Context context;

        public TopCategoryAdapter(Context context, ArrayList<CategoryModel> updateList) {
            this.categoryModels = updateList;
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_top_categories, parent, false);
            return new ShopPopup.ItemCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The position is captured here and logged on click, so it is the value from the last
            // bind of this row.
            final CategoryModel categoryModel = categoryModels.get(position);
            ShopPopup.ItemCategoryHolder categoryHolder = (ShopPopup.ItemCategoryHolder) holder;
            categoryHolder.tv_name.setText(categoryModel.categoryname);
            categoryHolder.tv_offer.setText(categoryModel.categorydescription);
            Glide.with(context).load(categoryModel.categoryimage).into(categoryHolder.iv_icon);
            categoryHolder.ll_categories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("Position", position);
                        data.put("Category Id", categoryModel.categoryid);
                        data.put("Category Name", categoryModel.categoryname);
                        // A JSONException while reading the last category is printed, and the
                        // event is still sent without the remaining last-category fields.
                        try {
                            if (App.getLastCategory() != null) {
                                // The stored category id is a JSON string and is parsed to an int
                                // for the event.
                                data.put("Last Category Id", Integer.parseInt(App.getLastCategory().getString("categoryid")));
                                if (!Utils.isEmptyString(App.getLastCategory().getString("categoryname"))) {
                                    data.put("Last Category Name", App.getLastCategory().getString("categoryname"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        data.put("User Id", App.getCurrentUserId());
                        data.put("User Name", App.getUserName());
                        data.put("Platform", 0);
                        Utils.trackEventWebEngage("Category List", data);
                        // The popup is dismissed and the overlay cleared before the listener gets
                        // the category, just as on close.
                        popupWindow.dismiss();
                        clearDim(mParentView);
                        listener.didCategory(categoryModel);
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so changes to that list need an adapter
            // notify.
            return categoryModels.size();
        }
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets values.
     */
    public static class ItemCategoryHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_offer;
        private ImageView iv_icon, iv_bg;
        private RelativeLayout ll_categories;

        public ItemCategoryHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_offer = (TextView) itemView.findViewById(R.id.tv_offer);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ll_categories = (RelativeLayout) itemView.findViewById(R.id.ll_categories);
        }
    }


    /**
     * Opens the search screen with no extras.
     */
    public static void callSearch(Context context) {
        Intent i = new Intent(context, ProductSearchActivity.class);
        context.startActivity(i);
    }

    /**
     * Logs the search click event first, then passes the category list under the "categories"
     * extra, which requires CategoryModel to be Parcelable.
     */
    public static void callSearchWithCategory(Context context, ArrayList<CategoryModel> categoryModels) {
        WebEngage.SearchShopHomePageClickV2 event = new WebEngage.SearchShopHomePageClickV2();
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());
        Intent i = new Intent(context, ProductSearchActivity.class);
        i.putParcelableArrayListExtra("categories", categoryModels);
        context.startActivity(i);
    }

}
