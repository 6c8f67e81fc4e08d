package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

/**
 * Binds activity_video_call_model: a LinearLayout root, the included toolbar, the pending /
 * completed tab bar, the pending list's container, the call list and the no-data text. No
 * expressions are bound, so executeBindings only clears the dirty state.
 */
public class ActivityVideoCallModelBindingImpl extends ActivityVideoCallModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take slots 1 to 5 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabVideoCallView, 2);
        sViewsWithIds.put(R.id.flPendingCallView, 3);
        sViewsWithIds.put(R.id.rvVideoCallList, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoCallModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , bindings[1] != null ? ToolbarCustomBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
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
        // 26 is the generated id of the videoCall variable
        if (26 == variableId) {
            setVideoCall((com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallVM) variable);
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
    public void setVideoCall(@Nullable com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallVM VideoCall) {
        this.mVideoCall = VideoCall;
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
