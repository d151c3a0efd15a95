/*
 * Handles notification action broadcasts keyed by chatId. It reads an optional userId, then
 * dispatches on the action. A reject-call action rejects the active call stored under the numeric
 * chatId, and an accept action accepts a contact request for userId and chatId. Any other action,
 * including a null one, ends in an error log unless logging is suppressed.
 */
package com.ixvinia.app.model;

import ui.TextFieldScreen;

import theme.ColorDefaults;

import app.model.ApiClient;
import app.model.AppSettings;
import app.model.ColorParser;

import app.player.FileUtils;
import app.model.LogLevel;

import app.call.messages.CallMessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvinia.app.SimplexApp;

import java.util.Map;

public final class NtfManager$NtfActionReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Long userId;
        ColorParser colorParser = ColorDefaults.parser;

        if( intent != null )
        {
            // The boxed long is never null here, so only the -1 default is turned into null below.
            userId = intent.getLongExtra("userId", -1L);
        }
        else
        {
            userId = null;
        }

        // -1 means the intent carried no user id
        if( userId == null || userId != -1 )
        {
        }
        else
        {
            userId = null;
        }

        if( intent != null )
        {
            String chatId = intent.getStringExtra("chatId");
            // Without a chatId nothing is done, whatever the action.
            if( chatId != null)

            {
                SimplexApp app = SimplexApp.instance;
                app = TextFieldScreen.getApp();
                AppSettings appSettings = app.getSettings();
                String action = intent.getAction();
                boolean shouldLog = true;
                if( action != null)

                {
                    int hashCode = action.hashCode();
                    // The hash only preselects a branch; equals confirms the exact string, and a
                    // hash match with a different string falls through to the log.
                    if( hashCode != -483015687 )
                    {
                        if( hashCode == 1456986618 && action.equals("com.ixvinia.app.REJECT_CALL"))

                        {
                            appSettings.getClass();
                            Map map = AppSettings.activeCalls;
                            // A chatId that is not a number gives a null lookup key, and a missing
                            // call ends the receiver without logging.
                            CallMessage activeCall = (CallMessage) map.get( kotlin.text.StringsKt.toLongOrNull( chatId));
                            if( activeCall != null)

                            {
                                appSettings = AppSettings.current;
                                appSettings.rejectCall( activeCall );
                                return;
                            }
                            else
                            {
                                return;
                            }
                        }
                    }
                    else

                    {
                        if( action.equals("ACCEPT_CONTACT_REQUEST"))

                        {
                            // userId may be null here when the intent had no userId or carried -1.
                            FileUtils.getInstance().acceptContactRequest( userId, chatId );
                            return;
                        }
                    }
                }

                ApiClient apiClient = ApiClient.instance;
                apiClient = ApiClient.get();
                // Logging is skipped only when the level orders after ERROR and developer mode is
                // on; either condition alone keeps the log.
                if( ((LogLevel) apiClient.logLevel.getter.invoke()).compareTo( LogLevel.ERROR) > 0)
                {
                    apiClient = ApiClient.get();
                    if( (Boolean) apiClient.developerMode.getter.invoke() == true)
                    {
                        shouldLog = false;
                    }
                }

                if( shouldLog)
                {
                    Log.e("SIMPLEX", "Unknown action. Make sure you provide action from NotificationAction enum");
                }
                return;
            }
            else
            {
                return;
            }
        }
        return;
    }
}
