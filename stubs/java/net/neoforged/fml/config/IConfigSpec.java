/*
 * Stand-in for FML's IConfigSpec: what a config file must hold.
 */
package net.neoforged.fml.config;

public interface IConfigSpec {
}
