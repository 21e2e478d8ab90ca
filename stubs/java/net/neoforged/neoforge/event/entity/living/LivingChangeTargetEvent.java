/*
 * Stand-in for NeoForge's LivingChangeTargetEvent. The mod listens for it but its listener does
 * nothing, and nothing here posts it.
 */
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingChangeTargetEvent extends LivingEvent implements ICancellableEvent {
    public LivingChangeTargetEvent(LivingEntity entity) {
        super(entity);
    }
}
