/*
 * Shows the user's cashback ledger as a list of credits and debits. onCreateView inflates the
 * layout and requests up to 100 entries from RewardLedgerApi starting at offset. The listener
 * merges the result into rewardModelArrayList, and the inner ViewAdapter draws rows from that
 * field. offset counts the entries received so far, so a later callApi, such as one after the view
 * is recreated, asks for the entries that follow.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.persistence.RewardLedgerApi;

import java.util.ArrayList;

public class FragmentCashback extends Fragment {
    private ViewAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView no_data;
    private ArrayList<RewardModel> rewardModelArrayList = new ArrayList<>();
    /**
     * The start index for the next ledger request. It grows by the size of each page received
     * while the merged list is non-empty.
     */
    int offset = 0;

    public static Fragment newInstance() {

        return new FragmentCashback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        no_data = view.findViewById(R.id.no_data);
        callApi();
        return view;
    }

    private void callApi() {
        RewardLedgerApi rewardLedgerApi = new RewardLedgerApi(ledgerApiListener);
        // Each request asks for at most 100 entries starting at offset.
        rewardLedgerApi.getCashbackLedger(getActivity(), offset, 100);
    }

    protected RewardLedgerApi.RewardLedgerApiListener ledgerApiListener = new RewardLedgerApi.RewardLedgerApiListener() {
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onSuccessful(ArrayList<RewardModel> list) {

            // The first page replaces the list with the returned object, and later pages are
            // appended. For example, a first page of 100 gives offset 100, and a next page of 30
            // gives 130 rows and offset 130.
            if (offset == 0) {
                rewardModelArrayList = list;
            } else {
                rewardModelArrayList.addAll(list);
            }
            // An empty result with no earlier rows shows no_data and leaves offset unchanged.
            if (rewardModelArrayList.size() > 0) {
                no_data.setVisibility(View.GONE);
                offset += list.size();
                // The adapter is attached when it is missing or when the RecyclerView holds a
                // different one, as happens with a freshly inflated view. Otherwise a change
                // notification is enough.
                if (adapter == null || recyclerView.getAdapter() != adapter) {
                    if (adapter == null) adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);

                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                no_data.setVisibility(View.VISIBLE);
            }

        }

    };

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTextView, balanceTextView, dateTextView;


        public ViewHolder(View itemView) {

            super(itemView);

            titleTextView = itemView.findViewById(R.id.titleTextView);
            balanceTextView =  itemView.findViewById(R.id.ptsTextView);
            dateTextView = itemView.findViewById(R.id.dateTextView);


        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.cell_reward_ledger, parent, false);

            return new ViewHolder(itemView);

        }

        @Override

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder) {

                final RewardModel rewardModel = rewardModelArrayList.get(position);

                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.titleTextView.setText(rewardModel.activity);
                viewHolder.dateTextView.setText(rewardModel.created);
                // Only an entry of exactly "credit" is shown in green with a plus, so an amount of
                // 50 reads "+ ₹ 50". Any other entry value is shown in red with a minus.
                if (rewardModel.entry.equals("credit")) {
                    viewHolder.balanceTextView.setTextColor(getResources().getColor(R.color.green));
                    viewHolder.balanceTextView.setText("+ ₹ "+rewardModel.amount);
                }else{
                    viewHolder.balanceTextView.setTextColor(getResources().getColor(R.color.red));
                    viewHolder.balanceTextView.setText("- ₹ "+rewardModel.amount);
                }

            }
        }

        @Override

        public int getItemCount() {

            // The count comes from the merged list, so it includes every page received so far.
            return rewardModelArrayList.size();

        }

    }

}
