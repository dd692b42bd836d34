/*
 * Abstract view binding for the fragment_profile layout. It holds one final, non-null reference
 * per bound view, plus the ProfileFragment kept in mView. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument forward
 * with null in its place. Storing mView is left to subclasses through the abstract setView, and
 * getView reads it back. Because the class is abstract, the objects these factories return are
 * instances of a concrete subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.profile.ProfileFragment;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields are public, so fragment code reads views directly instead of looking them up by id. None
 * of them is reassigned after construction.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each EditText field pairs with a TextInputLayout field whose name adds a trailing T. Both are
   * passed to the constructor separately, so either can be reached without walking the view tree.
   */
  @NonNull
  public final EditText fragmentProfileContactno;

  @NonNull
  public final TextInputLayout fragmentProfileContactnoT;

  @NonNull
  public final EditText fragmentProfileDob;

  @NonNull
  public final TextInputLayout fragmentProfileDobT;

  @NonNull
  public final EditText fragmentProfileDummy;

  @NonNull
  public final TextInputLayout fragmentProfileDummyT;

  /**
   * FloatingActionButton comes from the Material Components library, as do the TextInputLayout
   * fields.
   */
  @NonNull
  public final FloatingActionButton fragmentProfileEditbutton;

  @NonNull
  public final EditText fragmentProfileEmail;

  @NonNull
  public final LinearLayout fragmentProfileEmailButtonContainer;

  @NonNull
  public final TextInputLayout fragmentProfileEmailT;

  @NonNull
  public final TextView fragmentProfileEmailVerificationMessage;

  @NonNull
  public final ImageView fragmentProfileExehelp;

  @NonNull
  public final TextView fragmentProfileExepoint;

  @NonNull
  public final TextView fragmentProfileExepointT;

  @NonNull
  public final EditText fragmentProfileGivenname;

  @NonNull
  public final TextInputLayout fragmentProfileGivennameT;

  @NonNull
  public final EditText fragmentProfileNationality;

  @NonNull
  public final TextInputLayout fragmentProfileNationalityT;

  @NonNull
  public final ImageView fragmentProfileNonexehelp;

  @NonNull
  public final TextView fragmentProfileNonexepoint;

  @NonNull
  public final TextView fragmentProfileNonexepointT;

  @NonNull
  public final EditText fragmentProfileNric;

  @NonNull
  public final TextInputLayout fragmentProfileNricT;

  @NonNull
  public final TextView fragmentProfileOfflineind;

  @NonNull
  public final EditText fragmentProfilePassport;

  @NonNull
  public final TextInputLayout fragmentProfilePassportT;

  @NonNull
  public final LinearLayout fragmentProfileProfileT;

  /**
   * GifImageView comes from the droidsonroids GIF library, so this progress indicator is an image
   * view able to play an animated GIF, not an android.widget.ProgressBar.
   */
  @NonNull
  public final GifImageView fragmentProfileProgressbar;

  @NonNull
  public final LinearLayout fragmentProfileProgressbarT;

  /**
   * The send-verification control and its disabled counterpart are two separate TextViews, not one
   * Button with an enabled state.
   */
  @NonNull
  public final TextView fragmentProfileSendVerificationEmailButton;

  @NonNull
  public final TextView fragmentProfileSendVerificationEmailButtonDisabled;

  @NonNull
  public final EditText fragmentProfileSurname;

  @NonNull
  public final TextInputLayout fragmentProfileSurnameT;

  /**
   * Null until a subclass's setView stores a fragment; getView returns whatever is here.
   */
  protected ProfileFragment mView;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass views in exactly this sequence: swapping two of the same type still compiles but
   * binds the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentProfileContactno, TextInputLayout fragmentProfileContactnoT,
      EditText fragmentProfileDob, TextInputLayout fragmentProfileDobT,
      EditText fragmentProfileDummy, TextInputLayout fragmentProfileDummyT,
      FloatingActionButton fragmentProfileEditbutton, EditText fragmentProfileEmail,
      LinearLayout fragmentProfileEmailButtonContainer, TextInputLayout fragmentProfileEmailT,
      TextView fragmentProfileEmailVerificationMessage, ImageView fragmentProfileExehelp,
      TextView fragmentProfileExepoint, TextView fragmentProfileExepointT,
      EditText fragmentProfileGivenname, TextInputLayout fragmentProfileGivennameT,
      EditText fragmentProfileNationality, TextInputLayout fragmentProfileNationalityT,
      ImageView fragmentProfileNonexehelp, TextView fragmentProfileNonexepoint,
      TextView fragmentProfileNonexepointT, EditText fragmentProfileNric,
      TextInputLayout fragmentProfileNricT, TextView fragmentProfileOfflineind,
      EditText fragmentProfilePassport, TextInputLayout fragmentProfilePassportT,
      LinearLayout fragmentProfileProfileT, GifImageView fragmentProfileProgressbar,
      LinearLayout fragmentProfileProgressbarT, TextView fragmentProfileSendVerificationEmailButton,
      TextView fragmentProfileSendVerificationEmailButtonDisabled, EditText fragmentProfileSurname,
      TextInputLayout fragmentProfileSurnameT) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // profile implementation passes 0. _root is the inflated layout root.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProfileContactno = fragmentProfileContactno;
    this.fragmentProfileContactnoT = fragmentProfileContactnoT;
    this.fragmentProfileDob = fragmentProfileDob;
    this.fragmentProfileDobT = fragmentProfileDobT;
    this.fragmentProfileDummy = fragmentProfileDummy;
    this.fragmentProfileDummyT = fragmentProfileDummyT;
    this.fragmentProfileEditbutton = fragmentProfileEditbutton;
    this.fragmentProfileEmail = fragmentProfileEmail;
    this.fragmentProfileEmailButtonContainer = fragmentProfileEmailButtonContainer;
    this.fragmentProfileEmailT = fragmentProfileEmailT;
    this.fragmentProfileEmailVerificationMessage = fragmentProfileEmailVerificationMessage;
    this.fragmentProfileExehelp = fragmentProfileExehelp;
    this.fragmentProfileExepoint = fragmentProfileExepoint;
    this.fragmentProfileExepointT = fragmentProfileExepointT;
    this.fragmentProfileGivenname = fragmentProfileGivenname;
    this.fragmentProfileGivennameT = fragmentProfileGivennameT;
    this.fragmentProfileNationality = fragmentProfileNationality;
    this.fragmentProfileNationalityT = fragmentProfileNationalityT;
    this.fragmentProfileNonexehelp = fragmentProfileNonexehelp;
    this.fragmentProfileNonexepoint = fragmentProfileNonexepoint;
    this.fragmentProfileNonexepointT = fragmentProfileNonexepointT;
    this.fragmentProfileNric = fragmentProfileNric;
    this.fragmentProfileNricT = fragmentProfileNricT;
    this.fragmentProfileOfflineind = fragmentProfileOfflineind;
    this.fragmentProfilePassport = fragmentProfilePassport;
    this.fragmentProfilePassportT = fragmentProfilePassportT;
    this.fragmentProfileProfileT = fragmentProfileProfileT;
    this.fragmentProfileProgressbar = fragmentProfileProgressbar;
    this.fragmentProfileProgressbarT = fragmentProfileProgressbarT;
    this.fragmentProfileSendVerificationEmailButton = fragmentProfileSendVerificationEmailButton;
    this.fragmentProfileSendVerificationEmailButtonDisabled = fragmentProfileSendVerificationEmailButtonDisabled;
    this.fragmentProfileSurname = fragmentProfileSurname;
    this.fragmentProfileSurnameT = fragmentProfileSurnameT;
  }

  /**
   * Implementations store the fragment in mView; passing null detaches it.
   */
  public abstract void setView(@Nullable ProfileFragment view);

  /**
   * Returns what setView last stored, or null if setView has not been called.
   */
  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  /**
   * root supplies the layout parameters for the inflated hierarchy, and with attachToRoot true the
   * hierarchy is also added to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; only the root, the attach flag and the component vary between
    // callers.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_profile hierarchy, since the layout id
   * passed on is fixed.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (FragmentProfileBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile);
  }
}
