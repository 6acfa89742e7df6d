/*
 * Runs the update checker against JSON served by ModTestBase's https handler, then posts login
 * events to see when the update chat message appears. versions, Main.haveWarnedVersionOutOfDate
 * and showUpdateChat are static, so reset puts them back after every test.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UpdateCheckTest extends ModTestBase {

    /**
     * Passing References.MOD_VERSION + 1 makes the served version newer, and MOD_VERSION itself
     * makes it current.
     */
    private static String versionsWithCode(int code) {
        return "{\"1.14.4\": {\"title\": \"Hyper Lighting 1.4\", \"link\": \"https://updates.lightmods.example/1.4\", \"versioncode\": " + code + "}}";
    }

    private void login(PlayerEntity who) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(who));
    }

    @AfterEach
    void reset() {
        versions = null;
        Main.haveWarnedVersionOutOfDate = false;
        HyperLightingConfig.hyperConfig.showUpdateChat = true;
    }

    @Test
    void newerVersionIsFoundAndToldAtTheFirstLoginOnly() {
        versions = versionsWithCode(References.MOD_VERSION + 1);
        // run is called directly, so the check completes on the test thread before the assertions.
        Main.checker.run();
        assertFalse(Main.checker.isLatestVersion());
        assertEquals("Hyper Lighting 1.4", Main.checker.getUpdateTitle());
        assertEquals("https://updates.lightmods.example/1.4", Main.checker.getUpdatelink());

        login(player);
        assertEquals(List.of("Hyper Lighting update available: Hyper Lighting 1.4 https://updates.lightmods.example/1.4"), player.messages);
        // Only the first login is told; the second player gets no message, and reset clears
        // Main.haveWarnedVersionOutOfDate so the next test starts untold again.
        PlayerEntity second = new PlayerEntity();
        login(second);
        assertTrue(second.messages.isEmpty());

        // A failed read keeps the earlier answer and title.
        versions = null;
        Main.checker.run();
        assertFalse(Main.checker.isLatestVersion());
        assertEquals("Hyper Lighting 1.4", Main.checker.getUpdateTitle());

        // Cutting the text to 40 characters leaves JSON that cannot be read, so the earlier
        // out-of-date answer stands although the full text would carry the current code.
        versions = versionsWithCode(References.MOD_VERSION).substring(0, 40);
        Main.checker.run();
        assertFalse(Main.checker.isLatestVersion());
    }

    @Test
    void noMessageWhenCurrentOrSwitchedOff() {
        versions = versionsWithCode(References.MOD_VERSION + 1);
        Main.checker.run();
        // With the chat flag off, a newer version still produces no message.
        HyperLightingConfig.hyperConfig.showUpdateChat = false;
        login(player);
        assertTrue(player.messages.isEmpty());

        // A current version code makes isLatestVersion true, and then no message is sent even with
        // the flag back on.
        versions = versionsWithCode(References.MOD_VERSION);
        Main.checker.run();
        assertTrue(Main.checker.isLatestVersion());
        HyperLightingConfig.hyperConfig.showUpdateChat = true;
        login(player);
        assertTrue(player.messages.isEmpty());
    }
}
