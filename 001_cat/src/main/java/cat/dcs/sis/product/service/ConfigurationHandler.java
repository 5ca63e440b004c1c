package cat.dcs.sis.product.service;

import cat.dcs.sis.product.business.ProductConfiguration;

/**
 * Flow flag of the product service (it works while bypass is false) and the
 * per-configuration step of resolveList, which has nothing more to do.
 */
public class ConfigurationHandler {

    public static boolean bypass;

    public void handle(ProductConfiguration config) {
    }
}
