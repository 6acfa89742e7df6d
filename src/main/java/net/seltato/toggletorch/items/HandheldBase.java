package net.seltato.toggletorch.items;

/**
 * Plain handheld light item in the lighting tab.
 */
public class HandheldBase extends ItemBase {
}
