package stages.routing.component.route;

import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionUtils;

/**
 * Sets up a new Route: its transforms and its id.
 */
public class RouteModelAction implements ModelAction
{
    public void initModel(XmlObject config)
    {
        ActionUtils.initRoute((RouteDocument.Route) config);
    }
}
