/*
 * Fetches the post-reading screen data for one reading ID from the web service and hands it,
 * parsed, to a single listener. getPostReading builds a Volley GET request whose success handler
 * turns the JSON body into reading tips, featured products, grouped recommended products and a set
 * of strings, flags and Gson-mapped objects, then calls onSuccessful once. A Volley error, an
 * exception while parsing, or an exception while building or enqueuing the request ends in
 * onLoadFail instead. The nps flag lives in a field that persists between calls on the same
 * instance.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BeatoBuddy;
import com.lantalin.beato.model.EssentialModel;
import com.lantalin.beato.model.ImmediateActionCTADetails;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ReadingModel;
import com.lantalin.beato.model.RecommendProductModel;
import com.lantalin.beato.model.ShopModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostReadingApi
{
    /**
     * Callback contract for getPostReading; an exception thrown from inside onSuccessful is caught
     * by the parse handler, so the listener can then also receive onLoadFail for the same request.
     */
    public interface PostReadingApiListener
    {
        /**
         * Parameters are filled strictly by position from the call in onResponse, which passes
         * view_insights_url, alertmessage, share_text and refferal_text in that order into
         * postReadingInsightUrl, share_message_txt, share_message_referral and colorRangeTxt
         * respectively.
         */
        void onSuccessful(ArrayList<ReadingModel> readingsList, ArrayList<ProductModel> datalist,
                          boolean nps, String ImmediateActionTxt, boolean ImmediateAction,
                          String ImmediateActionTitle, boolean ImmediateActionCTA,
                          String ImmediateActionCTAtext, String ImmediateActionCTAAction,
                          String utmTag, int refferalabove, String refferalTitle,
                          String refferalMsg, String ImmediateActionImageUlr,
                          EssentialModel essentialModel, int readingId, String postReadingInsightUrl, String share_message_txt, String share_message_referral, String colorRangeTxt,
                          ArrayList<RecommendProductModel> additionalProducts,String maxQtyMsg,boolean showScrathcCard,String chatbot_content,ImmediateActionCTADetails immediateActionCTADetails, BeatoBuddy beatoBuddy);

        void onLoadFail();
    }
    private PostReadingApiListener mPostReadingApiListener;
    /**
     * Overwritten only when a response carries "nps", so a response without it reuses the value
     * left by an earlier response on this instance, starting from false.
     */
    boolean mNps = false;
    public PostReadingApi(PostReadingApiListener listener)
    {
        mPostReadingApiListener = listener;
    }

    /**
     * ReadingID is appended directly to the endpoint path, so 42 requests the resource ending in
     * /42; the request is only queued here, the method returns at once and results arrive later
     * through the listener.
     */
    public void getPostReading(final Context context, final int ReadingID)
    {
        App.mProgressDialog(context, context.getString(R.string.str_loading),false);
        try {
            JsonObjectRequest postReadingRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.service.example/getPostReadingV7/" + ReadingID, null,
                    new Response.Listener<JSONObject>()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            try
                            {

                                Log.e("Request POST Reading ", "https://ws.service.example/getPostReadingV7/" + ReadingID);

                                Log.e("Response Reading", response.toString());

                                if(response.has("nps"))
                                {
                                    mNps = response.getBoolean("nps");
                                }

                                ArrayList<ProductModel> datalist = new ArrayList<>();
                                ArrayList<ReadingModel> readingsList = new ArrayList<>();
                                ArrayList<RecommendProductModel> AdditionalProducts = new ArrayList<>();

                                // Each tip must carry title, msg, action, tag and text; getString
                                // throws on any missing key, which aborts the whole response into
                                // onLoadFail rather than skipping that tip. An absent array just
                                // leaves the list empty.
                                if(response.has("know_your_reading"))
                                {
                                    JSONArray knowyourreading = response.getJSONArray("know_your_reading");

                                    for (int j = 0; j < knowyourreading.length(); j++)
                                    {
                                        JSONObject knowyourreadingObj = knowyourreading.getJSONObject(j);
                                        ReadingModel readingModel;
                                        readingModel = new ReadingModel();

                                        readingModel.title = knowyourreadingObj.getString("title");
                                        readingModel.msg = knowyourreadingObj.getString("msg");
                                        readingModel.action = knowyourreadingObj.getString("action");
                                        readingModel.tag = knowyourreadingObj.getString("tag");
                                        readingModel.text = knowyourreadingObj.getString("text");
                                        readingsList.add(readingModel);
                                    }
                                }

                                if(response.has("featuredProducts")) {

                                    JSONArray FeaturedProductArray = response.getJSONArray("featuredProducts");
                                    for (int i = 0; i < FeaturedProductArray.length(); i++) {
                                        JSONObject productObject = FeaturedProductArray.getJSONObject(i);
                                        ProductModel product = new ProductModel();
                                        // id, quantity, img2 and category_id use opt reads, so
                                        // missing keys give an empty string or 0 instead of
                                        // failing, and product stays untouched when service is
                                        // absent.
                                        product.id = productObject.optString("id");
                                        if (productObject.has("service")) {
                                            product.product = productObject.optString("service");
                                        }
                                        // optString returns an empty string, not null, for a
                                        // missing key, so these guards always pass and getString
                                        // then makes netprice and price required; categoryname
                                        // falls back to an empty string, and discount, read with
                                        // getString, is required too.
                                        if (productObject.optString("netprice") != null) {
                                            product.price = productObject.getString("netprice");
                                        }
                                        if (productObject.optString("price") != null) {
                                            product.actualprice = productObject.getString("price");
                                        }
                                        product.quantity = productObject.optInt("quantity");
                                        product.image = productObject.optString("img2");
                                        product.category_id = productObject.optString("category_id");
                                        if (productObject.optString("categoryname") != null) {
                                            product.cateogryname = productObject.optString("categoryname");
                                        }
                                        product.discount = productObject.getString("discount");
                                        datalist.add(product);
                                    }

                                    // Featured products are shuffled after parsing, so their order
                                    // differs from the server order and can change between loads.
                                    Collections.shuffle(datalist);
                                }


                                if(response.has("AdditionalProducts")) {

                                    JSONArray AdditionalProductsArray = response.getJSONArray("AdditionalProducts");
                                    for (int i = 0; i < AdditionalProductsArray.length(); i++) {
                                        JSONObject productObject = AdditionalProductsArray.getJSONObject(i);

                                        // Each group needs title, products and, when products is
                                        // non-empty, categoryId; a missing one throws and the
                                        // whole load reports onLoadFail.
                                        RecommendProductModel product = new RecommendProductModel();
                                        product.products = new ArrayList<>();
                                        product.title = productObject.getString("title");
                                        JSONArray productsArray = productObject.getJSONArray("products");
                                        for(int iProduct = 0 ; iProduct < productsArray.length() ; iProduct ++)
                                        {
                                            JSONObject singleProduct = productsArray.getJSONObject(iProduct);
                                            ShopModel shopModel = new ShopModel();
                                            // Every field of a grouped product is required;
                                            // quantity is read as text and parsed, so 3 or "3"
                                            // work but "3.5" or "" throws NumberFormatException
                                            // and fails the load, while max_order_qty is optional
                                            // and otherwise keeps the ShopModel default.
                                            shopModel.productid = singleProduct.getInt("id");
                                            shopModel.productname = singleProduct.getString("service");
                                            shopModel.quantity = Integer.parseInt(singleProduct.getString("quantity"));
                                            shopModel.asp = singleProduct.getInt("netprice");
                                            shopModel.productimage = singleProduct.getString("img2");
                                            shopModel.discount = singleProduct.getInt("discount");
                                            shopModel.mrp=singleProduct.getInt("price");
                                            if(singleProduct.has("max_order_qty")) {
                                                shopModel.max_order_qty = singleProduct.getInt("max_order_qty");
                                            }
                                            product.products.add(shopModel);

                                            // after the last product, append a "view category" entry
                                            if(productsArray.length()-1 == product.products.size()-1)
                                            {
                                                // Reached only after the last real product: for a
                                                // 3-item array the test compares 2 with 2 once size
                                                // reaches 3, and this entry, with productid -1 plus
                                                // the group's categoryId and title, makes the list 4
                                                // long before the loop ends. An empty products array
                                                // gets no such entry.
                                                ShopModel model = new ShopModel();
                                                model.productid = -1;
                                                model.categoryid = productObject.getInt("categoryId");
                                                model.productname = productObject.getString("title");
                                                product.products.add(model);
                                            }
                                        }
                                        AdditionalProducts.add(product);
                                    }

                                }

                                // Each EssentialModel field is set only when its key is present;
                                // otherwise it keeps the model's default.
                                EssentialModel essentialModel = new EssentialModel();
                                if(response.has("activityName"))
                                {
                                    essentialModel.activityName = response.getString("activityName");
                                }

                                if(response.has("url"))
                                {
                                    essentialModel.url = response.getString("url");
                                }

                                if(response.has("product_Id"))
                                {
                                    essentialModel.product_Id = response.getString("product_Id");
                                }

                                // These optional texts default to an empty string when their key
                                // is absent, so the listener receives non-null values for them.
                                String ImmediateActionTxt = "";
                                if(response.has("ImmediateActionContent")) {
                                    ImmediateActionTxt = response.getString("ImmediateActionContent");
                                }

                                String share_message_txt = "";
                                if(response.has("view_insights_url")) {
                                    share_message_txt = response.getString("view_insights_url");
                                }

                                String share_message_referral = "";
                                if(response.has("share_text")) {
                                    share_message_referral = response.getString("share_text");
                                }

                                String share_text = "";
                                if(response.has("refferal_text")) {
                                    share_text = response.getString("refferal_text");
                                }

                                String colorRangeTxt = "";
                                if(response.has("alertmessage")) {
                                    colorRangeTxt = response.getString("alertmessage");
                                }

                                // Unlike the other optional texts, this one falls back to a
                                // built-in English message rather than an empty string.
                                String maxQtyMsg = "Sorry you have reached the maximum quantity that can be ordered for this order";
                                if(response.has("max_qty_msg")) {
                                    maxQtyMsg = response.getString("max_qty_msg");
                                }

                                boolean scratchCard = false;
                                if(response.has("showscratchcard")) {
                                    String showscratchcard = response.getString("showscratchcard");
                                    // Only "yes" in any letter case turns the scratch card on; any
                                    // other value, including "true", leaves it false.
                                    if(!Utils.isEmptyString(showscratchcard) && showscratchcard.equalsIgnoreCase("yes")) {
                                        scratchCard = true;
                                    }
                                }

                                String chatbot_content = "";
                                if(response.has("chatbot_content")) {
                                    chatbot_content = response.getString("chatbot_content");
                                    // Replaces whatever Utils.isEmptyString reports as empty with
                                    // an empty string.
                                    if(Utils.isEmptyString(chatbot_content)) {
                                        chatbot_content = "";
                                    }
                                }
                                BeatoBuddy beatoBuddy=new BeatoBuddy();
                                // A missing or malformed beato_buddy object is caught here and the
                                // default BeatoBuddy instance is passed on instead, so this field
                                // alone never fails the load.
                                try {
                                    beatoBuddy = new Gson().fromJson(response.getJSONObject("beato_buddy").toString(), BeatoBuddy.class);
                                }catch (Exception e){e.printStackTrace();}


                                ImmediateActionCTADetails immediateActionCTADetails=new ImmediateActionCTADetails();
                                // Same fallback as beato_buddy: a missing or malformed object
                                // leaves a default-constructed instance.
                                try {
                                    immediateActionCTADetails = new Gson().fromJson(response.getJSONObject("ImmediateActionCTADetails").toString(), ImmediateActionCTADetails.class);
                                }catch (Exception e){e.printStackTrace();}

                                App.mProgressDialog(context, context.getString(R.string.str_loading),false);

                                // The remaining fields are read with required getters inside the
                                // argument list, so a missing ImmediateAction,
                                // ImmediateActionTitle, ImmediateActionCTA,
                                // ImmediateActionCTAtext, ImmediateActionCTAAction, utm_source,
                                // refferalabove, refferalTitle, refferal_message,
                                // ImmediateActionImageUlr or readingID throws before onSuccessful
                                // runs and lands in onLoadFail. The readingId passed on is the one
                                // in the response, not the requested ReadingID.
                                mPostReadingApiListener.onSuccessful(readingsList,datalist, mNps,ImmediateActionTxt,
                                        response.getBoolean("ImmediateAction"),response.getString("ImmediateActionTitle"),
                                                response.getBoolean("ImmediateActionCTA"),response.getString("ImmediateActionCTAtext"),
                                                response.getString("ImmediateActionCTAAction"),response.getString("utm_source"),
                                        response.getInt("refferalabove"),response.getString("refferalTitle"),
                                                response.getString("refferal_message"),
                                        response.getString("ImmediateActionImageUlr"),essentialModel,response.getInt("readingID"),share_message_txt ,colorRangeTxt,share_message_referral,share_text,AdditionalProducts,maxQtyMsg,scratchCard,chatbot_content,immediateActionCTADetails,beatoBuddy);
                            }
                            catch (Exception e)
                            {
                                // Also reached when onSuccessful itself throws, in which case
                                // onLoadFail follows a callback that had already started.
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mPostReadingApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                    mPostReadingApiListener.onLoadFail();
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    // Headers come from App.getBasicAuthMap for every attempt, including the
                    // retry.
                    return App.getBasicAuthMap();
                }
            };

            // request add in queue.
            int socketTimeout = 10000;
            // Volley grows the timeout by timeout times multiplier on each retry, so the first
            // attempt waits 10 s and the single retry 20 s before the error listener fires.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            postReadingRequest.setRetryPolicy(policy);
            App.getInstance().addToRequestQueue(postReadingRequest);
        } catch (Exception e) {
            // Only exceptions raised while building or enqueuing land here, and onLoadFail then
            // runs before getPostReading returns.
            App.mProgressDialog(context, context.getString(R.string.str_loading),false);
            mPostReadingApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
