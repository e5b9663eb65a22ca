/*
 * Holds the one tvDay text view of the item_remind_me_on row as a final field and inflates that
 * layout through the data binding library, so a caller can set tvDay right after inflating.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_remind_me_on, written from the fields and variables its callers use.
 */
public abstract class ItemRemindMeOnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no data.
   */
  protected ItemRemindMeOnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemRemindMeOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRemindMeOnBinding>inflateInternal(inflater, R.layout.item_remind_me_on, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
