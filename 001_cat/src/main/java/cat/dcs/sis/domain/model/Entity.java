package cat.dcs.sis.domain.model;

/**
 * An object of the domain that access is granted to.
 */
public interface Entity {
}
