/*
 * Binds the memory tool screen from four slots that mapBindings fills: the root at 0, a view found
 * by id at 1, and the two includes at 2 and 3. include4 and include6 are contained bindings
 * observed as local fields 0 and 1. A whole-include change on either sets dirty bit 0x1 or 0x2,
 * while invalidateAll sets bit 0x4. executeBindings resets the bits and then runs each include's
 * own bindings, and the lifecycle owner and the pending check both reach the two includes.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Memory tool screen binding: a root ConstraintLayout, a widget found by id, and two observed
 * includes. The layout declares no variables.
 */
public class ActivityToolMemoryBindingImpl extends ActivityToolMemoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 4 is the highest index 3 plus one; both includes are direct children of
        // the root, in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_tool_body", "include_tool_body_bottom"},
            new int[] {2, 3},
            new int[] {com.pelvalio.base.R.layout.include_tool_body, com.pelvalio.base.R.layout.include_tool_body_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The include3 id is the only id lookup, placed in slot 1 as a raw view for the
        // constructor to bind.
        sViewsWithIds.put(com.pelvalio.base.R.id.include3, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityToolMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToolMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two includes handled by onFieldChange. Slot 1 is a View, so
        // WidgetMemoryBinding.bind wraps it, and a missing view yields null.
        super(bindingComponent, root, 2
            , (bindings[1] != null) ? com.pelvalio.base.databinding.WidgetMemoryBinding.bind((View) bindings[1]) : null
            , (com.pelvalio.base.databinding.IncludeToolBodyBinding) bindings[2]
            , (com.pelvalio.base.databinding.IncludeToolBodyBottomBinding) bindings[3]
            );
        // include3 is not registered here, so this class never invalidates it, executes it or
        // gives it the lifecycle owner.
        setContainedBinding(this.include4);
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the include bits 0x1 and 0x2; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidating both includes makes a full rebind refresh them too.
        include4.invalidateAll();
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These checks run only when this binding's own flags are zero; the first include with
        // pending work ends the check with true.
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, so their LiveData expressions observe the same
        // lifecycle.
        include4.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude4((com.pelvalio.base.databinding.IncludeToolBodyBinding) object, fieldId);
            case 1 :
                return onChangeInclude6((com.pelvalio.base.databinding.IncludeToolBodyBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude4(com.pelvalio.base.databinding.IncludeToolBodyBinding Include4, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole include, sets bit 0x1 and returns true;
            // include6 does the same with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude6(com.pelvalio.base.databinding.IncludeToolBodyBottomBinding Include6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change that arrives meanwhile leaves new
            // bits set for the next pass; the cleared bits are not needed because the includes are
            // always executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include4);
        executeBindingsOn(include6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include4
        flag 1 (0x2L): include6
        flag 2 (0x4L): null
    flag mapping end*/
}
