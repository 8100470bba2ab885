/*
 * Holds typed references to the views of an inflated referral-info row: two buttons, three text
 * views and the RelativeLayout root. Both inflate overloads end in bind, which resolves each child
 * once and passes them to the private constructor. bind throws if any child is missing, so a
 * returned instance never holds a null field.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowQuizReferralInfoBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShowQrCode;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView info;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout mainView;

  private RowQuizReferralInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnShowQrCode,
      @NonNull TextView codeLabel, @NonNull TextView codeValue, @NonNull TextView info,
      @NonNull RelativeLayout mainView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShowQrCode = btnShowQrCode;
    this.codeLabel = codeLabel;
    this.codeValue = codeValue;
    this.info = info;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view; the add happens below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_quiz_referral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizReferralInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its null check, so a break leaves id naming the first missing view.
    // For example, if only code_value is absent, three lookups succeed and id ends as
    // R.id.code_value.
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_show_qr_code;
      MaterialButton btnShowQrCode = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (btnShowQrCode == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_value;
      TextView codeValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (info == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout; this runs after the child
      // lookups, so a missing child is reported first.
      RelativeLayout mainView = (RelativeLayout) rootView;

      return new RowQuizReferralInfoBinding((RelativeLayout) rootView, btnShare, btnShowQrCode,
          codeLabel, codeValue, info, mainView);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
