/*
 * Defers one of two actions on an Album and a callback. classId 1 and 2 launch an
 * AlbumSyncCoroutine through AppDispatchers. Any other value hands the album and callback to
 * SessionHelpers.runOnScope.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.Album;
import app.model.AlbumSyncCoroutine;
import app.model.ApiClient;
import app.model.AppSettings;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchTask implements Function0 {


    // Selects which action invoke() performs.
    public final int classId;
    public final Album scope;
    public final Function0 block;

    public LaunchTask(Album album, Function0 callback, int i) {
        this.classId = i;
        this.scope = album;
        this.block = callback;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Album album = this.scope;
        Function0 callback = this.block;
        switch (this.classId) {
            case 0:
                SessionHelpers.runOnScope(album, callback);
                return unit;
            case 1:
                // getClass() throws NullPointerException if AppSettings.apiClient is null, so no
                // sync is launched before the client is set.
                ApiClient apiClient = AppSettings.apiClient;
                apiClient.getClass();
                AppDispatchers.launch(new AlbumSyncCoroutine(album, callback, null));
                return unit;
            case 2:
                ApiClient apiClient2 = AppSettings.apiClient;
                apiClient2.getClass();
                AppDispatchers.launch(new AlbumSyncCoroutine(album, callback, null));
                return unit;
            default:
                SessionHelpers.runOnScope(album, callback);
                return unit;
        }
    }
}
