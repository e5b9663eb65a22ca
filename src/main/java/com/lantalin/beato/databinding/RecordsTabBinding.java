/*
 * Exposes the records screen's Material TabLayout and its text view as typed fields, set once by
 * the generated subclass. inflate builds records_tab with the default binding component and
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
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.records_tab, written from the fields and variables its callers use.
 */
public abstract class RecordsTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout reportTab;

  @NonNull
  public final TextView textRecordTab;

  /**
   * The tab layout comes first and the text second, matching slots 1 and 2 in the subclass.
   */
  protected RecordsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout reportTab, TextView textRecordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTab = reportTab;
    this.textRecordTab = textRecordTab;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view stays
   * unattached.
   */
  @NonNull
  public static RecordsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordsTabBinding>inflateInternal(inflater, R.layout.records_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
