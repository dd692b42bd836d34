/*
 * Renders one notification row from a DONotification: title, description, a formatted date, a
 * selection checkmark drawable, a marker view shown only for unread items, and an icon view fed by
 * a string. setNotification or setVariable stores the object and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits, derives every view value from the
 * notification in one block, then applies them all together. A null notification gives the
 * defaults: grey circle, visible marker, hidden icon and a timestamp of 0.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotification;
import mirono.easibookbustickets.utils.FormatUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemNotificationsRevampBindingImpl extends ItemNotificationsRevampBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id; all seven array slots come from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final View mboundView6;

  public ItemNotificationsRevampBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the ConstraintLayout root and slots 1 to 6 hold the five public views plus
    // mboundView6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNotificationsRevampBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.ivCheckedState.setTag(null);
    this.ivNotifyIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.tvNotifyDate.setTag(null);
    this.tvNotifyDescription.setTag(null);
    this.tvNotifyTitle.setTag(null);
    setRootTag(root);
    // Sets the bits to 0x2 so the first pass fills every view, even without a notification.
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
    // 25 matches the id that setNotification passes to notifyPropertyChanged. Other ids return
    // false, and a value of the wrong type throws ClassCastException.
    if (25 == variableId) {
      setNotification((DONotification) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNotification(@Nullable DONotification Notification) {
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
      // Taking and zeroing the bits under the lock means a concurrent setNotification re-marks the
      // binding for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mirono.easibookbustickets.data.DONotification notification = mNotification;
    int notificationIConVisibility = 0;
    java.lang.String notificationIcon = null;
    long notificationDate = 0;
    boolean notificationIsReadGetValueShowChecMarkFlag = false;
    int notificationIsReadViewGONEViewVISIBLE = 0;
    java.lang.String notificationDescription = null;
    java.lang.String notificationTitle = null;
    boolean notificationIsSelected = false;
    android.graphics.drawable.Drawable tvNotifyDateTvNotifyDate = null;
    long notificationDateLong = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null notification the icon and texts stay null, both flags stay false and the date
      // stays 0.
      if (notification != null) {
        // read notification.icon
        notificationIcon = notification.getIcon();
        // read notification.isRead()
        notificationIsReadGetValueShowChecMarkFlag = notification.isRead();
        // read notification.description
        notificationDescription = notification.getDescription();
        // read notification.title
        notificationTitle = notification.getTitle();
        notificationDate = notification.getDate();
        notificationIsSelected = notification.isSelected();
      }
      // read (notification.icon) != null
      boolean notificationIconNotNull = (notificationIcon) != null;
      // read (notification.date) * (1000)
      notificationDateLong = (notificationDate) * (1000);

          // These bits change only the local copy dirtyFlags. The view values below are computed
          // directly from the same booleans.
          if(notificationIsSelected) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        if ((dirtyFlags & 0x3L) != 0) {
            if(notificationIsReadGetValueShowChecMarkFlag) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (notificationIconNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // notification.isSelected() ? purple checked circle : grey check circle
            if (notificationIsSelected) {
                // The drawable is resolved with the checkmark view's context. Selected rows get
                // the purple checked circle; every other case, including a null notification, gets
                // the grey one.
                tvNotifyDateTvNotifyDate = AppCompatResources.getDrawable(this.ivCheckedState.getContext(), R.drawable.ic_checked_circle_purple);
            } else {
                tvNotifyDateTvNotifyDate = AppCompatResources.getDrawable(this.ivCheckedState.getContext(), R.drawable.ic_check_circle_grey);
            }
            // notification.isRead() ? View.GONE : View.VISIBLE
            notificationIsReadViewGONEViewVISIBLE = (notificationIsReadGetValueShowChecMarkFlag) ? android.view.View.GONE : android.view.View.VISIBLE;
            // Any non-null icon string makes the icon view visible, and null hides it.
            notificationIConVisibility = notificationIconNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is set before bindUrlImage is called, and that helper is called even when the
      // icon is null.
      mirono.easibookbustickets.data.repo.Setting.setImageDrawable(this.ivCheckedState, tvNotifyDateTvNotifyDate);
      this.ivNotifyIcon.setVisibility(notificationIConVisibility);
      mirono.easibookbustickets.data.repo.Setting.bindUrlImage(this.ivNotifyIcon, notificationIcon);
      // The marker is hidden for read notifications and shown for unread ones.
      this.mboundView6.setVisibility(notificationIsReadViewGONEViewVISIBLE);
      // The date is multiplied by 1000 before formatting, so a stored 1700000000 is passed as
      // 1700000000000. A null notification passes 0.
      TextViewBindingAdapter.setText(this.tvNotifyDate, FormatUtil.formatDateFromTimeStamp(notificationDateLong));
      TextViewBindingAdapter.setText(this.tvNotifyDescription, notificationDescription);
      TextViewBindingAdapter.setText(this.tvNotifyTitle, notificationTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notification
      flag 1 (0x2L): null
      flag 2 (0x4L): notification.isRead() ? View.GONE : View.VISIBLE
      flag 3 (0x8L): notification.isRead() ? View.GONE : View.VISIBLE
      flag 4 (0x10L): notification.icon != null ? View.VISIBLE : View.GONE
      flag 5 (0x20L): notification.icon != null ? View.VISIBLE : View.GONE
      flag 6 (0x40L): notification.isSelected() ? purple checked circle : grey check circle
      flag 7 (0x80L): notification.isSelected() ? purple checked circle : grey check circle
    flag mapping end*/
}
