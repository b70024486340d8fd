/*
 * Copies the posted Routing Table fields into its config, walking the cases in order and then the
 * default case. Case fields are found by their index, as RoutingTableHtmlAction names them. Every
 * route is updated by RouteFormUpdateAction.updateRoute with the routing-table prefixes.
 */
package stages.routing.component.routingtable;

import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.component.route.RouteFormUpdateAction;

/**
 * Puts the Routing Table's posted fields into its config: each case's operator,
 * value and routes, and the default case's routes. The expression comes
 * through its editor's submit (<code>RoutingTableEventHandlerAction</code>).
 */
public class RoutingTableFormUpdateAction implements FormUpdateAction, ActionConstants
{
    public void updateModel(HttpServletRequest request, XmlObject config)
    {
        RoutingTableDocument.RoutingTable table = (RoutingTableDocument.RoutingTable) config;
        CaseType[] cases = table.getCaseArray();
        for (int i = 0; i < cases.length; i++)
        {
            // The i-th case reads the operator and value parameters suffixed with i, so the first
            // case's names end in 0.
            String operator = request.getParameter(PARAM_ROUTINGTABLE_CONDITION_OP + i);
            // A missing or empty operator keeps the case's current one.
            if (operator != null && operator.length() != 0)
            {
                cases[i].setOperator(OperatorType.Enum.forString(operator));
            }
            String value = request.getParameter(PARAM_ROUTINGTABLE_CONDITION_VALUE + i);
            // Only a missing value parameter is skipped; an empty one sets the value to empty
            // text.
            if (value != null)
            {
                cases[i].setValue(value.trim());
            }
            updateRoutes(request, cases[i].getRouteArray());
        }
        if (table.isSetDefaultCase())
        {
            updateRoutes(request, table.getDefaultCase().getRouteArray());
        }
    }

    /**
     * Uses the same prefixes as RoutingTableHtmlAction's route fields, so the posted names line up
     * with the rendered ones.
     */
    private static void updateRoutes(HttpServletRequest request, RouteDocument.Route[] routes)
    {
        for (int i = 0; i < routes.length; i++)
        {
            RouteFormUpdateAction.updateRoute(request, routes[i],
                PARAM_ROUTINGTABLE_SERVICE, PARAM_ROUTINGTABLE_OPERATION, PARAM_ROUTINGTABLE_OPERATION_PASS_THROUGH);
        }
    }
}
