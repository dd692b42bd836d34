/*
 * Exposes four text views from the cancel_booking_bo_plans_view layout: amount, name, percent and
 * time. A caller inflates the layout with one of the static inflate overloads, or wraps an
 * existing view with bind. ViewDataBinding does the inflation and lookup, then constructs the
 * concrete subclass with the views it located.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class CancelBookingBoPlansViewBinding extends ViewDataBinding {
        @NonNull
        public final TextView tvAmount;

        @NonNull
        public final TextView tvBOName;

        @NonNull
        public final TextView tvPercent;

        @NonNull
        public final TextView tvTime;

        /**
         * Keeps the views passed in by the subclass. _localFieldCount is the number of observables
         * the base class tracks, and CancelBookingBoPlansViewBindingImpl passes 0.
         */
        protected CancelBookingBoPlansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                TextView tvAmount, TextView tvBOName, TextView tvPercent, TextView tvTime) {
            super(_bindingComponent, _root, _localFieldCount);
            this.tvAmount = tvAmount;
            this.tvBOName = tvBOName;
            this.tvPercent = tvPercent;
            this.tvTime = tvTime;
        }

        @NonNull
        public static CancelBookingBoPlansViewBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            DataBindingUtil.getDefaultComponent();
            // Delegates with no component. root may be null, in which case the tree is not
            // attached even when attachToRoot is true.
            return inflate(inflater, root, attachToRoot, null);
        }

        @NonNull
        @Deprecated
        public static CancelBookingBoPlansViewBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates R.layout.cancel_booking_bo_plans_view and returns its binding typed as this
            // class.
            return ViewDataBinding.<CancelBookingBoPlansViewBinding>inflateInternal(inflater, R.layout.cancel_booking_bo_plans_view, root, attachToRoot, component);
        }

        @NonNull
        public static CancelBookingBoPlansViewBinding inflate(@NonNull LayoutInflater inflater) {
            DataBindingUtil.getDefaultComponent();
            // Inflates without a parent, so the caller decides where the returned root view goes.
            return inflate(inflater, null);
        }

        @NonNull
        @Deprecated
        public static CancelBookingBoPlansViewBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<CancelBookingBoPlansViewBinding>inflateInternal(inflater, R.layout.cancel_booking_bo_plans_view, null, false, component);
        }

        public static CancelBookingBoPlansViewBinding bind(@NonNull View view) {
            DataBindingUtil.getDefaultComponent();
            return bind(view, null);
        }

        @Deprecated
        public static CancelBookingBoPlansViewBinding bind(@NonNull View view,
                @Nullable Object component) {
            // Casts the binding looked up for cancel_booking_bo_plans_view. The cast succeeds only
            // for a view inflated from that layout.
            return (CancelBookingBoPlansViewBinding)bind(component, view, R.layout.cancel_booking_bo_plans_view);
        }
    }
