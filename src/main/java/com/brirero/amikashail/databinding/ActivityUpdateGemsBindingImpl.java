/*
 * Binds the gems-update screen to an UpdateGemsVM in both directions: LiveData values are pushed
 * into three text views and a visibility, while text edits and three click targets write or report
 * back to the same view model. Every change source only ORs a bit into mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings then snapshots and clears those bits and
 * reads and re-registers only the LiveData whose bits are set. Listeners and text watchers are
 * attached only on a full invalidation, which the constructor triggers once. Clicks from the three
 * wrapped listeners arrive in _internalCallbackOnClick, which forwards a click value from the view
 * model to its listener function.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the click Listener so that each wrapped OnClickListener created in the constructor
 * reports back here with its own source id.
 */
public class ActivityUpdateGemsBindingImpl extends ActivityUpdateGemsBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed to their slots in the bindings
     * array: 9 and 10 are read back in the constructor as the TabLayout and the edit text.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabOverview, 9);
        sViewsWithIds.put(R.id.edtNumberOfGems, 10);
    }
    // views
    @Nullable
    private final ToolbarDarkBinding mboundView0;
    /**
     * Layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final DividerShadowViewBinding mboundView02;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Dirty bits: 0x1 purchaseGemsCount, 0x2 selectedTabIndex, 0x4 userGemsCount, 0x8
     * waringMessage, 0x10 a new view model, 0x20 full invalidation. Starting at all ones makes
     * hasPendingBindings true even before the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // inverse bindings: text edits are written back into the view model
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text of mboundView1 and stores it in waringMessage; if the view
            // model or that LiveData is null, the edit is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // UpdateGemsVM
            UpdateGemsVM UpdateGemsVM = mUpdateGems;
            // UpdateGemsVM != null
            boolean UpdateGemsVMJavaLangObjectNull = false;
            // UpdateGemsVM.waringMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsVMMWaringMessage = null;
            // UpdateGemsVM.waringMessage != null
            boolean UpdateGemsVMMWaringMessageJavaLangObjectNull = false;

            // Works on the local copy, so a view model swapped in by another thread mid-callback
            // cannot cause a null dereference here.
            UpdateGemsVMJavaLangObjectNull = (UpdateGemsVM) != (null);
            if (UpdateGemsVMJavaLangObjectNull) {

                UpdateGemsVMMWaringMessage = UpdateGemsVM.getWaringMessage();

                UpdateGemsVMMWaringMessageJavaLangObjectNull = (UpdateGemsVMMWaringMessage) != (null);
                if (UpdateGemsVMMWaringMessageJavaLangObjectNull) {

                    UpdateGemsVMMWaringMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2, feeding userGemsCount.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // UpdateGemsVM
            UpdateGemsVM UpdateGemsVM = mUpdateGems;
            // UpdateGemsVM != null
            boolean UpdateGemsVMJavaLangObjectNull = false;
            // UpdateGemsVM.userGemsCount
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsVMMUserGemsCount = null;
            // UpdateGemsVM.userGemsCount != null
            boolean UpdateGemsVMMUserGemsCountJavaLangObjectNull = false;

            UpdateGemsVMJavaLangObjectNull = (UpdateGemsVM) != (null);
            if (UpdateGemsVMJavaLangObjectNull) {

                UpdateGemsVMMUserGemsCount = UpdateGemsVM.getUserGemsCount();

                UpdateGemsVMMUserGemsCountJavaLangObjectNull = (UpdateGemsVMMUserGemsCount) != (null);
                if (UpdateGemsVMMUserGemsCountJavaLangObjectNull) {

                    UpdateGemsVMMUserGemsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView3, feeding purchaseGemsCount.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // UpdateGemsVM
            UpdateGemsVM UpdateGemsVM = mUpdateGems;
            // UpdateGemsVM != null
            boolean UpdateGemsVMJavaLangObjectNull = false;
            // UpdateGemsVM.purchaseGemsCount
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsVMMPurchaseGemsCount = null;
            // UpdateGemsVM.purchaseGemsCount != null
            boolean UpdateGemsVMMPurchaseGemsCountJavaLangObjectNull = false;

            UpdateGemsVMJavaLangObjectNull = (UpdateGemsVM) != (null);
            if (UpdateGemsVMJavaLangObjectNull) {

                UpdateGemsVMMPurchaseGemsCount = UpdateGemsVM.getPurchaseGemsCount();

                UpdateGemsVMMPurchaseGemsCountJavaLangObjectNull = (UpdateGemsVMMPurchaseGemsCount) != (null);
                if (UpdateGemsVMMPurchaseGemsCountJavaLangObjectNull) {

                    UpdateGemsVMMPurchaseGemsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's views into an 11-slot array: tagged views and includes
     * fill slots 0 to 8, and the id-only views from sViewsWithIds fill 9 and 10.
     */
    public ActivityUpdateGemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed LiveData fields, matching local field ids 0 to 3
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Clears the tag each view carried for lookup, so the views' tags are left free once they
        // are bound.
        this.llAddGems.setTag(null);
        this.llRemoveGems.setTag(null);
        // The included toolbar (slot 7) and divider (slot 8) are bound only when present in the
        // inflated layout; otherwise the fields stay null.
        this.mboundView0 = (bindings[7] != null) ? ToolbarDarkBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[8] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3, used with mCallback29 above, select the add, remove and update
        // branches of _internalCallbackOnClick.
        mCallback30 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone reaches every block in executeBindings
                // because each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (20 == variableId) {
            setUpdateGems((com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateGems(@Nullable com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM updateGems) {
        // The field is set outside the lock, and only the dirty bit is guarded.
        this.mUpdateGems = updateGems;
        synchronized(this) {
            // 0x10 is part of every LiveData mask, so a new view model makes all four LiveData be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot to the LiveData observed in it and marks its dirty bit;
        // returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateGemsPurchaseGemsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUpdateGemsSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUpdateGemsUserGemsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUpdateGemsWaringMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateGemsPurchaseGemsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsPurchaseGemsCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateGemsSelectedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsUserGemsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsUserGemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsWaringMessage(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsWaringMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabIndexVISIBLEViewGONE = 0;
        java.lang.String updateGemsPurchaseGemsCountGet = null;
        java.lang.String updateGemsUserGemsCountGet = null;
        com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM updateGems = mUpdateGems;
        java.lang.String updateGemsWaringMessageGet = null;
        java.lang.Integer updateGemsSelectedTabIndexGet = null;
        int updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCount = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsPurchaseGemsCount = null;
        boolean updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCountEquals1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> updateGemsSelectedTabIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsUserGemsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsWaringMessage = null;

        // 0x3f covers all six bits, so the LiveData reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: purchaseGemsCount alone changes, so the flags are 0x1. That passes 0x31
                // but fails 0x32, 0x34 and 0x38, so only mboundView3's text is set.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (updateGems != null) {
                        // read updateGems.purchaseGemsCount
                        updateGemsPurchaseGemsCount = updateGems.getPurchaseGemsCount();
                    }
                    // Registering slot 0 against the current LiveData moves observation to the new
                    // object when the view model changes; a null LiveData leaves that slot
                    // unobserved.
                    updateLiveDataRegistration(0, updateGemsPurchaseGemsCount);


                    if (updateGemsPurchaseGemsCount != null) {
                        // read updateGems.purchaseGemsCount.get()
                        updateGemsPurchaseGemsCountGet = updateGemsPurchaseGemsCount.getValue();
                    }
                }
                // Tab visibility: a selectedTabIndex of 1 gives VISIBLE, while 0, 2 or null
                // (unboxed to 0 by safeUnbox) gives GONE.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (updateGems != null) {
                        // read updateGems.selectedTabIndex
                        updateGemsSelectedTabIndex = updateGems.getSelectedTabIndex();
                    }
                    updateLiveDataRegistration(1, updateGemsSelectedTabIndex);


                    if (updateGemsSelectedTabIndex != null) {
                        // read updateGems.selectedTabIndex.get()
                        updateGemsSelectedTabIndexGet = updateGemsSelectedTabIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateGems.selectedTabIndex.get())
                    updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(updateGemsSelectedTabIndexGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateGems.selectedTabIndex.get()) == 1
                    updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCountEquals1 = (updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCount) == (1);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCountEquals1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(updateGems.selectedTabIndex.get()) == 1 ? View.VISIBLE : View.GONE
                        tabIndexVISIBLEViewGONE = ((updateGemsSelectedTabIndexGetJavaLangIntegerUnboxCountEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // userGemsCount drives mboundView2; its value is null when the view model or
                // LiveData is null.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (updateGems != null) {
                        // read updateGems.userGemsCount
                        updateGemsUserGemsCount = updateGems.getUserGemsCount();
                    }
                    updateLiveDataRegistration(2, updateGemsUserGemsCount);


                    if (updateGemsUserGemsCount != null) {
                        // read updateGems.userGemsCount.get()
                        updateGemsUserGemsCountGet = updateGemsUserGemsCount.getValue();
                    }
                }
                // waringMessage drives mboundView1 in the same way.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (updateGems != null) {
                        // read updateGems.waringMessage
                        updateGemsWaringMessage = updateGems.getWaringMessage();
                    }
                    updateLiveDataRegistration(3, updateGemsWaringMessage);


                    if (updateGemsWaringMessage != null) {
                        // read updateGems.waringMessage.get()
                        updateGemsWaringMessageGet = updateGemsWaringMessage.getValue();
                    }
                }
        }
        // Only a full invalidation reaches this block, so click listeners and text watchers are
        // attached once rather than on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llAddGems.setOnClickListener(mCallback29);
            this.llRemoveGems.setOnClickListener(mCallback30);
            // The watcher calls the inverse listener after each edit, which writes the text back
            // into the view model and, through the LiveData observer, marks the matching bit
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when waringMessage or the view model changes or on full invalidation; a null
            // value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateGemsWaringMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateGemsUserGemsCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, updateGemsPurchaseGemsCountGet);
        }
        // mboundView3 is both the purchase count text and the view hidden unless tab index 1 is
        // selected.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(tabIndexVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UpdateGemsVM updateGems = mUpdateGems;

        // Each branch reads the view model's listener and passes it the click value for that
        // button; a null view model or null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // updateGems.listener.invoke(updateGems.addGemsClick)
                if (updateGems != null) {
                    Function1<String, Unit> listener = updateGems.getListener();
                    if (listener != null) {
                        listener.invoke(updateGems.getAddGemsClick());
                    }
                }
                break;
            }
            case 2: {
                // updateGems.listener.invoke(updateGems.removeGemsClick)
                if (updateGems != null) {
                    Function1<String, Unit> listener = updateGems.getListener();
                    if (listener != null) {
                        listener.invoke(updateGems.getRemoveGemsClick());
                    }
                }
                break;
            }
            case 3: {
                // updateGems.listener.invoke(updateGems.updateGemsClick)
                if (updateGems != null) {
                    Function1<String, Unit> listener = updateGems.getListener();
                    if (listener != null) {
                        listener.invoke(updateGems.getUpdateGemsClick());
                    }
                }
                break;
            }
        }
    }
}
