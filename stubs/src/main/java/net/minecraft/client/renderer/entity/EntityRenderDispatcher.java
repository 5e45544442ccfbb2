// Stand-in, not Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final PlayerRenderer playerRenderer = new PlayerRenderer();

    /**
     * Always the identity rotation, not the camera's as in Minecraft.
     */
    public Quaternionf m_253208_() { return new Quaternionf(); }
}
