/*
 * A spinner that reports position 0 as its selection while its own click is being handled, and the
 * real selection at all other times. performClick clears the flag, runs the base click, then sets
 * the flag again; every constructor starts with the flag set.
 */
package com.seldetra.core.android.base_ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.appcompat.R;

public class SeldetraCustomSpinnerSelection extends AppCompatSpinner {
    /**
     * True except during performClick; while it is false, getSelectedItemPosition returns 0.
     */
    private boolean mToggleFlag;

    public SeldetraCustomSpinnerSelection(Context context) {
        super(context, null);
        this.mToggleFlag = true;
    }
    public SeldetraCustomSpinnerSelection(Context context, int mode) {
        super(context, null, R.attr.spinnerStyle, mode);
        this.mToggleFlag = true;
    }

    public SeldetraCustomSpinnerSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mToggleFlag = true;
    }

    public SeldetraCustomSpinnerSelection(Context context, AttributeSet attrs, int defStyle) {
        // A mode of -1 lets AppCompatSpinner take the popup mode from the theme.
        super(context, attrs, defStyle, -1);
        this.mToggleFlag = true;
    }


    public SeldetraCustomSpinnerSelection(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
        this.mToggleFlag = true;
    }

    @Override
    public int getSelectedItemPosition() {
        if (!mToggleFlag) {
            return 0;
        } else {
            return super.getSelectedItemPosition();
        }
    }

    @Override
    public boolean performClick() {
        // When this method is called, disable getter
        mToggleFlag = false;
        // Code reached from the base click sees position 0; an item actually selected at index 3
        // reads as 0 until this returns.
        boolean ret = super.performClick();
        mToggleFlag = true;
        return ret;
    }
}
