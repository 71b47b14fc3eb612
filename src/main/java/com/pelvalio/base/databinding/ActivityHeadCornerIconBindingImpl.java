/*
 * Wires one click listener into sixteen tagged views of the corner-icon layout. The constructor
 * maps the inflated tree into a 28-entry array and hands the entries to the base class. It then
 * clears the tags and marks the binding dirty. setOnClickListener, called directly or through
 * setVariable, sets bit 0; invalidateAll sets bit 1; both ask for a rebind. executeBindings takes
 * and clears the flags under the lock, and if either bit is set it applies the current listener to
 * all sixteen views.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 28 slots. Slot 0 is the root, 1–16 are the views that get the listener,
 * and 17–27 are views found by id.
 */
public class ActivityHeadCornerIconBindingImpl extends ActivityHeadCornerIconBinding {

    /**
     * There are no included layouts, so mapBindings works only from the binding tags and the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. It covers the views that have an id but no binding
     * expression, which are the views this class never touches after construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes start at 17, after the root, tagged and included slots. Each must be below the
        // array size 28.
        sViewsWithIds.put(R.id.cl_head_save, 17);
        sViewsWithIds.put(R.id.cl_view_add, 18);
        sViewsWithIds.put(R.id.iv_head_soda_icon, 19);
        sViewsWithIds.put(R.id.ct_text, 20);
        sViewsWithIds.put(R.id.tv_head_corner_bottom, 21);
        sViewsWithIds.put(R.id.rv_head_corner_icon, 22);
        sViewsWithIds.put(R.id.cl_head_fun2, 23);
        sViewsWithIds.put(R.id.et_soda_input, 24);
        sViewsWithIds.put(R.id.cl_head_fun3, 25);
        sViewsWithIds.put(R.id.tv_head_seekbar, 26);
        sViewsWithIds.put(R.id.seekBar, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeadCornerIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot index 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHeadCornerIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters (fields in alphabetical order).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.pelvalio.base.ui.mime.head.CircleTv) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to LinearLayout. If the layout's root type changes without this class
        // being rebuilt, the cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags set at inflation on the root and the sixteen listener views,
        // since they are no longer needed once the slots are filled.
        this.mboundView0.setTag(null);
        this.ivBottomFun1.setTag(null);
        this.ivBottomFun2.setTag(null);
        this.ivBottomFun3.setTag(null);
        this.ivHeadShowColor1.setTag(null);
        this.ivHeadShowColor2.setTag(null);
        this.ivHeadShowColor3.setTag(null);
        this.ivHeadShowColor4.setTag(null);
        this.ivHeadShowColor5.setTag(null);
        this.ivHeadShowColor6.setTag(null);
        this.ivHeadShowColor7.setTag(null);
        this.ivHeadShowColor8.setTag(null);
        this.ivHeadShowColor9.setTag(null);
        this.ivHeadSodaBack.setTag(null);
        this.ivHeadSodaSave.setTag(null);
        this.ivSodaShowCenter.setTag(null);
        this.tvTextConfirm.setTag(null);
        // Tags the root with this binding so the framework can find this instance again from the
        // root view.
        setRootTag(root);
        // Sets bit 1 so the first executeBindings applies the listener even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, which drops a pending bit 0. Nothing
                // is lost, because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, until executeBindings has taken and
        // cleared them.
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
        // 2 is the onClickListener id (BR.onClickListener). Any other id returns false.
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 is given an object that is not a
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
        // The field is written outside the lock; only the dirty-flag update below is synchronized.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs bit 0 into the flags so a pending bit 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it here. Several setter calls
        // before the next frame therefore end in a single bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the base class was given 0 observed fields, so no field
        // change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that arrives during the
        // bind sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all sixteen views get the same instance, even if the field
        // changes partway through the bind.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on these views.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ivHeadSodaBack.setOnClickListener(onClickListener)
            this.ivHeadSodaBack.setOnClickListener(onClickListener);
            // read ivHeadSodaSave.setOnClickListener(onClickListener)
            this.ivHeadSodaSave.setOnClickListener(onClickListener);
            // read ivSodaShowCenter.setOnClickListener(onClickListener)
            this.ivSodaShowCenter.setOnClickListener(onClickListener);
            // read tvTextConfirm.setOnClickListener(onClickListener)
            this.tvTextConfirm.setOnClickListener(onClickListener);
            // read ivHeadShowColor1.setOnClickListener(onClickListener)
            this.ivHeadShowColor1.setOnClickListener(onClickListener);
            // read ivHeadShowColor2.setOnClickListener(onClickListener)
            this.ivHeadShowColor2.setOnClickListener(onClickListener);
            // read ivHeadShowColor3.setOnClickListener(onClickListener)
            this.ivHeadShowColor3.setOnClickListener(onClickListener);
            // read ivHeadShowColor4.setOnClickListener(onClickListener)
            this.ivHeadShowColor4.setOnClickListener(onClickListener);
            // read ivHeadShowColor5.setOnClickListener(onClickListener)
            this.ivHeadShowColor5.setOnClickListener(onClickListener);
            // read ivHeadShowColor6.setOnClickListener(onClickListener)
            this.ivHeadShowColor6.setOnClickListener(onClickListener);
            // read ivHeadShowColor7.setOnClickListener(onClickListener)
            this.ivHeadShowColor7.setOnClickListener(onClickListener);
            // read ivHeadShowColor8.setOnClickListener(onClickListener)
            this.ivHeadShowColor8.setOnClickListener(onClickListener);
            // read ivHeadShowColor9.setOnClickListener(onClickListener)
            this.ivHeadShowColor9.setOnClickListener(onClickListener);
            // read ivBottomFun1.setOnClickListener(onClickListener)
            this.ivBottomFun1.setOnClickListener(onClickListener);
            // read ivBottomFun2.setOnClickListener(onClickListener)
            this.ivBottomFun2.setOnClickListener(onClickListener);
            // read ivBottomFun3.setOnClickListener(onClickListener)
            this.ivBottomFun3.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
