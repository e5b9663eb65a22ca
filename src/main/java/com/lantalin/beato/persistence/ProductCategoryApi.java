/*
 * Fetches the product category list with a GET that carries App.getBasicAuthMap() headers, and
 * hands the parsed list to the listener given at construction. When the reply includes a cart
 * count, it also updates the app-wide cart count. Network errors, parse errors and errors while
 * queuing all reach the same onProductCategoryApiFail callback.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductCategoryApi
{
	private ProductCategoryApiListener mProductCategoryApiListener;

	public interface ProductCategoryApiListener {
		void onProductCategoryApiFail();

		void onProductCategoryApiSuccess(ArrayList<ProductCategoryModel> arrayList);
	}

	public ProductCategoryApi(ProductCategoryApiListener productCategoryApiListener) {
		mProductCategoryApiListener = productCategoryApiListener;
	}

	public void callProductCategoryApi(final Context context) {
		final String REQUEST_URL = "https://ws.app.example/getCategoryList";
		try
		{
			final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, REQUEST_URL, null,
			        new Response.Listener<JSONObject>() {
				        @Override
				        public void onResponse(JSONObject response) {
					        Log.v("response", response.toString());
					        try {
						        ArrayList<ProductCategoryModel> productCategoryArr = new ArrayList<>();
						        
						        // The cart count is set before the categories are parsed, so it is
						        // kept even when a bad category entry later sends
						        // onProductCategoryApiFail.
						        if (response.has("cartcount")) {
							        App.setCartCount(response.getInt("cartcount"));
						        }
						        
						        // A reply with no category key still succeeds, with an empty list.
						        // Each element needs both categoryid and categoryname; one missing
						        // field throws and drops the whole list. For example, two good
						        // entries followed by one that lacks categoryname give
						        // onProductCategoryApiFail, not a list of two.
						        if (response.has("category"))
						        {
							        JSONArray productArray = response.getJSONArray("category");
							        for (int i=0; i<productArray.length(); i++)
							        {
								        JSONObject prodObj = productArray.getJSONObject(i);
								        ProductCategoryModel productCategoryModel = new ProductCategoryModel();
								        productCategoryModel.categoryid = prodObj.getString("categoryid");
								        productCategoryModel.categoryname = prodObj.getString("categoryname");
								        productCategoryArr.add(productCategoryModel);
							        }
						        }
						        mProductCategoryApiListener.onProductCategoryApiSuccess(productCategoryArr);
					        }
					        catch (Exception e)
					        {
						        e.printStackTrace();
						        mProductCategoryApiListener.onProductCategoryApiFail();
					        }
				        }
			        }, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					mProductCategoryApiListener.onProductCategoryApiFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return App.getBasicAuthMap();
				}
			};
			// Tagged products in the shared queue. No retry policy is set, so the request's
			// default timeout applies.
			App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			mProductCategoryApiListener.onProductCategoryApiFail();
		}
	}
}
