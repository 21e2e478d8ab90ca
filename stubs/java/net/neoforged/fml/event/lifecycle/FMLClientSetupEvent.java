/*
 * Stand-in for FML's FMLClientSetupEvent, fired on each mod bus after common setup on a client.
 */
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
