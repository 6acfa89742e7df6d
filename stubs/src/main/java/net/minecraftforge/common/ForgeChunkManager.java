// Stand-in for Forge's 1.12 chunk manager: tickets for mods with a loading callback, and the
// chunks each ticket forces.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ForgeChunkManager {
    private static final Map<Object, LoadingCallback> callbacks = new HashMap<>();
    private static final List<Ticket> tickets = new ArrayList<>();

    public enum Type {
        NORMAL
    }

    public interface LoadingCallback {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    public static class Ticket {
        private final World world;
        private final Set<ChunkPos> forced = new LinkedHashSet<>();

        private Ticket(World world) {
            this.world = world;
        }
    }

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
        callbacks.put(mod, callback);
    }

    /**
     * Null unless the mod has set a loading callback.
     */
    public static Ticket requestTicket(Object mod, World world, Type type) {
        if (!callbacks.containsKey(mod)) {
            return null;
        }
        Ticket ticket = new Ticket(world);
        // No per-mod ticket limit here, unlike Forge, which returns null once a mod has used its
        // allowance.
        tickets.add(ticket);
        return ticket;
    }

    public static void forceChunk(Ticket ticket, ChunkPos chunk) {
        // No depth cap here; Forge unforces a ticket's oldest chunk once its chunk list depth is
        // passed.
        ticket.forced.add(chunk);
    }

    public static void unforceChunk(Ticket ticket, ChunkPos chunk) {
        ticket.forced.remove(chunk);
    }

    /**
     * The chunks that tickets of this world force.
     */
    public static Set<ChunkPos> getPersistentChunksFor(World world) {
        Set<ChunkPos> chunks = new LinkedHashSet<>();
        for (Ticket ticket : tickets) {
            if (ticket.world == world) {
                chunks.addAll(ticket.forced);
            }
        }
        return chunks;
    }
}
