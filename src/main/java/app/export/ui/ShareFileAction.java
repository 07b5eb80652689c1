/*
 * Coroutine body that shares an exported file and then closes the export UI. If the file is null
 * it shows an export-failed message. If the file exists it builds a SEND chooser with a
 * FileProvider URI, grants that URI to each app that can handle it, and starts the chooser from an
 * Activity context. layout.adapter is dismissed on every path, but layout itself is dismissed only
 * when the file is non-null. The body never suspends, so it runs to completion in one pass.
 */
package app.export.ui;

import kotlin.ResultKt;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import analytics.Analytics;
import app.util.DimensionUtils;

import com.cydetro.record.vip.ExportLayout;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.cydetro.record.R;

public final class ShareFileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    public final File file;
    public final TextView view;
    public final Context context;
    public final ExportLayout layout;

    public ShareFileAction(File file, TextView view, Context context, ExportLayout layout, Continuation<? super ShareFileAction> continuation)
    {
        super(2, (Continuation) continuation);
        this.file = file;
        this.view = view;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        Context context1 = context;
        ExportLayout exportLayoutVar = layout;
        // Builds a fresh instance with the same captured fields for the new continuation; invoke
        // needs this copy before it runs the body.
        return new ShareFileAction(file, view, context1, exportLayoutVar, continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj)
    {
        Activity activity;
        android.content.Intent intent;
        // Rethrows if the resumed result carries a failure, before any UI work runs.
        ResultKt.throwOnFailure(obj);
        ExportLayout exportLayoutVar = layout;
        File file2 = file;
        if(file2 == null)
        {
            // A null file means there is nothing to share; this path skips layout.dismiss.
            DimensionUtils.showMessage(view, R.string.export_file_failed);
        }
        else
        {
            Context context1 = context;
            Intrinsics.checkNotNullParameter(context1, "<this>");
            // A missing file gets no message and no share, but the layout and the adapter still
            // close.
            if(file2.exists())
            {
                try
                {
                    intent = new android.content.Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    // The authority must match a FileProvider declared for this package; otherwise
                    // getUriForFile throws and the catch below logs the error.
                    android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context1, context1.getPackageName() + ".fileprovider", file2);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Sharing File...");
                    android.content.Intent chooserIntent = android.content.Intent.createChooser(intent, "Share via");


                    activity = null;
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which matches the check label on
                    // the next line.
                    java.lang.Iterable iterable = context1.getPackageManager().queryIntentActivities(chooserIntent, ((int) 65536));
                    Intrinsics.checkNotNullExpressionValue(iterable, "packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)");
                    // Grant read and write access on the file to every matching activity
                    java.util.Iterator it = iterable.iterator();
                    while(true)
                    {
                        if(!it.hasNext())
                        {
                            break;
                        }
                        android.content.pm.ResolveInfo resolveInfo = (android.content.pm.ResolveInfo)it.next();
                        // Flag value 3 combines the read (1) and write (2) URI grant bits.
                        context1.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
                    }
                    // The chooser starts only when the context is an Activity; any other context
                    // finishes without opening it.
                    if(context1 instanceof Activity)
                    {
                        activity = (Activity)context1;
                    }
                    if(activity != null)
                    {
                        activity.startActivity(chooserIntent);
                    }
                }
                catch(Exception e)
                {
                    // Any exception from URI creation, the grants or the launch is logged with its
                    // text instead of propagating, so the dismissal steps still run.
                    Analytics.logEvent("share_file_error", e.toString(), null);
                }
            }
            exportLayoutVar.dismiss();
        }
        // Runs on every path and closes the same adapter field that ExportButtonClickHandler
        // shows.
        exportLayoutVar.adapter.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2)
    {
        // Creates a fresh copy for this scope and continuation, then runs the body with Unit as
        // the resume value.
        return ((ShareFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
