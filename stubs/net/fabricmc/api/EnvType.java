// Stand-in for Fabric's API (net.fabricmc.api): the environment a class is meant for.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
