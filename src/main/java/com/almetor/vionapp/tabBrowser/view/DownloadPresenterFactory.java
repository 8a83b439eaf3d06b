/*
 * Dagger factory for DownloadPageInitializer. On each get() it fetches a DownloadModel and two
 * Schedulers from its providers, the IO scheduler before the UI one, and builds a new instance.
 */
package com.almetor.vionapp.tabBrowser.view;

import com.almetor.vionapp.tabBrowser.html.download.DownloadModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadPresenterFactory implements Factory {
  public final Provider downloadModelProvider;

  public final Provider ioSchedulerProvider;

  public final Provider uiSchedulerProvider;

  public DownloadPresenterFactory(Provider<DownloadModel> downloadModelProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.downloadModelProvider = downloadModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Swapping the two scheduler providers would still compile, so their order here must match the
    // constructor.
    return new DownloadPageInitializer((DownloadModel) downloadModelProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) uiSchedulerProvider.get());
  }
}
