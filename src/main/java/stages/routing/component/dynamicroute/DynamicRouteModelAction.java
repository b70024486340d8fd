/*
 * Initializes a newly created Dynamic Route config through ActionUtils.initDynamicRoute; any other
 * config type fails the cast with a ClassCastException.
 */
package stages.routing.component.dynamicroute;

import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionUtils;

/**
 * Sets up a new Dynamic Route: its transforms.
 */
public class DynamicRouteModelAction implements ModelAction
{
    public void initModel(XmlObject config)
    {
        ActionUtils.initDynamicRoute((DynamicRouteDocument.DynamicRoute) config);
    }
}
