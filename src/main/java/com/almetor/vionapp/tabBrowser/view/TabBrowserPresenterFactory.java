/*
 * Dagger factory for TabBrowserPresenter. Each get() fetches a ProxySettings, a HomepagePresenter
 * and a BookmarkPageLoader from their providers and passes them, in that order, to a new
 * presenter.
 */
package com.almetor.vionapp.tabBrowser.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import proxy.ProxySettings;

public final class TabBrowserPresenterFactory implements Factory {
  public final Provider tabStateProvider;

  public final Provider homepagePresenterProvider;

  public final Provider bookmarkPresenterProvider;

  public TabBrowserPresenterFactory(Provider<ProxySettings> tabStateProvider,
      Provider<HomepagePresenter> homepagePresenterProvider,
      Provider<BookmarkPageLoader> bookmarkPresenterProvider) {
    this.tabStateProvider = tabStateProvider;
    this.homepagePresenterProvider = homepagePresenterProvider;
    this.bookmarkPresenterProvider = bookmarkPresenterProvider;
  }

  @Override
  public final Object get() {
    // Whether these three dependencies are shared between presenters depends on how the providers
    // were bound, not on this class.
    return new TabBrowserPresenter((ProxySettings) tabStateProvider.get(), (HomepagePresenter) homepagePresenterProvider.get(), (BookmarkPageLoader) bookmarkPresenterProvider.get());
  }
}
