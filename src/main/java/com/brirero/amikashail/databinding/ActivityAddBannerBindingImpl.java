/*
 * Wires the add-banner layout to UploadBannerVM. The constructor maps nine views, keeps the tagged
 * ones, creates four click callbacks numbered 1 to 4, and marks everything dirty. The first
 * executeBindings then attaches those callbacks. A click lands in _internalCallbackOnClick, which
 * reads the view model current at that moment and passes the matching event name to its listener.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Concrete binding for activity_add_banner. The action picker and the three buttons each send one
 * of the view model's event names to the view model's listener.
 */
public class ActivityAddBannerBindingImpl extends ActivityAddBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-4 (root, action picker, gallery, camera and upload buttons) are found by tag,
        // slots 5-8 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSelectedAction, 5);
        sViewsWithIds.put(R.id.txtNoBanner, 6);
        sViewsWithIds.put(R.id.imgLatest, 7);
        sViewsWithIds.put(R.id.rvBannersView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // 0x1L: uploadBanner changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityAddBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 slots: 0 to 4 found by tag
        // and 5 to 8 by the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id'd views go to the base class by slot. The 0 after root is the observable-field
        // count, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker data binding uses to find the view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag records this binding on the root, so a later lookup of the binding for the
        // same view returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-rebind flag so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x2 is the full rebind and already covers
                // the model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling a caller that sets variables by id that
        // this layout has no such variable.
        boolean variableSet = true;
        // 21 is the generated id of the uploadBanner variable
        if (21 == variableId) {
            setUploadBanner((UploadBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadBanner(@Nullable UploadBannerVM UploadBanner) {
        this.mUploadBanner = UploadBanner;
        synchronized(this) {
            // The click callbacks read mUploadBanner when clicked, so no view needs resetting.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that uploadBanner changed.
        // requestRebind then schedules executeBindings, which finds only 0x1 and leaves the views
        // as they are.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // new flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // uploadBanner.listener.invoke(<event>); a null view model makes the tap a no-op.
        UploadBannerVM uploadBanner = mUploadBanner;
        if (uploadBanner == null) {
            return;
        }
        // The listener is fetched on every click, so replacing it on the view model takes effect
        // at the next tap.
        Function1<String, Unit> listener = uploadBanner.getListener();
        if (listener == null) {
            return;
        }
        // 1 is the action picker, 2 the gallery button, 3 the camera button and 4 the upload
        // button; any other id does nothing.
        switch (sourceId) {
            case 1:
                listener.invoke(uploadBanner.getActionBottomSheetClick());
                break;
            case 2:
                listener.invoke(uploadBanner.getGalleryClick());
                break;
            case 3:
                listener.invoke(uploadBanner.getCameraClick());
                break;
            case 4:
                listener.invoke(uploadBanner.getUploadBannerClick());
                break;
        }
    }
}
