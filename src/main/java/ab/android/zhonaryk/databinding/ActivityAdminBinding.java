/*
 * Gives typed access to the admin screen's fragment frame and bottom navigation, and creates or
 * attaches bindings for the activity_admin layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with
 * R.layout.activity_admin. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View handles for activity_admin: the fragments' frame and the bottom navigation. The layout
 * declares no bindable variables, so binding never writes to these views.
 */
public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView adminBottomnav;

  @NonNull
  public final FrameLayout adminMainFrame;

  /**
   * Only subclasses call this. They find both views in the tree under _root, and _localFieldCount
   * is the number of observed fields they track.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView adminBottomnav, FrameLayout adminMainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminBottomnav = adminBottomnav;
    this.adminMainFrame = adminMainFrame;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the tree's top view.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes have no container to be resolved
    // against.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_admin tree.
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}
