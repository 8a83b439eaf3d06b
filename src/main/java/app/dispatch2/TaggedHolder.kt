/*
 * One adapter object serves several callback roles, and the untyped target decides what each role
 * works on. As a Retrofit callback it forwards to a two-argument function, and as a billing state
 * listener it drives a BillingManager. takeStream hands over an InputStream once, and toString
 * formats a name/value array when kind is 24. Each role casts target to its own type, so a holder
 * works only in the role that matches what it was built with.
 */
package app.dispatch2

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.almetor.vionapp.inAppBilling.BillingManager
import java.io.InputStream
import kotlin.jvm.functions.Function2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaggedHolder : Callback<Any>, BillingClientStateListener {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Function2<*, *, *>?) {
        kind = 11
        this.target = target
    }

    /**
     * Clears target so the stream is handed out once; a second call returns null.
     */
    fun takeStream(): InputStream? {
        val result = target as InputStream?
        target = null
        return result
    }

    /**
     * The manager's listener is told first, and then connect is called again to re-establish the
     * connection.
     */
    override fun onBillingServiceDisconnected() {
        val manager = target as BillingManager
        val listener = manager.callback
        listener?.onServiceDisconnected()

        manager.connect()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val manager = target as BillingManager
        // Code 0 is the Billing library's OK; any other result is not reported to the listener.
        if (result.responseCode == 0) {
            val listener = manager.callback
            listener?.onSetupFinished()
        }
    }

    /**
     * The function gets a null response with the throwable here, and below it gets the response
     * with a null throwable.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val callback = this.target as Function2<Any?, Throwable?, Unit>
        callback.invoke(null, t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val callback = this.target as Function2<Response<Any>?, Any?, Unit>
        callback.invoke(response, null)
    }

    override fun toString(): String {
        when (kind) {
            24 -> {
                val result: StringBuilder
                result = StringBuilder()
                // Names and values are stored one after the other.
                val parts = target as Array<String?>
                // An odd trailing entry is dropped, so five entries A, 1, B, 2, C give two pairs:
                // "A: 1", newline, "B: 2", newline. A null name or value is written as the text
                // null.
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
