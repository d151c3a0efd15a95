/*
 * Writes a SerializableConfig out through the current API client's status callback, either as a
 * JSON string or as null.
 */
package app.chat.ui3;

import app.model.ApiClient;
import app.model.JsonConfig;
import app.model.StringCallback;

import com.ixvinia.common.platform.CoreKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import kotlin.Lazy;

/**
 * Companion of SerializableConfig. Passes the config as JSON to the API
 * client's status callback, or null when there is no config.
 */
public final class StateSaver {

    public final KSerializer<SerializableConfig> serializer() {
        return (KSerializer) ((Lazy)SerializableConfig.configDefault).getValue();
    }
    public static void save(SerializableConfig config) {
        if (config != null) {
            // Calling getClass on the platform field throws NullPointerException if it is unset,
            // before the callback is fetched.
            CoreKt.platform.getClass();
            StringCallback callback = ApiClient.current().statusSink.callback;
            Json json = JsonConfig.json;
            json.getSerializersModule();
            // Encodes with JsonConfig's shared Json instance and SerializableConfig's companion
            // serializer.
            String encoded = json.encodeToString((SerializationStrategy) SerializableConfig.Companion.serializer(), config);
            callback.invoke(encoded);
        } else {
            CoreKt.platform.getClass();
            // A null config skips encoding, so the callback receives null.
            ApiClient.current().statusSink.callback.invoke(null);
        }
    }
}
