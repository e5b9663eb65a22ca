/*
 * Backs a list of user notifications, showing title, text, creation time and an icon for each row,
 * and recycles rows through a ViewHolder kept in the view's tag. Tapping an icon that has an image
 * passes its full CDN URL up through imageUrl to the listener given at construction.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserNotificationModel;
import com.lantalin.beato.util.NotificationImageListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ViewNotificationAdapter extends BaseAdapter implements NotificationImageListener {

    /**
     * Replaced by the constructor's list, which getCount, getItem and getView read by reference.
     */
    private ArrayList<UserNotificationModel> userNotifications = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * May be null, in which case imageUrl does nothing.
     */
    NotificationImageListener mListener ;
    public ViewNotificationAdapter(Context context, ArrayList<UserNotificationModel> userNotifications, NotificationImageListener listener) {
        super();
        this.context = context;
        this.userNotifications = userNotifications;
        inflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View vi = convertView;
        final ViewHolder viewHolder;
        // Only a fresh row inflates and looks up its views; a recycled row reuses the holder
        // stored in its tag, so every field below must be set on each call or the previous item's
        // data would show.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.layout_view_notification_row_view, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.tvTitle = (TextView) vi.findViewById(R.id.tv_title);
            viewHolder.tvMessage = (TextView) vi.findViewById(R.id.tv_message);
            viewHolder.tvTime = (TextView) vi.findViewById(R.id.tv_time);
            viewHolder.iconSmall = (ImageView) vi.findViewById(R.id.iv_icon);


            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }
        final UserNotificationModel userDetails = userNotifications.get(position);

        if (userNotifications != null)
            try {

                viewHolder.tvTitle.setText(userDetails.getNotificationtitle());
                viewHolder.tvMessage.setText(userDetails.getNotificationtext());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM dd hh:mm aa", Locale.ENGLISH);

                // The created value is shown in its plain string form, with no date formatting
                // applied.
                viewHolder.tvTime.setText(userDetails.getCreated() + "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        // The icon starts disabled and is enabled only when an image is loaded; a disabled view
        // does not fire its click listener, so only rows with an image respond to taps. Resetting
        // it here keeps a recycled row from staying enabled.
        viewHolder.iconSmall.setEnabled(false);

        // A null, empty or blank image path falls back to the built-in symbol drawable.
        if(userDetails.getImageurl() != null && !userDetails.getImageurl().trim().equals("")){
            Glide.with(context).load(context.getString(R.string.beato_cdn_url)+userDetails.getImageurl()).into(viewHolder.iconSmall);
            viewHolder.iconSmall.setEnabled(true);
        }else {
            viewHolder.iconSmall.setImageResource(R.drawable.ic_beat_symbol);
        }

        viewHolder.iconSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built like the Glide load above: the CDN base string plus the stored
                // path.
                imageUrl(context.getString(R.string.beato_cdn_url) + userDetails.getImageurl());
            }
        });


        return vi;
    }

    /**
     * Relays to the outer listener; the adapter implements the interface only to forward these
     * calls.
     */
    @Override
    public void imageUrl(String url) {
        if(mListener != null){
            mListener.imageUrl(url);
        }
    }

    @Override
    public int getCount() {
        return userNotifications.size();
    }

    @Override
    public Object getItem(int arg0) {
        return userNotifications.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across list changes.
        return position;
    }

    class ViewHolder {

        ProgressBar progressBar;
        TextView tvTitle, tvMessage, tvTime;
        ImageView iconSmall;
    }


}
