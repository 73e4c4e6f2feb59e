// Stand-in for Fabric API's ClientPlayNetworking: a loopback connection to the server that the start sets up.
// Not Fabric's code.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private static MinecraftServer server;
    private static class_3222 player;

    public static void connect(MinecraftServer server, class_3222 player) {
        ClientPlayNetworking.server = server;
        ClientPlayNetworking.player = player;
    }

    public static void send(class_2960 channel, class_2540 buf) {
        player.method_37908().event("packet " + channel + " sent");
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.receiver(channel);
        // Runs the receiver at once on this thread, where Fabric sends the packet over the
        // connection.
        if (receiver != null) receiver.receive(server, player, new class_3244(), buf, new PacketSender() { });
    }
}
