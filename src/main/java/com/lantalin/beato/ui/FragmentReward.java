/*
 * Lists the user's reward ledger in a vertical RecyclerView, ten entries per request. onCreateView
 * sets up the list and calls callApi with the current offset. The listener either replaces the
 * backing list (first page, offset 0) or appends to it, advances offset, and creates or refreshes
 * the single ViewAdapter. ViewAdapter and ViewHolder read rewardModelArrayList directly, so the
 * fragment fields are the shared state between the network callback and the list rows. When the
 * combined list is empty, the no_data label is shown instead.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.persistence.RewardLedgerApi;

import java.util.ArrayList;

public class FragmentReward extends Fragment {

    public static Fragment newInstance() {
        return new FragmentReward();
    }

    private TextView no_data;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    /**
     * Backing data for ViewAdapter; getItemCount and onBindViewHolder both read this field, so it
     * must be updated before notifying the adapter.
     */
    private ArrayList<RewardModel> rewardModelArrayList = new ArrayList<>();
    /**
     * Start index sent with each ledger request; it grows by the page size after each non-empty
     * result, e.g. 0, then 10, then 20.
     */
    private int offset = 0;

    public FragmentReward() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        no_data = view.findViewById(R.id.no_data);
        callApi();
        return view;
    }

    private void callApi() {
        // Asks for a page of 10 entries starting at offset, matching the 10 that onSuccessful adds
        // to offset.
        new RewardLedgerApi(ledgerApiListener).getRewardLedger(getActivity(),offset,10);
    }

    protected RewardLedgerApi.RewardLedgerApiListener ledgerApiListener = new RewardLedgerApi.RewardLedgerApiListener() {
        @Override
        public void onSuccessful(ArrayList<RewardModel> modelArrayList) {
            // On the first page the received list becomes the backing list itself; later pages are
            // appended to what is already held.
            if(offset == 0)
                rewardModelArrayList = modelArrayList;
            else
                rewardModelArrayList.addAll(modelArrayList);
            if(rewardModelArrayList.size() > 0){
                 no_data.setVisibility(View.GONE);
                // Advances whenever the combined list has rows, even if this particular page was
                // empty. For example, at offset 10 with 10 rows held and an empty page, offset
                // still becomes 20. An empty first page leaves offset at 0.
                offset += 10;
                // The first non-empty result creates the adapter. Later results reuse it, so the
                // list keeps reading the same field.
                if (adapter == null) {
                    adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    // A recreated view brings a new RecyclerView while the fragment and its
                    // adapter survive, so the existing adapter is attached again before
                    // refreshing.
                    if (recyclerView.getAdapter() != adapter)
                        recyclerView.setAdapter(adapter);
                    // A full refresh is used because the backing list may have been replaced
                    // outright, not just extended.
                    adapter.notifyDataSetChanged();
                }
            }else{
                // The adapter is left untouched here; only the empty-state label changes.
                no_data.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Caches the three row views once per inflated cell so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView balanceTextView;
        private TextView dateTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            // The pts view shows the signed, colored amount set in onBindViewHolder.
            balanceTextView = itemView.findViewById(R.id.ptsTextView);
            dateTextView = itemView.findViewById(R.id.dateTextView);
        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_reward_ledger, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder is declared with the base holder type, so the check guards the
            // cast to this fragment's ViewHolder.
            if (holder instanceof ViewHolder) {
                RewardModel rewardModel = rewardModelArrayList.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.titleTextView.setText(rewardModel.activity);
                viewHolder.dateTextView.setText(rewardModel.created);
                // Only an entry of exactly "credit" is shown as a gain: amount 50 becomes green "+
                // 50". Any other entry value is shown as red "- 50".
                if(rewardModel.entry.equals("credit")){
                    viewHolder.balanceTextView.setTextColor(getResources().getColor(R.color.green));
                    viewHolder.balanceTextView.setText("+ "+rewardModel.amount);
                }else{
                    viewHolder.balanceTextView.setTextColor(getResources().getColor(R.color.red));
                    viewHolder.balanceTextView.setText("- "+rewardModel.amount);
                }
            }
        }

        @Override
        public int getItemCount() {
            return rewardModelArrayList.size();
        }
    }
}
