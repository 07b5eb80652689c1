package app.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One settings row: its title and an optional start icon (0 for none).
 */
data class SettingEntry(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int)
