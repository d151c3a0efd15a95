/*
 * A no-argument callback whose kind selects one of many small settings and onboarding actions.
 * Some kinds show, clear or replace content on DialogHost's default, sheet or onboarding hosts,
 * using composable lambdas from sibling holder classes. Some wrap a starting value with F0.b_2.u,
 * and others read the chat snapshot, settings, app config or feature flags and return what they
 * find. Kinds 24 and 25 move onboarding to a step. The return type differs from kind to kind, so a
 * caller must know which kind it built.
 */
package app.settings.ui2;

import app.keyentry.KeyEntryComposables;
import app.keyentry.KeyEntryDialogs;
import app.keyentry.OnboardingStep;
import app.model.ApiClient;
import app.model.AppConfig;
import app.model.AppSettings;
import app.model.ChatRequest;
import app.model.ChatSnapshot;
import app.model.ConnLinkContact;
import app.model.FeatureFlags;
import app.ui.DialogHost;
import com.ixvinia.common.platform.CoreKt;
import editor.selection.GroupInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeferredAction implements Function0 {
    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // noRequest is a typed null, so kind 13 can pass a null ChatRequest when there is no
        // snapshot.
        ChatRequest noRequest = null;
        switch (kind) {
            case 0:
                return F0.b_2.u(null);
            case 1:
                DialogHost.show(DialogHost.defaultDialog, null, null, ChatComposables.confirmLambda, 15);
                return Unit.INSTANCE;
            case 2:
                DialogHost.show(DialogHost.sheetDialog, null, null, DialogComposables.confirmDialogLambda, 15);
                return Unit.INSTANCE;
            case 3:
                DialogHost.showSheet$default(DialogHost.sheetDialog, false, null, DialogComposables.dismissLambda, 15);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 build the same GroupInfo, with id 0, an empty string and 6.
                return F0.b_2.u(new GroupInfo(0L, "", 6));
            case 5:
                return F0.b_2.u(new GroupInfo(0L, "", 6));
            case 6:
                // getClass only dereferences the platform state, throwing if it is null, before
                // AppSettings is read.
                CoreKt.getState().getClass();
                // Returns the current chat list filtered by what O8.b_2.I builds from
                // CHAT_DELETED.
                return ChatSectionsKt.filter((List) ((MutableState) AppSettings.chatsAtomic).getValue(), O8.b_2.I(ChatEvent.CHAT_DELETED));
            case 7:
                DialogHost.defaultDialog.clear();
                return Unit.INSTANCE;
            case 8:
                DialogHost.defaultDialog.clear();
                return Unit.INSTANCE;
            case 9:
                return F0.b_2.u(Boolean.FALSE);
            case 10:
                DialogHost.show(DialogHost.defaultDialog, null, null, ProfileComposables.linksLambda, 15);
                return Unit.INSTANCE;
            case 11:
                 {
                    CoreKt.getState().getClass();
                    ChatSnapshot snapshot = (ChatSnapshot) AppSettings.chatState.getValue();
                    ChatRequest request;
                    boolean active;
                    if (snapshot != null && (request = snapshot.request) != null) {
                        active = request.isActive();
                    } else {
                        // No current request: fall back to the session's flag
                        AppSettings.config.getClass();
                        active = (Boolean) ApiClient.session().flags.getter.invoke();
                    }
                    // The boolean is autoboxed, so this kind returns a Boolean rather than Unit.
                    return active;
                }
            case 12:
                DialogHost.show(DialogHost.defaultDialog, null, null, ProfileComposables.avatarLambda, 15);
                return Unit.INSTANCE;
            case 13:
                 {
                    CoreKt.getState().getClass();
                    ChatSnapshot snapshot = (ChatSnapshot) AppSettings.chatState.getValue();
                    // With no snapshot the wrapped value is null rather than a request.
                    return F0.b_2.u(snapshot != null ? snapshot.request : noRequest);
                }
            case 14:
                 {
                    CoreKt.getState().getClass();
                    ChatSnapshot snapshot = (ChatSnapshot) AppSettings.chatState.getValue();
                    ConnLinkContact link;
                    if (snapshot != null) {
                        link = snapshot.link;
                        if (link != null) {
                            return link;
                        }
                    }

                    // Used when there is no snapshot or the snapshot has no link: a new contact
                    // with an empty string and null.
                    return new ConnLinkContact("", null);
                }
            case 15:
                return F0.b_2.u(Boolean.FALSE);
            case 16:
                return F0.b_2.u("");
            case 17:
                CoreKt.getState().getClass();
                AppSettings.reset();
                return Unit.INSTANCE;
            case 18:
                return F0.b_2.u("");
            case 19:
                // Returns the number of ListMode constants as a boxed Integer.
                return ListMode.values().length;
            case 20:
                return F0.b_2.u(Boolean.FALSE);
            case 21:
                DialogHost.show(DialogHost.onboardingDialog, null, null, KeyEntryDialogs.lambda, 15);
                return Unit.INSTANCE;
            case 22:
                CoreKt.getState().getClass();
                // Returns the value field of the current AppConfig; a null config would throw
                // here.
                return ((AppConfig) AppSettings.appConfig.getValue()).value;
            case 23:
                return F0.b_2.u(Boolean.FALSE);
            case 24:
                 {
                    ApiClient client = ApiClient.INSTANCE;
                    // Unlike kind 25, this always restarts onboarding at Step1_SimpleXInfo without
                    // checking keys.
                    ApiClient.session().navigation.onStep.invoke(OnboardingStep.Step1_SimpleXInfo);
                    return Unit.INSTANCE;
                }
            case 25:
                 {
                    CoreKt.getState().getClass();
                    // Only when there are no pending keys and no current key does onboarding
                    // restart at the first step; any key, pending or current, leads to
                    // OnboardingComplete.
                    if (AppSettings.pendingKeys.isEmpty()) {
                        CoreKt.getState().getClass();
                        if (AppSettings.currentKey.getValue() == null) {
                            CoreKt.getState().getClass();
                            AppSettings.config.getClass();
                            ApiClient.session().navigation.onStep.invoke(OnboardingStep.Step1_SimpleXInfo);
                            return Unit.INSTANCE;
                        }
                    }

                    CoreKt.getState().getClass();
                    AppSettings.config.getClass();
                    ApiClient.session().navigation.onStep.invoke(OnboardingStep.OnboardingComplete);
                    return Unit.INSTANCE;
                }
            case 26:
                DialogHost.onboardingDialog.clear();
                return Unit.INSTANCE;
            case 27:
                 {
                    DialogHost onboarding = DialogHost.onboardingDialog;
                    // The host is cleared first, so KeyEntryComposables.lambda is the only content
                    // left after the replace.
                    onboarding.clear();
                    DialogHost.replace$default(onboarding, false, null, KeyEntryComposables.lambda, 7);
                    return Unit.INSTANCE;
                }
            case 28:
                FeatureFlags.INSTANCE.getClass();
                // Wraps the FeatureFlags value as read at call time.
                return F0.b_2.u(FeatureFlags.value);
            default:
                // Any kind not listed above, negative values included, wraps an empty string.
                return F0.b_2.u("");
        }
    }
}
