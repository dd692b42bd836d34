/*
 * Declares the binding type for meals_option_layout, made of three view handles (the add and minus
 * buttons and the count text) and two bound variables, a DOTripMeal and a return-trip flag. The
 * constructor stores the handles in final fields, the setters are left to the implementation, and
 * the getters return the stored values. Every static inflate and bind method ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.meals_option_layout.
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

/**
 * Binding for meals_option_layout: one field per view that its callers reach through the binding.
 */
public abstract class MealsOptionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addMealButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton minusMealButton;

    @NonNull
    public final android.widget.TextView numberMealSelectedText;

    /**
     * Null until setMeal is called; the implementation reads it when it fills the meal's texts.
     */
    @Bindable
    protected mirono.easibookbustickets.data.DOTripMeal mMeal;

    /**
     * Defaults to false, and a null Boolean given through setVariable also ends up false.
     */
    @Bindable
    protected boolean mIsReturnTrip;

    /**
     * Takes the add button, then the minus button, then the count text, and the implementation
     * must pass its slots in that order.
     */
    protected MealsOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton addMealButton,
            androidx.appcompat.widget.AppCompatButton minusMealButton,
            android.widget.TextView numberMealSelectedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMealButton = addMealButton;
        this.minusMealButton = minusMealButton;
        this.numberMealSelectedText = numberMealSelectedText;
    }

    public abstract void setMeal(@Nullable mirono.easibookbustickets.data.DOTripMeal Meal);

    @Nullable
    public mirono.easibookbustickets.data.DOTripMeal getMeal() {
        return mMeal;
    }

    public abstract void setIsReturnTrip(boolean IsReturnTrip);

    public boolean getIsReturnTrip() {
        return mIsReturnTrip;
    }

    @NonNull
    public static MealsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument form, which inflates into root and adds the
        // tree to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MealsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MealsOptionLayoutBinding>inflateInternal(inflater, R.layout.meals_option_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MealsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MealsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MealsOptionLayoutBinding>inflateInternal(inflater, R.layout.meals_option_layout, null, false, component);
    }

    public static MealsOptionLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a tree already inflated from meals_option_layout, using a null component.
        return bind(view, null);
    }

    @Deprecated
    public static MealsOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MealsOptionLayoutBinding) bind(component, view, R.layout.meals_option_layout);
    }
}
