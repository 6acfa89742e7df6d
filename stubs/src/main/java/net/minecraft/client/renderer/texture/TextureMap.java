// Stand-in for Minecraft's texture atlas: a sprite for each name asked for.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

public class TextureMap {
    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

    /**
     * Any name makes a sprite here; Minecraft returns its missing sprite for unknown names.
     */
    public TextureAtlasSprite func_110572_b(String iconName) {
        return sprites.computeIfAbsent(iconName, TextureAtlasSprite::new);
    }
}
