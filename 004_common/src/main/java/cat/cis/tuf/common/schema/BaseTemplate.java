/*
 * Abstract Template subclass that adds only a fixed serialVersionUID and a protected constructor.
 */
package cat.cis.tuf.common.schema;

public abstract class BaseTemplate extends Template {
    private static final long serialVersionUID = 177348929286148338L;

    protected BaseTemplate() {
        super();
    }
}
