/*
 * Implements the fra_main_my binding by looking up the layout's views once into an array and
 * passing them to the abstract parent. It keeps a bit mask of pending changes that is guarded by
 * the object's own lock. Setting the listener, or invalidating everything, sets a bit and requests
 * a rebind. executeBindings then takes the mask, clears it, and pushes the current listener to six
 * clickable containers. There are no observable fields, so only those explicit calls ever cause a
 * rebind.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an ID but no binding expression take the slots 7 to 12. Slots 0 to 6 are
        // left for the root and the six views that carry binding tags in the layout.
        sViewsWithIds.put(R.id.statusbarview, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.tvNickName, 9);
        sViewsWithIds.put(R.id.linearLayout4, 10);
        sViewsWithIds.put(R.id.ll_gxh, 11);
        sViewsWithIds.put(R.id.st_gxh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 13 as the array size because the slots run from index 0 to index 12. mapBindings
        // walks the view tree once and fills each slot, either by the view's tag or through the ID
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts have to follow the parent constructor's parameter order. For example, clLogin
        // comes from slot 1 and llVip from slot 2, while imageView11 comes from the ID table's
        // slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[12]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // These tags served only to locate the views during mapBindings. Clearing them leaves the
        // views' tag free for other uses once the lookup is done.
        this.clLogin.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the listener value is applied to the views even if the
        // caller never sets one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with bit 1 alone; that bit alone still
                // satisfies the 0x3 test in executeBindings.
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
        // Variable id 2 is the same id that setOnClickListener passes to notifyPropertyChanged, so
        // this is the generic route to that setter; any other id returns false.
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
            // Bit 0 records that the listener changed. Using OR keeps any bits that are already
            // pending instead of dropping them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, which means there is no observed field
        // whose change could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask inside one lock means that a change arriving while the
            // views are updated sets a new bit, and that change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2. After the setter it is at least
        // 0x1, and 0x1 & 0x3 = 1. Both cases reapply the listener, and a null listener clears the
        // views' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            // read clLogin.setOnClickListener(onClickListener)
            this.clLogin.setOnClickListener(onClickListener);
            // read llMineAboutUs.setOnClickListener(onClickListener)
            this.llMineAboutUs.setOnClickListener(onClickListener);
            // read llMineMessage.setOnClickListener(onClickListener)
            this.llMineMessage.setOnClickListener(onClickListener);
            // read llMineTiaokuan.setOnClickListener(onClickListener)
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            // read llMineYinsi.setOnClickListener(onClickListener)
            this.llMineYinsi.setOnClickListener(onClickListener);
            // read llVip.setOnClickListener(onClickListener)
            this.llVip.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
