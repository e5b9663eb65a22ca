/*
 * Shows the rules for earning and redeeming rewards and cashback, fetched from the server each
 * time the view is created. onCreateView inflates the layout, binds four text views and only then
 * starts the constants request, because the success callback writes straight into those views. The
 * listener renders each rule string as HTML, stores the two integer balances in preferences as
 * strings, and then asks RewardActivity to refresh its available balance.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.GetRewardsCashbackConstantApi;
import com.lantalin.beato.util.PreferenceManager;

public class FragmentEarn extends Fragment {

    public static FragmentEarn newInstance() {
        FragmentEarn fragmentEarn = new FragmentEarn();
        return fragmentEarn;
    }

    private TextView tv_earn_cb, tv_redeem_cb, tv_earn_reward, tv_redeem_reward;

    public FragmentEarn() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn, container, false);

        tv_earn_cb = view.findViewById(R.id.tv_earn_cb);
        tv_redeem_cb = view.findViewById(R.id.tv_redeem_cb);
        tv_earn_reward = view.findViewById(R.id.tv_earn_reward);
        tv_redeem_reward = view.findViewById(R.id.tv_redeem_reward);

        // The request starts after all four text views are assigned, since onSuccessful
        // dereferences each of them.
        callApi();
        return view;
    }

    private void callApi() {
        new GetRewardsCashbackConstantApi(apiListener).getConstants(getActivity());
    }

    protected GetRewardsCashbackConstantApi.GetRewardsCashbackConstantApiListener apiListener = new GetRewardsCashbackConstantApi.GetRewardsCashbackConstantApiListener() {
        @Override
        public void onSuccessful(String earn_rewards, String redeem_rewards, String earn_cashback, String redeem_cashback, int beato, int cashback) {
            // Html.fromHtml turns markup in the server text into styled text, so tags such as bold
            // show as formatting rather than literally.
            tv_earn_reward.setText(Html.fromHtml(earn_rewards));
            tv_redeem_reward.setText(Html.fromHtml(redeem_rewards));
            tv_earn_cb.setText(Html.fromHtml(earn_cashback));
            tv_redeem_cb.setText(Html.fromHtml(redeem_cashback));

            // Balances are stored as decimal strings under fixed keys; for example, beato 250 is
            // saved as "250" under "wallet_beato".
            PreferenceManager.saveStringForKey(App.getInstance(), "wallet_beato", beato + "");
            PreferenceManager.saveStringForKey(App.getInstance(), "cashback_beato", cashback + "");;

            // Called after both values are written, so a read of these keys during the refresh
            // sees the new balances.
            RewardActivity.availableBalance();
        }

        @Override
        public void onLoadFail() {

        }
    };
}
