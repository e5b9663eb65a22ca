/*
 * Holds a typed reference to the one image view of item_upcoming_webinar. A static inflate method
 * builds the concrete binding for that layout. Subclasses find the view themselves and pass it up
 * through the protected constructor, which stores it once.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_upcoming_webinar, written from the fields and variables its callers use.
 */
public abstract class ItemUpcomingWebinarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWebinar;

  protected ItemUpcomingWebinarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgWebinar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWebinar = imgWebinar;
  }

  @NonNull
  public static ItemUpcomingWebinarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_upcoming_webinar and returns the binding the library
    // maps to that layout id, typed as this abstract class.
    return ViewDataBinding.<ItemUpcomingWebinarBinding>inflateInternal(inflater, R.layout.item_upcoming_webinar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
