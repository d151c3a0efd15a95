/*
 * Coroutine body that plays the current player sound when the pair of current user id and chat id
 * appears in AppSettings.soundChats. It reads the PlayerState held in a Compose MutableState, the
 * list and the user id, and runs to completion without suspending.
 */
package app.chat.ui2;

import app.model.Album;

import app.model.AppSettings;

import app.player.PlaybackHelper;

import com.ixvinia.common.platform.CoreKt;

import java.util.List;

import android.media.MediaPlayer;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MediaPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Album chat;
    public final MutableState playerState;

    public MediaPlaybackCoroutine(Continuation continuation, MutableState mutableState, Album album) {
        super(2, continuation);
        this.playerState = mutableState;
        this.chat = album;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaPlaybackCoroutine(continuation, this.playerState, this.chat);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        PlayerState playerState = (PlayerState) this.playerState.getValue();
        CoreKt.getSettings().getClass();
        List list = (List) AppSettings.soundChats.getValue();
        CoreKt.getSettings().getClass();
        Long userId = AppSettings.currentUserId();
        String id = String.valueOf(this.chat.info.getId());
        // Membership uses Pair equality, so both halves must match in type and value: with user id
        // 42 and chat id 7 the probe is Pair(42L, "7"), which matches a stored Pair(42L, "7") but
        // not Pair(42L, 7). A null player state or null sound skips playback; the null check
        // short-circuits before playerState.sound is read.
        if (list.contains(new Pair(userId, id)) && (playerState != null ? playerState.sound : null) != null) {
            MediaPlayer mediaPlayer = PlaybackHelper.player;
            PlaybackHelper.play(playerState.sound);
        }
        return x8.C_2.a;
    }
}
