/*
 * Renders a route's form fields from HTML templates: a service reference, an operation select and
 * a pass-through checkbox. Each field name is a prefix plus the route's id, so several routes on
 * one page stay apart; the Route action uses its own prefixes, and the Routing Table reuses
 * getRouteHtml with different ones.
 */
package stages.routing.component.route;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;

/**
 * The Route's fields in the console's edit form.
 */
public class RouteHtmlAction implements HtmlAction, ActionConstants
{
    public String getHtml(HttpServletRequest request, XmlObject config)
    {
        return getRouteHtml(request, (RouteDocument.Route) config,
            PARAM_ROUTE_SERVICE, PARAM_ROUTE_OPERATION, PARAM_ROUTE_OPERATION_PASS_THROUGH);
    }

    /**
     * The fields of one route: its service, its operation select and pass-through,
     * each named by its prefix and the route's id
     */
    public static String getRouteHtml(HttpServletRequest request, RouteDocument.Route route,
        String serviceParam, String operationParam, String passThroughParam)
    {
        // This runs before the id is read, so the names below use the id as it stands after this
        // call.
        ActionUtils.setCaseActionId(route);
        String id = route.getId();
        // Browsers do not post an unchecked checkbox, so this hidden field, named like the
        // checkbox, still sends false for the pass-through.
        String hidden = ActionUtils.getHtmlProperty(HTML_FILE, HTML_HIDDEN);
        hidden = HtmlProperties.insertValue(hidden, "NAME", passThroughParam + id);
        hidden = HtmlProperties.insertValue(hidden, "VALUE", "false");
        String html = ActionUtils.getHtmlProperty(HTML_FILE, HTML_ROUTE);
        html = HtmlProperties.insertValue(html, "SERVICE_PARAM", serviceParam + id);
        html = HtmlProperties.insertValue(html, "SERVICE", ActionUtils.escape(route.isSetService() ? route.getService().getRef() : null));
        html = HtmlProperties.insertValue(html, "OPERATIONS",
            ActionUtils.getOperationsHtml(request, route, route.getService(), operationParam + id));
        html = HtmlProperties.insertValue(html, "PASS_THROUGH_PARAM", passThroughParam + id);
        // Checked only when an operation element exists and its pass-through flag is true.
        html = HtmlProperties.insertValue(html, "CHECKED",
            route.isSetOperation() && route.getOperation().getPassThrough() ? "checked" : "");
        return HtmlProperties.insertValue(html, "HIDDEN", hidden);
    }
}
