/*
 * Sends a one-time chat notice about an available update when a player logs in. The notice depends
 * on a config switch, on the update checker's result, and on a shared flag in Main that is set
 * after the first notice, so every later login gets nothing.
 */
package net.seltato.toggletorch.utils.handlers;

import java.util.HashMap;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.Main;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EventHandlers {

        public static HashMap<String, BlockPos> uuidLastPosMap = new HashMap<>();
        public static BlockPos oldPos = null;

        /**
         * Tells the first player who logs in, once, that the update check found a newer version.
         */
        @SubscribeEvent
        public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
            // All three conditions must hold: chat notices are enabled in config, the checker has
            // not reported the latest version, and no notice has gone out yet.
            if (HyperLightingConfig.hyperConfig.showUpdateChat && !Main.checker.isLatestVersion() && !Main.haveWarnedVersionOutOfDate) {
                // The message text is the update title and link joined by a single space.
                event.player.func_145747_a(new TextComponentString("Hyper Lighting update available: " + Main.checker.getUpdateTitle() + " " + Main.checker.getUpdatelink()));
                // The flag lives in Main rather than per player, so only the first qualifying
                // login across all players sees the notice.
                Main.haveWarnedVersionOutOfDate = true;
            }
        }

}
