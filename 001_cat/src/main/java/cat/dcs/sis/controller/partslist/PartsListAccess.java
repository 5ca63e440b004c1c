package cat.dcs.sis.controller.partslist;

import cat.dcs.sis.beans.session.UserInfo;
import cat.dcs.sis.business.permission.PartsPermission;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.common.logging.ErrorLogger;
import cat.dcs.sis.utils.StringUtil;

import javax.servlet.http.HttpSession;

/**
 * <p>Description: Is a Class that determines if a user can access the PartsListmaintenance services.</p>
 */
public class PartsListAccess {


   private static String[] strings;
   private static String sessionKey;


    /**
    * Static initializer - decodes the string constants used by this class.
    */
   static {
      strings = new String[3];
      strings[0] = PartsListAccess.decodeString(PartsListAccess.toXorChars(""));
      strings[1] = PartsListAccess.decodeString(PartsListAccess.toXorChars(""));
      strings[2] = PartsListAccess.decodeString(PartsListAccess.toXorChars(""));
      sessionKey = PartsListAccess.decodeString(PartsListAccess.toXorChars(""));
   }


    /**
    * Checks if the user is authorized to access the PartsListmaintenance service.
    *
    * @param ss HttpSession object
    * @param errorHandle handle used for permission lookup and error logging
    * @return true if the user can access the PartsListmaintenance service
    */
   protected boolean hasAccess(HttpSession ss, int errorHandle) {
      boolean valid = false;

        try
        {
                SessionUser su = (SessionUser)ss.getAttribute(sessionKey);
                PartsPermission ep = new PartsPermission(errorHandle);

                if (su != null)
                {
                        UserInfo ui = su.getUserInfo();

                        if (ui != null)
                        {
                                if (!StringUtil.isEmpty(su.getUserInfo().getUserId()))
                                {
                                        if (ep.isAuthorized(su.getUserInfo().getUserId()))
                                        {
                                                valid = "".equalsIgnoreCase(su.getUserInfo().getProperty(strings[2]));

                                                if (valid)
                                                {
                                                        valid = true;
                                                }
                                        }
                                }
                        }
                }
        }
        catch (Exception e)
        {
                valid = false;
                ErrorLogger.logError(errorHandle, this.getClass().getName(), strings[1], e, strings[0], 2);
        }

      return valid;
   }


    /**
    * Method that converts the passed encoded character array into a readable String.
    *
    * @param chars - the character array
    * @return  - the decoded string
    */
   private static String decodeString(char[] chars) {
      int length = chars.length;
      int index = 0;

      while (index < length) {
         switch (index % 5) {
            case 0:  chars[index] = ((char) (chars[index] ^ 28)); break;
            case 1:  chars[index] = ((char) (chars[index] ^ 53)); break;
            case 2:  chars[index] = ((char) (chars[index] ^ 110)); break;
            case 3:  chars[index] = ((char) (chars[index] ^ 104)); break;
            default:  chars[index] = ((char) (chars[index] ^ 21)); break;
         }

         index++;
      }

      return new String(chars).intern();
   }


    /**
    * Method that converts an encoded text string to a character array,
    * applying an extra mask to single-character strings.
    *
    * @param text - the encoded text string
    * @return  - the character array
    */
   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      int length;

      do {
         length = chars.length;

         if (length != 1) {
            return chars;
         }
      } while (length == 0);

      chars[0] = ((char) (chars[0] ^ 0x15));

      return chars;
   }



}
