/*
 * Opens the Freshchat support conversation screen. It configures the SDK to allow camera and
 * gallery attachments, fills the SDK user from the app's stored user model, registers that user
 * and then shows conversations. Everything runs once in onCreate, and no layout of its own is set.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.widget.Button;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.lantalin.beato.App;
import com.lantalin.beato.util.AppConstants;

public class CustomerSupportActivity extends BaseActivity implements AppConstants {

    private Button btnShowConversations;
    private Button btnShowFAQs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);
        FreshchatUser freshChatUser = Freshchat.getInstance(getApplicationContext()).getUser();
        freshChatUser.setFirstName(App.getUserModel().getLname());
        freshChatUser.setEmail(App.getUserModel().getEmail());
        // The phone is sent with a fixed "+91" country code and the stored number as it is.
        freshChatUser.setPhone("+91", App.getUserModel().getPhone());

        // A rejected setUser is only logged, and the flow still goes on to open conversations.
        try {
            Freshchat.getInstance(getApplicationContext()).setUser(freshChatUser);
        } catch (MethodNotAllowedException exception) {
            exception.printStackTrace();
        }
        // If showConversations throws, the trace is printed and this activity stays open without a
        // content view.
        try {
            Freshchat.showConversations(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
