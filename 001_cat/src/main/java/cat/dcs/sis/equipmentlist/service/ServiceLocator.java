/*
 * Hands out the equipment list and import services by looking them up by class in the shared
 * cat.idc locator. Each getter loads its class once from classNames when remoteMode is 0 and
 * caches it in a static field; in any other mode it uses the cached field as it stands.
 */
package cat.dcs.sis.equipmentlist.service;

import cat.idc.exceptions.ResolutionException;

public class ServiceLocator {

	/**
	 * Public mode switch, also read by EquipmentListDelegate on every call; 0 means classes are
	 * loaded locally on demand.
	 */
	public static int remoteMode = 0;
	static Class equipmentListClass = null;
	static Class importServiceClass = null;

	
	public static EquipmentListService getEquipmentListService() throws ResolutionException
	{
		cat.idc.locator.ServiceLocator locator = cat.idc.locator.ServiceLocator.getInstance();
		Class handleClass;
		if (remoteMode == 0)
		{
			handleClass = equipmentListClass;
			if (handleClass == null)
			{
				handleClass = loadClass(classNames[1]);
				equipmentListClass = handleClass;
			}
		}
		else
			handleClass = equipmentListClass;
		
		EquipmentListService service = (EquipmentListService)locator.lookup(handleClass);
		return service;
	}

	public static EquipmentImportService getEquipmentImportService() throws ResolutionException
	{
		cat.idc.locator.ServiceLocator locator = cat.idc.locator.ServiceLocator.getInstance();
		Class handleClass;
		if (remoteMode == 0)
		{
			handleClass = importServiceClass;
			if (handleClass == null)
			{
				handleClass = loadClass(classNames[0]);
				importServiceClass = handleClass;
			}
		}
		else
			handleClass = importServiceClass;
		
		EquipmentImportService service = (EquipmentImportService)locator.lookup(handleClass);
		return service;
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc)
		{
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
	
	
	/**
	 * Index 0 names the import service class, index 1 the list service class.
	 */
	private static String[] classNames = new String[] {
		"",
		""
	};
}
