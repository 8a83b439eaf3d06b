/*
 * Injects eight dependencies into an AvensPlayer2Activity by assigning its fields from Dagger
 * providers. The providers are fixed when the injector is built through create or the constructor,
 * and each injectMembers call then reads one value from every provider and stores it in the
 * activity. The static inject methods assign a single field from a value passed in directly,
 * leaving the other fields untouched.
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

public final class AvensPlayer2Activity_MembersInjector
    implements MembersInjector<AvensPlayer2Activity> {
  /**
   * Only the provider is kept here, and a value is requested from it on each injectMembers call;
   * whether repeated calls return the same object depends on the provider itself.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * Both scheduler providers have the same type, so they are told apart only by their position in
   * the parameter list; passing them in the wrong order compiles and puts each scheduler in the
   * other's field.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<BrowserTabs> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Keeps references to the providers without invoking them; a null provider fails only when
   * injectMembers calls get on it.
   */
  public AvensPlayer2Activity_MembersInjector(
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
   * Forwards all eight providers to the constructor in the same order and returns the new injector
   * as the MembersInjector interface.
   */
  public static MembersInjector<AvensPlayer2Activity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider,
      Provider<BrowserTabs> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new AvensPlayer2Activity_MembersInjector(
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
   * Reads each provider exactly once per call, in declaration order, and writes the result into
   * the activity's field of the same name. If instance is null, a NullPointerException is thrown.
   * If a provider throws, the fields assigned before it keep their new values and the later ones
   * stay as they were.
   */
  @Override
  public void injectMembers(AvensPlayer2Activity instance) {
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
   * This and the static inject methods below each overwrite one field with the given value,
   * independent of any provider or injector instance.
   */
  public static void injectUserPreferences(
      AvensPlayer2Activity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDownloadPageInitializer(
      AvensPlayer2Activity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(
      AvensPlayer2Activity instance, HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(
      AvensPlayer2Activity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(
      AvensPlayer2Activity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectDiskScheduler(
      AvensPlayer2Activity instance, Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectTabsManager(
      AvensPlayer2Activity instance, BrowserTabs tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectBookmarkPageFactory(
      AvensPlayer2Activity instance, BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }
}
