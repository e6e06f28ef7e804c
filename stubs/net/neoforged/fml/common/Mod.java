// Stand-in for NeoForge's mod marker: the class the loader constructs with the mod bus.
package net.neoforged.fml.common;

/**
 * No runtime retention here, unlike NeoForge's, so reflection cannot see it.
 */
public @interface Mod {
    String value();
}
