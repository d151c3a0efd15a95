package app.chat.ui2;

import app.model.Album;

import app.model.AppSettings;

import app.player.PlaybackHelper;

import com.ixvinia.common.platform.CoreKt;

import java.util.List;

import android.media.MediaPlayer;

/**
 * Coroutine that plays the chat's sound when sound is enabled for it.
 */
public final class MediaPlaybackCoroutine extends E8.j_2 implements M8.e_2 {
    public final Album chat;
    public final F0.Z_2 playerState;

    public MediaPlaybackCoroutine(C8.d_2 continuation, F0.Z_2 mutableState, Album album) {
        super(2, continuation);
        this.playerState = mutableState;
        this.chat = album;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        return new MediaPlaybackCoroutine(continuation, this.playerState, this.chat);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPlaybackCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        PlayerState playerState = (PlayerState) this.playerState.getValue();
        CoreKt.getSettings().getClass();
        List list = (List) AppSettings.soundChats.getValue();
        CoreKt.getSettings().getClass();
        Long userId = AppSettings.currentUserId();
        String id = this.chat.info.getId();
        // Plays only when the user and chat pair is in the sound list and the player state holds a
        // sound; a null state never plays.
        if (list.contains(new x8.i_2(userId, id)) && (playerState != null ? playerState.sound : null) != null) {
            MediaPlayer mediaPlayer = PlaybackHelper.player;
            PlaybackHelper.play(playerState.sound);
        }
        return x8.C_2.a;
    }
}
