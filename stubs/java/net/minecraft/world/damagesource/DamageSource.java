/*
 * Stand-in for Minecraft's DamageSource: the kind of a damage and the entity that caused it.
 */
package net.minecraft.world.damagesource;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public boolean is(ResourceKey<DamageType> type) {
        return this.type.equals(type);
    }

    /** The entity that caused the damage: the shooter of an arrow, the attacker in melee. */
    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }
}
