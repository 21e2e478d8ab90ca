/*
 * Stand-in for NeoForge's IConditionBuilder, whose helpers the mod does not call.
 */
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
