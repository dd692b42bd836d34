/*
 * Holds the Context and the charter trip record that CharterQuotationFragment fills. The fragment
 * writes into charterTripInputInfo directly through its package-visible field and calls
 * requestQuotation once its input passes validation.
 */
package mirono.easibookbustickets.charter;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCharterTripInputInfo;

public class CharterQuotationViewModel implements ViewModel {
    protected Context context;

    /**
     * Kept by reference, so edits made through it reach every other holder of the same record,
     * such as InMem.
     */
    protected DOCharterTripInputInfo charterTripInputInfo;
    
    /**
     * CharterQuotationViewModel
     * @param context(Context) : Context
     * @param charterTripInputInfo(DOCharterTripInputInfo) : Charter Trip Input Info
     */
    public CharterQuotationViewModel(Context context, DOCharterTripInputInfo charterTripInputInfo){
        this.context = context;

        this.charterTripInputInfo = charterTripInputInfo;
    }

    /**
     * requestQuotation
     */
    public void requestQuotation() {

    }

    /**
     * destroy
     */
    @Override
    public void destroy() {

    }

}
