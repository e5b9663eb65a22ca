/*
 * Shows the user's wallet balance along with the reward terms and reading-reward text. onCreate
 * first shows the balance cached under "wallet_beato". It then calls WalletApi, whose result is
 * saved to that same preference and shown again, and RewardRedemptionConstantsApi, whose listener
 * fills the reward section. Taps on either view registered with onClick open
 * BeatoRewardsLedgerActivity.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.RewardRedemptionConstantsApi;
import com.lantalin.beato.persistence.WalletApi;
import com.lantalin.beato.util.PreferenceManager;

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView walletTextView;

    private ImageView overflowMenu;

    private LinearLayout ll_load_more;
    TextView reading_reward_tv;
    private TextView text_view1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        App.logFireBaseEvent("pv_TopNav_Rewards");

        walletTextView = (TextView) findViewById(R.id.walletTextView);
        overflowMenu = (ImageView) findViewById(R.id.btn_tap_click);
        overflowMenu.setVisibility(View.GONE);
        overflowMenu.setOnClickListener(this);
        overflowMenu.setImageResource(R.drawable.ledger);

        ll_load_more = (LinearLayout) findViewById(R.id.tv_load_more);
        ll_load_more.setOnClickListener(this);
        reading_reward_tv= (TextView) findViewById(R.id.reading_reward_tv);
        text_view1= (TextView) findViewById(R.id.text_view1);

        // The cached balance is shown before the network result arrives. It must parse as an int,
        // and zero or negative values are shown as 0.
        String wallet_beato = PreferenceManager.getStringForKey(this, "wallet_beato", "0");
        if (Integer.parseInt(wallet_beato) > 0)
            walletTextView.setText(wallet_beato);
        else
            walletTextView.setText("0");

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletActivity.this.finish();
            }
        });

        callWalletApi();
        callRewardRedemApi();

    }

    /**
     * Of the callback values, only the two reading texts and the two terms strings are used. The
     * reward section is hidden when both terms are null or both are empty. Otherwise the English
     * terms and readingEn are shown when the user's locale is "en" or null, and the other-language
     * pair for any other locale. The terms are HTML: they are converted with Html.fromHtml and
     * placed after the terms heading, a newline and a dash.
     */
    protected RewardRedemptionConstantsApi.RewardRedemptionConstantsListener constantsListener = new RewardRedemptionConstantsApi
            .RewardRedemptionConstantsListener() {

        @Override
        public void onSuccessful(String morningTemp, String afternoonTemp, String nightTemp, String phyActivityTemp, String
                readingEn, String readingOther, String TermssEn, String TermssOther) {


            if (TermssEn == null && TermssOther == null) {
                findViewById(R.id.rewardLayout).setVisibility(View.GONE);
            }
            else if (TermssEn.equals("") && TermssOther.equals("")) {
                findViewById(R.id.rewardLayout).setVisibility(View.GONE);
            }
            else {
            findViewById(R.id.rewardLayout).setVisibility(View.VISIBLE);

            if(App.getCurrentUser().getLocale()!=null)
            {
                if(App.getCurrentUser().getLocale().equals("en"))
                {
                    text_view1.setText(getString(R.string.termsncondition)+"\n-"+ Html.fromHtml(TermssEn));
                    reading_reward_tv.setText(readingEn);
                }
                else
                {
                    text_view1.setText(getString(R.string.termsncondition)+"\n-"+ Html.fromHtml(TermssOther));
                    reading_reward_tv.setText(readingOther);
                }

            }
            else
            {
                text_view1.setText(getString(R.string.termsncondition)+"\n-"+ Html.fromHtml(TermssEn));
                reading_reward_tv.setText(readingEn);
            }


            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    private void callRewardRedemApi() {
        
        new RewardRedemptionConstantsApi(constantsListener).getRewards();
    }

    private void callWalletApi() {
        new WalletApi(new WalletApi.WalletApiListener() {
            @Override
            public void onSuccessful(String total_beato) {
                // Saving and then reading back keeps the preference and the shown value in step.
                // For example, a total of "120" is stored and displayed, while "0" or "-5" is
                // stored as given but displayed as 0.
                PreferenceManager.saveStringForKey(WalletActivity.this, "wallet_beato", total_beato);
                String wallet_beato = PreferenceManager.getStringForKey(WalletActivity.this, "wallet_beato", "0");
                if (Integer.parseInt(wallet_beato) > 0)
                    walletTextView.setText(wallet_beato);
                else
                    walletTextView.setText("0");
            }

            @Override
            public void onLoadFail() {

            }
        }).getWallet(this);
    }

    /**
     * Shared by overflowMenu and ll_load_more, so a tap on either view logs the event and opens
     * the ledger without checking which view was tapped.
     */
    @Override
    public void onClick(View v) {
        App.logFireBaseEvent("Rewards_Ledger");
        Intent intent = new Intent(this, BeatoRewardsLedgerActivity.class);
        startActivity(intent);
    }
}
