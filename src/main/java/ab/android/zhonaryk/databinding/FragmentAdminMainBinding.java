/*
 * Holds typed references to the views of the fragment_admin_main layout and a nullable Info
 * variable for an admin screen. A caller gets an instance from a static inflate method, which
 * builds the view tree from that layout, or from bind, which attaches to a tree already built from
 * it. Both routes hand R.layout.fragment_admin_main to ViewDataBinding. The view fields are final
 * and set once by the constructor. mInfo is written by the subclass's setInfo and read back
 * through getInfo.
 */
package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;
import ab.android.zhonaryk.data.Info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentAdminMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addConsumption;

  @NonNull
  public final ImageView addYears;

  @NonNull
  public final TextView adminAllSum;

  @NonNull
  public final TextView adminAllSumLabel;

  @NonNull
  public final LinearLayout adminAllSumLayout;

  @NonNull
  public final TextView adminConsumptionLabel;

  @NonNull
  public final RecyclerView adminConsumptionRecyclerview;

  @NonNull
  public final MaterialToolbar adminMainToolbar;

  @NonNull
  public final ImageView adminRenewImg;

  @NonNull
  public final TextView adminYearsListLabel;

  @NonNull
  public final RecyclerView adminYearsRecyclerview;

  @Bindable
  protected Info mInfo;

  /**
   * Receives each view already looked up by the subclass. _localFieldCount is passed on to
   * ViewDataBinding, and the subclass shown passes 0.
   */
  protected FragmentAdminMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addConsumption, ImageView addYears, TextView adminAllSum, TextView adminAllSumLabel,
      LinearLayout adminAllSumLayout, TextView adminConsumptionLabel,
      RecyclerView adminConsumptionRecyclerview, MaterialToolbar adminMainToolbar,
      ImageView adminRenewImg, TextView adminYearsListLabel, RecyclerView adminYearsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addConsumption = addConsumption;
    this.addYears = addYears;
    this.adminAllSum = adminAllSum;
    this.adminAllSumLabel = adminAllSumLabel;
    this.adminAllSumLayout = adminAllSumLayout;
    this.adminConsumptionLabel = adminConsumptionLabel;
    this.adminConsumptionRecyclerview = adminConsumptionRecyclerview;
    this.adminMainToolbar = adminMainToolbar;
    this.adminRenewImg = adminRenewImg;
    this.adminYearsListLabel = adminYearsListLabel;
    this.adminYearsRecyclerview = adminYearsRecyclerview;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the total-sum text is
   * recomputed from the new Info.
   */
  public abstract void setInfo(@Nullable Info info);

  @Nullable
  public Info getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentAdminMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMainBinding>inflateInternal(inflater, R.layout.fragment_admin_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentAdminMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMainBinding>inflateInternal(inflater, R.layout.fragment_admin_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_admin_main. The result is cast to
   * this type.
   */
  public static FragmentAdminMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminMainBinding)bind(component, view, R.layout.fragment_admin_main);
  }
}
