/*
 * Tests the mod's drinks and jams by finishing the use of a stack on a player whom the setup
 * leaves hungry, with food level 10 and saturation 0. Against that baseline each item's nutrition
 * and saturation show up as plain differences. The tests cover the bottle that alcohol hands back
 * and its chance of nausea, a juice drunk from a stack of two, a cocktail clearing effects, jam
 * effects, the teleport lock outlasting effect removal, and the chorus jam's trip to a respawn
 * point along with the cases where it refuses.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.dalvotec.croptopiajj.effect.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Drinking and eating the mod's items (J2 to J5, J10). */
class EatingTest extends GameTest {
    private MinecraftServer server;
    private ServerPlayer player;

    /**
     * Runs before each test, so every test starts with a new server and player, and the food
     * values set here are the baseline the assertions measure from.
     */
    @BeforeEach
    void hungryPlayer() {
        server = new MinecraftServer();
        player = new ServerPlayer(server, server.overworld());
        player.getFoodData().setFoodLevel(10);
        player.getFoodData().setSaturation(0);
    }

    /**
     * Returns what is left in hand after eating, either the same stack reduced by one or a
     * replacement such as an empty bottle.
     */
    private ItemStack finish(String id, int count) {
        ItemStack stack = stack("croptopiajj:" + id, count);
        return stack.finishUsingItem(player.level(), player);
    }

    @Test
    void anAlcoholIsDrunkFeedsMakesNauseousAtTimesAndGivesTheBottleBack() {
        assertEquals(UseAnim.DRINK, stack("croptopiajj:cider", 1).getUseAnimation());
        assertEquals(UseAnim.DRINK, stack("croptopiajj:moonshine", 1).getUseAnimation());
        // Finishing a single cider hands back a glass bottle in its place, and food goes from 10
        // to 11 while saturation goes from 0 to 2.
        assertTrue(finish("cider", 1).is(Items.GLASS_BOTTLE));
        assertEquals(11, player.getFoodData().getFoodLevel());
        assertEquals(2, player.getFoodData().getSaturationLevel());

        // Each nausea found must last 600 ticks and is removed, so the next drink's roll is seen
        // on its own. Between 30 and 90 of 200 bounds the chance at 15 to 45 percent.
        int nauseous = 0;
        for (int i = 0; i < 200; i++) {
            finish("cider", 1);
            MobEffectInstance nausea = player.getEffect(MobEffects.CONFUSION);
            if (nausea != null) {
                assertEquals(600, nausea.getDuration());
                player.removeEffect(MobEffects.CONFUSION);
                nauseous++;
            }
        }
        assertTrue(nauseous > 30 && nauseous < 90, nauseous + " of 200");
    }

    @Test
    void aJuiceFromALargerStackPutsTheBottleInTheInventory() {
        // With two juices in the stack, one is left in hand and the empty bottle goes to the
        // inventory instead. Food rises from 10 to 12 and no effect is given.
        ItemStack left = finish("apple_juice", 2);
        assertEquals(1, left.getCount());
        assertEquals(12, player.getFoodData().getFoodLevel());
        assertEquals(2, player.getFoodData().getSaturationLevel());
        assertEquals(1, player.getInventory().countItem(Items.GLASS_BOTTLE));
        assertTrue(player.getActiveEffects().isEmpty());
    }

    @Test
    void aCocktailClearsEveryEffectThenFeeds() {
        // A harmful and a helpful effect are both set, and both must be gone after drinking; food
        // and saturation each rise by 4.
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 200));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200));
        ItemStack left = finish("cherry_cocktail", 2);
        assertTrue(player.getActiveEffects().isEmpty());
        assertEquals(14, player.getFoodData().getFoodLevel());
        assertEquals(4, player.getFoodData().getSaturationLevel());
        assertEquals(1, left.getCount());
    }

    @Test
    void aJamFeedsAndGivesItsEffect() {
        finish("apple_jam", 1);
        // Apple jam adds 6 food and 6 saturation, plus strength at amplifier 0 for 1200 ticks.
        assertEquals(16, player.getFoodData().getFoodLevel());
        assertEquals(6, player.getFoodData().getSaturationLevel());
        assertEquals(1200, player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
        assertEquals(0, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
        finish("cantaloupe_jam", 1);
        assertEquals(3600, player.getEffect(ModEffects.WATER_WALK_EFFECT).getDuration());
        finish("yam_jam", 1);
        assertEquals(3600, player.getEffect(ModEffects.KEEP_INVENTORY_EFFECT).getDuration());
    }

    @Test
    void theLockEffectStaysWhenEffectsAreTakenOffEarly() {
        player.addEffect(new MobEffectInstance(ModEffects.LOCK_TELEPORT_EFFECT, 12000));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200));
        // removeEffect returns false for the lock, so a single removal is refused as well as
        // remove-all, while the speed effect beside it does go.
        assertFalse(player.removeEffect(ModEffects.LOCK_TELEPORT_EFFECT));
        player.removeAllEffects();
        assertTrue(player.hasEffect(ModEffects.LOCK_TELEPORT_EFFECT));
        assertFalse(player.hasEffect(MobEffects.MOVEMENT_SPEED));

        // A command gives the effect through the registry's own holder, not the mod's.
        ServerPlayer commanded = new ServerPlayer(server, server.overworld());
        // Holder.direct wraps the effect value in a fresh holder, so this checks that the lock is
        // kept even when the instance's holder is not the mod's registered one.
        commanded.addEffect(new MobEffectInstance(Holder.direct(ModEffects.LOCK_TELEPORT_EFFECT.value()), 12000));
        commanded.removeAllEffects();
        assertTrue(commanded.hasEffect(ModEffects.LOCK_TELEPORT_EFFECT));
    }

    @Test
    void aChorusJamTakesThePlayerToItsRespawnAnchorInAnyDimension() {
        ServerLevel nether = server.getLevel(Level.NETHER);
        BlockPos anchor = new BlockPos(10, 70, -5);
        // The anchor block must actually stand in the nether, because a respawn point with no
        // block there is refused, as the next test shows.
        nether.setBlockAndUpdate(anchor, Blocks.RESPAWN_ANCHOR.defaultBlockState());
        player.setRespawnPosition(Level.NETHER, anchor, 0, false, false);

        ItemStack left = finish("chorus_jam", 2);
        assertSame(nether, player.level());
        // The player lands on the center of the block, at x 10 + 0.5 and z -5 + 0.5, at the
        // anchor's own y of 70. The 150 portal particles are counted one block higher, at y 71.
        assertEquals(10.5, player.getX());
        assertEquals(70, player.getY());
        assertEquals(-4.5, player.getZ());
        assertEquals(150, nether.particles.stream()
                .filter(particle -> particle.type() == ParticleTypes.PORTAL && particle.x() == 10.5 && particle.y() == 71 && particle.z() == -4.5).count());
        // Teleporting also applies the lock for 12000 ticks, and one of the two jams is eaten.
        assertEquals(12000, player.getEffect(ModEffects.LOCK_TELEPORT_EFFECT).getDuration());
        assertEquals(1, left.getCount());
    }

    @Test
    void aChorusJamWithNoRespawnPointOrItsBedGoneStaysInHand() {
        // First with no respawn point at all, then with one at a spot holding no bed, the jam
        // isn't eaten and the same message is sent each time, giving two messages in all.
        assertEquals(1, finish("chorus_jam", 1).getCount());
        player.setRespawnPosition(Level.OVERWORLD, new BlockPos(3, 64, 3), 0, false, false);
        assertEquals(1, finish("chorus_jam", 1).getCount());
        assertEquals(2, player.messages.size());
        for (Component message : player.messages) {
            assertEquals("You have no bed or respawn anchor to return to.", message.getString());
        }
        assertSame(server.overworld(), player.level());
        assertNull(player.getEffect(ModEffects.LOCK_TELEPORT_EFFECT));
    }

    @Test
    void aLockedPlayerIsToldHowLongTheLockLasts() {
        BlockPos bed = new BlockPos(3, 64, 3);
        server.overworld().setBlockAndUpdate(bed, Blocks.RED_BED.defaultBlockState());
        player.setRespawnPosition(Level.OVERWORLD, bed, 0, false, false);
        // 2450 ticks at 20 per second is 122.5 seconds, which the message shows as 02:02, minutes
        // then whole seconds, with the half second dropped.
        player.addEffect(new MobEffectInstance(ModEffects.LOCK_TELEPORT_EFFECT, 2450));

        assertEquals(1, finish("chorus_jam", 1).getCount());
        assertEquals("You can't teleport again for 02:02.", player.messages.getFirst().getString());
        // x stays at 0, so the lock stopped the teleport even though a bed is in place.
        assertEquals(0, player.getX());
    }
}
