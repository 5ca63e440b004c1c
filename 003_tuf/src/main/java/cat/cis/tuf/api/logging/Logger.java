package cat.cis.tuf.api.logging;

/**
 * A logger for one class.
 */
public interface Logger
{
}
