/*
 * Marker view for the payment screen, declaring no callbacks beyond MvpView.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface iPaymentMainView extends MvpView {

}
