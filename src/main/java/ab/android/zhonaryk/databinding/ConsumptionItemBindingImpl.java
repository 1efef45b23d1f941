package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds consumption_item. All three texts take their values from consumption.
 */
public class ConsumptionItemBindingImpl extends ConsumptionItemBinding {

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

    public ConsumptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were needed only to locate these views while mapping.
        this.consumptionDate.setTag(null);
        this.consumptionDescription.setTag(null);
        this.consumptionSum.setTag(null);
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
        if (BR.consumption == variableId) {
            setConsumption((ab.android.zhonaryk.data.Consumption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsumption(@Nullable ab.android.zhonaryk.data.Consumption Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            // Bit 0x1 marks consumption dirty. OR keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consumption);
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
        // Read and clear under the lock so a setConsumption during binding sets its bit again
        // and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.firebase.Timestamp consumptionDate = null;
        java.lang.String consumptionDescription = null;
        java.lang.Integer consumptionSum = null;
        java.lang.String dateTimeUtilsGetFormattedDateConsumptionDate = null;
        java.lang.String consumptionSumJavaLangStringConsumptionSumC = null;
        // A local copy means a concurrent setConsumption cannot swap the object partway through.
        ab.android.zhonaryk.data.Consumption consumption = mConsumption;

        // Either the consumption bit or the full-rebind bit refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (consumption != null) {
                    // read consumption.date
                    consumptionDate = consumption.getDate();
                    // read consumption.description
                    consumptionDescription = consumption.getDescription();
                    // read consumption.sum
                    consumptionSum = consumption.getSum();
                }


                // getFormattedDate takes a non-null Timestamp; a missing date leaves the text
                // null, which shows as empty.
                if (consumptionDate != null) {
                    // read DateTimeUtils.getFormattedDate(consumption.date)
                    dateTimeUtilsGetFormattedDateConsumptionDate = ab.android.zhonaryk.utils.DateTimeUtils.Companion.getFormattedDate(consumptionDate);
                }
                // read String.valueOf(consumption.sum), a missing sum counts as 0
                consumptionSumJavaLangStringConsumptionSumC = java.lang.String.valueOf(ViewDataBinding.safeUnbox(consumptionSum));


                // read (String.valueOf(consumption.sum)) + (" c")
                consumptionSumJavaLangStringConsumptionSumC = (consumptionSumJavaLangStringConsumptionSumC) + (" c");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionDate, dateTimeUtilsGetFormattedDateConsumptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionDescription, consumptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionSum, consumptionSumJavaLangStringConsumptionSumC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumption
        flag 1 (0x2L): null
    flag mapping end*/
}
