/*
 * Packs four call-screen actions into one Function0, chosen by tag: start a CallSessionTask in the
 * background, toggle the microphone, toggle the camera, or flip the camera facing. The toggle and
 * switch actions do not change media themselves. Each appends a command to the shared
 * AppSettings.callCommands snapshot list, worked out from the owner's current local media or
 * facing state.
 */
package app.call.messages;

import app.model.AppSettings;
import app.model.PermissionCallback;
import app.player.ActivityTracker;
import app.server.ComposeWidgets;
import app.ui.BackgroundTasks;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int tag;
    public final AppSettings scope;
    /**
     * The owner is read when invoke runs, not at construction, so each command reflects the
     * session's state at the moment the action fires.
     */
    public final CallSession owner;

    public ActionLambda(AppSettings scope, CallSession owner, int tag) {
        this.scope = scope;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: {
                BackgroundTasks.launch(new CallSessionTask(scope, owner, null));
                return x8.C_2.a;
            }
            case 1: {
                androidx.compose.runtime.snapshots.SnapshotStateList commands = AppSettings.callCommands;
                // The requested state inverts the current one: with audio on (true), the command
                // asks for enable=false.
                boolean enable = !owner.localMedia.audio;
                commands.add(new ToggleMediaCommand(MediaType.Mic, enable));
                return x8.C_2.a;
            }
            case 2: {
                final int granted = ia.g_2.I(ActivityTracker.current(), "android.permission.CAMERA");
                // Only a result of 0 leads to a camera toggle. Any other result skips the command
                // and calls ComposeWidgets.Permission with a PermissionCallback(16) instead.
                if (granted == 0) {
                    androidx.compose.runtime.snapshots.SnapshotStateList commands = AppSettings.callCommands;
                    boolean enable = !owner.localMedia.video;
                    commands.add(new ToggleMediaCommand(MediaType.Camera, enable));
                } else {
                    ComposeWidgets.Permission(owner, new PermissionCallback(16));
                }
                return x8.C_2.a;
            }
            // Any tag other than 0–2 lands here. A facing of User becomes Environment, and
            // anything else, Environment included, becomes User.
            default: {
                androidx.compose.runtime.snapshots.SnapshotStateList commands = AppSettings.callCommands;
                FacingMode current = owner.cameraFacing;
                FacingMode user = FacingMode.User;
                FacingMode next = current == user ? FacingMode.Environment : user;
                commands.add(new SwitchCameraCommand(next));
                return x8.C_2.a;
            }
        }
    }

}
