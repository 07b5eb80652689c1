/*
 * States posted to TranslateManager.connectionStateLive; the shown code posts NORMAL and
 * ZHIYUN_ERROR.
 */
package speech.stream;

public enum ConnectionState {
    NORMAL,
    CONNECTED,
    NO_NETWORK,
    INVALID_TIME,
    OTHER_ERROR,
    ZHIYUN_ERROR,
    SSL_ERROR;
}
