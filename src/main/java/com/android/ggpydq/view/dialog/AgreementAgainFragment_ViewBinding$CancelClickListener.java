/*
 * Forwards debounced taps on tv_cancel to AgreementAgainFragment.onViewClicked, which refuses and
 * exits; AgreementAgainFragment_ViewBinding attaches it and unbind removes it.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AgreementAgainFragment_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
  public final AgreementAgainFragment fragment;

  public AgreementAgainFragment_ViewBinding$CancelClickListener(AgreementAgainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    this.fragment.onViewClicked(v);
  }
}
