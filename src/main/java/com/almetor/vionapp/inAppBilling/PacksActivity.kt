/*
 * Lists purchasable packs read from the local database, with store prices and durations filled in
 * from billing product details. onCreate reads the packs on an IO coroutine, then on the main
 * thread either shows a toast when none are stored or creates the BillingManager once, gives it a
 * PacksBillingCallback holding the packs and connects. updatePrices writes priceStr and
 * durationStr onto the matching Pack objects themselves and then hands the whole list to the
 * adapter. refreshPacks rereads the packs and lists them with no product details.
 */
package com.almetor.vionapp.inAppBilling

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.ProductDetails
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityPacksBinding
import com.almetor.vionapp.repository.Pack
import java.time.Period
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PacksActivity : BaseActivity() {

    /* --- Variables --- */
    private lateinit var binding: ActivityPacksBinding
    /**
     * Created with the activity and attached in onCreate; updatePrices replaces its items each
     * time.
     */
    private val adapter = PacksAdapter()
    /**
     * Stays null until the IO read in onCreate finishes; refreshPacks overwrites it.
     */
    private var packs: List<Pack>? = null
    /**
     * Assigned only when at least one pack is stored, so it stays null when the database is empty.
     */
    var billingHelper: BillingManager? = null

    /**
     * Creates
     * @param savedInstanceState Bundle data passed from previous activity
     * */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* --- Views --- */
        binding = ActivityPacksBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        window.statusBarColor = Color.BLACK

        /* Recycler View */
        with(binding.rv) {
            this.adapter = this@PacksActivity.adapter
        }

        binding.backBtn.setOnClickListener { finish() }

        // The database read runs off the main thread; only the toast, billing setup and connect
        // run on Main.
        CoroutineScope(Dispatchers.IO).launch {
            packs = LocalDb.getDao(this@PacksActivity).getPacks() // Fetches packs from the local database

            withContext(Dispatchers.Main) { // Switch to main thread to update the UI
                // Assigned just above on this coroutine, so the non-null assertion holds here.
                val product = packs!!
                // With no stored packs no billing connection is made and the list stays empty.
                if (product.isEmpty()) {
                    MyUtils.showToast(this@PacksActivity, "Wait until data is fetched from server")
                } else {
                    // Creates the manager and sets its callback only if none exists yet, so an
                    // existing callback is never replaced.
                    if (billingHelper == null) {
                        billingHelper = BillingManager.getInstance(this@PacksActivity)
                        billingHelper!!.callback = PacksBillingCallback(this@PacksActivity, product)
                    }
                    billingHelper?.connect()
                }
            }
        }
    }

    /**
     * Reads the packs again and lists them without store prices (the store gave no details).
     */
    suspend fun refreshPacks() {
        // The read runs on the caller's dispatcher; only the adapter update is moved to Main.
        val list = LocalDb.getDao(this).getPacks()
        packs = list
        // With an empty details list no pack matches, so priceStr and durationStr keep their
        // current values.
        withContext(Dispatchers.Main) { updatePrices(list, emptyList()) }
    }

    /**
     * Fills adapter with data from server values
     * @param packs Data fetched generally from server
     * @param productDetailsList Data fetched generally from [BillingManager]
     * */
    fun updatePrices(packs: List<Pack>, productDetailsList: List<ProductDetails?>) {
        packs.forEach { pack ->
            // Find a matching ProductDetails object
            val matchingIndex = productDetailsList.indexOfFirst { it?.productId == pack.sku }

            if (matchingIndex != -1) {

                val matchedProduct = productDetailsList[matchingIndex]
                // A one-time offer wins over a subscription; for subscriptions only the first
                // offer and its first pricing phase are read.
                val oneTimePrice = matchedProduct?.oneTimePurchaseOfferDetails
                val subscriptionDetails = matchedProduct?.subscriptionOfferDetails?.firstOrNull()

                // Determine if it's a one-time purchase or a subscription
                val localizedPrice = oneTimePrice?.formattedPrice
                    ?: subscriptionDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                    ?: "N/A"

                /* Set currency code */
                val currencyCode = oneTimePrice?.priceCurrencyCode
                    ?: subscriptionDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                    ?: ""

                // For example "$4.99" with "USD" gives "$4.99 (USD)", without a code gives
                // "$4.99", and with neither price found gives "N/A".
                pack.priceStr = if (currencyCode.isNotEmpty()) { // Execute when currency code is valid
                    "$localizedPrice ($currencyCode)"
                } else localizedPrice


                /* Set Duration if billing period is valid */
                val billingPeriod = subscriptionDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod

                // One-time products have no billing period, so this ends null and becomes "Unknown
                // Duration".
                var duration: String?

                if (!billingPeriod.isNullOrEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        /* Execute when SDK API >= O */
                        duration = when {
                            billingPeriod.isNotEmpty() -> { // Execute when billing period is not empty
                                // Reads an ISO-8601 period: "P1M" gives "1 month", "P1Y6M" gives
                                // "1 year, 6 months", and "P1W" gives "7 days" because weeks are
                                // stored as days.
                                val period = Period.parse(billingPeriod)
                                val years = period.years
                                val months = period.months
                                val days = period.days

                                val durationBuilder = StringBuilder()
                                if (years > 0) durationBuilder.append("$years year${if (years > 1) "s" else ""}")
                                if (months > 0) {
                                    if (durationBuilder.isNotEmpty()) durationBuilder.append(", ")
                                    durationBuilder.append("$months month${if (months > 1) "s" else ""}")
                                }
                                if (days > 0) {
                                    if (durationBuilder.isNotEmpty()) durationBuilder.append(", ")
                                    durationBuilder.append("$days day${if (days > 1) "s" else ""}")
                                }
                                // A period with no positive part, such as "P0D", yields an empty
                                // string, which is not null and so is kept over the fallback text.
                                durationBuilder.toString()
                            }
                            else -> null
                        }
                    } else {
                        /* Execute when SDK API < O */

                        duration = try {
                            when {
                                billingPeriod.isNotEmpty() -> { // Execute when billing period is not empty
                                    // Here the period is parsed as a date-time; a value like "P1M"
                                    // does not fit the pattern, throws, and ends as null.
                                    val dateFormat = java.text.SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        Locale.getDefault()
                                    )
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                                    val start = dateFormat.parse("1970-01-01T00:00:00")
                                    val duration = dateFormat.parse(billingPeriod)
                                    val diff = duration.time - start.time

                                    // Each unit is computed from the whole difference, not from a
                                    // remainder: 400 days gives 1 year, 13 months and 400 days.
                                    val years = (diff / (1000L * 60 * 60 * 24 * 365.25)).toInt()
                                    val months = (diff / (1000L * 60 * 60 * 24 * 30.44)).toInt()
                                    val days = (diff / (1000 * 60 * 60 * 24)).toInt()

                                    val durationBuilder = StringBuilder()
                                    if (years > 0) durationBuilder.append("$years year${if (years > 1) "s" else ""}")
                                    if (months > 0) {
                                        if (durationBuilder.isNotEmpty()) durationBuilder.append(", ")
                                        durationBuilder.append("$months month${if (months > 1) "s" else ""}")
                                    }
                                    if (days > 0) {
                                        if (durationBuilder.isNotEmpty()) durationBuilder.append(", ")
                                        durationBuilder.append("$days day${if (days > 1) "s" else ""}")
                                    }
                                    durationBuilder.toString()
                                }
                                else -> null
                            }
                        } catch (e: Exception) {
                            // Any parse failure is printed and turns the duration into null.
                            e.printStackTrace()
                            null
                        }
                    }
                } else duration = null // Execute when billing period is empty

                // Applies only to matched packs; unmatched packs keep whatever duration they
                // already had.
                pack.durationStr = duration ?: "Unknown Duration"
            }
        }
        // The adapter gets a mutable copy of the list, and every row is redrawn.
        adapter.items = packs.toMutableList()
        adapter.notifyDataSetChanged()

        // A new single-column grid manager is set on every call.
        binding.rv.layoutManager = GridLayoutManager(this, 1)
    }

    /* --- Overrides --- */
    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // Combines system bars and display cutout so content stays clear of both.
        val insets = windowInset.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // CONSUMED stops the insets reaching child views, since the root padding already absorbs
        // them.
        return WindowInsetsCompat.CONSUMED
    }
}
