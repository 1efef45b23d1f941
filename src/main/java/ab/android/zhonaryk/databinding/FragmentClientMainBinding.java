/*
 * Holds typed references to the views of the fragment_client_main layout, including a
 * swipe-refresh container, and a nullable Info variable for the client screen. The static inflate
 * methods build the view tree from that layout, and bind attaches to a tree already built from it.
 * Both pass R.layout.fragment_client_main to ViewDataBinding. The view fields are final and set
 * once in the constructor. mInfo is written by the subclass's setInfo and read through getInfo.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentClientMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientAllSum;

  @NonNull
  public final TextView clientAllSumLabel;

  @NonNull
  public final LinearLayout clientAllSumLayout;

  @NonNull
  public final TextView clientConsumptionLabel;

  @NonNull
  public final RecyclerView clientConsumptionRecyclerview;

  @NonNull
  public final ImageView clientMainAccountImg;

  @NonNull
  public final SwipeRefreshLayout clientMainSwipe;

  @NonNull
  public final MaterialToolbar clientMainToolbar;

  @NonNull
  public final TextView clientYearsListLabel;

  @NonNull
  public final RecyclerView clientYearsRecyclerview;

  @Bindable
  protected Info mInfo;

  /**
   * Receives each view already looked up by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass shown passes 0.
   */
  protected FragmentClientMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientAllSum, TextView clientAllSumLabel, LinearLayout clientAllSumLayout,
      TextView clientConsumptionLabel, RecyclerView clientConsumptionRecyclerview,
      ImageView clientMainAccountImg, SwipeRefreshLayout clientMainSwipe,
      MaterialToolbar clientMainToolbar, TextView clientYearsListLabel,
      RecyclerView clientYearsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientAllSum = clientAllSum;
    this.clientAllSumLabel = clientAllSumLabel;
    this.clientAllSumLayout = clientAllSumLayout;
    this.clientConsumptionLabel = clientConsumptionLabel;
    this.clientConsumptionRecyclerview = clientConsumptionRecyclerview;
    this.clientMainAccountImg = clientMainAccountImg;
    this.clientMainSwipe = clientMainSwipe;
    this.clientMainToolbar = clientMainToolbar;
    this.clientYearsListLabel = clientYearsListLabel;
    this.clientYearsRecyclerview = clientYearsRecyclerview;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the client sum
   * text is rebuilt from the new Info.
   */
  public abstract void setInfo(@Nullable Info info);

  @Nullable
  public Info getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout joins root;
   * otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientMainBinding>inflateInternal(inflater, R.layout.fragment_client_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentClientMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientMainBinding>inflateInternal(inflater, R.layout.fragment_client_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_client_main. The result is cast to
   * this type.
   */
  public static FragmentClientMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClientMainBinding)bind(component, view, R.layout.fragment_client_main);
  }
}
