/*
 * Gives typed access to the views of the bottom_sheet_date_picker layout: a cancel and an OK
 * button, two text views, two date pickers, a header container and a close icon. A caller gets an
 * instance in one of two ways. It can inflate the layout through one of the static inflate
 * overloads, or it can wrap an already inflated view with bind. Both routes end in
 * ViewDataBinding, which builds the concrete subclass and passes the views it found into the
 * protected constructor. Every view field is final, so the references stay fixed for the life of
 * the binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class BottomSheetDatePickerBinding extends ViewDataBinding {
        @NonNull
        public final AppCompatButton btnCancel;

        @NonNull
        public final AppCompatButton btnOk;

        @NonNull
        public final TextView calDate;

        @NonNull
        public final TextView calYear;

        @NonNull
        public final DatePicker datePicker;

        @NonNull
        public final DatePicker datePickerBirthDay;

        @NonNull
        public final LinearLayout headerView;

        @NonNull
        public final ImageView ivCloseDialog;

        /**
         * Subclasses pass in views they have already located in the inflated tree.
         * _localFieldCount tells the base class how many observable fields it must track;
         * BottomSheetDatePickerBindingImpl passes 0 because the layout observes nothing.
         */
        protected BottomSheetDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                AppCompatButton btnCancel, AppCompatButton btnOk, TextView calDate, TextView calYear,
                DatePicker datePicker, DatePicker datePickerBirthDay, LinearLayout headerView,
                ImageView ivCloseDialog) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnCancel = btnCancel;
            this.btnOk = btnOk;
            this.calDate = calDate;
            this.calYear = calYear;
            this.datePicker = datePicker;
            this.datePickerBirthDay = datePickerBirthDay;
            this.headerView = headerView;
            this.ivCloseDialog = ivCloseDialog;
        }

        @NonNull
        public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            DataBindingUtil.getDefaultComponent();
            // Delegates to the four-argument overload with no component. root may be null, and
            // then attachToRoot has no parent to attach the inflated tree to.
            return inflate(inflater, root, attachToRoot, null);
        }

        @NonNull
        @Deprecated
        public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.bottom_sheet_date_picker under root and returns
            // the matching binding typed as this class. With attachToRoot true, the inflated tree
            // is added to root.
            return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, root, attachToRoot, component);
        }

        @NonNull
        public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
            DataBindingUtil.getDefaultComponent();
            // With no parent, the layout is inflated detached. The root's XML layout parameters
            // are not resolved against any container until the caller adds it somewhere.
            return inflate(inflater, null);
        }

        @NonNull
        @Deprecated
        public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, null, false, component);
        }

        public static BottomSheetDatePickerBinding bind(@NonNull View view) {
            DataBindingUtil.getDefaultComponent();
            // The view must be the root of a tree inflated from bottom_sheet_date_picker, because
            // the binding is looked up by that layout id and then cast to this type.
            return bind(view, null);
        }

        @Deprecated
        public static BottomSheetDatePickerBinding bind(@NonNull View view,
                @Nullable Object component) {
            return (BottomSheetDatePickerBinding)bind(component, view, R.layout.bottom_sheet_date_picker);
        }
    }
