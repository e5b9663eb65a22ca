/*
 * Exposes seven views of the item_leaderboard layout, among them a CircleImageView for imgProfile,
 * a plain View for leaderboardLine and three text views for place, name and coin count. A static
 * inflate builds the binding from that layout with the default component. A concrete subclass
 * hands all seven views to the protected constructor, which stores each one in a final field.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_leaderboard, written from the fields and variables its callers use.
 */
public abstract class ItemLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout insideConstraintLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View leaderboardLine;

  @NonNull
  public final TextView txtCoinCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPlace;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass each view in the matching
   * position.
   */
  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView30, CircleImageView imgProfile, LinearLayout insideConstraintLayout, View leaderboardLine, TextView txtCoinCount, TextView txtName, TextView txtPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView30 = imageView30;
    this.imgProfile = imgProfile;
    this.insideConstraintLayout = insideConstraintLayout;
    this.leaderboardLine = leaderboardLine;
    this.txtCoinCount = txtCoinCount;
    this.txtName = txtName;
    this.txtPlace = txtPlace;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
