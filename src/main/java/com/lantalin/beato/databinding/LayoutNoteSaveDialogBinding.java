package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_note_save_dialog, written from the fields and variables its callers use.
 */
public abstract class LayoutNoteSaveDialogBinding extends ViewDataBinding {
  protected LayoutNoteSaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
