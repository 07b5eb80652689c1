/*
 * A single-use builder, tied to one thread, for a single log call. A caller may set a throwable
 * and then calls one log method. That method stops unless isUsable passes, checks with the
 * LoggerCore that the marker is enabled for its parameter count, obtains a LogMessage and passes
 * it to dispatch. dispatch sends the tag, marker, message and pending throwable to the core under
 * a per-thread depth counter, then clears enabled, so any later call on the same builder only logs
 * a warning.
 */
package logging.builder;

import java.util.Arrays;

import logging.api.LogBuilderApi;
import logging.api.LogMarker;
import logging.message.LogMessage;
import logging.message.LogNullMessage;
import logging.message.LogUtils;
import logging.spi.Logger2;
import logging.spi.LoggerCore;
import logging.status.LogLevel;
import logging.util.ClassNameResolver;
import logging.util.LazyMessage;

public final class LogBuilder implements LogBuilderApi {
   /**
    * A shared status logger that receives the misuse warnings from isUsable.
    */
   public static final LogLevel LOGGER;
   public static final String TAG;
   public final String tag = TAG;
   /**
    * Volatile so a change made on one thread is seen by others. It is true only when the builder
    * was built with a marker, and dispatch sets it to false after one use.
    */
   public volatile boolean enabled;
   /**
    * Set by setThrowable and never cleared. It adds one to the parameter count used in enabled
    * checks, and dispatch passes it to the core.
    */
   public Throwable pendingThrowable;
   public LoggerCore logger;
   public LogMarker marker;
   /**
    * The id of the constructing thread; isUsable rejects calls made from any other thread.
    */
   public final long threadId;

   static {
      new LogNullMessage("");
      TAG = LogBuilder.class.getName();
      LOGGER = LogLevel.INSTANCE;
   }

   public LogBuilder(LoggerCore logger, LogMarker marker) {
      this.logger = logger;
      this.marker = marker;
      this.threadId = Thread.currentThread().getId();
      boolean enabled;
      // A null marker leaves the builder disabled from the start, so each log method on it just
      // warns and returns.
      if(marker != null) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.enabled = enabled;
   }

   public LogBuilder() {
      this((LoggerCore)null, (LogMarker)null);
   }

   /**
    * Sends a built message to the core. The finally block clears enabled on every path, which ends
    * this builder's single use even when logging throws.
    */
   public final void dispatch(LogMessage message) {
      try {
         LoggerCore logger = this.logger;
         LogMarker marker = this.marker;
         String tag = this.tag;
         Throwable throwable = this.pendingThrowable;
         LoggerCore core = (Logger2)logger;
         core.getClass();
         handled: {
            try {
               // Per-thread nesting counter, decremented once logging is done.
               ThreadLocal depth = Logger2.recursionDepth;
               // The counter is a one-element array stored lazily per thread, so later increments
               // change it in place without another set call.
               int[] counter = (int[])depth.get();
               if(counter == null) {
                  counter = new int[1];
                  depth.set(counter);
               }

               ++counter[0];
               core.logMessage(tag, marker, null, message, throwable);
            } catch (Throwable exception) {
               // A core failure goes to handleLogException. If that also throws, the depth is
               // decremented and the message released before the second exception propagates.
               try {
                  Logger2.handleLogException(exception, tag, message);
               } catch (Throwable rethrown) {
                  Logger2.decrementRecursionDepth();
                  LogUtils.release(message);
                  throw rethrown;
               }

               Logger2.decrementRecursionDepth();
               break handled;
            }

            Logger2.decrementRecursionDepth();
         }

         LogUtils.release(message);
      } finally {
         this.enabled = false;
      }

   }

   /**
    * Returns false, after logging a warning that includes ClassNameResolver.getCallerClass(2),
    * when enabled is false or the caller is not on the creating thread.
    */
   public final boolean isUsable() {
      if(!this.enabled) {
         Logger2 statusLogger = LOGGER;
         Class caller = ClassNameResolver.getCallerClass(2);
         statusLogger.getClass();
         LogMarker level = LogMarker.WARN;
         statusLogger.logIfEnabled(Logger2.FQCN, level, "Attempt to reuse LogBuilder was ignored. {}", caller);
         return false;
      } else if(this.threadId != Thread.currentThread().getId()) {
         Logger2 statusLogger = LOGGER;
         Class caller = ClassNameResolver.getCallerClass(2);
         statusLogger.getClass();
         LogMarker level = LogMarker.WARN;
         statusLogger.logIfEnabled(Logger2.FQCN, level, "LogBuilder can only be used on the owning thread. {}", caller);
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final LogBuilderApi setThrowable(Throwable throwable) {
      this.pendingThrowable = throwable;
      return this;
   }

   @Override
   public final void logFourArgs(String text, Object first, Object second, Object third, Object fourth) {
      if(this.isUsable()) {
         boolean enabled = false;
         LoggerCore core = this.logger;
         if(this.pendingThrowable != null) {
            enabled = true;
         }

         if(enabled) {
            enabled = core.isEnabledFiveParams(this.marker);
         } else {
            enabled = core.isEnabledFourParams(this.marker);
         }

         if(enabled) {
            LogMessage message = ((Logger2)core).messageFactory.newMessage(text, first, second, third, fourth);
            this.dispatch(message);
         }
      }
   }

   @Override
   public final void logLazy(LazyMessage supplier) {
      if(this.isUsable()) {
         LogMessage message = (LogMessage)supplier.get();
         if(this.logger.isEnabledForMessage(this.marker)) {
            this.dispatch(message);
         }
      }
   }

   @Override
   public final void logMessage(String text) {
      if(this.isUsable()) {
         LoggerCore core = this.logger;
         if(core.isEnabledNoParams(this.marker)) {
            LogMessage message = ((Logger2)core).messageFactory.newPlainMessage(text);
            this.dispatch(message);
         }
      }
   }

   @Override
   public final void logObjectArg(Object arg, String text) {
      if(this.isUsable()) {
         boolean enabled = false;
         LoggerCore core = this.logger;
         if(this.pendingThrowable != null) {
            enabled = true;
         }

         if(enabled) {
            enabled = core.isEnabledTwoParams(this.marker);
         } else {
            enabled = core.isEnabledOneParam(this.marker);
         }

         if(enabled) {
            LogMessage message = ((Logger2)core).messageFactory.newMessage(text, arg);
            this.dispatch(message);
         }

      }
   }

   @Override
   public final void logThreeArgs(String text, Object first, Object second, Object third) {
      if(this.isUsable()) {
         boolean enabled = false;
         LoggerCore core = this.logger;
         if(this.pendingThrowable != null) {
            enabled = true;
         }

         if(enabled) {
            enabled = core.isEnabledFourParams(this.marker);
         } else {
            enabled = core.isEnabledThreeParams(this.marker);
         }

         if(enabled) {
            LogMessage message = ((Logger2)core).messageFactory.newMessage(text, first, second, third);
            this.dispatch(message);
         }
      }
   }

   @Override
   public final void logTwoArgs(String text, Object first, Object second) {
      if(this.isUsable()) {
         boolean enabled = false;
         LoggerCore core = this.logger;
         if(this.pendingThrowable != null) {
            enabled = true;
         }

         if(enabled) {
            enabled = core.isEnabledThreeParams(this.marker);
         } else {
            enabled = core.isEnabledTwoParams(this.marker);
         }

         if(enabled) {
            LogMessage message = ((Logger2)core).messageFactory.newMessage(text, first, second);
            this.dispatch(message);
         }
      }
   }

   @Override
   public final void logVarArgs(String text, LazyMessage... suppliers) {
      if(this.isUsable()) {
         int length = suppliers.length;
         Object[] args = new Object[length];

         Object value;
         for(int index = 0; index < length; ++index) {
            LazyMessage supplier = suppliers[index];
            if(supplier == null) {
               value = null;
            } else {
               Object supplied = supplier.get();
               value = supplied;
               if(supplied instanceof LogMessage) {
                  value = ((LogMessage)supplied).getFormattedMessage();
               }
            }

            args[index] = value;
         }

         if(this.pendingThrowable != null) {
            args = Arrays.copyOf(args, args.length + 1);
            args[args.length - 1] = this.pendingThrowable;
         }

         LoggerCore core = this.logger;
         if(core.isEnabledVarParams(this.marker)) {
            LogMessage message = ((Logger2)core).messageFactory.newMessage(text, args);
            this.dispatch(message);
         }

      }
   }
}
