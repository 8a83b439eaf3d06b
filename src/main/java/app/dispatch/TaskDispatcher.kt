/*
 * Dispatches many callback interfaces through one class: each method casts target to the type it
 * expects and forwards to it, and kind picks the branch where one interface serves several
 * targets. execute runs upkeep on an EventStore database. Kind 0 reads dropped-event counts into
 * metrics, 1 records and deletes stale events, 2 clears dropped counts and stamps the upload time,
 * and any other kind reschedules contexts that still have events. The predicate combinators wrap
 * this object, whose test methods then evaluate target. A kind that does not match the target's
 * real type fails with ClassCastException at the cast.
 */
package app.dispatch

import persistence.CursorFunction
import persistence.EventStore
import app.data.BiPredicateDefaults
import app.data.DoublePredicateDefaults
import app.data.IntPredicateDefaults
import app.data.LongPredicateDefaults
import app.data.PredicateDefaults

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.AutoCompleteTextView

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.measurement.internal.a_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.i
import com.google.common.base.Function
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.almetor.vionapp.tabBrowser.adblock.parser.HostsFileParser
import com.almetor.vionapp.tabBrowser.adblock.source.AssetsHostsDataSource
import com.almetor.vionapp.tabBrowser.adblock.source.FileHostsDataSource
import com.almetor.vionapp.tabBrowser.adblock.source.HostsResult
import com.almetor.vionapp.tabSaved.SavedActivity

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt

import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableSupplier

import callbacks.CursorCallback
import campaign.CampaignItem
import events.EventHandler
import guard.Invokable
import logging.AppLogger
import metrics.ClientMetrics
import reporting.MetricsBuilder
import transport.TransportContext
import app.fieldquery.AndroidUtils

/**
 * kind matters only in execute, handle, onTouchExplorationStateChanged, then, test(Any?) and
 * subscribe. Every other method ignores it.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Invokable, FailableSupplier<Any?, Throwable>,
	FailableBiPredicate<Any?, Any?, Throwable>, FailableDoublePredicate<Throwable>,
	FailableIntPredicate<Throwable>, FailableLongPredicate<Throwable>,
	FailablePredicate<Any?, Throwable>, AccessibilityViewCommand,
	InputConnectionCompat.OnCommitContentListener, BinarySearchSeeker.SeekTimestampConverter, Function<Any?, Any?>,
	TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
	AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation<Any?, Any?>,
	Deferred.DeferredHandler<Any?>, Predicate<Any?>, SingleOnSubscribe<Any?>,
	OnCompleteListener<Any?> {
	override fun execute(): Any? {
		when (kind) {
			0 -> {
				val eventStore = target as EventStore
				val builder = MetricsBuilder()
				// Builder starts with an empty entry list, null window and state, and an empty
				// namespace. The cursor callback gets the store, the map and this builder, and its
				// result is cast to ClientMetrics.
				builder.timeWindow = null
				builder.entries = ArrayList<Any>()
				builder.globalState = null
				
				builder.namespace = ""
				val arrayMap = HashMap<Any, Any>()
				val writableDatabase: SQLiteDatabase = eventStore.getDatabase()
				// Every database branch follows the same pattern: success is marked only after all
				// statements return, and endTransaction in finally rolls back if one threw.
				writableDatabase.beginTransaction()
				return try {
					val metrics = EventStore.withCursor(
						writableDatabase.rawQuery(
							"SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
							arrayOf<String>()
						), CursorCallback(eventStore, 3, arrayMap, builder)
					) as ClientMetrics
					writableDatabase.setTransactionSuccessful()
					metrics
					
				} finally {
					writableDatabase.endTransaction()
				}
			}

			1 -> {
				
				val eventStore = target as EventStore
				
				// Events older than the cleanup age count as stale. With clock 1,000,000 ms and
				// age 600,000 the cutoff is 400,000, so an event at 399,999 goes and one at
				// 400,000 stays.
				val cutoff: Long = (eventStore.clock.getTime() - eventStore.config.eventCleanUpAge)
				val sQLiteDatabase: SQLiteDatabase = eventStore.getDatabase()
				
				sQLiteDatabase.beginTransaction()
				
				return try {
					// The same argument array feeds the count query and the delete, so both use
					// one cutoff.
					val filteredArray : Array<String> = arrayOf<String>(cutoff.toString())
					val cursor: Cursor =
						sQLiteDatabase.rawQuery(
							"SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
							filteredArray
						)
					try {
						// Each row is one transport name with its stale count. Counts are recorded
						// as MESSAGE_TOO_OLD before the delete, inside the same transaction, so
						// they are committed or rolled back together with it.
						while (cursor.moveToNext()) {
							val count = cursor.getInt(0)
							val transportName = cursor.getString(1)
							eventStore.recordDroppedEvents(count, Reason.MESSAGE_TOO_OLD, transportName)
						}
					} finally {
						// The cursor is closed even if recording throws, before the delete runs.
						cursor.close()
					}
					// The number of deleted rows is returned boxed as the execute result.
					val delete = sQLiteDatabase.delete("events", "timestamp_ms < ?", filteredArray)
					sQLiteDatabase.setTransactionSuccessful()
					Integer.valueOf(delete)
				} finally {
					
					sQLiteDatabase.endTransaction()
				}
			}

			2 -> {
				val holder = target as DbHolder
				val eventStore = holder.eventStore as EventStore
				
				val sQLiteDatabase: SQLiteDatabase = eventStore.getDatabase()
				
				sQLiteDatabase.beginTransaction()
				try {
					// Clearing the dropped counts and stamping the upload time share one
					// transaction, so neither is committed without the other.
					sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
					// The current clock time in milliseconds is written straight into the SQL text
					// as a number.
					sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
						.execute()
					sQLiteDatabase.setTransactionSuccessful()
				} finally {
					sQLiteDatabase.endTransaction()
				}
				return null
			}

			else -> {
				val controller = target as ViewPagerController
				val eventStore = controller.eventStore as EventStore
				val sQLiteDatabase: SQLiteDatabase = eventStore.getDatabase()
				sQLiteDatabase.beginTransaction()
				val contexts = try {
					// The DISTINCT join returns each context that has at least one stored event
					// exactly once.
					val apply = EventStore.withCursor(
						sQLiteDatabase.rawQuery(
							"SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
							arrayOf<String>()
						), CursorFunction(0)
					) as List<*>
					sQLiteDatabase.setTransactionSuccessful()
					apply
				} finally {
					sQLiteDatabase.endTransaction()
				}
				// Scheduling runs after endTransaction, so it is not part of the database
				// transaction. An empty result schedules nothing.
				for (context in contexts) {
					// Every context found is scheduled with attempt number 1.
					controller.scheduler.schedule(context as TransportContext, 1)
				}
				return null
			}

		}
	}

	override fun get(): Any? {
		// target must be a FailableCallable, and anything it throws passes through unchanged.
		return (target as FailableCallable<*, *>).call()
	}

	/**
	 * Each negate, and, and or delegates to a defaults helper with this object as the left
	 * operand. The composed predicate therefore calls back into the matching test method here,
	 * which evaluates target.
	 */
	override fun negate_2(): FailableBiPredicate<Any?, Any?, Throwable> {
		return BiPredicateDefaults.negate(this)
	}

	override fun negate_3(): FailableDoublePredicate<Throwable> {
		return DoublePredicateDefaults.negate(this)
	}

	override fun negate_4(): FailableIntPredicate<Throwable> {
		return IntPredicateDefaults.negate(this)
	}

	override fun negate_5(): FailableLongPredicate<Throwable> {
		return LongPredicateDefaults.negate(this)
	}

	override fun negate(): FailablePredicate<Any?, Throwable> {
		return PredicateDefaults.negate(this)
	}

	override fun and(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable>  {
		return BiPredicateDefaults.and(this, failableBiPredicate)
	}

	override fun and(failableDoublePredicate: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable>  {
		return DoublePredicateDefaults.and(this, failableDoublePredicate)
	}

	override fun and(failableIntPredicate: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
		return IntPredicateDefaults.and(this, failableIntPredicate)
	}

	override fun and(failableLongPredicate: FailableLongPredicate<Throwable>): FailableLongPredicate<Throwable> {
		return LongPredicateDefaults.and(this, failableLongPredicate)
	}

	override fun and(failablePredicate: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> {
		return PredicateDefaults.and(this, failablePredicate)
	}

	override fun or(failableBiPredicate: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
		return BiPredicateDefaults.or(this, failableBiPredicate)
	}

	override fun or(failableDoublePredicate: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
		return DoublePredicateDefaults.or(this, failableDoublePredicate)
	}

	override fun or(failableIntPredicate: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable>{
		return IntPredicateDefaults.or(this, failableIntPredicate)
	}

	override fun or(failableLongPredicate: FailableLongPredicate<Throwable>): FailableLongPredicate<Throwable> {
		return LongPredicateDefaults.or(this, failableLongPredicate)
	}

	override fun or(failablePredicate: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> {
		return PredicateDefaults.or(this, failablePredicate)
	}

	override fun apply(o: Any?): Any?{
		// A null argument becomes a null Track before it reaches modifyTrack.
		return (target as FragmentedMp4Extractor).modifyTrack(o as Track?)
	}

	override fun perform(view: View, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean{
		val l = BottomSheetDragHandleView.j
		return (target as BottomSheetDragHandleView).a()
	}

	override fun onCommitContent(inputContentInfo: InputContentInfoCompat, i2: Int, bundle: Bundle?): Boolean {

		return InputConnectionCompat.a(target as View, inputContentInfo, i2, bundle)
	}

	override fun timeUsToTargetTime(j: Long): Long {
		// Converts a seek time in microseconds into a FLAC sample number using the stream's
		// metadata.
		return (target as FlacStreamMetadata).getSampleNumber(j)
	}

	override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
		return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
	}

	override fun onDefaultDisplayChanged(display: Display?) {
		VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
	}

	override fun handle(provider: Provider<Any?>) {
		// Kind 21 forwards the provider to the auth credentials provider, and every other kind to
		// the analytics connector.
		when (kind) {
			21 -> {
				FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
				return
			}

			else -> {
				ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)
				return
			}
		}
	}

	override fun onTouchExplorationStateChanged(z: Boolean) {
		when (kind) {
			// For the search bar, focusable-in-touch-mode simply follows the touch exploration
			// flag.
			16 -> {
				val searchBarId = SearchBar.r
				(target as SearchBar).setFocusableInTouchMode(z)
			}
			else -> {
				val textFieldDelegate = target as i
				val autoCompleteTextView: AutoCompleteTextView? = textFieldDelegate.h
				// Nothing changes when the text view is absent or hasInputType returns true.
				if (autoCompleteTextView != null && !AndroidUtils.hasInputType(autoCompleteTextView)) {
					val importantForAccessibility = if (z) 2 /* no */ else 1 /* yes */
					ViewCompat.setImportantForAccessibility(textFieldDelegate.d, importantForAccessibility)
				}
			}
		}
	}
	
	override fun then(task: Task<Any?>): Any?{
		// Kinds 18, 19 and 20 go to the Firestore instance, query and transaction. Every other
		// kind goes to the core Transaction, so unknown kinds land there too.
		return when (kind) {
			18 -> {
				FirebaseFirestore.b(target as FirebaseFirestore, task)
			}
			19 -> {
				Query.a(target as Query, task)
			}
			20 -> {
				Transaction.a(target as Transaction, task)
			}
			else -> {
				com.google.firebase.firestore.core.Transaction.a(target as com.google.firebase.firestore.core.Transaction, task)
			}
		}
	}

	override fun onComplete(task: Task<Any?>) {
		TasksKt.a(target as CompletableDeferred<*>, task)
	}
	
	override fun test(i: Int): Boolean {
		// The four primitive and two-argument test overloads ignore kind and evaluate target
		// through the defaults helpers.
		return IntPredicateDefaults.evaluate(target as FailableIntPredicate<*>, i)
	}
	
	override fun test(j: Long): Boolean {
		return LongPredicateDefaults.evaluate(target as FailableLongPredicate<*>, j)
	}
	
	override fun test(d: Double): Boolean {
		return DoublePredicateDefaults.evaluate(target as FailableDoublePredicate<*>, d)
	}
	
	override fun test(first: Any?, second: Any?): Boolean {
		return BiPredicateDefaults.evaluate(target as FailableBiPredicate<*, *, *>, first, second)
	}
	
	override fun test(obj: Any?): Boolean {
		// Only kind 9 evaluates target as a predicate. Kind 23 needs obj to be an EventHandler,
		// and any other kind needs a CampaignItem.
		return when (kind) {
			9 -> {
				PredicateDefaults.evaluate(target as FailablePredicate<*, *>, obj)
			}
			23 -> {
				CampaignCacheClient.c(target as CampaignCacheClient, obj as EventHandler)
			}
			else -> {
				InAppMessageStreamManager.r(target as InAppMessageStreamManager, obj as CampaignItem)
			}
		}
	}

	@Throws(IOException::class)
	override fun subscribe(singleEmitter: SingleEmitter<Any?>) {
		when (kind) {
			// Kind 26 reads the bundled hosts.txt asset, and any other kind reads the source's
			// file. Both parse with the source's own logger, log the domain count and emit
			// Success.
			26 -> {
				val dataSource = target as AssetsHostsDataSource
				// An IOException from opening or parsing escapes subscribe, and onSuccess is then
				// never called.
				val reader = InputStreamReader(dataSource.assetManager.open("hosts.txt"))
				val logger: AppLogger = dataSource.logger
				val domains = HostsFileParser(logger).parse(reader)
				logger.logDebug("AssetsHostsDataSource", "Loaded ${domains.size} domains")
				singleEmitter.onSuccess(HostsResult.Success(domains))
			}
			else -> {
				val dataSource = target as FileHostsDataSource
				val reader = InputStreamReader(FileInputStream(dataSource.file))
				val logger: AppLogger = dataSource.logger
				val domains = HostsFileParser(logger).parse(reader)
				logger.logDebug("FileHostsDataSource", "Loaded ${domains.size} domains")
				singleEmitter.onSuccess(HostsResult.Success(domains))
			}
		}
	}
}
