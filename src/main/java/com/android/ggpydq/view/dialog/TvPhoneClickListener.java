/*
 * Hands debounced clicks on the phone text to PhoneDialogFragment.onClick, which dismisses the
 * dialog and then copies the number.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvPhoneClickListener extends DebouncingOnClickListener {
  public final PhoneDialogFragment fragment;

  public TvPhoneClickListener(PhoneDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
