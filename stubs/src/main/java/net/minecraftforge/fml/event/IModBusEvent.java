// Stand-in, not Forge.
package net.minecraftforge.fml.event;

/** The events that a mod bus takes. */
public interface IModBusEvent {
}
