/*
 * Dagger factory that builds a HistoryPresenter from a HistoryModel provider and two Scheduler
 * providers, one for IO and one for the UI, calling every provider again on each get().
 */
package com.almetor.vionapp.tabBrowser.view;

import com.almetor.vionapp.tabBrowser.html.history.HistoryModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory {
  public final Provider historyModelProvider;

  public final Provider ioSchedulerProvider;

  public final Provider uiSchedulerProvider;

  public HistoryPresenterFactory(Provider<HistoryModel> historyModelProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.historyModelProvider = historyModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The raw providers force casts here; a provider bound to the wrong type fails only at this
    // point, with a ClassCastException.
    return new HistoryPresenter((HistoryModel) historyModelProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) uiSchedulerProvider.get());
  }
}
