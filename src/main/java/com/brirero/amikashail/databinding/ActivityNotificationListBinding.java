/*
 * Declares the typed view fields and the NotificationListVM variable for the
 * activity_notification_list data-binding layout, together with the static factories that create
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component unless one
 * is passed in. ActivityNotificationListBindingImpl implements setNotificationList, which fills
 * mNotificationList and schedules a rebind.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendNotification;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final RecyclerView rvAllNotificationView;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * ActivityNotificationListBindingImpl reads this field when btnSendNotification is tapped; while
   * it is null, the tap does nothing.
   */
  @Bindable
  protected NotificationListVM mNotificationList;

  /**
   * ActivityNotificationListBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ActivityNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendNotification,
      AppCompatEditText edtDescription, AppCompatEditText edtTitle,
      RecyclerView rvAllNotificationView, DividerShadowViewBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendNotification = btnSendNotification;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.rvAllNotificationView = rvAllNotificationView;
    this.view = view;
  }

  /**
   * Passing null clears the model, so later taps on the send button are ignored.
   */
  public abstract void setNotificationList(@Nullable NotificationListVM notificationList);

  @Nullable
  public NotificationListVM getNotificationList() {
    return mNotificationList;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notification_list and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result starts detached from any parent.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for activity_notification_list being this type.
    return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
  }
}
