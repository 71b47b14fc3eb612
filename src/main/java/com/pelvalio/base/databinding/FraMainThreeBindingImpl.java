/*
 * Connects the fra_main_three views to one bindable click listener. The constructor maps the
 * layout into 21 slots, hands the 20 non-root views to the superclass in its parameter order,
 * clears the tags on the nine tagged views and marks itself dirty. setOnClickListener, also
 * reached from setVariable with id 2, stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and applies the listener to
 * the four tool images and four tab labels. After construction, mDirtyFlags is read and written
 * only while synchronized on this.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 21 slots. Slot 0 is the root, 1–4 are the tool entries and 5–8 the
 * category tabs that get the listener, and 9–20 are views found by id.
 */
public class FraMainThreeBindingImpl extends FraMainThreeBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings relies only on the view tags and
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes start at 9, after tagged slots 0–8. Each must be below the array size 21.
        sViewsWithIds.put(R.id.statusBarView3, 9);
        sViewsWithIds.put(R.id.iv_background_title, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.imageView15, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.imageView17, 15);
        sViewsWithIds.put(R.id.imageView18, 16);
        sViewsWithIds.put(R.id.container5, 17);
        sViewsWithIds.put(R.id.constraintLayout4, 18);
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.rv_three_all, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest index 20 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraMainThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters, for example bindings[12] is
        // constraintLayout2 and bindings[1] is ivLenFun1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their tags. The tags are cleared once the views are
        // held in fields.
        this.ivLenFun1.setTag(null);
        this.ivLenFun2.setTag(null);
        this.ivLenFun3.setTag(null);
        this.ivLenFun4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThree1.setTag(null);
        this.tvThree2.setTag(null);
        this.tvThree3.setTag(null);
        this.tvThree4.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass applies the listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. executeBindings tests 0x3, so this bit alone
                // reapplies the listener: 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only its own flags matter, since this layout has no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for onClickListener, the same id that notifyPropertyChanged uses
        // below. Any other id returns false and changes nothing.
        if (2 == variableId) {
            // The cast throws ClassCastException if the value is not null and not a
            // View.OnClickListener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the flag is set, so the pass scheduled by requestRebind reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during the pass sets fresh bits
            // for the next one. For example, after setOnClickListener the word is 0x1, and 0x1 &
            // 0x3 is nonzero, so all eight views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on all eight views.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ivLenFun1.setOnClickListener(onClickListener)
            this.ivLenFun1.setOnClickListener(onClickListener);
            // read ivLenFun2.setOnClickListener(onClickListener)
            this.ivLenFun2.setOnClickListener(onClickListener);
            // read ivLenFun3.setOnClickListener(onClickListener)
            this.ivLenFun3.setOnClickListener(onClickListener);
            // read ivLenFun4.setOnClickListener(onClickListener)
            this.ivLenFun4.setOnClickListener(onClickListener);
            // read tvThree1.setOnClickListener(onClickListener)
            this.tvThree1.setOnClickListener(onClickListener);
            // read tvThree2.setOnClickListener(onClickListener)
            this.tvThree2.setOnClickListener(onClickListener);
            // read tvThree3.setOnClickListener(onClickListener)
            this.tvThree3.setOnClickListener(onClickListener);
            // read tvThree4.setOnClickListener(onClickListener)
            this.tvThree4.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
