// Stand-in, not Minecraft.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_, f_35936_;

    @Override public String toString() { return "flying " + f_35935_ + ", mayfly " + f_35936_; }
}
