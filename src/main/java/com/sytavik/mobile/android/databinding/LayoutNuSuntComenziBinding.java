/*
 * Gives typed access to a button and two text views inside the LinearLayout root of
 * layout_nu_sunt_comenzi. Both inflate overloads end in bind, which can also be used on a view
 * tree inflated elsewhere. bind resolves the three children by ID and builds the binding through
 * the private constructor, or throws naming the first absent view.
 */
package com.sytavik.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytavik.mobile.android.R;

public final class LayoutNuSuntComenziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contButtonComandaAcuma;

  @NonNull
  public final TextView contLayoutTextNuAiComenzi;

  @NonNull
  public final TextView textComentziFix;

  private LayoutNuSuntComenziBinding(@NonNull LinearLayout rootView,
      @NonNull Button contButtonComandaAcuma, @NonNull TextView contLayoutTextNuAiComenzi,
      @NonNull TextView textComentziFix) {
    this.rootView = rootView;
    this.contButtonComandaAcuma = contButtonComandaAcuma;
    this.contLayoutTextNuAiComenzi = contLayoutTextNuAiComenzi;
    this.textComentziFix = textComentziFix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNuSuntComenziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNuSuntComenziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching is a separate addView call, so the root goes
    // through bind either way. When attachToParent is true, the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_nu_sunt_comenzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNuSuntComenziBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The button is checked first and text_comentzi_fix last. id is overwritten before each
    // lookup, so after a break it holds the failing view's ID.
    missingId: {
      id = R.id.cont_button_comanda_acuma;
      Button contButtonComandaAcuma = ViewBindings.findChildViewById(rootView, id);
      if (contButtonComandaAcuma == null) {
        break missingId;
      }

      id = R.id.cont_layout_text_nu_ai_comenzi;
      TextView contLayoutTextNuAiComenzi = ViewBindings.findChildViewById(rootView, id);
      if (contLayoutTextNuAiComenzi == null) {
        break missingId;
      }

      id = R.id.text_comentzi_fix;
      TextView textComentziFix = ViewBindings.findChildViewById(rootView, id);
      if (textComentziFix == null) {
        break missingId;
      }

      return new LayoutNuSuntComenziBinding((LinearLayout) rootView, contButtonComandaAcuma,
          contLayoutTextNuAiComenzi, textComentziFix);
    }
    // For example, a tree that has the button and the first text view but lacks text_comentzi_fix
    // yields a message ending in id/text_comentzi_fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
