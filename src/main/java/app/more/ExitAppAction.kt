/*
 * Click handler that casts its context to Activity and calls finishAffinity.
 */
package app.more

import android.app.Activity
import android.content.Context
import android.view.View

class ExitAppAction(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) = (context as Activity).finishAffinity()
}
