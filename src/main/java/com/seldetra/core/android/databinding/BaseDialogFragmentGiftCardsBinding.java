/*
 * Gives typed access to the base_dialog_fragment_gift_cards layout: a RelativeLayout root and
 * seven children found by id, among them a button, an edit text, a RecyclerView and a progress
 * bar. Both inflate variants end in bind. bind checks every required id in order and returns a
 * binding only when all seven are present; otherwise it throws with the resource name of the first
 * absent id. The root is exposed both through getRoot() and as dialogGiftMain.
 */
package com.seldetra.core.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.timepicker.ViewBindings;
import com.seldetra.core.android.R;

public final class BaseDialogFragmentGiftCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton applyCode;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout dialogGiftMain;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final TextView giftsLabels;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGiftCards;

  @NonNull
  public final TextView title;

  private BaseDialogFragmentGiftCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyCode, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout dialogGiftMain, @NonNull AppCompatEditText etText,
      @NonNull TextView giftsLabels, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvGiftCards, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyCode = applyCode;
    this.close = close;
    this.dialogGiftMain = dialogGiftMain;
    this.etText = etText;
    this.giftsLabels = giftsLabels;
    this.progress = progress;
    this.rvGiftCards = rvGiftCards;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates the layout detached, with no parent whose layout params the
    // root could take.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogFragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, which requires parent to be non-null. bind still receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.base_dialog_fragment_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFragmentGiftCardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so the code after this block knows which view was
    // absent. A break skips the constructor call entirely. A view found under an id but of another
    // class fails its cast rather than breaking.
    missingId: {
      id = R.id.apply_code;
      MaterialButton applyCode = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (applyCode == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      // The root is taken between the close and et_text lookups without a null check, since it is
      // the view passed in. A root that is not a RelativeLayout throws ClassCastException here,
      // before et_text is looked up.
      RelativeLayout dialogGiftMain = (RelativeLayout) rootView;

      id = R.id.et_text;
      AppCompatEditText etText = (AppCompatEditText) ViewBindings.findChildViewById(id, rootView);
      if (etText == null) {
        break missingId;
      }

      id = R.id.gifts_labels;
      TextView giftsLabels = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (giftsLabels == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_gift_cards;
      RecyclerView rvGiftCards = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvGiftCards == null) {
        break missingId;
      }

      // title is the last check. With all seven ids present, execution reaches the constructor
      // below and never the throw after the block.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new BaseDialogFragmentGiftCardsBinding((RelativeLayout) rootView, applyCode, close,
          dialogGiftMain, etText, giftsLabels, progress, rvGiftCards, title);
    }
    // Reached only through a break; the message joins the fixed text with the full resource name
    // of the missing id, for example the rv_gift_cards entry when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
