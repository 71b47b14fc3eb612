package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalio.base.R;

/**
 * Concrete binding with 4 slots. Slot 0 is the root, 1 the included title_top, 2 the button that
 * gets the listener, 3 the picture found by id.
 */
public class ActivitySetWallpaperBindingImpl extends ActivitySetWallpaperBinding {

    /**
     * Built once per class and shared by every instance; only mapBindings in the public
     * constructor reads it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root (slot 0), so mapBindings finds it there.
        sIncludes.setIncludes(0, 
            new String[] {"title_top"},
            new int[] {1},
            new int[] {R.layout.title_top});
        // Indexes start at 3, after the root, tagged and included slots. Each must be below the
        // array size 4.
        sViewsWithIds.put(R.id.iv_set_wallpaper, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Slots whose view is missing from root stay null; the casts below pass that null through.
     */
    public ActivitySetWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters (fields in alphabetical order).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.pelvalio.base.databinding.TitleTopBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Links the include to this binding, so a rebind requested by the include is forwarded
        // here.
        setContainedBinding(this.include);
        // Clears the marker tags read during view mapping, so those views keep no binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btSetWallpaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask checked in executeBindings, so invalidating
                // everything reapplies the button listener even if it never changed.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well and rebinds in the same pass.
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
        // Pending work in the include counts as pending here too.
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
        // Stored before bit 0x2 is set, so executeBindings reading the bit also sees this
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered for id 2.
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the button keeps its old listener until then.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so observers inside the include use the same lifecycle.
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
        // Flags are copied and cleared under the lock; later changes set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A null listener is also applied, clearing click handling on these views.
        if ((dirtyFlags & 0x6L) != 0) {

            // read btSetWallpaper.setOnClickListener(onClickListener)
            this.btSetWallpaper.setOnClickListener(onClickListener);
        }
        // The include's pending bindings run after the button is updated.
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
