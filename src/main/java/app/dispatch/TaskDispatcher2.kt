/*
 * Implements many single-method callback interfaces in one class, so that a captured pair of
 * values can be handed to event-store, Rx, ExoPlayer analytics, Firestore transaction and Apache
 * Commons functional APIs. Each method casts first and second to the classes it expects and
 * forwards them together with its own arguments. Only execute, the one-argument invoke, onComplete
 * and create read kind; the other methods ignore it. The database-facing methods load events with
 * their metadata, delete events or record drops, or insert host rows inside one transaction.
 */
package app.dispatch

import app.data.IntConsumers
import app.data.LongConsumers
import app.data.TriFunctionFunctions
import app.data.BiConsumerFunctions
import app.data.BiFunctionFunctions
import app.data.ConsumerFunctions
import app.data.DoubleConsumers
import app.eventstore.DatabaseFunction
import app.eventstore.EventRecord
import app.eventstore.EventStore
import app.eventstore.MetadataEntry
import app.eventstore.StoredEvent
import app.guard.GuardedTask
import app.hosts.HostDatabase
import app.hosts.HostEntry
import app.transport.TransportContext
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlinx.coroutines.Deferred
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.function.TriFunction
import java.util.HashMap
import java.util.HashSet
import java.util.function.Function

/**
 * Shared callback implementation; [kind] selects which behaviour the interface methods run,
 * and [first] / [second] hold the captured values for that behaviour.
 */
class TaskDispatcher2(val kind: Int, val first: Any?, val second: Any?) : FailableSupplier<Any?, Throwable?>, GuardedTask<Any?>,
    FailableRunnable<Throwable?>, FailableBiConsumer<Any?, Any?, Throwable?>, FailableBooleanSupplier<Throwable?>,
    FailableBiFunction<Any?, Any?, Any?, Throwable?>, CompletableOnSubscribe, DatabaseFunction<SQLiteDatabase?, Any?>, FailableIntConsumer<Throwable?>,
    TriFunction<Any?, Any?, Any?, Any?>, FailableDoubleConsumer<Throwable?>, FailableLongConsumer<Throwable?>, FailableConsumer<Any?, Throwable?>, CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>, OnCompleteListener<Any?>, ListenerSet.IterationFinishedEvent<Any?> {

    /**
     * Passes first, cast to a failable function, and second unchanged to Failable.m, and returns
     * that result; anything thrown propagates.
     */
    @Throws(Throwable::class)
    override fun get(): Any? {
        return Failable.m(first as FailableFunction<Any?, Any?, Throwable?>, second)
    }

    /**
     * Same pattern, with a failable consumer and Failable.l; nothing is returned.
     */
    @Throws(Throwable::class)
    override fun run() {
        Failable.l(first as FailableConsumer<Any, Throwable>, second)
    }

    /**
     * Passes first, as a failable predicate, and second to Failable.p, and returns the Boolean it
     * yields.
     */
    @Throws(Throwable::class)
    override fun getAsBoolean(): Boolean {
        return Failable.p(first as FailablePredicate<Any, Throwable>, second)
    }

    /**
     * Hands both stored consumers and the two incoming arguments to
     * BiConsumerFunctions.acceptBoth, which decides how they run.
     */
    @Throws(Throwable::class)
    override fun accept(param1: Any?, param2: Any?) {
        BiConsumerFunctions.acceptBoth(
            first as FailableBiConsumer<Any?, Any?, Throwable?>,
            second as FailableBiConsumer<Any?, Any?, Throwable?>,
            param1,
            param2
        )
    }

    /**
     * Passes the stored two-argument function, the stored one-argument function and both arguments
     * to BiFunctionFunctions.applyThen.
     */
    @Throws(Throwable::class)
    override fun apply(param1: Any?, param2: Any?): Any? {
        return BiFunctionFunctions.applyThen(
            first as FailableBiFunction<Any?, Any?, Any?, Throwable?>, second as FailableFunction<Any?, Any?, Throwable?>, param1, param2
        )
    }

    /**
     * Loads up to config.loadBatchSize events for the transport context held in second, tops the
     * batch up from the same backend's other priorities, then attaches each event's rows from
     * event_metadata. Returns the mutable list, with unmatched events left as loaded.
     */
    override fun apply(t: SQLiteDatabase?): Any? {
        val database = t as SQLiteDatabase
        val es = first as EventStore
        val config = es.config
        val limit = config.loadBatchSize
        val transportContext = second as TransportContext
        val eventRecords = es.loadEvents(database, transportContext, limit)
        // Each other priority gets only the room left in the batch. Example: with a batch size of
        // 100 and 60 events for the requested priority, the next priority is asked for at most 40;
        // if it returns 40, the next pass computes 0 and the loop stops.
        for (priority in Priority.values()) {
            if (priority == transportContext.getPriority()) {
                continue
            }
            val newLimit = config.loadBatchSize - eventRecords.size
            if (newLimit <= 0) {
                break
            }
            // The copied context keeps the backend name and extras and changes only the priority;
            // a null backend name fails with NullPointerException.
            val contextBuilder = TransportContext.builder()
            val backendName = transportContext.getBackendName()
            if (backendName == null) {
                throw NullPointerException("Null backendName")
            }
            contextBuilder.backendName = backendName
            contextBuilder.setPriority(priority)
            contextBuilder.extras = transportContext.getExtras()
            eventRecords.addAll(es.loadEvents(database, contextBuilder.build(), newLimit))
        }
        val map = HashMap<Long, Set<MetadataEntry>>()
        // Builds a comma-separated id list: ids 4, 7 and 9 give event_id IN (4,7,9), with no comma
        // after the last id.
        val where = StringBuilder("event_id IN (")
        for (i in eventRecords.indices) {
            val storedEvent = eventRecords[i] as StoredEvent
            where.append(storedEvent.getId())
            if (i < eventRecords.size - 1) {
                where.append(',')
            }
        }
        where.append(')')
        // Columns come back in the order event_id, name, value, which the cursor indexes 0, 1 and
        // 2 below rely on.
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            where.toString(),
            null,
            null,
            null,
            null
        )
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups metadata by event id, creating the set on the first row seen for that id.
                var current = map[eventId] as MutableSet<MetadataEntry>?
                if (current == null) {
                    current = HashSet()
                    map[eventId] = current
                }
                current.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // A list iterator lets each enriched record replace the original in place, so the result
        // keeps its order and size.
        val iterator = eventRecords.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next() as StoredEvent
            if (map.containsKey(storedEvent.getId())) {
                val builder = storedEvent.getEvent().toBuilder()
                for (metadataEntry in map[storedEvent.getId()]!!) {
                    builder.addMetadata(metadataEntry.key, metadataEntry.value)
                }
                // The rebuilt record keeps the original id and transport context; only the event
                // gains metadata.
                iterator.set(EventRecord(storedEvent.getId(), storedEvent.getTransportContext(), builder.build()))
            }
        }
        return eventRecords
    }

    /**
     * Kind 0 deletes events by id; every other kind records drop counts. Both return null.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val dbHolder = first as DbHolder
                val store = dbHolder.event as EventStore
                val ids = second as Iterable<*>
                // An empty id collection skips the DELETE, so no statement is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
            }
            else -> {
                // Each map entry is one drop record: the key as a String and the Int count widened
                // to Long, all under the same reason.
                val dbHolder = first as DbHolder
                val map = second as HashMap<*, *>
                for (entry in map.entries) {
                    (dbHolder.metricsRecorder as EventStore).recordDroppedEvent(
                        (entry.value as Int).toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
            }
        }
        return null
    }

    /**
     * Ignores kind and passes the collector, the player, the listener and the flag set to
     * DefaultAnalyticsCollector.V.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.V(first as DefaultAnalyticsCollector, second as Player, listener as AnalyticsListener, flags)
    }

    /**
     * Kinds 15 to 24, except 17, pick the DefaultAnalyticsCollector helper that receives the event
     * time from first and the typed payload from second. Any other kind, 17 included, is treated
     * as a video size.
     */
    override fun invoke(listener: Any?) {
        val analyticsListener = listener as AnalyticsListener
        when (kind) {
            15 -> DefaultAnalyticsCollector.U(
                first as AnalyticsListener.EventTime, second as AudioAttributes, analyticsListener
            )
            16 -> DefaultAnalyticsCollector.Y(
                first as AnalyticsListener.EventTime, second as PlaybackParameters, analyticsListener
            )
            18 -> DefaultAnalyticsCollector.d0(
                first as AnalyticsListener.EventTime, second as CueGroup, analyticsListener
            )
            19 -> DefaultAnalyticsCollector.C(
                first as AnalyticsListener.EventTime, second as Player.Commands, analyticsListener
            )
            20 -> DefaultAnalyticsCollector.i0(
                first as AnalyticsListener.EventTime, second as TrackSelectionParameters, analyticsListener
            )
            21 -> DefaultAnalyticsCollector.h0(
                first as AnalyticsListener.EventTime, second as List<*>?, analyticsListener
            )
            22 -> DefaultAnalyticsCollector.R(
                first as AnalyticsListener.EventTime, second as Tracks, analyticsListener
            )
            23 -> DefaultAnalyticsCollector.w(
                first as AnalyticsListener.EventTime, second as DeviceInfo, analyticsListener
            )
            24 -> DefaultAnalyticsCollector.W(
                first as AnalyticsListener.EventTime, second as Metadata, analyticsListener
            )
            else -> DefaultAnalyticsCollector.E(
                first as AnalyticsListener.EventTime, second as VideoSize, analyticsListener
            )
        }
    }

    /**
     * Kind 28 passes second as a Task to TransactionRunner.c; every other kind passes it as a
     * Transaction to TransactionRunner.a. Both also pass the completed task.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            28 -> TransactionRunner.c(
                first as TransactionRunner,
                second as com.google.android.gms.tasks.Task<*>?,
                task
            )
            else -> TransactionRunner.a(
                first as TransactionRunner, second as Transaction, task
            )
        }
    }

    /**
     * Single-argument form of the consumer pairing, through ConsumerFunctions.acceptBoth.
     */
    @Throws(Throwable::class)
    override fun accept(param1: Any?) {
        ConsumerFunctions.acceptBoth(
            first as FailableConsumer<Any?, Throwable?>,
            second as FailableConsumer<Any?, Throwable?>,
            param1
        )
    }

    /**
     * The TriFunction from first and the Function from second go to TriFunctionFunctions.applyThen
     * with all three arguments.
     */
    override fun apply(param1: Any?, param2: Any?, param3: Any?): Any? {
        return TriFunctionFunctions.applyThen(
            first as TriFunction<Any?, Any?, Any?, Any?>,
            second as Function<Any?, Any?>,
            param1,
            param2,
            param3
        )
    }

    /**
     * The double, int and long overloads follow the same pairing, each through its own acceptBoth
     * helper.
     */
    override fun accept(value: Double) {
        DoubleConsumers.acceptBoth(
            first as FailableDoubleConsumer<Throwable>,
            second as FailableDoubleConsumer<Throwable>,
            value
        )
    }

    override fun accept(value: Int) {
        IntConsumers.acceptBoth(
            first as FailableIntConsumer<Throwable?>, second as FailableIntConsumer<Throwable?>, value
        )
    }

    override fun accept(value: Long) {
        LongConsumers.acceptBoth(
            first as FailableLongConsumer<Throwable>,
            second as FailableLongConsumer<Throwable>,
            value
        )
    }

    /**
     * Passes the stored Deferred, second unchanged and the completer to CoroutineAdapterKt.a, and
     * returns its value to CallbackToFutureAdapter.
     */
    @Throws(Exception::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(first as Deferred<*>?, second, completer)
    }

    /**
     * Inserts one hosts row per entry, holding only its url, inside a single transaction, then
     * completes the emitter.
     */
    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        val hostDatabase = first as HostDatabase
        val hosts = second as List<HostEntry>
        val database = hostDatabase.database
        database.beginTransaction()
        for (host in hosts) {
            val url = host.url
            // If the subscriber has disposed, the transaction ends without being marked
            // successful, so SQLite rolls back the rows inserted so far.
            if (emitter.isDisposed) {
                database.endTransaction()
                emitter.onComplete()
                return
            }
            val hostsDatabase = hostDatabase.database
            val values = ContentValues(3)
            values.put("url", url)
            hostsDatabase.insert("hosts", null, values)
        }
        // Marking success before endTransaction is what commits the inserts; an empty list commits
        // an empty transaction.
        database.setTransactionSuccessful()
        database.endTransaction()
        emitter.onComplete()
    }

    /**
     * Kind 26 builds the track info list through DefaultTrackSelector.b with an int array from
     * second. Every other kind uses DefaultTrackSelector.e with a String from second.
     */
    override fun create(type: Int, trackGroup: TrackGroup, trackSupport: IntArray): List<Nothing> {
        when (kind) {
            26 -> return DefaultTrackSelector.b(
                first as DefaultTrackSelector.Parameters,
                second as IntArray?,
                type,
                trackGroup,
                trackSupport
            ) as List<Nothing>
        }
        return DefaultTrackSelector.e(
            first as DefaultTrackSelector.Parameters,
            second as String?,
            type,
            trackGroup,
            trackSupport
        ) as List<Nothing>
    }
}
