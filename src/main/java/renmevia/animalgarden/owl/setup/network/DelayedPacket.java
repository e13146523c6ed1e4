/*
 * Pairs a shoulder packet bound for a client with the server player it is meant for.
 */
package renmevia.animalgarden.owl.setup.network;

import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import net.minecraft.server.level.ServerPlayer;

public record DelayedPacket(ShoulderCPacket packet, ServerPlayer player) {
}
