/*
 * Checks the mod's effects through ordinary game calls: ticking a player or mob, an arrow's hit,
 * hurt and respawn. The pond helper builds one water block with seagrass beside it, on the client
 * or the server side. walker puts a water-walking player at a chosen foot height over that water,
 * and shapeFor asks a block for the collision shape it gives that player. Later groups cover arrow
 * ricochet and arrow strength, keep inventory on death, the glow effect's reach, the two
 * resistances and an enderman's targeting.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.dalvotec.croptopiajj.effect.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The effects at work as the game ticks, hurts and kills (J7 to J9, J11 to J14). */
class EffectTest extends GameTest {
    /**
     * Both blocks span y 62 to 63, so feet at 62.95 sit just under the top and feet at 63 rest
     * exactly on it.
     */
    private static final BlockPos WATER = new BlockPos(0, 62, 0);
    private static final BlockPos SEAGRASS = new BlockPos(1, 62, 0);

    /** A pond with seagrass beside it, on the client or the server. */
    private static Level pond(boolean clientSide) {
        Level level = new Level(Level.OVERWORLD, clientSide);
        level.setBlockAndUpdate(WATER, Blocks.WATER.defaultBlockState());
        level.setBlockAndUpdate(SEAGRASS, Blocks.SEAGRASS.defaultBlockState());
        return level;
    }

    /** A player with water walking, its feet at the given height in the pond. */
    private static Player walker(Level level, double y) {
        Player player = new Player(level);
        player.setPos(0.5, y, 0.5);
        player.addEffect(new MobEffectInstance(ModEffects.WATER_WALK_EFFECT, 3600));
        return player;
    }

    private static VoxelShape shapeFor(Player player, BlockPos pos) {
        return player.level().getBlockState(pos).getCollisionShape(player.level(), pos, CollisionContext.of(player));
    }

    private static void assertStandingBox(VoxelShape shape) {
        AABB box = shape.bounds();
        // The standing shape must be exactly the full block width on x and z and 0.9 high, in
        // block coordinates.
        assertEquals(List.of(0.0, 0.0, 0.0, 1.0, 0.9, 1.0), List.of(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ));
    }

    private static void assertSinks(Player player) {
        // Sinking means the water gives the player no collision and the player counts as in water.
        assertTrue(shapeFor(player, WATER).isEmpty());
        assertTrue(player.isInWater());
    }

    @Test
    void onTopOfWaterTheWaterAndItsPlantsBearOnlyThePlayerWhoStaysDry() {
        Level level = pond(true);
        // Three players share the pond: one with the effect and feet at 62.95, one with the effect
        // at 62.5, and one without it at 62.5. Each is ticked before any shape is asked for, and
        // only the first may stand, so the deeper walker shows the effect depends on foot height.
        Player player = walker(level, 62.95);
        Player lower = walker(level, 62.5);
        Player bystander = new Player(level);
        bystander.setPos(0.5, 62.5, 0.5);
        for (Player each : List.of(player, lower, bystander)) {
            each.tick();
        }
        assertStandingBox(shapeFor(player, WATER));
        assertStandingBox(shapeFor(player, SEAGRASS));
        // Both isInWater and isInLiquid are false, so the standing player stays dry.
        assertFalse(player.isInWater());
        assertFalse(player.isInLiquid());
        assertSinks(lower);
        assertSinks(bystander);
    }

    @Test
    void sneakingOrLosingTheEffectLetsThePlayerSink() {
        // Sneaking on the client side makes a player sink. On the server side, a player is ticked
        // once while standing, has every effect removed, and after the next tick sinks as well.
        Player sneaking = walker(pond(true), 62.95);
        sneaking.setShiftKeyDown(true);
        sneaking.tick();
        assertSinks(sneaking);

        Player player = walker(pond(false), 62.95);
        player.tick();
        player.removeAllEffects();
        player.tick();
        assertSinks(player);
    }

    @Test
    void feetInTheAirOverWaterCountAsOnIt() {
        // Feet at exactly 63, in the air on top of the water block, still get the standing box.
        Player player = walker(pond(true), 63);
        player.tick();
        assertStandingBox(shapeFor(player, WATER));
    }

    @Test
    void bubblesRiseOnlyWhileThePlayerMoves() {
        // No particles appear while the player's motion is zero. After a horizontal motion of 0.2
        // and another tick, particles appear and every one is a bubble.
        Player player = walker(pond(true), 62.95);
        player.tick();
        assertTrue(player.level().particles.isEmpty());
        player.setDeltaMovement(new Vec3(0.2, 0, 0));
        player.tick();
        assertFalse(player.level().particles.isEmpty());
        assertTrue(player.level().particles.stream().allMatch(particle -> particle.type() == ParticleTypes.BUBBLE));
    }

    private static Arrow arrowAt(Level level, Vec3 motion) {
        Arrow arrow = new Arrow(level);
        arrow.setDeltaMovement(motion);
        return arrow;
    }

    @Test
    void anArrowGlancesOffAPlayerWithRicochetVAtTheSameSpeed() {
        Level level = new Level(Level.OVERWORLD, false);
        Player player = new Player(level);
        // Amplifier 4 is level V. The arrow arrives down and forward at speed sqrt(2), the length
        // of (0, -1, 1), and must leave at that same speed moving upward, while the player keeps
        // all 20 health.
        player.addEffect(new MobEffectInstance(ModEffects.ARROW_RICOCHET_EFFECT, 1200, 4));
        Arrow arrow = arrowAt(level, new Vec3(0, -1, 1));
        arrow.hitTargetOrDeflectSelf(new EntityHitResult(player));
        assertEquals(20, player.getHealth());
        assertEquals(Math.sqrt(2), arrow.getDeltaMovement().length(), 1e-9);
        assertTrue(arrow.getDeltaMovement().y > 0);
    }

    @Test
    void theHitGoesOnWithoutTheEffectOnAnotherTargetOrFromAnotherProjectile() {
        Level level = new Level(Level.OVERWORLD, false);
        Player plain = new Player(level);
        // Without the effect, the arrow's hit takes a plain player from 20 to 17.
        arrowAt(level, new Vec3(0, -1, 1)).hitTargetOrDeflectSelf(new EntityHitResult(plain));
        assertEquals(17, plain.getHealth());

        // A mob that is not a player is hit all the same even with the effect, so the ricochet
        // protects players only.
        LivingEntity mob = new LivingEntity(level);
        mob.addEffect(new MobEffectInstance(ModEffects.ARROW_RICOCHET_EFFECT, 1200, 4));
        arrowAt(level, new Vec3(0, -1, 1)).hitTargetOrDeflectSelf(new EntityHitResult(mob));
        assertEquals(17, mob.getHealth());

        Player protectedPlayer = new Player(level);
        protectedPlayer.addEffect(new MobEffectInstance(ModEffects.ARROW_RICOCHET_EFFECT, 1200, 4));
        List<HitResult> hits = new ArrayList<>();
        // A projectile that is not an arrow, whose onHit just records the result, still reaches
        // onHit once against a protected player, so its hit is not turned aside.
        new Projectile(level) {
            @Override
            protected void onHit(HitResult result) {
                hits.add(result);
            }
        }.hitTargetOrDeflectSelf(new EntityHitResult(protectedPlayer));
        assertEquals(1, hits.size());
    }

    @Test
    void keepInventoryTurnsDeathIntoARespawnWithTheItemsGivenBackOnce() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        player.getInventory().add(new ItemStack(Items.APPLE, 3));
        player.getFoodData().setFoodLevel(5);
        // Food is 5 and there are three apples before a lethal hit of 100. With the effect, the
        // player is healed to 20, fed to 20, moved to 0.5, 64, 0.5, and keeps the apples.
        player.addEffect(new MobEffectInstance(ModEffects.KEEP_INVENTORY_EFFECT, 3600));

        player.hurt(player.level().damageSources().generic(), 100);
        assertEquals(20, player.getHealth());
        assertEquals(20, player.getFoodData().getFoodLevel());
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals(3, player.getInventory().countItem(Items.APPLE));

        // After the inventory is cleared, a respawn does not bring the apples back, so the items
        // are given back only once.
        player.getInventory().clearContent();
        server.getPlayerList().respawn(player, false);
        assertEquals(0, player.getInventory().countItem(Items.APPLE));
    }

    @Test
    void withoutKeepInventoryThePlayerDiesAndKeepsWhatItHeld() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        player.getInventory().add(new ItemStack(Items.APPLE, 3));
        // Without the effect the hit kills, and the three apples are still counted after respawn.
        player.hurt(player.level().damageSources().generic(), 100);
        assertTrue(player.isDeadOrDying());
        server.getPlayerList().respawn(player, false);
        assertEquals(3, player.getInventory().countItem(Items.APPLE));
    }

    /** A wearer of the glow effect at the origin, a creature 20 blocks off and one 40 blocks off. */
    private static List<LivingEntity> glowScene(Level level) {
        // Three creatures stand at x 0, 20 and 40, all at y 64, and are added to the level. Only
        // the first gets the glow effect and is ticked once, so any glowing on the others comes
        // from that one tick.
        List<LivingEntity> entities = List.of(new LivingEntity(level), new LivingEntity(level), new LivingEntity(level));
        for (int i = 0; i < 3; i++) {
            entities.get(i).setPos(20 * i, 64, 0);
            level.addFreshEntity(entities.get(i));
        }
        entities.getFirst().addEffect(new MobEffectInstance(ModEffects.GLOW_ENTITIES_EFFECT, 1200));
        entities.getFirst().tick();
        return entities;
    }

    @Test
    void onTheServerTheGlowEffectLightsUpCreaturesWithin32Blocks() {
        List<LivingEntity> entities = glowScene(new MinecraftServer().overworld());
        MobEffectInstance glow = entities.get(1).getEffect(MobEffects.GLOWING);
        // The creature 20 blocks away glows for 20 ticks with its particles hidden. The wearer
        // itself and the creature 40 blocks away get no glowing.
        assertEquals(20, glow.getDuration());
        assertFalse(glow.isVisible());
        assertNull(entities.get(0).getEffect(MobEffects.GLOWING));
        assertNull(entities.get(2).getEffect(MobEffects.GLOWING));
    }

    @Test
    void onTheClientTheGlowEffectLightsUpNothing() {
        // The same scene on a client level gives the creature 20 blocks away no glowing.
        List<LivingEntity> entities = glowScene(new Level(Level.OVERWORLD, true));
        assertNull(entities.get(1).getEffect(MobEffects.GLOWING));
    }

    /** What a hit of 10 does to a fresh creature: an arrow at 5 blocks a tick, or a blow. */
    private static float damageTaken(Level level, Player shooter, boolean arrow, boolean owned) {
        LivingEntity target = new LivingEntity(level);
        // Health lost is measured from a fresh creature's 20. The arrow path sets the owner to the
        // shooter or to null, and the melee path hurts for 10 with a player-attack source.
        if (arrow) {
            Arrow shot = arrowAt(level, new Vec3(0, 0, 5));
            shot.setOwner(owned ? shooter : null);
            shot.hitTargetOrDeflectSelf(new EntityHitResult(target));
        } else {
            target.hurt(level.damageSources().playerAttack(shooter), 10);
        }
        return 20 - target.getHealth();
    }

    @Test
    void arrowsShotByAPlayerWithArrowStrengthHitHarder() {
        Level level = new Level(Level.OVERWORLD, false);
        Player shooter = new Player(level);
        shooter.addEffect(new MobEffectInstance(ModEffects.ARROW_STRENGTH_EFFECT, 1200, 0));
        // Amplifier 0 raises the arrow's 10 to 13 and amplifier 1 raises it to 16, which is three
        // extra damage per level.
        assertEquals(13, damageTaken(level, shooter, true, true), 1e-4);
        shooter.addEffect(new MobEffectInstance(ModEffects.ARROW_STRENGTH_EFFECT, 1200, 1));
        assertEquals(16, damageTaken(level, shooter, true, true), 1e-4);
    }

    @Test
    void meleeAnOwnerlessArrowOrNoEffectLeaveTheDamage() {
        Level level = new Level(Level.OVERWORLD, false);
        Player shooter = new Player(level);
        shooter.addEffect(new MobEffectInstance(ModEffects.ARROW_STRENGTH_EFFECT, 1200, 0));
        // The damage stays at 10 in each case: a melee blow from the effect holder, an arrow with
        // no owner, and an arrow from a player without the effect.
        assertEquals(10, damageTaken(level, shooter, false, true));
        assertEquals(10, damageTaken(level, shooter, true, false));
        assertEquals(10, damageTaken(level, new Player(level), true, true));
    }

    @Test
    void aResistanceClearsItsHarmFromAPlayerButEndsItselfOnOtherCreatures() {
        Level level = new Level(Level.OVERWORLD, false);
        Map<Holder<MobEffect>, Holder<MobEffect>> resisted = Map.of(
                ModEffects.RESISTANCE_WITHER_EFFECT, MobEffects.WITHER,
                ModEffects.RESISTANCE_POISON_EFFECT, MobEffects.POISON);
        // For each resistance, a player and a plain mob get the resistance and its matching harm,
        // then tick once. The player must keep the resistance and lose the harm, while the mob
        // loses the resistance and keeps the harm.
        resisted.forEach((resistance, harm) -> {
            for (LivingEntity entity : List.of(new Player(level), new LivingEntity(level))) {
                entity.addEffect(new MobEffectInstance(resistance, 1200));
                entity.addEffect(new MobEffectInstance(harm, 200));
                entity.tick();
                boolean player = entity instanceof Player;
                assertEquals(player, entity.hasEffect(resistance));
                assertEquals(!player, entity.hasEffect(harm));
            }
        });
    }

    @Test
    void anEndermanLooksPastAPlayerWithTheEffect() {
        Level level = new Level(Level.OVERWORLD, false);
        EnderMan enderman = new EnderMan(level);
        Player player = new Player(level);
        player.setPos(5, 0, 0);
        level.addFreshEntity(player);
        // Without the effect, one tick makes the enderman target the player 5 blocks away. After
        // the target is cleared and the effect added, the next tick leaves it with no target.
        enderman.tick();
        assertSame(player, enderman.getTarget());

        enderman.setTarget(null);
        player.addEffect(new MobEffectInstance(ModEffects.ENDERMAN_IGNORE_EFFECT, 1200));
        enderman.tick();
        assertNull(enderman.getTarget());
    }
}
