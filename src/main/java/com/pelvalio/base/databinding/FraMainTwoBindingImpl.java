package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 6 slots. Slot 0 is the root, 1–4 are the tab labels that get the
 * listener, and 5 is the grid found by id.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    /**
     * fra_main_two has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found only by id. A view neither listed nor tagged stays unmapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes start at 5, after tagged slots 0–4. Each must be below the array size 6.
        sViewsWithIds.put(R.id.rv_two_all, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest index 5 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters, for example bindings[5] is rvTwoAll and
        // bindings[1] is tvIconTitle1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags read during view mapping, so those views keep no binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIconTitle1.setTag(null);
        this.tvIconTitle2.setTag(null);
        this.tvIconTitle3.setTag(null);
        this.tvIconTitle4.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding finds it from the view.
        setRootTag(root);
        // Runs last, after every view field is set, because the first pass sets listeners on all
        // four labels.
        invalidateAll();
    }

    /**
     * Any later pass applies the listener to the labels again, even if it did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) forces a full pass. The 0x3L mask below treats it like a listener
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the local flags count here. There are no nested bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type for id 2 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the onClickListener id, matching notifyPropertyChanged(2). Any other id returns
        // false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so a pass that sees the flag reads the new
     * listener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The flag is set under the lock, so an executeBindings already in progress cannot
            // clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the pass is scheduled.
        notifyPropertyChanged(2);
        // Schedules a pass. The labels change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock. Changes made during the pass set new flags for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock, so all four labels get the same listener even if the setter
        // runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on all four tab labels.
        if ((dirtyFlags & 0x3L) != 0) {

            // read tvIconTitle1.setOnClickListener(onClickListener)
            this.tvIconTitle1.setOnClickListener(onClickListener);
            // read tvIconTitle2.setOnClickListener(onClickListener)
            this.tvIconTitle2.setOnClickListener(onClickListener);
            // read tvIconTitle3.setOnClickListener(onClickListener)
            this.tvIconTitle3.setOnClickListener(onClickListener);
            // read tvIconTitle4.setOnClickListener(onClickListener)
            this.tvIconTitle4.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
