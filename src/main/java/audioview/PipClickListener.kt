/*
 * Handles a click on the function bar's picture-in-picture control. It checks that the device has
 * the feature and that the app-op for this app is allowed, then enters picture-in-picture at 16:9.
 * If either check fails, it shows the pip_not_available toast instead.
 */
package audioview

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import android.view.View
import com.cydetro.record.audio.view.RecordFunctionBar
import com.cydetro.record.home.MainActivity
import app.util.DimensionUtils.showToast
import com.cydetro.record.R

class PipClickListener(val bar: RecordFunctionBar) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // as? yields null for any context that is not a MainActivity, and the whole click is then
        // ignored without a toast.
        val model = bar.context as? MainActivity
        if (model != null) {
            val pm = model.packageManager
            // If the device lacks the feature, the else branch below shows the toast without
            // consulting AppOpsManager at all.
            val isPipSupported =
                pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            if (isPipSupported) {
                val check: Int
                val appOpsManager = model.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val uid: Int = model.applicationInfo.uid
                val pkg: String = model.packageName
                // From Q the check goes through unsafeCheckOpNoThrow. Earlier levels query the op by
                // its string name with checkOpNoThrow.
                check = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        uid,
                        pkg
                    )
                } else {
                    appOpsManager.checkOpNoThrow(
                        "android:picture_in_picture",
                        uid,
                        pkg
                    )
                }

                // Any other mode, for example MODE_IGNORED or MODE_ERRORED, leads to the same
                // toast as a missing feature.
                if (check == AppOpsManager.MODE_ALLOWED) {
                    // The ratio is width to height, so the window is wider than it is tall.
                    val params: PictureInPictureParams =
                        PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(16, 9))
                            .build()
                    model.enterPictureInPictureMode(params)
                } else {
                    showToast(
                        model,
                        R.string.pip_not_available
                    )
                }
            } else {
                showToast(
                    model,
                    R.string.pip_not_available
                )
            }
        }
    }
}
