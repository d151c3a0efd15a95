/*
 * Coroutine body that clears an account's primary flag state, then its secondary flag state, then
 * its cache map, taking the account from AppSettings.accountState each time. It never suspends:
 * invoke builds a fresh job through create and runs invokeSuspend to completion on the spot.
 */
package app.callbacks;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.FlagHolder;
import app.pipeline.Constant;
import com.ixvinia.common.platform.CoreKt;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ClearAllCachesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public ClearAllCachesJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; each call yields a new job with arity 2, bound only to the
      // given completion.
      return new ClearAllCachesJob(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearAllCachesJob job = (ClearAllCachesJob)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = x8.C_2.a;
      // The result of invokeSuspend is dropped, so invoke returns the same value whether or not
      // anything was cleared.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Clamps.throwOnFailure(result);
      MutableState accountState = AppSettings.accountState;
      // Each step reads the current account again; a missing account or part is skipped.
      AccountRepository repository = (AccountRepository)accountState.getValue();
      if (repository != null) {
         MutableState primary = repository.primaryState;
         if (primary != null) {
            FlagHolder.clearPrimary(primary);
         }
      }

      // Calling getClass() on the platform throws NullPointerException if getPlatform() returns
      // null, which stops the job after the primary clear and before the secondary one.
      CoreKt.getPlatform().getClass();
      AccountRepository repository1 = (AccountRepository)accountState.getValue();
      if (repository1 != null) {
         MutableState secondary = repository1.secondaryState;
         if (secondary != null) {
            FlagHolder.clearSecondary(secondary);
         }
      }

      CoreKt.getPlatform().getClass();
      AccountRepository repository2 = (AccountRepository)accountState.getValue();
      if (repository2 != null) {
         Constant cache = repository2.cache;
         // entries is cast to LinkedHashMap before clear(), so a cache backed by any other map
         // type throws ClassCastException here.
         if (cache != null) {
            ((LinkedHashMap)cache.entries).clear();
         }
      }

      return x8.C_2.a;
   }
}
