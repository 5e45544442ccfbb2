// Stand-in, not Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;

    protected RenderPlayerEvent(Player player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers) {
        super(player);
        this.renderer = renderer;
        this.poseStack = poseStack;
        this.buffers = buffers;
    }

    public PlayerRenderer getRenderer() { return renderer; }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return buffers; }

    /**
     * Not cancelable here, unlike Forge's, where canceling Pre skips rendering the player.
     */
    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers) { super(player, renderer, poseStack, buffers); }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers) { super(player, renderer, poseStack, buffers); }
    }
}
