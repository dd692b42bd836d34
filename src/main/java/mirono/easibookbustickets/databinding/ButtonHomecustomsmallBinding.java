/*
 * Exposes the views of the button_homecustomsmall layout, together with a bindable HomeFragment
 * variable. The views are an icon, a highlight text, a main text, a special text and a linear
 * container. Each static inflate overload inflates that layout, and each bind overload wraps a
 * view already inflated from it. Both paths go through ViewDataBinding, which creates the concrete
 * subclass and feeds the located views to the protected constructor. The fragment is written
 * through the abstract setView, which ButtonHomecustomsmallBindingImpl implements, and read back
 * through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ButtonHomecustomsmallBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.ImageView buttomHomecustomIcon;

        @NonNull
        public final android.widget.TextView buttonHomecustomHighlightTv;

        @NonNull
        public final android.widget.TextView buttonHomecustomMaintext;

        @NonNull
        public final android.widget.TextView buttonHomecustomSpecialtext;

        @NonNull
        public final android.widget.LinearLayout llSrv;

        /**
         * Holds the fragment passed to setView. It starts as null, and getView returns whatever is
         * current.
         */
        @Bindable
        protected mirono.easibookbustickets.home.HomeFragment mView;

        /**
         * Stores the five views handed over by the subclass. The subclass chooses which mapped
         * slot feeds each parameter, so the parameter order here defines that contract.
         */
        protected ButtonHomecustomsmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                android.widget.ImageView buttomHomecustomIcon, android.widget.TextView buttonHomecustomHighlightTv,
                android.widget.TextView buttonHomecustomMaintext, android.widget.TextView buttonHomecustomSpecialtext,
                android.widget.LinearLayout llSrv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.buttomHomecustomIcon = buttomHomecustomIcon;
            this.buttonHomecustomHighlightTv = buttonHomecustomHighlightTv;
            this.buttonHomecustomMaintext = buttonHomecustomMaintext;
            this.buttonHomecustomSpecialtext = buttonHomecustomSpecialtext;
            this.llSrv = llSrv;
        }
        /**
         * Implemented by ButtonHomecustomsmallBindingImpl, which assigns the argument to mView.
         * The parameter name View hides the android.view.View type inside that body.
         */
        public abstract void setView(@Nullable mirono.easibookbustickets.home.HomeFragment View);

        @Nullable
        public mirono.easibookbustickets.home.HomeFragment getView() {
            // Returns null until setView has been called with a fragment.
            return mView;
        }

        @NonNull
        public static ButtonHomecustomsmallBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            DataBindingUtil.getDefaultComponent();
            // Forwards with no component. Passing a null root with attachToRoot true still leaves
            // the tree detached.
            return inflate(inflater, root, attachToRoot, null);
        }

        @NonNull
        @Deprecated
        public static ButtonHomecustomsmallBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.button_homecustomsmall and returns the binding the
            // base class created for it.
            return ViewDataBinding.<ButtonHomecustomsmallBinding>inflateInternal(inflater, R.layout.button_homecustomsmall, root, attachToRoot, component);
        }

        @NonNull
        public static ButtonHomecustomsmallBinding inflate(@NonNull LayoutInflater inflater) {
            DataBindingUtil.getDefaultComponent();
            // The result is not attached anywhere, so the caller adds binding.getRoot() to its own
            // parent.
            return inflate(inflater, null);
        }

        @NonNull
        @Deprecated
        public static ButtonHomecustomsmallBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<ButtonHomecustomsmallBinding>inflateInternal(inflater, R.layout.button_homecustomsmall, null, false, component);
        }

        public static ButtonHomecustomsmallBinding bind(@NonNull View view) {
            DataBindingUtil.getDefaultComponent();
            // Forwards with no component to the overload that looks the binding up by layout id.
            return bind(view, null);
        }

        @Deprecated
        public static ButtonHomecustomsmallBinding bind(@NonNull View view,
                @Nullable Object component) {
            // Looks up the binding for button_homecustomsmall on view and casts it. The view must
            // be that layout's root for the cast to hold.
            return (ButtonHomecustomsmallBinding)bind(component, view, R.layout.button_homecustomsmall);
        }
    }
