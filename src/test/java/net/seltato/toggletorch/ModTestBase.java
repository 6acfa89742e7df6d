/*
 * Shared setup for the mod's tests: a static block routes https reads to the versions field, the
 * mod is loaded before each test class runs, and helpers put items in the player's main hand or
 * set blocks in the test world. versions is static, so a test that sets it has to clear it again
 * afterwards.
 */
package net.seltato.toggletorch;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod through the stand-in loader, as the start command does, and gives each test a
 * fresh world and player. The update check reads its versions file from an in-process handler.
 */
abstract class ModTestBase {

    /**
     * What the update URL serves; null makes the read fail.
     */
    static String versions;

    static {
        // The JVM accepts only one stream handler factory, so it is installed in a static
        // initializer that runs once; returning null for any protocol other than https leaves that
        // protocol to the default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    // connect does nothing; the data is produced only when the input stream is
                    // asked for.
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        // A read fails with IOException when versions is null and for any address
                        // other than References.MOD_UPDATE_URL.
                        if (versions == null || !url.toString().equals(References.MOD_UPDATE_URL)) {
                            throw new IOException("no versions file at " + url);
                        }
                        // The bytes are built on every call, so each read sees whatever versions
                        // holds at that moment.
                        return new ByteArrayInputStream(versions.getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        });
    }

    /**
     * JUnit Jupiter makes a new test instance per test method by default, so these two fields are
     * never shared between tests, unlike versions and the Main statics.
     */
    final World world = new World();
    final PlayerEntity player = new PlayerEntity();

    /**
     * Runs before any test instance of the class is created, so field initializers in subclasses
     * that read registry objects already see them filled.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        Loader.load();
    }

    void hold(Item item) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
    }

    /**
     * The metadata counts down from 15: ordinal 0 gives 15 and ordinal 15 gives 0.
     */
    void holdDye(EnumDyeColor color) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemDye(), 1, 15 - color.ordinal()));
    }

    /**
     * Returns the state read back from the world at pos rather than the state passed in.
     */
    BlockState place(BlockPos pos, IBlockState state) {
        world.func_180501_a(pos, state, 3);
        return world.func_180495_p(pos);
    }

    BlockState place(BlockPos pos, Block block) {
        return place(pos, block.func_176223_P());
    }
}
