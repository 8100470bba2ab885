/*
 * Gives typed access to the row_quiz_button layout: a LinearLayout root wrapping one required
 * MaterialButton. inflate builds the tree and passes it to bind. bind returns a binding only when
 * the button is found.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowQuizButtonBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final MaterialButton wrapButton;

  private RowQuizButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull MaterialButton wrapButton) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.wrapButton = wrapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the row is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_quiz_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizButtonBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before wrap_button is checked. mainView and rootView are then the same
      // object.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.wrap_button;
      MaterialButton wrapButton = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (wrapButton == null) {
        break missingId;
      }

      return new RowQuizButtonBinding((LinearLayout) rootView, mainView, wrapButton);
    }
    // The only id that can reach here is R.id.wrap_button, whose full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
