// Stand-in for Fabric's API (net.fabricmc.api): the client entrypoint the loader calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
