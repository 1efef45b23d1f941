/*
 * Concrete binding for the client main layout. It resolves views by slot index, tracks pending
 * work in dirty bits, and writes the Info total into the clientAllSum text view. setInfo stores
 * the value, sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock on this and, when either the info bit or the invalidate-all bit is set, formats
 * the sum and sets the text.
 */
package ab.android.zhonaryk.databinding;

import ab.android.zhonaryk.BR;
import ab.android.zhonaryk.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentClientMainBindingImpl extends FragmentClientMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot of each view found by id. Slots 0 and 1 have no entry and are read in the
        // constructor as the root layout and the sum text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_main_toolbar, 2);
        sViewsWithIds.put(R.id.client_main_account_img, 3);
        sViewsWithIds.put(R.id.client_main_swipe, 4);
        sViewsWithIds.put(R.id.client_all_sum_layout, 5);
        sViewsWithIds.put(R.id.client_all_sum_label, 6);
        sViewsWithIds.put(R.id.client_years_list_label, 7);
        sViewsWithIds.put(R.id.client_years_recyclerview, 8);
        sViewsWithIds.put(R.id.client_consumption_label, 9);
        sViewsWithIds.put(R.id.client_consumption_recyclerview, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClientMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClientMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the base constructor's parameters, not by slot, so table and
        // constructor changes must be kept in step here. The 0 means no observable fields, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The sum view and the root have their tags cleared after lookup, and setRootTag stores
        // this binding on the root view.
        this.clientAllSum.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings writes 0 c even
        // before any Info is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. It overwrites the all-ones initial value from the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setInfo until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable id is handled. Other ids return false and change nothing.
        if (BR.info == variableId) {
            setInfo((ab.android.zhonaryk.data.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so the next executeBindings sees it. Listeners of
     * the info property are notified, and then a rebind is requested.
     */
    public void setInfo(@Nullable ab.android.zhonaryk.data.Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setInfo arriving later in this
        // method sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer infoSum = null;
        ab.android.zhonaryk.data.Info info = mInfo;
        java.lang.String clientAllSumJavaLangStringInfoSumTo = null;

        // The 0x3 mask covers the info and invalidate-all bits. For example, a sum of 42 gives 42
        // c, and a null Info gives 0 c.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.sum
                    infoSum = info.getSum();
                }


                // read String.valueOf(info.sum), a missing sum counts as 0
                clientAllSumJavaLangStringInfoSumTo = java.lang.String.valueOf(ViewDataBinding.safeUnbox(infoSum));


                // read (String.valueOf(info.sum)) + (" c")
                clientAllSumJavaLangStringInfoSumTo = (clientAllSumJavaLangStringInfoSumTo) + (" c");
        }
        // Uses the same mask as the computation above, so the text is only written when the string
        // was just built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientAllSum, clientAllSumJavaLangStringInfoSumTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
