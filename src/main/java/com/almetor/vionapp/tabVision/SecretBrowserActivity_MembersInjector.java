/*
 * Fills the eight dependency fields of a SecretBrowserActivity from Dagger providers. A caller
 * builds the injector once, through create or the constructor, handing it one Provider per
 * dependency. It later passes an activity to injectMembers, which pulls a value from each provider
 * and writes it straight into the matching field of the activity. The static inject methods set a
 * single field from a value the caller already holds, with no provider involved.
 */
package com.almetor.vionapp.tabVision;

import android.os.Handler;

import com.almetor.vionapp.tabBrowser.browser.BrowserTabs;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SecretBrowserActivity_MembersInjector
    implements MembersInjector<SecretBrowserActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again; whether
   * that yields a fresh or a shared object depends on how each provider was built.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * The main and disk schedulers share the type Provider<Scheduler>, so only argument position
   * tells them apart; swapping them in a call to create or the constructor still compiles and
   * silently swaps the two fields.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<BrowserTabs> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider shows up only later,
   * as a NullPointerException inside injectMembers.
   */
  public SecretBrowserActivity_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider,
      Provider<BrowserTabs> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadPageInitializerProvider = downloadPageInitializerProvider;
    this.homePageInitializerProvider = homePageInitializerProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.tabsManagerProvider = tabsManagerProvider;
    this.bookmarkPageFactoryProvider = bookmarkPageFactoryProvider;
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order, and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<SecretBrowserActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider,
      Provider<BrowserTabs> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new SecretBrowserActivity_MembersInjector(
        userPreferencesProvider,
        downloadPageInitializerProvider,
        homePageInitializerProvider,
        mainHandlerProvider,
        mainSchedulerProvider,
        diskSchedulerProvider,
        tabsManagerProvider,
        bookmarkPageFactoryProvider);
  }

  /**
   * Calls get on every provider once, in the order the fields are declared, and assigns each
   * result to the activity. A null instance ends in NullPointerException. A provider that throws
   * leaves the fields before it already set and the ones after it holding their earlier values.
   */
  @Override
  public void injectMembers(SecretBrowserActivity instance) {
    instance.userPreferences = userPreferencesProvider.get();
    instance.downloadPageInitializer = downloadPageInitializerProvider.get();
    instance.homePageInitializer = homePageInitializerProvider.get();
    instance.mainHandler = mainHandlerProvider.get();
    instance.mainScheduler = mainSchedulerProvider.get();
    instance.diskScheduler = diskSchedulerProvider.get();
    instance.tabsManager = tabsManagerProvider.get();
    instance.bookmarkPageFactory = bookmarkPageFactoryProvider.get();
  }

  /**
   * Each static inject method here writes one field directly from its argument and overwrites any
   * earlier value; none of them needs an injector instance.
   */
  public static void injectUserPreferences(
      SecretBrowserActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDownloadPageInitializer(
      SecretBrowserActivity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(
      SecretBrowserActivity instance, HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(
      SecretBrowserActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(
      SecretBrowserActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectDiskScheduler(
      SecretBrowserActivity instance, Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectTabsManager(
      SecretBrowserActivity instance, BrowserTabs tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectBookmarkPageFactory(
      SecretBrowserActivity instance, BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }
}
