/*
 * Reads four text states, normalizes the values and passes a copy of a base GroupProfile built
 * from them to a submit callback. Both modes run the same steps, so the mode does not change the
 * result. The states are read when invoke runs, so it submits whatever the fields hold at that
 * moment.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.GroupProfile;
import androidx.compose.runtime.MutableState;
import text.StringUtils;
import kotlin.Unit;

public final class ReportFormSubmitter implements Function0 {
    public final int mode;
    public final Function1 submitter;
    public final GroupProfile baseRequest;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState messageState;

    public ReportFormSubmitter(Function1 submitter, GroupProfile baseRequest, MutableState nameState, MutableState emailState, MutableState phoneState, MutableState messageState, int mode) {
        this.mode = mode;
        this.submitter = submitter;
        this.baseRequest = baseRequest;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Name, email and phone are trimmed; the message is read as stored and is not
                // trimmed.
                String name = StringUtils.trim((String) this.nameState.getValue()).toString();
                String trim = StringUtils.trim((String) this.emailState.getValue()).toString();
                String trim2 = StringUtils.trim((String) this.phoneState.getValue()).toString();
                // Only the phone turns blank into null. For example, "  " trims to "" and is sent
                // as null, while an empty name or email is sent as "".
                if (trim2.length() == 0) {
                    trim2 = null;
                }
                String copy = (String) this.messageState.getValue();
                // The trimmed values and the message go into copy$default with null for the other
                // slots and the 232 mask. The submitter receives only the resulting copy.
                this.submitter.invoke(GroupProfile.copy$default(this.baseRequest, name, trim, trim2, null, copy, null, null, 232));
                return Unit.INSTANCE;
            default:
                // Matches mode 0 step by step, including the blank-phone rule.
                String name2 = StringUtils.trim((String) this.nameState.getValue()).toString();
                String trim3 = StringUtils.trim((String) this.emailState.getValue()).toString();
                String trim4 = StringUtils.trim((String) this.phoneState.getValue()).toString();
                if (trim4.length() == 0) {
                    trim4 = null;
                }
                String copy2 = (String) this.messageState.getValue();
                this.submitter.invoke(GroupProfile.copy$default(this.baseRequest, name2, trim3, trim4, null, copy2, null, null, 232));
                return Unit.INSTANCE;
        }
    }
}
