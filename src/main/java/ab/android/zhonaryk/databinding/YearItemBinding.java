package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;
import ab.android.zhonaryk.data.Donate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for year_item plus the bindable donate variable. Only subclasses set the fields,
 * from the inflated tree, and they decide how donate reaches the views.
 */
public abstract class YearItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView yearItemSum;

  @NonNull
  public final TextView yearItemYear;

  /**
   * Read through getDonate; writes must go through setDonate so a rebind is scheduled.
   */
  @Bindable
  protected Donate mDonate;

  protected YearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView yearItemSum, TextView yearItemYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearItemSum = yearItemSum;
    this.yearItemYear = yearItemYear;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and shows the year
   * and the sum as zero.
   */
  public abstract void setDonate(@Nullable Donate donate);

  @Nullable
  public Donate getDonate() {
    return mDonate;
  }

  @NonNull
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<YearItemBinding>inflateInternal(inflater, R.layout.year_item, root, attachToRoot, component);
  }

  @NonNull
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container until the view is added to one.
    return ViewDataBinding.<YearItemBinding>inflateInternal(inflater, R.layout.year_item, null, false, component);
  }

  public static YearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a year_item tree.
    return (YearItemBinding)bind(component, view, R.layout.year_item);
  }
}
