/*
 * Client rendering for the mod's entities and for an overhead bar on marked players. On the mod
 * bus, renderers gives the pellet and vine trap entities an EmptyRenderer and adds name as a
 * game-bus listener. name skips anything that is not a player passing its m_20145_ and
 * FloweryPlayer checks. It then draws one line of text holding the bar from bar and the rounded-up
 * values of m_21223_ and m_21233_, lifted above the player and turned toward the camera.
 */
package com.galnolio.flowery.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.galnolio.flowery.Flowery;
import com.galnolio.flowery.entity.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Flowery.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FloweryClient {
	@SubscribeEvent
	public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
		// EmptyRenderer overrides only the texture lookup, so these entities get no model of their
		// own.
		event.registerEntityRenderer(ModEntities.FRIENDLINESS_PELLET.get(), EmptyRenderer::new);
		event.registerEntityRenderer(ModEntities.VINE_TRAP.get(), EmptyRenderer::new);
		// Name tags are posted on the game's bus, which the mod bus of this class does not hear.
		MinecraftForge.EVENT_BUS.addListener(FloweryClient::name);
	}

	public static void name(RenderNameTagEvent event) {
		if (!(event.getEntity() instanceof Player player) || player.m_20145_()
			|| !player.getPersistentData().m_128471_("FloweryPlayer")) {
			return;
		}
		// Draws a camera-facing health bar above the player's head
		PoseStack poseStack = event.getPoseStack();
		poseStack.m_85836_();
		poseStack.m_85837_(0.0D, player.m_20206_() + 0.42D, 0.0D);
		poseStack.m_252781_(Minecraft.m_91087_().m_91290_().m_253208_());
		poseStack.m_85841_(-0.026F, -0.026F, 0.026F);
		Minecraft.m_91087_().f_91062_.m_272077_(Component.m_237113_("♥ " + bar(player) + "  "
				+ Math.ceil(player.m_21223_()) + " / " + Math.ceil(player.m_21233_())),
			-42F, -12F, 0xFF66CCFF, true, poseStack.m_85850_().m_252922_(), event.getMultiBufferSource(),
			Font.DisplayMode.NORMAL, 0, 15728880);
		poseStack.m_85849_();
	}

	private static String bar(Player player) {
		int slots = 16;
		// Example: a ratio of 7/20 gives ceil(16 × 0.35) = ceil(5.6) = 6 filled and 10 empty
		// slots. Any positive ratio shows at least one filled slot, and Math.max turns a negative
		// ratio into zero.
		int filled = (int) Math.ceil(slots * Math.max(0F, player.m_21223_() / player.m_21233_()));
		return "[" + "█".repeat(filled) + "░".repeat(slots - filled) + "]";
	}

	private static final class EmptyRenderer<T extends Entity>
		extends EntityRenderer<T> {
		EmptyRenderer(EntityRendererProvider.Context context) {
			super(context);
			f_114477_ = 0.15F;
		}

		@Override
		public ResourceLocation m_5478_(T entity) {
			// Every entity using this renderer shares this one texture in the mod's namespace.
			return new ResourceLocation(Flowery.MOD_ID,
				"textures/item/empty_soul.png");
		}
	}

	private FloweryClient() {
	}
}
