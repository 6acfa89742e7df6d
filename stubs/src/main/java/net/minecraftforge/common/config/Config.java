// Stand-in for Forge's 1.12 config annotations.
package net.minecraftforge.common.config;

/**
 * Not kept at runtime here, unlike Forge's.
 */
public @interface Config {
    String modid();

    String name();

    Type type();

    enum Type {
        INSTANCE
    }

    @interface Name {
        String value();
    }

    @interface Comment {
        String[] value();
    }
}
