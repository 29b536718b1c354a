package ch.valneza.unity.settings.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A text field that also offers a list of values: a tap opens the whole list, a picked value
 * becomes the text, and any other text can still be typed.
 */
public class EditSpinner extends AppCompatAutoCompleteTextView {

    public interface OnShowListener {
        void onShow();
    }

    private OnShowListener onShowListener;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
        setThreshold(0);
        setOnClickListener(view -> showDropDown());
    }

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public void showDropDown() {
        // The whole list is offered, not only the entries that start with the current text.
        if (getAdapter() != null) performFiltering("", 0);
        super.showDropDown();
        if (onShowListener != null) onShowListener.onShow();
    }
}
