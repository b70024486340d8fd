package stages.common;

/**
 * Constants shared by the pipeline actions; each action's own
 * <code>ActionConstants</code> adds its names.
 */
public interface ActionConstants
{
}
