package cat.dcs.sis.utils.dealer;

import cat.cis.sis.PData.DbInteractor;
import cat.dcs.sis.wrapper.dealer.DealerSummary;
import cat.ld.swa.partstore.sis.webservice.datatypes.PartstoreUserAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A user's parts-store access and the dealers it reaches (tables partstore_access, partstore_dealers).
 */
public class DealerListBuilder extends DbInteractor {

    /**
     * @return the user's access, null if the user has none recorded
     */
    public PartstoreUserAccessBean getUserAccess(String userId) {
        Vector values = read("getUserAccess", "SELECT access_id, has_access FROM partstore_access WHERE user_id = ?", new Object[] {userId});
        if (values.isEmpty()) {
            return null;
        }
        return new PartstoreUserAccessBean((String) values.elementAt(0), Boolean.valueOf((String) values.elementAt(1)).booleanValue());
    }

    /**
     * The dealers of the access under the dealer code, in code order.
     */
    public List buildDealerList(String dealerCode, PartstoreUserAccessBean access, Boolean ordering) {
        Vector codes = read("buildDealerList", "SELECT dealer_code FROM partstore_dealers WHERE access_id = ? AND parent_code = ? ORDER BY dealer_code",
                new Object[] {access.getAccessId(), dealerCode});
        List dealers = new ArrayList();
        for (int i = 0; i < codes.size(); i++) {
            dealers.add(new DealerSummary((String) codes.elementAt(i)));
        }
        return dealers;
    }

    /**
     * @throws IllegalStateException if the database cannot be read
     */
    private Vector read(String methodName, String sql, Object[] values) {
        try {
            return query(methodName, sql, values);
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
