/*
 * Lists the profiles linked to the account and lets the user switch to one by tapping its row.
 * onResume fetches the profiles through GetUserProfileApi each time the screen comes to the front,
 * so a profile linked in LinkNewUserActivity appears on return. The listener stores the fetched
 * list in mUserProfileModels and installs a new ViewAdapter, which reads that outer field
 * directly. A tap builds login objects from the row's phone, ISD code and auth code and calls
 * getOrCreateUser. The reply replaces the app-wide current user and user information. After a
 * half-second delay, userLoggedIn sends the user to registration or to home.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hbb20.CountryCodePicker;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.RoleType;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserLoginMaster;
import com.lantalin.beato.model.UserProfile;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.model.UserRole;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.persistence.GetUserProfileApi;
import com.lantalin.beato.util.PreferenceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class UserProfileActivity extends BaseActivity {
    private TextView tvUserName;
    private CountryCodePicker ccp;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    /**
     * Shared with ViewAdapter. It starts empty in onCreate and is replaced whole on each
     * successful fetch.
     */
    ArrayList<UserModel> mUserProfileModels;
    private CircleImageView ivUserImage;
    String ccode;
    /**
     * onLoadFail does nothing, so the list keeps whatever it last showed. onUnauthorizedAccess
     * simply issues the same request again.
     */
    protected GetUserProfileApi.GetUserProfileApiListener profileApiListener = new GetUserProfileApi.GetUserProfileApiListener() {
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
            callApi();
        }

        @Override
        public void onSuccessful(ArrayList<UserModel> mUserProfileModels) {
            // The new list is stored before the adapter is created, because getItemCount and
            // onBindViewHolder read this field rather than a copy.
            UserProfileActivity.this.mUserProfileModels = mUserProfileModels;
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvUserName.setText("User Profile");
        tvUserName.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The header image stays GONE on this screen. When the current user has an image path,
        // Glide still loads it into the view, prefixing the CDN base URL from resources.
        ivUserImage = (CircleImageView) findViewById(R.id.iv_user);
        ivUserImage.setVisibility(View.GONE);
        // Requires a current user to be set before this screen opens, since getImageUrl is called
        // on it directly.
        String image = App.getCurrentUser().getImageUrl();
        Log.e("ImageUrl ", "" + image);
        if (image != null && !image.equals("")) {
            Glide.with(UserProfileActivity.this).load(getString(R.string.beato_cdn_url) + image).into(ivUserImage);
        }

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.newUserLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfileActivity.this, LinkNewUserActivity.class);
                startActivity(intent);
            }
        });
        // Until the first fetch succeeds, no adapter is attached, so the list shows nothing.
        mUserProfileModels = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and again on every return to the screen, so a new request is
        // sent each time.
        callApi();
    }

    private void callApi() {
        new GetUserProfileApi(profileApiListener).getProfiles(this, true);
    }

    /**
     * Routes after a profile switch. If user information or its gender is missing, the user goes
     * to registration. Otherwise home opens as the new root of the task, so Back cannot return
     * here. Both paths finish this screen. An exception is only printed, and the user stays on
     * this screen.
     */
    private void userLoggedIn() {
        try {
            if (App.getUserInformation() == null || App.getUserInformation().getGender() == null) {
                Intent intent = new Intent(this, NewActivityRegister.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(this);
                finish();
                App.logFireBaseEvent("ChatBot_navigate_from_login");
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate");
            } else {
                Intent i = new Intent(this, NewHomeActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity already in the task
                // before home starts.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                App.applyDefaultActivityAnimation(this);
                finish();
                App.logFireBaseEvent("HomeActivity_navigate_from_login");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ViewAdapter() {
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.cell_user_profile, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                final UserModel userProfileModel = mUserProfileModels.get(position);

                // The first row uses the bold font from assets and all other rows the regular one.
                // A Typeface is created from the asset on every bind.
                if (position == 0) {
                    Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf");
                    ((ViewHolder) holder).tv_id.setTypeface(tf, Typeface.BOLD);
                    ((ViewHolder) holder).tv_name.setTypeface(tf, Typeface.BOLD);
                } else {
                    Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf");
                    ((ViewHolder) holder).tv_id.setTypeface(tf);
                    ((ViewHolder) holder).tv_name.setTypeface(tf);
                }

                ((ViewHolder) holder).tv_id.setText("User ID : " + userProfileModel.getUserid());
                ((ViewHolder) holder).tv_name.setText(userProfileModel.getFname());
                Log.e("Profile Name ", "" + userProfileModel.getFname());
                // Row images load from the URL exactly as given, with no CDN prefix, and are
                // cached to disk with the ALL strategy.
                Glide.with(UserProfileActivity.this).load(userProfileModel.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).iv_profile);

                ((ViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The device fields identify this install to the server.
                        User user = new User();
                        user.setDeviceid(App.getAndroidId());
                        user.setDevicemodel(App.getDeviceModel());
                        user.setOs("Android");
                        user.setAppversion(App.getAppVersion());
                        user.setIsdcode(userProfileModel.getIsdcode());
                        user.setPhone(userProfileModel.getPhone());
                        if (App.readUserPrefs("USER_GCM_KEY") != null && App.readUserPrefs("USER_GCM_KEY").equals("")) {
                            user.setGcmid(App.readUserPrefs("USER_GCM_KEY"));
                        }
                        // When the stored FCM key is the empty string, a fresh token is read from
                        // Firebase, stored, and sent. Otherwise the stored value is sent as it is.
                        if (App.readUserPrefs("USER_FCM_KEY") != null && App.readUserPrefs("USER_FCM_KEY").equals("")) {
                            App.writeUserPrefs("USER_FCM_KEY", FirebaseInstanceId.getInstance().getToken());
                            user.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
                        } else {
                            user.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
                        }

                        // The login credential is a mobile profile with the row's phone as its id
                        // and the row's auth code as its password.
                        UserProfile userProfile = new UserProfile();
                        userProfile.setProfileType(UserProfile.ProfileType.MOBILE);
                        userProfile.setProfileId(userProfileModel.getPhone());
                        userProfile.setPassword(userProfileModel.getAuthcode());

                        UserRole userRole = new UserRole();
                        userRole.setRole(RoleType.USER);

                        App.getUserApi(UserProfileActivity.this).getOrCreateUser(user, userProfile, userRole, new ApiResponseHandler<UserLoginMaster>(UserProfileActivity.this) {
                            @Override
                            public void onSuccess(final UserLoginMaster userLoginMaster) {
                                if (userLoginMaster != null) {
                                    try {
                                        // Resetting address_id to -1 stops a saved address of the
                                        // previous profile from carrying over.
                                        PreferenceManager.saveIntForKey(UserProfileActivity.this, "address_id", -1);
                                        // User and user information are cleared before the new
                                        // user is set, so nothing of the previous profile survives
                                        // if the reply has no user information.
                                        App.setUser(null);
                                        App.setUserInformation(null);
                                        App.setUser(userLoginMaster.getUser());
                                        // The row's image value is stored on the new current user.
                                        // onCreate later prefixes the CDN base to this same field
                                        // when showing it.
                                        App.getCurrentUser().setImageUrl(userProfileModel.getImage());
                                        if (App.getCurrentUser().getLocale() != null) {
                                            // The app language changes only when the new user has
                                            // a locale. Otherwise the current one stays.
                                            App.setLocaleLanguage(App.getCurrentUser().getLocale(), UserProfileActivity.this);
                                        }

                                        // User information is set only when the server sends it.
                                        // Otherwise it stays null, and userLoggedIn sends the
                                        // user to registration.
                                        if (userLoginMaster.getUserInformation() != null) {
                                            App.setUserInformation(userLoginMaster.getUserInformation());
                                        }

                                        // A Handler built without arguments posts to the Looper of
                                        // the thread that creates it. The 500 ms delay runs
                                        // between storing the new user and routing.
                                        final Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                userLoggedIn();
                                            }
                                        }, 500);
                                    } catch (Exception e) {
                                        // Any exception while storing the new user means no
                                        // navigation happens, and the profile list stays open.
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable, Integer resource) {
                                // Failures are left to the base handler's behavior.
                                super.onFailure(throwable, resource);
                            }
                        });
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return mUserProfileModels.size();
        }
    }

    /**
     * Holds the four views of a cell_user_profile row so that binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private TextView tv_name;
        private ImageView iv_profile;
        private RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_profile = (ImageView) itemView.findViewById(R.id.iv_profile);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }
}
