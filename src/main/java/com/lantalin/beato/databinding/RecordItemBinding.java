/*
 * Exposes a record group's header text and its nested RecyclerView as typed fields, set once by
 * the generated subclass. inflate builds record_item with the default binding component and
 * returns that subclass as this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.record_item, written from the fields and variables its callers use.
 */
public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTimeTv;

  /**
   * A RecyclerView inside the item, so each record row carries its own inner list; its adapter and
   * layout manager are set by callers.
   */
  @NonNull
  public final RecyclerView recycleContent;

  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTimeTv, RecyclerView recycleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTimeTv = headerTimeTv;
    this.recycleContent = recycleContent;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the inflated view is not
   * attached.
   */
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
