/*
 * Holds the mod's fixed identity strings, update-check addresses, the proxy class names read by
 * @SidedProxy, and integer ids for its GUIs. All members are static, so nothing creates an
 * instance.
 */
package net.seltato.toggletorch;

public class References {

    public static final String MODID = "hmctt";
    public static final String NAME = "Hyper Lighting";
    public static final String VERSION = "1.12.2-1.3";
    public static final String ACCEPTED_VERSIONS = "[1.12.2]";
    public static final String UPDATE_URL = "https://updates.lightmods.example/hyperlighting_public/master/mod_version.json";
    public static final String CLIENT_PROXY_CLASS = "net.seltato.toggletorch.proxy.ClientProxy";
    public static final String COMMON_PROXY_CLASS = "net.seltato.toggletorch.proxy.CommonProxy";
    /**
     * Both version numbers are parsed from string literals when the class loads, so a non-numeric
     * literal would make class initialisation throw.
     */
    public static final Integer MOD_VERSION = Integer.parseInt("112213");
    public static final Integer MOD_DEV_VERSION = Integer.parseInt("29");
    public static final String MOD_UPDATE_URL = "https://updates.lightmods.example/hyperlighting_public/master/update_api/versions.json";
    public static final String MOD_UPDATE_URL_DEV = "https://ci.lightmods.example/job/Hyper-Lighting/job/1.12.2/lastSuccessfulBuild/buildNumber";
    public static final String MCVERSION = "1.12.2";

    //GUI Values
    public static final int SWITCHBOARD_GUI = 10;
    public static final int SOLAR_GUI = 11;
    public static int GUI_FOG_MACHINE = 12;
    public static int GUI_NEON_SIGN = 13;
}
