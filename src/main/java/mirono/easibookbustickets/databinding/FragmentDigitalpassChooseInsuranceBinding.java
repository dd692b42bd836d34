/*
 * Holds typed references to the views of the digital pass insurance choice layout and to the
 * DigitalPassChooseInsuranceFragment bound to it. The views include the agree and disagree radio
 * buttons, the fee rows and the next button. Static factories inflate
 * fragment_digitalpass_choose_insurance, or bind an existing view of it, through the data binding
 * library and return the concrete subclass. That subclass must implement setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.digitalpass.DigitalPassChooseInsuranceFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentDigitalpassChooseInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentBoardingcodeRecycleview;

  /**
   * An HtmlTextView, which displays HTML-formatted text.
   */
  @NonNull
  public final HtmlTextView fragmentDigitalpassInsuranceContent;

  @NonNull
  public final AppCompatRadioButton itemInsuranceAgreement;

  @NonNull
  public final AppCompatRadioButton itemInsuranceDisagreement;

  @NonNull
  public final TextView listBoardingpassFeeT;

  @NonNull
  public final TextView listFacilityFee;

  /**
   * LinearLayout containers around the fee TextViews, so a whole row can be shown or hidden at
   * once.
   */
  @NonNull
  public final LinearLayout listFacilityFeeG;

  @NonNull
  public final TextView listFacilityTotalFee;

  @NonNull
  public final LinearLayout listFacilityTotalFeeG;

  @NonNull
  public final AppCompatButton nextbutton;

  /**
   * Fragment given to setView, and null until then.
   */
  protected DigitalPassChooseInsuranceFragment mView;

  /**
   * Stores each view passed in from the inflated layout; _localFieldCount goes to the base class
   * for field observation.
   */
  protected FragmentDigitalpassChooseInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentBoardingcodeRecycleview,
      HtmlTextView fragmentDigitalpassInsuranceContent, AppCompatRadioButton itemInsuranceAgreement,
      AppCompatRadioButton itemInsuranceDisagreement, TextView listBoardingpassFeeT,
      TextView listFacilityFee, LinearLayout listFacilityFeeG, TextView listFacilityTotalFee,
      LinearLayout listFacilityTotalFeeG, AppCompatButton nextbutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBoardingcodeRecycleview = fragmentBoardingcodeRecycleview;
    this.fragmentDigitalpassInsuranceContent = fragmentDigitalpassInsuranceContent;
    this.itemInsuranceAgreement = itemInsuranceAgreement;
    this.itemInsuranceDisagreement = itemInsuranceDisagreement;
    this.listBoardingpassFeeT = listBoardingpassFeeT;
    this.listFacilityFee = listFacilityFee;
    this.listFacilityFeeG = listFacilityFeeG;
    this.listFacilityTotalFee = listFacilityTotalFee;
    this.listFacilityTotalFeeG = listFacilityTotalFeeG;
    this.nextbutton = nextbutton;
  }

  /**
   * Abstract, so each concrete binding decides how setting the fragment updates its views.
   */
  public abstract void setView(@Nullable DigitalPassChooseInsuranceFragment view);

  @Nullable
  public DigitalPassChooseInsuranceFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentDigitalpassChooseInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDigitalpassChooseInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalpassChooseInsuranceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalpassChooseInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, using the given component.
    return ViewDataBinding.<FragmentDigitalpassChooseInsuranceBinding>inflateInternal(inflater, R.layout.fragment_digitalpass_choose_insurance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalpassChooseInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalpassChooseInsuranceBinding>inflateInternal(inflater, R.layout.fragment_digitalpass_choose_insurance, null, false, component);
  }

  @Deprecated
  public static FragmentDigitalpassChooseInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_digitalpass_choose_insurance.
    return (FragmentDigitalpassChooseInsuranceBinding)bind(component, view, R.layout.fragment_digitalpass_choose_insurance);
  }
}
