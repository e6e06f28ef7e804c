// Stand-in for NeoForge's environment: the physical side, which the host picks.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Writable here so the side can change; NeoForge's field is final.
     */
    public static Dist dist = Dist.CLIENT;
}
