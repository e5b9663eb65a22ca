/*
 * Abstract binding for the product-details include that holds three expand/collapse ImageViews and
 * three heading-and-body TextView pairs, for description, specification and more information, as
 * public final fields. It declares no variables, so the binding itself never writes to these
 * views. The subclass supplies every view through the single constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_product_details, written from the fields and variables its callers use.
 */
public abstract class IncludeProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandCollapseOne;

  @NonNull
  public final ImageView ivExpandCollapseThree;

  @NonNull
  public final ImageView ivExpandCollapseTwo;

  @NonNull
  public final TextView tvMoreInformation;

  @NonNull
  public final TextView tvMoreInformationHead;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductDescriptionHead;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationHead;

  /**
   * Parameters follow alphabetical field order, which puts the icons as One, Three, Two, so a
   * subclass must pass each view in this order rather than in on-screen order; swapping two
   * same-typed views still compiles but binds the wrong one.
   */
  protected IncludeProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpandCollapseOne, ImageView ivExpandCollapseThree, ImageView ivExpandCollapseTwo, TextView tvMoreInformation, TextView tvMoreInformationHead, TextView tvProductDescription, TextView tvProductDescriptionHead, TextView tvSpecification, TextView tvSpecificationHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandCollapseOne = ivExpandCollapseOne;
    this.ivExpandCollapseThree = ivExpandCollapseThree;
    this.ivExpandCollapseTwo = ivExpandCollapseTwo;
    this.tvMoreInformation = tvMoreInformation;
    this.tvMoreInformationHead = tvMoreInformationHead;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDescriptionHead = tvProductDescriptionHead;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationHead = tvSpecificationHead;
  }
}
