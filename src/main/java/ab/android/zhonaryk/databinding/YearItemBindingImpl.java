package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds year_item. The year text and the sum text both take their values from donate.
 */
public class YearItemBindingImpl extends YearItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both id views are bound and found by their binding tags, so no ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public YearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the tagged year text and the tagged sum text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were needed only to locate these views while mapping.
        this.yearItemSum.setTag(null);
        this.yearItemYear.setTag(null);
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
        if (BR.donate == variableId) {
            setDonate((ab.android.zhonaryk.data.Donate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDonate(@Nullable ab.android.zhonaryk.data.Donate Donate) {
        this.mDonate = Donate;
        synchronized(this) {
            // Bit 0x1 marks donate dirty. OR keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.donate);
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
        // Read and clear under the lock so a setDonate during binding sets its bit again and is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer donateYear = null;
        java.lang.Integer donateSum = null;
        java.lang.String javaLangStringDonateYear = null;
        java.lang.String yearItemSumJavaLangStringDonateSumC = null;
        // A local copy means a concurrent setDonate cannot swap the object partway through.
        ab.android.zhonaryk.data.Donate donate = mDonate;

        // Either the donate bit or the full-rebind bit refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (donate != null) {
                    // read donate.year
                    donateYear = donate.getYear();
                    // read donate.sum
                    donateSum = donate.getSum();
                }


                // read String.valueOf(donate.year), a missing year counts as 0
                javaLangStringDonateYear = java.lang.String.valueOf(ViewDataBinding.safeUnbox(donateYear));
                // read String.valueOf(donate.sum), a missing sum counts as 0
                yearItemSumJavaLangStringDonateSumC = java.lang.String.valueOf(ViewDataBinding.safeUnbox(donateSum));


                // read (String.valueOf(donate.sum)) + (" c")
                yearItemSumJavaLangStringDonateSumC = (yearItemSumJavaLangStringDonateSumC) + (" c");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearItemSum, yearItemSumJavaLangStringDonateSumC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearItemYear, javaLangStringDonateYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donate
        flag 1 (0x2L): null
    flag mapping end*/
}
