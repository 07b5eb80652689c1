package app.billing.util

import android.content.Context
import app.subscription.ProductCompact

/*
 * The product helpers of SubscriptionUtils as extensions, for the Kotlin pay layouts.
 */

/** The store's formatted price, "" without a product. */
fun ProductCompact?.getPriceText(): String = SubscriptionUtils.getPriceText(this)

/** The price as a number (from the store's micro-units), null without a product. */
fun ProductCompact?.getPriceValue(): Float? = SubscriptionUtils.getPriceValue(this)

/** The billing period spelled out, e.g. "1 month". */
fun ProductCompact?.getPeriodLabel(context: Context): String = SubscriptionUtils.getPeriodLabel(this, context)
