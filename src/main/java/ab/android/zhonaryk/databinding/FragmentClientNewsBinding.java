/*
 * Holds typed references to the recycler view and toolbar of the fragment_client_news layout, with
 * no data variables. The static inflate methods build the view tree from the layout, and bind
 * attaches to a tree already built from it. Each passes R.layout.fragment_client_news to
 * ViewDataBinding.
 */
package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentClientNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clientNewsRecyclerview;

  @NonNull
  public final MaterialToolbar clientNewsToolbar;

  /**
   * The fields are final and set once here from views the subclass looked up; _localFieldCount
   * goes on to ViewDataBinding.
   */
  protected FragmentClientNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clientNewsRecyclerview, MaterialToolbar clientNewsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientNewsRecyclerview = clientNewsRecyclerview;
    this.clientNewsToolbar = clientNewsToolbar;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentClientNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientNewsBinding>inflateInternal(inflater, R.layout.fragment_client_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentClientNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientNewsBinding>inflateInternal(inflater, R.layout.fragment_client_news, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_client_news. The result is cast to
   * this type.
   */
  public static FragmentClientNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClientNewsBinding)bind(component, view, R.layout.fragment_client_news);
  }
}
