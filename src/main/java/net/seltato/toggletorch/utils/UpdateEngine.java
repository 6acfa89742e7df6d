/*
 * Fetches a JSON document from References.MOD_UPDATE_URL, reads its "1.14.4" entry, and stores
 * that entry's title, link and integer versioncode in static fields. Because it is a Runnable,
 * run() can execute on its own thread. The getters expose the stored result afterwards, and the
 * login handler reads it through Main.checker to decide whether to announce an update.
 */
package net.seltato.toggletorch.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.References;

public class UpdateEngine implements Runnable {

    /**
     * Static, like the three fields below, so every UpdateEngine instance shares one result; until
     * run() assigns them, isLatestVersion() returns false and both strings are empty.
     */
    private static boolean isLatestVersion = false;
    private static int latestVersion;
    private static String updatetitle = "";
    private static String updatelink = "";

    @Override
    public void run() {
        Main.logger.info("Starting update check");
        try (InputStreamReader reader = new InputStreamReader(new URL(References.MOD_UPDATE_URL).openStream())) {
            JsonObject versions = (JsonObject) new JsonParser().parse(reader);

            // Only the "1.14.4" entry is read. A document without that key reports the mod as
            // current, and title, link and version code keep whatever values they already had.
            if (versions.has("1.14.4")) {
                JsonObject thisVersion = versions.getAsJsonObject("1.14.4");
                updatetitle = thisVersion.get("title").getAsString();
                updatelink = thisVersion.get("link").getAsString();
                latestVersion = thisVersion.get("versioncode").getAsInt();

                // Integer comparison: a versioncode of 12 against a MOD_VERSION of 11 flags an update,
                // and an equal value counts as current.
                if (latestVersion > References.MOD_VERSION) {
                    isLatestVersion = false;
                    Main.logger.info("There is an update available. New Version: " + updatetitle);
                } else {
                    isLatestVersion = true;
                    Main.logger.info("Mod appears to be up to date");
                }

                System.out.println("Title: " + updatetitle + " - Link: " + updatelink + " Latest: " + isLatestVersion);
            } else {
                isLatestVersion = true;
                Main.logger.info("Mod appears to be up to date");
            }

        } catch (IOException | JsonParseException e) {
            // On a read failure, or a file cut short, the fields keep their earlier values, so
            // isLatestVersion stays false until a check succeeds.
            e.printStackTrace();
        }
    }

    /**
     * Returns the flag as run() last left it, or false if run() has not yet assigned it.
     */
    public boolean isLatestVersion() {
        return isLatestVersion;
    }

    public String getUpdateTitle() {
        return updatetitle;
    }

    public String getUpdatelink() {
        return updatelink;
    }
}
