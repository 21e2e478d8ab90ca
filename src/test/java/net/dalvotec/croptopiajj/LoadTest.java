/*
 * Checks what loading the mod puts in place: the number of items, effects and creative tabs in the
 * croptopiajj namespace, the mod's COMMON config holding the Config.SPEC instance itself, and four
 * mixins merged into their target game classes.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;

class LoadTest extends GameTest {
    @Test
    void theStartRegistersTheContentTheConfigAndTheMixins() throws ClassNotFoundException {
        // count keeps only ids in the croptopiajj namespace, so entries from the game and other
        // mods are not counted.
        assertEquals(94, count(BuiltInRegistries.ITEM));
        assertEquals(9, count(BuiltInRegistries.MOB_EFFECT));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));

        ModContainer container = ModList.get().getModContainerById("croptopiajj").orElseThrow();
        // assertSame requires the registered spec to be Config.SPEC itself, not an equal copy.
        assertSame(Config.SPEC, container.getConfigs().get(ModConfig.Type.COMMON).getSpec());

        Map<String, String> targets = Map.of(
                "EntityMixin", "net.minecraft.world.entity.Entity",
                "EnabledBlockCollisionMixin", "net.minecraft.world.level.block.state.BlockBehaviour",
                "EnabledWaterCollisionMixin", "net.minecraft.world.level.block.LiquidBlock",
                "EndermanIgnoreEffectMixin", "net.minecraft.world.entity.monster.EnderMan$EndermanLookForPlayerGoal");
        for (var target : targets.entrySet()) {
            String mixin = "net.dalvotec.croptopiajj.mixin." + target.getKey();
            // A mixin counts as applied when some method declared on its target class carries a
            // MixinMerged annotation naming the mixin's full class name. getDeclaredMethods sees
            // only that class's own methods, so the merge must land on that exact class.
            assertTrue(Arrays.stream(Class.forName(target.getValue()).getDeclaredMethods())
                    .anyMatch(method -> method.isAnnotationPresent(MixinMerged.class) && method.getAnnotation(MixinMerged.class).mixin().equals(mixin)), mixin);
        }
    }

    private static long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("croptopiajj")).count();
    }
}
