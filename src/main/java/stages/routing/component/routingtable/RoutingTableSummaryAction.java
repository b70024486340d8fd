/*
 * Builds the Routing Table's summary HTML: a header with the localized type name, the escaped
 * expression, then each case as a template titled if, else if or else, with its operator text,
 * value and route summaries. A running counter gives each route its own sub-sequence numbers,
 * continuing across the cases and into the default case.
 */
package stages.routing.component.routingtable;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;
import stages.routing.RoutingText;
import stages.routing.component.route.RouteSummaryAction;

/**
 * The Routing Table's summary: the expression, then each case as
 * if / else if / else with its routes.
 */
public class RoutingTableSummaryAction implements SummaryAction, ActionConstants
{
    public String getSummary(SummaryBuilder builder, HttpServletRequest request, XmlObject config, String seqId)
    {
        RoutingTableDocument.RoutingTable table = (RoutingTableDocument.RoutingTable) config;
        StringBuffer html = new StringBuffer(ActionUtils.getStartActionHtml(RoutingText.ROUTINGTABLE_FORMATTED_TYPE.get(request), seqId));
        html.append(HtmlProperties.insertValue(ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_SUMMARY), "EXPRESSION",
            ActionUtils.escape(table.isSetExpression() ? table.getExpression().getXqueryText() : null)));
        // Counts the transform slots used so far, two per route.
        int subSeqId = 0;
        CaseType[] cases = table.getCaseArray();
        for (int i = 0; i < cases.length; i++)
        {
            String caseHtml = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_CASE_SUMMARY);
            // The first case reads as if, and each later one as else if.
            caseHtml = HtmlProperties.insertValue(caseHtml, ATTR_TITLE, i == 0 ? "if" : "else if");
            // The operator's string form is upper-cased, its hyphens are turned into underscores
            // and it is prefixed with OP_ to find its RoutingText label; a form such as less-than
            // would give OP_LESS_THAN. A form with no matching constant makes valueOf throw an
            // IllegalArgumentException.
            caseHtml = HtmlProperties.insertValue(caseHtml, "OPERATOR", cases[i].getOperator() == null ? ""
                : RoutingText.valueOf("OP_" + cases[i].getOperator().toString().toUpperCase().replace('-', '_')).get(request));
            caseHtml = HtmlProperties.insertValue(caseHtml, "VALUE", ActionUtils.escape(cases[i].getValue()));
            html.append(HtmlProperties.insertValue(caseHtml, "ROUTES",
                getRoutesSummary(builder, request, cases[i].getRouteArray(), seqId, subSeqId)));
            // Example: with two routes in case 0 and one in case 1, the routes of case 0 use 0 and
            // 2, case 1 starts at 4, and the default case starts at 6.
            subSeqId += 2 * cases[i].sizeOfRouteArray();
        }
        if (table.isSetDefaultCase())
        {
            String caseHtml = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTINGTABLE_CASE_SUMMARY);
            // With no cases, the default case's routes are shown untitled rather than under a lone
            // else.
            caseHtml = HtmlProperties.insertValue(caseHtml, ATTR_TITLE, cases.length == 0 ? "" : "else");
            caseHtml = HtmlProperties.insertValue(caseHtml, "OPERATOR", "");
            caseHtml = HtmlProperties.insertValue(caseHtml, "VALUE", "");
            html.append(HtmlProperties.insertValue(caseHtml, "ROUTES",
                getRoutesSummary(builder, request, table.getDefaultCase().getRouteArray(), seqId, subSeqId)));
        }
        return html.toString();
    }

    /**
     * The summaries of a case's routes, each route's two transforms numbered from subSeqId on
     */
    private static String getRoutesSummary(SummaryBuilder builder, HttpServletRequest request,
        RouteDocument.Route[] routes, String seqId, int subSeqId)
    {
        StringBuffer html = new StringBuffer();
        for (int i = 0; i < routes.length; i++)
        {
            // Route i starts at subSeqId + 2*i, so with subSeqId 4 the routes get 4, 6 and 8.
            html.append(RouteSummaryAction.getRouteSummary(builder, request, routes[i], seqId, subSeqId + 2 * i));
        }
        return html.toString();
    }
}
