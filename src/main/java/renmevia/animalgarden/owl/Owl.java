/*
 * Starts the mod on every side by registering the owl entity type, then the shoulder packet types
 * and the server's reply handler.
 */
package renmevia.animalgarden.owl;

import renmevia.animalgarden.owl.setup.Registrations;
import renmevia.animalgarden.owl.setup.network.Networking;

import net.fabricmc.api.ModInitializer;

public class Owl implements ModInitializer {
    public static final String MODID = "owl";

    @Override
    public void onInitialize() {
        Registrations.init();
        Networking.register();
    }
}
