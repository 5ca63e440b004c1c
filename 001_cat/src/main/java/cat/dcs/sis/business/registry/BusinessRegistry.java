package cat.dcs.sis.business.registry;

import cat.dcs.sis.utils.Settings;

/**
 * The registered business names: the keys of the settings group "businessregistry".
 */
public class BusinessRegistry {
    private static final BusinessRegistry INSTANCE = new BusinessRegistry();

    private NameMatcher matcher = new NameMatcher(Settings.getInstance().getProperties("businessregistry"));

    public static BusinessRegistry getInstance() {
        return INSTANCE;
    }

    public NameMatcher getMatcher() {
        return matcher;
    }
}
