/*
 * Fills the voucher row from a DOCompanyVoucher. Calling setVoucher or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, works out display strings and visibilities from the voucher, and writes them to
 * the views. Bit 0x1 means the voucher changed and 0x2 means refresh everything; either bit makes
 * every bound view be rewritten. The constructor places the views of the inflated hierarchy into
 * an eight-slot array and passes them to the base class in a fixed slot order.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.utils.LocaleHelper;

public class ItemVoucherRevampBindingImpl extends ItemVoucherRevampBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only sellingPriceAt is found by id, into slot 7. mapBindings fills the other seven slots
    // from the layout's binding tags.
    sViewsWithIds.put(R.id.sellingPriceAt, 7);
  }

  public ItemVoucherRevampBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemVoucherRevampBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the layout: 0 is the root LinearLayout, 1 cost, 2 pieces, 3
    // discount, 4 name, 5 price, 6 original price and 7 sellingPriceAt. A mismatch would put text
    // into the wrong view or fail the LinearLayout cast.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The binding tags are cleared once the views are captured. sellingPriceAt is left alone
    // because it was found by id.
    this.llAllView.setTag(null);
    this.tvVoucherCost.setTag(null);
    this.tvVoucherDiscount.setTag(null);
    this.tvVoucherName.setTag(null);
    this.tvVoucherOriginalPrice.setTag(null);
    this.tvVoucherPcs.setTag(null);
    this.tvVoucherPrice.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view, even if setVoucher is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning here rather than OR-ing is enough, because 0x2 alone makes executeBindings
        // rewrite every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll call until executeBindings takes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 51 is the variable id routed to setVoucher. Any other id is reported as not set and changes
    // nothing.
    if (51 == variableId) {
      setVoucher((DOCompanyVoucher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVoucher(@Nullable DOCompanyVoucher Voucher) {
    this.mVoucher = Voucher;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 51 are told about the change before the rebind is scheduled.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setVoucher call that lands during this
    // pass sets its bit again and gets a pass of its own instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DOCompanyVoucher voucher = mVoucher;
    double discountRate = 0.0;
    double sellingPrice = 0.0;
    double worthPrice = 0.0;
    java.lang.String currency = null;
    java.lang.String pCSInfo = null;
    java.lang.String voucherTypeString = null;
    boolean isDiscount = false;
    boolean hasWorthPrice = false;
    int discountVisibility = 0;
    int originalPriceVisibility = 0;
    java.lang.String voucherPriceString = null;
    java.lang.String voucherOriginalPriceString = null;
    java.lang.String discountOffString = null;
    java.lang.String discountString = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null voucher leaves every number at 0.0 and every string at null, so both the discount
        // and the original price end up hidden.
        if (voucher != null) {
            discountRate = voucher.getDiscountRate();
            sellingPrice = voucher.getSellingPrice();
            pCSInfo = voucher.getPCSInfo();
            currency = voucher.getCurrency();
            voucherTypeString = voucher.getVoucherType();
            worthPrice = voucher.getWorthPrice();
        }

        // Only a strictly positive rate counts as a discount; a rate of 0.0 or below hides the
        // discount view.
        isDiscount = discountRate > 0.0d;
        java.lang.String sellingPriceString = LocaleHelper.getCurrencyByCode(sellingPrice, currency);
        // amounts are shown with the currency code in front
        java.lang.String currencyPrefix = currency + " ";
        java.lang.String worthPriceString = LocaleHelper.getCurrencyByCode(worthPrice, currency);
        hasWorthPrice = worthPrice > 0.0d;

        if ((dirtyFlags & 0x3L) != 0) {
            // These bits record which side of each condition was taken. Only 0x80, which is set
            // when there is a discount, is read below.
            dirtyFlags = dirtyFlags | (isDiscount ? 0x88L : 0x44L);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags = dirtyFlags | (hasWorthPrice ? 0x20L : 0x10L);
        }

        discountVisibility = isDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
        // Both prices get the same prefix. For example, if getCurrencyByCode returns "12.00" for
        // currency "MYR", the text is "MYR 12.00".
        voucherPriceString = currencyPrefix + sellingPriceString;
        voucherOriginalPriceString = currencyPrefix + worthPriceString;
        originalPriceVisibility = hasWorthPrice ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x80L) != 0) {
        // The fraction is scaled to a percentage before rounding. A rate of 0.15 passes 15.0 to
        // getDiscountRound, and the suffix "% Off" is added to its result.
        discountOffString = LocaleHelper.getDiscountRound(discountRate * 100D) + "% Off";
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Without a discount, discountOffString stays null, so an empty string is shown instead.
        discountString = isDiscount ? discountOffString : "";

        // tvVoucherCost and tvVoucherOriginalPrice both get the worth price. Only
        // tvVoucherOriginalPrice is hidden when there is no worth price.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherCost, voucherOriginalPriceString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDiscount, discountString);
        this.tvVoucherDiscount.setVisibility(discountVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherTypeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherOriginalPrice, voucherOriginalPriceString);
        this.tvVoucherOriginalPrice.setVisibility(originalPriceVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherPcs, pCSInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherPrice, voucherPriceString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
