/*
 * Holds typed references to the views of the contact-us layout, plus one nullable
 * ContactUsFragment variable, so callers can reach form fields directly instead of looking them
 * up. Callers get an instance from inflate or bind. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated variants, which inflate or bind
 * R.layout.fragment_contactus through ViewDataBinding. The constructor stores each view once in a
 * final field, so the references never change for the life of the binding. The fragment variable
 * is written through the abstract setView and read back through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the contact-us form and its view variable.
 */
public abstract class FragmentContactusBinding extends ViewDataBinding {
  /**
   * Holds the fragment last passed to setView, and stays null until that call; getView returns it
   * unchanged. It is protected so that a subclass can assign it inside its own setView.
   */
  @Nullable
  protected mirono.easibookbustickets.faqs.ContactUsFragment mView;

  @NonNull
  public final LinearLayout LinearLayoutContactUs01;

  @NonNull
  public final EditText fragmentContactUsAttach;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsAttachT;

  @NonNull
  public final TextView fragmentContactUsBookingDetail;

  @NonNull
  public final LinearLayout fragmentContactUsBookingDetailGroup;

  @NonNull
  public final EditText fragmentContactUsBookingNo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsBookingNoT;

  @NonNull
  public final LinearLayout fragmentContactUsCommentGroup;

  @NonNull
  public final TextView fragmentContactUsComments;

  @NonNull
  public final EditText fragmentContactUsContactNo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsContactNoT;

  @NonNull
  public final TextView fragmentContactUsContent;

  @NonNull
  public final LinearLayout fragmentContactUsContentGroup;

  /**
   * Typed as the CountryCodePicker class itself rather than a plain View, so callers can read the
   * chosen code through that library's own methods without a cast.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentContactUsCountryCode;

  @NonNull
  public final EditText fragmentContactUsEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsEmailT;

  @NonNull
  public final EditText fragmentContactUsMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsMessageT;

  @NonNull
  public final EditText fragmentContactUsName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsNameT;

  @NonNull
  public final TextView fragmentContactUsPersonalDetail;

  @NonNull
  public final LinearLayout fragmentContactUsPersonalDetailGroup;

  @NonNull
  public final EditText fragmentContactUsSubCategoryOne;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsSubCategoryOneT;

  @NonNull
  public final EditText fragmentContactUsSubCategoryTwo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsSubCategoryTwoT;

  @NonNull
  public final EditText fragmentContactUsSubject;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsSubjectT;

  @NonNull
  public final EditText fragmentContactUsTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsTitleT;

  @NonNull
  public final EditText fragmentContactUsTypeOfFeedback;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentContactUsTypeOfFeedbackT;

  /**
   * Typed as the Material FloatingActionButton, so its own methods, such as show and hide, are
   * available without a cast.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentContactusNextbutton;

  @NonNull
  public final LinearLayout llContactUsForm;

  /**
   * The WebView and the form container llContactUsForm are both held directly, so a caller can
   * switch between the page and the form without a lookup.
   */
  @NonNull
  public final android.webkit.WebView wvContactUs;

  /**
   * Takes the binding component, the root view and the count of observable fields for
   * ViewDataBinding, then one view per field in a fixed order. Many neighbouring arguments share a
   * type, such as EditText or TextInputLayout, so a caller that swaps two of them still compiles
   * but leaves those fields pointing at each other's views.
   */
  protected FragmentContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayoutContactUs01,
      EditText fragmentContactUsAttach,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsAttachT,
      TextView fragmentContactUsBookingDetail,
      LinearLayout fragmentContactUsBookingDetailGroup,
      EditText fragmentContactUsBookingNo,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsBookingNoT,
      LinearLayout fragmentContactUsCommentGroup,
      TextView fragmentContactUsComments,
      EditText fragmentContactUsContactNo,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsContactNoT,
      TextView fragmentContactUsContent,
      LinearLayout fragmentContactUsContentGroup,
      com.alridor.countrycodepicker.CountryCodePicker fragmentContactUsCountryCode,
      EditText fragmentContactUsEmail,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsEmailT,
      EditText fragmentContactUsMessage,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsMessageT,
      EditText fragmentContactUsName,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsNameT,
      TextView fragmentContactUsPersonalDetail,
      LinearLayout fragmentContactUsPersonalDetailGroup,
      EditText fragmentContactUsSubCategoryOne,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsSubCategoryOneT,
      EditText fragmentContactUsSubCategoryTwo,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsSubCategoryTwoT,
      EditText fragmentContactUsSubject,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsSubjectT,
      EditText fragmentContactUsTitle,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsTitleT,
      EditText fragmentContactUsTypeOfFeedback,
      com.google.android.material.textfield.TextInputLayout fragmentContactUsTypeOfFeedbackT,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentContactusNextbutton,
      LinearLayout llContactUsForm,
      android.webkit.WebView wvContactUs) {
    // Java requires this call first; ViewDataBinding keeps the component, the root and the field
    // count from it before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is assigned only here, so no later code can point it at a different
    // view.
    this.LinearLayoutContactUs01 = LinearLayoutContactUs01;
    this.fragmentContactUsAttach = fragmentContactUsAttach;
    this.fragmentContactUsAttachT = fragmentContactUsAttachT;
    this.fragmentContactUsBookingDetail = fragmentContactUsBookingDetail;
    this.fragmentContactUsBookingDetailGroup = fragmentContactUsBookingDetailGroup;
    this.fragmentContactUsBookingNo = fragmentContactUsBookingNo;
    this.fragmentContactUsBookingNoT = fragmentContactUsBookingNoT;
    this.fragmentContactUsCommentGroup = fragmentContactUsCommentGroup;
    this.fragmentContactUsComments = fragmentContactUsComments;
    this.fragmentContactUsContactNo = fragmentContactUsContactNo;
    this.fragmentContactUsContactNoT = fragmentContactUsContactNoT;
    this.fragmentContactUsContent = fragmentContactUsContent;
    this.fragmentContactUsContentGroup = fragmentContactUsContentGroup;
    this.fragmentContactUsCountryCode = fragmentContactUsCountryCode;
    this.fragmentContactUsEmail = fragmentContactUsEmail;
    this.fragmentContactUsEmailT = fragmentContactUsEmailT;
    this.fragmentContactUsMessage = fragmentContactUsMessage;
    this.fragmentContactUsMessageT = fragmentContactUsMessageT;
    this.fragmentContactUsName = fragmentContactUsName;
    this.fragmentContactUsNameT = fragmentContactUsNameT;
    this.fragmentContactUsPersonalDetail = fragmentContactUsPersonalDetail;
    this.fragmentContactUsPersonalDetailGroup = fragmentContactUsPersonalDetailGroup;
    this.fragmentContactUsSubCategoryOne = fragmentContactUsSubCategoryOne;
    this.fragmentContactUsSubCategoryOneT = fragmentContactUsSubCategoryOneT;
    this.fragmentContactUsSubCategoryTwo = fragmentContactUsSubCategoryTwo;
    this.fragmentContactUsSubCategoryTwoT = fragmentContactUsSubCategoryTwoT;
    this.fragmentContactUsSubject = fragmentContactUsSubject;
    this.fragmentContactUsSubjectT = fragmentContactUsSubjectT;
    this.fragmentContactUsTitle = fragmentContactUsTitle;
    this.fragmentContactUsTitleT = fragmentContactUsTitleT;
    this.fragmentContactUsTypeOfFeedback = fragmentContactUsTypeOfFeedback;
    this.fragmentContactUsTypeOfFeedbackT = fragmentContactUsTypeOfFeedbackT;
    this.fragmentContactusNextbutton = fragmentContactusNextbutton;
    this.llContactUsForm = llContactUsForm;
    this.wvContactUs = wvContactUs;
  }

  /**
   * Left abstract: the subclass decides how the fragment reaches mView and whether a rebind
   * follows. The parameter name View hides android.view.View inside any implementation.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.faqs.ContactUsFragment View);

  /**
   * Returns the fragment variable, not a view. The inflated layout is reached through
   * ViewDataBinding's getRoot, which is separate from this method.
   */
  @Nullable
  public mirono.easibookbustickets.faqs.ContactUsFragment getView() {
    return mView;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument inflate, so
   * every inflate path ends in the same layout id.
   */
  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the two-argument variant passes null and false, so the layout's root
   * gets no layout params from a parent and is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * the root of fragment_contactus, since that layout id is passed on to ViewDataBinding.
   */
  @NonNull
  public static FragmentContactusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. In both cases the returned
    // binding points at the newly inflated views, not at root.
    return ViewDataBinding.<FragmentContactusBinding>inflateInternal(inflater, R.layout.fragment_contactus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag make this the detached form; the caller adds the
    // binding's root to a parent itself.
    return ViewDataBinding.<FragmentContactusBinding>inflateInternal(inflater, R.layout.fragment_contactus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactusBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast to this class.
    return (FragmentContactusBinding)bind(component, view, R.layout.fragment_contactus);
  }
}
