package renmevia.animalgarden.owl;

import renmevia.animalgarden.owl.mob.owl.OwlModel;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class OwlClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ShoulderCPacket.TYPE, ShoulderCPacket::receive);
        EntityModelLayerRegistry.registerModelLayer(OwlModel.LAYER, OwlModel::createBodyLayer);
    }
}
