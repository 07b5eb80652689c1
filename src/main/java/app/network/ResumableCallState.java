/*
 * Holds the resume state of one suspended call: result keeps the value the call resumes with and
 * label its step. On resume, invokeSuspend records the value, flags the label and calls
 * refreshHistory again, passing this object back in.
 */
package app.network;

import app.service.AudioHistoryService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// AudioHistoryService.refreshHistory 挂起调用的续体
public final class ResumableCallState extends ContinuationImpl {
   public Object result;
   public int label;

   public ResumableCallState(
           Continuation<? super ResumableCallState> completion) {
      super((Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object dataResult) {
      this.result = dataResult;
      // Setting the sign bit marks the label as resumed and leaves the step number in the lower
      // bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return AudioHistoryService.refreshHistory(null, this);
   }
}
