package app.dispatch2

import ads.AdInfo
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import bars.InsetAwareBar
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.h
import com.google.common.cache.u_2
import com.almetor.vionapp.inAppBilling.BillingManager
import holder.EntryHolder
import io.grpc.internal.F1_2
import io.grpc.internal.Q1_2
import io.grpc.internal.V2
import io.grpc.internal.b2_2
import io.grpc.okhttp.internal.d_2
import java.io.InputStream
import java.util.LinkedHashSet
import kotlin.jvm.functions.Function2
import okhttp3.a0_2
import pool.PooledResource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance serves one role picked by kind, and target holds the object that role works on.
 * Calling a method meant for another role fails its cast with ClassCastException.
 */
class TaggedHolder : OnApplyWindowInsetsListener,
    com.google.android.material.button.a_2,
    h, bridge.Bridge, steps.Step, com.google.common.base.Function<Any?, Any?>, Callback<Any>, BillingClientStateListener,
    OnUserEarnedRewardListener, Q1_2, b2_2, hooks.Hook {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    companion object{
        @JvmField
        var instance : TaggedHolder? = null

        /**
         * Creates one shared holder of kind 0 on first call, so its target is a DispatchState.
         * Synchronized so concurrent first calls build only one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance() : TaggedHolder {
            if (instance == null)
                instance = TaggedHolder(0)
            return instance as TaggedHolder

        }
    }

    /**
     * Kind 22 starts with no target, kind 29 with an empty insertion-ordered set used by
     * removeListener, and every other kind with a fresh DispatchState.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            22 -> null
            29 -> LinkedHashSet<Any>()
            else -> DispatchState()
        }
    }

    /**
     * Kind 24: the names are copied into a plain array that toString reads as name, value pairs. A
     * null argument throws NullPointerException.
     */
    constructor(target: d_2?) {
        kind = 24
        val names = target!!.a
        this.target = names.toArray(arrayOfNulls<String>(names.size))
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Function2<*, *, *>?) {
        kind = 11
        this.target = target
    }

    override fun a(): Any? {
        val result: Any
        result = V2.a(target as PooledResource)
        return result
    }

    override fun apply(o: Any?): Any? {
        (target as u_2).b.l(o)
        return o
    }

    override fun b(o: Any?) {
        V2.b(target as PooledResource, o)
    }

    /**
     * Locks this holder, not the set itself.
     */
    @Synchronized
    fun removeListener(entry: a0_2?) {
        (target as LinkedHashSet<Any?>).remove(entry)
    }

    /**
     * Hands the stream over once. Target is cleared, so a second call returns null.
     */
    fun takeStream(): InputStream? {
        val result = target as InputStream?
        target = null
        return result
    }

    /**
     * The kind picks the registry and ad types. Any kind not listed falls through to the delta
     * secondary ad, so an unexpected kind ends in a ClassCastException rather than a skipped
     * entry.
     */
    fun putEntry() {
        when (kind) {
            14 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as beta.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as betaads.PrimaryAd)
            }
            15 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as beta.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as betaads.SecondaryAd)
            }
            25 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as delta.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as deltaads.PrimaryAd)
            }
            18 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as gamma.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as gammaads.SecondaryAd)
            }
            17 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as gamma.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as gammaads.PrimaryAd)
            }
            4 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as alpha.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as alphaads.SecondaryAd)
            }
            3 -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as alpha.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as alphaads.PrimaryAd)
            }
            else -> {

                val result: Any
                val entry = target as EntryHolder
                val registry = entry.owner as delta.AdRegistry
                val info = entry.key as AdInfo
                val loaded = registry.loadedAds
                val id = info.id
                result = entry.value
                loaded.put(id, result as deltaads.SecondaryAd)
            }
        }
    }

    fun syncTarget() {
        // The empty block only waits until no other thread holds the target's monitor, then
        // releases it at once.
        synchronized(target as okhttp3.g_2) {}
    }

    fun applyFlag(z: Boolean) {
        val target = target as F1_2
        target.Y.c(target.D, z)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                val bar = target as AppBarLayout
                // Insets are kept only when the bar fits system windows; otherwise null is stored.
                var fitted: WindowInsetsCompat? = null
                if (ViewCompat.getFitsSystemWindows(bar)) {
                    fitted = insets
                }

                // Redraw and relayout happen only when the kept insets change, so repeated
                // identical dispatches do no work.
                if (!ObjectsCompat.equals(bar.lastInsets, fitted)) {
                    bar.lastInsets = fitted
                    var willNotDraw: Boolean
                    // Drawing stays on only when a status bar foreground exists and the top inset
                    // is positive; otherwise the bar skips onDraw.
                    willNotDraw = if (bar.statusBarForeground != null && bar.getTopInset() > 0) {
                        false
                    } else {
                        true
                    }

                    bar.setWillNotDraw(willNotDraw)
                    bar.requestLayout()
                }

                // Returned unchanged, so this listener consumes nothing.
                return insets
            }
            else -> {
                val target = target as InsetAwareBar
                // The top inset is not copied; only bottom, left and right reach the bar before
                // applyInsets.
                target.bottomInset = insets.systemWindowInsetBottom
                target.leftInset = insets.systemWindowInsetLeft
                target.rightInset = insets.systemWindowInsetRight
                target.applyInsets()
                return insets
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        val manager = target as BillingManager
        val listener = manager.listener
        listener?.onServiceDisconnected()

        // The listener is told first, then the manager reconnects; with no listener it still
        // reconnects.
        manager.reconnect()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val manager = target as BillingManager
        // Code 0 is the billing OK response; any other result notifies nobody.
        if (result.responseCode == 0) {
            val listener = manager.listener
            listener?.onSetupFinished()
        }
    }

    /**
     * Exactly one callback argument is non-null: failure passes (null, error), response passes
     * (response, null). Retrofit also routes non-2xx HTTP responses to onResponse.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val callback = this.target as Function2<Any?, Throwable?, Unit>
        callback.invoke(null, t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val callback = this.target as Function2<Response<Any>?, Any?, Unit>
        callback.invoke(response, null)
    }

    /**
     * Kind 19 forwards to the gamma relay, every other kind to delta. The reward item's amount and
     * type are not passed on.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            19 -> {
                val result: gammaads.RewardRelay
                result = target as gammaads.RewardRelay
                result.listener.onUserEarnedReward()
            }
            else -> {
                val result: deltaads.RewardRelay
                result = target as deltaads.RewardRelay
                result.listener.onUserEarnedReward()
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            24 -> {
                val result: StringBuilder
                result = StringBuilder()
                // Names and values are stored one after the other.
                val parts = target as Array<String?>
                // An odd-length array drops its last element. Example: ["a","1","b","2"] gives "a:
                // 1\nb: 2\n".
                val pairCount = parts.size / 2
                var pair = 0
                while (pair < pairCount) {
                    val nameIndex = pair * 2
                    var name: String? = null
                    if (nameIndex >= 0 && parts.size > nameIndex) {
                        name = parts[nameIndex]
                    }

                    result.append(name)
                    result.append(": ")
                    var value: String? = null
                    if (nameIndex + 1 >= 0 && parts.size > nameIndex + 1) {
                        value = parts[nameIndex + 1]
                    }

                    result.append(value)
                    result.append("\n")
                    ++pair
                }

                val text = result.toString()
                return text
            }
            else -> return super.toString()
        }
    }
}
