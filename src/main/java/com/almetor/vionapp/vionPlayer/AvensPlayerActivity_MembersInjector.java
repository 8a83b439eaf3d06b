/*
 * Supplies the eight dependencies of an AvensPlayerActivity by writing them into its fields.
 * Callers build the injector with create or the constructor from one provider per dependency. Each
 * later injectMembers call fetches a value from every provider and stores it in the given
 * activity. The static inject methods each set one field from a value supplied directly, with no
 * provider.
 */
package com.almetor.vionapp.vionPlayer;

import android.os.Handler;

import com.almetor.vionapp.tabBrowser.browser.BrowserTabs;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AvensPlayerActivity_MembersInjector
    implements MembersInjector<AvensPlayerActivity> {
  /**
   * A provider is stored rather than an object, so each injectMembers call fetches again; whether
   * the result is new or shared is decided by the provider.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * These two fields have the same Provider<Scheduler> type, so an argument-order slip in the
   * constructor or create goes unnoticed by the compiler and swaps main and disk scheduling.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<BrowserTabs> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Saves the providers as given, with no null checks and no calls to get; problems with a
   * provider appear only during injectMembers.
   */
  public AvensPlayerActivity_MembersInjector(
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
   * Builds the injector by passing the providers through to the constructor in the order received,
   * exposing it only as MembersInjector.
   */
  public static MembersInjector<AvensPlayerActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider,
      Provider<BrowserTabs> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new AvensPlayerActivity_MembersInjector(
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
   * Invokes get once on each provider, following field declaration order, and assigns every result
   * to the activity. A null instance raises NullPointerException. A provider that throws stops the
   * sequence, so the earlier fields hold the new values and the later ones keep their old values.
   */
  @Override
  public void injectMembers(AvensPlayerActivity instance) {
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
   * This and each following static inject method assign one field from the argument, replacing
   * whatever was there; none of them touches a provider.
   */
  public static void injectUserPreferences(
      AvensPlayerActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDownloadPageInitializer(
      AvensPlayerActivity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(
      AvensPlayerActivity instance, HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(
      AvensPlayerActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(
      AvensPlayerActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectDiskScheduler(
      AvensPlayerActivity instance, Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectTabsManager(
      AvensPlayerActivity instance, BrowserTabs tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectBookmarkPageFactory(
      AvensPlayerActivity instance, BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }
}
