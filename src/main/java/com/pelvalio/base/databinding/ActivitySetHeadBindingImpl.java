package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 12 slots. Slot 0 is the root, 1 the included title_top, 2 the import
 * button that gets the listener, and 3–11 views found by id.
 */
public class ActivitySetHeadBindingImpl extends ActivitySetHeadBinding {

    /**
     * Built once per class and shared by every instance; only mapBindings in the public
     * constructor reads it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include is a direct child of the root (slot 0), so mapBindings finds it there.
        sIncludes.setIncludes(0, 
            new String[] {"title_top"},
            new int[] {1},
            new int[] {R.layout.title_top});
        // Indexes start at 3, after the root, tagged and included slots. Each must be below the
        // array size 12.
        sViewsWithIds.put(R.id.cl_cat_head, 3);
        sViewsWithIds.put(R.id.iv_set_head, 4);
        sViewsWithIds.put(R.id.iv_set_head_icon, 5);
        sViewsWithIds.put(R.id.tv_set_head_text, 6);
        sViewsWithIds.put(R.id.et_set_text, 7);
        sViewsWithIds.put(R.id.rv_two1, 8);
        sViewsWithIds.put(R.id.rv_two2, 9);
        sViewsWithIds.put(R.id.rv_two3, 10);
        sViewsWithIds.put(R.id.rv_two4, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slots whose view is absent from root stay null, and the casts below pass that null through.
     */
    public ActivitySetHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters (fields in alphabetical order).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.pelvalio.base.databinding.TitleTopBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links the include to this binding, so a rebind requested by the include is forwarded
        // here.
        setContainedBinding(this.include);
        // Clears the marker tags read during view mapping, so those views keep no binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full invalidate
                // reapplies the listener even if it never changed.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views rebind in the same pass.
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
        // Pending work in the include counts as pending here as well.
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
            // A value that is not an OnClickListener fails the cast with ClassCastException; null
            // is accepted.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before bit 0x2 is set, so executeBindings sees the new listener once it sees the
        // bit.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property callbacks registered for id 2 that the listener changed.
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the view keeps its old listener until that pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, exists; any other id causes no rebind.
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
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change made after this point sets a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on these views.
        if ((dirtyFlags & 0x6L) != 0) {

            // read textInputPhoto.setOnClickListener(onClickListener)
            this.textInputPhoto.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings after this binding's own.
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
