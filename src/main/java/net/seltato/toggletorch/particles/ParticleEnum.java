package net.seltato.toggletorch.particles;

/**
 * Flame colours. Each entry has an id, used where only an Integer can be handed on, and the
 * red, green and blue of its light and particles.
 */
public enum ParticleEnum {
    /**
     * Ids run from 0 to 12 in declaration order. getParticleFromId relies on them being unique.
     */
    DEFAULT_FLAME(0, 1.0F, 0.6F, 0.2F),
    BLUE_FLAME(1, 0.2F, 0.4F, 1.0F),
    RED_FLAME(2, 1.0F, 0.1F, 0.1F),
    PURPLE_FLAME(3, 0.6F, 0.2F, 0.9F),
    GREEN_FLAME(4, 0.2F, 0.8F, 0.2F),
    WHITE_FLAME(5, 1.0F, 1.0F, 1.0F),
    PINK_FLAME(6, 1.0F, 0.5F, 0.7F),
    YELLOW_FLAME(7, 1.0F, 1.0F, 0.2F),
    LIME_FLAME(8, 0.5F, 1.0F, 0.1F),
    BROWN_FLAME(9, 0.5F, 0.3F, 0.1F),
    GRAY_FLAME(10, 0.4F, 0.4F, 0.4F),
    LIGHT_GRAY_FLAME(11, 0.7F, 0.7F, 0.7F),
    BLACK_FLAME(12, 0.1F, 0.1F, 0.1F);

    private final int particleID;
    private final float red;
    private final float green;
    private final float blue;

    ParticleEnum(int particleID, float red, float green, float blue) {
        this.particleID = particleID;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getParticleID() {
        return particleID;
    }

    public float getRedFloat() {
        return red;
    }

    public float getGreenFloat() {
        return green;
    }

    public float getBlueFloat() {
        return blue;
    }

    /**
     * Unknown ids give the default flame.
     */
    public static ParticleEnum getParticleFromId(Integer id) {
        for (ParticleEnum particle : values()) {
            // id is unboxed here, so a null id throws NullPointerException. An unmatched one, such
            // as 13, falls through to DEFAULT_FLAME.
            if (particle.particleID == id) {
                return particle;
            }
        }
        return DEFAULT_FLAME;
    }
}
