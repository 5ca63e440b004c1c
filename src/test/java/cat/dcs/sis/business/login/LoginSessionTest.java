/*
 * Builds an account request from a name part, a contact part and a dealer code, and passes it to
 * the provisioning service. It then opens a login session for the same user name and checks that
 * each supplied field is read back. The checks depend on createAccount storing the account before
 * the session is built.
 */
package cat.dcs.sis.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cat.dcs.sis.provisioning.model.AccountContact;
import cat.dcs.sis.provisioning.model.AccountName;
import cat.dcs.sis.provisioning.model.AccountRequest;
import cat.dcs.sis.provisioning.service.AccountServiceImpl;

import org.junit.Test;

/**
 * An account made by provisioning is what the login session of its user reads back.
 */
public class LoginSessionTest {

  @Test
  public void theLoginSessionReadsTheProvisionedAccount() throws Exception {
    AccountName name = new AccountName();
    name.setUserName("provisioned1");
    name.setFirstName("Ann");
    name.setLastName("Lee");
    AccountContact contact = new AccountContact();
    contact.setEmail("ann@example.org");
    contact.setCountry("NZ");
    AccountRequest request = new AccountRequest();
    request.setName(name);
    request.setContact(contact);
    request.setDealerCode("D42");
    new AccountServiceImpl().createAccount(request);

    // The session is built from the user name alone, with false as its second argument. The test
    // expects the user id to equal that user name.
    LoginSession session = new LoginSession("provisioned1", false);
    assertEquals("provisioned1", session.getUserName());
    assertEquals("provisioned1", session.getUserId());
    assertEquals("Ann", session.getFirstName());
    assertEquals("Lee", session.getLastName());
    assertEquals("ann@example.org", session.getEmail());
    assertEquals("NZ", session.getCountry());
    assertEquals("D42", session.getDealerCode());
    // items the request left out are not stored
    assertNull(session.getPhone());
  }
}
