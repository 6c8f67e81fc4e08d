/*
 * Binds the upload-shout-out screen both ways to an UploadShoutOutVM: two text views show the
 * requestedBy and message of the model held in the view model's completedShoutOutModel LiveData,
 * and text changes in them are written back into that model. Three buttons (gallery, camera, send)
 * report taps by passing a button-specific string to the view model's listener function.
 * mDirtyFlags records what changed (a new LiveData value 0x1, a new view model 0x2, everything
 * 0x4), and executeBindings consumes those bits, re-registers the LiveData observation and pushes
 * the texts to the views. The LiveData is observed as local field 0, so a new value arrives
 * through onFieldChange and sets bit 0x1.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;

public class ActivityUploadShoutOutBindingImpl extends ActivityUploadShoutOutBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to fixed slots 7 to 11 of the 12-entry bindings array; the constructor
        // reads the same slots back, so a slot changed here must change there too.
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 10);
        sViewsWithIds.put(R.id.imgUploadedView, 11);
    }
    // views
    @Nullable
    private final com.brirero.amikashail.databinding.ToolbarCustomBinding mboundView0;
    /**
     * The root LinearLayout from slot 0; the toolbar binding declared just above comes from slot 6
     * and stays null when that slot is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slots 3 and 4 are the two text views bound both ways to requestedBy and message, and slot 5
     * is the send button.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView3's text changes: it reads the text and walks view model, LiveData
        // and value, stopping silently at the first null. The text goes straight into the held
        // model through setRequestedBy and setValue is never called, so LiveData observers, this
        // binding included, are not notified and no rebind follows.
        @Override
        public void onChange() {
            // Inverse of uploadShoutOutVM.completedShoutOutModel.requestedBy
            //         is uploadShoutOutVM.getCompletedShoutOutModel().getValue().setRequestedBy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // uploadShoutOutVM.completedShoutOutModel.getValue() != null
            boolean uploadShoutOutVMCompletedShoutOutModelRequestedByJavaLangStringNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue()
            com.brirero.amikashail.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModel = null;
            // uploadShoutOutVM != null
            boolean uploadShoutOutVMJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel1 = null;
            // uploadShoutOutVM
            com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;



            uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
            if (uploadShoutOutVMJavaLangObjectNull) {




                uploadShoutOutVMCompletedShoutOutModel1 = uploadShoutOutVM.getCompletedShoutOutModel();

                uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModel1) != (null);
                if (uploadShoutOutVMJavaLangObjectNull) {


                    uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVMCompletedShoutOutModel1.getValue();

                    uploadShoutOutVMCompletedShoutOutModelRequestedByJavaLangStringNull = (uploadShoutOutVMCompletedShoutOutModel) != (null);
                    if (uploadShoutOutVMCompletedShoutOutModelRequestedByJavaLangStringNull) {




                        uploadShoutOutVMCompletedShoutOutModel.setRequestedBy(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the requested-by handler above but reads mboundView4 and writes the text into the
     * model with setMessage.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadShoutOutVM.completedShoutOutModel.message
            //         is uploadShoutOutVM.getCompletedShoutOutModel().getValue().setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // uploadShoutOutVM.completedShoutOutModel.getValue() != null
            boolean uploadShoutOutVMCompletedShoutOutModelMessageJavaLangStringNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue()
            com.brirero.amikashail.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModel = null;
            // uploadShoutOutVM != null
            boolean uploadShoutOutVMJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel1 = null;
            // uploadShoutOutVM
            com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;



            uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
            if (uploadShoutOutVMJavaLangObjectNull) {




                uploadShoutOutVMCompletedShoutOutModel1 = uploadShoutOutVM.getCompletedShoutOutModel();

                uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModel1) != (null);
                if (uploadShoutOutVMJavaLangObjectNull) {


                    uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVMCompletedShoutOutModel1.getValue();

                    uploadShoutOutVMCompletedShoutOutModelMessageJavaLangStringNull = (uploadShoutOutVMCompletedShoutOutModel) != (null);
                    if (uploadShoutOutVMCompletedShoutOutModelMessageJavaLangStringNull) {




                        uploadShoutOutVMCompletedShoutOutModel.setMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 is a new LiveData value, 0x2 a new view model and 0x4 a full rebind; the all-bits
     * starting value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadShoutOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the bindings array length, one more than the highest slot read (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUploadShoutOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: field 0, the completedShoutOutModel LiveData,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , bindings[8] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[8]) : null
            , bindings[7] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null
            );
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        // The toolbar in slot 6 is bound only when present, like the dividers in slots 7 and 8, so
        // each of these bindings may be null.
        this.mboundView0 = bindings[6] != null ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        // The ids match the cases in _internalCallbackOnClick: 1 is gallery, 2 camera and 3 send
        // (mboundView5).
        mCallback33 = new OnClickListener(this, 2);
        // Makes the first pass attach the click listeners and text watchers even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setUploadShoutOutVM((com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadShoutOutVM(@Nullable com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM UploadShoutOutVM) {
        this.mUploadShoutOutVM = UploadShoutOutVM;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read completedShoutOutModel from the new view
            // model and move the LiveData observation onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the completedShoutOutModel LiveData registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadShoutOutVMCompletedShoutOutModel((androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.CompletedShoutOutModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadShoutOutVMCompletedShoutOutModel(androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.CompletedShoutOutModel> UploadShoutOutVMCompletedShoutOutModel, int fieldId) {
        // A fieldId of 0 means the LiveData value changed; setting bit 0x1 and returning true
        // reports the change, so the next pass re-reads both texts from the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String uploadShoutOutVMCompletedShoutOutModelRequestedBy = null;
        androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel = null;
        java.lang.String uploadShoutOutVMCompletedShoutOutModelMessage = null;
        com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
        com.brirero.amikashail.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModelGetValue = null;


        // Any of the three bits forces a fresh read, since a new view model, a new LiveData value
        // or a full rebind can each change the texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (uploadShoutOutVM != null) {
                    // read uploadShoutOutVM.completedShoutOutModel
                    uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVM.getCompletedShoutOutModel();
                }
                // Runs even when the LiveData is null: it points observation slot 0 at the current
                // LiveData or clears it, so values set on a replaced LiveData stop marking this
                // binding dirty.
                updateLiveDataRegistration(0, uploadShoutOutVMCompletedShoutOutModel);


                if (uploadShoutOutVMCompletedShoutOutModel != null) {
                    // read uploadShoutOutVM.completedShoutOutModel.getValue()
                    uploadShoutOutVMCompletedShoutOutModelGetValue = uploadShoutOutVMCompletedShoutOutModel.getValue();
                }


                // If the view model, LiveData or value is null, both strings stay null and the
                // text views receive null text.
                if (uploadShoutOutVMCompletedShoutOutModelGetValue != null) {
                    // read uploadShoutOutVM.completedShoutOutModel.message
                    uploadShoutOutVMCompletedShoutOutModelMessage = uploadShoutOutVMCompletedShoutOutModelGetValue.getMessage();
                    // read uploadShoutOutVM.completedShoutOutModel.requestedBy
                    uploadShoutOutVMCompletedShoutOutModelRequestedBy = uploadShoutOutVMCompletedShoutOutModelGetValue.getRequestedBy();
                }


        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor's
        // invalidateAll guarantees once; later 0x1 or 0x2 passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCamera.setOnClickListener(mCallback33);
            this.btnGallery.setOnClickListener(mCallback32);
            // The inverse listener is passed as the last argument, so each text change on
            // mboundView3 runs mboundView3androidTextAttrChanged and copies the text into the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback34);
        }
        // Example: a new LiveData value gives flags 0x1; 0x1 & 0x7 is nonzero, so the texts are
        // refreshed, while 0x1 & 0x4 is zero, so listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

            // If setting the text changes it, the text watcher writes it back into the model; that
            // write skips setValue, sets no dirty bit and so does not start another pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uploadShoutOutVMCompletedShoutOutModelRequestedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uploadShoutOutVMCompletedShoutOutModelMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is gallery, 2 camera and 3 send; each case reads the view model and its
        // listener at tap time and does nothing if either is null.
        switch(sourceId) {
            case 1: 
            {
                // localize variables for thread safety
                // uploadShoutOutVM
                com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
                // uploadShoutOutVM.listener.invoke(uploadShoutOutVM.galleryClick)
                boolean uploadShoutOutVMObjectNull = false;
                // uploadShoutOutVM.getListener()
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadShoutOutVMListener = null;
                // uploadShoutOutVM.getGalleryClick()
                java.lang.String uploadShoutOutVMGalleryClick = null;

                uploadShoutOutVMObjectNull = ((uploadShoutOutVM) != (null));
                if (uploadShoutOutVMObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();

                    uploadShoutOutVMObjectNull = ((uploadShoutOutVMListener) != (null));
                    if (uploadShoutOutVMObjectNull) {
                        uploadShoutOutVMGalleryClick = uploadShoutOutVM.getGalleryClick();
                        // The same listener function receives getGalleryClick here, getCameraClick
                        // in case 2 and getSendClick in case 3.
                        uploadShoutOutVMListener.invoke(uploadShoutOutVMGalleryClick);
                    }
                }
                break;
            }
            case 2: 
            {
                // localize variables for thread safety
                // uploadShoutOutVM
                com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
                // uploadShoutOutVM.listener.invoke(uploadShoutOutVM.cameraClick)
                boolean uploadShoutOutVMObjectNull = false;
                // uploadShoutOutVM.getListener()
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadShoutOutVMListener = null;
                // uploadShoutOutVM.getCameraClick()
                java.lang.String uploadShoutOutVMCameraClick = null;

                uploadShoutOutVMObjectNull = ((uploadShoutOutVM) != (null));
                if (uploadShoutOutVMObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();

                    uploadShoutOutVMObjectNull = ((uploadShoutOutVMListener) != (null));
                    if (uploadShoutOutVMObjectNull) {
                        uploadShoutOutVMCameraClick = uploadShoutOutVM.getCameraClick();
                        uploadShoutOutVMListener.invoke(uploadShoutOutVMCameraClick);
                    }
                }
                break;
            }
            case 3: 
            {
                // localize variables for thread safety
                // uploadShoutOutVM
                com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
                // uploadShoutOutVM.listener.invoke(uploadShoutOutVM.sendClick)
                boolean uploadShoutOutVMObjectNull = false;
                // uploadShoutOutVM.getListener()
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadShoutOutVMListener = null;
                // uploadShoutOutVM.getSendClick()
                java.lang.String uploadShoutOutVMSendClick = null;

                uploadShoutOutVMObjectNull = ((uploadShoutOutVM) != (null));
                if (uploadShoutOutVMObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();

                    uploadShoutOutVMObjectNull = ((uploadShoutOutVMListener) != (null));
                    if (uploadShoutOutVMObjectNull) {
                        uploadShoutOutVMSendClick = uploadShoutOutVM.getSendClick();
                        uploadShoutOutVMListener.invoke(uploadShoutOutVMSendClick);
                    }
                }
                break;
            }
        }
    }
}
