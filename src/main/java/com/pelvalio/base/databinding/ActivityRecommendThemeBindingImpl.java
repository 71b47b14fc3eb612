package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 4 slots. Slot 0 is the root, 1 the back button that gets the listener,
 * 2–3 the lists found by id.
 */
public class ActivityRecommendThemeBindingImpl extends ActivityRecommendThemeBinding {

    /**
     * Null because this layout has no include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes start at 2, after the root, tagged and included slots. Each must be below the
        // array size 4.
        sViewsWithIds.put(R.id.rv_theme_show1, 2);
        sViewsWithIds.put(R.id.rv_theme_show2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the root, the tagged back button and the two id-found lists into 4 slots.
     */
    public ActivityRecommendThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters (fields in alphabetical order).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the marker tags read during view mapping, so those views keep no binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHeadThemeBack.setTag(null);
        setRootTag(root);
        // Runs after the fields and tags are set, because the rebind it schedules uses
        // ivHeadThemeBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 only. It is inside the 0x3 mask (0x2 & 0x3 = 0x2),
                // so a full rebind re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. Nothing else is observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the onClickListener id (BR.onClickListener). Any other id returns false.
        if (2 == variableId) {
            // A variable that is not a View.OnClickListener throws ClassCastException here.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0 (0x1) is inside the 0x3 mask, so the next pass applies the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are told the listener changed. This happens before the rebind
        // runs.
        notifyPropertyChanged(2);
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
            // Flags are read and cleared under one lock, so a change made during binding survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass applies a single consistent value.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on these views.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ivHeadThemeBack.setOnClickListener(onClickListener)
            this.ivHeadThemeBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
