/*
 * Stores the service expression posted from the Dynamic Route's editor: the field named by the
 * route-service prefix plus the route's id is read, and on the submit command its trimmed text
 * becomes the service's XQuery, creating the service element if it is unset.
 */
package stages.routing.component.dynamicroute;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;
import stages.routing.ActionUtils;

/**
 * Puts the service expression submitted from its editor into the Dynamic Route.
 */
public class DynamicRouteEventHandlerAction implements EventHandlerAction, ActionConstants
{
    public void handleEvent(HttpServletRequest request, XmlObject config, String commandId)
    {
        DynamicRouteDocument.DynamicRoute droute = (DynamicRouteDocument.DynamicRoute) config;
        String expression = request.getParameter(PARAM_ROUTE_SERVICE + ActionUtils.getStrValue(droute.getId()));
        // Any other command, or a missing parameter, leaves the config unchanged.
        if (CMD_SUBMIT_EXPR_DYNAMICROUTE_SERVICE.equals(commandId) && expression != null)
        {
            (droute.isSetService() ? droute.getService() : droute.addNewService()).setXqueryText(expression.trim());
        }
    }
}
