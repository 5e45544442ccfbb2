/*
 * Declares the mod's two entity types under the flowery namespace through a DeferredRegister; each
 * builder lambda runs only when registration fires.
 */
package com.galnolio.flowery.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities { private ModEntities(){}
    public static final DeferredRegister<EntityType<?>> ENTITIES=DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "flowery");
    /**
     * The pellet's second constructor calls FRIENDLINESS_PELLET.get(), so pellets can be built
     * only after this entry is registered.
     */
    public static final RegistryObject<EntityType<FriendlinessPellet>> FRIENDLINESS_PELLET=ENTITIES.register("friendliness_pellet",()->EntityType.Builder.<FriendlinessPellet>m_20704_(FriendlinessPellet::new, MobCategory.MISC).m_20699_(0.18f,0.18f).m_20702_(64).m_20717_(1).m_20712_("friendliness_pellet"));
    public static final RegistryObject<EntityType<VineTrap>> VINE_TRAP=ENTITIES.register("vine_trap",()->EntityType.Builder.<VineTrap>m_20704_(VineTrap::new, MobCategory.MISC).m_20699_(1f,0.2f).m_20702_(32).m_20717_(2).m_20712_("vine_trap"));
}
