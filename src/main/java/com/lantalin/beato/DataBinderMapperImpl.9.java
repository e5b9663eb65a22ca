package com.lantalin.beato;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.RecordItemBindingImpl;
import com.lantalin.beato.databinding.RecordItemSubItemBindingImpl;
import com.lantalin.beato.databinding.RecordTimelineItemBindingImpl;
import com.lantalin.beato.databinding.RecordsTabBindingImpl;
import com.lantalin.beato.databinding.RecordsTypeItemBindingImpl;
import com.lantalin.beato.databinding.ReferearnlayoutBindingImpl;
import com.lantalin.beato.databinding.ReminderDaysBindingImpl;
import com.lantalin.beato.databinding.ReminderTimeBindingImpl;
import com.lantalin.beato.databinding.ScrollingIamgesBindingImpl;
import com.lantalin.beato.databinding.SelectDeviceToggleBindingImpl;
import com.lantalin.beato.databinding.SelectedPathViewPagerCellBindingImpl;
import com.lantalin.beato.databinding.SplashScreenBindingImpl;
import com.lantalin.beato.databinding.StoryFragmentBindingImpl;
import com.lantalin.beato.databinding.StressGraphCardBindingImpl;
import com.lantalin.beato.databinding.StripsConsumptionBindingImpl;
import com.lantalin.beato.databinding.StripsExtraBindingImpl;
import com.lantalin.beato.databinding.StripsFreeProductLayoutBindingImpl;
import com.lantalin.beato.databinding.StripsJourneyConfusedCardBindingImpl;
import com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBindingImpl;
import com.lantalin.beato.databinding.StripsOneTapJourneyBindingImpl;
import com.lantalin.beato.databinding.StripsSectionBindingImpl;
import com.lantalin.beato.databinding.StripsSelectedItemBindingImpl;
import com.lantalin.beato.databinding.SyncLayoutItemsBindingImpl;
import com.lantalin.beato.databinding.TagReadingBindingImpl;
import com.lantalin.beato.databinding.TimeLineSubItemBindingImpl;
import com.lantalin.beato.databinding.TimelineSingleItemBindingImpl;
import com.lantalin.beato.databinding.ToDoListItemsBindingImpl;
import com.lantalin.beato.databinding.ToDoTaskItemsBindingImpl;
import com.lantalin.beato.databinding.TroubleshootDialogDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes through a dense internal id range of 1 to 379. Each
 * internal id selects exactly one binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by internal id. Sized for the 379 internal ids handled
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(379);

  /**
   * Handles internal ids 351 to 379, group 7 of the split. The view's tag must equal
   * "layout/<layout name>_0" for the matching layout, or an IllegalArgumentException is thrown.
   * Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 351: {
        // Calling equals on the literal means a null tag fails the comparison rather than throwing
        // a NullPointerException here.
        if (!"layout/record_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
        }
        return new RecordItemBindingImpl(component, view);
      }
      case 352: {
        if (!"layout/record_item_sub_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for record_item_sub_item is invalid. Received: " + tag);
        }
        return new RecordItemSubItemBindingImpl(component, view);
      }
      case 353: {
        if (!"layout/record_timeline_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for record_timeline_item is invalid. Received: " + tag);
        }
        return new RecordTimelineItemBindingImpl(component, view);
      }
      case 354: {
        if (!"layout/records_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for records_tab is invalid. Received: " + tag);
        }
        return new RecordsTabBindingImpl(component, view);
      }
      case 355: {
        if (!"layout/records_type_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for records_type_item is invalid. Received: " + tag);
        }
        return new RecordsTypeItemBindingImpl(component, view);
      }
      case 356: {
        if (!"layout/referearnlayout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for referearnlayout is invalid. Received: " + tag);
        }
        return new ReferearnlayoutBindingImpl(component, view);
      }
      case 357: {
        if (!"layout/reminder_days_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reminder_days is invalid. Received: " + tag);
        }
        return new ReminderDaysBindingImpl(component, view);
      }
      case 358: {
        if (!"layout/reminder_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reminder_time is invalid. Received: " + tag);
        }
        return new ReminderTimeBindingImpl(component, view);
      }
      case 359: {
        if (!"layout/scrolling_iamges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for scrolling_iamges is invalid. Received: " + tag);
        }
        return new ScrollingIamgesBindingImpl(component, view);
      }
      case 360: {
        if (!"layout/select_device_toggle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for select_device_toggle is invalid. Received: " + tag);
        }
        return new SelectDeviceToggleBindingImpl(component, view);
      }
      case 361: {
        if (!"layout/selected_path_view_pager_cell_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selected_path_view_pager_cell is invalid. Received: " + tag);
        }
        return new SelectedPathViewPagerCellBindingImpl(component, view);
      }
      case 362: {
        if (!"layout/splash_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        return new SplashScreenBindingImpl(component, view);
      }
      case 363: {
        if (!"layout/story_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_fragment is invalid. Received: " + tag);
        }
        return new StoryFragmentBindingImpl(component, view);
      }
      case 364: {
        if (!"layout/stress_graph_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stress_graph_card is invalid. Received: " + tag);
        }
        return new StressGraphCardBindingImpl(component, view);
      }
      case 365: {
        if (!"layout/strips_consumption_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_consumption is invalid. Received: " + tag);
        }
        return new StripsConsumptionBindingImpl(component, view);
      }
      case 366: {
        if (!"layout/strips_extra_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_extra is invalid. Received: " + tag);
        }
        return new StripsExtraBindingImpl(component, view);
      }
      case 367: {
        if (!"layout/strips_free_product_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_free_product_layout is invalid. Received: " + tag);
        }
        return new StripsFreeProductLayoutBindingImpl(component, view);
      }
      case 368: {
        if (!"layout/strips_journey_confused_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_journey_confused_card is invalid. Received: " + tag);
        }
        return new StripsJourneyConfusedCardBindingImpl(component, view);
      }
      case 369: {
        if (!"layout/strips_journey_include_layouts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_journey_include_layouts is invalid. Received: " + tag);
        }
        return new StripsJourneyIncludeLayoutsBindingImpl(component, view);
      }
      case 370: {
        if (!"layout/strips_one_tap_journey_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_one_tap_journey is invalid. Received: " + tag);
        }
        return new StripsOneTapJourneyBindingImpl(component, view);
      }
      case 371: {
        if (!"layout/strips_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_section is invalid. Received: " + tag);
        }
        return new StripsSectionBindingImpl(component, view);
      }
      case 372: {
        if (!"layout/strips_selected_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_selected_item is invalid. Received: " + tag);
        }
        return new StripsSelectedItemBindingImpl(component, view);
      }
      case 373: {
        if (!"layout/sync_layout_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sync_layout_items is invalid. Received: " + tag);
        }
        return new SyncLayoutItemsBindingImpl(component, view);
      }
      case 374: {
        if (!"layout/tag_reading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tag_reading is invalid. Received: " + tag);
        }
        return new TagReadingBindingImpl(component, view);
      }
      case 375: {
        if (!"layout/time_line_sub_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_line_sub_item is invalid. Received: " + tag);
        }
        return new TimeLineSubItemBindingImpl(component, view);
      }
      case 376: {
        if (!"layout/timeline_single_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for timeline_single_item is invalid. Received: " + tag);
        }
        return new TimelineSingleItemBindingImpl(component, view);
      }
      case 377: {
        if (!"layout/to_do_list_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for to_do_list_items is invalid. Received: " + tag);
        }
        return new ToDoListItemsBindingImpl(component, view);
      }
      case 378: {
        if (!"layout/to_do_task_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for to_do_task_items is invalid. Received: " + tag);
        }
        return new ToDoTaskItemsBindingImpl(component, view);
      }
      case 379: {
        if (!"layout/troubleshoot_dialog_device_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for troubleshoot_dialog_device is invalid. Received: " + tag);
        }
        return new TroubleshootDialogDeviceBindingImpl(component, view);
      }
    }
    // Reached only for an id outside 351 to 379.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An internal id of 0 therefore means
    // the layout is not mapped here, which is why valid internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are dispatched. An unmapped layout returns null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout requires a tagged root view. A missing tag throws instead of returning
      // null, so the two cases stay distinguishable.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Each group holds internal ids 50k+1 to 50k+50. For example, (351 - 1) / 50 = 7 and (379
        // - 1) / 50 = 7, so both go to group 7, while (350 - 1) / 50 = 6 stays in group 6. A group
        // value with no case falls through and returns null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is examined. Apart from the missing-tag exception, every path in
      // this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. Any tag absent from the map
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mappers in this list are returned in insertion order: the base adapters mapper first,
    // then the second library mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps tag strings to layout resource ids, sized for the same 379 layouts. getLayoutId returns 0
   * for any tag not held here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);
  }
}
