/*
 * Drives the shop screens under Robolectric against a local server started for each test: search
 * and product detail, the home shop tab and categories, reviews, checkout with address and coupon,
 * payment, My Orders cancellation, settings links and the strips screen. Each test signs in with
 * its own phone number and checks both what the screens show and what the server then reports.
 * Helpers return a finished screen's result to its caller, read the latest order from the server,
 * and collect a screen's or dialog's views and texts by walking the view tree. row lays out a list
 * so its rows exist, and payWith sets up the cart and address through the server API, then walks
 * checkout to Pay.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.ui.AllReviewsActivity;
import com.lantalin.beato.ui.CheckoutActivity;
import com.lantalin.beato.ui.DeliverySaveAddressActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.NewCouponActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.ui.OrderHistoryActivity;
import com.lantalin.beato.ui.OrderHistoryDetailsActivity;
import com.lantalin.beato.ui.OrderPageActivity;
import com.lantalin.beato.ui.PaymentActivity;
import com.lantalin.beato.ui.ProductCategoryFragment;
import com.lantalin.beato.ui.ProductActivity;
import com.lantalin.beato.ui.ProductSearchActivity;
import com.lantalin.beato.ui.ProductWebActivity;
import com.lantalin.beato.ui.StripsJourneyActivity;
import com.lantalin.beato.ui.WriteReviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Jobs 20-23 and 39: the shop, checkout, my orders, strips and rewards, run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    static Intent intent(Class<? extends Activity> type) {
        // Built on the application context, so a screen can be started without another one to
        // start it from.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Android hands a finished screen's result back to the screen that started it for one. */
    static void returnResult(Activity caller, Activity finished) throws Exception {
        // A screen's result is only final once it has finished; handing it back earlier would give
        // the caller a partial result.
        assertTrue(finished.isFinishing());
        // Robolectric does not deliver results between screens on its own. The finished screen's
        // intent identifies the request, and its result code and data are passed on to the
        // caller's result handling.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Lets the caller act on the result, for instance reloading the cart with the new address
        // or coupon.
        AppDriver.follow(caller, 1500);
    }

    /** The signed-in user's latest order as My Orders lists it. */
    static JsonObject latestOrder() throws Exception {
        // Element 0 of page 1 is the latest order; AppDriver.basic is the signed-in user's
        // authorization.
        return AppDriver.call("v4/shop/myorders/1", null, AppDriver.basic).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The screen's own view with this id, not one of the same id inside its lists. */
    static View own(Activity screen, int id) {
        // The first child of the content frame is the screen's layout root. Only its direct
        // children are searched, so a view with the same id nested deeper, such as inside a list
        // row, is never returned; null means no direct child matched.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == id) return root.getChildAt(i);
        return null;
    }

    /** The texts of the dialog on top. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        ArrayDeque<View> views = new ArrayDeque<>();
        // A breadth-first walk from the latest dialog's decor view. It collects every TextView's
        // text, hidden or not, since dialog texts are checked only for presence.
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return texts;
    }

    /** The texts a person sees: shown text views that lie on the screen (not in a closed bottom sheet). */
    static List<String> onScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            // Skipping a hidden view also skips its whole subtree, because its children are never
            // queued.
            if (!v.isShown()) continue;
            // getGlobalVisibleRect is false for a view lying wholly outside the visible area,
            // which is how text in a closed bottom sheet is left out even though it is marked
            // shown.
            if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) texts.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return texts;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A list only creates rows once it has been measured and laid out. This gives it an exact
        // width of 1080 px and up to 4000 px of height, so only positions whose rows fit in that
        // height get a holder; otherwise null comes back.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** One strip pack in the cart and an address, then checkout's Proceed, the payment method at method, and Pay; the payment screen comes back. */
    private static Activity payWith(int method) throws Exception {
        // Product 101 with quantity 1 is put in the cart through the API, so the checkout screen
        // opens with it already there.
        AppDriver.call("v3/shop/updateCart", "{\"products\":[{\"productid\":101,\"quantity\":1}]}", AppDriver.basic);
        // The address is also stored through the API, so checkout can go straight on to payment
        // without the address screen.
        AppDriver.call("v1/shop/addaddress", "{\"address\":\"12 MG Road\",\"city\":\"Pune\",\"state\":\"Maharashtra\",\"pincode\":\"411001\"}", AppDriver.basic);
        Activity cart = AppDriver.follow(AppDriver.start(intent(CheckoutActivity.class)), 1500);
        cart.findViewById(R.id.tvProceed).performClick();
        Activity pay = AppDriver.follow(cart, 1500);
        assertEquals(PaymentActivity.class, pay.getClass());
        // method is the adapter position in the payment list; the cash-on-delivery test passes 3.
        row(pay.findViewById(R.id.rvPayment), method).itemView.performClick();
        AppDriver.follow(pay, 1000);
        pay.findViewById(R.id.tv_submit).performClick();
        // Returned without waiting after Pay, so each caller can wait for what follows in its own
        // way.
        return pay;
    }

    @Test
    public void searchOpenProductAndAddToCart() throws Exception {
        AppDriver.signIn("9876543210", "Asha Rao");
        Activity search = AppDriver.follow(AppDriver.start(intent(ProductSearchActivity.class)), 1500);
        ((EditText) search.findViewById(R.id.et_search)).setText("strips");
        // Runs the search for the typed text; the list is checked only after follow has let the
        // results arrive.
        search.findViewById(R.id.search_btn).performClick();
        AppDriver.follow(search, 1500);

        RecyclerView list = search.findViewById(R.id.rv_products);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(search).contains("Glucose test strips (50)"));
        // The discount label comes from the row's own view, read after row has laid out the list.
        assertEquals("20% Off", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_discount)).getText().toString());
        // Tapping the row's main card opens the product detail screen, which the next lines check.
        row(list, 0).itemView.findViewById(R.id.clMain).performClick();
        Activity product = AppDriver.follow(search, 1500);
        assertEquals(NewProductDetailActivity.class, product.getClass());

        product.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(product, 1500);
        // The added-item message shows that the add reached the cart, not just that the button was
        // tapped.
        assertTrue(AppDriver.visibleTexts(product).toString(), AppDriver.visibleTexts(product).contains("1 item added"));
    }

    /** The detail screen's plus stops at the product's limit (5 strips packs) and says so; minus then leaves 4, here and in the cart. */
    @Test
    public void plusStopsAtTheProductsLimit() throws Exception {
        AppDriver.signIn("9876501303", "Asha Rao");
        Activity product = AppDriver.follow(AppDriver.start(intent(NewProductDetailActivity.class).putExtra("productId", "101")), 1500);
        product.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(product, 1000);
        // After Add the quantity is 1, and the taps take it to 2, 3, 4 and 5; the fifth tap would
        // make 6, so it is refused with the toast and the quantity stays 5.
        for (int i = 0; i < 5; i++) {
            product.findViewById(R.id.iv_add).performClick();
            AppDriver.follow(product, 1000);
        }
        TextView quantity = product.findViewById(R.id.tv_quantity);
        assertEquals("5", quantity.getText().toString());
        assertEquals("You can order at most 5 of this item", ShadowToast.getTextOfLatestToast());
        product.findViewById(R.id.iv_remove).performClick();
        AppDriver.follow(product, 1000);
        assertEquals("4", quantity.getText().toString());
        // The server's cart count of 4 confirms that the minus tap was sent and not only shown.
        assertEquals(4, AppDriver.call("v3/shop/viewcart", null, AppDriver.basic).get("cartqty").getAsInt());
    }

    @Test
    public void shopTabAndACategoryShowTheServersProducts() throws Exception {
        AppDriver.signIn("9876543217", "Asha Rao");
        HomeActivity home = (HomeActivity) AppDriver.launch(2000);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        AppDriver.follow(home, 1500);
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Recommended for you"));
        // a row for each recommended product, no more
        RecyclerView recommended = home.findViewById(R.id.rv_best_seller);
        // Exactly two rows, so the list shows the server's recommendations and adds no extra rows.
        assertEquals(2, recommended.getAdapter().getItemCount());
        assertEquals("Glucose test strips (50)", ((TextView) row(recommended, 0).itemView.findViewById(R.id.ProductName)).getText().toString());
        assertEquals("Smartphone glucometer", ((TextView) row(recommended, 1).itemView.findViewById(R.id.ProductName)).getText().toString());

        // Category 12 must show the glucometer and leave out lancets, so the screen lists only
        // that category's products.
        Activity meters = AppDriver.follow(AppDriver.start(intent(ProductActivity.class).putExtra("categoryid", 12)), 1500);
        List<String> shown = AppDriver.visibleTexts(meters);
        assertTrue(shown.toString(), shown.contains("Smartphone glucometer") && !shown.contains("Lancets (100)"));
    }

    /** The shop's category tabs (ProductCategoryFragment, given its tabs as ShoppingFragment gives them): a search typed just before
     *  the person leaves the screen shows when they come back, and one typed just before the screen closes is dropped, with no crash. */
    @Test
    public void aSearchTypedJustBeforeLeavingTheShopTabsDoesNotCrash() throws Exception {
        AppDriver.signIn("9876501306", "Asha Rao");
        // A bare FragmentActivity hosts the fragment, so nothing else from the shop screens runs
        // alongside it.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProductCategoryFragment shop = shopTabs(host.get(), null);
        AppDriver.follow(host.get(), 1000);

        ((EditText) shop.requireView().findViewById(R.id.searchView)).setText("strips");
        // Stopping and restarting the host right after typing is what happens when the person
        // leaves and comes back.
        host.pause().stop();
        AppDriver.follow(host.get(), 1000);
        host.restart().resume();
        AppDriver.follow(host.get(), 1000);
        // The results fragment shown in container_ecommerce carries the typed search in its
        // arguments.
        Fragment results = host.get().getSupportFragmentManager().findFragmentById(R.id.container_ecommerce);
        assertEquals("strips", results.requireArguments().getString("search"));

        ((EditText) shop.requireView().findViewById(R.id.searchView)).setText("lancets");
        // Here the host is destroyed right after typing, and the test passes only if the follow
        // that drains the queued work raises nothing.
        host.pause().stop().destroy();
        AppDriver.follow(host.get(), 1000);
    }

    /** The shop's tabs opened on a category (as ShoppingFragment opens them on a product's) and closed at once: the pending
     *  choice of that tab is dropped, with no crash. */
    @Test
    public void shopTabsClosedRightAfterOpeningOnACategoryDoNotCrash() throws Exception {
        AppDriver.signIn("9876501310", "Asha Rao");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Opening on category "11" leaves a tab selection pending, and the host is destroyed
        // before it runs.
        shopTabs(host.get(), "11");
        host.pause().stop().destroy();
        AppDriver.follow(host.get(), 1000);
    }

    /** The shop's category tabs in host, given a Strips and a Search tab as ShoppingFragment gives them, opened on categoryId if any. */
    private static ProductCategoryFragment shopTabs(FragmentActivity host, String categoryId) {
        ArrayList<ProductCategoryModel> tabs = new ArrayList<>();
        // Each pair is a category id and its tab name; "0" is the Search tab.
        for (String[] c : new String[][]{{"11", "Strips"}, {"0", "Search"}}) {
            ProductCategoryModel tab = new ProductCategoryModel();
            tab.categoryid = c[0];
            tab.categoryname = c[1];
            tabs.add(tab);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("category_list", tabs);
        // category_id is added only when given, so a null categoryId opens the tabs with no
        // category chosen.
        if (categoryId != null) args.putString("category_id", categoryId);
        ProductCategoryFragment shop = new ProductCategoryFragment();
        shop.setArguments(args);
        // commitNow attaches the fragment before returning, so callers can call requireView on it
        // at once.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, shop).commitNow();
        return shop;
    }

    @Test
    public void writeAReviewAndSeeItAmongAllReviews() throws Exception {
        AppDriver.signIn("9876543211", "Asha Rao");
        Activity write = AppDriver.follow(AppDriver.start(intent(WriteReviewActivity.class).putExtra("productId", 101)), 1000);
        // The fourth star sets a four-star rating before the title and text are filled in.
        write.findViewById(R.id.iv_star_four).performClick();
        ((EditText) write.findViewById(R.id.et_title)).setText("Accurate strips");
        ((EditText) write.findViewById(R.id.et_review)).setText("Readings match the lab.");
        write.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(write, 1500);

        Activity all = AppDriver.follow(AppDriver.start(intent(AllReviewsActivity.class).putExtra("productid", "101")), 1500);
        List<String> shown = AppDriver.visibleTexts(all);
        // Both the new title and the count text show that the review was saved and is listed.
        assertTrue(shown.toString(), shown.contains("Accurate strips") && shown.contains("(1 reviews )"));
        // the product's card on the home tab counts the same reviews
        RecyclerView featured = AppDriver.launch(3000).findViewById(R.id.recycler_view_products);
        assertEquals("1 ratings", ((TextView) row(featured, 0).itemView.findViewById(R.id.tvRatingCount)).getText().toString());
    }

    /** Eight reviews, the third with a picture: once the second page loads, each row shows only its own review's pictures. */
    @Test
    public void reviewRowsShowOnlyTheirOwnPictures() throws Exception {
        for (int i = 0; i < 8; i++) {
            // Each of the eight reviews is written by a user registered with its own number.
            String phone = "98765013" + (10 + i);
            // Builds a Basic authorization header from the new user's id and number, both encoded
            // in Base64 as the Basic scheme requires.
            String auth = "Basic " + Base64.getEncoder().encodeToString((AppDriver.register(phone, "Ravi " + i).get("userid").getAsString() + ":" + phone).getBytes(StandardCharsets.UTF_8));
            // Only review 2 gets a single image item; every other review gets an empty content
            // list.
            String content = i == 2 ? "[{\"order\":1,\"type\":\"image\",\"url\":\"https://cdn.example/r/1.png\",\"thumbnail\":\"https://cdn.example/r/1.png\"}]" : "[]";
            AppDriver.call("v3/ratings/saverating", "{\"productid\":103,\"rating\":4,\"heading\":\"Review " + i + "\",\"review\":\"Fine\",\"content\":" + content + "}", auth);
        }
        AppDriver.signIn("9876501304", "Asha Rao");
        Activity all = AppDriver.follow(AppDriver.start(intent(AllReviewsActivity.class).putExtra("productid", "103")), 2000);
        RecyclerView list = all.findViewById(R.id.rvReview);
        // Eight rows means the second page has loaded; in the Helpful test below, the first page
        // holds 7.
        assertEquals(8, list.getAdapter().getItemCount());
        for (int p = 0; p < 8; p++) {
            RecyclerView.Adapter<?> images = ((RecyclerView) row(list, p).itemView.findViewById(R.id.rvImage)).getAdapter();
            // A row with no image adapter counts as 0 pictures; only row 2 may show one.
            assertEquals("row " + p, p == 2 ? 1 : 0, images == null ? 0 : images.getItemCount());
        }
    }

    /** Eight reviews, the second listed with no content: once the second page rebinds the rows, its Helpful marks that review. */
    @Test
    public void aReviewWithoutContentTakesItsOwnHelpfulVote() throws Exception {
        for (int i = 0; i < 8; i++) {
            String phone = "98765013" + (20 + i);
            String auth = "Basic " + Base64.getEncoder().encodeToString((AppDriver.register(phone, "Ravi " + i).get("userid").getAsString() + ":" + phone).getBytes(StandardCharsets.UTF_8));
            // Review 1 leaves the content key out altogether, while the others send an empty list.
            AppDriver.call("v3/ratings/saverating", "{\"productid\":103,\"rating\":4,\"heading\":\"Review " + i + "\",\"review\":\"Fine\"" + (i == 1 ? "" : ",\"content\":[]") + "}", auth);
        }
        AppDriver.signIn("9876501308", "Asha Rao");
        Activity all = AppDriver.follow(AppDriver.start(intent(AllReviewsActivity.class).putExtra("productid", "103")), 2000);
        RecyclerView list = all.findViewById(R.id.rvReview);
        assertEquals(8, list.getAdapter().getItemCount());
        // Helpful on row 1, tapped once all eight rows are there.
        row(list, 1).itemView.findViewById(R.id.helpful).performClick();
        AppDriver.follow(all, 1500);
        JsonArray reviews = AppDriver.call("v3/ratings/getratings/103/10/1", null, AppDriver.basic).getAsJsonArray("data");
        // Only review 1 may come back as voted, so the vote went to the tapped review and no
        // other.
        for (int i = 0; i < 8; i++) assertEquals("review " + i, i == 1, reviews.get(i).getAsJsonObject().get("voted").getAsBoolean());
    }

    /** A Helpful vote given while the next page of reviews is on its way still shows on its review once that page rebinds the rows. */
    @Test
    public void aHelpfulVoteStaysOnItsReviewWhenMoreReviewsLoad() throws Exception {
        for (int i = 0; i < 8; i++) {
            String phone = "98765013" + (30 + i);
            String auth = "Basic " + Base64.getEncoder().encodeToString((AppDriver.register(phone, "Ravi " + i).get("userid").getAsString() + ":" + phone).getBytes(StandardCharsets.UTF_8));
            AppDriver.call("v3/ratings/saverating", "{\"productid\":103,\"rating\":4,\"heading\":\"Review " + i + "\",\"review\":\"Fine\",\"content\":[]}", auth);
        }
        AppDriver.signIn("9876501309", "Asha Rao");
        // Started without follow, so the layout listener below is attached before the first page
        // is laid out.
        Activity all = AppDriver.start(intent(AllReviewsActivity.class).putExtra("productid", "103"));
        RecyclerView list = all.findViewById(R.id.rvReview);
        // the person taps Helpful on the first review as soon as the first page shows, while the next page (asked for by
        // binding its last row) is on its way
        int[] shownAtTap = {0};
        // Runs on every layout until row 0 exists, then removes itself, so the tap happens exactly
        // once.
        list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
                if (first == null) return;
                list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Records how many reviews were shown at the moment of the tap.
                shownAtTap[0] = list.getAdapter().getItemCount();
                first.itemView.findViewById(R.id.helpful).performClick();
            }
        });
        AppDriver.follow(all, 2000);
        // Seven rows at the tap means the first page alone was shown, with the second still on its
        // way.
        assertEquals(7, shownAtTap[0]);
        assertEquals(8, list.getAdapter().getItemCount());
        View first = row(list, 0).itemView;
        // After the second page rebinds the rows, the first row must still show the selected
        // Helpful state and hide the plain button.
        assertEquals(View.VISIBLE, first.findViewById(R.id.helpfulSelect).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.helpful).getVisibility());
    }

    @Test
    public void checkoutWithAddressAndCouponIsPaidOnlyOnceTheGatewayConfirms() throws Exception {
        AppDriver.signIn("9876543212", "Asha Rao");
        Activity product = AppDriver.follow(AppDriver.start(intent(NewProductDetailActivity.class).putExtra("productId", "101")), 1500);
        product.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(product, 1000);

        Activity cart = AppDriver.follow(AppDriver.start(intent(CheckoutActivity.class)), 1500);
        // Besides the product and its saving, no shown text may contain "null".
        assertTrue(onScreen(cart).toString(), onScreen(cart).containsAll(List.of("Glucose test strips (50)", "Save 20%")) && !onScreen(cart).toString().contains("null"));
        cart.findViewById(R.id.tvChangeBtn).performClick();
        Activity address = AppDriver.follow(cart, 1500);
        assertEquals(DeliverySaveAddressActivity.class, address.getClass());
        ((EditText) address.findViewById(R.id.et_address)).setText("12 MG Road");
        ((EditText) address.findViewById(R.id.et_pin)).setText("411001");
        AppDriver.follow(address, 1000);
        // Saving the address finishes the address screen, whose result then goes back to the cart.
        address.findViewById(R.id.addLayout).performClick();
        AppDriver.follow(address, 1000);
        returnResult(cart, address);
        // The cart shows the saved address's city in capitals.
        assertTrue(AppDriver.visibleTexts(cart).contains("PUNE"));

        cart.findViewById(R.id.clCoupons).performClick();
        Activity coupons = AppDriver.follow(cart, 1500);
        assertTrue(AppDriver.visibleTexts(coupons).toString(), AppDriver.visibleTexts(coupons).contains("SAVE10"));
        ((EditText) coupons.findViewById(R.id.et_search)).setText("SAVE10");
        // own is needed because apply buttons with the same id also appear inside the coupon list.
        own(coupons, R.id.tv_apply).performClick();
        AppDriver.follow(coupons, 1000);
        returnResult(cart, coupons);
        // The total after the coupon is shown as the cart computes it.
        assertTrue(AppDriver.visibleTexts(cart).contains("Total: \u20b9720"));

        // the payment stand-in answers unpaid: the order waits for payment and the failure page shows
        cart.findViewById(R.id.tvProceed).performClick();
        // Proceeding while the payment is unconfirmed still opens the order page.
        Activity page = AppDriver.follow(cart, 2000);
        assertEquals(OrderPageActivity.class, page.getClass());
        JsonObject order = latestOrder();
        String id = order.get("orderid").getAsString();
        assertEquals("Payment pending", order.getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
        // With the payment pending, the order page must not show the order's id as placed.
        assertFalse(AppDriver.visibleTexts(page).contains("Order ID " + id));

        // once the gateway holds the payment, paying again from the cart places the same order
        StubServer.confirmPayment(id);
        cart.findViewById(R.id.tvProceed).performClick();
        page = AppDriver.follow(cart, 2000);
        // The same id as before shows that the order was reused, not created again.
        assertTrue(AppDriver.visibleTexts(page).contains("Order ID " + id));
        assertEquals("Order placed", latestOrder().getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anUnknownCouponIsRefused() throws Exception {
        AppDriver.signIn("9876543213", "Asha Rao");
        Activity product = AppDriver.follow(AppDriver.start(intent(NewProductDetailActivity.class).putExtra("productId", "101")), 1500);
        product.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(product, 1000);
        Activity coupons = AppDriver.follow(AppDriver.start(intent(NewCouponActivity.class)), 1000);
        ((EditText) coupons.findViewById(R.id.et_search)).setText("NOPE");
        own(coupons, R.id.tv_apply).performClick();
        AppDriver.follow(coupons, 1000);
        // A refused coupon leaves the coupon screen open.
        assertFalse(coupons.isFinishing());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Invalid coupon code"));
    }

    @Test
    public void myOrdersShowsTheOrderAndCancelsItWithAReason() throws Exception {
        AppDriver.signIn("9876543214", "Asha Rao");
        // A cash-on-delivery order of two lancets is placed directly, and its id is kept for the
        // checks below.
        String id = AppDriver.orderCashOnDelivery(103, 2);

        Activity orders = AppDriver.follow(AppDriver.start(intent(OrderHistoryActivity.class)), 1500);
        assertTrue(AppDriver.visibleTexts(orders).containsAll(List.of(id, "Lancets (100)", "Order placed")));
        row(orders.findViewById(R.id.rvOrders), 0).itemView.findViewById(R.id.tvViewDetails).performClick();
        Activity details = AppDriver.follow(orders, 1500);
        assertEquals(OrderHistoryDetailsActivity.class, details.getClass());

        details.findViewById(R.id.tv_cancel).performClick();
        // Cancelling with no reason chosen must leave the order unchanged on the server, as the
        // next check shows.
        details.findViewById(R.id.tvCancelBtn).performClick();
        AppDriver.follow(details, 500);
        assertEquals("Order placed", latestOrder().getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
        // With a reason chosen, the cancel is sent and the server marks the order cancelled.
        details.findViewById(R.id.rbMistake).performClick();
        details.findViewById(R.id.tvCancelBtn).performClick();
        AppDriver.follow(details, 1000);
        assertEquals("Cancelled", latestOrder().getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
        // the screen is not reloaded: its dialog says so, and closing it closes the screen
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(List.of("Your order has been cancelled", id)));
        // Closing the confirmation dialog finishes the details screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void settingsOpensMyRewardsAndCoupons() throws Exception {
        AppDriver.signIn("9876543215", "Asha Rao");
        HomeActivity home = (HomeActivity) AppDriver.launch(2000);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(4).select();
        AppDriver.follow(home, 1500);
        home.findViewById(R.id.clRewards).performClick();
        Activity rewards = AppDriver.follow(home, 1000);
        assertEquals(ProductWebActivity.class, rewards.getClass());
        // Both rows open the same web screen, each with its own url extra.
        assertEquals("https://app.example/rewards", rewards.getIntent().getStringExtra("url"));
        home.findViewById(R.id.clCoupons).performClick();
        assertEquals("https://app.example/coupons", AppDriver.follow(home, 1000).getIntent().getStringExtra("url"));
    }

    @Test
    public void reorderAStripsPack() throws Exception {
        AppDriver.signIn("9876543216", "Asha Rao");
        Activity strips = AppDriver.follow(AppDriver.start(intent(StripsJourneyActivity.class)), 1500);
        RecyclerView packs = strips.findViewById(R.id.includeChooseYourPack).findViewById(R.id.rv_data);
        // Three packs are offered; row 1 is the one added to the cart.
        assertEquals(3, packs.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(strips).containsAll(List.of("Glucose test strips (50)", "Lancets (100)")));
        row(packs, 1).itemView.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(strips, 1500);
        assertTrue(AppDriver.visibleTexts(strips).toString(), AppDriver.visibleTexts(strips).contains("1 item added"));
    }

    /** Job 23's offers: a meter with a strips pack until the person orders one; then a free strips pack for it. */
    @Test
    public void stripsScreenOffersAMeterThenFreeStrips() throws Exception {
        AppDriver.signIn("9876501301", "Asha Rao");
        Activity strips = AppDriver.follow(AppDriver.start(intent(StripsJourneyActivity.class)), 1500);
        RecyclerView packs = strips.findViewById(R.id.includeChooseYourPack).findViewById(R.id.rv_data);
        assertTrue(AppDriver.visibleTexts(strips).toString(), AppDriver.visibleTexts(strips).containsAll(List.of("Buy a meter for \u20b9499", "Free test strips (25)", "Save 20%")));
        // Before any meter is ordered, the free-strips pack in row 2 cannot be added.
        assertFalse(row(packs, 2).itemView.findViewById(R.id.tvAdd).isEnabled());

        // Ordering product 102 is what unlocks the free pack and removes the meter offer.
        AppDriver.orderCashOnDelivery(102, 1);

        strips = AppDriver.follow(AppDriver.start(intent(StripsJourneyActivity.class)), 1500);
        packs = strips.findViewById(R.id.includeChooseYourPack).findViewById(R.id.rv_data);
        assertFalse(AppDriver.visibleTexts(strips).contains("Buy a meter for \u20b9499"));
        // On the reopened screen the free pack can be added.
        row(packs, 2).itemView.findViewById(R.id.tvAdd).performClick();
        AppDriver.follow(strips, 1500);
        assertTrue(AppDriver.visibleTexts(strips).toString(), AppDriver.visibleTexts(strips).contains("1 item added"));
    }

    /** The strips screen's care-plan sheet: Add to cart opens checkout only once the cart holds the plan. */
    @Test
    public void stripsCarePlanSheetOpensCheckoutOnceThePlanIsInTheCart() throws Exception {
        AppDriver.signIn("9876501307", "Asha Rao");
        Activity strips = AppDriver.follow(AppDriver.start(intent(StripsJourneyActivity.class)), 1500);
        // The banner opens the care-plan sheet; the follow lets it open.
        strips.findViewById(R.id.includeChooseYourPack).findViewById(R.id.ivStripsBanner).performClick();
        AppDriver.follow(strips, 500);
        strips.findViewById(R.id.bsSubscription).findViewById(R.id.tv_cta).performClick();
        // No screen has started yet, because checkout opens only after the cart answers.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // the cart has not answered yet
        Activity checkout = AppDriver.follow(strips, 1500);
        assertEquals(CheckoutActivity.class, checkout.getClass());
        // onScreen is used so that only text actually visible in checkout counts.
        assertTrue(onScreen(checkout).toString(), onScreen(checkout).contains("Care program (3 months)"));
    }

    /** Job 21 through PaymentActivity (the server asks for it): Razorpay's page opens, and backing out of it leaves the order unpaid. */
    @Test
    public void backingOutOfRazorpayLeavesTheOrderUnpaid() throws Exception {
        AppDriver.signIn("9876501302", "Asha Rao");
        // With this server option, the payment goes through PaymentActivity.
        StubServer.paymentFallback(true);
        // a phone without Google Play's advertising-id service: Razorpay's lookup of it then ends at once,
        // instead of holding Android's shared AsyncTask queue for the rest of the run
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Activity pay = payWith(0);

        // Razorpay's fragment starts its own screen for a result; the person backs out of it
        ShadowActivity.IntentForResult razorpay = null;
        // Polls for up to 5 seconds, running the main looper 100 ms at a time, because the payment
        // fragment starts its screen only after some background work. The loop stops as soon as
        // the payment library's checkout screen is seen.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            razorpay = shadowOf(pay).getNextStartedActivityForResult();
            if (razorpay != null && razorpay.intent.getComponent().getClassName().equals("com.razorpay.CheckoutActivity")) break;
        }
        assertEquals("com.razorpay.CheckoutActivity", razorpay.intent.getComponent().getClassName());
        assertEquals(razorpay.intent, shadowOf(pay).getNextStartedActivity()); // Razorpay's page itself is not run here
        // A cancelled result with no data is what backing out of the payment page returns.
        shadowOf(pay).receiveResult(razorpay.intent, Activity.RESULT_CANCELED, null);
        assertEquals(OrderPageActivity.class, AppDriver.follow(pay, 1500).getClass());
        // Backing out must leave the order waiting for payment.
        assertEquals("Payment pending", latestOrder().getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** Job 21 through PaymentActivity with the Paytm partner on: cash on delivery places the order, and Paytm's page does not open for it. */
    @Test
    public void cashOnDeliveryWithPaytmOnPlacesTheOrder() throws Exception {
        AppDriver.signIn("9876501305", "Asha Rao");
        StubServer.paymentFallback(true);
        StubServer.paytmPartner(true);
        Activity pay = payWith(3);                 // Cash on delivery
        // Cash on delivery needs no payment page, so following leads straight to the order page.
        Activity page = AppDriver.follow(pay, 2000);
        String id = latestOrder().get("orderid").getAsString();
        // The latest order is placed, and the order page shows its id.
        assertEquals("Order placed", latestOrder().getAsJsonArray("products").get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(AppDriver.visibleTexts(page).toString(), AppDriver.visibleTexts(page).contains("Order ID " + id));
    }
}
