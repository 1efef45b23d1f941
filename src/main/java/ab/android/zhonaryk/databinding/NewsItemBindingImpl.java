package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds news_item. The picture goes through the android:image binding adapter; the text and the
 * date are plain text expressions on news.
 */
public class NewsItemBindingImpl extends NewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id view is bound and found by its binding tag, so no ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the tagged picture and the two tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were needed only to locate these views while mapping.
        this.newsItemDate.setTag(null);
        this.newsItemDescription.setTag(null);
        this.newsItemImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and posts a rebind, which finds nothing pending if the adapter
        // has already executed the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((ab.android.zhonaryk.data.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable ab.android.zhonaryk.data.News News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 marks news dirty. OR keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so a setNews during binding sets its bit again and is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImage = null;
        java.lang.String newsDescription = null;
        com.google.firebase.Timestamp newsDate = null;
        java.lang.String dateTimeUtilsGetFormattedDateNewsDate = null;
        // A local copy means a concurrent setNews cannot swap the object partway through.
        ab.android.zhonaryk.data.News news = mNews;

        // Either the news bit or the full-rebind bit refreshes the picture and the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.image
                    newsImage = news.getImage();
                    // read news.description
                    newsDescription = news.getDescription();
                    // read news.date
                    newsDate = news.getDate();
                }


                // getFormattedDate takes a non-null Timestamp; a missing date leaves the text
                // null, which shows as empty.
                if (newsDate != null) {
                    // read DateTimeUtils.getFormattedDate(news.date)
                    dateTimeUtilsGetFormattedDateNewsDate = ab.android.zhonaryk.utils.DateTimeUtils.Companion.getFormattedDate(newsDate);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image URL loads nothing, so the previous picture stays.
            ab.android.zhonaryk.utils.BindingAdapter.setNewsImage(this.newsItemImage, newsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemDate, dateTimeUtilsGetFormattedDateNewsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemDescription, newsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
