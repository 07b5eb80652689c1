/*
 * Holds the resume state of one suspended call: result, the step label and an AudioRecord2 carried
 * across suspension. On resume, invokeSuspend stores the value, sets the label's sign bit and
 * calls refreshLocalizedResult again with this object.
 */
package app.network;

import app.galnodex.AudioRecord2;
import app.service.AudioHistoryService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// AudioHistoryService.refreshLocalizedResult 挂起调用的续体
public final class ResumableConfigState extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * Written and read only by the resumed method; nothing in this class sets it.
    */
   public AudioRecord2 config;

   public ResumableConfigState(
           Continuation<? super ResumableConfigState> completion) {
      super((Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object dataResult) {
      this.result = dataResult;
      // The sign bit flags a resumed call and keeps the step number in the lower 31 bits.
      this.label |= Integer.MIN_VALUE;
      return AudioHistoryService.refreshLocalizedResult(null, null, this);
   }
}
