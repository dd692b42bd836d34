/*
 * Exposes the views of the button_homecustom layout: an icon, three text views and a linear
 * container, plus one bindable variable that holds a HomeFragment. A caller gets an instance
 * either from the static inflate overloads or from bind on an existing view. Both routes end in
 * ViewDataBinding, which picks the concrete class for the layout and passes the located views into
 * the protected constructor. setView is abstract, so the concrete class decides how the fragment
 * is stored. getView returns mView as it stands.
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

public abstract class ButtonHomecustomBinding extends ViewDataBinding {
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

        @Bindable
        protected mirono.easibookbustickets.home.HomeFragment mView;

        /**
         * The view references arrive already found in the inflated tree. The constructor only
         * stores them; they cannot change afterwards because the fields are final.
         */
        protected ButtonHomecustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
         * The parameter is named View, which hides android.view.View inside implementations.
         * getView reads mView, so an implementation has to assign the argument to mView for the
         * getter to return it.
         */
        public abstract void setView(@Nullable mirono.easibookbustickets.home.HomeFragment View);

        @Nullable
        public mirono.easibookbustickets.home.HomeFragment getView() {
            // Returns null if no fragment has been set.
            return mView;
        }

        @NonNull
        public static ButtonHomecustomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            DataBindingUtil.getDefaultComponent();
            // Delegates with no component. A null root means the tree is inflated without a
            // parent, whatever attachToRoot says.
            return inflate(inflater, root, attachToRoot, null);
        }

        @NonNull
        @Deprecated
        public static ButtonHomecustomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates R.layout.button_homecustom and returns its binding typed as this class. The
            // tree is added to root only when attachToRoot is true and root is non-null.
            return ViewDataBinding.<ButtonHomecustomBinding>inflateInternal(inflater, R.layout.button_homecustom, root, attachToRoot, component);
        }

        @NonNull
        public static ButtonHomecustomBinding inflate(@NonNull LayoutInflater inflater) {
            DataBindingUtil.getDefaultComponent();
            // Inflates detached. The caller must add the returned root view to a container itself.
            return inflate(inflater, null);
        }

        @NonNull
        @Deprecated
        public static ButtonHomecustomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<ButtonHomecustomBinding>inflateInternal(inflater, R.layout.button_homecustom, null, false, component);
        }

        public static ButtonHomecustomBinding bind(@NonNull View view) {
            DataBindingUtil.getDefaultComponent();
            return bind(view, null);
        }

        @Deprecated
        public static ButtonHomecustomBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The cast holds only if the view was inflated from button_homecustom; a view from any
            // other layout yields a binding of another type.
            return (ButtonHomecustomBinding)bind(component, view, R.layout.button_homecustom);
        }
    }
