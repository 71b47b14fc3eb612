/*
 * Connects an inflated layout to typed view fields and keeps one click listener applied to four of
 * those views. The constructor maps the view tree into 21 slots, passes them to the superclass,
 * clears the marker tags and calls invalidateAll so a first bind is queued. Setting the listener,
 * or a whole-include change reported through onFieldChange, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, reapplies the
 * listener when bit 0x2 or 0x4 is set, and runs the included title bar's bindings.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 21 slots. Slot 0 is the root, 1 the included title_top, 2–5 the views
 * that get the listener, and 6–20 views found by id.
 */
public class ActivityNineGridBindingImpl extends ActivityNineGridBinding {

    /**
     * Describes the single included layout: where it sits in the tree and which slot it fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag, so mapBindings finds them by id
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // 21 is the slot count and matches the size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include is a direct child of the root (slot 0), so mapBindings finds it there.
        sIncludes.setIncludes(0, 
            new String[] {"title_top"},
            new int[] {1},
            new int[] {R.layout.title_top});
        // Indexes start at 6, after the root, tagged and included slots. Each must be below the
        // array size 21.
        sViewsWithIds.put(R.id.iv_background_grid, 6);
        sViewsWithIds.put(R.id.cl_parent_show, 7);
        sViewsWithIds.put(R.id.iv_grid_show, 8);
        sViewsWithIds.put(R.id.iv_four_grid1, 9);
        sViewsWithIds.put(R.id.iv_four_grid2, 10);
        sViewsWithIds.put(R.id.iv_four_grid3, 11);
        sViewsWithIds.put(R.id.iv_four_grid4, 12);
        sViewsWithIds.put(R.id.iv_four_grid5, 13);
        sViewsWithIds.put(R.id.iv_four_grid6, 14);
        sViewsWithIds.put(R.id.iv_four_grid7, 15);
        sViewsWithIds.put(R.id.iv_four_grid8, 16);
        sViewsWithIds.put(R.id.iv_four_grid9, 17);
        sViewsWithIds.put(R.id.iv_four_grid10, 18);
        sViewsWithIds.put(R.id.iv_four_grid11, 19);
        sViewsWithIds.put(R.id.iv_four_grid12, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNineGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the one observed object, the included title bar, which arrives
     * as localFieldId 0 in onFieldChange.
     */
    private ActivityNineGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters (fields in alphabetical order).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pelvalio.base.databinding.TitleTopBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Makes this binding the parent of the included title bar, so a rebind the title bar asks
        // for is routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only markers used to locate the root and the four listener views, so they
        // are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.btInputPhoto.setTag(null);
        this.ivGridFun12.setTag(null);
        this.ivGridFun4.setTag(null);
        this.ivGridFun9.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can return this
        // instance.
        setRootTag(root);
        // Queues the first bind. mDirtyFlags also starts as all ones, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the other bits. 0x4 alone still passes the
                // 0x6 test in executeBindings (0x4 & 0x6 = 0x4), so the listener is reapplied
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so this returns false only when both
        // bindings are clean.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the onClickListener id (BR.onClickListener). Any other id returns false.
        if (2 == variableId) {
            // A value that is not a View.OnClickListener makes this cast throw ClassCastException.
            // A null value is accepted and clears the listener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written first and bit 0x2 is set next. notifyPropertyChanged(2) then
        // informs observers of the bindable property, and requestRebind schedules the pass that
        // applies the listener to the views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvalio.base.databinding.TitleTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvalio.base.databinding.TitleTopBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (BR._all), a whole-include change, dirties this binding.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is not part of the 0x6 mask in executeBindings. A pass with
                        // flags 0x1 (0x1 & 0x6 = 0) therefore skips the listener and only runs the
                        // include's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all four views receive the same instance during this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on these views.
        if ((dirtyFlags & 0x6L) != 0) {

            // read ivGridFun4.setOnClickListener(onClickListener)
            this.ivGridFun4.setOnClickListener(onClickListener);
            // read ivGridFun9.setOnClickListener(onClickListener)
            this.ivGridFun9.setOnClickListener(onClickListener);
            // read ivGridFun12.setOnClickListener(onClickListener)
            this.ivGridFun12.setOnClickListener(onClickListener);
            // read btInputPhoto.setOnClickListener(onClickListener)
            this.btInputPhoto.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whatever bits were set, and always after this binding's own views
        // are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
