package app.callbacks;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.FlagHolder;
import com.ixvinia.common.platform.CoreKt;
import java.util.LinkedHashMap;

/**
 * Coroutine body that clears the account's primary and secondary flags and its cache, without
 * suspending.
 */
public final class ClearCachesJob extends E8.j_2 implements M8.e_2 {
   public ClearCachesJob(int arity, C8.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final C8.d_2 create(Object value, C8.d_2 completion) {
      // Each run gets a fresh job with arity 2; the given value is ignored.
      return new ClearCachesJob(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ClearCachesJob job = (ClearCachesJob)this.create((X8.B_2)p1, (C8.d_2)p2);
      x8.C_2 unit = x8.C_2.a;
      // Runs the body directly and returns unit, never a suspended marker.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
      Clamps.throwOnFailure(result);
      AccountRepository repository = AppSettings.accountRepo;
      // Assumes accountRepo and its states are not null; unlike ClearAllCachesJob there are no
      // checks.
      FlagHolder.clearPrimary(repository.primaryState);
      CoreKt.getPlatform().getClass();
      FlagHolder.clearSecondary(repository.secondaryState);
      CoreKt.getPlatform().getClass();
      ((LinkedHashMap)repository.cache.entries).clear();
      return x8.C_2.a;
   }
}
