/*
 * Callback that, on each invoke, builds a fresh state from the captured name, network config and
 * proxy, and writes it into the store.
 */
package app.chat.ui3;

import app.model.NetCfg;
import app.model.NetworkProxy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Callback that stores an ArchiveImport or a NetworkState, chosen by branch.
 */
public final class StateSetter implements Function0 {

    public final int branch;
    public final MutableState store;
    public final String name;
    public final NetCfg data;
    public final NetworkProxy options;

    public StateSetter(MutableState store, String name, NetCfg data, NetworkProxy options, int branch) {
        this.branch = branch;
        this.store = store;
        this.name = name;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        // Branch 0 stores an ArchiveImport; every other branch value stores a NetworkState, so
        // branch 1 and branch 7 behave alike.
        switch (this.branch) {
            case 0: ArchiveImport archiveImport = new ArchiveImport(this.name, this.data, this.options);
                // Overwrites the store on each call, so two invokes store two separate objects.
                this.store.setValue(archiveImport);
                Object done = Unit.INSTANCE;
                return done;

            default: NetworkState networkState = new NetworkState(this.name, this.data, this.options);
                this.store.setValue(networkState);
                done = Unit.INSTANCE;
                return done;
        }
    }
}
