/*
 * Coroutine body with three parameters that resets or rewrites one MutableState based on another
 * each time it is invoked; variant picks the rule. Variants 0 and 1 set a true Boolean source and
 * the target to false. Variants 2 and 3 rebuild the target from the current user's theme overrides
 * and the API client's theme list while the source is true. Variant 4 copies non-empty text out of
 * a TextFieldValue, and 5 or more writes the source's string form into a target TextFieldValue.
 * Each call makes a fresh job and runs its body once with Unit; the incoming value is cast but
 * never read.
 */
package app.chat.ui;

import androidx.compose.ui.text.input.TextFieldValue;
import app.model.ApiClient;
import app.model.AppSettings;
import app.model.ThemeDefaults;
import app.model.User2;
import app.theme.ActiveTheme;
import app.theme.ScreenStateMapper;
import app.theme.ThemeModeOverrides;
import app.util.ResultUtils;

import com.ixvinia.common.platform.CoreKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateSyncJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; invoke passes it to the fresh job so the body follows the same rule.
     */
    public final int variant;
    public final MutableState source;
    public final MutableState target;

    public StateSyncJob(MutableState source, MutableState target, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The second argument is cast to the type this variant expects (String, State, ActiveTheme
        // or Integer), and a mismatch throws ClassCastException. Its value is otherwise unused.
        switch (i) {
            case 0: {
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 0);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 1);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                State w0 = (State) obj2;
                Continuation continuation = (Continuation) obj3;
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 2);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ActiveTheme activeTheme = (ActiveTheme) obj2;
                Continuation continuation = (Continuation) obj3;
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 3);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 4);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                Integer integer = (Integer) obj2;
                Continuation continuation = (Continuation) obj3;
                // Any variant above 4, or a negative one, lands here, and the fresh job gets 5,
                // which the body's default branch handles.
                StateSyncJob job = new StateSyncJob(this.source, this.target, continuation, 5);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableState target = this.target;
        MutableState source = this.source;
        switch (this.variant) {
            case 0:
                // The body has no suspension point: each branch checks the resume value, updates
                // state directly and returns Unit.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Source must hold a Boolean, since null would throw NullPointerException. When it
                // is true both states become false. When it is false nothing changes, so calling
                // again after a reset does nothing.
                if (((Boolean) source.getValue()).booleanValue()) {
                    Boolean b = Boolean.FALSE;
                    source.setValue(b);
                    target.setValue(b);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((Boolean) source.getValue()).booleanValue()) {
                    Boolean b2 = Boolean.FALSE;
                    source.setValue(b2);
                    target.setValue(b2);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((Boolean) source.getValue()).booleanValue()) {
                    // With no current user the overrides are null, and map receives them together
                    // with the list from ApiClient.current().themeSync.source. The target is
                    // written before source is set to TRUE.
                    ThemeDefaults defaults = ScreenStateMapper.DEFAULT;
                    CoreKt.appSettings().getClass();
                    User2 value = (User2) AppSettings.currentUser.getValue();
                    ThemeModeOverrides themeModeOverrides = value != null ? value.themeOverrides : null;
                    ApiClient apiClient = ApiClient.INSTANCE;
                    target.setValue(ScreenStateMapper.map(themeModeOverrides, (List) ApiClient.current().themeSync.source.invoke()));
                    source.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Same rebuild as variant 2. The two variants differ only in what invoke accepts
                // as its second argument: State for 2, ActiveTheme for 3.
                if (((Boolean) source.getValue()).booleanValue()) {
                    ThemeDefaults defaults2 = ScreenStateMapper.DEFAULT;
                    CoreKt.appSettings().getClass();
                    User2 value2 = (User2) AppSettings.currentUser.getValue();
                    ThemeModeOverrides themeModeOverrides2 = value2 != null ? value2.themeOverrides : null;
                    ApiClient apiClient2 = ApiClient.INSTANCE;
                    target.setValue(ScreenStateMapper.map(themeModeOverrides2, (List) ApiClient.current().themeSync.source.invoke()));
                    source.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Only non-empty text is copied: "abc" sets the target to "abc", while an empty
                // field leaves the previous target value in place.
                if (((TextFieldValue) source.getValue()).getAnnotatedString().getText().length() > 0) {
                    target.setValue(((TextFieldValue) source.getValue()).getAnnotatedString().getText());
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // A null source value skips the update. Otherwise the current target
                // TextFieldValue and String.valueOf of the source (42 gives "42") go to
                // G1.TextFieldValues.b with 0L and 6, and its result becomes the new target.
                if (source.getValue() != null) {
                    target.setValue(G1.TextFieldValues.b((TextFieldValue) target.getValue(), String.valueOf(source.getValue()), 0L, 6));
                }
                return Unit.INSTANCE;
        }
    }
}
