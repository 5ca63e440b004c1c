/*
 * Abstract servlet base that runs each request through a chain of entry checks and prepares
 * session state for parts ordering. The checks are an authentication cookie, browser cookie
 * support, duplicate session cookies and a forced password change; applyFilters runs them in that
 * order and stops at the first that fails. The other methods fill the HTTP session with a dealer
 * list and Partstore access, a dealer/customer pair taken from cookies, integration settings and
 * saved parts-list inputs, and create accounts for internal users through a located
 * AccountService. State is shared through session attributes keyed by entries of a static string
 * table; the key at index 42 holds the SessionUser that most helpers read and write back.
 */
package cat.dcs.sis.controller;

import cat.cis.sis.format.DebugFlags;
import cat.cis.sis.model.CWSISPartsStoreAPI;
import cat.cis.tuf.common.logging.ErrorLogEntry;
import cat.cis.tuf.common.logging.InfoLogEntry;
import cat.cis.tuf.common.logging.WarningLogEntry;
import cat.cis.tuf.common.persistence.PersistenceException;
import cat.cis.tuf.common.request.RequestIdSource;
import cat.cis.tuf.server.security.CSSISAuthenticationCookieSupport;
import cat.dcs.sis.beans.integration.IntegrationBean;
import cat.dcs.sis.beans.parts.PartsRequestBean;
import cat.dcs.sis.beans.session.CBNSISIntegrationStateBean;
import cat.dcs.sis.beans.session.UserInfo;
import cat.dcs.sis.business.login.LoginSession;
import cat.dcs.sis.business.session.SessionUser;
import cat.dcs.sis.business.permission.PartsPermission;
import cat.dcs.sis.cookies.DealerCookies;
import cat.dcs.sis.cookies.IntegrationCookies;
import cat.dcs.sis.cookies.PasswordCookieChecker;
import cat.dcs.sis.dealercustomer.model.DealerCustomer;
import cat.dcs.sis.provisioning.logging.ErrorLogger;
import cat.dcs.sis.provisioning.model.AccountContact;
import cat.dcs.sis.provisioning.model.AccountName;
import cat.dcs.sis.provisioning.model.AccountRequest;
import cat.dcs.sis.provisioning.service.AccountService;
import cat.dcs.sis.utils.AppContext;
import cat.dcs.sis.utils.CookieSupport;
import cat.dcs.sis.utils.PartsApiInputStore;
import cat.dcs.sis.utils.Settings;
import cat.dcs.sis.utils.StringUtil;
import cat.dcs.sis.utils.dealer.DealerListBuilder;
import cat.dcs.sis.utils.http.RequestParams;
import cat.dcs.sis.utils.text.CharsetUtil;
import cat.dcs.sis.wrapper.account.AccountData;
import cat.dcs.sis.wrapper.dealer.DealerSummary;
import cat.idc.locator.ServiceLocator;
import cat.ld.swa.partstore.sis.webservice.datatypes.PartstoreUserAccessBean;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Subclasses inherit the filter chain and session helpers, and also inherit the persistence access
 * of the parent servlet.
 */
public abstract class CSSISEntryPointServlet extends
		cat.dcs.sis.controller.CSSISPersistentDataStoreAccessServlet
{
	/**
	 * Set once in the static block; createInternalUserAccount compares a login's user type against
	 * it without regard to case.
	 */
	private static java.lang.String internalUserType;

	/**
	 * Holds the AccountService class after its first lookup, so later account creations skip the
	 * class-by-name load; it starts as null.
	 */
	static java.lang.Class serviceClassCache ;

	/**
	 * Constant table used by index throughout the class for session keys, settings names, log text
	 * and expected values; the same index means the same key in every method, so a key read in one
	 * method matches one written in another only while both use the same slot.
	 */
	private static java.lang.String [] imprisonedStrings = { decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ), decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ),
			decodeString ( prepareEncodedChars ( "" ) ) };

	static
	{
		// Runs after the table above has been built, because static initializers run in textual
		// order.
		internalUserType = decodeString ( prepareEncodedChars ( "" ) );
	}

	/**
	 * Returns true only when every check passes; any check that fails has already redirected or
	 * forwarded the response, or simply returned false.
	 */
	protected boolean applyFilters ( HttpServletRequest request , HttpServletResponse response ) throws IOException , ServletException
	{
		// Read once so every step below sees the same value for this call; when it is true the
		// method returns the authentication result alone.
		boolean branchFlag = CSSISBaseServlet . branchFlag ;
		try
		{
			// Authentication comes first because it does no redirect of its own, so a missing
			// cookie stops the chain before any other check writes to the response.
			boolean result = userAuthenticationFilter ( request );
			if ( !branchFlag )
			{
				if  ( !result )
				{
					return false ;
				}
				// Reached only after authentication has passed.
				result = cookieSupportFilter ( request , response );
			}

			if ( !branchFlag )
			{
				if  ( !result )
				{
					return false ;
				}
				// The polarity flips here: this check returns true when it found a problem and
				// forwarded the request.
				result = hasInvalidSessionIDs ( request , response );
			}

			if ( !branchFlag )
			{
				// A true result means the invalid-session page was already forwarded to, so the
				// chain stops without checking the password cookie.
				if  ( result )
				{
					return false ;
				}
				// The last check decides the overall result: true unless a change-password forward
				// happened.
				result = checkUserChangePasswordCookie ( request , response );
			}
			return result ;
		}
		catch ( java.lang.Exception _x )
		{
			// Any exception from a check is reported through the shared error handler and the
			// request counts as rejected.
			errorHandler ( request , response , getRequestID (), imprisonedStrings [29], imprisonedStrings [51], _x );
		}
		return false ;
	}

	/**
	 * Outside the environment named at index 0 this passes every request; inside it a request
	 * passes only if it carries an authentication cookie.
	 */
	protected boolean userAuthenticationFilter ( HttpServletRequest request )
	{
		java.lang.String _m = AppContext . getInstance (). getEnvironment ();
		// Compared with the case kept, unlike the password check, which ignores case.
		boolean result = imprisonedStrings [0].equals ( _m );
		if ( !CSSISBaseServlet . branchFlag )
		{
			if ( result )
			{
				Cookie [] _o = request. getCookies ();
				CSSISAuthenticationCookieSupport _p = CSSISAuthenticationCookieSupport . getInstance ();
				// No cookie means rejection without a redirect, so the caller decides what the
				// client sees.
				if ( _p. getAuthenticationCookie ( _o ) == null )
				{
					return false ;
				}
				DebugFlags . log (
					getUserID ( request ), getRequestID (), this . getClass (). getName (), imprisonedStrings [56], imprisonedStrings [20]. concat ( getUserID ( request ) ). concat ( imprisonedStrings [57] )
				);
			}
			// Both the skipped-environment case and the cookie-found case end here as a pass.
			result = true ;
		}
		return result ;
	}

	/**
	 * Returns false after sending the client to a cookie-check page when the browser does not
	 * appear to accept cookies; otherwise it logs the pass and returns true.
	 */
	protected boolean cookieSupportFilter ( HttpServletRequest request , HttpServletResponse response ) throws IOException
	{
		java.lang.String _m = getUserID ( request );
		int _r = getRequestID ();
		CookieSupport _s = CookieSupport . getInstance ();
		boolean passed = _s. isCookieSupported ( request );
		if ( !CSSISBaseServlet . branchFlag )
		{
			if ( !passed )
			{
				Settings _u = Settings . getInstance ();
				Properties _v = _u. getProperties ( imprisonedStrings [19] );
				// The redirect target is a configured prefix followed by the concrete servlet
				// class name, so each subclass gets its own target.
				java.lang.String _t = _v. getProperty ( imprisonedStrings [22] ) + this . getClass (). getName ();
				DebugFlags . log (
					_m , _r , this . getClass (). getName (), imprisonedStrings [21], imprisonedStrings [20]. concat ( _m ). concat ( imprisonedStrings [24] )
				);
				// The response is committed by this redirect, so callers must not write to it
				// again after a false result.
				_s. redirectToCookieCheck ( request , response , _t );
				return false ;
			}
			DebugFlags . log (
				_m , _r , this . getClass (). getName (), imprisonedStrings [21], imprisonedStrings [20]. concat ( _m ). concat ( imprisonedStrings [23] )
			);
			passed = true ;
		}
		return passed ;
	}

	/**
	 * Returns the fixed value at index 59 when integration stays allowed, else the integration
	 * mode stored on the session user; it needs an existing session that holds a SessionUser.
	 */
	protected java.lang.String checkIntegrationPromptStartUp ( HttpServletRequest request ) throws ServletException , IOException
	{

		Cookie [] _o = request. getCookies ();
		IntegrationCookies _u = new IntegrationCookies ( _o , request );
		// Must run before the allowed flag is read, since it may turn integration off on the
		// cookies object and clear the user's mode.
		checkIntegrationAccess ( request , _u );
		if ( _u. isIntegrationAllowed ())
		{
			// A new String instance is returned each time rather than the shared table entry.
			return ( new java.lang.String ( imprisonedStrings [59] ));
		}
		else
		{
			// Passing false means no session is created here, so the request must already have
			// one.
			SessionUser _v = ( SessionUser ) request. getSession ( false ). getAttribute ( imprisonedStrings [42] );
			return ( _v. getUserInfo (). getIntegrationMode ());
		}
	}

	/**
	 * Returns false after forwarding to the change-password page when the environment matches
	 * (ignoring case) and the request has a change-password cookie; returns true in every other
	 * case.
	 */
	protected boolean checkUserChangePasswordCookie ( HttpServletRequest _i , HttpServletResponse _j ) throws ServletException , IOException
	{
		boolean branchFlag = CSSISBaseServlet . branchFlag ;
		boolean _z = true ;
		java.lang.String _m = AppContext . getInstance (). getEnvironment ();
		boolean _k = imprisonedStrings [52]. equalsIgnoreCase ( _m );
		if ( !branchFlag )
		{
			if ( _k )
			{
				PasswordCookieChecker _y = new PasswordCookieChecker ();
				// Reuses the environment flag to hold the cookie result.
				_k = _y. hasChangePasswordCookie ( _i );
				if ( _k )
				{
					// The current URI is kept on the request so the forwarded page can see where
					// the user was headed.
					_i. setAttribute ( imprisonedStrings [55], _i. getRequestURI ());
					Settings _u = Settings . getInstance ();
					Properties _v = _u. getProperties ( imprisonedStrings [19] );
					// The forward path is a configured base value joined with a fixed suffix.
					String _t = _v. getProperty ( imprisonedStrings [53] ). concat ( imprisonedStrings [54] );
					doForwardRequest ( _i , _j , _t );
					// Only a forward sets the result to false.
					_z = false ;
				}
			}
			_k = _z ;
		}
		return _k ;
	}


	/**
	 * Looks up the integrations for the session user's dealer, stores them in the session and, for
	 * one integration type with an empty value, turns integration off everywhere it is tracked.
	 */
	protected void checkIntegrationAccess ( HttpServletRequest request , IntegrationCookies _u ) throws ServletException , IOException
	{
		int _r = getCurrentRequestID ( request );
		try
		{
			HttpSession _tt = request. getSession ( false );
			SessionUser _cs = ( SessionUser ) _tt. getAttribute ( imprisonedStrings [42] );
			// Nothing is stored when the user has no dealer code.
			java.lang.String _oo = _cs. getDealerCode ();
			if ( _oo != null )
			{
				PartsPermission _q = new PartsPermission ( _r );
				// The table is keyed by dealer code; the entry for this user's own dealer decides
				// the outcome below.
				Hashtable _ht = _q. getIntegrations ( _oo );
				if ( _ht. size () > 0 )
				{
					// A non-empty table is stored before the type checks, so the session keeps it
					// even when integration stays allowed.
					_tt. setAttribute ( imprisonedStrings [50], _ht );
					IntegrationBean _gk = ( IntegrationBean ) _ht. get ( _oo );
					// The type match ignores case; any other type leaves integration untouched.
					if ( !imprisonedStrings [48]. equalsIgnoreCase ( _gk. getType () ))
					{
						return ;
					}
					// Only an empty value goes on; a null value makes this comparison false and
					// also returns early.
					if ( !"". equalsIgnoreCase ( _gk. getValue () ))
					{
						return ;
					}
					// Integration is turned off in three places: the cookies object, the applet
					// state bean and the user's integration mode.
					_u. setIntegrationAllowed ( false );
					CBNSISIntegrationStateBean _cf = ( CBNSISIntegrationStateBean ) _tt. getAttribute ( imprisonedStrings [47] );
					_cf. setAppletState ( false );
					UserInfo _v = _cs. getUserInfo ();
					_v. setIntegrationMode ( "" );
					_cs. setUserInfo ( _v );
					// The changed user object is written back under the same session key it was
					// read from.
					_tt. setAttribute ( imprisonedStrings [42], _cs );
					return ;
				}
				// An empty table is stored so the attribute is present even when the dealer has no
				// integrations.
				_tt. setAttribute ( imprisonedStrings [50], new Hashtable () );
			}
		}
		catch ( java.lang.Exception _x )
		{
			// Failures are logged and swallowed, so the cookies keep whatever allowed state they
			// had.
			new ErrorLogEntry ( imprisonedStrings [32],
			_r ,
			imprisonedStrings [29],
			imprisonedStrings [49],
			_x . toString ());
		}
	}

	/**
	 * Returns true only in the environment named at index 0 and only when the request carries more
	 * than one session cookie, after forwarding to an error page; for example, two such cookies
	 * give a count of 2 and trigger the forward.
	 */
	protected boolean hasInvalidSessionIDs ( HttpServletRequest request , HttpServletResponse response ) throws ServletException , IOException
	{
		boolean branchFlag = CSSISBaseServlet . branchFlag ;
		java.lang.String _m = AppContext . getInstance (). getEnvironment ();
		boolean result = imprisonedStrings [0].equals ( _m );
		if ( !branchFlag )
		{
			if ( result )
			{
				int _l = getSessionCookieCount ( request );
				// A single cookie or none is valid.
				if ( _l > 1 )
				{
					sendToInvalidSessionIDPage ( request , response , _l );
					return true ;
				}
				return false ;
			}
			result = false ;
		}
		return result ;
	}

	/**
	 * Logs a warning with the user id and cookie count, then forwards to the configured
	 * invalid-session page.
	 */
	private void sendToInvalidSessionIDPage ( HttpServletRequest request , HttpServletResponse response , int _l ) throws ServletException , IOException
	{
		java.lang.StringBuffer _n = new java.lang.StringBuffer ();
		_n. append ( imprisonedStrings [31]);
		java.lang.String _m = getUserID ( request );
		if ( !CSSISBaseServlet . branchFlag )
		{
			// A null or blank user id is replaced by a fixed placeholder so the message always
			// names someone.
			if ( _m != null )
			{
				if ( _m. trim (). length () == 0 )_m = imprisonedStrings [26];
			}
			else
				_m = imprisonedStrings [26];
		}
		_n. append ( _m );
		// The count is appended to the text at index 27 by string concatenation.
		_n. append ( imprisonedStrings [27] + _l );
		_n. append ( imprisonedStrings [33] );
		new WarningLogEntry ( imprisonedStrings [32], this . getCurrentRequestID (request), imprisonedStrings [29], imprisonedStrings [30], _n. toString () );
		Settings _u = Settings . getInstance ();
		Properties _v = _u. getProperties ( imprisonedStrings [19] );
		// The forward target is a configured base path joined with a fixed suffix.
		java.lang.String _t = _v. getProperty ( imprisonedStrings [28] ). concat ( imprisonedStrings [25] );

		doForwardRequest ( request , response , _t );
	}

	/**
	 * Counts cookies whose name matches the entry at index 58; a null request, a request with no
	 * cookies or a null entry in the array each add nothing.
	 */
	private int getSessionCookieCount ( HttpServletRequest request )
	{
		int _n = 0;
		if ( request == null ) return _n;
		javax . servlet . http . Cookie [] _o = request. getCookies ();
		if ( _o == null ) return _n;
		int _au = _o. length;
		for ( int _k = 0 ; _k < _au ; _k ++ )
		{
			javax . servlet . http . Cookie _r = _o [ _k ];
			// Name matching keeps the case, so a cookie whose name differs only in case is not
			// counted.
			if ( ( _r != null ) && ( imprisonedStrings [58] . equals (_r. getName () )))_n ++ ;
		}
		return _n;
	}


	/**
	 * Returns whether the user has parts-ordering access; if either step throws, the error is
	 * logged with a fresh request id and the access found so far is returned.
	 */
	protected boolean handlePartsOrderingDealerCustomer ( HttpServletRequest request )
	{

		boolean _l = false;
		HttpSession _x = request. getSession ( false );
		java.lang.String _m = null;
		try
		{
			_m = getUserID ( request );
			// Runs before the cookie step, so the dealer code it reads from the session comes from
			// a DealerCustomer stored on an earlier request, not from this request's cookies.
			_l = populateDealerListInSession ( request , _x, _m );
			// Skipped when the dealer-list step throws.
			handleDealerCustomerValues ( request );
		}
		catch ( java.lang.Exception _y )
		{
			// Uses a new id from RequestIdSource rather than this servlet's request id.
			new ErrorLogEntry ( imprisonedStrings[36], RequestIdSource . nextId (), imprisonedStrings [29], imprisonedStrings [64], _y . toString () );
		}
		return _l;
	}

	/**
	 * Decides Partstore access and, when granted, builds the user's dealer list; it may also set
	 * the session flag at index 39 to false when ordering should not proceed through a list.
	 */
	private boolean populateDealerListInSession ( HttpServletRequest request , HttpSession _x, java.lang.String _m)
	{

		boolean _nm = false;
		DealerListBuilder _tv = new DealerListBuilder ();
		AppContext _u = AppContext . getInstance ();
		int _r = getRequestID ();
		Boolean _lb = ( Boolean ) _x. getAttribute ( imprisonedStrings [40] );

		// The lookup runs only in the environment named at index 0 and only when the session flag
		// at index 40 is present and true.
		if ( _u. getEnvironment (). equals ( imprisonedStrings [0] ) && ( _lb != null ) && _lb. booleanValue () )
		{
			DebugFlags . log (
				_m , _r , this . getClass (). getName (), imprisonedStrings [38], imprisonedStrings [41]. concat ( _m )
			);
			// A null answer leaves access false.
			PartstoreUserAccessBean _du = _tv. getUserAccess ( _m );

			if ( _du != null )
				_nm = _du. hasAccess ();

			if ( ( _nm == true ) && ( _du != null ) && ( _x != null ))
			{
				SessionUser _s = ( SessionUser ) _x. getAttribute ( imprisonedStrings [42] );
				// The access id is recorded on the session user before the dealer list is built.
				_s. setPartstoreAccessId ( _du. getAccessId () );
				DealerCustomer _es = ( DealerCustomer ) _x. getAttribute ( imprisonedStrings [34] );
				java.lang.String _pum;
				// The dealer code comes from the stored DealerCustomer when there is one, else
				// from a plain string in the session.
				if ( _es != null )
					_pum = _es. getDealerCode ();
				else
					_pum = ( java.lang.String ) _x. getAttribute ( imprisonedStrings [37] );
				if ( ! StringUtil . isEmpty ( _pum ) )
				{
					List _h = _tv. buildDealerList ( _pum , _du , ( Boolean ) _x. getAttribute ( imprisonedStrings [39] ) );
					// An empty list turns the flag at index 39 off.
					if ( _h. size () < 1 )
					{
						_x. setAttribute ( imprisonedStrings [39], new Boolean ( false ) );
					}
					else if ( _h. size () == 1 )
					{
						// With exactly one dealer, the flag is turned off only if that dealer is
						// not enabled for parts; two or more dealers leave it unchanged.
						PartsPermission _t = new PartsPermission ( _r );
						if ( !_t. isDealerEnabled ((( DealerSummary ) _h. get ( 0 ) ). getDealerCode () ) )
						{
							_x. setAttribute ( imprisonedStrings [39], new Boolean ( false ) );
						}
					}
					// The list is set even when it is empty.
					_s. setDealerList ( _h );
				}
				_x. setAttribute ( imprisonedStrings [42], _s );
			}
		}
		// Fallback when the lookup did not grant access: a parts store API object in the session
		// whose application version equals one of two fixed values also counts as access.
		if ( !_nm )
		{
			CWSISPartsStoreAPI _webOpen40 = ( CWSISPartsStoreAPI ) _x. getAttribute ( imprisonedStrings [46] );
			if ( _webOpen40 != null )
			{
				java.lang.String _cgs = _webOpen40. getGstrApplicationVersion ();
				// This route grants access but always turns the flag at index 39 off.
				if (imprisonedStrings [45].equals(_cgs)  || imprisonedStrings [43].equals(_cgs) )
				{
					_nm = true ;
					_x. setAttribute ( imprisonedStrings [39], new Boolean ( false ) );
				}
			}

		}
		// Logs the final access decision for the user on every call.
		DebugFlags . log (_m, _r, this . getClass (). getName (), imprisonedStrings [38], imprisonedStrings [20]. concat ( _m ). concat ( imprisonedStrings [44] ). concat ( String.valueOf ( _nm )));
		return _nm;
	}


	/**
	 * Copies dealer and customer details from cookies into a DealerCustomer in the session; all
	 * four of dealer code, customer code, dealer name and customer name must be present.
	 */
	private void handleDealerCustomerValues ( HttpServletRequest request )
	{

		DealerCookies _j = null;
		try
		{
			HttpSession _x = request. getSession ( false );
			Cookie [] _o = request. getCookies ();
			_j = new DealerCookies ( _o, request);
			if ( _j == null ) return;
			// The first empty required value stops the copy and leaves any stored DealerCustomer
			// in place.
			if ( StringUtil . isEmpty ( _j. getDealerCode () )) return ;
			if ( StringUtil . isEmpty ( _j. getCustomerCode () )) return ;
			if ( StringUtil . isEmpty ( _j. getDealerName () )) return ;
			if ( StringUtil . isEmpty ( _j. getCustomerName () )) return ;
			DealerCustomer _es = new DealerCustomer ();
			_es. setDealerCode ( _j. getDealerCode () );
			_es. setCustomerCode ( _j. getCustomerCode () );
			_es. setDealerName ( _j. getDealerName () );
			_es. setCustomerName ( _j. getCustomerName () );
			// Store code and store name are optional and are set only when present.
			if ( ! StringUtil . isEmpty ( _j. getStoreCode () ))
				_es. setStoreCode ( _j. getStoreCode () );
			if ( ! StringUtil . isEmpty ( _j. getStoreName () ))
				_es. setStoreName ( _j. getStoreName () );
			// Replaces any DealerCustomer stored before, under the key the dealer-list step reads.
			_x. setAttribute ( imprisonedStrings [34], _es );
		}
		catch ( java.lang.Exception _x )
		{
			new ErrorLogEntry ( imprisonedStrings [36], RequestIdSource . nextId (), imprisonedStrings [29], imprisonedStrings [35], _x . toString () );
		}
	}

	/**
	 * Builds an account request from the given data and sends it to the located AccountService;
	 * returns false only when an exception is thrown, after logging it.
	 */
	private boolean createUserAccount ( AccountData _ht , int _r )
	{
		boolean branchFlag = CSSISBaseServlet . branchFlag ;
		boolean _k = true ;
		AccountRequest _ls = new AccountRequest ();

		try
		{
			ServiceLocator _us = ServiceLocator . getInstance ();
			// Lazy cache: the first call loads the service class by name and stores it in the
			// static field; later calls reuse it.
			Class _ts = serviceClassCache;
			if ( !branchFlag )
			{
				if ( _ts == null )
				{
					// A missing class surfaces as NoClassDefFoundError, which is an Error and so
					// is not caught by the Exception handler below.
					_ts = class$ ( imprisonedStrings [ 17 ] );
					serviceClassCache = _ts;
				}
				else
				{
					_ts = serviceClassCache;
				}
			}
			AccountService _u = ( AccountService )
			_us . lookup ( _ts );
			AccountName _q = new AccountName ();
			_q. setUserName ( _ht. getUserName () );
			java.lang.String _fl = _ht. getFirstName ();
			// A null or blank first name is replaced by a fixed default; the last name below gets
			// the same treatment with its own default.
			if ( _fl != null )
			{
				if ( _fl. trim (). length () == 0 )_fl = imprisonedStrings [16];
			}
			else
				_fl = imprisonedStrings [16];
			_q. setFirstName ( _fl );
			_fl = _ht. getLastName ();
			if ( _fl != null )
			{
				if ( _fl. trim (). length () == 0 )_fl = imprisonedStrings [14];
			}
			else
				_fl = imprisonedStrings [14];
			_q. setLastName ( _fl );
			_ls. setName ( _q );
			AccountContact _tg = new AccountContact ();
			// Contact fields are copied as they are, nulls included.
			_tg. setEmail ( _ht. getEmail () );
			_tg. setPhone ( _ht. getPhone () );
			_tg. setFax ( _ht. getFax () );
			_tg. setCompany ( _ht. getCompany () );
			_tg. setCountry ( _ht. getCountry () );
			_ls. setContact ( _tg );
			_ls. setDealerCode ( _ht. getDealerCode () );

			_u. createAccount ( _ls );
		}
		catch ( java.lang.Exception _dhc )
		{
			// Any exception from lookup, building or creation leads here.
			_k = false ;
			ErrorLogger _lb = new ErrorLogger ();
			_lb. log ( _r , this . getClass (). getName (), imprisonedStrings [15], _dhc );
		}

		return _k ;

	}

	/**
	 * Creates an account when the login's user type is the internal type, returning true only if
	 * it was created; whenever no account is created, the LoginSession is stored as the session
	 * user.
	 */
	public boolean createInternalUserAccount ( int _r , java.lang.String _m , HttpSession _xv )
	{
		boolean _k = false ;
		try
		{
			LoginSession _x = new LoginSession ( _m , DebugFlags . getDebugFlag () );
			// The type comparison ignores case.
			if ( internalUserType. equalsIgnoreCase ( _x. getUserType () ) )
			{
				_k = createUserAccount ( _x, _r );
			}
			// Covers both a non-internal type and a failed creation.
			if ( !_k )
			{
				_xv. setAttribute ( imprisonedStrings [42], _x );
				return _k ;
			}

			// On success the info entry names the user and first name, and the session is left
			// unchanged.
			new InfoLogEntry ( imprisonedStrings [61],
			_r ,
			this . getClass (). getName (), imprisonedStrings [63], imprisonedStrings [60]. concat ( _m ). concat ( imprisonedStrings [62] ). concat ( _x. getFirstName () ) );
		}
		catch ( java.lang.Exception _dhc )
		{
			new ErrorLogger (). log ( _r , this . getClass (). getName (), imprisonedStrings [63], _dhc );
			_k = false ;
		}


		return _k ;
	}

	/**
	 * Returns true when the login's user type appears in the configured list of internal types,
	 * and also when that setting is missing.
	 */
	public boolean isInternalUser ( java.lang.String _m ) throws PersistenceException
	{
		boolean branchFlag = CSSISBaseServlet . branchFlag ;
		LoginSession _x = new LoginSession ( _m , DebugFlags . getDebugFlag () );
		Settings _u = Settings . getInstance ();
		Properties _v = _u. getProperties ( imprisonedStrings [19] );
		java.lang.String _o = _v. getProperty ( imprisonedStrings [18] );
		if ( !branchFlag )
		{
			// A missing setting treats every user as internal.
			if ( _o == null ) return true;
		}
		// This is a substring search, so a type that appears inside a longer listed type also
		// matches; for example, a type of "AB" inside a list "XAB" gives index 1 and counts as
		// found.
		int _n = _o. indexOf ( _x. getUserType () );
		if ( branchFlag ) return ( _n & 1 ) != 0;
		return _n != -1 ;
	}

	/**
	 * Collects parts-list lookup inputs from request parameters, or from a saved table in the
	 * session when the mode argument matches index 4, and stores them as a PartsRequestBean.
	 */
	public void setPartsListAPIInputs ( HttpServletRequest request , java.lang.String _m )
	{
		HttpSession session = request. getSession ( false );
		PartsApiInputStore inputStore = new PartsApiInputStore (session);
		// Mode defaults to the value at index 5 when the parameter is absent; session key and
		// caller id default to an empty string.
		java.lang.String mode = RequestParams . valueOrDefault ( request. getParameter ( imprisonedStrings [8] ), imprisonedStrings [5] );
		java.lang.String sessionKey = RequestParams . valueOrDefault ( request. getParameter ( imprisonedStrings [1] ), "" );
		java.lang.String language = CharsetUtil . decode ( request. getCharacterEncoding (), request. getParameter ( imprisonedStrings [11] ));
		java.lang.String callerId = RequestParams . valueOrDefault ( request. getParameter ( imprisonedStrings [2] ), "" );
		java.lang.String partNumber = CharsetUtil . decode ( request. getCharacterEncoding (), request. getParameter ( imprisonedStrings [ 6 ])  );
		java.lang.String serialNumber = CharsetUtil . decode ( request. getCharacterEncoding (), request. getParameter ( imprisonedStrings [ 10 ])  );
		java.lang.String model = CharsetUtil . decode ( request. getCharacterEncoding (), request. getParameter ( imprisonedStrings [ 13 ])  );
		java.lang.String arrangement = CharsetUtil . decode ( request. getCharacterEncoding (), request. getParameter ( imprisonedStrings [ 12 ])  );

		if ( _m != null )
		{
			// In the saved-inputs route every request value is replaced, and the session must hold
			// the table at index 3.
			if ( _m . equals ( imprisonedStrings [ 4 ] ))
			{
				Hashtable savedInputs = ( Hashtable ) session. getAttribute ( imprisonedStrings [ 3 ] );
				java.lang.String savedMode = ( java.lang.String ) savedInputs. get (imprisonedStrings[8]);
				java.lang.String savedSessionKey = ( java.lang.String ) savedInputs. get (imprisonedStrings[1]);
				java.lang.String savedLanguage = ( java.lang.String ) savedInputs. get (imprisonedStrings[11]);
				java.lang.String savedCallerId = ( java.lang.String ) savedInputs. get (imprisonedStrings[2]);
				java.lang.String savedPartNumber = ( java.lang.String ) savedInputs. get ( imprisonedStrings [ 6 ]);
				java.lang.String savedSerialNumber = ( java.lang.String ) savedInputs. get ( imprisonedStrings [ 10 ]);
				java.lang.String savedModel = ( java.lang.String ) savedInputs. get ( imprisonedStrings [ 13 ]);
				java.lang.String savedArrangement = ( java.lang.String ) savedInputs. get ( imprisonedStrings [ 12 ]);
				mode = RequestParams . valueOrDefault ( savedMode , imprisonedStrings [5] );
				sessionKey = RequestParams . valueOrDefault ( savedSessionKey , "" );
				// Here language falls back to the default at index 7 and caller id to the value at
				// index 5, unlike the request route.
				language = CharsetUtil . decodeOrDefault ( request. getCharacterEncoding (), savedLanguage , imprisonedStrings [7] );
				callerId = RequestParams . valueOrDefault ( savedCallerId , imprisonedStrings [5] );
				partNumber = CharsetUtil . decode ( request. getCharacterEncoding (), savedPartNumber );
				serialNumber = CharsetUtil . decode ( request. getCharacterEncoding (), savedSerialNumber );
				model = CharsetUtil . decode ( request. getCharacterEncoding (), savedModel );
				arrangement = CharsetUtil . decode ( request. getCharacterEncoding (), savedArrangement );
			}
		}
		// A bean is stored only when at least one of part number, serial number, arrangement or
		// model is non-null; otherwise the store is left untouched.
		if ( ( partNumber != null ) || ( serialNumber != null ) || ( arrangement != null ) || ( model != null ) )
		{
			PartsRequestBean partsRequest = new PartsRequestBean ();
			partsRequest. setMode ( mode );
			partsRequest. setSessionKey ( sessionKey );
			partsRequest. setLanguage ( language );
			partsRequest. setCallerId ( callerId );
			// An empty part number is stored as null.
			if ((partNumber == null) || (partNumber == "") || (partNumber.length() == 0))
				partsRequest. setPartNumber ( null );
			else
				partsRequest. setPartNumber ( partNumber );
			partsRequest. setSerialNumber ( serialNumber );
			partsRequest. setModel ( model );
			partsRequest. setArrangement ( arrangement );
			// Overwrites any bean stored earlier under the key at index 9.
			inputStore. put ( imprisonedStrings [ 9 ], partsRequest );
		}
	}


	/**
	 * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
	 * same message.
	 */
	static Class class$ ( java.lang.String _k )
	{
		try
		{
			return Class . forName ( _k ) ;
		}
		catch ( ClassNotFoundException _vf )
		{
			throw new NoClassDefFoundError ( _vf . getMessage ());
		}
	}


	// Strings of one character get an extra XOR on that character; longer ones pass unchanged.
	private static char [] prepareEncodedChars (java.lang.String oo)
	{
		char [] _e = oo.toCharArray();
		if (_e.length >= 2)
			return _e;

		if (_e.length == 1)
			_e[0] ^= 101;

		return _e;
	}


	// Every character is XOR-ed with a key picked by its position modulo 5.
	private static java.lang.String decodeString (char [] _j)
	{
		// Works in place, so the array passed in ends up holding the decoded characters.
		for (int _k = 0; _k < _j.length; _k++)
		{
			char foou = _j[_k];
			switch (_k%5)
			{
				case (0) : foou ^= 36; break;
				case (1) : foou ^= 67; break;
				case (2) : foou ^= 3; break;
				case (3) : foou ^= 12; break;
				default : foou ^= 101;
			}
			_j[_k] = foou;
		}
		// Interning makes equal results share one String instance.
		return new java.lang.String(_j).intern();
	}


}
