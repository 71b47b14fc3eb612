/*
 * Implements the fra_main_one binding. It resolves the layout's sixteen slots once and passes them
 * by position to the abstract parent. A lock-guarded bit mask records whether the listener changed
 * or a full refresh is due, and each of those requests a rebind. executeBindings takes the mask,
 * clears it, and applies the current listener to the three tagged text views. Because there are no
 * observable fields, only the setter and invalidateAll can ever make a binding pass do work.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are found only by ID take the slots 4 to 15. Slots 0 to 3 belong to the root
        // and to the three text views that carry binding tags.
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.iv_one_one, 6);
        sViewsWithIds.put(R.id.imageView16, 7);
        sViewsWithIds.put(R.id.iv_one_one_two, 8);
        sViewsWithIds.put(R.id.imageView20, 9);
        sViewsWithIds.put(R.id.imageView21, 10);
        sViewsWithIds.put(R.id.imageView22, 11);
        sViewsWithIds.put(R.id.view_smail, 12);
        sViewsWithIds.put(R.id.view_xhdpi, 13);
        sViewsWithIds.put(R.id.view_xxhdpi, 14);
        sViewsWithIds.put(R.id.ll_one_two_xxxdpi, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 covers slots 0 through 15, and mapBindings fills every slot in a single
        // walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, constraintLayout
        // is taken from slot 5, tvOneOneSmail from slot 1 and llOneTwoXxxdpi from slot 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root cannot be passed to the parent constructor, which has no parameter for it, so
        // it is read here from slot 0 after that constructor returns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneOneSmail.setTag(null);
        this.tvOneOneXhdpi.setTag(null);
        this.tvOneOneXxhdpi.setTag(null);
        // Tags the root with this binding and then schedules the first pass, so the listener is
        // applied even if nobody ever sets it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 1 alone, and bit 1 still passes the
                // 0x3 test that executeBindings makes.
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
        // Id 2 is the same id that the setter reports to notifyPropertyChanged, and every other id
        // is reported as not handled.
        if (2 == variableId) {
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
            // Bit 0 marks the listener as changed, and using OR keeps any other bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field that
        // could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under one lock, so a listener change made during the
            // update sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After invalidateAll, 0x2 & 0x3 = 2, and after the setter, 0x1 & 0x3 = 1. Either case
        // reapplies the listener to all three text views, and a null listener removes their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            // read tvOneOneSmail.setOnClickListener(onClickListener)
            this.tvOneOneSmail.setOnClickListener(onClickListener);
            // read tvOneOneXhdpi.setOnClickListener(onClickListener)
            this.tvOneOneXhdpi.setOnClickListener(onClickListener);
            // read tvOneOneXxhdpi.setOnClickListener(onClickListener)
            this.tvOneOneXxhdpi.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
