/*
 * Item whose use action calls FloweryEvents.rescue for the player. When rescue returns true, it
 * applies m_41774_(1) to the stack in the used hand and answers with m_19090_. In every other case
 * it answers with m_19098_ and leaves the stack untouched.
 */
package com.galnolio.flowery.item;

import com.galnolio.flowery.gameplay.FloweryEvents;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EmptyMonsterSoulItem extends Item {
    public EmptyMonsterSoulItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Because && short-circuits, rescue is only invoked while level.f_46443_ is false, so its
        // side effects never happen otherwise.
        if (!level.f_46443_ && FloweryEvents.rescue(player)) {
            player.m_21120_(hand).m_41774_(1);
            // The hand's stack is fetched again after m_41774_ so the returned holder carries the
            // stack as it is after that call.
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
}
