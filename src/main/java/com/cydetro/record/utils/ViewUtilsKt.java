/*
 * Static helpers for the record screens: time and duration formats, spans that color, bold or make
 * clickable the first match of a substring, Markdown table row checks, an appended AI mark, MD5
 * hex, network and microphone checks, and the pay guide launch. The menu helpers form a chain.
 * showItemMenu fills a popup with export, rename and delete entries, and the rename entry calls
 * showRenameDialog. That dialog's confirm step then runs RenameConfirmAction, and one
 * ActionCallback is passed along the whole way.
 */
package com.cydetro.record.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import app.BaseApplication;
import androidx.appcompat.app.AlertDialog;
import app.galnodex.AudioRecord2;
import app.billing.util.SubscriptionUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;
import app.audio.AudioHolder;
import app.subscription.ProductCompact;
import app.subscription.SubsExperiment;
import app.subscription.VipState;
import app.util.DimensionUtils;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.subscription.PayGuideActivity;
import com.cydetro.record.widget.RenameDialogLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import java.util.List;
import app.transcribe.task.Recorder;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.R;

public abstract class ViewUtilsKt {
    public static final String[] audioMimeTypes = {"audio/x-wav", "audio/mpeg", "audio/aac-adts", "audio/x-aac", "audio/aac",
            "audio/mp4", "audio/quicktime"};

    /**
     * True only when RECORD_AUDIO is granted and the shared recorder holds an AudioRecord. It may
     * create that AudioRecord as a side effect and store it on RecordingManager.recorder.
     */
    public static final boolean canRecordAudio(Context context) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            Recorder provider = RecordingManager.recorder;
            // The recorder is created lazily; recording is possible only once it exists
            if (provider.audioRecord == null) {
                // If createRecord returns null, the field stays null, this call returns false, and
                // the next call tries again.
                provider.audioRecord = provider.createRecord();
            }
            if (provider.audioRecord != null) {
                return true;
            }
        }
        return false;
    }

    public static final void lockPortrait(Activity activity) {
        // Portrait is forced unless the boolean resource allows rotation
        if (!activity.getResources().getBoolean(R.bool.is_large_screen)) {
            activity.setRequestedOrientation(1);
        }
    }

    /**
     * Puts a ListenerClickSpan with the given color and handler on the first case-sensitive match
     * of target. For "Read the Terms" with target "Terms", the span runs from 9 to 14. With no
     * match, the plain String is returned.
     */
    public static final CharSequence makeClickable(String text, String target, int color, Function1 onClick) {
        int start = StringsKt.indexOf(text, target, 0, false);
        if (start < 0) {
            return text;
        }
        int end = target.length() + start;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ListenerClickSpan(onClick, color), start, end, 33);
        return spannableString;
    }

    /**
     * A solid-color drawable with a radius per corner; setCornerRadii reads eight values, an x and
     * a y radius for each corner.
     */
    public static final GradientDrawable createRoundedDrawable(int i, float[] fArr) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.getOrientation();
        gradientDrawable.setCornerRadii(fArr);
        return gradientDrawable;
    }

    /**
     * A fresh formatter is made on each call, so no formatter state is shared between threads. It
     * uses the device's default time zone and 24-hour hours. The English locale keeps the digits
     * fixed whatever the device language.
     */
    public static final String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Formats quota_highlight with highlight as its argument and colors the first match of
     * highlight in the result. If that text also occurs earlier in the fixed wording, the earlier
     * copy gets the color. With no match, the plain String is returned.
     */
    public static final CharSequence highlightText(View view, String highlight, ForegroundColorSpan foregroundColorSpan) {
        String text = view.getContext().getString(R.string.quota_highlight, highlight);
        int start = StringsKt.indexOf(text, highlight, 0, false);
        if (start < 0) {
            return text;
        }
        int end = highlight.length() + start;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(foregroundColorSpan, start, end, 33);
        return spannableString;
    }

    /**
     * False for a null context, a missing connectivity service, or an active network without
     * capabilities. Otherwise it is true only when the active network reports one of three
     * transport types. It checks the transport alone, not whether the network reaches the
     * internet.
     */
    public static final boolean isNetworkAvailable(Context context) {
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(4);
    }

    /**
     * A line counts as a table row when, after leading spaces are dropped, it starts with a pipe,
     * holds only colons, dashes, pipes and spaces, or contains any pipe. So "| a | b |", "---" and
     * "a | b" count, while "abc" and an empty line do not.
     */
    public static final boolean isTableRow(String line) {
        String trimmed = StringsKt.trimStart((CharSequence) line).toString();
        boolean startsWithPipe = StringsKt.startsWith(trimmed, "|", false);
        boolean result = true;
        if (!startsWithPipe && !new Regex("[:\\-| ]+").matches(trimmed)) {
            int pipes = 0;
            for (int index = 0; index < trimmed.length(); index++) {
                if (trimmed.charAt(index) == '|') {
                    pipes++;
                }
            }
            if (pipes < 1) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Strips trailing whitespace and then appends the localized AI mark, so "Summary \n\n" becomes
     * "Summary" followed by the mark. HTML appends a centered paragraph styled bold and slanted.
     * For empty text, only the mark is added.
     */
    public static final String appendAiMark(String text, TextStyle type, String locale) {
        // Drop trailing whitespace before the mark is appended
        int length = text.length() - 1;
        while (length >= 0 && CharsKt.isWhitespace(text.charAt(length))) {
            length--;
        }
        String trimmed = text.subSequence(0, length + 1).toString();
        Context baseContext = BaseApplication.getInstance().getBaseContext();
        String mark;
        // A language tag makes the mark come from a copy of the app configuration with its locales
        // replaced, so the mark appears in that language while the app's own configuration stays
        // as it was. A null tag uses the current locale.
        if (locale != null) {
            Object[] args = new Object[0];
            Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
            configuration.setLocales(LocaleList.forLanguageTags(locale));
            mark = baseContext.createConfigurationContext(configuration).getResources()
                    .getString(R.string.ai_generated_mark, Arrays.copyOf(args, 0));
        } else {
            mark = baseContext.getString(R.string.ai_generated_mark);
        }
        String htmlMark = StringsKt.trimIndent(" <p style=\"text-align:center;\">\n              <span style=\"\n                display:inline-block;\n                font-weight:700;\n                 -webkit-text-stroke:0.3px currentColor;\n                -webkit-transform: skewX(-12deg);\n                transform: skewX(-12deg);\n                -webkit-transform-origin: left center;\n                transform-origin: left center;\n              \">"
                + mark + "\n            </p> ");
        // The blank line sets the mark apart, and the triple asterisks make it bold italic in
        // Markdown.
        String textMark = "\n\n***" + mark + "***";
        StringBuilder stringBuilder = new StringBuilder(trimmed);
        switch (type) {
            case HTML:
                stringBuilder.append(htmlMark);
                break;
            case TEXT:
                stringBuilder.append(textMark);
                break;
            default:
                break;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the uppercase hex MD5 of the UTF-8 bytes, which is always 32 characters. Null or
     * empty input, or a missing MD5 algorithm, yields "".
     */
    public static final String md5Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(str.getBytes(Charsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // Masking reads the signed byte as 0 to 255, so -1 gives "ff", and padding makes
                // 10 give "0a".
                String hexString = Integer.toHexString(value & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString().toUpperCase(Locale.getDefault());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Truncates to whole seconds first, so 1999 ms shows as "00:01".
     */
    public static final String formatDuration(long millis) {
        return formatClock((int) (millis / 1000));
    }

    /**
     * Both divisions truncate, so 119,999 ms gives 1.
     */
    public static final long toMinutes(long j) {
        return j / 1000 / 60;
    }

    /**
     * Opens PayGuideActivity unless the context is a ComponentActivity that is already destroyed,
     * in which case it does nothing. Any other context goes straight to startActivity.
     */
    public static void startPayGuide(Context context, SubsExperiment subsExperiment) {
        Activity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        VipState.INSTANCE.getClass();
        context.startActivity(new Intent(context, PayGuideActivity.class));
    }

    /** The subscription offer under the name SplashNavigator uses: the same screen as startPayGuide. */
    public static void showSubscription(Context context, SubsExperiment subsExperiment) {
        startPayGuide(context, subsExperiment);
    }

    /**
     * Puts a table row into one shape. A separator row loses all whitespace and gains outer pipes,
     * so " :--- | ---: " becomes "|:---|---:|". Any other row gets outer pipes with one space
     * around each pipe, so "a|b" becomes "| a | b |".
     */
    public static final String normalizeTableRow(String line) {
        String trimmed = StringsKt.trim((CharSequence) line).toString();
        if (new Regex("[:\\-| ]+").matches(trimmed)) {
            // Separator row: remove all whitespace and wrap it in pipes
            String compact = new Regex("\\s+").replace(trimmed, "");
            if (!StringsKt.startsWith(compact, "|", false)) {
                compact = "|".concat(compact);
            }
            return !StringsKt.endsWith(compact, "|", false) ? compact.concat("|") : compact;
        }
        if (!StringsKt.startsWith(trimmed, "|", false)) {
            trimmed = "| ".concat(trimmed);
        }
        String wrapped = !StringsKt.endsWith(trimmed, "|", false) ? trimmed.concat(" |") : trimmed;
        // The regex reduces the spaces on both sides of every pipe to one, and the final trim
        // drops the spaces outside the first and last pipes.
        return StringsKt.trim((CharSequence) new Regex("\\s*\\|\\s*").replace(wrapped, " | ")).toString();
    }

    /**
     * Formats resource i with the price and then the period label, and bolds the first match of
     * the price. With no match, the plain String is returned.
     */
    public static final CharSequence priceText(View view, int i, ProductCompact productCompact) {
        String price = SubscriptionUtils.getPriceText(productCompact);
        Context context = view.getContext();
        String text = view.getContext().getString(i, price, SubscriptionUtils.getPeriodLabel(productCompact, context));
        int start = StringsKt.indexOf(text, price, 0, false);
        if (start < 0) {
            return text;
        }
        int end = price.length() + start;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return spannableString;
    }

    public static final CharSequence priceSummary(View view, ProductCompact productCompact) {
        String priceText = SubscriptionUtils.getPriceText(productCompact);
        String periodLabel = SubscriptionUtils.getPeriodLabel(productCompact, view.getContext());
        // The count is always 1, giving "1 <period> <price>", and the price is bolded. %d uses the
        // default locale, so the 1 may appear in local digits.
        CharSequence summary = String.format("%d %s %s", Arrays.copyOf(new Object[]{1, periodLabel, priceText}, 3));
        int start = StringsKt.indexOf(summary, priceText, 0, false);
        if (start < 0) {
            return summary;
        }
        int end = priceText.length() + start;
        SpannableString spannableString = new SpannableString(summary);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return spannableString;
    }

    /**
     * The record's title is used as the name shown; a null record or name starts the field
     * empty.
     */
    public static final void showRenameDialog(Context context, AudioRecord2 audioRecord2, MainViewModel mainViewModel, ActionCallback actionCallback) {
        RenameDialogLayout renameDialogLayout = new RenameDialogLayout(context);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(renameDialogLayout);
        // The dialog is created before the actions because both capture it: RenameConfirmAction
        // closes it for a valid name, and DismissAction closes it when the layout's dismiss
        // callback runs.
        AlertDialog dialog = builder.create();
        String name;
        if (audioRecord2 == null || (name = audioRecord2.title) == null) {
            name = "";
        }
        renameDialogLayout.setDefaultText(name);
        renameDialogLayout.setConfirmCallback(new RenameConfirmAction(renameDialogLayout, audioRecord2, mainViewModel, actionCallback, dialog));
        renameDialogLayout.setDismissCallback(new DismissAction(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(131080);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(4);
        }
        dialog.show();
    }

    /**
     * Splits whole seconds and drops the hour field when it is zero. 125 gives "02:05" and 3725
     * gives "01:02:05", and hours are not wrapped, so 90000 gives "25:00:00".
     */
    public static final String formatClock(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = (totalSeconds / 60) / 60;
        if (hours <= 0) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        }
        return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
    }

    /**
     * Shows a popup under view with export (optional), rename and delete entries for one record; a
     * null record shows nothing. Each entry's action is given the popup so that it can close it.
     */
    public static void showItemMenu(View view, AudioRecord2 audioRecord2, MainViewModel mainViewModel, ActionCallback actionCallback, int defaults) {
        // Bit 4 set means the export entry uses its default and is shown
        int showExport = (defaults & 4) != 0 ? 1 : 0;
        int width = DimensionUtils.dp(170);
        int height = DimensionUtils.dp(168);
        int offsetX = DimensionUtils.dp(-4);
        int offsetY = DimensionUtils.dp(0);
        if (audioRecord2 != null) {
            Context context = view.getContext();
            ListAdapter adapter = new MenuEntryAdapter();
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            recyclerView.setPadding(0, DimensionUtils.dp(18), 0, DimensionUtils.dp(18));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(1);
            recyclerView.setLayoutManager(manager);
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setOverScrollMode(2);
            recyclerView.setAdapter(adapter);
            recyclerView.setBackgroundColor(SubscriptionUtils.getThemeColor(recyclerView, R.color.bg_menu_list));
            SubscriptionUtils.setCornerRadius(recyclerView, DimensionUtils.dpF(16));
            // The popup is focusable and outside-touchable, so tapping elsewhere closes it without
            // choosing an entry.
            PopupWindow window = new PopupWindow(recyclerView, width, height, true);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            window.setElevation(12.0F);
            List items = CollectionsKt.createListBuilder();
            ExportClickAction exportAction = new ExportClickAction(context, actionCallback, window);
            if (showExport != 0) {
                items.add(new MenuEntry(R.drawable.ic_menu_export, R.string.export, exportAction));
            }
            RenameClickAction renameAction = new RenameClickAction(context, audioRecord2, mainViewModel, actionCallback, window);
            items.add(new MenuEntry(R.drawable.ic_menu_rename, R.string.rename, renameAction));
            ConfirmDeleteDialogAction deleteAction = new ConfirmDeleteDialogAction(context, mainViewModel, audioRecord2, actionCallback, window);
            items.add(new MenuEntry(R.drawable.ic_menu_delete, R.string.delete, deleteAction));
            CollectionsKt.build(items);
            adapter.submitList(items);
            window.showAsDropDown(view, offsetX, offsetY, 8388613);
        }
    }

    /**
     * An SRT timestamp with a comma before the milliseconds: 3,725,250 gives "01:02:05,250".
     * Locale.US keeps the digits ASCII.
     */
    public static final String formatSrtTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = ((milliseconds / 1000) / 60) % 60;
        int hours = ((milliseconds / 1000) / 60) / 60;
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds), Integer.valueOf(milliseconds % 1000)}, 4));
    }

    /**
     * Returns null without colors. Otherwise it picks start and end points for the orientation and
     * builds a clamped gradient, with the colors spread evenly because positions is null. For a
     * rect from (0,0) to (100,50), LEFT_RIGHT runs from (0,0) to (100,0).
     */
    public static final LinearGradient createGradient(RectF rectF, int[] iArr, GradientDrawable.Orientation orientation) {
        if (iArr == null) {
            return null;
        }
        PointF topLeft = new PointF(0.0F, rectF.top);
        PointF bottomLeft = new PointF(0.0F, rectF.bottom);
        PointF topRight = new PointF(rectF.right, 0.0F);
        PointF bottomRight = new PointF(rectF.right, rectF.bottom);
        LineSegment line;
        switch (orientation) {
            case TOP_BOTTOM:
                line = new LineSegment(topLeft, bottomLeft);
                break;
            case BOTTOM_TOP:
                line = new LineSegment(bottomLeft, topLeft);
                break;
            case LEFT_RIGHT:
                line = new LineSegment(topLeft, topRight);
                break;
            case RIGHT_LEFT:
                line = new LineSegment(topRight, topLeft);
                break;
            case TL_BR:
                line = new LineSegment(topLeft, bottomRight);
                break;
            case TR_BL:
                line = new LineSegment(topRight, bottomLeft);
                break;
            case BL_TR:
                line = new LineSegment(bottomLeft, topRight);
                break;
            case BR_TL:
                line = new LineSegment(bottomRight, topLeft);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        PointF start = line.start;
        PointF end = line.end;
        return new LinearGradient(start.x, start.y, end.x, end.y, iArr, null, Shader.TileMode.CLAMP);
    }

    /**
     * Posts only when obj differs from the current value by equals, so observers see no repeats.
     * postValue applies later on the main thread, so two quick calls both compare against the
     * older value.
     */
    public static final void setIfChanged(androidx.lifecycle.MutableLiveData liveData, Object obj) {
        if (!Intrinsics.areEqual(liveData.getValue(), obj)) {
            liveData.postValue(obj);
        }
    }
}
