/*
 * Starts the client by registering the handler that stores shoulder tags arriving from the server,
 * and the owl model layer whose definition OwlModel.createBodyLayer supplies for later baking.
 */
package renmevia.animalgarden.owl;

import renmevia.animalgarden.owl.mob.owl.OwlModel;
import renmevia.animalgarden.owl.setup.network.Networking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class OwlClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Networking.registerClient();
        EntityModelLayerRegistry.registerModelLayer(OwlModel.LAYER, OwlModel::createBodyLayer);
    }
}
