package net.seltato.toggletorch.util.handlers;

import java.util.HashMap;

import net.minecraft.util.math.BlockPos;

public class EventHandlers {

        /**
         * One static map for the whole process, from a string key to a position.
         */
        public static HashMap<String, BlockPos> uuidLastPosMap = new HashMap<>();
        public static BlockPos oldPos = null;

}
