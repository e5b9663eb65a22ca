/*
 * Fills a list with one row per UserOrderDetailsModel, showing the order's id, creation date, net
 * price, HTML description and status. Rows are inflated once and reused through a ViewHolder kept
 * as the view's tag, so getView only binds data on recycled views.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.UserOrderDetailsModel;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

public class MyOrderAdapter extends BaseAdapter implements AppConstants {

	/**
	 * Shared across calls and overwritten by each getView, so it refers only to the row currently
	 * being bound.
	 */
	ViewHolder holder = null;
	private ArrayList<UserOrderDetailsModel> items = new ArrayList<UserOrderDetailsModel>();
	private LayoutInflater mInflater;
	Context mContext;

	public MyOrderAdapter(Context ctx, ArrayList<UserOrderDetailsModel> items) {
		this.items = items;
		mInflater = LayoutInflater.from(ctx);
		mContext=ctx;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty rather than failing.
		if (null != items) {
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just row positions, so they do not stay with an order when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// View lookups run only when a row is inflated, and recycled rows reuse the views cached
		// in the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_my_order_row, parent,
					false);
			holder = new ViewHolder();

			holder.tvOrderNo = (TextView) convertView.findViewById(R.id.tv_order_number);
			holder.tvOrderDate = (TextView) convertView.findViewById(R.id.tv_order_date);
			holder.tvOrderPrice = (TextView) convertView.findViewById(R.id.tv_order_price);
			holder.tvOrderDescription = (TextView) convertView.findViewById(R.id.tv_order_description);
			holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
			holder.tvCancel= (TextView) convertView.findViewById(R.id.tv_cancel);
			holder.tvTrackOrder= (TextView) convertView.findViewById(R.id.tv_track_order);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		UserOrderDetailsModel item = items.get(position);

		try {

			// Both branches set visibility because a recycled row keeps the state of its previous
			// order, so a row reused from a delivered order would otherwise keep its buttons
			// hidden.
			if(item.getStatus().equals("DELIVERED")){
				holder.tvCancel.setVisibility(View.GONE);
				holder.tvTrackOrder.setVisibility(View.GONE);
			}else{
				holder.tvCancel.setVisibility(View.VISIBLE);
				holder.tvTrackOrder.setVisibility(View.VISIBLE);
			}
			holder.tvOrderNo.setText(item.getId() + "");
			holder.tvOrderDate.setText(item.getCreated() + "");
			String uniCodeRs=mContext.getResources().getString(R.string.ruppess_symbol);
			// The string resource is placed before the net price, so a net price of 250 shows as
			// that symbol followed by 250.
			holder.tvOrderPrice.setText(uniCodeRs + item.getNetprice());
			// Appending an empty string turns the rendered Spanned into a plain String, so the
			// HTML tags are stripped and any styling is dropped.
			holder.tvOrderDescription.setText(Html.fromHtml(item.getItem()) + "");
			holder.tvOrderStatus.setText(item.getStatus() + "");

		} catch (Exception e) {
			// Any failure, such as a null status, is only logged and leaves the row partly bound.
			e.printStackTrace();
		}
		return convertView;

	}

	public static class ViewHolder {
		TextView tvOrderNo;
		TextView tvOrderDate;
		TextView tvOrderPrice;
		TextView tvOrderDescription;
		TextView tvOrderStatus;
		TextView tvTrackOrder;
		TextView tvCancel;

	}

}
