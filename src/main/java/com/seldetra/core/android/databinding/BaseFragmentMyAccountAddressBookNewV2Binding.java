/*
 * Wraps the address form layout in a holder of typed view references. The inflate overloads build
 * the view tree from R.layout.base_fragment_my_account_address_book_new_v2 and pass its root to
 * bind. For each child, bind passes an R.id constant and the root view to a_2.C, casts the result
 * to the field's type and checks that it is not null. It then hands every result to the private
 * constructor in a single call. A caller therefore gets either a holder with all fields set, or a
 * NullPointerException that names the first id that produced null. All fields are final and never
 * change after construction.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.SeldetraCustomSpinnerSelection;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

/**
 * Satisfies a_2 by returning the inflated root from getRoot. Every other field is filled from
 * lookups made on that same root inside bind.
 */
public final class BaseFragmentMyAccountAddressBookNewV2Binding implements a_2 {
    /**
     * Kept private and exposed only through getRoot. It is the very object stored in mainView,
     * because bind passes the cast root view for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AutoCompleteTextView addressLine1Autocomplete;
    @NonNull
    public final ScrollView mainScroll;
    /**
     * Never looked up by id. bind fills it with the root view itself cast to LinearLayout, so
     * mainView == getRoot() always holds.
     */
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final EditText myAccountAddressBookAddressLine1;
    @NonNull
    public final EditText myAccountAddressBookAddressLine2;
    @NonNull
    public final EditText myAccountAddressBookCity;
    /**
     * The country EditText and the country Spinner below are separate required ids. bind fails
     * unless both resolve to non-null views.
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
     * Typed as SeldetraCustomSpinnerSelection, so the view under this id must be that class or a
     * subclass. A plain Spinner there would make the cast in bind throw ClassCastException.
     */
    @NonNull
    public final SeldetraCustomSpinnerSelection myAccountAddressBookStateProvinceSpinner;
    /**
     * A second state/province control of plain Spinner type with its own id. This spinner, the
     * custom spinner above and the EditText before it must all be present for bind to succeed.
     */
    @NonNull
    public final Spinner myAccountAddressBookStateProvinceSpinnerForEdit;
    @NonNull
    public final EditText myAccountAddressBookZipCode;
    /**
     * The view under R.id.progress_bar must be a material LinearProgressIndicator. Any other type
     * fails the cast in bind.
     */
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
     * The toolbar is the last lookup in bind. A missing toolbar is only reported after every
     * earlier id has resolved.
     */
    @NonNull
    public final SSToolbar sstoolbar;

    /**
     * Inflates with no parent, so the root gets no layout params derived from a container and is
     * not attached anywhere. The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return BaseFragmentMyAccountAddressBookNewV2Binding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV2Binding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false here, even when attachToParent is true.
        // parent is still passed so the inflater can build layout params for the root from it.
        // Attaching, when asked for, is done by hand on the next lines.
        View view = layoutInflater.inflate(R.layout.base_fragment_my_account_address_book_new_v2, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. When it is false, a null parent is accepted and the root stays
        // detached.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind gets the inflated root rather than parent, because bind casts its argument to
        // LinearLayout and uses it as the binding root.
        return BaseFragmentMyAccountAddressBookNewV2Binding.bind(view);
    }

    /**
     * Returns the same LinearLayout that bind received. Adding it to a container is the caller's
     * job unless the three-argument inflate attached it already.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance. The arguments are positional and ten
     * of them are EditText. Swapping two EditText arguments would still compile but would wire,
     * for example, the city field to the zip code box.
     */
    private BaseFragmentMyAccountAddressBookNewV2Binding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView addressLine1Autocomplete, @NonNull ScrollView mainScroll, @NonNull LinearLayout mainView, @NonNull EditText myAccountAddressBookAddressLine1, @NonNull EditText myAccountAddressBookAddressLine2, @NonNull EditText myAccountAddressBookCity, @NonNull EditText myAccountAddressBookCountry, @NonNull Spinner myAccountAddressBookCountrySpinner, @NonNull TextView myAccountAddressBookCountryWelcomeMsg, @NonNull MaterialButton myAccountAddressBookDone, @NonNull EditText myAccountAddressBookEmail, @NonNull EditText myAccountAddressBookFirstName, @NonNull EditText myAccountAddressBookLastName, @NonNull EditText myAccountAddressBookPhoneNumber, @NonNull EditText myAccountAddressBookStateProvince, @NonNull SeldetraCustomSpinnerSelection myAccountAddressBookStateProvinceSpinner, @NonNull Spinner myAccountAddressBookStateProvinceSpinnerForEdit, @NonNull EditText myAccountAddressBookZipCode, @NonNull LinearProgressIndicator progressBar, @NonNull CheckBox rowCheckboxBilling, @NonNull CheckBox rowCheckboxShipping, @NonNull TextView rowTitleBilling, @NonNull TextView rowTitleShipping, @NonNull SSToolbar sstoolbar) {
        this.rootView = rootView;
        this.addressLine1Autocomplete = addressLine1Autocomplete;
        this.mainScroll = mainScroll;
        this.mainView = mainView;
        this.myAccountAddressBookAddressLine1 = myAccountAddressBookAddressLine1;
        this.myAccountAddressBookAddressLine2 = myAccountAddressBookAddressLine2;
        this.myAccountAddressBookCity = myAccountAddressBookCity;
        this.myAccountAddressBookCountry = myAccountAddressBookCountry;
        this.myAccountAddressBookCountrySpinner = myAccountAddressBookCountrySpinner;
        this.myAccountAddressBookCountryWelcomeMsg = myAccountAddressBookCountryWelcomeMsg;
        this.myAccountAddressBookDone = myAccountAddressBookDone;
        this.myAccountAddressBookEmail = myAccountAddressBookEmail;
        this.myAccountAddressBookFirstName = myAccountAddressBookFirstName;
        this.myAccountAddressBookLastName = myAccountAddressBookLastName;
        this.myAccountAddressBookPhoneNumber = myAccountAddressBookPhoneNumber;
        this.myAccountAddressBookStateProvince = myAccountAddressBookStateProvince;
        this.myAccountAddressBookStateProvinceSpinner = myAccountAddressBookStateProvinceSpinner;
        this.myAccountAddressBookStateProvinceSpinnerForEdit = myAccountAddressBookStateProvinceSpinnerForEdit;
        this.myAccountAddressBookZipCode = myAccountAddressBookZipCode;
        this.progressBar = progressBar;
        this.rowCheckboxBilling = rowCheckboxBilling;
        this.rowCheckboxShipping = rowCheckboxShipping;
        this.rowTitleBilling = rowTitleBilling;
        this.rowTitleShipping = rowTitleShipping;
        this.sstoolbar = sstoolbar;
    }

    /**
     * Each step follows one pattern: set id, call a_2.C with id and view, cast, then descend into
     * the next if only when the result is non-null. A null at any step skips every remaining step
     * and falls through to the throw at the end. A view of the wrong type under an id instead
     * fails at its cast with ClassCastException, which is not caught here.
     */
    @NonNull
    public static BaseFragmentMyAccountAddressBookNewV2Binding bind(@NonNull View view) {
        // id is one variable overwritten before every lookup rather than a constant written
        // inline, because the error path at the end reads it to name the failing resource.
        int id = R.id.address_line_1_autocomplete;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)com.google.android.material.timepicker.a_2.C(id, view);
        // This is the first check in the chain. If it fails, none of the other ids are tried and
        // the error names address_line_1_autocomplete.
        if (autoCompleteTextView != null) {
            id = R.id.main_scroll;
            ScrollView scrollView = (ScrollView)com.google.android.material.timepicker.a_2.C(id, view);
            if (scrollView != null) {
                // The root is cast, not looked up. If the view passed to bind is not a
                // LinearLayout, this line throws ClassCastException before any later id is tried.
                LinearLayout linearLayout = (LinearLayout)view;
                id = R.id.my_account_address_book_address_line_1;
                EditText addressLine1 = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                if (addressLine1 != null) {
                    id = R.id.my_account_address_book_address_line_2;
                    EditText addressLine2 = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                    if (addressLine2 != null) {
                        id = R.id.my_account_address_book_city;
                        EditText city = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                        if (city != null) {
                            id = R.id.my_account_address_book_country;
                            EditText country = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                            if (country != null) {
                                id = R.id.my_account_address_book_country_spinner;
                                Spinner countrySpinner = (Spinner)com.google.android.material.timepicker.a_2.C(id, view);
                                if (countrySpinner != null) {
                                    id = R.id.my_account_address_book_country_welcome_msg;
                                    // Even a plain TextView such as this message is required. A
                                    // null here aborts the binding just like a missing input field
                                    // would.
                                    TextView welcomeMsg = (TextView)com.google.android.material.timepicker.a_2.C(id, view);
                                    if (welcomeMsg != null) {
                                        id = R.id.my_account_address_book_done;
                                        MaterialButton doneButton = (MaterialButton)com.google.android.material.timepicker.a_2.C(id, view);
                                        if (doneButton != null) {
                                            id = R.id.my_account_address_book_email;
                                            EditText email = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                            if (email != null) {
                                                id = R.id.my_account_address_book_first_name;
                                                EditText firstName = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                                if (firstName != null) {
                                                    id = R.id.my_account_address_book_last_name;
                                                    EditText lastName = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                                    if (lastName != null) {
                                                        id = R.id.my_account_address_book_phone_number;
                                                        EditText phoneNumber = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                                        if (phoneNumber != null) {
                                                            id = R.id.my_account_address_book_state_province;
                                                            EditText stateProvince = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                                            if (stateProvince != null) {
                                                                id = R.id.my_account_address_book_state_province_spinner;
                                                                // This cast needs the custom class, unlike the plain
                                                                // Spinner cast two steps later. The two
                                                                // state/province spinner ids cannot hold the same
                                                                // view type unless that type satisfies both casts.
                                                                SeldetraCustomSpinnerSelection stateProvinceSpinner = (SeldetraCustomSpinnerSelection)com.google.android.material.timepicker.a_2.C(id, view);
                                                                if (stateProvinceSpinner != null) {
                                                                    id = R.id.my_account_address_book_state_province_spinner_for_edit;
                                                                    Spinner stateProvinceSpinnerForEdit = (Spinner)com.google.android.material.timepicker.a_2.C(id, view);
                                                                    if (stateProvinceSpinnerForEdit != null) {
                                                                        id = R.id.my_account_address_book_zip_code;
                                                                        EditText zipCode = (EditText)com.google.android.material.timepicker.a_2.C(id, view);
                                                                        if (zipCode != null) {
                                                                            id = R.id.progress_bar;
                                                                            // A material component type, so the layout must
                                                                            // declare LinearProgressIndicator or a subclass
                                                                            // under R.id.progress_bar.
                                                                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator)com.google.android.material.timepicker.a_2.C(id, view);
                                                                            if (linearProgressIndicator != null) {
                                                                                id = R.id.row_checkbox_billing;
                                                                                CheckBox checkBoxBilling = (CheckBox)com.google.android.material.timepicker.a_2.C(id, view);
                                                                                if (checkBoxBilling != null) {
                                                                                    id = R.id.row_checkbox_shipping;
                                                                                    // The billing and shipping check boxes are checked
                                                                                    // in that order. When both are null, only the
                                                                                    // billing id appears in the error.
                                                                                    CheckBox checkBoxShipping = (CheckBox)com.google.android.material.timepicker.a_2.C(id, view);
                                                                                    if (checkBoxShipping != null) {
                                                                                        id = R.id.row_title_billing;
                                                                                        TextView titleBilling = (TextView)com.google.android.material.timepicker.a_2.C(id, view);
                                                                                        if (titleBilling != null) {
                                                                                            id = R.id.row_title_shipping;
                                                                                            TextView titleShipping = (TextView)com.google.android.material.timepicker.a_2.C(id, view);
                                                                                            if (titleShipping != null) {
                                                                                                id = R.id.sstoolbar;
                                                                                                // This is the last of the lookups. Reaching it means
                                                                                                // all earlier casts and null checks have passed.
                                                                                                SSToolbar toolbar = (SSToolbar)com.google.android.material.timepicker.a_2.C(id, view);
                                                                                                if (toolbar != null) {
                                                                                                    // The argument order mirrors the constructor's
                                                                                                    // parameter list exactly. linearLayout appears twice
                                                                                                    // because it fills both rootView and mainView.
                                                                                                    return new BaseFragmentMyAccountAddressBookNewV2Binding(linearLayout, autoCompleteTextView, scrollView, linearLayout, addressLine1, addressLine2, city, country, countrySpinner, welcomeMsg, doneButton, email, firstName, lastName, phoneNumber, stateProvince, stateProvinceSpinner, stateProvinceSpinnerForEdit, zipCode, linearProgressIndicator, checkBoxBilling, checkBoxShipping, titleBilling, titleShipping, toolbar);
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
        // id still holds the view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // Reached only after some lookup returned null, since full success returns inside the
        // nesting. For example, if a_2.C yields null for R.id.row_title_billing, the message is
        // "Missing required view with ID: " followed by that id's full resource name from
        // getResourceName. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
