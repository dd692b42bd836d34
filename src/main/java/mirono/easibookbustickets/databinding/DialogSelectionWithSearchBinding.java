/*
 * Gives typed access to nine views of the dialog_selection_with_search layout: two
 * AppCompatButtons, an EditText inside a TextInputLayout field, a close ImageView, a header
 * LinearLayout, a RecyclerView, a title AppCompatTextView and a plain View. Static methods inflate
 * the layout or bind an already inflated root. Each goes through ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_selection_with_search, and the concrete
 * DialogSelectionWithSearchBindingImpl fills these fields from the mapped view array.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;

public abstract class DialogSelectionWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText editTextSearch;

  /**
   * The Material TextInputLayout wrapper. Hint, error text and end icons are set here, while the
   * typed text is read from editTextSearch.
   */
  @NonNull
  public final TextInputLayout editTextSearchT;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Items are supplied by whatever adapter the caller sets. The binding itself attaches none.
   */
  @NonNull
  public final RecyclerView rvItemsSelection;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final View view;

  /**
   * The Impl subclass passes the views picked from its bindings array by index; for example
   * bindings[8] becomes cancelButton and bindings[9] becomes confirmButton. All are stored as
   * given.
   */
  protected DialogSelectionWithSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton,
      EditText editTextSearch, TextInputLayout editTextSearchT, ImageView ivCloseDialog,
      LinearLayout llHeader, RecyclerView rvItemsSelection, AppCompatTextView tvTitleDialog,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editTextSearch = editTextSearch;
    this.editTextSearchT = editTextSearchT;
    this.ivCloseDialog = ivCloseDialog;
    this.llHeader = llHeader;
    this.rvItemsSelection = rvItemsSelection;
    this.tvTitleDialog = tvTitleDialog;
    this.view = view;
  }

  @NonNull
  public static DialogSelectionWithSearchBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component. The default component fetched just before is not used.
    return bind(root, null);
  }

  @NonNull
  public static DialogSelectionWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps parent and attach choice and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectionWithSearchBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on root belonging to dialog_selection_with_search.
    return (DialogSelectionWithSearchBinding)bind(component, root, R.layout.dialog_selection_with_search);
  }

  @Deprecated
  @NonNull
  public static DialogSelectionWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only if attachToRoot is
    // true, then binds it.
    return (DialogSelectionWithSearchBinding)inflateInternal(inflater, R.layout.dialog_selection_with_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectionWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attach.
    return (DialogSelectionWithSearchBinding)inflateInternal(inflater, R.layout.dialog_selection_with_search, null, false, component);
  }
}
