/*
 * Concrete binding for activity_broad_cast_list. The constructor maps the inflated hierarchy into
 * a four-slot array, takes the list and title from fixed slots, wraps the toolbar slot, then marks
 * everything dirty. A rebind only clears the dirty flags, because no view is driven from the view
 * model here.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM;

public class ActivityBroadCastListBindingImpl extends ActivityBroadCastListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns: slot 0 is the root LinearLayout,
        // slot 1 the toolbar, and these two ids fill slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.rvPostBroadCast, 3);
    }
    @Nullable
    private final ToolbarCustomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Starts at -1 so every bit reads as dirty; 0 means no bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityBroadCastListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBroadCastListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Null when slot 1 was not filled, so this field, unlike the root, may be absent.
        this.mboundView0 = (bindings[1] != null) ? ToolbarCustomBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 2 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is routed to the view-model setter. Any other id leaves the state unchanged
        // and returns false.
        if (1 == variableId) {
            setBroadCastListVM((BroadCastVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroadCastListVM(@Nullable BroadCastVM BroadCastListVM) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call does
        // not refresh any view.
        this.mBroadCastListVM = BroadCastListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
