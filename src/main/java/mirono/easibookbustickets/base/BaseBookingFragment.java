package mirono.easibookbustickets.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.data.EbEnum;

/**
 * Base for the pages of the booking flow. The arguments "productType" and "isReturn" say which
 * product and which leg the page is for; the subclass picks its view model in initViewModel, and
 * the view model is told the same product and leg before the subclass set-up runs.
 */
public abstract class BaseBookingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<T> {

    public VM viewModel;

    protected int productType;

    protected boolean isReturn;

    public abstract void initViewModel(int productType);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productType = getArguments().getInt("productType", EbEnum.PRODUCT_REVAMP.BUS.getID());
            isReturn = getArguments().getBoolean("isReturn", false);
        }
    }

    /**
     * Subclasses call this first in their own onCreateView().
     */
    @Override
    public void onCreateView() {
        initViewModel(productType);
        if (viewModel != null) {
            viewModel.setProductType(productType);
            viewModel.setReturn(isReturn);
        }
    }

    public int getProductType() {
        return productType;
    }

    public boolean isBusProduct() {
        return productType == EbEnum.PRODUCT_REVAMP.BUS.getID();
    }

    public boolean isFerryProduct() {
        return productType == EbEnum.PRODUCT_REVAMP.FERRY.getID();
    }

    public boolean isTrainProduct() {
        return productType == EbEnum.PRODUCT_REVAMP.TRAIN.getID();
    }

    public boolean isCarProduct() {
        return productType == EbEnum.PRODUCT_REVAMP.CAR.getID();
    }

    public boolean isBusDayPass() {
        return productType == EbEnum.PRODUCT_REVAMP.BUS_DAY_PASS.getID();
    }

    public boolean isGiftCard() {
        return productType == EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID();
    }

    public boolean isVoucher() {
        return productType == EbEnum.PRODUCT_REVAMP.VOUCHER.getID();
    }
}
