/*
 * Holds typed references to the three views of the fragment_admin_news layout, an add image, a
 * recycler view and a toolbar, and declares no data variables. The static inflate methods build
 * the view tree from the layout, and bind attaches to a tree already built from it. Each of them
 * passes R.layout.fragment_admin_news to ViewDataBinding.
 */
package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentAdminNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminNewsAdd;

  @NonNull
  public final RecyclerView adminNewsRecyclerview;

  @NonNull
  public final MaterialToolbar adminNewsToolbar;

  /**
   * The fields are final and set once here from views the subclass looked up; _localFieldCount
   * goes on to ViewDataBinding.
   */
  protected FragmentAdminNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminNewsAdd, RecyclerView adminNewsRecyclerview,
      MaterialToolbar adminNewsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminNewsAdd = adminNewsAdd;
    this.adminNewsRecyclerview = adminNewsRecyclerview;
    this.adminNewsToolbar = adminNewsToolbar;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static FragmentAdminNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminNewsBinding>inflateInternal(inflater, R.layout.fragment_admin_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentAdminNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminNewsBinding>inflateInternal(inflater, R.layout.fragment_admin_news, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_admin_news. The result is cast to
   * this type.
   */
  public static FragmentAdminNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminNewsBinding)bind(component, view, R.layout.fragment_admin_news);
  }
}
