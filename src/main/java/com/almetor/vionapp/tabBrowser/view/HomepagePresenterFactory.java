/*
 * Supplies HomePageInitializer objects to Dagger, built from a HomepageModel provider and two
 * Scheduler providers that are read in a fixed order.
 */
package com.almetor.vionapp.tabBrowser.view;

import com.almetor.vionapp.tabBrowser.html.homepage.HomepageModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory: every get() call builds a new HomePageInitializer and never returns a cached one.
 */
public final class HomepagePresenterFactory implements Factory {
  public final Provider homepageProvider;

  public final Provider ioSchedulerProvider;

  public final Provider uiSchedulerProvider;

  public HomepagePresenterFactory(Provider<HomepageModel> homepageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.homepageProvider = homepageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The IO scheduler goes before the UI scheduler. Both are Scheduler, so an exchange of the two
    // providers compiles unnoticed.
    return new HomePageInitializer((HomepageModel) homepageProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) uiSchedulerProvider.get());
  }
}
