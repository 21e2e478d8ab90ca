package net.dalvotec.croptopiajj;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the game and its mods once per test run, through the start's own loader, with the mixins
 * the start's agent applies: for the client, or for the side the build's second run names.
 */
public abstract class GameTest {
    @BeforeAll
    static void loadGame() {
        ModLoader.load(Dist.valueOf(System.getProperty("croptopiajj.dist", "CLIENT")));
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }
}
