/*
 * Concrete binding for the new-video-upload layout. It maps the root and its bound views into an
 * array, hands them to the abstract parent, and routes five button clicks to the view model's
 * listener. A dirty-flag word records pending work: 0x1 for a changed view model and 0x2 for a
 * full invalidation. executeBindings reads and clears that word under the object lock and attaches
 * the click listeners only when 0x2 is set. Each listener carries a source id that
 * _internalCallbackOnClick switches on, reading the current view model at click time.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentNewVideoUploadBindingImpl extends FragmentNewVideoUploadBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 5 are not
     * listed here: they hold the root and the five buttons, whose binding tags are cleared in the
     * constructor. Slot numbers must match the casts in the private constructor; for example,
     * R.id.edtTitle maps to 16, which becomes edtTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPhotos, 6);
        sViewsWithIds.put(R.id.viewModel, 7);
        sViewsWithIds.put(R.id.viewModel1, 8);
        sViewsWithIds.put(R.id.txtMoreDetail, 9);
        sViewsWithIds.put(R.id.llImageView, 10);
        sViewsWithIds.put(R.id.imgLatest, 11);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 12);
        sViewsWithIds.put(R.id.imgLatestThumbnail, 13);
        sViewsWithIds.put(R.id.txtNoThumbnailSelected, 14);
        sViewsWithIds.put(R.id.llTitleView, 15);
        sViewsWithIds.put(R.id.edtTitle, 16);
        sViewsWithIds.put(R.id.llDescView, 17);
        sViewsWithIds.put(R.id.edtDescription, 18);
        sViewsWithIds.put(R.id.llGemsView, 19);
        sViewsWithIds.put(R.id.edtGemsForItem, 20);
        sViewsWithIds.put(R.id.cbPortraitMode, 21);
    }
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation; the word is read and
     * written only under this object's lock. The initial -1L reports pending work until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each wraps this binding with a source id that _internalCallbackOnClick switches on. The id
     * is not the field suffix: for example, mCallback15 carries 1 and is set on btnGallery.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback18;

    public FragmentNewVideoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count of the bindings array, covering indices 0 to 21 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Removes the binding tags that located these views; setRootTag then records this binding
        // on the root view.
        this.btnCamera.setTag(null);
        this.btnCameraThumbnail.setTag(null);
        this.btnGallery.setTag(null);
        this.btnGalleryThumbnail.setTag(null);
        this.btnPublish.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        // Built after the super call; their source ids 1 to 5 select the matching case in
        // _internalCallbackOnClick.
        mCallback15 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 4);
        // Runs last because it schedules executeBindings, which attaches the listeners created
        // just above.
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
        if (22 == variableId) {
            setUploadNewVideo((NewVideoUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging, so the scheduled pass and any observer see the new value.
     * Clicks read the field directly, so the new model takes effect from the next click.
     */
    public void setUploadNewVideo(@Nullable NewVideoUploadVM UploadNewVideo) {
        this.mUploadNewVideo = UploadNewVideo;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCamera.setOnClickListener(mCallback16);
            this.btnCameraThumbnail.setOnClickListener(mCallback18);
            this.btnGallery.setOnClickListener(mCallback15);
            this.btnGalleryThumbnail.setOnClickListener(mCallback17);
            this.btnPublish.setOnClickListener(mCallback19);
        }
    }

    // each button passes its click key to the view model's listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to buttons and keys: 1 is btnGallery with getGalleryClick, 2 is btnCamera
        // with getCameraClick, 3 is btnGalleryThumbnail with getGalleryThumbnailClick, 4 is
        // btnCameraThumbnail with getCameraThumbnailClick, and 5 is btnPublish with
        // getPublishVideoClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so the latest one is used. With no model or no
                // listener the click is dropped without error, and the same holds in every case
                // below.
                NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                if (uploadNewVideo != null) {
                    Function1<String, Unit> uploadNewVideoListener = uploadNewVideo.getListener();
                    if (uploadNewVideoListener != null) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getGalleryClick());
                    }
                }
                break;
            }
            case 2: {
                NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                if (uploadNewVideo != null) {
                    Function1<String, Unit> uploadNewVideoListener = uploadNewVideo.getListener();
                    if (uploadNewVideoListener != null) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getCameraClick());
                    }
                }
                break;
            }
            case 3: {
                NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                if (uploadNewVideo != null) {
                    Function1<String, Unit> uploadNewVideoListener = uploadNewVideo.getListener();
                    if (uploadNewVideoListener != null) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getGalleryThumbnailClick());
                    }
                }
                break;
            }
            case 4: {
                NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                if (uploadNewVideo != null) {
                    Function1<String, Unit> uploadNewVideoListener = uploadNewVideo.getListener();
                    if (uploadNewVideoListener != null) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getCameraThumbnailClick());
                    }
                }
                break;
            }
            case 5: {
                NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
                if (uploadNewVideo != null) {
                    Function1<String, Unit> uploadNewVideoListener = uploadNewVideo.getListener();
                    if (uploadNewVideoListener != null) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getPublishVideoClick());
                    }
                }
                break;
            }
        }
    }
}
