/*
 * Base view group for the audio home screen, wiring activity-scoped view models, a record list and
 * a loading dialog together. The init block subscribes to transcription progress, a guide time
 * state and the recording state, each bound to this group's lifecycle, and starts
 * audioHomeLayoutJob in viewScope. On each attach it logs open-time analytics and, when the
 * activity's intent carries the import action, shows either the quota sheet or the language dialog
 * for the file, then clears the intent.
 */
package com.cydetro.record

import analytics.Analytics
import app.BaseApplication
import app.GuidePreferences
import app.audioHomeLayoutJob
import app.home.views.TransferItemHandler
import app.galnodex.AudioRepository
import app.galnodex.AudioRepositoryCompanion
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import homeui.ViewModelFactoryProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.audio.viewmodel.TransViewModel
import com.cydetro.record.home.MainActivity
import com.cydetro.record.home.RecordingBanner
import com.cydetro.record.utils.LangSelectDialog
import com.cydetro.record.widget.LifecycleViewGroup
import kotlinx.coroutines.launch
import audio.limit.FileQuota
import app.home.views.RecordAdapter
import app.ui.LoadingDialog
import viewext.getStringById
import viewdsl.addRecyclerView
import viewext.viewScope

abstract class AbsAudioHomeLayout(context: Context): LifecycleViewGroup(context) {

    companion object {
        const val STATE_NONE = 0
    }

    /**
     * Not cancellable, so the user cannot dismiss it while work runs; the progress observer keeps
     * replacing its message.
     */
    val loadingDialog: LoadingDialog = LoadingDialog(context).apply {
        setCancelable(false)
        setMessage(this@AbsAudioHomeLayout.getStringById(R.string.text_wait))
    }

    /**
     * Scoped to the hosting activity, so views using the same activity and factory get the same
     * instance; the cast fails if the context is not a ComponentActivity.
     */
    val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = ViewModelFactoryProvider(context))

    // 共享ViewModel
    val transViewModel: TransViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = ViewModelFactoryProvider(context))

    val adapter: RecordAdapter = RecordAdapter()

    open val topAdapter: RecyclerView.Adapter<*>?
        get() = null

    val recordList: RecyclerView = addRecyclerView {
        layoutManager = LinearLayoutManager(context)
        adapter = this@AbsAudioHomeLayout.adapter
    }

    val adController: AudioRepository = AudioRepositoryCompanion.getInstance(context)

    // Created on first access
    open var recordingBanner: RecordingBanner? = null
        get() {
            if (field == null) {
                field = RecordingBanner(context)
            }
            return field
        }

    init {
        // Progress is a fraction: 0.423 becomes 42 and shows "42%", while 1.0 becomes 100 and
        // shows the optimize text instead.
        transViewModel.progressState.observe(this) {
            (it as Number?)?.toFloat()?.times(100)?.toInt()?.let { percent ->
                loadingDialog.setMessage(
                    if (percent == 100) {
                        getStringById(R.string.optimize)
                    } else {
                        "$percent%"
                    }
                )
            }
        }
        // 更新UI
        GuidePreferences.timeState.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Hidden while the state is null, shown for any other value.
        viewModel.stateFlow.observe(this) { state ->
            recordingBanner?.visibility = if (state == null) View.GONE else View.VISIBLE
        }
        viewScope.launch {
            audioHomeLayoutJob()
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val application = BaseApplication.instance
        Analytics.logEvent(
            "app_open_time",
            (if (application.isFirstLaunch) "first" else "non-first"),
            (System.currentTimeMillis() - application.startTime).toString()
        )
        Analytics.logEvent("homepage_show")
        (context as? Activity)?.intent?.apply {
            // 导入其他路径音频 第一步
            if (action != "com.cydetro.transcribe.more") return
            // The return above exits onAttachedToWindow for other actions, leaving their intent
            // untouched. With no monthly quota left the limit sheet opens; otherwise a null data
            // Uri shows nothing.
            if (FileQuota.getMonthRemaining() <= 0) {
                // 次数用完
                (context as? MainActivity)?.showTimeLimitedSheet()
            } else {
                // 有次数就弹出选择语言
                data?.let { selectFileUri ->
                    LangSelectDialog.show(context, selectFileUri, TransferItemHandler(context as MainActivity, selectFileUri))
                }
            }
            // Clearing both stops a later reattach from handling the same import again.
            action = null
            data = null
        }
    }

}
