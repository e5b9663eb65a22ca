package com.lantalin.beato.gcm;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.lantalin.beato.App;

/**
 * Opens the link of a tapped in-app message; the app's own links reach its deep-link handling.
 */
public class InAppClickListener implements FirebaseInAppMessagingClickListener {

    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        if (action.getActionUrl() != null) {
            App.context().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getActionUrl()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
