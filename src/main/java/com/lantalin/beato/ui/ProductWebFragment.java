/*
 * Builds a shop page address from the fragment arguments or the host activity's intent data, then
 * shows that page in an embedded WebView with JavaScript enabled. onCreateView does all the
 * address work: it picks a path from a permalink, a banner url, a product id, the intent's path or
 * a default listing, then adds query parameters and the user's identity, and stores the result in
 * url. initFragment then wires the WebView clients and calls open() to load it. The loading dialog
 * shown by open() and MyBrowser is hidden by MyChromeBrowser once progress reaches 100.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.PromotionalAdapter;
import com.lantalin.beato.model.PromoOffer;
import com.lantalin.beato.model.helper.BusinessRuleHelper;
import com.lantalin.beato.model.helper.NumberFormatHelper;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ProductWebFragment extends Fragment {

    private static final String TAG = "ProductWebFragment";
    private WebView webView;
    /**
     * Whether permalink is null picks which of the two address-building branches runs. url first
     * holds the "url" argument and is later overwritten with the final address that open() loads.
     */
    private String permalink=null,url;
    /**
     * Query parameter names read from data, copied one by one into the new address.
     */
    Set<String> args;
    private long productId;
    private long productIdNotification;
    long timeOut = 5 * 60 * 1000;
    private final List blockedKeys = new ArrayList(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    String clickid = "";
    /**
     * Set true once a clickid parameter has been copied with the " shop-app" suffix, so that the
     * default clickid parameter is not appended a second time.
     */
    boolean check;
    /**
     * Source address, taken from the "url" argument or else from the activity intent's data.
     */
    Uri data;
    RecyclerView recyclerView;
    PromotionalAdapter promotionalAdapter;
    ArrayList<PromoOffer> offerList;
    /**
     * Matched by index with offerCode in fetchData, so both arrays must keep the same length.
     */
    String title[] = {"BOA25","FLAT101", "STRIPS151"};
    String offer1="Save \u20b9300 on all products";
    String description= "Use Promocode GET18 And Get 18% Paytm Cash. (Max Cash Back Rs.15000). COD Option Will Not Be Available On Applying This Promo Code.";
    String []offerCode= {"BOA25","Flat101","strips151"};
    Handler handler;
    Runnable delayedTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_web, container, false);
        // When App.checkLogin() returns true, this starts LoginActivityRevamp in a cleared task
        // and finishes the host activity; the rest of the method still runs.
        if (App.checkLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivityRevamp.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        check =false;
        Bundle bundle = getArguments();
        if (bundle != null){
            // One try block wraps every read, so if a later read throws (for example while parsing
            // the "id" string), the values read before it are kept.
            try{
            permalink = bundle.getString("permalink");
            url = bundle.getString("url");
            clickid = bundle.getString("clickid");
            productId = bundle.getLong("homerefferId");
            productIdNotification = NumberFormatHelper.getLongValue(bundle.getString("id"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Uri.Builder builder = new Uri.Builder();
        if (permalink == null) {
            if (url != null) {
                data = Uri.parse(url);
            } else if (getActivity().getIntent().getData() != null) {
                data = getActivity().getIntent().getData();
            }
            // Banner case: the "url" argument is used as the whole path, with no scheme or host,
            // and only display=tab is added here.
            if(clickid!=null && clickid.equals("banner")){
                builder.appendEncodedPath(url);
                builder.appendQueryParameter("display", "tab");
            }else {
                if (data != null) {
                    try {
                        args = data.getQueryParameterNames();
                    } catch (Exception ex) {
                    }
                }
                builder.scheme("https").authority("shop.example");
                if (productId > 0) {
                    builder.appendPath("products");
                    builder.appendPath(String.valueOf(productId));
                    builder.appendPath("shop-app");
                } else if (productIdNotification > 0) {
                    builder.appendPath("products");
                    builder.appendPath(String.valueOf(productIdNotification));
                    builder.appendPath("shop-app");
                } else if(data != null){
                    builder.appendEncodedPath(data.getPath());
                }
                else {
                    builder.appendPath("shop-products");
                }

                if (args != null) {
                    for (String key : args) {
                        if (clickid != null && clickid.equals("banner")){
                            try {
                                // URLEncoder turns the suffix into "+shop-app", and
                                // appendQueryParameter then percent-encodes it together with the
                                // rest of the value. If encoding throws, the value is copied
                                // unchanged.
                                builder.appendQueryParameter(key, data.getQueryParameter(key) + URLEncoder.encode(" shop-app", "UTF-8"));
                                check=true;
                            }catch (Exception ex){
                                builder.appendQueryParameter(key, data.getQueryParameter(key));
                            }
                        }else {
                            builder.appendQueryParameter(key, data.getQueryParameter(key));
                        }
                    }
                }
                builder.appendQueryParameter("display", "tab");
                if(check){}
                else {
                    // A clickid of "promo" gives clickid=shop-app promo; a null or empty clickid
                    // gives plain clickid=shop-app.
                    if (clickid!=null && !clickid.equals("")) {
                        builder.appendQueryParameter("clickid", "shop-app " + clickid);
                    } else {
                        builder.appendQueryParameter("clickid", "shop-app");
                    }
                }
            }

        } else {
            // The builder has no scheme or authority here, so the encoded path gets a leading "/",
            // which is stripped further down.
            builder.appendEncodedPath(permalink);
            if (args != null) {
                for (String key : args) {

                    // Only the clickid parameter gets the encoded " shop-app" suffix and sets
                    // check; every other parameter is copied as it is.
                    if(key.equals("clickid")){
                        /*encode*/
                        try {
                          builder.appendQueryParameter(key, data.getQueryParameter(key)+URLEncoder.encode(" shop-app","UTF-8"));
                          check=true;
                        }catch (Exception ex){
                            builder.appendQueryParameter(key, data.getQueryParameter(key));

                        }

                    }else {
                        builder.appendQueryParameter(key, data.getQueryParameter(key));
                    }
                }
            }

            builder.appendQueryParameter("display", "tab");
            if(check){}
            else {
                if (clickid!=null && !clickid.equals("")) {
                    builder.appendQueryParameter("clickid", "shop-app " + clickid);
                } else {
                    builder.appendQueryParameter("clickid", "shop-app");
                }
            }
        }
        // Identity comes from App.getUserModel() when Utils.isEmptyUserModel says it has data, and
        // otherwise from App.getCurrentUser(). The phone is passed through
        // BusinessRuleHelper.sanitizePhone in both cases.
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            builder.appendQueryParameter("createdBy", App.getUserModel().getUserid());
            builder.appendQueryParameter("phone", BusinessRuleHelper.sanitizePhone(App.getUserModel().getPhone()));
        } else {
            builder.appendQueryParameter("createdBy", String.valueOf(App.getCurrentUser().getId()));
            builder.appendQueryParameter("phone", BusinessRuleHelper.sanitizePhone(App.getCurrentUser().getPhone()));
        }
        url = builder.build().toString();
        if (permalink == null) {
            if(clickid!=null && clickid.equals("banner")){
                url=url.split("/", 2)[1];
            }
        } else {
            url = url.split("/", 2)[1];
        }
        // A permalink or banner url that already holds "?" gets a second "?" from the builder.
        // Only ?display, ?createdBy and ?phone are turned into "&", so "p?a=1?display=tab" becomes
        // "p?a=1&display=tab".
        if (countOccurences(url, '?') > 1) {
            if (url.contains("?display"))
                url = url.replace("?display", "&display");
            if(url.contains("?createdBy"))
                url = url.replace("?createdBy", "&createdBy");
            if(url.contains("?phone"))
                url = url.replace("?phone", "&phone");
        }
        webView = view.findViewById(R.id.webView);
        initFragment();
        return view;
    }


    private void initFragment() {
        webView.setWebViewClient(new MyBrowser());
        webView.setWebChromeClient(new MyChromeBrowser());
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the WebView history, but only on key-down and only while
                // there is history. Otherwise it returns false so the host activity handles the
                // key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        open();
    }

    private void pogressDialog() {
        App.mProgressDialog(getActivity(), getString(R.string.str_loading), true);
    }

    /**
     * Loads only when App.isNetworkConnected() is true; otherwise the WebView keeps its current
     * state and no dialog is shown. The dialog shown here is dismissed by MyChromeBrowser.
     */
    public void open() {
        if (App.isNetworkConnected()) {
            pogressDialog();
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling webView after destroy makes the null checks in onResume and onPause skip the
        // destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                UtilsNew.Companion.callPermissionDexter(getActivity(), url);
            }
            else if (url.startsWith("http:") || url.startsWith("https:")) {
                App.mProgressDialog(getActivity(), getActivity().getString(R.string.str_loading), true);
                String checkpage = "https://shop.example/checkout";
                String confirmpage = "https://shop.example/order-received/";

                if (url.contains(checkpage)) {
                    view.loadUrl(url);
                } else if (url.contains(confirmpage)) {
                    view.loadUrl(url);
                } else {
                    view.loadUrl(url);

                }
            } else if (url.startsWith("mailto:")) {

            } else if (url.startsWith("mailto")) {

            }
            // Always returns true, so the WebView never navigates on its own. mailto and any other
            // scheme are taken without loading anything.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            System.out.println("on onPageFinished");
            webView.scrollTo(0, 0);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            // On an error the cache is cleared and the page is replaced by about:blank, and the
            // WebView is hidden until something makes it visible again, such as another call to
            // open().
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    private class MyChromeBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress 100 closes the dialog opened by open() or by shouldOverrideUrlLoading.
            if (newProgress == 100) {
                App.mProgressDialog(getActivity(), getActivity().getString(R.string.str_loading), false);
            }
        }
    }
    //dummyapidata
    public void fetchData(){
        // Rebuilds offerList with three PromoOffer entries, one per index 0 to 2 of title and
        // offerCode. All three share offer1 and description. The adapter is then told to redraw
        // the whole list.
        offerList.clear();
        for (int i = 0; i <=2; i++) {
            PromoOffer promoOffer = new PromoOffer();
            promoOffer.setTitle(title[i]);
            promoOffer.setOffer(offer1);
            promoOffer.setDescription(description);
            promoOffer.setOfferCode(offerCode[i]);
            offerList.add(promoOffer);
        }
       promotionalAdapter.notifyDataSetChanged();

    }

    /**
     * Counts matches one character at a time: "a?b?c" with '?' gives 2, and an empty string gives
     * 0.
     */
    public int countOccurences(String str, char x) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == x) {
                count++;
            }
        }
        return count;
    }
}
