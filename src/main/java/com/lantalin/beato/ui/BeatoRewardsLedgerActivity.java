/*
 * Shows the reward wallet balance kept in preferences and a list of ledger entries, fetched 10 at
 * a time. callApi requests a page at the current offset. The listener either replaces or extends
 * rewardModelArrayList, then moves the offset on and refreshes the RecyclerView. Tapping the
 * load-more row calls callApi again for the next page.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.persistence.RewardLedgerApi;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

public class BeatoRewardsLedgerActivity extends BaseActivity
		implements View.OnClickListener {
	
	private RecyclerView recyclerView;
	private LinearLayout ll_load_more;
	private TextView titleTextView,balanceTextView;
	private ViewAdapter adapter;
	/**
	 * Offset of the next page to request. It grows by 10 after each successful page, however many
	 * entries that page returned.
	 */
	int offset =0;
	private ArrayList<RewardModel> rewardModelArrayList;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beato_rewards_ledger);

        App.logFireBaseEvent("pv_Rewards_Ledger");

		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		recyclerView = findViewById(R.id.recycler_view);
		ll_load_more = findViewById(R.id.ll_load_more);
		ll_load_more.setOnClickListener(this);
		titleTextView = findViewById(R.id.titleTextView);
		balanceTextView = findViewById(R.id.balanceTextView);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(llm);

		rewardModelArrayList = new ArrayList<>();

		String wallet_balance = PreferenceManager.getStringForKey(this,"wallet_beato","0");
		// The stored balance must be an integer string; anything else throws
		// NumberFormatException. A zero or negative balance is shown as "0".
		if(Integer.parseInt(wallet_balance) > 0)
		{
			balanceTextView.setText(wallet_balance);
		}
		else
		{
			balanceTextView.setText("0");
		}

		callApi();



    }

    private void callApi(){

        RewardLedgerApi rewardLedgerApi = new RewardLedgerApi(ledgerApiListener);
		rewardLedgerApi.getRewardLedger(this,offset,10);
    }

	protected RewardLedgerApi.RewardLedgerApiListener ledgerApiListener = new RewardLedgerApi.RewardLedgerApiListener() {
		@Override
		public void onSuccessful(ArrayList<RewardModel> rewardModels) {

			// The first page replaces the list with the API's own list, and later pages are
			// appended to it. For example, the first call at offset 0 stores 10 entries and sets
			// offset to 10; the next tap requests offset 10, appends, and sets offset to 20.
			if(offset == 0)
			{
				rewardModelArrayList = rewardModels;
			}
			else
			{
				rewardModelArrayList.addAll(rewardModels);
			}
			offset += 10;

			// The adapter is created on the first successful load and refreshed on later ones.
			if(adapter == null){
				adapter = new ViewAdapter();
				recyclerView.setAdapter(adapter);
			}
			else
			{
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onLoadFail() {

		}
	};



	public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_beato_reward_ledger, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (holder instanceof ViewHolder) {



				RewardModel rewardModel = rewardModelArrayList.get(position);
				((ViewHolder)holder).titleTextView.setText(rewardModel.activity);
				((ViewHolder)holder).dateTextView.setText(rewardModel.created);

				// An entry of "credit" is shown in green with "+ " before the amount; any other
				// value is shown in red with "- ". For example, a credit of 50 shows "+ 50".
				if(rewardModel.entry.equals("credit")){
					((ViewHolder)holder).balanceTextView.setTextColor(getResources().getColor(R.color.green));
					((ViewHolder)holder).balanceTextView.setText("+ "+rewardModel.amount);
				}
				else
				{
					((ViewHolder)holder).balanceTextView.setTextColor(getResources().getColor(R.color.red));
					((ViewHolder)holder).balanceTextView.setText("- "+rewardModel.amount);
				}


			}
		}

		@Override
		public int getItemCount() {
			// Reads the field on every call, so the count stays correct after the list is replaced
			// on the first page.
			return rewardModelArrayList.size();
		}
	}

	/**
	 * Holds the title, amount and date text views from the cell_beato_reward_ledger layout.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView titleTextView,balanceTextView,dateTextView;
		public ViewHolder(View itemView) {
			super(itemView);
			titleTextView = itemView.findViewById(R.id.titleTextView);
			balanceTextView = itemView.findViewById(R.id.balanceTextView);
			dateTextView = itemView.findViewById(R.id.dateTextView);

		}
	}


	/** Callback method on Click of view */
	@Override
	public void onClick(View view) {

        // Only the load-more row uses this listener, so each tap fetches the page at the current
        // offset.
        callApi();
	}
}
