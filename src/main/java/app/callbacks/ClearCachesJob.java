/*
 * Coroutine body that clears the primary flag state, the secondary flag state and the cache
 * entries of AppSettings.accountRepo, in that order, running synchronously when invoked. Unlike
 * ClearAllCachesJob, it reads the repository once and checks nothing for null.
 */
package app.callbacks;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.FlagHolder;
import com.ixvinia.common.platform.CoreKt;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCachesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public ClearCachesJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearCachesJob(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearCachesJob job = (ClearCachesJob)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = x8.C_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Clamps.throwOnFailure(result);
      // A null accountRepo throws NullPointerException at the first field read, before anything is
      // cleared. A null cache throws only after both flag states have been cleared.
      AccountRepository repository = AppSettings.accountRepo;
      FlagHolder.clearPrimary(repository.primaryState);
      // The discarded getClass() call turns a null platform into a NullPointerException between
      // steps.
      CoreKt.getPlatform().getClass();
      FlagHolder.clearSecondary(repository.secondaryState);
      CoreKt.getPlatform().getClass();
      ((LinkedHashMap)repository.cache.entries).clear();
      return x8.C_2.a;
   }
}
