/*
 * Stores the Routing Table expression posted from its editor: the field named by the
 * condition-expression prefix plus the table's id is read, and only for the routing-table submit
 * command is its trimmed text set as the expression's XQuery, adding the expression element if it
 * is unset; otherwise nothing changes.
 */
package stages.routing.component.routingtable;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;

/**
 * Puts the expression submitted from its editor into the Routing Table.
 */
public class RoutingTableEventHandlerAction implements EventHandlerAction, ActionConstants
{
    public void handleEvent(HttpServletRequest request, XmlObject config, String commandId)
    {
        RoutingTableDocument.RoutingTable table = (RoutingTableDocument.RoutingTable) config;
        String expression = request.getParameter(PARAM_ROUTINGTABLE_CONDITION_EXPR + ActionUtils.getStrValue(table.getId()));
        if (CMD_SUBMIT_EXPR_ROUTING_TABLE.equals(commandId) && expression != null)
        {
            (table.isSetExpression() ? table.getExpression() : table.addNewExpression()).setXqueryText(expression.trim());
        }
    }
}
