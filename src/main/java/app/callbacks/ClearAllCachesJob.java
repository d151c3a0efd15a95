package app.callbacks;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.FlagHolder;
import app.pipeline.Constant;
import com.ixvinia.common.platform.CoreKt;
import java.util.LinkedHashMap;

/**
 * Like ClearCachesJob, but takes the account from a state and tolerates a null account or a null
 * part.
 */
public final class ClearAllCachesJob extends E8.j_2 implements M8.e_2 {
   public ClearAllCachesJob(int arity, C8.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final C8.d_2 create(Object value, C8.d_2 completion) {
      return new ClearAllCachesJob(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A fresh job runs at once on the calling thread; the result is unit.
      ClearAllCachesJob job = (ClearAllCachesJob)this.create((X8.B_2)p1, (C8.d_2)p2);
      x8.C_2 unit = x8.C_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
      Clamps.throwOnFailure(result);
      F0.i0_2 accountState = AppSettings.accountState;
      // Each step reads the current account again; a missing account or part is skipped.
      AccountRepository repository = (AccountRepository)accountState.getValue();
      if (repository != null) {
         F0.i0_2 primary = repository.primaryState;
         if (primary != null) {
            FlagHolder.clearPrimary(primary);
         }
      }

      CoreKt.getPlatform().getClass();
      AccountRepository repository1 = (AccountRepository)accountState.getValue();
      if (repository1 != null) {
         F0.i0_2 secondary = repository1.secondaryState;
         if (secondary != null) {
            FlagHolder.clearSecondary(secondary);
         }
      }

      CoreKt.getPlatform().getClass();
      AccountRepository repository2 = (AccountRepository)accountState.getValue();
      if (repository2 != null) {
         Constant cache = repository2.cache;
         if (cache != null) {
            ((LinkedHashMap)cache.entries).clear();
         }
      }

      return x8.C_2.a;
   }
}
