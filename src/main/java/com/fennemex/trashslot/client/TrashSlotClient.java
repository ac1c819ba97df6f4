/*
 * Fabric client-side initializer whose startup hook performs no setup at all.
 */
package com.fennemex.trashslot.client;

import net.fabricmc.api.ClientModInitializer;

public class TrashSlotClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
