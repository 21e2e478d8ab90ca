/*
 * Stand-in for Minecraft's ServerPlayer: its respawn point, teleporting between the server's
 * levels, and the messages it is sent, kept where a run can read them.
 */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final List<Component> messages = new ArrayList<>();
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    @Nullable
    private BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
        level.addFreshEntity(this);
    }

    @Nullable
    public BlockPos getRespawnPosition() {
        return respawnPosition;
    }

    public ResourceKey<Level> getRespawnDimension() {
        return respawnDimension;
    }

    public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos position, float angle, boolean forced, boolean sendMessage) {
        // The angle, forced and sendMessage arguments are ignored here, whereas Minecraft stores
        // the first two and may send a message.
        this.respawnDimension = dimension;
        this.respawnPosition = position;
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
    }

    public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
        if (newLevel != level()) {
            level().removeEntity(this);
            newLevel.addFreshEntity(this);
            setLevel(newLevel);
        }
        setPos(x, y, z);
        setRot(yRot, xRot);
    }

    /** Where the player respawns: its respawn point, or the overworld's spawn. It does not move it. */
    public DimensionTransition findRespawnPositionAndUseSpawnBlock(boolean keepInventory, DimensionTransition.PostDimensionTransition postDimensionTransition) {
        // Unlike Minecraft, no block at the respawn point is checked or used up, so a stored point
        // stays in use even if its bed is gone; only a missing point or level falls back to the
        // overworld spawn.
        ServerLevel level = respawnPosition == null ? null : server.getLevel(respawnDimension);
        BlockPos pos = level == null ? server.overworld().getSharedSpawnPos() : respawnPosition;
        return new DimensionTransition(level == null ? server.overworld() : level, new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5),
                getYRot(), getXRot(), postDimensionTransition);
    }

    /** Moves the player where the transition says, then runs its callback. */
    public ServerPlayer changeDimension(DimensionTransition transition) {
        teleportTo(transition.newLevel(), transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        transition.postDimensionTransition().onTransition(this);
        return this;
    }
}
