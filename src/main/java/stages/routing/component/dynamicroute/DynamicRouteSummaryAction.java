/*
 * Builds the Dynamic Route's summary HTML: a start-of-action header with the localized type name,
 * then the escaped service expression placed in a summary template and passed on with the
 * transforms through ActionUtils.getDynamicSummaryActions.
 */
package stages.routing.component.dynamicroute;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;
import stages.routing.RoutingText;

/**
 * The Dynamic Route's summary: its service expression and transforms.
 */
public class DynamicRouteSummaryAction implements SummaryAction, ActionConstants
{
    public String getSummary(SummaryBuilder builder, HttpServletRequest request, XmlObject config, String seqId)
    {
        DynamicRouteDocument.DynamicRoute droute = (DynamicRouteDocument.DynamicRoute) config;
        String html = HtmlProperties.insertValue(ActionUtils.getHtmlProperty(HTML_FILE, HTML_DYNAMICROUTE_SUMMARY), "EXPRESSION",
            ActionUtils.escape(droute.isSetService() ? droute.getService().getXqueryText() : null));
        // Sub-sequence numbering starts at 0 because this action holds a single route, unlike the
        // Routing Table, which offsets the numbering for each route.
        return ActionUtils.getStartActionHtml(RoutingText.DYNAMICROUTE_FORMATTED_TYPE.get(request), seqId)
            + ActionUtils.getDynamicSummaryActions(builder, request, droute, seqId, html, 0);
    }
}
