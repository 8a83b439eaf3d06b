/*
 * Dagger factory that supplies BookmarkPageLoader instances. Each get() pulls a
 * BookmarkPageFactory, an IO Scheduler and a UI Scheduler from the three stored providers and
 * passes them to the constructor in that order.
 */
package com.almetor.vionapp.tabBrowser.view;

import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BookmarkPresenterFactory implements Factory {
  public final Provider bookmarkPageFactoryProvider;

  public final Provider ioSchedulerProvider;

  public final Provider uiSchedulerProvider;

  public BookmarkPresenterFactory(Provider<BookmarkPageFactory> bookmarkPageFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.bookmarkPageFactoryProvider = bookmarkPageFactoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The casts are needed because the fields are raw Provider types. Both schedulers share a
    // type, so only their position tells IO from UI.
    return new BookmarkPageLoader((BookmarkPageFactory) bookmarkPageFactoryProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) uiSchedulerProvider.get());
  }
}
