/*
 * Gives Java callers a static sign-in hook through JvmStatic; its body does no work.
 */
package app.common

/**
 * Told when the user has signed in with a verified SMS code (after USER_SHOULD_LOGIN and
 * USER_PHONE are stored).
 */
object LoginNotifier {
    @JvmStatic
    fun notifyLoggedIn() {
        // The first commit holds nothing that listens for the sign-in beyond the stored flags.
    }
}
