package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

/**
 * Binds activity_user_shout_out_list: a LinearLayout root, the tab bar, the pending and completed
 * lists and the shared no-data text. No expressions are bound, so executeBindings only clears the
 * dirty state.
 */
public class ActivityUserShoutOutListBindingImpl extends ActivityUserShoutOutListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take slots 1 to 4 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabShoutOutView, 1);
        sViewsWithIds.put(R.id.rvShoutOutList, 2);
        sViewsWithIds.put(R.id.rvShoutOutCompletedList, 3);
        sViewsWithIds.put(R.id.txtNoData, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserShoutOutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserShoutOutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the shoutOutUserList variable
        if (19 == variableId) {
            setShoutOutUserList((com.brirero.amikashail.mvvm.home.user.activities.shououtlist.ShoutOutUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. The layout binds nothing from it, so no rebind follows.
     */
    @Override
    public void setShoutOutUserList(@Nullable com.brirero.amikashail.mvvm.home.user.activities.shououtlist.ShoutOutUserVM ShoutOutUserList) {
        this.mShoutOutUserList = ShoutOutUserList;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
