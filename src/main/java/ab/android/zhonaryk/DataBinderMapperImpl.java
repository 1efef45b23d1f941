/*
 * Builds the binding object for an inflated layout from its resource id and root view. A static
 * table, filled once when the class loads, turns each R.layout id into a local number from 1 to
 * 10. getDataBinder looks the id up, switches on that number and checks the root's tag against the
 * string for that layout before it constructs the matching BindingImpl with the given component
 * and view. An unlisted layout returns null, while a listed layout whose root tag does not match
 * throws, so callers can tell the two cases apart.
 */
package ab.android.zhonaryk;

import ab.android.zhonaryk.databinding.ActivityAdminBindingImpl;
import ab.android.zhonaryk.databinding.ActivityMainBindingImpl;
import ab.android.zhonaryk.databinding.ConsumptionItemBindingImpl;
import ab.android.zhonaryk.databinding.FragmentAdminMainBindingImpl;
import ab.android.zhonaryk.databinding.FragmentAdminNewsBindingImpl;
import ab.android.zhonaryk.databinding.FragmentClientMainBindingImpl;
import ab.android.zhonaryk.databinding.FragmentClientNewsBindingImpl;
import ab.android.zhonaryk.databinding.FragmentLoginBindingImpl;
import ab.android.zhonaryk.databinding.NewsItemBindingImpl;
import ab.android.zhonaryk.databinding.YearItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives each bound layout its binding class. The root's tag names the layout it was inflated
 * from, so a root of another layout is rejected rather than bound with the wrong slots.
 */
public class DataBinderMapperImpl {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean that the layout has no binding.
   */
  private static final int LAYOUT_ACTIVITYADMIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_CONSUMPTIONITEM = 3;

  private static final int LAYOUT_FRAGMENTADMINMAIN = 4;

  private static final int LAYOUT_FRAGMENTADMINNEWS = 5;

  private static final int LAYOUT_FRAGMENTCLIENTMAIN = 6;

  private static final int LAYOUT_FRAGMENTCLIENTNEWS = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_NEWSITEM = 9;

  private static final int LAYOUT_YEARITEM = 10;

  // R.layout ids to the local numbers above; an absent layout reads as 0.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs a layout with its local number. A layout added here also needs a case in the
    // switch below. Without one, getDataBinder falls through the switch and returns null, as if
    // the layout were unbound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.consumption_item, LAYOUT_CONSUMPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.fragment_admin_main, LAYOUT_FRAGMENTADMINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.fragment_admin_news, LAYOUT_FRAGMENTADMINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.fragment_client_main, LAYOUT_FRAGMENTCLIENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.fragment_client_news, LAYOUT_FRAGMENTCLIENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.android.zhonaryk.R.layout.year_item, LAYOUT_YEARITEM);
  }

  /**
   * Returns null for a layout that is not bound. A null or foreign tag on the root throws.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId, for example one for a plain layout with no data binding, maps to 0
    // here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once for all cases and may be null.
      final Object tag = view.getTag();
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMIN: {
          // Calling equals on the literal means a null tag gives false rather than a
          // NullPointerException. For example, a root inflated from activity_main but passed with
          // the activity_admin id has the tag "layout/activity_main_0". That fails this check, and
          // the exception message reports the tag.
          if ("layout/activity_admin_0".equals(tag)) {
            // The BindingImpl constructor walks the tree to fill its view slots, clears the tags
            // it used and schedules the first binding.
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONITEM: {
          if ("layout/consumption_item_0".equals(tag)) {
            return new ConsumptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINMAIN: {
          if ("layout/fragment_admin_main_0".equals(tag)) {
            return new FragmentAdminMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINNEWS: {
          if ("layout/fragment_admin_news_0".equals(tag)) {
            return new FragmentAdminNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTMAIN: {
          if ("layout/fragment_client_main_0".equals(tag)) {
            return new FragmentClientMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTNEWS: {
          if ("layout/fragment_client_news_0".equals(tag)) {
            return new FragmentClientNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YEARITEM: {
          if ("layout/year_item_0".equals(tag)) {
            return new YearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for year_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the id is not in the table, or when a listed number has no case in
    // the switch.
    return null;
  }
}
