/*
 * Turns the inflated address-form layout R.layout.base_fragment_my_account_address_book_new_v3
 * into one object with a typed field per view. inflate builds the view tree and hands its root to
 * bind. bind passes twenty-four child ids, one at a time, to C and casts each result, then gives
 * them with the root to the private constructor. Each result is null-checked before the next id is
 * tried, so the first absent view stops the chain and is named in a NullPointerException. The root
 * is cast to LinearLayout and stored twice, as rootView and as mainView. Every field is final and
 * set once in the constructor, so an instance keeps the same view references for its whole life.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.SeldetraCustomSpinnerSelection;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

public final class BaseFragmentMyAccountAddressBookNewV3Binding implements a_2 {
    /**
     * Root of the inflated tree and the same LinearLayout object that mainView holds. Inside this
     * class only getRoot reads it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the lookup of R.id.address_line_1_autocomplete. The cast in bind needs the
     * layout to declare an AutoCompleteTextView, or a subclass, under that id, or it throws
     * ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView addressLine1Autocomplete;

    @NonNull
    public final ScrollView mainScroll;

    /**
     * Not looked up by id. bind passes the cast root itself, so for every instance mainView is the
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout mainView;

    /**
     * The address, city, email, name, phone, state and zip EditText fields each come from their
     * own required id. A layout lacking any one of them makes bind throw, even if the screen never
     * shows that field.
     */
    @NonNull
    public final EditText myAccountAddressBookAddressLine1;

    @NonNull
    public final EditText myAccountAddressBookAddressLine2;

    @NonNull
    public final EditText myAccountAddressBookCity;

    /**
     * Both this EditText and myAccountAddressBookCountrySpinner are bound from separate ids, and
     * both must exist. bind does not choose between them; any showing or hiding happens outside
     * this class.
     */
    @NonNull
    public final EditText myAccountAddressBookCountry;

    @NonNull
    public final Spinner myAccountAddressBookCountrySpinner;

    @NonNull
    public final TextView myAccountAddressBookCountryWelcomeMsg;

    @NonNull
    public final MaterialButton myAccountAddressBookDone;

    @NonNull
    public final EditText myAccountAddressBookEmail;

    @NonNull
    public final EditText myAccountAddressBookFirstName;

    @NonNull
    public final EditText myAccountAddressBookLastName;

    @NonNull
    public final EditText myAccountAddressBookPhoneNumber;

    @NonNull
    public final EditText myAccountAddressBookStateProvince;

    /**
     * Typed as SeldetraCustomSpinnerSelection, while the ForEdit field below is a plain Spinner.
     * bind requires both ids and casts each to its own type.
     */
    @NonNull
    public final SeldetraCustomSpinnerSelection myAccountAddressBookStateProvinceSpinner;

    @NonNull
    public final Spinner myAccountAddressBookStateProvinceSpinnerForEdit;

    @NonNull
    public final EditText myAccountAddressBookZipCode;

    /**
     * piDone is a CircularProgressIndicator from R.id.pi_done, separate from the
     * LinearProgressIndicator bound from R.id.progress_bar.
     */
    @NonNull
    public final CircularProgressIndicator piDone;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final CheckBox rowCheckboxBilling;

    @NonNull
    public final CheckBox rowCheckboxShipping;

    @NonNull
    public final TextView rowTitleBilling;

    @NonNull
    public final TextView rowTitleShipping;

    /**
     * The last id bind tries, so a missing toolbar is reported only after the other twenty-three
     * lookups have succeeded.
     */
    @NonNull
    public final SSToolbar sstoolbar;

    /**
     * Inflates with no parent and attaches nothing, so the root gets no LayoutParams from a
     * container. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, even with a parent. Passing parent still
        // lets the inflater build LayoutParams for the root, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.base_fragment_my_account_address_book_new_v3, parent, false);
        // attachToParent true needs a non-null parent, or addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. A missing child therefore throws after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Returns the stored root for the a_2 contract. The returned object is the same one held in
     * the public mainView field.
     */
    @Override // a_2
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which supplies every argument after its null
     * checks. The argument order must match the call in bind, where the root goes in both the
     * first and the fourth position.
     */
    private BaseFragmentMyAccountAddressBookNewV3Binding(@NonNull LinearLayout rootView2, @NonNull AutoCompleteTextView addressLine1Autocomplete2, @NonNull ScrollView mainScroll2, @NonNull LinearLayout mainView2, @NonNull EditText myAccountAddressBookAddressLine12, @NonNull EditText myAccountAddressBookAddressLine22, @NonNull EditText myAccountAddressBookCity2, @NonNull EditText myAccountAddressBookCountry2, @NonNull Spinner myAccountAddressBookCountrySpinner2, @NonNull TextView myAccountAddressBookCountryWelcomeMsg2, @NonNull MaterialButton myAccountAddressBookDone2, @NonNull EditText myAccountAddressBookEmail2, @NonNull EditText myAccountAddressBookFirstName2, @NonNull EditText myAccountAddressBookLastName2, @NonNull EditText myAccountAddressBookPhoneNumber2, @NonNull EditText myAccountAddressBookStateProvince2, @NonNull SeldetraCustomSpinnerSelection myAccountAddressBookStateProvinceSpinner2, @NonNull Spinner myAccountAddressBookStateProvinceSpinnerForEdit2, @NonNull EditText myAccountAddressBookZipCode2, @NonNull CircularProgressIndicator piDone2, @NonNull LinearProgressIndicator progressBar2, @NonNull CheckBox rowCheckboxBilling2, @NonNull CheckBox rowCheckboxShipping2, @NonNull TextView rowTitleBilling2, @NonNull TextView rowTitleShipping2, @NonNull SSToolbar sstoolbar2) {
        this.rootView = rootView2;
        this.addressLine1Autocomplete = addressLine1Autocomplete2;
        this.mainScroll = mainScroll2;
        this.mainView = mainView2;
        this.myAccountAddressBookAddressLine1 = myAccountAddressBookAddressLine12;
        this.myAccountAddressBookAddressLine2 = myAccountAddressBookAddressLine22;
        this.myAccountAddressBookCity = myAccountAddressBookCity2;
        this.myAccountAddressBookCountry = myAccountAddressBookCountry2;
        this.myAccountAddressBookCountrySpinner = myAccountAddressBookCountrySpinner2;
        this.myAccountAddressBookCountryWelcomeMsg = myAccountAddressBookCountryWelcomeMsg2;
        this.myAccountAddressBookDone = myAccountAddressBookDone2;
        this.myAccountAddressBookEmail = myAccountAddressBookEmail2;
        this.myAccountAddressBookFirstName = myAccountAddressBookFirstName2;
        this.myAccountAddressBookLastName = myAccountAddressBookLastName2;
        this.myAccountAddressBookPhoneNumber = myAccountAddressBookPhoneNumber2;
        this.myAccountAddressBookStateProvince = myAccountAddressBookStateProvince2;
        this.myAccountAddressBookStateProvinceSpinner = myAccountAddressBookStateProvinceSpinner2;
        this.myAccountAddressBookStateProvinceSpinnerForEdit = myAccountAddressBookStateProvinceSpinnerForEdit2;
        this.myAccountAddressBookZipCode = myAccountAddressBookZipCode2;
        this.piDone = piDone2;
        this.progressBar = progressBar2;
        this.rowCheckboxBilling = rowCheckboxBilling2;
        this.rowCheckboxShipping = rowCheckboxShipping2;
        this.rowTitleBilling = rowTitleBilling2;
        this.rowTitleShipping = rowTitleShipping2;
        this.sstoolbar = sstoolbar2;
    }

    /**
     * Looks up the child ids in the order the fields are declared, leaving out mainView, which
     * comes from the root cast. The nesting means each later lookup runs only if every earlier one
     * returned non-null.
     */
    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV3Binding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id always holds the id now being tried, and each step overwrites it just before its
        // lookup. When a check fails, id still names the view that was missing, which the throw at
        // the end relies on.
        int id = R.id.address_line_1_autocomplete;
        // A null result skips every nested branch and falls through to the throw. A non-null
        // result of the wrong type fails at this cast with ClassCastException instead.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) com.google.android.material.timepicker.a_2.C(id, view);
        if (autoCompleteTextView != null) {
            id = R.id.main_scroll;
            ScrollView scrollView = (ScrollView) com.google.android.material.timepicker.a_2.C(id, view);
            if (scrollView != null) {
                // The root is cast only after the first two lookups succeed. A root that is not a
                // LinearLayout throws ClassCastException here rather than the missing-view
                // exception.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.my_account_address_book_address_line_1;
                EditText editText = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                if (editText != null) {
                    id = R.id.my_account_address_book_address_line_2;
                    EditText editText2 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                    if (editText2 != null) {
                        id = R.id.my_account_address_book_city;
                        EditText editText3 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                        if (editText3 != null) {
                            id = R.id.my_account_address_book_country;
                            EditText editText4 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                            if (editText4 != null) {
                                // Suppose the layout lacks
                                // my_account_address_book_country_spinner. The lookups from the
                                // autocomplete field through the country EditText succeed, this
                                // one returns null, and id still equals
                                // R.id.my_account_address_book_country_spinner. The thrown message
                                // then ends with that resource's name, and the remaining fifteen
                                // ids are never tried.
                                id = R.id.my_account_address_book_country_spinner;
                                Spinner spinner = (Spinner) com.google.android.material.timepicker.a_2.C(id, view);
                                if (spinner != null) {
                                    id = R.id.my_account_address_book_country_welcome_msg;
                                    TextView textView = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
                                    if (textView != null) {
                                        id = R.id.my_account_address_book_done;
                                        MaterialButton materialButton = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, view);
                                        if (materialButton != null) {
                                            id = R.id.my_account_address_book_email;
                                            EditText editText5 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                            if (editText5 != null) {
                                                id = R.id.my_account_address_book_first_name;
                                                EditText editText6 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                                if (editText6 != null) {
                                                    id = R.id.my_account_address_book_last_name;
                                                    EditText editText7 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                                    if (editText7 != null) {
                                                        id = R.id.my_account_address_book_phone_number;
                                                        EditText editText8 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                                        if (editText8 != null) {
                                                            id = R.id.my_account_address_book_state_province;
                                                            EditText editText9 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                                            if (editText9 != null) {
                                                                id = R.id.my_account_address_book_state_province_spinner;
                                                                // Cast straight to SeldetraCustomSpinnerSelection. A
                                                                // plain Spinner declared under this id would pass
                                                                // the null check but fail this cast.
                                                                SeldetraCustomSpinnerSelection seldetraCustomSpinnerSelection = (SeldetraCustomSpinnerSelection) com.google.android.material.timepicker.a_2.C(id, view);
                                                                if (seldetraCustomSpinnerSelection != null) {
                                                                    id = R.id.my_account_address_book_state_province_spinner_for_edit;
                                                                    Spinner spinner2 = (Spinner) com.google.android.material.timepicker.a_2.C(id, view);
                                                                    if (spinner2 != null) {
                                                                        id = R.id.my_account_address_book_zip_code;
                                                                        EditText editText10 = (EditText) com.google.android.material.timepicker.a_2.C(id, view);
                                                                        if (editText10 != null) {
                                                                            // From here on the lookups cover indicators,
                                                                            // checkboxes, titles and the toolbar. The chain
                                                                            // stays the same: each result is null-checked before
                                                                            // the next id is written into id.
                                                                            id = R.id.pi_done;
                                                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) com.google.android.material.timepicker.a_2.C(id, view);
                                                                            if (circularProgressIndicator != null) {
                                                                                id = R.id.progress_bar;
                                                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                if (linearProgressIndicator != null) {
                                                                                    id = R.id.row_checkbox_billing;
                                                                                    CheckBox checkBox = (CheckBox) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                    if (checkBox != null) {
                                                                                        id = R.id.row_checkbox_shipping;
                                                                                        CheckBox checkBox2 = (CheckBox) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                        if (checkBox2 != null) {
                                                                                            id = R.id.row_title_billing;
                                                                                            TextView textView2 = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                            if (textView2 != null) {
                                                                                                id = R.id.row_title_shipping;
                                                                                                TextView textView3 = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.sstoolbar;
                                                                                                    SSToolbar sSToolbar = (SSToolbar) com.google.android.material.timepicker.a_2.C(id, view);
                                                                                                    if (sSToolbar != null) {
                                                                                                        // Reached only when all twenty-four lookups returned
                                                                                                        // non-null. linearLayout is passed twice, filling
                                                                                                        // both the rootView and mainView slots.
                                                                                                        return new BaseFragmentMyAccountAddressBookNewV3Binding(linearLayout, autoCompleteTextView, scrollView, linearLayout, editText, editText2, editText3, editText4, spinner, textView, materialButton, editText5, editText6, editText7, editText8, editText9, seldetraCustomSpinnerSelection, spinner2, editText10, circularProgressIndicator, linearProgressIndicator, checkBox, checkBox2, textView2, textView3, sSToolbar);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id naming the one that failed.
        // getResourceName turns that id into its full resource name for the message; it throws
        // Resources.NotFoundException itself if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
