/*
 * Renders the Dynamic Route's expression field by filling the NAME, VALUE and COMMAND placeholders
 * of an HTML template.
 */
package stages.routing.component.dynamicroute;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;

/**
 * The Dynamic Route's service expression, with its editor's submit, in the console's edit form.
 */
public class DynamicRouteHtmlAction implements HtmlAction, ActionConstants
{
    public String getHtml(HttpServletRequest request, XmlObject config)
    {
        DynamicRouteDocument.DynamicRoute droute = (DynamicRouteDocument.DynamicRoute) config;
        String html = ActionUtils.getHtmlProperty(HTML_FILE, HTML_DYNAMICROUTE_SERVICE);
        // This name must match the parameter DynamicRouteEventHandlerAction reads, so both build
        // it from the same prefix and the route's id.
        html = HtmlProperties.insertValue(html, "NAME", PARAM_ROUTE_SERVICE + ActionUtils.getStrValue(droute.getId()));
        // An unset service passes null to ActionUtils.escape instead of reading a missing element.
        html = HtmlProperties.insertValue(html, "VALUE",
            ActionUtils.escape(droute.isSetService() ? droute.getService().getXqueryText() : null));
        // The event handler checks for this command id before it stores the posted text.
        return HtmlProperties.insertValue(html, "COMMAND", CMD_SUBMIT_EXPR_DYNAMICROUTE_SERVICE);
    }
}
