/*
 * Gives typed access to the promotion card's picture and text views. Unlike the deal and product
 * cards it holds no variable, so callers fill these views directly. The inflate overloads either
 * attach to a given parent or inflate detached, and bind wraps a card that is already inflated.
 * Overloads without a component forward to the deprecated ones with the default component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for item_home_promotion_revamp, one promotion card of the home page: picture and text.
 */
public abstract class ItemHomePromotionRevampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView tvPromotion;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected ItemHomePromotionRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromotion, TextView tvPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotion = ivPromotion;
    this.tvPromotion = tvPromotion;
  }

  /**
   * attachToRoot true adds the card to root; a root alone only lends layout parameters.
   */
  @NonNull
  public static ItemHomePromotionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePromotionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePromotionRevampBinding>inflateInternal(inflater, R.layout.item_home_promotion_revamp, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the card to a container.
   */
  @NonNull
  public static ItemHomePromotionRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePromotionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePromotionRevampBinding>inflateInternal(inflater, R.layout.item_home_promotion_revamp, null, false, component);
  }

  /**
   * The view must come from item_home_promotion_revamp, because the binding is matched on that
   * layout.
   */
  public static ItemHomePromotionRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePromotionRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePromotionRevampBinding)bind(component, view, R.layout.item_home_promotion_revamp);
  }
}
