/*
 * A compound input field: a LinearLayout that inflates a holder view, a TextInputLayout, an
 * EditText and an error TextView, then forwards setters to those inner views. Every constructor
 * stores the context before calling init, which inflates the layout and applies the EBEditText
 * styleable values: optional start and end drawables and a focusable flag. Text, input type, max
 * lines and selection go to the EditText, while hint and error go to the TextInputLayout. The
 * static helpers take the view as an argument and call the matching instance methods.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;

public class EBEditTextBorder extends LinearLayout {

    private View mHolderView;
    private EditText mEditTextContent;
    private TextView mTextViewError;
    private TextInputLayout mTextInputLayout;

    private LayoutInflater mInflater;
    private View mRootView;
    private Context mContext;

    public EBEditTextBorder(Context context) {
        super(context);
        this.mContext=context;
        init(null);
    }

    private void init(AttributeSet attrs) {
        mInflater = LayoutInflater.from(mContext);
        // Because attachToRoot is true, the layout's views become children of this LinearLayout
        // and the returned root is this view itself.
        mRootView = mInflater.inflate(R.layout.eb_edit_text_border, this, true);
        mHolderView = (ConstraintLayout) mRootView.findViewById(R.id.holder_view);
        mTextInputLayout = mRootView.findViewById(R.id.text_input_layout);
        mTextViewError = mRootView.findViewById(R.id.tv_error);
        mEditTextContent = mRootView.findViewById(R.id.edt_content);

        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.EBEditText);
        try {
            // Index 1 of the styleable is read as a drawable resource and placed on the end side.
            // A value of 0 means none was given.
            int rightDrawable = ta.getResourceId(1, 0);
            if (rightDrawable != 0) {
                Drawable startDrawable = AppCompatResources.getDrawable(mContext, rightDrawable);
                mEditTextContent.setCompoundDrawablesWithIntrinsicBounds(null, null, startDrawable, null);
            }

            // This runs after the end drawable is set and passes getCompoundDrawables()[2] back
            // in, so adding the start drawable keeps the end one instead of clearing it.
            int leftDrawable = ta.getResourceId(0, 0);
            if (leftDrawable != 0) {
                Drawable leftStartDrawable = AppCompatResources.getDrawable(mContext, leftDrawable);
                mEditTextContent.setCompoundDrawablesWithIntrinsicBounds(leftStartDrawable, null, mEditTextContent.getCompoundDrawables()[2], null);
            }

            // When index 2 is false, the field cannot take focus, shows no cursor and, with
            // TYPE_NULL, opens no keyboard, so it acts only as a tap target.
            boolean focusable = ta.getBoolean(2, true);
            if(!focusable) {
                mEditTextContent.setFocusable(false);
                mEditTextContent.setFocusableInTouchMode(false);
                mEditTextContent.setCursorVisible(false);
                mEditTextContent.setInputType(InputType.TYPE_NULL);
            }
        } finally {
            // Calling recycle in finally returns the TypedArray even if reading a drawable throws.
            ta.recycle();
        }
    }

    public static void setErrorMessage(EBEditTextBorder view, String error) {
        // The error display is switched on only for a non-empty message. Null or "" switches it
        // off before setError is applied.
        view.setErrorEnabled(error != null && !error.isEmpty());
        view.setError(error);
    }

    public static void setOnClick(EBEditTextBorder view, View.OnClickListener listener) {
        view.addOnClickListener(listener);
    }

    public static void setHint(EBEditTextBorder view, String hint) {
        view.setHint(hint);
    }

    public static void setMaxLine(EBEditTextBorder view, int maxLine) {
        view.setMaxLine(maxLine);
    }

    public static void setText(EBEditTextBorder view, String text) {
        view.setText(text);
    }

    public EBEditTextBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public EBEditTextBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext= context;
        init(attrs);
    }

    public EBEditTextBorder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(attrs);
    }

    public void addOnClickListener(View.OnClickListener onClickListener) {
        // The listener is set on both the holder and the EditText so that a tap on either one
        // reaches it. It replaces any listener set earlier on those views.
        mHolderView.setOnClickListener(onClickListener);
        mEditTextContent.setOnClickListener(onClickListener);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        mEditTextContent.addTextChangedListener(textWatcher);
    }

    public String getText() {
        return mEditTextContent.getText().toString();
    }

    public void setEnable(boolean isEnable) {
        mEditTextContent.setEnabled(isEnable);
    }

    public void setError(String message) {
        mTextInputLayout.setError(message);
    }

    public void setErrorEnabled(boolean enabled) {
        mTextInputLayout.setErrorEnabled(enabled);
    }

    public void setHint(String hint) {
        mTextInputLayout.setHint(hint);
    }

    public void setInputType(int inputType) {
        mEditTextContent.setInputType(inputType);
    }

    public void setMaxLine(int maxLine) {
        mEditTextContent.setMaxLines(maxLine);
    }

    public void setSelection(int start) {
        mEditTextContent.setSelection(start);
    }

    public void setText(String message) {
        mEditTextContent.setText(message);
    }
}
