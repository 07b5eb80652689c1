/*
 * A custom ViewGroup for the recording screen: it builds its child views in init, wires LiveData
 * observers with itself as lifecycle owner, and places every child by hand in onMeasure and
 * onLayout. startRecording creates a new AudioRecord2, stores it through the view model's
 * repository, and publishes it on stateLiveData and AudioHolder.recordingState. It returns early
 * while stateLiveData already holds a record. updateRecordingUi adds or removes the bottom tip and
 * the over-quota mask, and onLayout positions them once they exist. Attach and detach pair up:
 * attach installs a touch listener on the record list through a WeakRegistry entry and turns
 * keep-screen-on on, and detach tears down that entry and turns it off.
 */
package com.cydetro.record.audio.view

import analytics.Analytics
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioHolder
import app.audio.RecordingSentenceAdapter
import app.audio.SceneEntity
import app.audio.SceneType
import app.galnodex.AudioRecord2
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.BuildVariant
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.vip.OverUsedMask
import com.cydetro.record.vip.RecordingBottomTip
import com.cydetro.record.widget.LifecycleViewGroup
import app.util.DimensionUtils
import factory.ViewFactory
import app.prefs.OnePennyFlag
import app.GuidePreferences
import app.language.LanguageManager
import app.recordtask.ActivityDefaultFactory
import audioview.BackgroundStyler
import audioview.FunctionObserver
import audioview.ImageButtonStyler
import audioview.FullScreenButtonStyler
import audioview.LabelStyler
import audioview.LanguageCodeMapper
import audioview.LayoutObserverSwitch
import audioview.LifecycleObserverSwitch
import audioview.PermissionCheckRunnable
import audioview.RecordErrorHandler
import audioview.RecordListUpdater
import audioview.RecordStatusListener
import audioview.RecordingCountUpdater
import audioview.RecordingLayoutUpdater
import audioview.RecordingVisibilityFilter
import audioview.RecyclerViewInitializer
import audioview.TextStyler
import audio.limit.FileQuota
import speech.stream.TranslateManager
import app.subscription.SubsExperiment
import app.subscription.VipState
import app.tasks.CoroutineState
import app.tasks.FlingGestureListener
import app.tasks.LaunchDelayedAction
import app.tasks.RecyclerTouchListener
import app.tasks.ResetStateAction
import app.tasks.WeakRegistry
import app.transcribe.task.RecordingManager
import kotlin.jvm.internal.Ref
import app.billing.util.SubscriptionUtils
import java.io.DataOutputStream
import java.io.FileOutputStream

class RecordingLayout(context: Context) : LifecycleViewGroup(context) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The context must be a ComponentActivity, or this cast throws ClassCastException during
     * construction; the view model itself is resolved on the first read of viewModel, which is the
     * first observe call in init.
     */
    private val viewModelLazy: Lazy<MainViewModel> =
        (context as ComponentActivity).viewModels<MainViewModel>(
            factoryProducer = ActivityDefaultFactory(context),
        )

    val viewModel: MainViewModel get() = viewModelLazy.value
    @JvmField
    val gestureHelper: RecordingSentenceAdapter
    @JvmField
    var recording: Boolean
    val ivTop: AppCompatImageView
    val ivFull: AppCompatImageView
    val tvTitle: AppCompatTextView
    val tvSubtitle: AppCompatTextView
    @JvmField
    val recordList: RecyclerView
    @JvmField
    val functionBar: RecordFunctionBar
    val tipView: View
    /**
     * Created once, on the first updateRecordingUi(false), then reused; it stays null until then,
     * which is why onLayout checks it for null.
     */
    private var bottomTip: RecordingBottomTip? = null
    /** Read and written by the Java lambda classes of this view (audioview). */
    @JvmField
    internal var overUsedMask: OverUsedMask? = null
    @JvmField
    internal val permissionListener: LifecycleObserverSwitch
    @JvmField
    val permissionLayout: AudioPermissionLayout
    @JvmField
    var pickMode = 2

    init {
        this.gestureHelper = RecordingSentenceAdapter()
        this.recording = VipState.isVip()
        this.ivTop = ViewFactory.createImageButton(this, ImageButtonStyler(context))
        this.ivFull = ViewFactory.createImageButton(this, FullScreenButtonStyler(context))
        this.tvTitle = ViewFactory.createLabel(this, LabelStyler.INSTANCE)
        this.tvSubtitle = ViewFactory.createLabel(this, TextStyler.INSTANCE)
        this.recordList = ViewFactory.createRecyclerView(this, RecyclerViewInitializer(this))
        val functionBar = RecordFunctionBar(context)
        addView(functionBar)
        this.functionBar = functionBar
        // The tip strip is 0.5 dp tall on large screens and 5 dp otherwise; the width -1 is
        // ViewGroup's MATCH_PARENT value.
        val dpValue: Number = if (ViewFactory.isLargeScreen(this)) 0.5 else 5
        this.tipView = ViewFactory.createView(this, -1, DimensionUtils.dp(dpValue), BackgroundStyler.INSTANCE)

        // Initialize Lifecycle Observers
        this.permissionListener = LifecycleObserverSwitch(this, context, 0)
        // Registered below on VipState.vipLiveData.
        val layoutListener = LayoutObserverSwitch(this, 0)

        // Initialize Permission Layout
        val permissionLayout = AudioPermissionLayout(context)
        // -2 by -2 is WRAP_CONTENT in both directions; onLayout reads the top margin set on the
        // next line to place this layout.
        permissionLayout.layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
        SubscriptionUtils.setMarginsDefault(permissionLayout, DimensionUtils.dp(16), DimensionUtils.dp(2), DimensionUtils.dp(16))
        SubscriptionUtils.applyWindowInsets(permissionLayout, true, false)
        addView(permissionLayout)
        // Starts hidden.
        permissionLayout.visibility = GONE
        this.permissionLayout = permissionLayout

        // Observers
        AudioHolder.recordingState.observe(this, FunctionObserver(RecordStatusListener()))
        viewModel.stateLiveData.observe(this, FunctionObserver(RecordingLayoutUpdater(this)))
        viewModel.overlayLiveData.observe(this, FunctionObserver(LanguageCodeMapper(this)))
        VipState.vipLiveData.observe(this, layoutListener)
        TranslateManager.translateStateData.observe(this, FunctionObserver(RecordListUpdater(this)))
        TranslateManager.messageLive.observe(this, FunctionObserver(RecordingCountUpdater(this)))
        TranslateManager.connectionStateData.observe(this, FunctionObserver(RecordErrorHandler(this)))
    }

    /**
     * The language name label (tvSubtitle) under the name LanguageCodeMapper writes; declared after
     * init, so tvSubtitle is already set.
     */
    @JvmField
    val languageText: AppCompatTextView = tvSubtitle

    /**
     * lastPickTime is stamped before the guard, so a call rejected because a record is already in
     * progress still updates it.
     */
    fun startRecording() {
        GuidePreferences.lastPickTime = System.currentTimeMillis()

        var ctx = context
        var mainViewModel = viewModel
        // A non-null stateLiveData means a record is in progress; the method sets it further down,
        // so a second call returns here without touching the quota.
        if (mainViewModel.stateLiveData.getValue() != null) {
            return
        }

        // The counter is raised and persisted before the insert, so it counts even when the insert
        // returns null.
        FileQuota.pickUsed++
        OnePennyFlag.save(FileQuota.pickUsed, "audio_pick_used")

        val audioRecord = AudioRecord2()
        audioRecord.audioType = "wav"

        val tempFile = DimensionUtils.createFile(audioRecord)
        audioRecord.audioPath = tempFile.getPath()

        // The recorder's file and stream are swapped to the new file only while it is not
        // recording; a running recorder keeps writing to its current stream.
        if (!RecordingManager.recorder.recording) {
            RecordingManager.recordFile = tempFile
            RecordingManager.outputStream = DataOutputStream(FileOutputStream(tempFile))
        }

        audioRecord.segments = ArrayList<Any?>()

        val language = mainViewModel.overlayLiveData.getValue()
        // The language picked in overlayLiveData wins; with none picked, the stored audio language
        // is used.
        val langCode = language?.id ?: LanguageManager.loadAudioLanguage().id
        audioRecord.language = langCode

        // The quota check runs after the counter was raised, so it already counts this record.
        if (FileQuota.isPickLimitReached()) {
            audioRecord.audioStatus = 1
        }

        // Only the first scene type (ordinal 0) starts selected. The record's scene is that first
        // entry's name.
        val sceneEntities = SceneType.values().map { type ->
            SceneEntity(type.name, type.ordinal == 0)
        }
        audioRecord.scene = sceneEntities.first().scene

        // When insert returns null, the record keeps no id or title and is not updated, but it is
        // still published below.
        var recordId = mainViewModel.repository.insert(audioRecord)
        if (recordId != null) {
            audioRecord.audioId = recordId
            // The title number is one less than the id: id 5 gives the default name followed by 4.
            audioRecord.title = "${ctx.getString(R.string.record_default_name)} ${recordId - 1L}"
            mainViewModel.repository.update(audioRecord)
        }

        // Setting stateLiveData here is what makes the guard at the top reject later calls.
        mainViewModel.stateLiveData.setValue(audioRecord)
        GuidePreferences.currentRecord = audioRecord
        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, true)

        // With no bound service, the notification update is skipped.
        mainViewModel.binder?.let { binder ->
            val service = binder.service
            service.remoteViews?.setTextViewText(R.id.remote_title, "Recording")
            service.showNotification()
        }

        Analytics.logEvent("home_newfiles", "record")
        ViewUtilsKt.setIfChanged(mainViewModel.progressLiveData, 0)
    }

    /**
     * false attaches the bottom tip and true removes it; separately, the over-quota mask is shown
     * or removed based on FileQuota alone.
     */
    fun updateRecordingUi(recordingState: Boolean) {
        this.recording = recordingState

        if (!recordingState) {
            val tipView = this.bottomTip ?: RecordingBottomTip(context).also { this.bottomTip = it }
            SubscriptionUtils.addViewIfDetached(this, tipView)
        } else {
            this.removeView(this.bottomTip)
        }

        // The mask is built once with MATCH_PARENT size and a 51 dp top margin, then reused; the
        // analytics event fires on every call made while over quota.
        val isOverUsed = FileQuota.isPickLimitReached()
        if (isOverUsed) {
            var mask = this.overUsedMask
            if (mask == null) {
                val flag = SubsExperiment.RecordingEffectMask
                mask = OverUsedMask(flag, context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
                    SubscriptionUtils.setMarginsDefault(this, DEFAULT_FLAG, DimensionUtils.dp(51), DEFAULT_FLAG, DEFAULT_FLAG)
                }
                this.overUsedMask = mask
            }
            SubscriptionUtils.addViewIfDetached(this, mask)
            Analytics.logEvent("subs_recording_cover")
            // The full-screen button stays hidden while the mask covers the screen.
            this.ivFull.setVisibility(View.GONE)
        } else {
            this.removeView(this.overUsedMask)
            if (!BuildVariant.isVariantThree) {
                // DEFAULT_FLAG is 0, which is the same value as View.VISIBLE; in the
                // isVariantThree build the button keeps whatever visibility it had.
                this.ivFull.setVisibility(DEFAULT_FLAG)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Analytics.logEvent("recordpage_show")

        // Attach the tap/long-press touch handling to the list once per attached state
        val targetView = this.recordList
        // The enabled flag keeps the touch listener from being added twice to the same list.
        // Detach removes the whole entry, so the next attach builds a fresh state and listener.
        (WeakRegistry.entries.getOrPut(targetView) { CoroutineState() } as CoroutineState).apply {
            if (!isEnabled) {
                isEnabled = true
                val handler = ResetStateAction(this)
                // The delayed action is created with a 3000 ms delay and passed to the touch
                // listener.
                val longPressJob = LaunchDelayedAction(this, 3000L)
                val tracker = Ref.BooleanRef()
                val gestureDetector = GestureDetector(targetView.context, FlingGestureListener(tracker, handler, null))
                val touchListener = RecyclerTouchListener(gestureDetector, tracker, longPressJob)
                this.listener = touchListener
                targetView.addOnItemTouchListener(touchListener)
            }
        }

        // The permission check runs 100 ms after attach instead of at once.
        this.postDelayed(PermissionCheckRunnable(this), 100L)
        // Passes the current VIP state as the recording flag, so the bottom tip and the mask are
        // re-evaluated on each attach.
        this.updateRecordingUi(VipState.isVip())
        this.setKeepScreenOn(true)
    }

    /**
     * Undoes attach: it detaches permissionListener from pendingLiveData, clears that value, and
     * cancels and removes this list's registry entry so the next attach starts from scratch.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel.pendingLiveData.removeObserver(permissionListener)
        ViewUtilsKt.setIfChanged(viewModel.pendingLiveData, null)

        val targetView = this.recordList
        val states = WeakRegistry.entries
        (states[targetView] as CoroutineState?)?.apply {
            // The job and the scope are cancelled before the listener is removed, so nothing
            // started by the gesture code runs after detach.
            job?.cancel()
            SubscriptionUtils.cancelScope(scope)
            isActive = false
            isEnabled = false
            listener?.let { targetView.removeOnItemTouchListener(it) }
            listener = null
            states.remove(targetView)
        }

        this.setKeepScreenOn(false)
    }

    /**
     * Children are placed top-down from fixed anchors, and the order matters because later
     * positions read earlier ones: the subtitle's bottom edge meets ivTop's bottom, and the title
     * sits directly above the subtitle.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        SubscriptionUtils.layoutStart(this.ivTop, DEFAULT_FLAG, DEFAULT_FLAG)
        SubscriptionUtils.layoutWithGravity(this.ivFull, DEFAULT_FLAG, DEFAULT_FLAG, Gravity.END)

        // Example: if ivTop ends at 200 and the subtitle's outer height is 40, the subtitle starts
        // at 160; a title with outer height 50 then starts at 110.
        val subtitleY = this.ivTop.getBottom() - SubscriptionUtils.getOuterHeight(this.tvSubtitle)
        SubscriptionUtils.layoutWithGravity(this.tvSubtitle, DEFAULT_FLAG, subtitleY, Gravity.CENTER_HORIZONTAL)

        val titleY = this.tvSubtitle.getTop() - SubscriptionUtils.getOuterHeight(this.tvTitle)
        SubscriptionUtils.layoutWithGravity(this.tvTitle, DEFAULT_FLAG, titleY, Gravity.CENTER_HORIZONTAL)

        val listParams = this.recordList.getLayoutParams() as? MarginLayoutParams
        val listY = listParams?.topMargin ?: DEFAULT_FLAG
        SubscriptionUtils.layoutWithGravity(this.recordList, DEFAULT_FLAG, listY, Gravity.START)

        // The function bar is pinned to the bottom edge, and the tip strip sits right above it.
        val barY = this.getMeasuredHeight() - this.functionBar.getMeasuredHeight()
        SubscriptionUtils.layoutStart(this.functionBar, DEFAULT_FLAG, barY)

        val tipY = this.functionBar.getTop() - this.tipView.getMeasuredHeight()
        SubscriptionUtils.layoutWithGravity(this.tipView, DEFAULT_FLAG, tipY, Gravity.START)

        this.bottomTip?.let {
            // The bottom tip starts where the record list ends; onMeasure shortened the list by
            // the tip's height to leave room.
            SubscriptionUtils.layoutWithGravity(it, DEFAULT_FLAG, this.recordList.getBottom(), Gravity.START)
        }

        this.overUsedMask?.let {
            val maskParams = it.getLayoutParams() as? MarginLayoutParams
            val maskY = maskParams?.topMargin ?: DEFAULT_FLAG
            SubscriptionUtils.layoutWithGravity(it, DEFAULT_FLAG, maskY, Gravity.START)
        }

        val permParams = this.permissionLayout.getLayoutParams() as? MarginLayoutParams
        val permY = permParams?.topMargin ?: DEFAULT_FLAG
        // The permission layout is centred horizontally at its own top margin and can overlap the
        // list.
        SubscriptionUtils.layoutWithGravity(this.permissionLayout, DEFAULT_FLAG, permY, Gravity.CENTER_HORIZONTAL)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children accepted by RecordingVisibilityFilter get a plain first measure; the list, the
        // mask and the permission layout are then measured again with margins below.
        val sequence = children.filter(RecordingVisibilityFilter(this) as (View) -> Boolean).iterator()
        while (sequence.hasNext()) {
            val child = sequence.next()
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }

        val barHeight = SubscriptionUtils.getOuterHeight(this.functionBar)
        // The list is measured with the function bar's and the bottom tip's outer heights counted
        // as used, so it ends above both. The bar height is read after the loop, so it reflects
        // this pass if the filter let the bar through.
        this.measureChildWithMargins(this.recordList, widthMeasureSpec, DEFAULT_FLAG, heightMeasureSpec, barHeight + SubscriptionUtils.getOuterHeight(this.bottomTip))

        this.overUsedMask?.let {
            // The mask fills the height above the function bar; with its 51 dp top margin it
            // leaves the header strip uncovered.
            this.measureChildWithMargins(it, widthMeasureSpec, DEFAULT_FLAG, heightMeasureSpec, SubscriptionUtils.getOuterHeight(this.functionBar))
        }

        this.measureChildWithMargins(this.permissionLayout, widthMeasureSpec, DEFAULT_FLAG, heightMeasureSpec, DEFAULT_FLAG)
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
