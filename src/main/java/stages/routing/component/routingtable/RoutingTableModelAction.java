package stages.routing.component.routingtable;

import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionUtils;

/**
 * Sets up a new Routing Table: an expression and one case with its route.
 */
public class RoutingTableModelAction implements ModelAction
{
    public void initModel(XmlObject config)
    {
        ActionUtils.initRoutingTable((RoutingTableDocument.RoutingTable) config);
    }
}
