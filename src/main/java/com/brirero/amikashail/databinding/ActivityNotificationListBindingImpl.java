/*
 * Binds the notification-list screen: it maps the inflated views into seven slots and wires the
 * send button to a single click callback. mDirtyFlags tracks pending work. setNotificationList and
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears them under the
 * lock. The listener is attached only on a full rebind, because the callback reads
 * mNotificationList at tap time and passes the view model's send-notification string to its
 * listener function.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed here; the constructor reads them as the root LinearLayout,
        // btnSendNotification and the toolbar.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.edtTitle, 4);
        sViewsWithIds.put(R.id.edtDescription, 5);
        sViewsWithIds.put(R.id.rvAllNotificationView, 6);
    }
    // views
    @NonNull
    private final ToolbarCustomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // 0x1L: notificationList changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 7 slots, indexes 0 to 6, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , bindings[3] != null ? DividerShadowViewBinding.bind((android.view.View) bindings[3]) : null
            );
        this.btnSendNotification.setTag(null);
        // The toolbar is found in slot 2 and wrapped by ToolbarCustomBinding.bind; the field stays
        // null when slot 2 is empty.
        this.mboundView0 = bindings[2] != null ? ToolbarCustomBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the send listener.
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
            // Any set bit means a rebind is owed, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts only binding variable id 10; other ids return false.
        if (10 == variableId) {
            setNotificationList((com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationList(@Nullable com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM NotificationList) {
        this.mNotificationList = NotificationList;
        synchronized(this) {
            // Sets only 0x1L; the listener stays in place, since the callback reads
            // mNotificationList on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Clearing under the lock means changes made during binding set new bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM notificationList = mNotificationList;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setNotificationList alone, dirtyFlags is 0x1L and this branch is
            // skipped; after invalidateAll it is 0x2L and the button gets mCallback20.
            if ((dirtyFlags & 0x2L) != 0) {
                this.btnSendNotification.setOnClickListener(mCallback20);
            }
        }
    }

    /**
     * There is no switch on sourceId: the only callback is created with id 1, so every tap takes
     * this path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // notificationList != null
        boolean notificationListJavaLangObjectNull = false;
        com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM notificationList = mNotificationList;

        notificationListJavaLangObjectNull = (notificationList) != (null);
        if (notificationListJavaLangObjectNull) {
            Function1<String, Unit> listener = notificationList.getListener();
            if (listener != null) {
                // Without a view model or a listener, nothing is invoked.
                listener.invoke(notificationList.getSendNotificationClick());
            }
        }
    }
}
