package net.seltato.toggletorch.utils;

/**
 * Blocks and items that register their own item model on the model event.
 */
public interface IHasModel {
    /**
     * RegistryHandler.onModelRegister calls this for each listed block and item that implements
     * it.
     */
    void registerModels();
}
