package net.dalvotec.croptopiajj;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The COMMON config that CroptopiaJJ registers. Nothing in the mod reads a value yet, so it
 * defines none.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
