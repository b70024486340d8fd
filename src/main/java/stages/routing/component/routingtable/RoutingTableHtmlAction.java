/*
 * Renders the Routing Table's edit form as one string: the expression field first, then one filled
 * case template per case in order, then the default case's template if it is set. Each case's
 * routes come from RouteHtmlAction.getRouteHtml with the routing-table prefixes, so route fields
 * are named by route id, while operator and value fields are named by case index.
 */
package stages.routing.component.routingtable;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;
import stages.routing.component.route.RouteHtmlAction;

/**
 * The Routing Table's fields in the console's edit form: the expression with
 * its editor's submit, each case's operator, value and routes, the default case's routes.
 */
public class RoutingTableHtmlAction implements HtmlAction, ActionConstants
{
    public String getHtml(HttpServletRequest request, XmlObject config)
    {
        RoutingTableDocument.RoutingTable table = (RoutingTableDocument.RoutingTable) config;
        String html = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_EXPRESSION);
        // The table's id in this name must match what RoutingTableEventHandlerAction reads back.
        html = HtmlProperties.insertValue(html, "NAME", PARAM_ROUTINGTABLE_CONDITION_EXPR + ActionUtils.getStrValue(table.getId()));
        html = HtmlProperties.insertValue(html, "VALUE",
            ActionUtils.escape(table.isSetExpression() ? table.getExpression().getXqueryText() : null));
        html = HtmlProperties.insertValue(html, "COMMAND", CMD_SUBMIT_EXPR_ROUTING_TABLE);
        // Case templates are appended in array order after the expression HTML.
        StringBuffer buf = new StringBuffer(html);
        CaseType[] cases = table.getCaseArray();
        for (int i = 0; i < cases.length; i++)
        {
            // A case without an operator passes empty text as the selected operator.
            String operator = cases[i].getOperator() == null ? "" : cases[i].getOperator().toString();
            String caseHtml = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_CASE);
            // Cases are shown numbered from 0, the same index that the operator and value names
            // use.
            caseHtml = HtmlProperties.insertValue(caseHtml, "CASE", String.valueOf(i));
            // Names end with the case index, which RoutingTableFormUpdateAction uses to find the
            // fields of cases[i].
            caseHtml = HtmlProperties.insertValue(caseHtml, "OPERATOR_PARAM", PARAM_ROUTINGTABLE_CONDITION_OP + i);
            caseHtml = HtmlProperties.insertValue(caseHtml, "OPERATORS", ActionUtils.getOperatorOptionsHtml(operator, request));
            caseHtml = HtmlProperties.insertValue(caseHtml, "VALUE_PARAM", PARAM_ROUTINGTABLE_CONDITION_VALUE + i);
            caseHtml = HtmlProperties.insertValue(caseHtml, "VALUE", ActionUtils.escape(cases[i].getValue()));
            buf.append(HtmlProperties.insertValue(caseHtml, "ROUTES", getRoutesHtml(request, cases[i].getRouteArray())));
        }
        // Without a default case, nothing is appended for it.
        if (table.isSetDefaultCase())
        {
            buf.append(HtmlProperties.insertValue(ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_DEFAULT_CASE),
                "ROUTES", getRoutesHtml(request, table.getDefaultCase().getRouteArray())));
        }
        return buf.toString();
    }

    /**
     * Concatenates the route fields of one case; an empty route array gives empty text.
     */
    private static String getRoutesHtml(HttpServletRequest request, RouteDocument.Route[] routes)
    {
        StringBuffer html = new StringBuffer();
        for (int i = 0; i < routes.length; i++)
        {
            html.append(RouteHtmlAction.getRouteHtml(request, routes[i],
                PARAM_ROUTINGTABLE_SERVICE, PARAM_ROUTINGTABLE_OPERATION, PARAM_ROUTINGTABLE_OPERATION_PASS_THROUGH));
        }
        return html.toString();
    }
}
