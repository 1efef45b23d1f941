package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;
import ab.android.zhonaryk.data.Consumption;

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
 * View handles for consumption_item plus the bindable consumption variable. Only subclasses set
 * the fields, from the inflated tree, and they decide how consumption reaches the views.
 */
public abstract class ConsumptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumptionDate;

  @NonNull
  public final TextView consumptionDescription;

  @NonNull
  public final TextView consumptionSum;

  /**
   * Read through getConsumption; writes must go through setConsumption so a rebind is scheduled.
   */
  @Bindable
  protected Consumption mConsumption;

  protected ConsumptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consumptionDate, TextView consumptionDescription, TextView consumptionSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionDate = consumptionDate;
    this.consumptionDescription = consumptionDescription;
    this.consumptionSum = consumptionSum;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted: the date and text
   * are cleared and the sum shows as zero.
   */
  public abstract void setConsumption(@Nullable Consumption consumption);

  @Nullable
  public Consumption getConsumption() {
    return mConsumption;
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ConsumptionItemBinding>inflateInternal(inflater, R.layout.consumption_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container until the view is added to one.
    return ViewDataBinding.<ConsumptionItemBinding>inflateInternal(inflater, R.layout.consumption_item, null, false, component);
  }

  public static ConsumptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a consumption_item tree.
    return (ConsumptionItemBinding)bind(component, view, R.layout.consumption_item);
  }
}
