package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.add_notes, written from the fields and variables its callers use.
 */
public abstract class AddNotesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddNotes;

  @Bindable
  protected ClickHandler mClickHandler;

  protected AddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddNotes = clAddNotes;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
