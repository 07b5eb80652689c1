/*
 * Holds the resume state of one suspended call: the step label, the resume value and a key and
 * AudioRecord2 kept across suspension. On resume, invokeSuspend stores the value, sets the label's
 * sign bit and re-enters uploadPendingRecords with this object.
 */
package app.network;

import app.galnodex.AudioRecord2;
import app.recordsync.RecordSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// RecordSync.uploadPendingRecords 挂起调用的续体
public final class ResumableKeyState  extends ContinuationImpl {
   public int label;
   /**
    * key and request are filled and read by the resumed method; this class never writes them.
    */
   public String key ;
   public AudioRecord2 request;
   public Object result;

   public ResumableKeyState(
           Continuation<? super ResumableKeyState> completion) {
      super((Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object dataResult) {
      this.result = dataResult;
      // Setting the sign bit marks the call as resumed and keeps the step number intact.
      this.label |= Integer.MIN_VALUE;
      return RecordSync.uploadPendingRecords(null, this);
   }
}
