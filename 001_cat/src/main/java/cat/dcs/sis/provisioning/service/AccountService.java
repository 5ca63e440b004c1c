/*
 * Declares account creation from a request; any failure is passed to the caller.
 */
package cat.dcs.sis.provisioning.service;

import cat.dcs.sis.provisioning.model.AccountRequest;

/**
 * Provides user accounts.
 */
public interface AccountService {

	public void createAccount(AccountRequest request) throws Exception;
}
