// Stand-in, not Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    public final Registry<?> registry;

    /**
     * Carries only the registry, where Forge's also offers register helpers.
     */
    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
