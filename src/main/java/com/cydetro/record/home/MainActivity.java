/*
 * Hosts the app's main screen: one ViewContainer is the content view, and screens are swapped into
 * it either by class (showView$default builds them by reflection, optionally cached per class) or
 * by instance (nav), with every shown view pushed onto the container's viewHistory deque. onCreate
 * builds that container with MainLayout as the first history entry, runs one-time app
 * initialisation and first-start checks, and fills the static Language tables (audio, translation
 * and summary lists plus their recent maps) from resources and stored preferences. After that it
 * wires LiveData observers and starts a background load for the translation list. Recording and
 * shared-audio import both read the monthly quota from FileQuota first and show the time-limited
 * bottom sheet instead when it is zero or less. attachBaseContext applies a stored interface
 * language before onCreate runs, and picture-in-picture replaces the whole content view with a
 * floating layout, putting the container back when it ends.
 */
package com.cydetro.record.home;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.tasks.TaskInitializer;

import app.prefs.OnePennyFlag;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArrayDeque;

import app.BaseApplication;

import app.audio.AudioHolder;

import app.billing.util.SubscriptionUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import app.recordtask.ImportExceptionHandler;
import app.recordtask.LoadTransResultTask;

import app.home.views.FunctionObserver;
import app.home.views.ImportItemHandler;
import app.home.views.ViewModelStoreProvider;
import app.home.views.ViewModelFactoryProvider;
import app.home.views.ViewModelStoreSupplier;
import app.home.views.ViewModelFactorySupplier;
import app.home.views.AudioServiceConnection;
import app.home.views.RecordRepositoryProvider;
import app.home.views.RepositoryProvider;
import app.home.views.ToastPresenter;
import app.home.views.MainResultHandler;
import app.home.views.LayoutStyleDefaults;
import app.home.views.ToastMessageAction;
import app.home.views.PreferenceWriter;
import app.home.views.VipObserver;
import app.home.views.TimerObserver;

import app.network.DebugFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.snackbar.Snackbar;

import audio.limit.FileQuota;
import audio.limit.TimerState;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.util.DimensionUtils;
import kotlinx.coroutines.Dispatchers;


import app.language.Language;
import app.language.LanguageFilter;
import app.language.LanguageLocalizer;
import app.language.LanguageManager;

import app.transcribe.task.RecordingManager;
import app.transcribe.task.Recorder;

import app.transcribe.request.RequestHelper;
import app.transcribe.request.ActivationTask;
import app.transcribe.request.TranscribeUploadCoroutine;

import androidx.core.app.ActivityCompat;

import analytics.Analytics;


import factory.ViewFactory;

import app.util.DpConverter;

import audioview.ClickHandler;

import startup.AppInitializer;
import startup.InitState;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.icu.text.AlphabeticIndex;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.ActivityResultLauncher;

import com.cydetro.record.R;
import com.cydetro.record.audio.AudioService;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.audio.viewmodel.TransViewModel;
import com.cydetro.record.utils.LangSelectDialog;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.vip.TimeLimitedLayout;
import com.cydetro.record.widget.LifecycleViewGroup;
import com.cydetro.record.widget.pip.RecordFloatLayout;
import com.tencent.mmkv.MMKV;

import androidx.activity.result.contract.ActivityResultContracts;

import app.export.ui.TimeLimitedShowListener;
import app.export.ui.DialogDismissAction;

import androidx.appcompat.app.AppCompatDelegate;
import com.cydetro.record.base.BaseActivity;

import app.subscription.PaymentApi;
import app.subscription.SubsExperiment;
import app.subscription.VipCheckCoroutine;
import app.subscription.VipState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainActivity extends BaseActivity {

    /**
     * Base for several derived constants in this class: attachCount starts at ZERO - 1 = -1, the
     * order callback gets ZERO + 1 = 1, and the example-file copy buffer is ZERO + 1024 = 1024
     * bytes.
     */
    public static final int ZERO = 0;

    /**
     * Starts at -1 and is incremented once at the end of each attachBaseContext, so it reads 0
     * after the first attach of this instance.
     */
    public int attachCount = ZERO - 1;
    /**
     * Set in onCreate before anything reads it; showView$default and nav check it for null, so
     * calls made before onCreate do nothing. onPictureInPictureModeChanged puts this same instance
     * back as the content view, so its children and history survive PiP.
     */
    public ViewContainer viewContainer;
    /**
     * Copied from the IS_FIRST_START_KEY intent extra in onCreate (false when the extra is absent)
     * and read once there to choose the first-start branch.
     */
    public boolean isFirstStart;
    /**
     * Created on the first showTimeLimitedSheet call and reused afterwards, so the sheet's layout
     * and dismiss wiring are built once per activity instance.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Resolved on first use through getMainViewModel; ViewModelLazy caches the instance, so later
     * calls return the same object.
     */
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy transViewModel;
    /**
     * Launcher whose result goes to MainResultHandler built with 1; it is the only launcher kept
     * in a field.
     */
    public final ActivityResultLauncher orderLauncher;

    static {
        // Runs once, when the class is first loaded; anything it does comes from the
        // LayoutStyleDefaults constructor itself.
        new LayoutStyleDefaults(null);
    }

    /**
     * The lazies and both registerForActivityResult calls are set up here because AndroidX
     * requires result callbacks to be registered before the activity reaches STARTED; registering
     * them later in the lifecycle throws.
     */
    public MainActivity() {
        // mainViewModel 延迟获取
        ViewModelStoreProvider storeOwner = new ViewModelStoreProvider(this);
        RepositoryProvider repositoryFactory = new RepositoryProvider(this);
        ViewModelFactoryProvider extrasFactory = new ViewModelFactoryProvider(null, this);
        // Nothing is created yet: ViewModelLazy only stores the class and the store, factory and
        // extras providers and builds or fetches the MainViewModel on its first getValue.
        this.mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), storeOwner, repositoryFactory, extrasFactory);

        // transViewModel 延迟获取
        ViewModelStoreSupplier transStoreSupplier = new ViewModelStoreSupplier(this);
        RecordRepositoryProvider recordRepositoryProvider = new RecordRepositoryProvider(this);
        ViewModelFactorySupplier transExtrasSupplier = new ViewModelFactorySupplier(null, this);
        // Same pattern for TransViewModel, with its own store, factory and extras providers; no
        // accessor in this class resolves it.
        this.transViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransViewModel.class), transStoreSupplier, recordRepositoryProvider, transExtrasSupplier);

        ActivityResultContracts.StartActivityForResult documentContract = new ActivityResultContracts.StartActivityForResult();
        MainResultHandler fileCallback = new MainResultHandler(this, ZERO);
        // The two MainResultHandler instances differ only in the integer passed (0 here, 1 for the
        // order launcher below).
        registerForActivityResult(documentContract, fileCallback);

        ActivityResultContracts.StartActivityForResult orderContract = new ActivityResultContracts.StartActivityForResult();
        MainResultHandler orderCallback = new MainResultHandler(this, ZERO + 1);
        this.orderLauncher = registerForActivityResult(orderContract, orderCallback);
    }

    public final MainViewModel getMainViewModel() {
        ViewModelLazy lazyField = this.mainViewModel;
        // The first call resolves the ViewModel from the activity's store, so it must not run
        // before the activity is attached; onCreate and onRequestPermissionsResult both go through
        // here.
        return (MainViewModel) lazyField.getValue();
    }

    /**
     * Shows a view of the given class in viewContainer. Bit 2 of flags drops data to null and bit
     * 4 selects the per-class cache; for example flags 6 (binary 110) gives null data and the
     * cached instance, while flags 0 passes data through and builds a fresh instance. The class
     * needs a public constructor taking one Context; otherwise getConstructor fails and the
     * checked exception is rethrown unchanged through sneakyThrow. Nothing happens while
     * viewContainer is still null.
     */
    public static void showView$default(MainActivity activity, Class viewClass, String data, int flags) {
        try {
            // flags=6（二进制110）：data=null, useCache=true
            String actualData = (flags & 2) != 0 ? null : data;
            // Bit 1 of flags is not read here, so flags 4 and 5 both mean data kept and cache
            // used.
            boolean useCache = (flags & 4) != 0;

            ViewContainer container = activity.viewContainer;
            if (container != null) {
                View targetView;
                // With the cache, one instance per class is shared by all cached calls, so a view
                // shown again keeps its earlier state apart from the data set below.
                if (useCache) {
                    // 从缓存获取或创建
                    LinkedHashMap viewCache = container.viewCache;
                    // viewCache is keyed by the Class object, so subclasses and the class itself
                    // have separate entries.
                    View cachedView = (View) viewCache.get(viewClass);
                    if (cachedView == null) {
                        Class[] constructorParams = new Class[]{Context.class};
                        // Reflection resolves the Context constructor at call time, which lets
                        // callers pass a class loaded by name (as startRecording does with a
                        // string resource).
                        java.lang.reflect.Constructor constructor = viewClass.getConstructor(constructorParams);
                        Object[] initArgs = new Object[]{container.getContext()};
                        Object instance = constructor.newInstance(initArgs);
                        targetView = (View) instance;
                        // Stored before showing, so a later cached call for the same class returns
                        // this exact instance even if showing it fails afterwards.
                        viewCache.put(viewClass, targetView);
                    } else {
                        targetView = cachedView;
                    }
                } else {
                    // 每次创建新实例
                    Class[] constructorParams = new Class[]{Context.class};
                    java.lang.reflect.Constructor constructor = viewClass.getConstructor(constructorParams);
                    Object[] initArgs = new Object[]{container.getContext()};
                    Object instance = constructor.newInstance(initArgs);
                    targetView = (View) instance;
                }

                // 显示视图
                LifecycleViewGroup lifecycleView = targetView instanceof LifecycleViewGroup ? (LifecycleViewGroup) targetView : null;
                // Only LifecycleViewGroup views receive data; a cached one gets setData again on
                // every show, so null data clears what an earlier call passed.
                if (lifecycleView != null) {
                    lifecycleView.setData(actualData);
                }

                ViewContainer viewContainer = container;
                // The view is shown before it is recorded, and history grows on every call, so a
                // cached view shown twice appears twice in the deque.
                viewContainer.showView(targetView);

                ArrayDeque viewHistory = viewContainer.viewHistory;
                viewHistory.addLast(targetView);
            }
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions (no such method, instantiation, access);
            // sneakyThrow rethrows them as they are, without wrapping or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * showView with every default, as Kotlin callers write it: no data and the cached instance
     * (flags 6).
     */
    public static void showView(MainActivity activity, Class viewClass) {
        // Example: showView(activity, SomeView.class) shows the cached SomeView instance with no
        // data.
        showView$default(activity, viewClass, null, 6);
    }

    /** The same call under the names other callers use (data and flags as in showView$default). */
    public static void showView(MainActivity activity, Class viewClass, String data, int flags) {
        showView$default(activity, viewClass, data, flags);
    }

    /**
     * Despite its name this starts no Activity; it only swaps a view into the container, exactly
     * like showView$default.
     */
    public static void openActivity(MainActivity activity, Class viewClass, String data, int flags) {
        showView$default(activity, viewClass, data, flags);
    }

    // 开始录音
    public final void startRecording() {
        // Being offline only shows a toast and goes on; the quota check is what can stop the call,
        // and it runs before the record view opens or the service starts, so an exhausted quota
        // opens the sheet and nothing else.
        try {
            Context context = this;
            boolean isOnline = ViewUtilsKt.isNetworkAvailable(context);

            if (!isOnline) {
                ViewContainer viewContainer = this.viewContainer;
                ToastPresenter.showToast(viewContainer);
            }

            // A remaining value of 0 counts as exhausted, as does any negative value.
            long remaining = FileQuota.getMonthRemaining();
            if (remaining <= ZERO) {
                showTimeLimitedSheet();
                return;
            }

            // 打开录音界面
            String recordViewClassName = this.getString(R.string.record_layout);
            Intrinsics.checkNotNullExpressionValue(recordViewClassName, "getString(R.string.record_layout)");
            // The record view class comes from a string resource and is loaded by name; a name
            // that does not resolve throws ClassNotFoundException, rethrown unchanged via
            // sneakyThrow.
            Class recordViewClass = Class.forName(recordViewClassName);
            // Flags 6 reuse one record view per class and give it null data.
            showView$default(this, recordViewClass, null, 6);

            // 绑定录音服务 并启动为前台服务
            int permissionCheck = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO");
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission the record view is
            // still shown but the service is neither bound nor started.
            if (permissionCheck == 0) {
                // 已获得录音权限
                Intent serviceIntent = new Intent((Context) this, AudioService.class);
                ServiceConnection serviceConnection = new AudioServiceConnection(this);
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates AudioService if it is not
                // already running.
                this.bindService(serviceIntent, serviceConnection, 1);

                Intent foregroundIntent = new Intent((Context) this, AudioService.class);
                // Starting it as well as binding keeps the service running after the binding goes
                // away; startForegroundService exists from API 26.
                this.startForegroundService(foregroundIntent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 处理从其他App分享过来的音频文件
    public final void handleSendIntent(Intent intent) {
        // A null intent yields a null action, which fails the SEND comparison, so nothing below
        // runs.
        String action = intent != null ? intent.getAction() : null;
        boolean isSendAction = Intrinsics.areEqual(action, "android.intent.action.SEND");
        if (isSendAction) {
            FileQuota.INSTANCE.getClass();
            // Checked before the shared stream is read, so with no quota left the shared file is
            // not looked at.
            long remaining = FileQuota.getMonthRemaining();
            if (remaining <= ZERO) {
                showTimeLimitedSheet();
            } else {
                String dataKey = "android.intent.extra.STREAM";
                // The stream extra is read as a Parcelable; any value that is not a Uri, or no
                // value, imports nothing.
                Parcelable dataUri = intent.getParcelableExtra(dataKey);
                Uri uri = dataUri instanceof Uri ? (Uri) dataUri : null;
                if (uri != null) {
                    MainActivity context = this;
                    ImportItemHandler importHandler = new ImportItemHandler(this, uri);

                    // The import continues through the language-selection dialog, with the Uri
                    // handed both to the dialog and to ImportItemHandler.
                    LangSelectDialog.show(context, uri, importHandler);
                }
            }

            String extraKey = "android.intent.extra.STREAM";
            ArrayList emptyList = null;
            // Runs whether the import started or the quota sheet opened: clearing the extra and
            // the action marks this intent as handled, so the handleSendIntent call in onResume,
            // which sees the same intent again, no longer matches SEND.
            intent.putParcelableArrayListExtra(extraKey, emptyList);

            String actionKey = null;
            intent.setAction(actionKey);
        }
    }

    // 显示升级
    public final void showTimeLimitedSheet() {
        // Builds the sheet on the first call and keeps it in bottomSheet; later calls skip
        // construction and show the same dialog again.
        BottomSheetDialog sheetDialog = this.bottomSheet;
        if (sheetDialog == null) {
            Context context = this;
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            // 时限不足布局
            TimeLimitedLayout timeLimitedLayout = new TimeLimitedLayout(context);
            DialogDismissAction dismissAction = new DialogDismissAction(dialog);
            // The layout receives a dismiss action bound to its own dialog, which lets the layout
            // close the sheet.
            timeLimitedLayout.setDismissCallback(dismissAction);
            dialog.setContentView(timeLimitedLayout);

            TimeLimitedShowListener showListener = new TimeLimitedShowListener(timeLimitedLayout);
            // The show listener is bound to the layout, so it fires on each time the reused dialog
            // is shown, not just the first.
            dialog.setOnShowListener(showListener);

            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded rather
            // than peeking.
            dialog.getBehavior().setState(3);

            sheetDialog = dialog;
        }

        // Re-assigning the cached sheet is harmless; on the first call this is where the new
        // dialog gets stored.
        this.bottomSheet = sheetDialog;
        DimensionUtils.showDialog(sheetDialog, this);
    }

    // 自定义AppCompat应用界面语言切换
    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the locale chosen here is in place before any view or string is
        // built.
        super.attachBaseContext(context);
        MMKV kv = MMKV.defaultMMKV();
        // The stored language is applied only when the key exists; with no saved choice the system
        // locales stay in effect.
        boolean contains = kv.containsKey("interface_language");
        if (contains) {
            String key = "interface_language";
            String defaultValue = "";
            String setting = OnePennyFlag.getString(key, defaultValue);

            LocaleListCompat localeList = LocaleListCompat.forLanguageTags(setting);
            Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(lan)");
            // setApplicationLocales sets the locales for the whole app, not only for this
            // activity.
            AppCompatDelegate.setApplicationLocales(localeList);
        }
        // Counted after the locale has been applied; attachCount is not read anywhere in this
        // class.
        this.attachCount++;
    }

    // 切换视图（不使用缓存）
    public final void nav(View targetView) {
        // Shows a given instance instead of building one: no reflection and no cache. A null
        // container or a null view makes it do nothing.
        ViewContainer container = this.viewContainer;
        if (container != null) {

            if (targetView != null) {
                // 清空数据
                View view = targetView;
                LifecycleViewGroup lifecycleView = view instanceof LifecycleViewGroup ? (LifecycleViewGroup) view : null;
                // The data is reset to null before showing, matching what showView$default passes
                // when flag bit 2 is set.
                if (lifecycleView != null) {
                    String nullData = null;
                    lifecycleView.setData(nullData);
                }

                // 显示视图（不使用缓存）
                container.showView(targetView);

                // 记录到历史栈
                ArrayDeque viewHistory = container.viewHistory;
                // Recorded after showing, as in showView$default, so both paths keep the same
                // history order.
                viewHistory.addLast(targetView);
            }
        }
    }

    // Activity生命周期 - 创建
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters below: the container must exist before the offline toast, which is given
        // viewContainer, and the Language tables must be filled before observers and the
        // translation load start.
        super.onCreate(savedInstanceState);

        TaskInitializer.init();
        ViewUtilsKt.lockPortrait(this);

        // 应用程序打开时触发
        Analytics.logEvent("app_open", null, null);

        // 初始化视图
        ViewContainer container = new ViewContainer(this);
        this.viewContainer = container;
        // The container becomes the content view once; later screens are swapped inside it rather
        // than through setContentView.
        this.setContentView(container);

        MainLayout mainLayout = new MainLayout(this);
        container.showView(mainLayout);

        // 初始化视图历史栈：保存首页视图实例
        ArrayDeque viewHistory = container.viewHistory;
        // Clearing first means the history holds exactly one entry, the home layout, after each
        // onCreate, even if the container were reused.
        viewHistory.clear();
        viewHistory.addLast(mainLayout);

        // 检查设备网络状态
        if (!ViewUtilsKt.isNetworkAvailable(this)) {
            ViewContainer viewContainer = this.viewContainer;
            ToastPresenter.showToast(viewContainer);
        }

        // 判断是否第一次启动
        Intent intent = this.getIntent();
        // Defaults to false when the launching intent has no such extra.
        boolean firstStart = intent.getBooleanExtra("IS_FIRST_START_KEY", false);
        this.isFirstStart = firstStart;

        // 获取当前app上下文
        BaseApplication app = BaseApplication.getInstance();

        // 根据app上下文初始化，仅执行一次
        if (!InitState.initialized) {
            // The outer check skips the lock once initialisation is done; the inner one keeps two
            // callers that pass the outer check together from both running AppInitializer.
            synchronized (InitState.class) {
                if (!InitState.initialized) {
                    AppInitializer.initialize(app);
                    InitState.initialized = true;
                }
            }
        }

        // Only a first start without VIP goes to the pay guide, the install event and the
        // activation request; every other case initialises statistics instead.
        if (this.isFirstStart) {
            // 是首次启动
            VipState.INSTANCE.getClass();
            boolean isVip = VipState.isVip();

            if (!isVip) {
                // 跳转到开通会员界面
                ViewUtilsKt.startPayGuide(this, SubsExperiment.NewUserGuide);

                // 上报激活事件
                RequestHelper.INSTANCE.getClass();
                Analytics.logEvent("app_install", null, null);

                CoroutineExceptionHandler.Key mainDispatcher = CoroutineExceptionHandler.Key;
                ActivationTask activationTask = new ActivationTask(mainDispatcher);

                CoroutineScope lifecycleScope = SubscriptionUtils.createIoScope();
                TranscribeUploadCoroutine uploadCoroutine = new TranscribeUploadCoroutine("ACTIVATION", null, null);
                // The coroutine body is the upload coroutine built with "ACTIVATION", launched in
                // the scope from createIoScope with ActivationTask as its context element and the
                // default start mode.
                BuildersKt.launch(lifecycleScope, activationTask, CoroutineStart.DEFAULT, uploadCoroutine);
            } else {
                // 初始化统计
                BaseApplication.getInstance().initStatistics();
            }
        } else {
            // 初始化统计
            BaseApplication.getInstance().initStatistics();
        }

        // 检查账户会员数据
        VipState vipState = VipState.INSTANCE;
        PaymentApi paymentApi = DebugFlags.vipApi;
        vipState.getClass();

        BaseActivity activity = this;
        VipCheckCoroutine vipCheckCoroutine = new VipCheckCoroutine(paymentApi, null);
        // The VIP check coroutine gets the payment API from DebugFlags.vipApi and is handed to
        // ViewFactory.observe together with this activity.
        ViewFactory.observe(activity, vipCheckCoroutine);

        // 获取音频语言

        Resources resources = this.getResources();
        // These two arrays are read in parallel: id i is paired with name i, so the names array
        // must be at least as long as the ids array, or the loop below goes out of bounds.
        String[] audioLanguages = resources.getStringArray(R.array.audio_languages_id);
        Intrinsics.checkNotNullExpressionValue(audioLanguages, "context.resources.getStr\u2026array.audio_languages_id)");

        Resources localeResources = this.getResources();
        String[] localizedLanguages = localeResources.getStringArray(R.array.audio_languages);
        Intrinsics.checkNotNullExpressionValue(localizedLanguages, "context.resources.getStr\u2026(R.array.audio_languages)");

        // 创建Language列表
        int arraySize = audioLanguages.length;
        // Sized to the id count because exactly one Language is added per id.
        ArrayList<Language> languageList = new ArrayList<>(arraySize);
        int index = ZERO;

        for (String languageId : audioLanguages) {
            Intrinsics.checkNotNullExpressionValue(languageId, "id");
            String myLanguage = localizedLanguages[index];
            Intrinsics.checkNotNullExpressionValue(myLanguage, "lans[index]");

            Language language = new Language(languageId, myLanguage, null, 4, null);
            languageList.add(language);
            index++;
        }

        // 分类创建Language列表（已按A-Z排序）
        ArrayList sortedLanguages = new ArrayList<>();

        String systemLanguage = this.getString(R.string.system_language);
        // The system_language string chooses the locale that decides the sort order and the bucket
        // letters of the index below.
        Locale locale = new Locale(systemLanguage);

        // 创建索引，指定排序
        AlphabeticIndex alphabeticIndex = new AlphabeticIndex<>(locale);
        for (Language language : languageList) {
            String displayName = language.name;
            alphabeticIndex.addRecord(displayName, language);
        }

        // 迭代索引的各个分类（桶）
        for (Object o : alphabeticIndex) {
            AlphabeticIndex.Bucket section = (AlphabeticIndex.Bucket) o;
            // Empty buckets are skipped so no header is emitted without items under it.
            if (section.size() == 0) {
                continue;
            }

            AlphabeticIndex.Bucket.LabelType labelType = section.getLabelType();
            AlphabeticIndex.Bucket.LabelType normalType = AlphabeticIndex.Bucket.LabelType.NORMAL;

            String baseLabel;
            if (labelType == normalType) {
                baseLabel = section.getLabel();
            } else {
                baseLabel = "#";
            }

            Intrinsics.checkNotNullExpressionValue(baseLabel, "label");

            // 分组标题
            Language sectionHeader = new Language("null", baseLabel, baseLabel);
            sortedLanguages.add(sectionHeader);

            // 分组内容
            for (Object recordItem : section) {
                AlphabeticIndex.Record record = (AlphabeticIndex.Record) recordItem;

                Object data = record.getData();
                Language language = (Language) data;
                language.getClass();
                // The label is written on the same Language objects held in languageList, so the
                // objects later put in audioRecent carry their section label too.
                language.label = baseLabel;

                Intrinsics.checkNotNullExpressionValue(data, "item.data.apply { this.label = label }");
                sortedLanguages.add(data);
            }
        }

        // 创建Language数组
        Object[] arrayResult = sortedLanguages.toArray(new Language[0]);
        Language[] newLanguages = (Language[]) arrayResult;
        Intrinsics.checkNotNullParameter(newLanguages, "<set-?>");
        // The static list is replaced as a whole, so it reflects this onCreate's resources and
        // locale.
        Language.languages = newLanguages;

        // 加载最近使用的音频语言
        String key = "audio_language_recent";
        // The stored value is split on ", " exactly (comma then space). With the default, six ids
        // (en, en-GBR, es-MES, zh-CHS, ja, de) are each looked up in languageList.
        String defaultValue = "en, en-GBR, es-MES, zh-CHS, ja, de";
        String recentString = OnePennyFlag.getString(key, defaultValue);

        String[] delimiter = new String[]{", "};
        List recentList = CollectionsKt.toList(StringsKt.split(recentString, delimiter, false, 0));

        for (Object recentItem : recentList) {
            String languageId = (String) recentItem;
            Object language = null;

            // The search runs over languageList, which holds no header rows, so header ids cannot
            // match; an id missing from the list is skipped.
            for (Object item : languageList) {
                Language language0 = (Language) item;
                String id = language0.id;

                if (Intrinsics.areEqual(languageId, id)) {
                    language = item;
                    break;
                }
            }

            Language selectedLanguage = (Language) language;
            if (selectedLanguage != null) {

                // Entries are put by id, so a repeated id leaves one entry; nothing in this method
                // clears audioRecent first.
                Language.audioRecent.put(languageId, selectedLanguage);
            }
        }

        // 获取翻译语言
        ArrayList translateLanguages = Language.translateLanguages;
        // Cleared first so that another onCreate (for example after a configuration change) does
        // not append a second copy of the list.
        translateLanguages.clear();

        int tag = R.integer.language_number_to_translate_to;
        Resources resourceWrapper = this.getResources();
        // The translation languages come from numbered resources, and the integer resource gives
        // how many there are.
        int languageCount = resourceWrapper.getInteger(tag);
        int languageIndex = 0;

        char currentChar = ' ';

        while (languageIndex < languageCount) {
            Resources res2 = this.getResources();
            String abbrPrefix = "translate_language_abbr_";
            // The index is incremented before use, so resource numbering starts at 1: a count of 3
            // reads the entries numbered 1, 2 and 3.
            int abbrKeyIndex = languageIndex + 1;
            languageIndex = abbrKeyIndex;

            String abbrKey = DpConverter.buildKey(abbrKeyIndex, abbrPrefix);
            String defType = "string";
            String packageName = this.getPackageName();
            // getIdentifier returns 0 when the name is not found, and getString(0) then throws
            // Resources.NotFoundException, so every number up to the count must have all three
            // strings.
            int abbrResId = res2.getIdentifier(abbrKey, defType, packageName);
            String abbr = this.getString(abbrResId);
            Intrinsics.checkNotNullExpressionValue(abbr, "context.getString(idRes)");

            Resources res3 = this.getResources();
            String namePrefix = "translate_language_";
            String nameKey = DpConverter.buildKey(abbrKeyIndex, namePrefix);
            int nameResId = res3.getIdentifier(nameKey, defType, packageName);
            String name = this.getString(nameResId);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(nameRes)");

            Resources res4 = this.getResources();
            String originPrefix = "translate_language_origin_";
            String originKey = DpConverter.buildKey(abbrKeyIndex, originPrefix);
            int originResId = res4.getIdentifier(originKey, defType, packageName);
            String origin = this.getString(originResId);
            Intrinsics.checkNotNullExpressionValue(origin, "context.getString(originRes)");

            int length = name.length();
            // An empty name throws here, because the section letter is taken from its first
            // character.
            if (length == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }

            char firstCharOfName = name.charAt(0);
            // A header is added whenever the first letter differs from the previous name's, so the
            // resources must already be grouped by first letter. For example names Arabic,
            // Bengali, Basque give A, Arabic, B, Bengali, Basque; Bengali, Arabic, Basque would
            // give B twice. Starting from ' ' makes the first name open a section.
            if (firstCharOfName != currentChar) {
                Language sectionLanguage = new Language("null", String.valueOf(firstCharOfName), String.valueOf(firstCharOfName));
                ArrayList sameList = Language.translateLanguages;
                sameList.add(sectionLanguage);
                currentChar = firstCharOfName;
            }

            // The entry shows as "name (origin)" and is labelled with the current section letter.
            Language regularLanguage = new Language(abbr, name + " (" + origin + ")", String.valueOf(currentChar));
            ArrayList regularList = Language.translateLanguages;
            regularList.add(regularLanguage);
        }

        // 翻译语言（最近）
        String translateKey = "translate_language_recent";
        String translateDefault = "en, es, ja, ko, zh-CN";
        // Matched against translateLanguages, which includes header rows; with the default five
        // ids, each one that equals a real entry's id goes into subtitleRecent.
        String translateString = OnePennyFlag.getString(translateKey, translateDefault);

        String[] translateDelim = new String[]{", "};
        List translateIds = CollectionsKt.toList(StringsKt.split(translateString, translateDelim, false, 0));

        for (Object translateItem : translateIds) {
            String langId = (String) translateItem;
            ArrayList translateLangList = Language.translateLanguages;
            Language matchedLang = null;

            for (Object langItem : translateLangList) {
                Language languageItem = (Language) langItem;
                String langItemId = languageItem.id;

                if (Intrinsics.areEqual(langId, langItemId)) {
                    matchedLang = (Language) langItem;
                    break;
                }
            }

            Language foundLang = matchedLang;
            if (foundLang != null) {
                // Put by id, as with audioRecent; unmatched ids leave no entry.
                Language.subtitleRecent.put(langId, foundLang);
            }
        }

        // 总结语言

        Resources res5 = this.getResources();
        // The audio arrays are read again so the summary list gets fresh Language objects; labels
        // set on them below do not change the objects in Language.languages.
        String[] languageIds = res5.getStringArray(R.array.audio_languages_id);
        Intrinsics.checkNotNullExpressionValue(languageIds, "context.resources.getStr\u2026array.audio_languages_id)");
        Resources res6 = this.getResources();
        String[] languageNames = res6.getStringArray(R.array.audio_languages);
        Intrinsics.checkNotNullExpressionValue(languageNames, "context.resources.getStr\u2026(R.array.audio_languages)");

        int arraySize2 = languageNames.length;
        ArrayList processedList = new ArrayList<>(arraySize2);

        for (String name : languageNames) {
            Intrinsics.checkNotNullExpressionValue(name, "it");

            // Removes everything from optional whitespace followed by an ASCII or full-width
            // opening parenthesis to the end, so "Chinese (Simplified)" becomes "Chinese"; a name
            // without a parenthesis keeps its text and is only trimmed.
            Regex namePattern = new Regex("\\s*[\\(\uff08].*$");
            String cleanName = namePattern.replace(name, "");
            String trimmedName = StringsKt.trim((CharSequence) cleanName).toString();
            processedList.add(trimmedName);
        }

        // processedArray stays index-aligned with the ids array read above, which the pairing loop
        // below relies on.
        String[] processedArray = (String[]) processedList.toArray(new String[0]);

        String[] excludePrefixes = new String[]{"en-", "ar-", "es-", "fr-", "ta-", "pt-"};
        List prefixList = ArraysKt.asList(excludePrefixes);

        String[] specificIds = new String[]{"yue", "zh-HK", "ur-PK", "bn-BD", "sw-TZ"};
        int setCapacity = MapsKt.mapCapacity(5);
        // Capacity comes from mapCapacity(5) so the five fixed ids fit without resizing.
        LinkedHashSet specificIdSet = new LinkedHashSet<>(setCapacity);
        for (String specificId : specificIds) {
            specificIdSet.add(specificId);
        }

        // Pair的List转为Map
        Pair chineseTraditional = new Pair("zh-TWN", Integer.valueOf(R.string.chinese_traditional));
        Pair chineseSimplified = new Pair("zh-CHS", Integer.valueOf(R.string.chinese_simplified));
        Pair[] pairArray = new Pair[]{chineseTraditional, chineseSimplified};
        // Maps two ids to string resources; the map is given to LanguageLocalizer, which runs on
        // each entry that passes the filter.
        Map languageMap = MapsKt.mapOf(pairArray);

        ArrayList languageItems = new ArrayList<>(languageIds.length);
        int nameIndex = 0;

        for (String id : languageIds) {
            Intrinsics.checkNotNullExpressionValue(id, "id");
            // Same precondition as the audio list: the names array must be at least as long as the
            // ids array.
            String name2 = processedArray[nameIndex];

            Language language = new Language(id, name2, null, 4, null);
            languageItems.add(language);
            nameIndex++;
        }

        Sequence sourceSequence = CollectionsKt.asSequence(languageItems);

        LanguageFilter languageFilter = new LanguageFilter(prefixList, specificIdSet);
        // The listed prefixes and ids are left out (filterNot): zh-CHS and zh-TWN, which the
        // localizer below renames, and the recent defaults (en, es, ja, ko, zh-CHS) stay in.
        Sequence filteredSequence = SequencesKt.filterNot(sourceSequence, languageFilter);

        LanguageLocalizer languageLocalizer = new LanguageLocalizer(languageMap, this);
        Sequence mappedSequence = SequencesKt.map(filteredSequence, languageLocalizer);

        // The sequence is lazy, so the filter and the localizer run only here, when toList
        // consumes it.
        java.util.List filteredList = SequencesKt.toList(mappedSequence);
        Object[] filteredArray = filteredList.toArray(new Language[0]);
        Language[] filteredLanguages = (Language[]) filteredArray;

        ArrayList summaryLanguages = new ArrayList<>();

        String defaultLabeling = this.getString(R.string.system_language);
        Locale labelingLocale = new Locale(defaultLabeling);

        // Built the same way as the audio index, with the same locale, so both lists use the same
        // section letters.
        AlphabeticIndex summaryIndex = new AlphabeticIndex<>(labelingLocale);
        for (Language languageRecord : filteredLanguages) {
            String recordName = languageRecord.name;
            summaryIndex.addRecord(recordName, languageRecord);
        }

        for (Object o : summaryIndex) {
            AlphabeticIndex.Bucket bucketSection = (AlphabeticIndex.Bucket) o;
            if (bucketSection.size() == 0) {
                continue;
            }

            AlphabeticIndex.Bucket.LabelType bucketLabelType = bucketSection.getLabelType();
            AlphabeticIndex.Bucket.LabelType normalLabelType = AlphabeticIndex.Bucket.LabelType.NORMAL;

            String bucketLabel;
            if (bucketLabelType == normalLabelType) {
                bucketLabel = bucketSection.getLabel();
            } else {
                bucketLabel = "#";
            }

            Intrinsics.checkNotNullExpressionValue(bucketLabel, "label");

            Language labelHeader = new Language("null", bucketLabel, bucketLabel);
            summaryLanguages.add(labelHeader);

            for (Object recordItem : bucketSection) {
                AlphabeticIndex.Record record = (AlphabeticIndex.Record) recordItem;
                Object recordData = record.getData();

                Language itemData = (Language) recordData;
                itemData.getClass();
                // The label is written on the filtered objects themselves, the same ones the
                // recent lookup below reads.
                itemData.label = bucketLabel;

                Intrinsics.checkNotNullExpressionValue(recordData, "item.data.apply { this.label = label }");
                summaryLanguages.add(recordData);
            }
        }

        Object[] summaryArray = summaryLanguages.toArray(new Language[0]);
        Language[] extraLanguages = (Language[]) summaryArray;
        Intrinsics.checkNotNullParameter(extraLanguages, "<set-?>");
        // Replaces the static summary list as a whole, like Language.languages.
        Language.extraLanguages = extraLanguages;

        // 总结语言到最近使用
        String summaryKey = "summary_audio_language_recent";
        String summaryDefault = "en, es, ja, ko, zh-CHS";
        // The defaults are looked up in filteredLanguages, which has no header rows; ids left out
        // by the filter find no entry and are skipped.
        String summaryString = OnePennyFlag.getString(summaryKey, summaryDefault);

        String[] summaryDelim = new String[]{", "};
        List summaryIds = CollectionsKt.toList(StringsKt.split(summaryString, summaryDelim, false, 0));

        for (Object summaryItem : summaryIds) {
            String summaryId = (String) summaryItem;
            int arraySize3 = filteredLanguages.length;
            int idx = 0;

            // A linear search: idx moves on while ids differ; it stops at the first match, or at
            // the end of the array with language still null.
            while (true) {
                Language language = null;

                if (idx < arraySize3) {
                    Language current = filteredLanguages[idx];
                    String currentId = current.id;

                    if (!Intrinsics.areEqual(summaryId, currentId)) {
                        idx++;
                        continue;
                    }

                    language = current;
                }

                Language finalLanguage = language;
                if (finalLanguage != null) {
                    // The summary's recent choices are stored in translateRecent, keyed by id; a
                    // repeated id overwrites its earlier entry.
                    Language.translateRecent.put(summaryId, finalLanguage);
                }

                break;
            }
        }

        // 回显本地存储的音频语言
        MutableLiveData languageLiveData = this.getMainViewModel().audioLanguageLiveData;
        // The stored audio language is set before the observers below are registered; LiveData
        // hands its latest value to a new observer once the activity is started, so
        // PreferenceWriter also receives this value.
        languageLiveData.setValue(LanguageManager.loadAudioLanguage());

        // 重置录音状态，保留原有时长
        MutableLiveData statusLiveData = AudioHolder.statusLive;
        TimerState currentState = (TimerState) statusLiveData.getValue();
        int durationToDisplay;

        if (currentState != null) {
            // Only the seconds survive the reset: a missing state counts as 0 seconds, and the
            // other fields go back to ZERO and their defaults.
            durationToDisplay = currentState.seconds;
        } else {
            durationToDisplay = 0;
        }

        TimerState newState = new TimerState(ZERO, durationToDisplay, 0, 0, 12, null);
        // The new state is written through setIfChanged rather than set directly on the LiveData.
        ViewUtilsKt.setIfChanged(statusLiveData, newState);

        // 获取外部存储目录的路径，可用来存放媒体文件
        Context recordingContext = this;
        File externalRecordingDir = recordingContext.getExternalFilesDir("audio");

        // 复制示例音频到外部存储
        String exampleFileName = "/example.mp3";
        // The path is the File's string form followed by "/example.mp3".
        String examplePath = externalRecordingDir + exampleFileName;

        Resources audioResources = this.getResources();
        int exampleResId = R.raw.example;
        InputStream exampleInputStream = audioResources.openRawResource(exampleResId);
        Intrinsics.checkNotNullExpressionValue(exampleInputStream, "context.resources.openRawResource(R.raw.example)");

        try {
            File exampleFile = new File(examplePath);
            // The example is copied only when no file exists at that path, so a file already
            // there, including one the user changed, is left as it is.
            boolean exampleFileExists = exampleFile.exists();

            if (!exampleFileExists) {
                FileOutputStream fileOutputStream = new FileOutputStream(exampleFile);
                // The copy goes in 1024-byte chunks; read returns -1 at the end of the stream, and
                // only bytesRead bytes are written so the last short chunk is not padded.
                byte[] buffer = new byte[ZERO + 1024];

                while (true) {
                    int bytesRead = exampleInputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }

                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                exampleInputStream.close();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            // 忽略异常
        }

        // 监听弹窗信息
        LiveData messageLiveData = this.getMainViewModel().messageLiveData;

        // Each LiveData gets its own FunctionObserver around its handler; observing with this
        // activity as owner ties them to its lifecycle, and they are removed when it is destroyed.
        ToastMessageAction messageObserver = new ToastMessageAction(this);
        FunctionObserver functionObserver = new FunctionObserver(messageObserver);
        messageLiveData.observe(this, functionObserver);

        // 监听语言变化，更新音频语言
        LiveData languageMonitor = this.getMainViewModel().audioLanguageLiveData;

        PreferenceWriter preferenceWriter = PreferenceWriter.INSTANCE;
        FunctionObserver preferenceObserver = new FunctionObserver(preferenceWriter);
        languageMonitor.observe(this, preferenceObserver);

        // 监听会员信息
        VipState.INSTANCE.getClass();
        LiveData vipLiveData = VipState.vipLiveData;

        VipObserver vipObserver = new VipObserver(this);
        FunctionObserver vipFunctionObserver = new FunctionObserver(vipObserver);
        // VIP changes reach VipObserver for this activity only while it is at least started.
        vipLiveData.observe(this, vipFunctionObserver);

        // 监听录音状态，触发时执行
        LiveData statusLiveDataObserver = AudioHolder.statusLive;

        TimerObserver timerObserver = new TimerObserver(this);
        FunctionObserver timerFunctionObserver = new FunctionObserver(timerObserver);
        // Recording status changes, including the reset made above, are delivered to
        // TimerObserver.
        statusLiveDataObserver.observe(this, timerFunctionObserver);

        // 初始化读取翻译语言列表数据
        MainViewModel mainViewModelInstance = this.getMainViewModel();
        // The first locale of the current configuration drives the display language; an empty
        // locale list falls back to Locale.getDefault.
        LocaleListCompat localeListEffective = ConfigurationCompat.getLocales(this.getResources().getConfiguration());

        Locale firstLocale = (Locale) localeListEffective.get(0);
        if (firstLocale == null) {
            firstLocale = Locale.getDefault();
        }

        String languageCode = firstLocale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageCode, "it");
        // A blank code is treated like a missing one and becomes "" after the null fallback below.
        boolean isBlankCode = StringsKt.isBlank(languageCode);

        String cleanedLanguage;
        if (isBlankCode) {
            cleanedLanguage = null;
        } else {
            cleanedLanguage = languageCode;
        }

        String lowercaseLanguage;
        if (cleanedLanguage != null) {
            Locale rootLocaleLower = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocaleLower, "ROOT");
            // Locale.ROOT keeps the case change independent of the user's locale.
            lowercaseLanguage = cleanedLanguage.toLowerCase(rootLocaleLower);
            Intrinsics.checkNotNullExpressionValue(lowercaseLanguage, "this as java.lang.String).toLowerCase(locale)");
        } else {
            lowercaseLanguage = null;
        }

        if (lowercaseLanguage == null) {
            lowercaseLanguage = "";
        }

        String countryCode = firstLocale.getCountry();
        Intrinsics.checkNotNullExpressionValue(countryCode, "it");
        boolean isBlankCountry = StringsKt.isBlank(countryCode);

        String cleanedCountry;
        if (isBlankCountry) {
            cleanedCountry = null;
        } else {
            cleanedCountry = countryCode;
        }

        String uppercaseCountry;
        if (cleanedCountry != null) {
            Locale rootLocaleUpper = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocaleUpper, "ROOT");
            // Uppercased with Locale.ROOT for the same reason; a blank or missing country becomes
            // "".
            uppercaseCountry = cleanedCountry.toUpperCase(rootLocaleUpper);
            Intrinsics.checkNotNullExpressionValue(uppercaseCountry, "this as java.lang.String).toUpperCase(locale)");
        } else {
            uppercaseCountry = null;
        }

        String finalCountry;
        if (uppercaseCountry != null) {
            finalCountry = uppercaseCountry;
        } else {
            finalCountry = "";
        }

        boolean startsWithZh = StringsKt.startsWith(lowercaseLanguage, "zh", false);
        // Only Chinese gets the country appended: for example zh with TW is combined with "-"
        // through DpConverter.join, while en with US keeps just "en", as does zh with no country.
        boolean shouldFormatChinese = startsWithZh && finalCountry.length() > 0;

        if (shouldFormatChinese) {
            lowercaseLanguage = DpConverter.join(lowercaseLanguage, "-", finalCountry);
        }

        Intrinsics.checkNotNullParameter(lowercaseLanguage, "displayLang");

        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(mainViewModelInstance);

        CoroutineExceptionHandler.Key mainDispatcher = CoroutineExceptionHandler.Key;
        ImportExceptionHandler exceptionHandler = new ImportExceptionHandler(mainDispatcher);

        LoadTransResultTask loadTask = new LoadTransResultTask(mainViewModelInstance, lowercaseLanguage, null);
        // The load runs on the IO dispatcher inside the ViewModel's scope, so it is cancelled when
        // the ViewModel is cleared, not when this activity is recreated; failures go to
        // ImportExceptionHandler.
        BuildersKt.launch(coroutineScope, exceptionHandler.plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, loadTask);
    }

    // 处理从其他App分享过来的音频文件（应用已存在后台时处理指令）
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // getIntent is not replaced here, so this call handles the new intent while onResume keeps
        // re-checking the original launch intent.
        this.handleSendIntent(intent);
    }

    // 画中画模式切换时更换内容视图
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Entering PiP builds a new floating layout each time; leaving it restores the original
        // container, which keeps its children and history.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        Context context = this;
        View targetView;
        if (isInPictureInPictureMode) {
            targetView = new RecordFloatLayout(context);
        } else {
            targetView = this.viewContainer;
        }

        this.setContentView(targetView);
    }

    // 申请的权限状态变化时执行
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int requestCodePermission = 228;
        // Results for any other request code are ignored.
        if (requestCode != requestCodePermission) {
            return;
        }

        // 得到权限授权结果
        int resultCount = grantResults.length;
        Integer permissionResult;
        // An empty result array, as when the request is cancelled, counts as not granted and goes
        // to the denial handling below.
        if (resultCount - 1 >= 0) {
            permissionResult = grantResults[0];
        } else {
            permissionResult = null;
        }
        boolean isGranted = false;

        if (permissionResult != null) {
            boolean zeroResult = permissionResult == 0;
            isGranted = zeroResult;
        }
        MainActivity context = this;
        if (isGranted) {
            AudioHolder.audioRecorder.getClass();

            // 令牌为空时手动获取
            Recorder session = RecordingManager.recorder;
            // The recorder is created lazily on grant; if creation still gives null, the code
            // falls through to the denial handling below.
            if (session.audioRecord == null) {
                session.audioRecord = session.createRecord();
            }

            if (session.audioRecord != null) {

                MainViewModel mainView = context.getMainViewModel();

                // 标记已获取到授权
                Boolean authObtained = Boolean.TRUE;
                // The pending flag becomes true only when the permission was granted and a
                // recorder exists.
                ViewUtilsKt.setIfChanged(mainView.pendingLiveData, authObtained);

                return;
            }

        }

        int androidVersion = Build.VERSION.SDK_INT;
        int minApiLevel = Build.VERSION_CODES.TIRAMISU;
        boolean isNewPermission;

        if (androidVersion < minApiLevel &&
            TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
            isNewPermission = false;
        } else if (androidVersion >= Build.VERSION_CODES.S_V2) {
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
            isNewPermission = shouldShowRationale;
        } else if (androidVersion == Build.VERSION_CODES.S) {
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
            isNewPermission = shouldShowRationale;
        } else {
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");

            isNewPermission = shouldShowRationale;
        }

        // A true rationale means the user denied the permission but may still be asked again, so a
        // toast is enough; false is what also comes back after a permanent denial, which is why
        // the other branch points to the settings screen.
        if (isNewPermission) {
            DimensionUtils.showToast(this, R.string.permit_denied);

            // 标记未获取到权限
            MainViewModel model = context.getMainViewModel();
            Boolean grantObtained = Boolean.FALSE;
            // Both denial paths reset the pending flag to false.
            ViewUtilsKt.setIfChanged(model.pendingLiveData, grantObtained);
        } else {
            // 引导前往应用权限设置
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // The bar is attached to the window's decor view, so it shows over whichever screen
            // the container currently holds.
            Snackbar snackbar = Snackbar.make(decorView, R.string.permit_denied, Snackbar.LENGTH_LONG);

            // 创建SnackBar（监听器初始化）
            ClickHandler settingsClickListener = new ClickHandler(this, 1);
            // The action label is read through the snackbar's own context.
            CharSequence actionText = snackbar.getContext().getText(R.string.to_setting);

            // 设置操作按钮
            // An empty action text hides the button and drops its listener, so the bar has no
            // action; the action click runs the listener and then dismisses the bar.
            snackbar.setAction(actionText, settingsClickListener);

            // 显示 SnackBar
            // If this bar is already current, only its duration and timeout are refreshed.
            // Otherwise it becomes the pending bar, and the current one is dismissed first or,
            // with nothing showing, the pending bar is shown at once.
            snackbar.show();

            // 标记未获取到权限
            MainViewModel model = context.getMainViewModel();
            Boolean grantObtained = Boolean.FALSE;
            // Set after the bar is shown, with the same value as the toast branch.
            ViewUtilsKt.setIfChanged(model.pendingLiveData, grantObtained);
        }
    }

    // Activity生命周期 - 恢复
    @Override
    public final void onResume() {
        super.onResume();
        // Re-checks the launching intent on every resume; handleSendIntent clears its SEND action
        // after the first pass, so a share is handled once.
        this.handleSendIntent(this.getIntent());
    }

    // 不声明受检异常地抛出反射等调用的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows any Throwable without the compiler asking for
        // a throws clause; it never returns normally, and the RuntimeException return type lets
        // callers write "throw sneakyThrow(t)" so the compiler sees that path end.
        throw (T) thrown;
    }

}
