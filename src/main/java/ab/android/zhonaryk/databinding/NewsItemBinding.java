package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.R;
import ab.android.zhonaryk.data.News;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for news_item plus the bindable news variable. Only subclasses set the fields,
 * from the inflated tree, and they decide how news reaches the views.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsItemDate;

  @NonNull
  public final TextView newsItemDescription;

  @NonNull
  public final ImageView newsItemImage;

  /**
   * Read through getNews; writes must go through setNews so a rebind is scheduled.
   */
  @Bindable
  protected News mNews;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsItemDate, TextView newsItemDescription, ImageView newsItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsItemDate = newsItemDate;
    this.newsItemDescription = newsItemDescription;
    this.newsItemImage = newsItemImage;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted: the texts are
   * cleared and the picture is left as it is.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container until the view is added to one.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a news_item tree.
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }
}
