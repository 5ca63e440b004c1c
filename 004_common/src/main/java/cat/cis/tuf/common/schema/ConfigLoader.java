package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.context.AppContext;

import java.util.Properties;

/**
 * Loader of the framework configuration.
 * 
 * The class is responsible for the population of configuration 
 * values which are necessary for the proper functioning.
 */
public class ConfigLoader
{
	private static final ConfigLoader instance;
	
	private boolean loaded;

	private static String configKey;

	// The static initializer
	static 
	{
		char[] chars = "".toCharArray();
		int i = 0;
		// Each character is XOR-ed with a key that repeats every five positions
		while (i < chars.length)
		{
			int xorMask;
			switch (i % 5)
			{
			case 0:
				xorMask = 25;
				break;
			case 1:
				xorMask = 70;
				break;
			case 2:
				xorMask = 105;
				break;
			case 3:
				xorMask = 31;
				break;
			default:
				xorMask = 32;
				break;
			}
			chars[i] ^= xorMask;
			i++;
		}
		configKey = new String(chars).intern();

		instance=new ConfigLoader();
	}
	
	/**
	 * Main Loader constructor.
	 */
	private ConfigLoader()
	{
	  this.loaded=false;
	}

	/**
	 * Method used to retrieve the existing instance of the class.
	 * 
	 * @return      the instance object.
	 */
	public static ConfigLoader getInstance() {
	
	    return instance;
	  }

	/**
	 * Method used to load all the existing properties
	 * 
	 * The properties are read through the application context
	 * and then applied to the settings holder.
	 * 
	 * */

	public void load ()
	{
		applyProperties(AppContext.getInstance().loadProperties(configKey));	
	}

	/**
	 * Method used to apply the properties to the platform.
	 * <p>
	 * The method accesses the instance of the settings holder
	 * and invokes his personal method to apply the properties.
	 * <p>
	 */
	private void applyProperties(Properties properties)
	{
		if (!Template.disableCaching)
		{
			// Only load once
			if (this.loaded) 
				return;
		}
		SettingsHolder.getInstance().apply(properties);


		this.loaded=true;
	}


}
