/*
 * Connects the update-video-detail screen's views to a NewVideoUploadVM and routes two button taps
 * to it. The public constructor collects the layout's views into a 20-slot array, hands most of
 * them to the superclass and creates two click callbacks. Setting a new view model or invalidating
 * everything sets bits in mDirtyFlags and requests a rebind. executeBindings consumes those bits
 * and attaches the click listeners. Each tap reads the current view model at tap time and passes a
 * button-specific string to its listener function.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;

public class ActivityUpdateVideoDetailBindingImpl extends ActivityUpdateVideoDetailBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the 20-entry bindings array, and the constructor reads
        // each view back by the same slot number (the toolbar from slot 4, the portrait check box
        // from slot 19), so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtPhotos, 8);
        sViewsWithIds.put(R.id.txtMoreDetail, 9);
        sViewsWithIds.put(R.id.llImageView, 10);
        sViewsWithIds.put(R.id.imgLatest, 11);
        sViewsWithIds.put(R.id.imgLatestThumbnail, 12);
        sViewsWithIds.put(R.id.llTitleView, 13);
        sViewsWithIds.put(R.id.edtTitle, 14);
        sViewsWithIds.put(R.id.llDescView, 15);
        sViewsWithIds.put(R.id.edtDescription, 16);
        sViewsWithIds.put(R.id.llGemsView, 17);
        sViewsWithIds.put(R.id.edtGemsForItem, 18);
        sViewsWithIds.put(R.id.cbPortraitMode, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The three divider bindings come from slots 5, 6 and 7 and stay null when their slot is
     * empty, so any code using them must check for null.
     */
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView11;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView12;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView13;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind; the all-bits starting value
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings is the array length, one more than the highest slot read
        // (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass this binding observes no fields, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , bindings[4] != null ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.btnPromote.setTag(null);
        this.btnPublish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[5] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = bindings[6] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView13 = bindings[7] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on:
        // mCallback27 (id 1) is attached to btnPublish and mCallback28 (id 2) to btnPromote.
        mCallback28 = new OnClickListener(this, 2);
        // Makes the first executeBindings attach the click listeners even if no view model is ever
        // set.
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
            // Any set bit means a rebind is still owed; the check uses the same lock as the
            // setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setUploadNewVideo((com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadNewVideo(@Nullable com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM UploadNewVideo) {
        this.mUploadNewVideo = UploadNewVideo;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings, because the click handlers read
            // mUploadNewVideo when tapped rather than when bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
        // Example: after construction the flags are 0x2; setting a view model makes them 0x3, and
        // 0x3 & 0x2 is nonzero, so the listeners are attached; a later view model change alone
        // gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPromote.setOnClickListener(mCallback28);
            this.btnPublish.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the publish button and 2 the promote button; each case reads the view
        // model and its listener afresh, and if either is null the tap does nothing.
        switch(sourceId) {
            case 1: 
            {
                // localize variables for thread safety
                // uploadNewVideo
                com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                // uploadNewVideo.listener.invoke(uploadNewVideo.publishVideoClick)
                boolean uploadNewVideoObjectNull = false;
                // uploadNewVideo.getListener()
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadNewVideoListener = null;
                // uploadNewVideo.getPublishVideoClick()
                java.lang.String uploadNewVideoPublishVideoClick = null;

                uploadNewVideoObjectNull = ((uploadNewVideo) != (null));
                if (uploadNewVideoObjectNull) {


                    uploadNewVideoListener = uploadNewVideo.getListener();

                    uploadNewVideoObjectNull = ((uploadNewVideoListener) != (null));
                    if (uploadNewVideoObjectNull) {
                        uploadNewVideoPublishVideoClick = uploadNewVideo.getPublishVideoClick();
                        // The same listener function receives getPublishVideoClick here and
                        // getPromoteVideoClick in case 2.
                        uploadNewVideoListener.invoke(uploadNewVideoPublishVideoClick);
                    }
                }
                break;
            }
            case 2: 
            {
                // localize variables for thread safety
                // uploadNewVideo
                com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                // uploadNewVideo.listener.invoke(uploadNewVideo.promoteVideoClick)
                boolean uploadNewVideoObjectNull = false;
                // uploadNewVideo.getListener()
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadNewVideoListener = null;
                // uploadNewVideo.getPromoteVideoClick()
                java.lang.String uploadNewVideoPromoteVideoClick = null;

                uploadNewVideoObjectNull = ((uploadNewVideo) != (null));
                if (uploadNewVideoObjectNull) {


                    uploadNewVideoListener = uploadNewVideo.getListener();

                    uploadNewVideoObjectNull = ((uploadNewVideoListener) != (null));
                    if (uploadNewVideoObjectNull) {
                        uploadNewVideoPromoteVideoClick = uploadNewVideo.getPromoteVideoClick();
                        uploadNewVideoListener.invoke(uploadNewVideoPromoteVideoClick);
                    }
                }
                break;
            }
        }
    }
}
