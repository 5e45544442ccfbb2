/*
 * Declares the Forge mod with id MODID; its constructor registers nothing.
 */
package com.galnolio.MODID;

import net.minecraftforge.fml.common.Mod;

@Mod( "MODID" )
public class MODCLASSMod
{
    public MODCLASSMod()
    {
    }

}
