/*
 * Binds the add-broadcast screen to a BroadCastVM: the text view at bindings[2] both shows and
 * writes back the view model's targetValue LiveData, and three click targets pass a string from
 * the view model to its listener function. mDirtyFlags records what changed: 0x1 the LiveData
 * value, 0x2 the view model reference, 0x4 a full rebind. executeBindings swaps the flags to zero
 * under the lock and reapplies only the parts those bits cover. The constructor maps 8 views,
 * creates the click callbacks with source ids 1 to 3, then calls invalidateAll, so the first
 * rebind attaches every listener. Clicks come back through _internalCallbackOnClick, keyed by
 * source id.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.amikashail.R;

public class ActivityAddBroadCastBindingImpl extends ActivityAddBroadCastBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    /**
     * Stays null; the toolbar view at bindings[5] is wrapped by ToolbarCustomBinding.bind in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id'd views that carry no expressions to slots 6 and 7 of the bindings array,
     * which the constructor hands to the superclass as the EditText and the title TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.brirero.amikashail.databinding.ToolbarCustomBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txtTitle, 6);
        viewsWithIds.put(R.id.edtYourMessage, 7);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits mboundView2, through the watcher set in executeBindings, and
        // copies the current text into targetValue. It does nothing when the view model or its
        // LiveData is null. Setting the value notifies the observer registered in slot 0, which
        // marks bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.targetValue
            //         is viewModel.targetValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.targetValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.targetValue != null
            boolean viewModelTargetValueJavaLangObjectNull = false;
            // viewModel
            com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM viewModel = mBroadCastVM;


            // mBroadCastVM is read once into a local, so a concurrent setBroadCastVM cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTargetValue = viewModel.getTargetValue();

                viewModelTargetValueJavaLangObjectNull = (viewModelTargetValue) != (null);
                if (viewModelTargetValueJavaLangObjectNull) {




                    viewModelTargetValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBroadCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: slots 0 to 5 hold the tagged views and the toolbar, and 6
        // and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddBroadCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one updateLiveDataRegistration(0, ...) uses
        // for targetValue.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Null when the layout has no view at slot 5; otherwise the toolbar gets its own binding.
        this.mboundView0 = (bindings[5] != null) ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the views free for
        // other tag use.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already forces everything: the listener block
            // runs, and since 0x4 lies inside the 0x7 mask, the text is re-read as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the view model variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setBroadCastVM((com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBroadCastVM(@Nullable com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM BroadCastVM) {
        this.mBroadCastVM = BroadCastVM;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so the next pass re-reads targetValue from the new
            // view model and moves the observer to it, but does not reattach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other slot returns false, so no rebind is
                // requested.
                return onChangeBroadCastVMTargetValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBroadCastVMTargetValue(androidx.lifecycle.MutableLiveData<java.lang.String> BroadCastVMTargetValue, int fieldId) {
        // Returning true tells the base class to schedule executeBindings for the 0x1 bit just
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String broadCastVMTargetValueGetValue = null;
        com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM broadCastVM = mBroadCastVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> broadCastVMTargetValue = null;

        // Example: after setBroadCastVM alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so this
        // block and the text block run while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (broadCastVM != null) {
                // read viewModel.targetValue
                broadCastVMTargetValue = broadCastVM.getTargetValue();
            }
            // Runs even when the LiveData is null, so an observer left from an earlier view model
            // is dropped rather than kept.
            updateLiveDataRegistration(0, broadCastVMTargetValue);


            if (broadCastVMTargetValue != null) {
                // read viewModel.targetValue.getValue()
                broadCastVMTargetValueGetValue = broadCastVMTargetValue.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback24);
            // Only the after-change inverse listener is attached, and it feeds each edit back into
            // targetValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
        }
        // A null value reaches setText as null. The adapter skips text equal to what is already
        // shown, which stops the write-back from the inverse listener from looping.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, broadCastVMTargetValueGetValue);
        }
    }
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case calls the same listener function and differs only in the string it passes:
        // getTargetClick, getSendButtonClick or getPostBroadCastButtonClick. A null view model or
        // listener makes the click do nothing.
        switch (sourceId) {
            // Source id 1, from mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.listener != null
                boolean viewModelClickJavaLangObjectNull = false;
                // viewModel.listener.invoke(viewModel.getTargetClick())
                kotlin.Unit viewModelClickInvokeViewModelGetTargetClick = null;
                // viewModel
                com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM viewModel = mBroadCastVM;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelClick = viewModel.getListener();

                    viewModelClickJavaLangObjectNull = (viewModelClick) != (null);
                    if (viewModelClickJavaLangObjectNull) {


                        viewModelClickInvokeViewModelGetTargetClick = viewModelClick.invoke(viewModel.getTargetClick());
                    }
                }
                break;
            }
            // Source id 2, from mboundView3.
            case 2: {
                // localize variables for thread safety
                // viewModel.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.listener != null
                boolean viewModelClickJavaLangObjectNull = false;
                // viewModel.listener.invoke(viewModel.getSendButtonClick())
                kotlin.Unit viewModelClickInvokeViewModelGetSendButtonClick = null;
                // viewModel
                com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM viewModel = mBroadCastVM;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelClick = viewModel.getListener();

                    viewModelClickJavaLangObjectNull = (viewModelClick) != (null);
                    if (viewModelClickJavaLangObjectNull) {


                        viewModelClickInvokeViewModelGetSendButtonClick = viewModelClick.invoke(viewModel.getSendButtonClick());
                    }
                }
                break;
            }
            // Source id 3, from mboundView4.
            case 3: {
                // localize variables for thread safety
                // viewModel.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.listener != null
                boolean viewModelClickJavaLangObjectNull = false;
                // viewModel.listener.invoke(viewModel.getPostBroadCastButtonClick())
                kotlin.Unit viewModelClickInvokeViewModelGetPostBroadCastButtonClick = null;
                // viewModel
                com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM viewModel = mBroadCastVM;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelClick = viewModel.getListener();

                    viewModelClickJavaLangObjectNull = (viewModelClick) != (null);
                    if (viewModelClickJavaLangObjectNull) {


                        viewModelClickInvokeViewModelGetPostBroadCastButtonClick = viewModelClick.invoke(viewModel.getPostBroadCastButtonClick());
                    }
                }
                break;
            }
        }
    }
}
