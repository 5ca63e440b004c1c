package cat.cis.sis.c;

import cat.cis.sis.PData.SettingData;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.ResourceData;

/**
 * Fetches resource data from the setting data layer.
 */
public class SettingService{
	public ResourceData fetch(String userCode, String buildId) throws Exception {
		return new SettingData().fetch(userCode, buildId, AppContext.getInstance().getEnvironment());
	}
}
