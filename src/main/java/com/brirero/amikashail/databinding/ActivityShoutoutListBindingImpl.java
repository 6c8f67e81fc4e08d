/*
 * Implements the shout-out list binding by wiring three tab rows to click callbacks and forwarding
 * each click to the bound activity. Construction maps the view tree into a ten-slot array, copies
 * its entries into the parent's fields, creates one callback per tab and marks the binding dirty.
 * executeBindings later consumes the dirty bits under the object's lock and attaches the click
 * listeners when the full-invalidation bit 0x4 is set. Each click reads mShoutOutActtivity at that
 * moment and, if it is not null, calls tabBarBackground with 1, 2 or 3 for the completed, pending
 * or rejected row.
 */
package com.brirero.amikashail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

public class ActivityShoutoutListBindingImpl extends ActivityShoutoutListBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 4 to 9 are views found by id, while
     * slots 0 to 3 hold the root and the three tab rows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewModel, 5);
        sViewsWithIds.put(R.id.txtPhotos, 6);
        sViewsWithIds.put(R.id.llTabBarView, 7);
        sViewsWithIds.put(R.id.rvShoutOutListView, 8);
        sViewsWithIds.put(R.id.txtNoData, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityShoutoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array, one slot per mapped
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShoutoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which matches
        // onFieldChange always returning false. The toolbar and divider views are wrapped in their
        // own bindings only when found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[4] != null ? ToolbarCustomBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindings[5] != null ? DividerShadowViewBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clears the tags that marked these views for mapBindings.
        this.llCompletedShoutOut.setTag(null);
        this.llPendingShoutOut.setTag(null);
        this.llRejectedShoutOut.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        // Each listener gets this binding and a fixed id, and that id selects the case in
        // _internalCallbackOnClick.
        mCallback1 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first bind, which is what attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bit such as 0x1 is dropped;
                // executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from construction, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 18 are the only variable ids accepted; any other id changes no state and returns
        // false.
        if (17 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 17.
            setShoutOutActtivity((com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity) variable);
        }
        else if (18 == variableId) {
            setShoutOutList((com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoutOutActtivity(@Nullable com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity) {
        this.mShoutOutActtivity = ShoutOutActtivity;
        synchronized(this) {
            // Example: right after construction the flags are 0x4, so this makes them 0x5. The
            // next executeBindings then sees 0x5 & 0x4 != 0 and attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are notified before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShoutOutList(@Nullable com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutVM ShoutOutList) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mShoutOutList = ShoutOutList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running at the same time
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity shoutOutActtivity = mShoutOutActtivity;

        // Only the full-invalidation bit reattaches listeners. A later setShoutOutActtivity on its
        // own sets just 0x1, which this test ignores; the callbacks still see the new activity
        // because they read the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llCompletedShoutOut.setOnClickListener(mCallback1);
            this.llPendingShoutOut.setOnClickListener(mCallback2);
            this.llRejectedShoutOut.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction: 1 for completed, 2 for
        // pending, 3 for rejected. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // shoutOutActtivity
                com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity shoutOutActtivity = mShoutOutActtivity;
                // shoutOutActtivity != null
                boolean shoutOutActtivityJavaLangObjectNull = false;



                shoutOutActtivityJavaLangObjectNull = (shoutOutActtivity) != (null);
                // A click that arrives before an activity is bound, or after it has been set to
                // null, is ignored.
                if (shoutOutActtivityJavaLangObjectNull) {




                    // Tab number 1 corresponds to the completed row.
                    shoutOutActtivity.tabBarBackground(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // shoutOutActtivity
                com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity shoutOutActtivity = mShoutOutActtivity;
                // shoutOutActtivity != null
                boolean shoutOutActtivityJavaLangObjectNull = false;



                shoutOutActtivityJavaLangObjectNull = (shoutOutActtivity) != (null);
                if (shoutOutActtivityJavaLangObjectNull) {




                    // Tab number 2 corresponds to the pending row.
                    shoutOutActtivity.tabBarBackground(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // shoutOutActtivity
                com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity shoutOutActtivity = mShoutOutActtivity;
                // shoutOutActtivity != null
                boolean shoutOutActtivityJavaLangObjectNull = false;



                shoutOutActtivityJavaLangObjectNull = (shoutOutActtivity) != (null);
                if (shoutOutActtivityJavaLangObjectNull) {




                    // Tab number 3 corresponds to the rejected row.
                    shoutOutActtivity.tabBarBackground(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
