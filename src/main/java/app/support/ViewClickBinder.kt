/*
 * Collects unrelated helpers: building a checksummed LogReport from a shared ReportHolder's text,
 * file, hash and byte utilities, view background factories, low-level coroutine start and
 * completion plumbing, system-property parsing, and a feedback-email launcher. loadReport creates
 * the holder once under two locks, takes its text, strips one trailing newline and stamps the
 * report before computeChecksum runs. The background helpers share createRoundedDrawable, which
 * setRoundedBackground and setRippleBackground both call. runWithDispatcher falls back to
 * runWithCompletion when the interceptor changes, and sendFeedbackEmail combines getCountryCode,
 * launchCoroutine and an email chooser intent.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.recyclerview.widget.RecyclerView
import app.App
import com.cydetro.common.BaseModel
import app.tasks.DebouncedClickListener
import app.tasks.DeferredAction
import app.tasks.DeviceInfo
import export.ExportOption
import metrics.getAppVersion
import metrics.logEvent
import app.sync.SessionSyncLambda
import sync.SyncExceptionHandler
import util.appScope
import util.ensureActive
import util.getResourceId
import util.newReportId
import util.startUndispatched
import app.subscription.VipState
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.Adler32

/**
 * Held for the whole of loadReport, so only one thread at a time reads holder text and builds a
 * report; ReportHolder.lock separately guards holder creation.
 */
@JvmField
val lock = Any()

@JvmField
var report: LogReport? = null

    /**
     * Returns null when Z0.g_2.b accepts the holder's text; otherwise every call builds a new
     * LogReport with a fresh id and the current time.
     */
    fun loadReport(context: Context): LogReport? {
        synchronized(lock) {
            // Double-checked creation: the inner re-check stops a second ReportHolder being built,
            // and load() runs only on the instance that was just assigned.
            if (ReportHolder.instance == null) {
                synchronized(ReportHolder.lock) {
                    if (ReportHolder.instance == null) {
                        ReportHolder(context).also { ReportHolder.instance = it }.load()
                    }
                }
            }
            val holder = ReportHolder.instance!!
            // Locking the holder keeps the cached finalText and readFinalText from racing with
            // other code that synchronizes on the same holder.
            val awaitContentAsString = synchronized(holder) {
                holder.finalText ?: holder.readFinalText()
            }
            if (Z0.g_2.b(awaitContentAsString)) {
                return null
            }
            // Only one trailing newline is removed, so "a\n\n" becomes "a\n".
            val content = if (awaitContentAsString!!.endsWith("\n"))
                awaitContentAsString.substring(0, awaitContentAsString.length - 1)
            else
                awaitContentAsString
            val logReport = LogReport()
            val timestamp = System.currentTimeMillis()
            // The same generated id is stored as both tag and deviceId.
            val id = newReportId()
            logReport.tag = id
            logReport.deviceId = id
            logReport.timestamp = timestamp
            logReport.reportId = ""
            logReport.content = content
            computeChecksum(logReport)
            return logReport
        }
    }

    /**
     * Returns null only when the file is missing; readLine drops line terminators, so "a\nb" comes
     * back as "ab".
     */
    fun readFileText(path: String, filename: String): String? {
        var reader: BufferedReader? = null
        val builder = StringBuilder()
        try {
            val file = File(path, filename)
            if (!file.exists()) return null
            reader = BufferedReader(
                InputStreamReader(FileInputStream(file), "UTF-8")
            )
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
            return builder.toString()
        } catch (ignored: IOException) {
        } finally {
            try {
                // Errors from close are swallowed so they cannot replace the returned text.
                reader?.close()
            } catch (ignored: Throwable) {
            }
        }
        // Reached only after an IOException, returning whatever lines were read before the
        // failure.
        return builder.toString()
    }

    fun computeChecksum(report: LogReport) {
        // The string forms of five fields are joined in a fixed order, so changing any of them or
        // the order changes the Adler32 input.
        val content = report.content + report.deviceId + report.timestamp + report.reportId + report.tag
        if (Z0.g_2.b(content)) return
        val hasher = Adler32()
        hasher.reset()
        // Kotlin's toByteArray encodes as UTF-8, so the checksum does not depend on the platform
        // charset.
        hasher.update(content.toByteArray())
        hasher.value
    }

    /**
     * Escapes each byte C-style: quotes, backslash and control characters get named escapes,
     * printable ASCII is kept, and every other byte becomes a three-digit octal escape.
     */
    fun escapeBytes(input: com.google.android.gms.internal.play_billing.z_2): String {
        val builder = StringBuilder(input.e())
        for (i in 0 until input.e()) {
            val b = input.a(i)
            when (b.toInt()) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                12 -> builder.append("\\f")
                10 -> builder.append("\\n")
                13 -> builder.append("\\r")
                9 -> builder.append("\\t")
                11 -> builder.append("\\v")
                else -> if (b >= 32 && b <= 126) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Octal escape of the byte
                    builder.append('\\')
                    // The masks keep only the low eight bits of the sign-extended value: byte 0xFF
                    // (-1) gives "\377" and byte 1 gives "\001".
                    builder.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                    builder.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                    builder.append((48 + (b.toInt() and 7)).toChar())
                }
            }
        }
        return builder.toString()
    }

    /**
     * Returns null when Z4.L_2.c accepts the input or any exception is thrown; otherwise the
     * result is 40 lowercase hex digits.
     */
    fun sha1Hex(text: String?): String? {
        try {
            if (Z4.L_2.c(text)) {
                return null
            }
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(text!!.toByteArray(charset("UTF-8")))
            val hash = digest.digest()
            val hexString = StringBuilder()
            for (b in hash) {
                // %02x formats a negative Byte as its unsigned value, so -1 becomes "ff", not a
                // sign-extended string.
                hexString.append(String.format("%02x", b))
            }
            return hexString.toString()
        } catch (e: Exception) {
            return null
        }
    }

    fun isExternalStorageReady(): Boolean {
        val state = Environment.getExternalStorageState()
        if (state == null || state.length <= 0) {
            return false
        }
        // Read-only media counts as ready, so a true result does not promise that writing will
        // work.
        if (Environment.MEDIA_MOUNTED != state && Environment.MEDIA_MOUNTED_READ_ONLY != state) {
            return false
        }
        if (Environment.getExternalStorageDirectory() == null) {
            return false
        }
        return true
    }

    /**
     * Big-endian order: 0x01020304 gives [1, 2, 3, 4]. For negative x the remainder is congruent
     * mod 256, so toByte still keeps the correct low byte.
     */
    fun intToBytes(x: Int): ByteArray {
        val buf = ByteArray(4)
        buf[3] = (x % 256).toByte()
        buf[2] = ((x shr 8) % 256).toByte()
        buf[1] = ((x shr 16) % 256).toByte()
        buf[0] = ((x shr 24) % 256).toByte()
        return buf
    }

/**
 * Posts a [DeferredAction] for the last adapter position of the list.
 */
fun RecyclerView.scrollToLastItem() {
    // Nothing is posted when the list has no adapter.
    val listAdapter = adapter ?: return
    val lastIndex = listAdapter.b() - 1

    // Posting defers the action until the view's message queue reaches it, after the work already
    // queued.
    post(DeferredAction(layoutManager, lastIndex, 0))
}

/**
 * getResourceId resolves the theme attribute within the view's context, so the result follows the
 * current theme.
 */
fun setSelectableBackground(view: View) {
    view.context.apply {
        view.setBackgroundResource(
            getResourceId(android.R.attr.selectableItemBackground)
        )
    }
}

fun setSelectableBorderlessBackground(view: View) {
    view.context.apply {
        view.setBackgroundResource(
            getResourceId(android.R.attr.selectableItemBackgroundBorderless)
        )
    }
}

fun setActionBarBackground(view: View) {
    view.context.apply {
        view.setBackgroundResource(
            getResourceId(android.R.attr.actionBarItemBackground)
        )
    }
}

fun createRoundedDrawable(
    radius: Float,
    strokeSize: Int,
    strokeColor: Int?,
    backgroundColor: Int?
): GradientDrawable? {
    // Returning null when both colors are absent lets callers clear the background instead of
    // setting an empty drawable.
    if ((strokeColor == null) && (backgroundColor == null)) return null
    return GradientDrawable().apply {
        backgroundColor?.let { setColor(it) }
        // The stroke is applied only when a color is given; strokeSize alone has no effect.
        strokeColor?.let { setStroke(strokeSize, strokeColor) }
        cornerRadius = radius
    }
}

fun View.setRoundedBackground(
    radius: Float = 0f,
    strokeSize: Int = 0,
    strokeColor: Int? = null,
    backgroundColor: Int? = null
) {
    // With the default arguments this sets the background to null and removes it.
    background = createRoundedDrawable(radius, strokeSize, strokeColor, backgroundColor)
}

fun createSelectorDrawable(
    view: View,
    normalState: Drawable,
    pressedState: Drawable
): StateListDrawable {
    return view.run {
        StateListDrawable().apply {
            // StateListDrawable uses the first state set that matches, so the empty catch-all set
            // must come last or it would hide the selected state.
            addState(intArrayOf(android.R.attr.state_selected), pressedState)
            addState(intArrayOf(), normalState)
        }
    }
}

fun setRippleBackground(
    view: View,
    cornerRadius: Float = 0f,
    strokeSize: Int = 0,
    strokeColor: Int? = null,
    backgroundColor: Int? = null
) {
    view.context.apply {
        // The ripple color comes from the theme's colorControlHighlight, and the content is the
        // optional rounded drawable.
        view.background = RippleDrawable(
            E.c_2.b(this, getResourceId(android.R.attr.colorControlHighlight)),
            createRoundedDrawable(cornerRadius, strokeSize, strokeColor, backgroundColor),
            GradientDrawable().apply {
                // The opaque white mask has the same corner radius, so the ripple is clipped to
                // the rounded shape.
                this.cornerRadius = cornerRadius
                setColor(Color.WHITE)
            }
        )
    }
}

fun runWithCompletion(
    block: P4.p_2,
    receiver: Z4.a_2,
    completion: Z4.a_2
) {
    // If building or starting the continuation throws, completion receives the error wrapped by
    // Z4.L_2.o before the error is rethrown to the caller.
    try {
        val continuation = I4.d_2.b(I4.d_2.a(completion, block, receiver))
        kotlinx.coroutines.internal.g_2.a(continuation, D4.r_2.a, null)
    } catch (e: Throwable) {
        completion.a(Z4.L_2.o(e))
        throw e
    }
}

/**
 * Takes one of three paths: an unchanged context runs the block undispatched, a changed context
 * with the same H4.g_2.j element runs it undispatched with thread context swapped, and anything
 * else starts it through runWithCompletion and returns coroutine.X().
 */
fun runWithDispatcher(dispatcher: Z4.z_2, block: P4.p_2, continuation: H4.e_2): Any? {
    val oldContext = continuation.m()
    val newContext = if (!(dispatcher.g(false, Z4.w_2.b) as Boolean)) {
        oldContext.n(dispatcher)
    } else {
        Z4.L_2.r(oldContext, dispatcher, false)
    }
    // Called on the combined context before any path starts the block.
    ensureActive(newContext)
    return if (newContext === oldContext) {
        val coroutine = kotlinx.coroutines.internal.x_2(newContext, continuation)
        startUndispatched(coroutine, coroutine, block)
    } else if (newContext.p(H4.g_2.j) == oldContext.p(H4.g_2.j)) {
        // Same interceptor: run in place with the new thread context
        val coroutine = Z4.N0_2(newContext, continuation)
        // The previous thread-context value is restored in finally, so it is reset even when the
        // block throws.
        val oldValue = kotlinx.coroutines.internal.E_2.b(newContext, null)
        try {
            startUndispatched(coroutine, coroutine, block)
        } finally {
            kotlinx.coroutines.internal.E_2.a(newContext, oldValue)
        }
    } else {
        val coroutine = Z4.Q_2(newContext, continuation)
        runWithCompletion(block, coroutine, coroutine)
        coroutine.X()
    }
}

/**
 * Every Throwable from block, cancellation included, is turned into a new default BaseModel
 * instead of propagating.
 */
suspend fun <T> requestSafely(block: suspend () -> BaseModel<T>): BaseModel<T> {
    return try {
        block()
    } catch (e: Throwable) {
        BaseModel()
    }
}

fun Z4.H_2.launchCoroutine(
    context: H4.k_2 = H4.l_2.a,
    block: P4.p_2
): Z4.H0_2 {
    // Because start is fixed to DEFAULT, the second branch below is the one taken.
    val start = Z4.J_2.DEFAULT
    var newContext = Z4.L_2.r(l(), context, true)
    val defaultDispatcher = Z4.U_2.a
    // The default dispatcher is added only when the combined context is not that dispatcher and
    // has no H4.g_2.j element.
    if (newContext !== defaultDispatcher && newContext.p(H4.g_2.j) == null) {
        newContext = newContext.n(defaultDispatcher)
    }
    val coroutine = if (start == Z4.J_2.LAZY) {
        Z4.z0_2(newContext, block)
    } else {
        Z4.H0_2(newContext, true)
    }
    coroutine.W(start, coroutine, block)
    return coroutine
}

/**
 * Attaches [handler] to [job]. Bit 1 of [mask] resets [onCancelling] to false,
 * bit 2 makes the handler run at once when the job is already complete.
 */
fun registerCompletionHandler(job: Z4.p0_2, onCancelling: Boolean, handler: Z4.t0_2, mask: Int): Z4.V_2 {
    // The mask bits override the arguments before any state is read.
    var cancelling = onCancelling
    var invokeImmediately = false
    if (mask and 1 != 0) {
        cancelling = false
    }
    if (mask and 2 != 0) {
        invokeImmediately = true
    }
    val jobSupport = job as Z4.x0_2
    val node: Z4.t0_2 = if (cancelling) {
        (handler as? Z4.r0_2) ?: Z4.n0_2(handler)
    } else {
        handler
    }
    node.d = jobSupport
    var result: Z4.V_2 = Z4.C0_2.a
    var rootCause: Throwable? = null
    // The loop re-reads the job state after each failed update, so concurrent state changes are
    // retried rather than lost.
    while (true) {
        val state = jobSupport.G()
        if (state is Z4.X_2) {
            if (state.a) {
                val updater = Z4.x0_2.a
                do {
                    // The node is installed directly while the state is unchanged; if another
                    // thread swaps the state first, the outer loop starts over.
                    if (updater.compareAndSet(jobSupport, state, node)) {
                        return node
                    }
                } while (updater.get(jobSupport) === state)
                continue
            }
            val list = Z4.B0_2()
            // state.a is false on this path, so update is always the Z4.j0_2 wrapper around the
            // new list.
            val update = if (state.a) list else Z4.j0_2(list)
            do {
                val updater = Z4.x0_2.a
            } while (!updater.compareAndSet(jobSupport, state, update) && updater.get(jobSupport) === state)
            continue
        }
        // Any state that is not a Z4.k0_2 returns Z4.C0_2.a, invoking the handler first only when
        // mask bit 2 is set, with field a of a Z4.q_2 state or null.
        if (state !is Z4.k0_2) {
            if (invokeImmediately) {
                val completed = state as? Z4.q_2
                handler.i(completed?.a)
            }
            return Z4.C0_2.a
        }
        val list = state.list
        if (list == null) {
            // A Z4.k0_2 state without a list is passed to R, then the loop retries.
            jobSupport.R(state as Z4.t0_2)
            continue
        }
        result = Z4.C0_2.a
        if (cancelling && state is Z4.v0_2) {
            var retry = false
            synchronized(state) {
                rootCause = state.c()
                // Under the state's lock the node is added when there is no root cause, or when
                // the handler is a Z4.n_2 and state.e() is false.
                if (rootCause == null || handler is Z4.n_2 && !state.e()) {
                    val condition = Z4.w0_2(node, jobSupport, state)
                    while (true) {
                        val added = list.p().v(node, list, condition)
                        // From v, 1 means the node was added and 2 means the state changed, so the
                        // outer loop must re-read; other values repeat the add.
                        if (added == 1) {
                            break
                        }
                        if (added == 2) {
                            retry = true
                            break
                        }
                    }
                    if (!retry) {
                        // With no root cause the node is returned at once; otherwise it becomes
                        // the result and the handler may be invoked with that cause below.
                        if (rootCause == null) {
                            return node
                        }
                        result = node
                    }
                }
            }
            if (retry) {
                continue
            }
        } else {
            rootCause = null
        }
        if (rootCause != null) {
            break
        }
        val condition = Z4.w0_2(node, jobSupport, state)
        var added: Int
        do {
            // The unlocked path returns the node on 1 and restarts the outer loop on 2.
            added = list.p().v(node, list, condition)
            if (added == 1) {
                return node
            }
        } while (added != 2)
    }
    // Reached only by the break above, so rootCause is non-null here.
    if (invokeImmediately) {
        handler.i(rootCause)
    }
    return result
}

/**
 * The Z4.B_2.o element handles the exception when present; otherwise, or when it throws, Z4.C_2.a
 * gets the error.
 */
fun handleCoroutineException(exception: Throwable, context: H4.k_2) {
    var error = exception
    try {
        val handler = context.p(Z4.B_2.o) as Z4.B_2?
        if (handler != null) {
            handler.s(error, context)
            return
        }
    } catch (e: Throwable) {
        // A different exception from the handler is wrapped with the original attached as
        // suppressed; if it rethrows the same object, that object is passed on unwrapped.
        if (error !== e) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        Z4.C_2.a(error, context)
        return
    }
    Z4.C_2.a(error, context)
}

/**
 * A null receiver does nothing; without a cause close errors propagate, and with a cause they are
 * attached to it as suppressed so the original stays primary.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}

fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // Code that reads this owner back must use the same R.id.positionProperty tag key.
    view.setTag(R.id.positionProperty, onBackPressedDispatcherOwner)
}

fun setViewLifecycleOwner(view: View, owner: androidx.lifecycle.C_2) {
    // Stored under the R.id.isHorizontalFlipEnabledKey tag key, which readers must also use.
    view.setTag(R.id.isHorizontalFlipEnabledKey, owner)
}

/**
 * Converts an ExportOption to a failed export name.
 * The name is prefixed with "Failed_" followed by the status value.
 *
 * @return String representing the failed export name
 */
fun ExportOption.getFailedName() = "Failed_$status"

/**
 * Checks if an ExportOption is in successful state.
 *
 * @return true if the export option has status value of 0, false otherwise
 */
fun ExportOption.isSuccessful() = status == 0

/**
 * Sends feedback email to the support address.
 * Includes device information, app version, and subject details in the email.
 */
fun Context.sendFeedbackEmail() {
    // ACTION_SENDTO with a bare mailto: URI limits the handlers to apps that accept mailto links.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.our_email_address)))
        val vipState = if (VipState.isVip()) "VIP" else "NOT_VIP"
        // The subject ends in "#1" for VIP users and "#0" for everyone else.
        putExtra(Intent.EXTRA_SUBJECT, "Support for Android ${getString(R.string.app_name)}#${
            if (vipState != "NOT_VIP") 1 else 0
        }")

        val datePart = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        val timePart = System.currentTimeMillis().toString()
        val countryCode = getCountryCode()

        // The ticket id is an eight-digit date, then the epoch-millisecond digits, then a
        // two-letter code or "UNDEF" from getCountryCode.
        val ticketId = "$datePart$timePart$countryCode"
        val imei = """{"appsflyer_id":"${DeviceInfo.getImei()}"}"""

        val scope = appScope()
        val dispatcher = Z4.U_2.b
        val handler = SyncExceptionHandler(Z4.B_2.o)
        // The sync is launched before the chooser opens, so it runs whether or not the user sends
        // the email.
        scope.launchCoroutine(L0.d_2.t(handler, dispatcher), SessionSyncLambda(ticketId, imei, null))

        val model = Build.MODEL
        logEvent("email_feedback", model, ticketId)
        val version = getAppVersion(App.instance)

        // Add device info to email body
        putExtra(Intent.EXTRA_TEXT, Html.fromHtml(
            buildString {
                // HTML parsing treats the later "\n" as whitespace, so the ticket id follows on
                // the same line; only the br tags produce the blank lines at the top.
                append("<br/><br/><br/><br/>")
                append("v")
                append(version)
                append(" - ")
                append(model)
                append(" - android ")
                append(Build.VERSION.RELEASE)
                append("\n#")
                append(ticketId)
            }
        ))
    }

    // Launch email client
    try {
        // If no activity can handle the intent, R.string.errorEMailNotFound is passed to Z4.L_2.I
        // instead.
        startActivity(Intent.createChooser(intent, ""))
    } catch (e: ActivityNotFoundException) {
        Z4.L_2.I(this, R.string.errorEMailNotFound)
    }
}

/**
 * A missing or unreadable property (SecurityException) gives defaultValue; a non-numeric value
 * throws through error, and an out-of-range value throws through check.
 */
fun getLongProperty(name: String, defaultValue: Long, min: Long, max: Long): Long {
    val value = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }?.let { rawValue ->
        rawValue.toLongOrNull()
            ?: error("System property '$name' has unrecognized value '$rawValue'")
    }
    // The default is never range-checked. With min 1 and max 10, "5" gives 5 and "0" throws.
    return value?.takeIf {
        check(it in min..max) {
            "System property '$name' should be in range $min..$max, but is '$it'"
        }
        true
    } ?: defaultValue
}

fun getIntProperty(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
    // The range is limited to Int bounds, so the final toInt cannot overflow.
    return getLongProperty(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
}

fun TextView.vibrate() {
    // Does nothing when the vibrator service is unavailable; the 30 passed to vibrate is a
    // duration in milliseconds.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    vibrator?.vibrate(30)
}

fun getCountryCode(): String {
    var country: String? = Locale.getDefault().country
    if (country == null) {
        country = ""
    }
    // A two-letter code is returned with its case unchanged; an empty or longer value tries the
    // English display-name match first and then falls back to "UNDEF".
    if (!Regex("^[A-Za-z]{2}$").matches(country)) {
        // Fall back to matching the English display name against ISO codes
        val displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH)
        for (code in Locale.getISOCountries()) {
            if (displayCountry == Locale("", code).getDisplayCountry(Locale.ENGLISH)) {
                return code
            }
        }
        country = "UNDEF"
    }
    return country
}

public val Int.murmurMix : Int
    get() {
        var k = this

        // Multiplication overflows and wraps in 32-bit Int arithmetic, so the result covers the
        // full Int range.
        k = k * -0x3361d2af
        k = Integer.rotateLeft(k, 15)
        k = k * 0x1b873593

        return k
    }

public fun Array<Any?>.clear(
    fromIndex: Int,
    toIndex: Int
) {
    // The range is half-open, so nothing changes when fromIndex >= toIndex, and indices outside
    // the array throw ArrayIndexOutOfBoundsException.
    for (i in fromIndex until toIndex) {
        this[i] = null
    }
}
