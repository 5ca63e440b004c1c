/*
 * An SQLProvider that must first be given, through setTarget, the persistent object its SQL is
 * built around.
 */
package cat.cis.tuf.server.persistence.jdbc.transparent;

import cat.cis.tuf.common.persistence.Persistent;
import cat.cis.tuf.server.persistence.jdbc.SQLProvider;

public interface LoadAllLikeSQLProvider extends SQLProvider {

    void setTarget(Persistent transparenttable);

}
