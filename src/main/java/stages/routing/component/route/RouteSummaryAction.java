/*
 * Builds a route's summary HTML: the escaped service reference and an operation row are filled
 * into a template, then the route's transforms are added through ActionUtils.getSummaryActions.
 * getRouteSummary is public so that the Routing Table can summarize each of its routes with its
 * own sub-sequence offset.
 */
package stages.routing.component.route;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;
import stages.routing.RoutingText;

/**
 * The Route's summary: its service, operation and transforms.
 */
public class RouteSummaryAction implements SummaryAction, ActionConstants
{
    public String getSummary(SummaryBuilder builder, HttpServletRequest request, XmlObject config, String seqId)
    {
        // A standalone Route starts its numbering at 0, under a header with the localized Route
        // type name.
        return ActionUtils.getStartActionHtml(RoutingText.ROUTE_FORMATTED_TYPE.get(request), seqId)
            + getRouteSummary(builder, request, (RouteDocument.Route) config, seqId, 0);
    }

    /**
     * The summary of one route, its transforms numbered from subSeqId
     */
    public static String getRouteSummary(SummaryBuilder builder, HttpServletRequest request,
        RouteDocument.Route route, String seqId, int subSeqId)
    {
        // Stays empty when the route has no operation element, so no operation row is shown.
        String operation = "";
        if (route.isSetOperation())
        {
            // Pass-through shows a fixed row from its template instead of the stored operation
            // name.
            if (route.getOperation().getPassThrough())
            {
                operation = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTE_SUMMARY_PASS_THROUGH);
            }
            else
            {
                operation = HtmlProperties.insertValue(ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTE_SUMMARY_OPERATION),
                    "OPERATION", ActionUtils.escape(route.getOperation().getStringValue()));
            }
        }
        String html = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTE_SUMMARY);
        html = HtmlProperties.insertValue(html, ATTR_SERVICE_NAME,
            ActionUtils.escape(route.isSetService() ? route.getService().getRef() : null));
        html = HtmlProperties.insertValue(html, ATTR_SERVICE_OPERATION_ROW, operation);
        // subSeqId is passed on as the first number for this route's transforms.
        return ActionUtils.getSummaryActions(builder, request, route, seqId, html, subSeqId);
    }
}
