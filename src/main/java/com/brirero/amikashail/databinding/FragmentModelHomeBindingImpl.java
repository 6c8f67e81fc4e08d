/*
 * Implements the fragment_model_home binding. The constructor has mapBindings collect the root and
 * three id'd views into an array, passes slots 1 to 3 up to the parent fields, tags the root and
 * marks everything dirty. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

public class FragmentModelHomeBindingImpl extends FragmentModelHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the array
        // handed to mapBindings has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTimeTabBarView, 1);
        sViewsWithIds.put(R.id.tabModelView, 2);
        sViewsWithIds.put(R.id.viewpagerModel, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentModelHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs, because
        // Java requires this() to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentModelHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout's tag is cleared before setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Only one variable id is recognized; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was ignored.
        if (8 == variableId) {
            setModelHomeFragment((com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelHomeFragment(@Nullable com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment ModelHomeFragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mModelHomeFragment = ModelHomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes are ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the parent constructor returns and
     * before invalidateAll in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
