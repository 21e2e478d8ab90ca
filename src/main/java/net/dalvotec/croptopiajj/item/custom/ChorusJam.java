/*
 * Makes drinking chorus jam send a server-side player back to its bed or respawn anchor, then
 * blocks more use for a while with a timed lock effect. finishUsingItem checks the lock first. It
 * then checks that a respawn point is set, that its dimension resolves to a level, and that the
 * block there is still a bed or anchor. Only when all of these hold does it teleport the player,
 * show particles, apply the lock and let the base item finish. Any other outcome sends the player
 * a message instead.
 */
package net.dalvotec.croptopiajj.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.dalvotec.croptopiajj.effect.ModEffects;

public class ChorusJam extends ItemDrink {

    public ChorusJam(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Client-side calls and non-player entities go straight to the final return, so only the
        // server moves the player.
        if (entity instanceof ServerPlayer player) {
            BlockPos spawnPos = player.getRespawnPosition();
            boolean hasCustomSpawn = spawnPos != null;

            if (!player.hasEffect(ModEffects.LOCK_TELEPORT_EFFECT)) {
                if (hasCustomSpawn) {
                    ServerLevel spawnWorld = player.server.getLevel(player.getRespawnDimension());
                    if (spawnWorld != null) {
                        BlockState spawnBlock = spawnWorld.getBlockState(spawnPos);
                        // A respawn point that is set but whose bed or anchor has since been
                        // broken fails this check and falls through to the empty-respawn message.
                        if (spawnBlock.is(BlockTags.BEDS)
                                || spawnBlock.getBlock() == Blocks.RESPAWN_ANCHOR) {

                            // Teleport a la dimensión y posición de reaparición (cama o ancla)
                            player.teleportTo(spawnWorld,
                                    spawnPos.getX() + 0.5,
                                    spawnPos.getY(),
                                    spawnPos.getZ() + 0.5,
                                    player.getYRot(),
                                    player.getXRot());

                            spawnWorld.sendParticles(
                                    ParticleTypes.PORTAL,
                                    spawnPos.getX() + 0.5,
                                    spawnPos.getY() + 1,
                                    spawnPos.getZ() + 0.5,
                                    150,
                                    0.5, 0.5, 0.5,
                                    0.05
                            );

                            // At 20 ticks per second, 12000 ticks is a ten-minute lock. The flags
                            // turn off ambient style and particles but keep the effect icon shown.
                            player.addEffect(new MobEffectInstance(ModEffects.LOCK_TELEPORT_EFFECT, 12000, 0, false, false, true));
                            // The base use handling runs only on this success path, and every
                            // failure returns the stack without it.
                            super.finishUsingItem(stack, level, entity);
                            return stack.isEmpty() ? new ItemStack(Items.AIR) : stack;
                        }
                    }
                }

                player.sendSystemMessage(Component.translatable("message.croptopiajj.respawn_point_empty"));
            } else {
                // Remaining ticks become whole seconds. For example, 7300 ticks gives 365 seconds,
                // shown as 06:05.
                int totalSeconds = player.getEffect(ModEffects.LOCK_TELEPORT_EFFECT).getDuration() / 20;
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                String remainingTime = String.format("%02d:%02d", minutes, seconds);

                player.sendSystemMessage(Component.translatable("message.croptopiajj.lock_teleport_effect", remainingTime));
            }
        }

        return stack.isEmpty() ? new ItemStack(Items.AIR) : stack;
    }


}
