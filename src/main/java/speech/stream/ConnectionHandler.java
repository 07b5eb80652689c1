package speech.stream;

/**
 * The session a RecognitionListener reports to; TranslateSession is the only one.
 */
public interface ConnectionHandler {
}
